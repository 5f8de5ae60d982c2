/*
 * Launch screen: shows a splash layout, prepares data shared by the whole app, and after two
 * seconds opens the about screen and closes itself. Android callbacks such as create, resume,
 * pause, keys and menu clicks are turned into named events through the static processBA, which
 * runs the underscore subs at the bottom. onCreate posts WaitForLayout, which retries every 5 ms
 * until the layout has a width. afterFirstLayout then builds the activity BA, runs the process
 * globals of several modules once, and raises activity_create and then activity_resume. The static
 * fields hold the database, background bitmap, typeface and timer that other screens, such as
 * viewnews, read.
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

public class main extends Activity implements B4AActivity{
	/**
	 * Set to the foreground instance in onCreate and onResume and cleared in onPause; the static
	 * subs reach views and activityBA through it, so they assume an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the create events run only once after each onCreate, which resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; it decides whether onCreate
	 * builds processBA, and it is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its module initializers only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate that is not
     * the first can finish it and leave one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    

/**
 * Database handle shared across screens, created in _process_globals and opened on the first
 * activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _mylan = null;
/**
 * Background bitmap, loaded once from assets and used by other screens as their background.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpinternalbg = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
/**
 * Splash timer; once activity_create enables it, it raises _tmrsplash_tick after 2000 ms.
 */
public static anywheresoftware.b4a.objects.Timer _tmrsplash = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These module references stay null; only static members are reached through them, as with
 * _about.getObject() in the tick sub.
 */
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
public com.quavovex.maleklibrary.calendar _calendar = null;
public com.quavovex.maleklibrary.update _update = null;
public com.quavovex.maleklibrary.subnews _subnews = null;
public com.quavovex.maleklibrary.notification _notification = null;
    /**
     * Whether the key subs exist: null until the first key event, then looked up once and kept for
     * this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, maps this class's subs and sets
		// the device scale; later creations keep all three.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Has to come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Drops the old activity BA, so nothing reaches the earlier instance's views until
        // afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The create events wait until the layout has a real size; the check runs on the
		// main-thread handler.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
about._process_globals();
cpublic._process_globals();
favorites._process_globals();
news._process_globals();
httputils2service._process_globals();
viewnews._process_globals();
calendar._process_globals();
update._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static Class<?> getObject() {
		return main.class;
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
     * Polls the layout from the main thread until it has been measured, then starts the activity's
     * own setup exactly once.
     */
    private static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
    		// Stops if the layout was already handled, or if the activity paused (mostCurrent
    		// null) before it was measured.
    		if (afterFirstLayout)
    			return;
    		if (mostCurrent == null)
    			return;
            
			// A width of 0 means the layout has not been measured yet, so check again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout's params to the measured size, for example 1080 by 1920 pixels, so
			// the views added later are placed against that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; only the current
        // instance sets up.
        if (this != mostCurrent)
			return;
		// The activity-level BA is bound to this activity and its layout and shares processBA's
		// state; it is published by weak reference, so the shared state does not keep the activity
		// alive.
		activityBA = new BA(this, layout, processBA, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run before globals and before activity_create, so the static fields
        // exist by the time _activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // true lets activity_create run while the activity is still marked paused; isFirst becomes
        // its FirstTime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event may have replaced the current instance; only a
		// current instance is marked active and resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on; it is called by reflection so that items
        // added during create appear in the menu.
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
		// Items are only collected here; they become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no menu when no item was added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in
				        // the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased, so an item named "mnuAbout" raises "mnuabout_click".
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
			// The sub's result decides: null or true consumes the key; false lets Back finish the
			// activity and sends any other key to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		// Reached when no activity_keypress sub exists, or when it returned false for a key other
		// than Back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down, except that false never finishes the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_resume later on the main thread, and only if the instance it was made for is
	 * still current; the weak reference does not keep a finished activity alive.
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
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	public void onNewIntent(Intent intent) {
		// Only stores the new intent and raises no event; code that reads the intent afterwards
		// sees the new one.
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no events.
        if (_activity == null)
        	return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true after Back or Finish, false when the activity only
        // goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a pending WaitForLayout or ResumeMessage does nothing; an
        // instance kept in the background is remembered in previousOne.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whenever any instance is destroyed, even if it points to a different instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised at once, so it runs after the current callbacks,
        	// and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
private static void initializeGlobals() {
    // Raises the globals sub for this instance; true lets it run while the activity is still
    // marked paused.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * On the first creation only, opens maleklibrary.db in the internal folder (True creates it if
 * missing), creates the tables, loads the background and sets the default typeface; every creation
 * loads the splash layout and starts the 2-second timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"maleklibrary.db",anywheresoftware.b4a.keywords.Common.True);
_createtables();
_bmpinternalbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"internalbg.png");
_tfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
 };
// Relies on mostCurrent, which afterFirstLayout has already checked is this instance.
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
_tmrsplash.Initialize(processBA,"tmrSplash",(long) (2000));
_tmrsplash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _createtables() throws Exception{
// creates the tables that are missing, with the one settings row
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblBooks (id INTEGER PRIMARY KEY, title TEXT, author TEXT, publisher TEXT, pub_year TEXT, subject TEXT, dewey_no TEXT, isfavorite INTEGER, guid TEXT, category TEXT, IsLatin INTEGER, RegNo TEXT, special INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblNews (id INTEGER PRIMARY KEY, title TEXT, desc TEXT, category TEXT, fromdate INTEGER, todate INTEGER, editdate INTEGER, notify INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblNotes (id INTEGER PRIMARY KEY, bookid INTEGER, pageid INTEGER, notedate INTEGER, note TEXT, lang TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblFavorites (bookid INTEGER, pageid INTEGER, favdate INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblSettings (FontName_Fa TEXT, FontName_En TEXT, FontName_Ar TEXT, FontSize INTEGER, MessageLimit INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblSMS (id INTEGER PRIMARY KEY, createdate INTEGER, Read INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblTags (id INTEGER PRIMARY KEY)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblAdvertisement (id INTEGER PRIMARY KEY)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCategory (name TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS Category (PCategoryID INTEGER)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS Products (PID INTEGER, PDate TEXT)");
// COUNT(*) comes back as text and is parsed: 0 means an empty settings table, so the default row
// is added; with one row, a later first start adds nothing.
if ((double)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM tblSettings")))==0) { 
// Values in column order: three font names, font size 14, message limit 50.
_sql1.ExecNonQuery("INSERT INTO tblSettings VALUES('byekan.ttf', 'byekan.ttf', 'byekan.ttf', 14, 50)");
 };
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Creates the shared objects once per process, through initializeProcessGlobals; _sql1 is opened
 * later, in _activity_create.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_mylan = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_bmpinternalbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tmrsplash = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Disabling the timer makes it fire only once; finishing the splash means Back does not return to
 * it.
 */
public static String  _tmrsplash_tick() throws Exception{
_tmrsplash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _about is null, but getObject is static, so the call only uses the about class.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
