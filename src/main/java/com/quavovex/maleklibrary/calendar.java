/*
 * An Android screen that shows one Persian month as a grid of day cells, marks the days that carry
 * news items with one of three cell images, and opens a news item when its day is tapped. Startup
 * runs in stages: onCreate builds the process-wide BA once, WaitForLayout polls until the root
 * layout has a size, and afterFirstLayout then raises the globals, activity_create and
 * activity_resume events. _activity_create builds the fixed views and queues _getcalendar, which
 * loads the news map from cpublic and calls _createcalendar. The month arrows move the static
 * _currentdate by one month and rebuild the grid. All static event subs reach their views through
 * mostCurrent, so they only work while an instance is current.
 */
package com.quavovex.maleklibrary;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each static _xxx method is run as a named event sub through processBA, looked up by its
 * lower-case name without the leading underscore, for example "activity_create" or
 * "nextmonth_click".
 */
public class calendar extends android.app.Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it and onPause clears it. The
	 * static subs dereference it without a null check, so they must only run while an instance is
	 * current.
	 */
	public static calendar mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the layout has been measured.
	 * It stops the polling and keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only on the first onCreate. It raises every event, checks whether
	 * subs exist and records swallowed exceptions, so any later instance depends on it already
	 * existing.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout
     * runs, and onResume relies on that to tell a fresh creation apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate finishes that
     * instance so that two copies of this screen do not stay alive. onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Set true in _globals and again when the footer's opening animation ends.
 */
public static boolean _banimationdone = false;
/**
 * Timestamp in DateTime ticks whose Persian month is shown. _activity_create sets it to now, the
 * arrow clicks move it one month at a time, and every grid build derives the year, month and day
 * from it.
 */
public static long _currentdate = 0L;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _layoutval = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcalendarholder = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcalendarmonth = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnextmonth = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprevmonth = null;
/**
 * News items returned by cpublic._getnews, each value cast to cpublic._newsstructure. _globals
 * creates it empty, _getcalendar replaces it, and it is only read when a grid is built.
 */
public anywheresoftware.b4a.objects.collections.Map _mpcalendar = null;
public com.quavovex.maleklibrary.main _main = null;
public com.quavovex.maleklibrary.about _about = null;
public com.quavovex.maleklibrary.search _search = null;
public com.quavovex.maleklibrary.searchresult _searchresult = null;
public com.quavovex.maleklibrary.bookinfo _bookinfo = null;
public com.quavovex.maleklibrary.favorites _favorites = null;
public com.quavovex.maleklibrary.news _news = null;
public com.quavovex.maleklibrary.downloaderservice _downloaderservice = null;
public com.quavovex.maleklibrary.utils _utils = null;
public com.quavovex.maleklibrary.cpublic _cpublic = null;
public com.quavovex.maleklibrary.httputils2service _httputils2service = null;
public com.quavovex.maleklibrary.viewnews _viewnews = null;
public com.quavovex.maleklibrary.scale _scale = null;
public com.quavovex.maleklibrary.update _update = null;
public com.quavovex.maleklibrary.subnews _subnews = null;
public com.quavovex.maleklibrary.notification _notification = null;
 /**
  * Cached lookups of whether activity_keypress and activity_keyup subs exist. Null means the
  * lookup has not been done yet, so the first key event pays for it and later events reuse the
  * answer.
  */
 private Boolean onKeySubExist = null, onKeyUpSubExist = null;

/**
 * On the first creation it builds processBA, loads the event-handler subs of this class and
 * records the display density for scaling. On later creations it finishes the older paused
 * instance if that is a different object. Nothing user-visible is built here: the work continues
 * once WaitForLayout sees a measured layout.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.calendar");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and the same object can come back here,
			// so both cases are skipped rather than finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (calendar).");
				p.finish();
			}
		}
        // Android only accepts requestFeature before any content is set, so this call has to stay
        // ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the link to the previous activity BA so that nothing is routed to an old screen
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag and posting the poller restarts the measure-then-create sequence for
		// this instance, even when a previous instance had already finished it.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width, then runs
	 * afterFirstLayout exactly once. It gives up quietly if creation already finished or if no
	 * instance is current, for example when the screen paused first.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured size into the layout params so that later percentage and dip
			// calculations keep using this size, even after views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs only for the current instance. It builds the activity BA, creates the field wrappers
	 * through the globals event, then raises activity_create and activity_resume in that order. If
	 * it returns early, the screen has no views, and onPause skips its pause event because
	 * _activity stays null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.calendar");
        
        // Publishes the new activity BA through a weak reference, so shared code can reach this
        // screen without keeping it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The order matters: process globals come first, then the globals event creates the
        // wrapper objects that _activity_create initializes. If the two were swapped,
        // activity_create would work on null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (calendar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the first activity_create sees true and every later one
		// sees false.
		isFirst = false;
		// mostCurrent can change while activity_create runs, for example if it starts another
		// screen, so resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (calendar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // On API 11 and above the options menu is built once up front, so it is invalidated here
        // to pick up menu items added during activity_create. The method is looked up by
        // reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Items are kept until onCreateOptionsMenu turns them into real menu entries. An item added
	 * after the menu was built appears only once the menu is invalidated again.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items, returning false tells Android not to show a menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The reflective call passes 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
                    // the item goes to the action bar when there is room and otherwise stays in
                    // the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises "<eventname>_click", with the event name lower-cased using BA.cul,
			// so sub lookup does not depend on how the name was cased.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes as activity_windowfocuschanged with the new focus state as the
        // only argument.
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Raises the menu item's click event with the item title as sender. It always returns true, so
	 * Android treats every click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle used as the target when a sub of this activity is queued with CallSubDelayed.
     */
    public static Class<?> getObject() {
		return calendar.class;
	}
	/**
	 * When an activity_keypress sub exists, a null or true result consumes the key. A false result
	 * on the back key finishes the screen directly, while other keys and screens without that sub
	 * fall through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same contract as onKeyDown for activity_keyup, except that the back key is not treated
	 * specially.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            if (onKeyUpSubExist) {
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res)
                    return true;
            }
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent; no event is raised, so the calendar is not rebuilt when
		// a new intent arrives.
		this.setIntent(intent);
	}
    /**
     * Skips everything if creation never finished. Otherwise it closes open message boxes, raises
     * activity_pause with whether the screen is finishing, marks the process as paused and clears
     * mostCurrent. An unfinished instance is remembered so that the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (calendar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a WaitForLayout or ResumeMessage that is still queued turns into
        // a no-op.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the paused instance so that a later onCreate does not try to finish a destroyed
		// screen.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting, so ResumeMessage can check that this same instance is still current
        // when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Posting the resume event runs it after onResume returns instead of inside the
        	// lifecycle callback.
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so that a queued message does not keep a closed screen in memory.
     * When it runs, it raises activity_resume only if that activity is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (calendar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are handed to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising "globals" runs _globals, which gives every view field of the current instance a
	 * fresh wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Builds the fixed parts of the screen: the background, a hidden scroll container, the month
 * title, the grid holder, both arrows and the footer. The grid itself is filled later by
 * _getcalendar through the message queue. It expects mostCurrent to be set and the wrappers from
 * _globals to exist.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.AnimationWrapper _animationmoveup = null;
mostCurrent._layoutval = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Uses a bitmap held by the main module, so it depends on main having loaded that image first.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._bmpinternalbg.getObject()));
// The grid always opens on the month of the current day.
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The inner content panel is 78%x wide and 64%y high and is transparent. The scroll view itself is
// hidden a few lines below, so none of this is visible.
mostCurrent._svcontainer.Initialize2(mostCurrent.activityBA,(int) (0),"");
mostCurrent._pnlcontainer.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._svcontainer.getPanel().AddView((android.view.View)(mostCurrent._pnlcontainer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA));
mostCurrent._svcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._svcontainer.getObject());
// The scroll view's native methods are called by reflection with the boolean passed as text, to
// turn off its vertical scroll bar.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
try {
// 2 is View.OVER_SCROLL_NEVER. A failure here is only recorded through setLastException and
// creation continues.
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
mostCurrent._svcontainer.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The container is placed 11%x from the left and 40 dip below 5%y. It is 78%x wide and 65%y tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svcontainer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._lblcalendarmonth.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcalendarmonth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblcalendarmonth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The title spans the full width, and its height is one seventh of the width. On a 1080 px wide
// screen that is 1080/7 = 154.28, stored as 154 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblcalendarmonth.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7));
// Both dip values scale by the same density, so the size is about 20 on any screen. At density 2
// the sum is 500*80/2000 = 20, and at density 1.5 it is 500*60/1500 = 20.
mostCurrent._lblcalendarmonth.setTextSize((float) (500*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._pnlcalendarholder.Initialize(mostCurrent.activityBA,"");
// The holder sits below the title at a top of width/7, with 10 dip margins on both sides, and is
// 100%y tall. Each grid rebuild loads its layouts into it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcalendarholder.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The image view's event prefix "NextMonth" links its clicks to _nextmonth_click. This arrow sits
// at the left edge, 10 dip in, as a square of width/7.
mostCurrent._imgnextmonth.Initialize(mostCurrent.activityBA,"NextMonth");
mostCurrent._imgnextmonth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgnextmonth.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgarrowl.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgnextmonth.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7));
// Event prefix "PrevMonth" links clicks to _prevmonth_click.
mostCurrent._imgprevmonth.Initialize(mostCurrent.activityBA,"PrevMonth");
mostCurrent._imgprevmonth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgprevmonth.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgarrowr.png").getObject()));
// Placed at the right edge as the same square, with left = width − width/7 − 10 dip. At 1080 px
// and density 2 that is 1080 − 154.28 − 20 = 905.7, stored as 905.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgprevmonth.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7));
// The grid is not built inside activity_create. GetCalendar is queued to run after this sub
// returns, and it loads the news and builds the month.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,calendar.getObject(),"GetCalendar");
// The footer starts with its top at 100%y, just below the visible area.
_createfooter();
_animationmoveup = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the footer up by its own height of 20%x over one second. The AnimationOpen prefix makes
// _animationopen_animationend run at the end.
_animationmoveup.InitializeTranslate(mostCurrent.activityBA,"AnimationOpen",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_animationmoveup.setDuration((long) (1000));
_animationmoveup.Start((android.view.View)(mostCurrent._pnlfooter.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A translate animation only moves the drawing, not the view's layout, so the footer is placed for
 * real where the animation ended. At 1080×1920 px the top is 1920 − 216 = 1704 and the height is
 * 216.
 */
public static String  _animationopen_animationend() throws Exception{
mostCurrent._pnlfooter.SetLayout((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_banimationdone = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Rebuilds the month grid for the Persian month that contains _currentdate. It finds that month's
 * length and the column of its first day, reloads the "Cal" layout, labels the weekday header
 * cells, and loads "Calendar" into the cell tagged "X". It then numbers the day cells and marks
 * any day that matches a news item in _mpcalendar.
 */
public static String  _createcalendar() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawable = null;
String _syear = "";
String _smonth = "";
String _sday = "";
anywheresoftware.b4a.objects.collections.List _listdate = null;
int _fday = 0;
int _fyear = 0;
int _fmonth = 0;
int _daysinmonth = 0;
int _firstweekday = 0;
int _startcell = 0;
int _dayspan = 0;
int _counter = 0;
String _dayname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcell = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcell2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellblack = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark3 = null;
com.quavovex.maleklibrary.cpublic._newsstructure _news = null;
anywheresoftware.b4a.objects.collections.List _lnewsdate = null;
anywheresoftware.b4a.objects.collections.List _lmonthstart = null;
String _snewsdate = "";
// The date is passed to cpublic as zero-padded "yyyy-MM-dd". For example, the 5th of March 2014
// becomes "2014-03-05".
_syear = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_smonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate));
if (_smonth.length()==1) { 
_smonth = "0"+_smonth;
 };
_sday = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate));
if (_sday.length()==1) { 
_sday = "0"+_sday;
 };
_listdate = new anywheresoftware.b4a.objects.collections.List();
_listdate.Initialize();
_listdate = mostCurrent._cpublic._getfdateym(mostCurrent.activityBA,_syear+"-"+_smonth+"-"+_sday);
// As used here, the list from _getfdateym holds the Persian year at index 0, the day at index 2
// and the month number at index 3. Index 1 is shown in the title together with the year.
_fday = (int)(BA.ObjectToNumber(_listdate.Get((int) (2))));
// The title text is item 1 and the year, joined by a space and passed through cpublic._farsidigit.
mostCurrent._lblcalendarmonth.setText(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,BA.ObjectToString(_listdate.Get((int) (1)))+" "+BA.ObjectToString(_listdate.Get((int) (0)))));
_fyear = (int)(BA.ObjectToNumber(_listdate.Get((int) (0))));
_fmonth = (int)(BA.ObjectToNumber(_listdate.Get((int) (3))));
 // length and first weekday of each Persian month of the tabled years
_daysinmonth = 0;
// If the year is in the table but the month is outside 1 to 12, the length stays 0. dayspan then
// becomes −1 and the numbering loop below runs zero times.
_firstweekday = 3;
switch (_fyear) {
case 1392: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 6; break;
case 2: _daysinmonth = 31; _firstweekday = 2; break;
case 3: _daysinmonth = 31; _firstweekday = 5; break;
case 4: _daysinmonth = 31; _firstweekday = 1; break;
case 5: _daysinmonth = 31; _firstweekday = 4; break;
case 6: _daysinmonth = 31; _firstweekday = 7; break;
case 7: _daysinmonth = 30; _firstweekday = 3; break;
case 8: _daysinmonth = 30; _firstweekday = 5; break;
case 9: _daysinmonth = 30; _firstweekday = 7; break;
case 10: _daysinmonth = 30; _firstweekday = 2; break;
case 11: _daysinmonth = 30; _firstweekday = 4; break;
case 12: _daysinmonth = 29; _firstweekday = 6; break;
default: break;
}
 break; }
case 1393: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 7; break;
case 2: _daysinmonth = 31; _firstweekday = 3; break;
case 3: _daysinmonth = 31; _firstweekday = 6; break;
case 4: _daysinmonth = 31; _firstweekday = 2; break;
case 5: _daysinmonth = 31; _firstweekday = 5; break;
case 6: _daysinmonth = 31; _firstweekday = 1; break;
case 7: _daysinmonth = 30; _firstweekday = 4; break;
case 8: _daysinmonth = 30; _firstweekday = 6; break;
case 9: _daysinmonth = 30; _firstweekday = 1; break;
case 10: _daysinmonth = 30; _firstweekday = 3; break;
case 11: _daysinmonth = 30; _firstweekday = 5; break;
case 12: _daysinmonth = 29; _firstweekday = 7; break;
default: break;
}
 break; }
case 1394: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 1; break;
case 2: _daysinmonth = 31; _firstweekday = 4; break;
case 3: _daysinmonth = 31; _firstweekday = 7; break;
case 4: _daysinmonth = 31; _firstweekday = 3; break;
case 5: _daysinmonth = 31; _firstweekday = 6; break;
case 6: _daysinmonth = 31; _firstweekday = 2; break;
case 7: _daysinmonth = 30; _firstweekday = 5; break;
case 8: _daysinmonth = 30; _firstweekday = 7; break;
case 9: _daysinmonth = 30; _firstweekday = 2; break;
case 10: _daysinmonth = 30; _firstweekday = 4; break;
case 11: _daysinmonth = 30; _firstweekday = 6; break;
case 12: _daysinmonth = 29; _firstweekday = 1; break;
default: break;
}
 break; }
case 1395: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 2; break;
case 2: _daysinmonth = 31; _firstweekday = 5; break;
case 3: _daysinmonth = 31; _firstweekday = 1; break;
case 4: _daysinmonth = 31; _firstweekday = 4; break;
case 5: _daysinmonth = 31; _firstweekday = 7; break;
case 6: _daysinmonth = 31; _firstweekday = 3; break;
case 7: _daysinmonth = 30; _firstweekday = 6; break;
case 8: _daysinmonth = 30; _firstweekday = 1; break;
case 9: _daysinmonth = 30; _firstweekday = 3; break;
case 10: _daysinmonth = 30; _firstweekday = 5; break;
case 11: _daysinmonth = 30; _firstweekday = 7; break;
case 12: _daysinmonth = 30; _firstweekday = 2; break;
default: break;
}
 break; }
case 1396: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 4; break;
case 2: _daysinmonth = 31; _firstweekday = 7; break;
case 3: _daysinmonth = 31; _firstweekday = 3; break;
case 4: _daysinmonth = 31; _firstweekday = 6; break;
case 5: _daysinmonth = 31; _firstweekday = 2; break;
case 6: _daysinmonth = 31; _firstweekday = 5; break;
case 7: _daysinmonth = 30; _firstweekday = 1; break;
case 8: _daysinmonth = 30; _firstweekday = 3; break;
case 9: _daysinmonth = 30; _firstweekday = 5; break;
case 10: _daysinmonth = 30; _firstweekday = 7; break;
case 11: _daysinmonth = 30; _firstweekday = 2; break;
case 12: _daysinmonth = 29; _firstweekday = 4; break;
default: break;
}
 break; }
case 1397: {
switch (_fmonth) {
case 1: _daysinmonth = 31; _firstweekday = 5; break;
case 2: _daysinmonth = 31; _firstweekday = 1; break;
case 3: _daysinmonth = 31; _firstweekday = 4; break;
case 4: _daysinmonth = 31; _firstweekday = 7; break;
case 5: _daysinmonth = 31; _firstweekday = 3; break;
case 6: _daysinmonth = 31; _firstweekday = 6; break;
case 7: _daysinmonth = 30; _firstweekday = 2; break;
case 8: _daysinmonth = 30; _firstweekday = 4; break;
case 9: _daysinmonth = 30; _firstweekday = 6; break;
case 10: _daysinmonth = 30; _firstweekday = 1; break;
case 11: _daysinmonth = 30; _firstweekday = 3; break;
case 12: _daysinmonth = 29; _firstweekday = 5; break;
default: break;
}
 break; }
// Years outside 1392 to 1397 are computed from the live date instead of the table.
default: {
 // other years: the weekday of the month's first day, and its length from cpublic's date conversion
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Adding (1 − fday) days steps back to the first of the Persian month; with fday = 10 that is −9
// days. The %7+1 remaps GetDayOfWeek's 1 to 7 range so that 7 becomes 1 and every other value
// moves up by one, for example 6 becomes 7.
_firstweekday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (1-_fday)))%7+1);
// Starts from 29 days and checks the next day: with fday = 10, it adds 29+1−10 = 20 days to reach
// day 30. While index 3 still equals fmonth, the count grows, so it stops at 30 or 31. The date
// format set above is what DateTime.Date uses to build the string passed to cpublic.
_daysinmonth = (int) (29);
while ((int)(BA.ObjectToNumber(mostCurrent._cpublic._getfdateym(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (_daysinmonth+1-_fday)))).Get((int) (3))))==_fmonth) {
_daysinmonth = (int) (_daysinmonth+1);
 }
;
 break; }
}
;
// Converts the 1-based column into a zero-based cell index. dayspan is the number of cells after
// the first one.
_startcell = (int) (_firstweekday-1);
_dayspan = (int) (_daysinmonth-1);
// Old views are removed first, so repeated month changes do not stack grids on top of each other.
mostCurrent._pnlcalendarholder.RemoveAllViews();
mostCurrent._pnlcalendarholder.LoadLayout("Cal",mostCurrent.activityBA);
mostCurrent._pnlcalendarholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_bmpcell2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcell2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcell_black.png");
 // weekday header cells; a cell tagged "X" ends the header
final double limit1 = (double) (mostCurrent._pnlcalendarholder.getNumberOfViews()-1);
for (int _ncount = 0;_ncount <= limit1;_ncount++) {
_pnlmain.Initialize(mostCurrent.activityBA,"");
_pnlmain.setObject((android.view.ViewGroup)(mostCurrent._pnlcalendarholder.GetView(_ncount).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bmpdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcell2.getObject()));
_bmpdrawable.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
_dayname = null;
switch (BA.switchObjectToInt(_pnlmain.getTag(),"A","B","C","D","E","F","G")) {
case 0: _dayname = "\u0634"; break;
case 1: _dayname = "\u06cc"; break;
case 2: _dayname = "\u062f"; break;
case 3: _dayname = "\u0633"; break;
case 4: _dayname = "\u0686"; break;
case 5: _dayname = "\u067e"; break;
case 6: _dayname = "\u062c"; break;
default: break;
}
;
if (_dayname != null) { 
_lbl.setText(_dayname);
_pnlmain.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable.getObject()));
// The label text is 600/1000 of the cell height measured in dip. A 90 px cell at density 2 gives
// 90*600/2000 = 27.
_lbl.setTextSize((float) (_pnlmain.getHeight()*600/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pnlmain.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pnlmain.getWidth(),_pnlmain.getHeight());
 };
if (_pnlmain.getTag().equals("X")) {
break;
 };
}
;
// _pnlmain is only initialized if the holder had at least one child, so an empty "Cal" layout
// skips the day grid.
if (_pnlmain.IsInitialized()) { 
_pnlmain.RemoveAllViews();
// The "Calendar" layout inside the "X" cell supplies the day cells, which are addressed by child
// index.
_pnlmain.LoadLayout("Calendar",mostCurrent.activityBA);
_bmpcell = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcell.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcell.png");
_bmpcellblack = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellblack.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcell_black.png");
_bmpcellmark1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark1.png");
_bmpcellmark2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark2.png");
_bmpcellmark3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark3.png");
// The cells from startcell to startcell+dayspan get the numbers 1 to daysinmonth. With a
// first-weekday value of 3 and 30 days, cells 2 through 31 receive 1 through 30.
final double limit2 = _startcell+_dayspan;
_counter = 1;
for (;_startcell <= limit2;_startcell++) {
// Each cell starts from the plain cell image; a match below may swap in a marker image.
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcell.getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setObject((android.view.ViewGroup)(_pnlmain.GetView(_startcell).getObject()));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "ViewDay" prefix routes taps to _viewday_click. Tag 0 means the day has no news, and that
// sub ignores it.
_lbl.Initialize(mostCurrent.activityBA,"ViewDay");
_lbl.setTag((Object)(0));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The number shown goes through _farsidigit. Day matching later turns it back with _englishdigit
// before comparing.
_lbl.setText(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,BA.NumberToString(_counter)));
_counter = (int) (_counter+1);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The day number is sized at 500/1000 of the cell height in dip, a bit smaller than the 600 used
// for header letters.
_lbl.setTextSize((float) (_pnl.getHeight()*500/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_syear = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_smonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate));
if (_smonth.length()==1) { 
_smonth = "0"+_smonth;
 };
_sday = BA.NumberToString(_counter);
if (_sday.length()==1) { 
_sday = "0"+_sday;
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
try {
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_syear+"-"+_smonth+"-"+_sday);
 } 
       catch (Exception e47) {
			processBA.setLastException(e47); };
// With a null or empty map, every cell keeps tag 0 and the plain image.
if (mostCurrent._mpcalendar != null && mostCurrent._mpcalendar.getSize()>0) { 
final double limit50 = (double) (mostCurrent._mpcalendar.getSize()-1);
for (int _i = 0;_i <= limit50;_i++) {
_news = new com.quavovex.maleklibrary.cpublic._newsstructure();
_news.Initialize();
_news = (com.quavovex.maleklibrary.cpublic._newsstructure)(mostCurrent._mpcalendar.GetValueAt(_i));
_lnewsdate = new anywheresoftware.b4a.objects.collections.List();
_lnewsdate.Initialize();
// Each item's DateTimeTypeFrom is turned into a Persian date by the same cpublic call that the
// grid uses.
_lnewsdate = mostCurrent._cpublic._getfdateym(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_news.DateTimeTypeFrom))+"-"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_news.DateTimeTypeFrom))+"-"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_news.DateTimeTypeFrom)));
// Builds a "year-month-day" key from items 0, 3 and 2. The day goes through a number conversion,
// so it has no leading zero when it is compared.
_snewsdate = String.valueOf(_lnewsdate.Get((int) (0)))+"-"+String.valueOf(_lnewsdate.Get((int) (3)))+"-"+BA.NumberToString(BA.ObjectToNumber(_lnewsdate.Get((int) (2))));
_lmonthstart = _listdate;
// The cell's key is the shown month's year and month plus its label in English digits, compared
// ignoring case. When several items fall on one day, the last one in map order sets the tag and
// the marker.
if ((String.valueOf(_lmonthstart.Get((int) (0)))+"-"+String.valueOf(_lmonthstart.Get((int) (3)))+"-"+mostCurrent._cpublic._englishdigit(mostCurrent.activityBA,_lbl.getText())).equalsIgnoreCase(_snewsdate)) { 
// The tag becomes the item's ID, so _viewday_click can load that item. This happens even when its
// type has no marker image.
_lbl.setTag((Object)(_news.ID));
// MessageType "1", "2" and "3" choose cell_mark1, cell_mark2 and cell_mark3. Any other value keeps
// the plain cell.
switch (BA.switchObjectToInt(_news.MessageType,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark1.getObject()));
 break; }
case 1: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark2.getObject()));
 break; }
case 2: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark3.getObject()));
 break; }
default: {
 break; }
}
;
 };
 }
;
 };
// The chosen image fills the cell, and the label is added at the cell's full size on top of it.
_pnl.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable.getObject()));
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcell.getObject()));
 }
;
 };
return "";
}
/**
 * Builds the footer: a gray vertical gradient, a 1 dip dark line, and five square image buttons,
 * each 20%x wide. Tags 1 to 5 tell _footerbutton_click which button was pressed. The footer is
 * added just below the screen so the opening animation can slide it in.
 */
public static String  _createfooter() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _g1 = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA,"");
_g1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The gradient runs from top to bottom, from the darker of the two grays to the lighter one.
_g1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (173),(int) (178),(int) (180)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (226),(int) (228),(int) (229))});
mostCurrent._pnlfooter.setBackground((android.graphics.drawable.Drawable)(_g1.getObject()));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (127),(int) (129),(int) (130)));
// All five buttons share the "FooterButton" prefix, so one click sub handles them and tells them
// apart by tag.
mostCurrent._imgfooterbutton1.Initialize(mostCurrent.activityBA,"FooterButton");
mostCurrent._imgfooterbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgfooterbutton1.setTag((Object)(1));
mostCurrent._imgfooterbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn1.png").getObject()));
mostCurrent._imgfooterbutton2.Initialize(mostCurrent.activityBA,"FooterButton");
mostCurrent._imgfooterbutton2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgfooterbutton2.setTag((Object)(2));
mostCurrent._imgfooterbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn2.png").getObject()));
mostCurrent._imgfooterbutton3.Initialize(mostCurrent.activityBA,"FooterButton");
mostCurrent._imgfooterbutton3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgfooterbutton3.setTag((Object)(3));
mostCurrent._imgfooterbutton3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn3.png").getObject()));
mostCurrent._imgfooterbutton4.Initialize(mostCurrent.activityBA,"FooterButton");
mostCurrent._imgfooterbutton4.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgfooterbutton4.setTag((Object)(4));
mostCurrent._imgfooterbutton4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn4.png").getObject()));
mostCurrent._imgfooterbutton5.Initialize(mostCurrent.activityBA,"FooterButton");
mostCurrent._imgfooterbutton5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgfooterbutton5.setTag((Object)(5));
mostCurrent._imgfooterbutton5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn5.png").getObject()));
// The line is 1 dip tall and sits 1 dip below the footer's top edge. The buttons start at the same
// 1 dip offset and cover it.
mostCurrent._pnlfooter.AddView((android.view.View)(_line.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// Each button's left is the previous button's left plus its width, plus 0%x. On a 1080 px screen
// the lefts are 0, 216, 432, 648 and 864.
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton2.getObject()),(int) (mostCurrent._imgfooterbutton1.getLeft()+mostCurrent._imgfooterbutton1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton3.getObject()),(int) (mostCurrent._imgfooterbutton2.getLeft()+mostCurrent._imgfooterbutton2.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton4.getObject()),(int) (mostCurrent._imgfooterbutton3.getLeft()+mostCurrent._imgfooterbutton3.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton5.getObject()),(int) (mostCurrent._imgfooterbutton4.getLeft()+mostCurrent._imgfooterbutton4.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The top at 100%y puts the footer fully off screen until the animation and
// _animationopen_animationend bring it up.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlfooter.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
/**
 * Finds the pressed button through Sender and stops httputils2service first; a failure there is
 * recorded and ignored. It then redraws that button and starts the screen for its tag with the
 * zoom transition. Tags 1, 3 and 4 also finish this screen, and tag 5 leaves it open underneath.
 * Tag 2 matches no branch, so it only stops the service.
 */
public static String  _footerbutton_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
try {
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._httputils2service.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
// The switch index is zero-based, so case 0 is tag 1, case 2 is tag 3, case 3 is tag 4 and case 4
// is tag 5.
switch (BA.switchObjectToInt(_btn.getTag(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._imgfooterbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn1.png").getObject()));
// Invalidate followed by DoEvents lets the button redraw before the next screen starts.
mostCurrent._imgfooterbutton1.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._favorites.getObject()));
// The transition is set right after StartActivity, so it applies to the switch to the new screen.
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break; }
case 2: {
mostCurrent._imgfooterbutton3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn3.png").getObject()));
mostCurrent._imgfooterbutton3.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break; }
case 3: {
mostCurrent._imgfooterbutton4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn4.png").getObject()));
mostCurrent._imgfooterbutton4.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._news.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break; }
// This branch does not call Finish, so returning from that screen comes back to the calendar.
case 4: {
mostCurrent._imgfooterbutton5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn5.png").getObject()));
mostCurrent._imgfooterbutton5.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 break; }
}
;
return "";
}
/**
 * Runs from the queue that _activity_create set up. It fetches type 1 news into _mpcalendar before
 * building the grid, then hides any progress dialog that is showing.
 */
public static String  _getcalendar() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The map is only loaded here, so the month arrows reuse the same news until the screen is created
// again.
mostCurrent._mpcalendar = mostCurrent._cpublic._getnews(mostCurrent.activityBA,(int) (1));
_createcalendar();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Calls main's initializeProcessGlobals by reflection, with the package name read at run time. Any
 * failure is rethrown unchecked, which stops the creation of this screen.
 */
public static void initializeProcessGlobals() {
     try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Gives the current instance new, uninitialized wrappers, resets the date to 0 and sets up an
 * empty news map. It runs before activity_create for every instance, so each creation starts from
 * fresh views.
 */
public static String  _globals() throws Exception{
mostCurrent._layoutval = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._svcontainer = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgfooterbutton1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_banimationdone = false;
_banimationdone = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlcalendarholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblcalendarmonth = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgnextmonth = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprevmonth = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The 0 is temporary: _activity_create sets the real date right after.
_currentdate = 0L;
mostCurrent._mpcalendar = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Adds one calendar month to the stored timestamp and rebuilds the grid. The month shown is
 * whatever Persian month cpublic reports for the new date.
 */
public static String  _nextmonth_click() throws Exception{
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (1),(int) (0));
_createcalendar();
return "";
}
/**
 * Same as the next-month handler, but moves the timestamp back one month.
 */
public static String  _prevmonth_click() throws Exception{
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (-1),(int) (0));
_createcalendar();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a grid directly in the "Cal" layout. It hides the cells with numeric tags, then shows
 * those tagged 8 to 40, labels each with its tag number and marks news whose DateTimeTypeFrom
 * equals the parsed "yyyy-MM-<tag>" date. Cells with letter tags get header letters on the dark
 * cell image.
 */
public static String  _showcalendar() throws Exception{
String _syear = "";
String _smonth = "";
String _sday = "";
anywheresoftware.b4a.objects.collections.List _listdate = null;
int _fday = 0;
int _tagday = 0;
long _stdate = 0L;
String _dayname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawable = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcell = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcell2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcellmark3 = null;
com.quavovex.maleklibrary.cpublic._newsstructure _news = null;
// Tries days 1 to 31 of the current Gregorian month and stops at the first one whose Persian day
// is 1. A parse failure on a day is recorded and the loop moves on.
for (int _ndaysinmonth = 1;_ndaysinmonth <= 31;_ndaysinmonth++) {
try {
_syear = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_smonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate));
if (_smonth.length()==1) { 
_smonth = "0"+_smonth;
 };
_sday = BA.NumberToString(_ndaysinmonth);
if (_sday.length()==1) { 
_sday = "0"+_sday;
 };
new anywheresoftware.b4a.objects.collections.List().Initialize();
if ((int)(BA.ObjectToNumber(mostCurrent._cpublic._getfdateym(mostCurrent.activityBA,_syear+"-"+_smonth+"-"+_sday).Get((int) (2))))==1) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_syear+"-"+_smonth+"-"+_sday));
break;
 };
 } 
       catch (Exception e800) {
			processBA.setLastException(e800); };
 }
;
_syear = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_smonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate));
if (_smonth.length()==1) { 
_smonth = "0"+_smonth;
 };
_sday = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate));
if (_sday.length()==1) { 
_sday = "0"+_sday;
 };
new anywheresoftware.b4a.objects.collections.List().Initialize();
// The title is set the same way _createcalendar sets it, from items 1 and 0 of the converted
// current date.
_listdate = mostCurrent._cpublic._getfdateym(mostCurrent.activityBA,_syear+"-"+_smonth+"-"+_sday);
_fday = (int)(BA.ObjectToNumber(_listdate.Get((int) (2))));
mostCurrent._lblcalendarmonth.setText(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,BA.ObjectToString(_listdate.Get((int) (1)))+" "+BA.ObjectToString(_listdate.Get((int) (0)))));
mostCurrent._pnlcalendarholder.RemoveAllViews();
mostCurrent._pnlcalendarholder.LoadLayout("Cal",mostCurrent.activityBA);
mostCurrent._pnlcalendarholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_bmpcell = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcell.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcell.png");
_bmpcell2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcell2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcell_black.png");
_bmpcellmark1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark1.png");
_bmpcellmark2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark2.png");
_bmpcellmark3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcellmark3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cell_mark3.png");
 // hide the day cells (numeric tags), show the weekday header cells
final double limit50 = (double) (mostCurrent._pnlcalendarholder.getNumberOfViews()-1);
for (int _ncount = 0;_ncount <= limit50;_ncount++) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setObject((android.view.ViewGroup)(mostCurrent._pnlcalendarholder.GetView(_ncount).getObject()));
new anywheresoftware.b4a.objects.LabelWrapper();
// The tag is tested as text, so a panel with no tag is treated as a non-number and left visible.
if (anywheresoftware.b4a.keywords.Common.IsNumber(String.valueOf(_pnl.getTag()))) { 
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
;
final double limit57 = (double) (mostCurrent._pnlcalendarholder.getNumberOfViews()-1);
for (int _ncount = 0;_ncount <= limit57;_ncount++) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setObject((android.view.ViewGroup)(mostCurrent._pnlcalendarholder.GetView(_ncount).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
if (anywheresoftware.b4a.keywords.Common.IsNumber(String.valueOf(_pnl.getTag()))) { 
// Cells whose numeric tag is below 8 or above 40 are skipped and stay hidden from the first pass.
if (BA.ObjectToNumber(_pnl.getTag())<8 || BA.ObjectToNumber(_pnl.getTag())>40) { 
continue;
 };
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_syear = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_smonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate));
if (_smonth.length()==1) { 
_smonth = "0"+_smonth;
 };
// The tag is used as the Gregorian day, padded to two digits, for example 9 becomes "09".
_sday = String.valueOf(_pnl.getTag());
if (_sday.length()==1) { 
_sday = "0"+_sday;
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
try {
_stdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_syear+"-"+_smonth+"-"+_sday);
 } 
       catch (Exception e229) {
			processBA.setLastException(e229);
// A date that cannot be parsed becomes 0, so only an item whose timestamp is 0 could match that
// cell.
_stdate = 0L; };
_bmpdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_lbl.Initialize(mostCurrent.activityBA,"ViewDay");
_lbl.setTag((Object)(0));
final double limit122 = (double) (mostCurrent._mpcalendar.getSize()-1);
for (int _i = 0;_i <= limit122;_i++) {
_news = new com.quavovex.maleklibrary.cpublic._newsstructure();
_news.Initialize();
_news = (com.quavovex.maleklibrary.cpublic._newsstructure)(mostCurrent._mpcalendar.GetValueAt(_i));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_news.DateTimeTypeFrom));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_news.DateTimeTypeFrom));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_news.DateTimeTypeFrom));
// Matching needs the exact tick value, so an item whose time is not the same instant as the parsed
// midnight is not marked.
if (_news.DateTimeTypeFrom==_stdate) { 
_lbl.setTag((Object)(_news.ID));
switch (BA.switchObjectToInt(_news.MessageType,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark1.getObject()));
 break; }
case 1: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark2.getObject()));
 break; }
case 2: {
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcellmark3.getObject()));
 break; }
default: {
 break; }
}
;
 };
 }
;
// A cell with no matching item, or whose item has an unknown type, falls back to the plain cell
// image.
if (!_bmpdrawable.IsInitialized()) { 
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcell.getObject()));
 };
_bmpdrawable.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
_lbl.setText(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,String.valueOf(_pnl.getTag())));
// Tags that divide evenly by 7 get red text, for example 14, 21, 28 and 35; all others get black.
if (BA.ObjectToNumber(_pnl.getTag()) % 7.0 == 0.0) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_lbl.setTextSize((float) (_pnl.getHeight()*500/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_pnl.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable.getObject()));
_tagday = (int)(BA.ObjectToNumber(_pnl.getTag()));
switch (_fday) {
case 7:
case 8:
case 9:
case 10:
case 11: {
if (_tagday==31) { 
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 12: {
if (_tagday==30 || _tagday==31) { 
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
default: {
 break; }
}
;
 }else {
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bmpdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrawable.Initialize((android.graphics.Bitmap)(_bmpcell2.getObject()));
_bmpdrawable.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
_dayname = null;
switch (BA.switchObjectToInt(_pnl.getTag(),"A","B","C","D","E","F","G")) {
case 0: _dayname = "\u0634"; break;
case 1: _dayname = "\u06cc"; break;
case 2: _dayname = "\u062f"; break;
case 3: _dayname = "\u0633"; break;
case 4: _dayname = "\u0686"; break;
case 5: _dayname = "\u067e"; break;
case 6: _dayname = "\u062c"; break;
default: break;
}
;
if (_dayname != null) { 
_lbl.setText(_dayname);
_pnl.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable.getObject()));
 };
// Header letters use 600/1000 of the cell height in dip, the same ratio used in _createcalendar.
_lbl.setTextSize((float) (_pnl.getHeight()*600/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Every visited cell gets its label added at the cell's full size, header or day.
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
 }
;
return "";
}
/**
 * A day label's tag holds a news ID, or 0 when there is none. A non-zero tag loads the item's
 * details, hands its ID to the viewnews screen as a string and opens that screen, while the
 * calendar stays open underneath.
 */
public static String  _viewday_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.quavovex.maleklibrary.cpublic._newsstructure _news = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// equals on the boxed Integer 0 works because the tag was set as an Integer; an ID stored as
// another type would not equal it.
if (_lbl.getTag().equals((Object)(0)) == false) { 
_news = new com.quavovex.maleklibrary.cpublic._newsstructure();
_news.Initialize();
_news = mostCurrent._cpublic._getnewsdetails(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_lbl.getTag())));
// The ID is written into viewnews before the screen is started.
mostCurrent._viewnews._snewsid = ""+BA.NumberToString(_news.ID)+"";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._viewnews.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 };
return "";
}
}
