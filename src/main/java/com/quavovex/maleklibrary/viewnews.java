/*
 * Shows one news item: its title, its date and its description, stacked as right-aligned labels
 * over the shared background. _activity_create reads the item id from _snewsid and loads the item
 * through cpublic. Its lifecycle follows main's: onCreate posts WaitForLayout, and
 * afterFirstLayout builds the activity BA and raises globals, activity_create and activity_resume.
 * Pause, resume, keys and menu clicks are passed on as events. Process globals are started through
 * main's initializeProcessGlobals, so main's static bitmap and typeface exist here.
 */
package com.quavovex.maleklibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class viewnews extends Activity implements B4AActivity{
	/**
	 * Current foreground instance; the static subs below reach the labels and activityBA only
	 * through it, and it is null while paused.
	 */
	public static viewnews mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until this screen's first activity_create in the process; only then is processBA built.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, finished by the next creation so only one stays
     * open.
     */
    public static WeakReference<Activity> previousOne;
    

/**
 * News id as text, read in _activity_create with Double.parseDouble and cut to int: "12" gives 12,
 * "12.7" also gives 12, and an empty or non-numeric value throws.
 */
public static String _snewsid = "";
/**
 * New wrappers are made by _globals for each instance, then initialized and placed in
 * _activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _main stays null; it is only used to reach main's static fields _bmpinternalbg and _tfont, which
 * Java resolves through the type.
 */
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
public com.quavovex.maleklibrary.scale _scale = null;
public com.quavovex.maleklibrary.calendar _calendar = null;
public com.quavovex.maleklibrary.update _update = null;
public com.quavovex.maleklibrary.subnews _subnews = null;
public com.quavovex.maleklibrary.notification _notification = null;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds processBA and maps this class's subs only on the first creation in the process.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.viewnews");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (viewnews).");
				p.finish();
			}
		}
        // Requested before setContentView, as Android requires.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Cleared so that no event reaches the older instance's views before afterFirstLayout
        // publishes a new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// activity_create waits until WaitForLayout sees a measured layout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
/**
 * Looks up main by package name plus ".main" and calls its initializeProcessGlobals, which also
 * covers this class; main's own flag makes the work happen once, whichever screen starts first,
 * and any reflection failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return viewnews.class;
	}
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;  
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	@Override
    	public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Retries every 5 ms until the layout has a width, then runs afterFirstLayout once for the
     * current instance.
     */
    private static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
    		if (afterFirstLayout)
    			return;
    		// Nothing to do if the activity paused before being measured.
    		if (mostCurrent == null)
    			return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout params at the measured size, which PerXToCurrent and
			// PerYToCurrent in _activity_create depend on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.viewnews");
		// A weak reference, so the shared state does not keep this activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Must run before globals and activity_create, because _activity_create reads main's
        // static fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (viewnews) Create, isFirst = " + isFirst + " **");
        // true lets the event run while the activity is still marked paused.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped if the create event left a different instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (viewnews) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflective call, because invalidateOptionsMenu only exists from API 11 on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are kept here until onCreateOptionsMenu builds the real menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Lowercased event name plus "_click" becomes the sub name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// null or true from the sub consumes the key; false makes Back finish this screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		// Default handling when no activity_keypress sub exists or it declined a key other than
		// Back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Posted from onResume; it raises activity_resume only if its activity is still the current
	 * one.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (viewnews) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before the first layout raises no events, since _activity is still null.
        if (_activity == null)
        	return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (viewnews) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true only when the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent cancels any pending layout wait or resume for this instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that it runs after the current callbacks.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
private static void initializeGlobals() {
    // Raises _globals, which makes fresh label wrappers for this instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
com.quavovex.maleklibrary.cpublic._newsstructure _news = null;
// Background is main's bitmap, loaded from assets on main's first create.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._bmpinternalbg.getObject()));
// Loads the item (title, description, from-date) through cpublic for the parsed id.
_news = mostCurrent._cpublic._getnewsdetails(mostCurrent.activityBA,(int)(Double.parseDouble(_snewsid)));
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltitle.setTextSize((float) (20));
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
// Right-aligned text, the same as the other two labels.
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lbltitle.setText((Object)(_news.Title));
// Placed at 5% of the width and height, 90% wide and 40 dip tall; on a 1000 by 1920 pixel layout
// that is x 50, y 96, width 900.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Sets the shared DateTime format, which later date conversions in the app also use.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._lbldate.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The from-date is formatted as text, passed through cpublic's _getfdate with False, then through
// _farsidigit.
mostCurrent._lbldate.setText((Object)(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,mostCurrent._cpublic._getfdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Date(_news.DateTimeTypeFrom),anywheresoftware.b4a.keywords.Common.False))));
// Top is the title's top plus its height, so the date sits just below it: at a scale of 2, 96 + 80
// = 176 pixels, with a height of 30 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbldate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lbldesc.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldesc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldesc.setTextSize((float) (16));
mostCurrent._lbldesc.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lbldesc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lbldesc.setText((Object)(_news.Desc));
// Starts under the date (176 + 60 = 236 at a scale of 2) and is 70% of the height tall, so on a
// layout 1920 pixels high it ends near 1580.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbldesc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs for each instance before activity_create, so a re-created screen never reuses the previous
 * instance's labels.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Reset to empty once per process, from main's initializeProcessGlobals.
_snewsid = "";
return "";
}
}
