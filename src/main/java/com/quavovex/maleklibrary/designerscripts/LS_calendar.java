/*
 * Lays out 42 pnlday panels as a six-row, seven-column grid sized from the width alone. Every
 * panel is first hidden, then given a square edge of width/7, then positioned row by row. In each
 * row the fourth panel (pnlday4, 11, 18, 25, 32, 39) sits in the centre column, and the other six
 * are offset from a stored left by whole cell widths. Numbering therefore runs right to left:
 * pnlday1 is rightmost and pnlday7 leftmost. Each row's top is a stored top from the row above
 * plus one cell height, and positions read back sizes and positions already set, so the hide, size
 * and place passes must stay in this order.
 */
package com.quavovex.maleklibrary.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

/**
 * Has no fields and one static routine. Apart from the LayoutBuilder scale rate, the routine
 * changes only the views under the keys pnlday1 to pnlday42 in the map it is given.
 */
public class LS_calendar {

	/**
	 * With width 700 the cell edge is 100 and pnlday4's left is (700 - 100) / 2 = 300. Row one
	 * then runs from pnlday7 at 0 through pnlday1 at 600, and the rows start at tops 0, 100, 200,
	 * 300, 400 and 500, filling 600 units, the same six sevenths of the width LS_cal gives
	 * pnlcalendar. With width 720 the edge truncates to 102 and the centre left to 308, so pnlday1
	 * sits at 308 + 306 = 614 and ends at 716, while pnlday7 starts at 2. A key missing from the
	 * map makes get return null, and the first call on that null throws.
	 */
	public static void LS_general(HashMap<String, ViewWrapper<?>> _views,int width,int height,float scale)
	{
		// Rows three to five offset their side cells from pnlday11's left rather than their own
		// centre panel's left. The result is the same, because every centre panel gets the same
		// (width - width/7) / 2. Row six offsets from pnlday39's left using pnlday11's width,
		// which equals every cell's width because all were set from width/7. The tops of rows five
		// and six are chained from pnlday25 and pnlday35 rather than from a centre panel, but each
		// still adds exactly one stored cell height.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//pnlday1
		_views.get("pnlday1").setVisible(BA.parseBoolean("false"));
		//pnlday2
		_views.get("pnlday2").setVisible(BA.parseBoolean("false"));
		//pnlday3
		_views.get("pnlday3").setVisible(BA.parseBoolean("false"));
		//pnlday4
		_views.get("pnlday4").setVisible(BA.parseBoolean("false"));
		//pnlday5
		_views.get("pnlday5").setVisible(BA.parseBoolean("false"));
		//pnlday6
		_views.get("pnlday6").setVisible(BA.parseBoolean("false"));
		//pnlday7
		_views.get("pnlday7").setVisible(BA.parseBoolean("false"));
		//pnlday8
		_views.get("pnlday8").setVisible(BA.parseBoolean("false"));
		//pnlday9
		_views.get("pnlday9").setVisible(BA.parseBoolean("false"));
		//pnlday10
		_views.get("pnlday10").setVisible(BA.parseBoolean("false"));
		//pnlday11
		_views.get("pnlday11").setVisible(BA.parseBoolean("false"));
		//pnlday12
		_views.get("pnlday12").setVisible(BA.parseBoolean("false"));
		//pnlday13
		_views.get("pnlday13").setVisible(BA.parseBoolean("false"));
		//pnlday14
		_views.get("pnlday14").setVisible(BA.parseBoolean("false"));
		//pnlday15
		_views.get("pnlday15").setVisible(BA.parseBoolean("false"));
		//pnlday16
		_views.get("pnlday16").setVisible(BA.parseBoolean("false"));
		//pnlday17
		_views.get("pnlday17").setVisible(BA.parseBoolean("false"));
		//pnlday18
		_views.get("pnlday18").setVisible(BA.parseBoolean("false"));
		//pnlday19
		_views.get("pnlday19").setVisible(BA.parseBoolean("false"));
		//pnlday20
		_views.get("pnlday20").setVisible(BA.parseBoolean("false"));
		//pnlday21
		_views.get("pnlday21").setVisible(BA.parseBoolean("false"));
		//pnlday22
		_views.get("pnlday22").setVisible(BA.parseBoolean("false"));
		//pnlday23
		_views.get("pnlday23").setVisible(BA.parseBoolean("false"));
		//pnlday24
		_views.get("pnlday24").setVisible(BA.parseBoolean("false"));
		//pnlday25
		_views.get("pnlday25").setVisible(BA.parseBoolean("false"));
		//pnlday26
		_views.get("pnlday26").setVisible(BA.parseBoolean("false"));
		//pnlday27
		_views.get("pnlday27").setVisible(BA.parseBoolean("false"));
		//pnlday28
		_views.get("pnlday28").setVisible(BA.parseBoolean("false"));
		//pnlday29
		_views.get("pnlday29").setVisible(BA.parseBoolean("false"));
		//pnlday30
		_views.get("pnlday30").setVisible(BA.parseBoolean("false"));
		//pnlday31
		_views.get("pnlday31").setVisible(BA.parseBoolean("false"));
		//pnlday32
		_views.get("pnlday32").setVisible(BA.parseBoolean("false"));
		//pnlday33
		_views.get("pnlday33").setVisible(BA.parseBoolean("false"));
		//pnlday34
		_views.get("pnlday34").setVisible(BA.parseBoolean("false"));
		//pnlday35
		_views.get("pnlday35").setVisible(BA.parseBoolean("false"));
		//pnlday36
		_views.get("pnlday36").setVisible(BA.parseBoolean("false"));
		//pnlday37
		_views.get("pnlday37").setVisible(BA.parseBoolean("false"));
		//pnlday38
		_views.get("pnlday38").setVisible(BA.parseBoolean("false"));
		//pnlday39
		_views.get("pnlday39").setVisible(BA.parseBoolean("false"));
		//pnlday40
		_views.get("pnlday40").setVisible(BA.parseBoolean("false"));
		//pnlday41
		_views.get("pnlday41").setVisible(BA.parseBoolean("false"));
		//pnlday42
		_views.get("pnlday42").setVisible(BA.parseBoolean("false"));
		//pnlday1
		_views.get("pnlday1").setWidth((int) (1d*width/7d));
		//pnlday2
		_views.get("pnlday2").setWidth((int) (1d*width/7d));
		//pnlday3
		_views.get("pnlday3").setWidth((int) (1d*width/7d));
		//pnlday4
		_views.get("pnlday4").setWidth((int) (1d*width/7d));
		//pnlday5
		_views.get("pnlday5").setWidth((int) (1d*width/7d));
		//pnlday6
		_views.get("pnlday6").setWidth((int) (1d*width/7d));
		//pnlday7
		_views.get("pnlday7").setWidth((int) (1d*width/7d));
		//pnlday8
		_views.get("pnlday8").setWidth((int) (1d*width/7d));
		//pnlday9
		_views.get("pnlday9").setWidth((int) (1d*width/7d));
		//pnlday10
		_views.get("pnlday10").setWidth((int) (1d*width/7d));
		//pnlday11
		_views.get("pnlday11").setWidth((int) (1d*width/7d));
		//pnlday12
		_views.get("pnlday12").setWidth((int) (1d*width/7d));
		//pnlday13
		_views.get("pnlday13").setWidth((int) (1d*width/7d));
		//pnlday14
		_views.get("pnlday14").setWidth((int) (1d*width/7d));
		//pnlday15
		_views.get("pnlday15").setWidth((int) (1d*width/7d));
		//pnlday16
		_views.get("pnlday16").setWidth((int) (1d*width/7d));
		//pnlday17
		_views.get("pnlday17").setWidth((int) (1d*width/7d));
		//pnlday18
		_views.get("pnlday18").setWidth((int) (1d*width/7d));
		//pnlday19
		_views.get("pnlday19").setWidth((int) (1d*width/7d));
		//pnlday20
		_views.get("pnlday20").setWidth((int) (1d*width/7d));
		//pnlday21
		_views.get("pnlday21").setWidth((int) (1d*width/7d));
		//pnlday22
		_views.get("pnlday22").setWidth((int) (1d*width/7d));
		//pnlday23
		_views.get("pnlday23").setWidth((int) (1d*width/7d));
		//pnlday24
		_views.get("pnlday24").setWidth((int) (1d*width/7d));
		//pnlday25
		_views.get("pnlday25").setWidth((int) (1d*width/7d));
		//pnlday26
		_views.get("pnlday26").setWidth((int) (1d*width/7d));
		//pnlday27
		_views.get("pnlday27").setWidth((int) (1d*width/7d));
		//pnlday28
		_views.get("pnlday28").setWidth((int) (1d*width/7d));
		//pnlday29
		_views.get("pnlday29").setWidth((int) (1d*width/7d));
		//pnlday30
		_views.get("pnlday30").setWidth((int) (1d*width/7d));
		//pnlday31
		_views.get("pnlday31").setWidth((int) (1d*width/7d));
		//pnlday32
		_views.get("pnlday32").setWidth((int) (1d*width/7d));
		//pnlday33
		_views.get("pnlday33").setWidth((int) (1d*width/7d));
		//pnlday34
		_views.get("pnlday34").setWidth((int) (1d*width/7d));
		//pnlday35
		_views.get("pnlday35").setWidth((int) (1d*width/7d));
		//pnlday36
		_views.get("pnlday36").setWidth((int) (1d*width/7d));
		//pnlday37
		_views.get("pnlday37").setWidth((int) (1d*width/7d));
		//pnlday38
		_views.get("pnlday38").setWidth((int) (1d*width/7d));
		//pnlday39
		_views.get("pnlday39").setWidth((int) (1d*width/7d));
		//pnlday40
		_views.get("pnlday40").setWidth((int) (1d*width/7d));
		//pnlday41
		_views.get("pnlday41").setWidth((int) (1d*width/7d));
		//pnlday42
		_views.get("pnlday42").setWidth((int) (1d*width/7d));
		//pnlday1
		_views.get("pnlday1").setHeight((int) (1d*width/7d));
		//pnlday2
		_views.get("pnlday2").setHeight((int) (1d*width/7d));
		//pnlday3
		_views.get("pnlday3").setHeight((int) (1d*width/7d));
		//pnlday4
		_views.get("pnlday4").setHeight((int) (1d*width/7d));
		//pnlday5
		_views.get("pnlday5").setHeight((int) (1d*width/7d));
		//pnlday6
		_views.get("pnlday6").setHeight((int) (1d*width/7d));
		//pnlday7
		_views.get("pnlday7").setHeight((int) (1d*width/7d));
		//pnlday8
		_views.get("pnlday8").setHeight((int) (1d*width/7d));
		//pnlday9
		_views.get("pnlday9").setHeight((int) (1d*width/7d));
		//pnlday10
		_views.get("pnlday10").setHeight((int) (1d*width/7d));
		//pnlday11
		_views.get("pnlday11").setHeight((int) (1d*width/7d));
		//pnlday12
		_views.get("pnlday12").setHeight((int) (1d*width/7d));
		//pnlday13
		_views.get("pnlday13").setHeight((int) (1d*width/7d));
		//pnlday14
		_views.get("pnlday14").setHeight((int) (1d*width/7d));
		//pnlday15
		_views.get("pnlday15").setHeight((int) (1d*width/7d));
		//pnlday16
		_views.get("pnlday16").setHeight((int) (1d*width/7d));
		//pnlday17
		_views.get("pnlday17").setHeight((int) (1d*width/7d));
		//pnlday18
		_views.get("pnlday18").setHeight((int) (1d*width/7d));
		//pnlday19
		_views.get("pnlday19").setHeight((int) (1d*width/7d));
		//pnlday20
		_views.get("pnlday20").setHeight((int) (1d*width/7d));
		//pnlday21
		_views.get("pnlday21").setHeight((int) (1d*width/7d));
		//pnlday22
		_views.get("pnlday22").setHeight((int) (1d*width/7d));
		//pnlday23
		_views.get("pnlday23").setHeight((int) (1d*width/7d));
		//pnlday24
		_views.get("pnlday24").setHeight((int) (1d*width/7d));
		//pnlday25
		_views.get("pnlday25").setHeight((int) (1d*width/7d));
		//pnlday26
		_views.get("pnlday26").setHeight((int) (1d*width/7d));
		//pnlday27
		_views.get("pnlday27").setHeight((int) (1d*width/7d));
		//pnlday28
		_views.get("pnlday28").setHeight((int) (1d*width/7d));
		//pnlday29
		_views.get("pnlday29").setHeight((int) (1d*width/7d));
		//pnlday30
		_views.get("pnlday30").setHeight((int) (1d*width/7d));
		//pnlday31
		_views.get("pnlday31").setHeight((int) (1d*width/7d));
		//pnlday32
		_views.get("pnlday32").setHeight((int) (1d*width/7d));
		//pnlday33
		_views.get("pnlday33").setHeight((int) (1d*width/7d));
		//pnlday34
		_views.get("pnlday34").setHeight((int) (1d*width/7d));
		//pnlday35
		_views.get("pnlday35").setHeight((int) (1d*width/7d));
		//pnlday36
		_views.get("pnlday36").setHeight((int) (1d*width/7d));
		//pnlday37
		_views.get("pnlday37").setHeight((int) (1d*width/7d));
		//pnlday38
		_views.get("pnlday38").setHeight((int) (1d*width/7d));
		//pnlday39
		_views.get("pnlday39").setHeight((int) (1d*width/7d));
		//pnlday40
		_views.get("pnlday40").setHeight((int) (1d*width/7d));
		//pnlday41
		_views.get("pnlday41").setHeight((int) (1d*width/7d));
		//pnlday42
		_views.get("pnlday42").setHeight((int) (1d*width/7d));
		//pnlday4
		_views.get("pnlday4").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday1
		_views.get("pnlday1").setLeft((int) (_views.get("pnlday4").getLeft()+(_views.get("pnlday4").getWidth()*3d)));
		//pnlday2
		_views.get("pnlday2").setLeft((int) (_views.get("pnlday4").getLeft()+(_views.get("pnlday4").getWidth()*2d)));
		//pnlday3
		_views.get("pnlday3").setLeft((int) (_views.get("pnlday4").getLeft()+(_views.get("pnlday4").getWidth()*1d)));
		//pnlday7
		_views.get("pnlday7").setLeft((int) (_views.get("pnlday4").getLeft()-(_views.get("pnlday4").getWidth()*3d)));
		//pnlday6
		_views.get("pnlday6").setLeft((int) (_views.get("pnlday4").getLeft()-(_views.get("pnlday4").getWidth()*2d)));
		//pnlday5
		_views.get("pnlday5").setLeft((int) (_views.get("pnlday4").getLeft()-(_views.get("pnlday4").getWidth()*1d)));
		//pnlday4
		_views.get("pnlday4").setTop((int) (0d));
		//pnlday1
		_views.get("pnlday1").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday2
		_views.get("pnlday2").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday3
		_views.get("pnlday3").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday5
		_views.get("pnlday5").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday6
		_views.get("pnlday6").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday7
		_views.get("pnlday7").setTop((int) (_views.get("pnlday4").getTop()));
		//pnlday11
		_views.get("pnlday11").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday8
		_views.get("pnlday8").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*3d)));
		//pnlday9
		_views.get("pnlday9").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*2d)));
		//pnlday10
		_views.get("pnlday10").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*1d)));
		//pnlday14
		_views.get("pnlday14").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*3d)));
		//pnlday13
		_views.get("pnlday13").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*2d)));
		//pnlday12
		_views.get("pnlday12").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*1d)));
		//pnlday11
		_views.get("pnlday11").setTop((int) (_views.get("pnlday4").getTop()+_views.get("pnlday4").getHeight()));
		//pnlday8
		_views.get("pnlday8").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday9
		_views.get("pnlday9").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday10
		_views.get("pnlday10").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday12
		_views.get("pnlday12").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday13
		_views.get("pnlday13").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday14
		_views.get("pnlday14").setTop((int) (_views.get("pnlday11").getTop()));
		//pnlday18
		_views.get("pnlday18").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday15
		_views.get("pnlday15").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*3d)));
		//pnlday16
		_views.get("pnlday16").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*2d)));
		//pnlday17
		_views.get("pnlday17").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*1d)));
		//pnlday21
		_views.get("pnlday21").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*3d)));
		//pnlday20
		_views.get("pnlday20").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*2d)));
		//pnlday19
		_views.get("pnlday19").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*1d)));
		//pnlday18
		_views.get("pnlday18").setTop((int) (_views.get("pnlday11").getTop()+_views.get("pnlday18").getHeight()));
		//pnlday15
		_views.get("pnlday15").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday16
		_views.get("pnlday16").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday17
		_views.get("pnlday17").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday19
		_views.get("pnlday19").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday20
		_views.get("pnlday20").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday21
		_views.get("pnlday21").setTop((int) (_views.get("pnlday18").getTop()));
		//pnlday25
		_views.get("pnlday25").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday22
		_views.get("pnlday22").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*3d)));
		//pnlday23
		_views.get("pnlday23").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*2d)));
		//pnlday24
		_views.get("pnlday24").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*1d)));
		//pnlday28
		_views.get("pnlday28").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*3d)));
		//pnlday27
		_views.get("pnlday27").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*2d)));
		//pnlday26
		_views.get("pnlday26").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*1d)));
		//pnlday25
		_views.get("pnlday25").setTop((int) (_views.get("pnlday18").getTop()+_views.get("pnlday18").getHeight()));
		//pnlday22
		_views.get("pnlday22").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday23
		_views.get("pnlday23").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday24
		_views.get("pnlday24").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday26
		_views.get("pnlday26").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday27
		_views.get("pnlday27").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday28
		_views.get("pnlday28").setTop((int) (_views.get("pnlday25").getTop()));
		//pnlday32
		_views.get("pnlday32").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday29
		_views.get("pnlday29").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*3d)));
		//pnlday30
		_views.get("pnlday30").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*2d)));
		//pnlday31
		_views.get("pnlday31").setLeft((int) (_views.get("pnlday11").getLeft()+(_views.get("pnlday11").getWidth()*1d)));
		//pnlday35
		_views.get("pnlday35").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*3d)));
		//pnlday34
		_views.get("pnlday34").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*2d)));
		//pnlday33
		_views.get("pnlday33").setLeft((int) (_views.get("pnlday11").getLeft()-(_views.get("pnlday11").getWidth()*1d)));
		//pnlday29
		_views.get("pnlday29").setTop((int) (_views.get("pnlday25").getTop()+_views.get("pnlday25").getHeight()));
		//pnlday30
		_views.get("pnlday30").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday31
		_views.get("pnlday31").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday32
		_views.get("pnlday32").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday33
		_views.get("pnlday33").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday34
		_views.get("pnlday34").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday35
		_views.get("pnlday35").setTop((int) (_views.get("pnlday29").getTop()));
		//pnlday39
		_views.get("pnlday39").setLeft((int) ((1d*width-(1d*width/7d))/2d));
		//pnlday36
		_views.get("pnlday36").setLeft((int) (_views.get("pnlday39").getLeft()+(_views.get("pnlday11").getWidth()*3d)));
		//pnlday37
		_views.get("pnlday37").setLeft((int) (_views.get("pnlday39").getLeft()+(_views.get("pnlday11").getWidth()*2d)));
		//pnlday38
		_views.get("pnlday38").setLeft((int) (_views.get("pnlday39").getLeft()+(_views.get("pnlday11").getWidth()*1d)));
		//pnlday42
		_views.get("pnlday42").setLeft((int) (_views.get("pnlday39").getLeft()-(_views.get("pnlday11").getWidth()*3d)));
		//pnlday41
		_views.get("pnlday41").setLeft((int) (_views.get("pnlday39").getLeft()-(_views.get("pnlday11").getWidth()*2d)));
		//pnlday40
		_views.get("pnlday40").setLeft((int) (_views.get("pnlday39").getLeft()-(_views.get("pnlday11").getWidth()*1d)));
		//pnlday36
		_views.get("pnlday36").setTop((int) (_views.get("pnlday35").getTop()+_views.get("pnlday35").getHeight()));
		//pnlday37
		_views.get("pnlday37").setTop((int) (_views.get("pnlday36").getTop()));
		//pnlday38
		_views.get("pnlday38").setTop((int) (_views.get("pnlday36").getTop()));
		//pnlday39
		_views.get("pnlday39").setTop((int) (_views.get("pnlday36").getTop()));
		//pnlday40
		_views.get("pnlday40").setTop((int) (_views.get("pnlday36").getTop()));
		//pnlday41
		_views.get("pnlday41").setTop((int) (_views.get("pnlday36").getTop()));
		//pnlday42
		_views.get("pnlday42").setTop((int) (_views.get("pnlday36").getTop()));
	}
}
