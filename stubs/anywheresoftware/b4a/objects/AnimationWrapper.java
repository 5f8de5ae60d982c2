/* Stand-in for the B4A runtime's AnimationWrapper: an alpha or translate view animation that raises eventname_animationend. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
	}

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	private void init(final BA ba, String eventName, Animation animation) {
		setObject(animation);
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				BA.handler.post(() -> ba.raiseEvent(AnimationWrapper.this, event));
			}
		});
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
