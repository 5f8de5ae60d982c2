/*
 * Sizes and positions a calendar screen from the width alone. It builds a row of seven square
 * weekday header panels, a six-row pnlcalendar panel below them, and a full-width pnlstatus strip
 * with three equal labels under that. The cell edge is width/7. Later views are placed from the
 * positions already stored on earlier ones, so the statements must run in this order.
 */
package com.quavovex.maleklibrary.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_cal {

    public static void LS_general(HashMap<String, ViewWrapper<?>> view, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Calendar panel
        view.get("pnlcalendar").setWidth((int) (1d * width));
        // The panel is six cells tall and starts one cell down, which leaves the top row for the
        // headers; a width of 700 gives height 600 and top 100.
        view.get("pnlcalendar").setHeight((int) (1d * width / 7.0d * 6.0d));
        view.get("pnlcalendar").setTop((int) (1d * width / 7.0d));
        view.get("pnlcalendar").setLeft(0);
        // Weekday header panels
        view.get("pnlsat").setWidth((int) (1d * width / 7.0d));
        view.get("pnlsat").setHeight((int) (1d * width / 7.0d));
        view.get("pnlsun").setWidth((int) (1d * width / 7.0d));
        view.get("pnlsun").setHeight((int) (1d * width / 7.0d));
        view.get("pnlmon").setWidth((int) (1d * width / 7.0d));
        view.get("pnlmon").setHeight((int) (1d * width / 7.0d));
        view.get("pnlthr").setWidth((int) (1d * width / 7.0d));
        view.get("pnlthr").setHeight((int) (1d * width / 7.0d));
        view.get("pnlwed").setWidth((int) (1d * width / 7.0d));
        view.get("pnlwed").setHeight((int) (1d * width / 7.0d));
        view.get("pnlthu").setWidth((int) (1d * width / 7.0d));
        view.get("pnlthu").setHeight((int) (1d * width / 7.0d));
        view.get("pnlfri").setWidth((int) (1d * width / 7.0d));
        view.get("pnlfri").setHeight((int) (1d * width / 7.0d));
        view.get("pnlsat").setTop((int) (0d));
        view.get("pnlsun").setTop((int) (0d));
        view.get("pnlmon").setTop((int) (0d));
        view.get("pnlthr").setTop((int) (0d));
        view.get("pnlwed").setTop((int) (0d));
        view.get("pnlthu").setTop((int) (0d));
        view.get("pnlfri").setTop((int) (0d));
        // pnlthu is placed first, in the middle column, because the other six headers read its
        // left and width. With width 700 it lands at 300, pnlsat at 600, pnlsun at 500, pnlmon at
        // 400, pnlwed at 200, pnlthr at 100 and pnlfri at 0.
        view.get("pnlthu").setLeft((int) ((1d * width - (1d * width / 7.0d)) / 2.0d));
        view.get("pnlsat").setLeft((int) (view.get("pnlthu").getLeft() + (view.get("pnlthu").getWidth() * 3.0d)));
        view.get("pnlsun").setLeft((int) (view.get("pnlthu").getLeft() + (view.get("pnlthu").getWidth() * 2.0d)));
        view.get("pnlmon").setLeft((int) (view.get("pnlthu").getLeft() + (view.get("pnlthu").getWidth() * 1.0d)));
        view.get("pnlfri").setLeft((int) (view.get("pnlthu").getLeft() - (view.get("pnlthu").getWidth() * 3.0d)));
        view.get("pnlthr").setLeft((int) (view.get("pnlthu").getLeft() - (view.get("pnlthu").getWidth() * 2.0d)));
        view.get("pnlwed").setLeft((int) (view.get("pnlthu").getLeft() - (view.get("pnlthu").getWidth() * 1.0d)));
        view.get("pnlstatus").setLeft((int) (0d));
        view.get("pnlstatus").setWidth((int) (1d * width));
        // This reads pnlcalendar's stored top and height, so it must follow their setters; width
        // 700 gives 100 + 600 = 700.
        view.get("pnlstatus").setTop((int) (view.get("pnlcalendar").getTop() + view.get("pnlcalendar").getHeight()));
        view.get("lblstatus1").setLeft((int) (0d));
        view.get("lblstatus1").setWidth((int) (1d * width / 3.0d));
        // Each label starts at the previous label's left plus its width. With width 700 each label
        // is 233 wide after truncation, so they sit at 0, 233 and 466 and end one unit short of
        // 700.
        view.get("lblstatus2").setLeft((int) (view.get("lblstatus1").getLeft() + view.get("lblstatus1").getWidth()));
        view.get("lblstatus2").setWidth((int) (1d * width / 3.0d));
        view.get("lblstatus3").setLeft((int) (view.get("lblstatus2").getLeft() + view.get("lblstatus2").getWidth()));
        view.get("lblstatus3").setWidth((int) (1d * width / 3.0d));
        view.get("lblstatus1").setTop((int) (0d));
        view.get("lblstatus2").setTop((int) (0d));
        view.get("lblstatus3").setTop((int) (0d));
        
    }


}
