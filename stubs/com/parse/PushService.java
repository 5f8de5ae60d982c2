/* Stand-in for the Parse Android SDK's PushService: the device's push channels and the notifications of pushes it receives. */
package com.parse;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Keeps each subscribed channel in Parse.prefs as the activity's class name and icon joined by a
 * bar, with the default callback stored under a separate key. receive looks up the entry for the
 * pushed channel, or the default when the channel is null, and posts a notification whose tap
 * opens that activity with the message as its alert data.
 */
public class PushService {
	private static final String DEFAULT = "defaultPushCallback";
	private static final String CHANNEL = "channel:";
	private static int lastId;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> activity) {
		keep(DEFAULT, activity, context.getApplicationInfo().icon);
	}

	public static void subscribe(Context context, String channel, Class<? extends Activity> activity) {
		subscribe(context, channel, activity, context.getApplicationInfo().icon);
	}

	public static void subscribe(Context context, String channel, Class<? extends Activity> activity, int icon) {
		if (channel == null || !channel.matches("[A-Za-z][A-Za-z0-9_-]*"))
			throw new IllegalArgumentException("Invalid channel name: " + channel + " (it must start with a letter and contain only letters, numbers, dashes and underscores)");
		if (activity == null)
			throw new IllegalArgumentException("The activity to open for channel " + channel + " must not be null.");
		keep(CHANNEL + channel, activity, icon);
	}

	public static void unsubscribe(Context context, String channel) {
		Parse.prefs().edit().remove(CHANNEL + channel).apply();
	}

	public static Set<String> getSubscriptions(Context context) {
		Set<String> channels = new TreeSet<String>();
		for (String key : Parse.prefs().getAll().keySet())
			if (key.startsWith(CHANNEL))
				channels.add(key.substring(CHANNEL.length()));
		return channels;
	}

	private static void keep(String key, Class<?> activity, int icon) {
		SharedPreferences.Editor e = Parse.prefs().edit();
		if (activity == null)
			e.remove(key);
		else
			e.putString(key, activity.getName() + "|" + icon);
		e.apply();
	}

	/** A push reached the device: a notification opening the activity of its channel, if the device subscribed to it. */
	static void receive(String channel, String message) throws Exception {
		String target = Parse.prefs().getString(channel == null ? DEFAULT : CHANNEL + channel, null);
		if (target == null)
			return;
		String[] t = target.split("\\|");
		Context context = Parse.context;
		Intent intent = new Intent().setClassName(context, t[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("com.parse.Channel", channel).putExtra("com.parse.Data", new JSONObject().put("alert", message).toString());
		PendingIntent open = PendingIntent.getActivity(context, ++lastId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel("com.parse.push", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
		int icon = Integer.parseInt(t[1]);
		Notification n = new Notification.Builder(context, "com.parse.push").setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager())).setContentText(message)
				.setContentIntent(open).setAutoCancel(true).build();
		nm.notify(lastId, n);
	}
}
