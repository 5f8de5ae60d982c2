/*
 * Runs as an Android service that passes its create, start and destroy callbacks on as named
 * events through one static processBA, which runs the matching underscore subs below; those subs
 * only return an empty string.
 */
package com.quavovex.maleklibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class httputils2service extends Service {
	static httputils2service mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
		// processBA is static, so it is built and its subs are mapped only on the first create in
		// the process; later creates reuse it.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.quavovex.maleklibrary", "com.quavovex.maleklibrary.httputils2service");
			processBA.loadHtSubs(this.getClass());
		}
		BA.LogInfo("** Service (httputils2service) Create **");
		processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (httputils2service) Start **");
		processBA.raiseEvent(null, "service_start");
		// START_NOT_STICKY: if Android kills the process, the service is not recreated until
		// something starts it again.
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service can only be started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
}
