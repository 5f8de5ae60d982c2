/*
 * Runs the library's "about" screen. Five stacked menu buttons sit over a scroll view, and a
 * footer of five image buttons slides up from below the screen. Tapping a menu button fades all
 * five buttons out. When the fade ends, the asset text about_N.txt for that button's tag is loaded
 * into labels inside the scroll view, with a picture for text 2 and an appended version line for
 * text 3. Back while a text is shown clears it and fades the buttons back in. Back at any other
 * time closes the screen. Android lifecycle callbacks are forwarded as named events through the
 * static processBA to the static _ handlers below, which all reach the live instance through
 * mostCurrent. Creation is deferred until the root layout has a real size.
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

public class about extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause, and
	 * every static handler below reads views through it, so handlers act on whichever instance is
	 * current.
	 */
	public static about mostCurrent;
	/**
	 * True once WaitForLayout has handed the current instance to afterFirstLayout. onCreate resets
	 * it so that a recreated instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. onCreate uses it to
	 * build processBA only once, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate. raiseEvent resolves an event
	 * name against the subs loaded by loadHtSubs, so "about_click" reaches _about_click.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this layout. It stays null until afterFirstLayout, and
	 * onResume relies on that to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Options menu entries, created lazily by addMenuItem. While null, onCreateOptionsMenu returns
     * false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it so that only one about screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    

	/**
	 * Tag of the chosen text (1 to 5 from the menu buttons, 0 from the fifth footer button or
	 * after back). _hideoverlay_animationend reads it to pick the about_N.txt asset.
	 */
	public static int _iaction = 0;
/**
 * Set true when the footer slide-in animation ends and in _globals.
 */
public static boolean _banimationdone = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _layoutval = null;
/**
 * The five menu buttons get tags 1 to 5 and the event prefix "About" in _activity_create, so a tap
 * on any of them runs _about_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _imgabout1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _imgabout2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _imgabout3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _imgabout4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _imgabout5 = null;
/**
 * lblabout1 holds the text, or the part before '$'. lblabout2 holds the part after '$'. A tag of 1
 * on lblabout1 marks a text as showing, and the back key checks it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblabout1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblabout2 = null;
/**
 * Picture placed between the two labels, loaded only for text 2.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
/**
 * Scroll view whose inner panel holds the labels and the picture. _loadabout rebuilds that panel
 * on each load.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
/**
 * Footer bar holding the five image buttons. It starts just below the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooterbutton5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
/**
 * Handles to other modules. This screen uses main for the background bitmap and typeface, cpublic
 * for digit conversion, line spacing and transitions, httputils2service to stop it, and favorites,
 * calendar, update and news as targets of the footer buttons.
 */
public com.quavovex.maleklibrary.main _main = null;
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
     * Cached result of subExists for the key handlers. It stays null until the first key event, so
     * the lookup is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first instance of the process builds processBA, loads the handler table and sets the
		// scale from the display density. A later instance finishes the paused older instance
		// recorded in previousOne instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.about");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Clearing the shared reference stops events from reaching the old instance's context
        // until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts polling for the first layout. The first check runs 5 ms from now.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
/**
 * Delegates to the main module's initializeProcessGlobals by reflection, with the class name built
 * from the application package. Any failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Returns the class. Other modules pass a handle like this to StartActivity, as this file does
 * with favorites.getObject().
 */
public static Class<?> getObject() {
		return about.class;
	}
    /**
     * Raises "<eventName>_click" with the item title as the sender. It returns true so Android
     * treats the click as handled.
     */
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
     * Polls until the root layout has a non-zero width. It then copies the measured width and
     * height into the layout params, so the root keeps those pixel sizes, and runs
     * afterFirstLayout once.
     */
    private static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
    		// A later poll after a completed first layout, or after onPause cleared mostCurrent,
    		// stops the chain.
    		if (afterFirstLayout)
    			return;
    		if (mostCurrent == null)
    			return;
            
			// A width of 0 means Android has not laid the view out yet. The same runnable is
			// posted again for 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. activityBA must exist before ActivityWrapper and the handlers use it,
	 * and _globals must create the view wrappers before activity_create calls Initialize on them.
	 */
	private void afterFirstLayout() {
        // A poll can reach an instance that has since been replaced. Only the current instance may
        // build its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.about");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the first-time flag. isFirst is cleared only after the
        // event, so _activity_create sees true exactly once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so mostCurrent is checked
		// again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt by reflection so that items added
        // during activity_create appear. A failure is only printed.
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
                    // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM. It
                    // is called by reflection so the code still loads on API levels below 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul to match the lower-case sub names the
            // dispatcher stores.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards window focus changes as activity_windowfocuskchanged with the focus flag.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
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
	 * Raises activity_resume after onResume has returned. It holds the instance weakly and does
	 * nothing if that instance was collected or another one became current in the meantime.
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
            BA.LogInfo("** Activity (about) Resume **");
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
        // A null _activity means the screen paused before afterFirstLayout ran. No events are
        // raised for it.
        if (_activity == null)
        	return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it. An instance closed by the user needs no cleanup.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
/**
 * Raises "globals", which runs _globals to create fresh view wrappers for the current instance.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Handles a tap on any of the five menu buttons. It stores the sender's tag and starts five 500 ms
 * fades from alpha 1 to 0.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim3 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim4 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim5 = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is one of the integers 1 to 5 set in _activity_create, so _iaction picks about_1.txt to
// about_5.txt.
_iaction = (int)(BA.ObjectToNumber(_sender.getTag()));
// fade out all menu buttons; HideOverlay_AnimationEnd then loads the chosen text
_anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim3 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim5 = new anywheresoftware.b4a.objects.AnimationWrapper();
// All five animations share the "HideOverlay" prefix. _loadabout empties the scroll panel before
// filling it, so a repeated end event rebuilds the same content instead of stacking views.
_anim1.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim1.setDuration((long) (500));
_anim1.Start((android.view.View)(mostCurrent._imgabout1.getObject()));
_anim2.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim2.setDuration((long) (500));
_anim2.Start((android.view.View)(mostCurrent._imgabout2.getObject()));
_anim3.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim3.setDuration((long) (500));
_anim3.Start((android.view.View)(mostCurrent._imgabout3.getObject()));
_anim4.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim4.setDuration((long) (500));
_anim4.Start((android.view.View)(mostCurrent._imgabout4.getObject()));
_anim5.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim5.setDuration((long) (500));
_anim5.Start((android.view.View)(mostCurrent._imgabout5.getObject()));
return "";
}
/**
 * Builds the whole screen in code. It sets the background, adds the scroll view, adds five stacked
 * buttons, prepares the labels and picture, creates the footer and starts its slide-in.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
mostCurrent._layoutval = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._bmpinternalbg.getObject()));
// The inner height starts at 0. _loadabout later sets it to the measured content height.
mostCurrent._svcontainer.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._svcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._svcontainer.getObject());
// Hides the vertical scroll bar through reflection. The next call passes 2, which is
// View.OVER_SCROLL_NEVER, to turn off the overscroll glow.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// Only this call is guarded. A failure is recorded with setLastException and setup continues.
try { _r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
};
// Places the scroll view at 10% of the width and 5% of the height, sized 80% by 70%. On a 480x800
// screen that gives left 48, top 40, 384 by 560 pixels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svcontainer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._lblversion.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblversion.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblversion.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The "About" prefix routes clicks to _about_click. The tag set next tells that handler which text
// to load.
mostCurrent._imgabout1.Initialize(mostCurrent.activityBA,"About");
mostCurrent._imgabout1.setTag((Object)(1));
mostCurrent._imgabout1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A ColorDrawable with corner radius 15, so the buttons have rounded corners.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (75),(int) (55)),(int) (15));
mostCurrent._imgabout1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgabout1.setText((Object)("\u0622\u0633\u062a\u0627\u0646 \u0642\u062f\u0633 \u0631\u0636\u0648\u06cc\n\u0643\u062a\u0627\u0628\u062e\u0627\u0646\u0647 \u0648 \u0645\u0648\u0632\u0647 \u0645\u0644\u06cc \u0645\u0644\u0643"));
// Uses the typeface loaded by the main module, shared by all labels and buttons here.
mostCurrent._imgabout1.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// This drawable replaces the one set above, so the button is drawn with the (163,0,0) color and
// the same radius 15.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (163),(int) (0),(int) (0)),(int) (15));
mostCurrent._imgabout1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout2.Initialize(mostCurrent.activityBA,"About");
mostCurrent._imgabout2.setTag((Object)(2));
mostCurrent._imgabout2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (75),(int) (55)),(int) (15));
mostCurrent._imgabout2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgabout2.setText((Object)("\u0645\u0639\u0631\u0641\u06cc \u0648\u0627\u0642\u0641\n\u062d\u0627\u062c \u062d\u0633\u06cc\u0646 \u0622\u0642\u0627 \u0645\u0644\u0643"));
mostCurrent._imgabout2.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (163),(int) (0),(int) (0)),(int) (15));
mostCurrent._imgabout2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout3.Initialize(mostCurrent.activityBA,"About");
mostCurrent._imgabout3.setTag((Object)(3));
mostCurrent._imgabout3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (75),(int) (55)),(int) (15));
mostCurrent._imgabout3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgabout3.setText((Object)("\u06a9\u062a\u0627\u0628\u062e\u0627\u0646\u0647"));
mostCurrent._imgabout3.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (163),(int) (0),(int) (0)),(int) (15));
mostCurrent._imgabout3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout4.Initialize(mostCurrent.activityBA,"About");
mostCurrent._imgabout4.setTag((Object)(4));
mostCurrent._imgabout4.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (75),(int) (55)),(int) (15));
mostCurrent._imgabout4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgabout4.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._imgabout4.setText((Object)("\u0645\u0648\u0632\u0647"));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (163),(int) (0),(int) (0)),(int) (15));
mostCurrent._imgabout4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout5.Initialize(mostCurrent.activityBA,"About");
mostCurrent._imgabout5.setTag((Object)(5));
mostCurrent._imgabout5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (75),(int) (55)),(int) (15));
mostCurrent._imgabout5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._imgabout5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgabout5.setText((Object)("\u0648\u0642\u0641 \u0646\u0627\u0645\u0647"));
mostCurrent._imgabout5.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (163),(int) (0),(int) (0)),(int) (15));
mostCurrent._imgabout5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Buttons sit at 15% of the width, 70% wide and 10% of the height tall. The first one starts at
// 10% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Each button's top is read from the one added before it, so they must be added in this order. On
// 800 pixels with density 1.5, button 1 is at 80 with height 80, so button 2 goes to 80 + 80 + 15
// = 175.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._imgabout1.getTop()+mostCurrent._imgabout1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._imgabout2.getTop()+mostCurrent._imgabout2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._imgabout3.getTop()+mostCurrent._imgabout3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._imgabout4.getTop()+mostCurrent._imgabout4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The labels are only configured here. _loadabout adds them to the scroll panel once a text is
// chosen.
mostCurrent._lblabout1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblabout1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblabout1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblabout1.setTextSize((float) (20));
mostCurrent._lblabout1.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblabout2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblabout2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblabout2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblabout2.setTextSize((float) (20));
mostCurrent._lblabout2.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
// An empty event name, so the picture raises no events.
mostCurrent._imgabout.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgabout.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
// The footer must exist and be placed before the animation below can target it.
_createfooter();
// slide the footer up from below the screen
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the footer up by 20% of the width over 1000 ms. The footer is exactly that tall and sits
// at 100% of the height, so it ends fully visible. On a 480x800 screen it moves by 96 pixels.
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimationOpen",(float) (0),(float) (0),(float) (0),(float) (-1*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_anim.setDuration((long) (1000));
_anim.Start((android.view.View)(mostCurrent._pnlfooter.getObject()));
return "";
}
/**
 * Handles the key events forwarded by onKeyDown. The return value decides whether onKeyDown
 * consumes the key or lets back finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim3 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim4 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim5 = null;
try {
// switchObjectToInt returns 0 when the key equals KEYCODE_BACK and -1 otherwise, so only back
// reaches case 0.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// a text is shown: hide it and bring the menu buttons back instead of leaving
if ((mostCurrent._lblabout1.getTag()).equals((Object)(1))) { 
// Resetting the tag marks that no text is showing, so the next back press returns false and closes
// the screen.
mostCurrent._lblabout1.setTag((Object)(0));
mostCurrent._lblabout1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblabout1.setText((Object)(""));
mostCurrent._lblabout2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblabout2.setText((Object)(""));
// Clearing the bitmap makes the picture check in _loadabout fail, so lblabout2 is not placed on
// the next load until a picture is loaded again.
mostCurrent._imgabout.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._imgabout.IsInitialized()) { 
mostCurrent._imgabout.RemoveView();};
_iaction = (int) (0);
_anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim3 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim5 = new anywheresoftware.b4a.objects.AnimationWrapper();
// The "ShowOverlay" prefix sends the fade-in end to _showoverlay_animationend, which makes the
// buttons visible again. _hideoverlay_animationend had hidden them.
_anim1.InitializeAlpha(mostCurrent.activityBA,"ShowOverlay",(float) (0),(float) (1));
_anim1.setDuration((long) (500));
_anim1.Start((android.view.View)(mostCurrent._imgabout1.getObject()));
_anim2.InitializeAlpha(mostCurrent.activityBA,"ShowOverlay",(float) (0),(float) (1));
_anim2.setDuration((long) (500));
_anim2.Start((android.view.View)(mostCurrent._imgabout2.getObject()));
_anim3.InitializeAlpha(mostCurrent.activityBA,"ShowOverlay",(float) (0),(float) (1));
_anim3.setDuration((long) (500));
_anim3.Start((android.view.View)(mostCurrent._imgabout3.getObject()));
_anim4.InitializeAlpha(mostCurrent.activityBA,"ShowOverlay",(float) (0),(float) (1));
_anim4.setDuration((long) (500));
_anim4.Start((android.view.View)(mostCurrent._imgabout4.getObject()));
_anim5.InitializeAlpha(mostCurrent.activityBA,"ShowOverlay",(float) (0),(float) (1));
_anim5.setDuration((long) (500));
_anim5.Start((android.view.View)(mostCurrent._imgabout5.getObject()));
// Returning true makes onKeyDown consume back, so the screen stays open.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// No text is showing, so false is returned and onKeyDown finishes the screen on back.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
}
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 } 
       catch (Exception e) {
			// Any exception is recorded and false is returned, which onKeyDown treats like an
			// unhandled back and finishes the screen.
			processBA.setLastException(e);
			return false;
};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A translate animation only moves the drawing. This handler moves the real view to the
 * animation's end position: top = 100% of the height - 20% of the width, for example 800 - 96 =
 * 704 pixels on a 480x800 screen.
 */
public static String  _animationopen_animationend() throws Exception{
mostCurrent._pnlfooter.SetLayout((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_banimationdone = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds the footer. It gets a top-to-bottom gray gradient, a 1 dip dark line at y = 1 dip and
 * five square image buttons, each 20% of the width wide and tall, laid out left to right so that
 * together they span the full width.
 */
public static String  _createfooter() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _borderpnl = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drawable = null;
mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA,"");
_drawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (173),(int) (178),(int) (180)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (226),(int) (228),(int) (229))});
mostCurrent._pnlfooter.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
_borderpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_borderpnl.Initialize(mostCurrent.activityBA,"");
_borderpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (127),(int) (129),(int) (130)));
// The "FooterButton" prefix routes taps to _footerbutton_click. Tags 1 to 5 select the action
// there.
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
mostCurrent._pnlfooter.AddView((android.view.View)(_borderpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// Each button's left edge is the previous button's left plus its width, so the buttons must be
// added in order. With 480 pixels the lefts are 0, 96, 192, 288 and 384.
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton2.getObject()),(int) (mostCurrent._imgfooterbutton1.getLeft()+mostCurrent._imgfooterbutton1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton3.getObject()),(int) (mostCurrent._imgfooterbutton2.getLeft()+mostCurrent._imgfooterbutton2.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton4.getObject()),(int) (mostCurrent._imgfooterbutton3.getLeft()+mostCurrent._imgfooterbutton3.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlfooter.AddView((android.view.View)(mostCurrent._imgfooterbutton5.getObject()),(int) (mostCurrent._imgfooterbutton4.getLeft()+mostCurrent._imgfooterbutton4.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// placed just below the visible area; AnimationOpen slides it in
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlfooter.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
/**
 * Handles footer taps. The first four buttons open another screen with a zoom transition and close
 * this one. The fifth fades the menu out and loads about_0.txt.
 */
public static String  _footerbutton_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim3 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim4 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim5 = null;
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Stops the HTTP helper service before leaving. A failure is recorded and ignored.
try { anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._httputils2service.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
};
// Tags 1 to 5 map to cases 0 to 4. Any other tag yields -1 and does nothing.
switch (BA.switchObjectToInt(_sender.getTag(),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5))) {
case 0: {
// Reloads the button image and invalidates it, and DoEvents lets the redraw run before
// StartActivity opens the favorites screen.
mostCurrent._imgfooterbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn1.png").getObject()));
mostCurrent._imgfooterbutton1.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._favorites.getObject()));
// Called right after StartActivity with the zoom_enter and zoom_exit names. This screen is then
// finished, so back from the new screen does not return here.
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break;
}
case 1: {
mostCurrent._imgfooterbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn2.png").getObject()));
mostCurrent._imgfooterbutton2.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
// Tag 2 opens the calendar screen with the same steps.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._calendar.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break;
}
case 2: {
mostCurrent._imgfooterbutton3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn3.png").getObject()));
mostCurrent._imgfooterbutton3.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
// Tag 3 opens the update screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break;
}
case 3: {
mostCurrent._imgfooterbutton4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgbtn4.png").getObject()));
mostCurrent._imgfooterbutton4.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
// Tag 4 opens the news screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._news.getObject()));
mostCurrent._cpublic._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
mostCurrent._activity.Finish();
 break;
}
case 4: {
// Tag 5 sets _iaction to 0, so the fade-out below ends by loading about_0.txt into the scroll
// view.
_iaction = (int) (0);
_anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim3 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim5 = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim1.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim1.setDuration((long) (500));
_anim1.Start((android.view.View)(mostCurrent._imgabout1.getObject()));
_anim2.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim2.setDuration((long) (500));
_anim2.Start((android.view.View)(mostCurrent._imgabout2.getObject()));
_anim3.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim3.setDuration((long) (500));
_anim3.Start((android.view.View)(mostCurrent._imgabout3.getObject()));
_anim4.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim4.setDuration((long) (500));
_anim4.Start((android.view.View)(mostCurrent._imgabout4.getObject()));
_anim5.InitializeAlpha(mostCurrent.activityBA,"HideOverlay",(float) (1),(float) (0));
_anim5.setDuration((long) (500));
_anim5.Start((android.view.View)(mostCurrent._imgabout5.getObject()));
 break;
}
default: {
 break;
}
}
;
return "";
}
/**
 * Creates fresh wrappers for the current instance. afterFirstLayout runs it before
 * activity_create, because _activity_create calls Initialize on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._layoutval = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imgabout1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgabout2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgabout3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgabout4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgabout5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblabout1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblabout2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._svcontainer = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
_iaction = (int) (0);
_iaction = (int) (0);
mostCurrent._pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgfooterbutton1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooterbutton5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_banimationdone = false;
_banimationdone = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Hides the faded buttons for good, since an alpha animation does not keep its end state, and then
 * loads the text selected by _iaction.
 */
public static String  _hideoverlay_animationend() throws Exception{
mostCurrent._imgabout1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgabout2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgabout3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgabout4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgabout5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadabout(_iaction);
return "";
}
/**
 * Loads about_N.txt from the assets and shows it in the scroll view. Text containing '$' is split
 * into two labels with room for a picture between them, and the scroll panel height is set from
 * the measured text and picture heights.
 */
public static String  _loadabout(int _iact) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txtread = null;
String _strabout = "";
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _strabout1 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _strabout2 = null;
String _version = "";
String[] _astr = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _w = null;
double _ratio = 0;
int _iwidth = 0;
int _iheight = 0;
int _imgheight = 0;
_txtread = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The whole file is read in one go and the reader is closed right after, so no stream stays open
// between loads.
_txtread.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about_"+BA.NumberToString(_iact)+".txt").getObject()));
_strabout = _txtread.ReadAll();
_txtread.Close();
_strabout1 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_strabout2 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Text 3 gets an extra line with the app's version name, with its digits passed through
// _farsidigit like the rest of the text.
if (_iact==3) { 
_version = new anywheresoftware.b4a.phone.PackageManagerWrapper().GetVersionName("com.quavovex.maleklibrary");
_strabout = _strabout+"\n\u0646\u0633\u062e\u0647 : "+mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,_version);
 };
_astr = new String[(int) (0)];
java.util.Arrays.fill(_astr,"");
// text before '$' goes above the picture, text after it below
if (_strabout.contains("$")) { 
// '$' is a regex end anchor, so it is escaped for Split. For example, "abc$def" becomes ["abc",
// "def"].
_astr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_strabout);
_strabout1.Initialize(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,_astr[(int) (0)]));
// bold style for text between {B} markers
_strabout1.Style2((int) (1),"{B}");
mostCurrent._lblabout1.setText(_strabout1.getObject());
// Tag 1 tells the back key that a text is showing.
mostCurrent._lblabout1.setTag((Object)(1));
_strabout2.Initialize(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,_astr[(int) (1)]));
_strabout2.Style2((int) (1),"{B}");
mostCurrent._lblabout2.setText(_strabout2.getObject());
mostCurrent._lblabout2.setTag((Object)(1));
mostCurrent._lblabout1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblabout2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cpublic._setlinespacing(mostCurrent.activityBA,mostCurrent._lblabout1,(double) (1),1.5);
mostCurrent._cpublic._setlinespacing(mostCurrent.activityBA,mostCurrent._lblabout2,(double) (1),1.5);
 }else {
_strabout1.Initialize(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,_strabout));
_strabout1.Style2((int) (1),"{B}");
mostCurrent._lblabout1.setText(_strabout1.getObject());
mostCurrent._lblabout1.setTag((Object)(1));
mostCurrent._lblabout1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cpublic._setlinespacing(mostCurrent.activityBA,mostCurrent._lblabout1,(double) (1),1.5);
 };
// Clears the previous text and picture out of the panel before the new ones are added.
mostCurrent._svcontainer.getPanel().RemoveAllViews();
// The label is placed 10 dip in and is 20 dip narrower than the scroll view. A height of -2 is
// Android's WRAP_CONTENT, so it grows to fit its text.
mostCurrent._svcontainer.getPanel().AddView((android.view.View)(mostCurrent._lblabout1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._svcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (-2));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_w = new anywheresoftware.b4a.objects.StringUtils();
_iheight = (int) (0);
// The content height starts as the measured text height times 1.5, the same factor passed to
// _setlinespacing above.
_iheight = (int) (_iheight+((anywheresoftware.b4a.objects.StringUtils)_w).MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblabout1.getObject()),BA.ObjectToCharSequence(mostCurrent._lblabout1.getText()))*1.5);
// Only text 2 has a picture. It is 80% of the scroll width with a height of 1.33 times its width,
// centered, just below the first label. For a width of 384 that gives 307 by 408 pixels at left
// 38.
if (_iact==2) { 
_ratio = 1.33;
_iwidth = (int) (mostCurrent._svcontainer.getWidth()*0.8);
_imgheight = (int) (_iwidth*_ratio);
mostCurrent._imgabout.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mrmalek.jpg").getObject()));
mostCurrent._svcontainer.getPanel().AddView((android.view.View)(mostCurrent._imgabout.getObject()),(int) ((mostCurrent._svcontainer.getWidth()-_iwidth)/(double)2),(int) (mostCurrent._lblabout1.getTop()+((anywheresoftware.b4a.objects.StringUtils)_w).MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblabout1.getObject()),BA.ObjectToCharSequence(mostCurrent._lblabout1.getText()))*1.5),_iwidth,_imgheight);
_iheight = _iheight+_imgheight;
 };
// lblabout2 is placed only while the picture holds a bitmap, directly under the picture. Its
// measured height is added to the total.
if (mostCurrent._imgabout.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._imgabout.getBitmap()!= null)) { 
mostCurrent._svcontainer.getPanel().AddView((android.view.View)(mostCurrent._lblabout2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._imgabout.getTop()+mostCurrent._imgabout.getHeight()),mostCurrent._svcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (-2));
_iheight = (int) (_iheight+((anywheresoftware.b4a.objects.StringUtils)_w).MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblabout2.getObject()),BA.ObjectToCharSequence(mostCurrent._lblabout2.getText()))*1.5);
 };
// Setting the panel height to the summed content height makes the scroll range match the content.
mostCurrent._svcontainer.getPanel().setHeight(_iheight);
mostCurrent._svcontainer.getPanel().Invalidate();
mostCurrent._svcontainer.setScrollPosition((int) (0));
// The scroll reset is repeated after DoEvents lets queued layout work run, so it also holds once
// the new panel height is applied.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._svcontainer.setScrollPosition((int) (0));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs when the back-key fade-in ends and makes the five menu buttons visible again.
 */
public static String  _showoverlay_animationend() throws Exception{
mostCurrent._imgabout1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgabout2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgabout3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgabout4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgabout5.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
