package anywheresoftware.b4a.objects;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.parse.CountCallback;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.GetDataCallback;
import com.parse.Parse;
import com.parse.ParseAnalytics;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseGeoPoint;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParsePush;
import com.parse.ParseQuery;
import com.parse.ParseRelation;
import com.parse.PushService;
import com.parse.RefreshCallback;
import com.parse.SaveCallback;
import com.parse.SendCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParser;

/**
 * Wraps one ParseObject. The nested static classes expose the other Parse types under their own
 * short names and share the version constant.
 */
@BA.ShortName("ParseObject")
@BA.Version(1.20f)
public class ParseObjectWrapper extends AbsObjectWrapper<ParseObject>{
	
	/**
	 * Stateless helpers for SDK-wide settings, analytics and push subscriptions. Every method
	 * calls static Parse APIs.
	 */
	@BA.ShortName("Parse")
	public static class ParseWrapper {
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Sets the LogLevel for the Parse SDK.
		 * <ul>
		 * 	<li><b>LogLevel</b>
		 *   [Int] Log level passed to com.parse.Parse.setLogLevel(int)</li>
		 * </ul>
		 */
		public void SetLoggingLevel(int LogLevel){
			Parse.setLogLevel(LogLevel);
		}
		
		/**
		 * Enables Parse Analytics. Each call to this method tracks a new opening of the app per device.
		 */
		public void TrackOpening(){
			// A fresh intent is built on every call, so each call counts as a separate opening.
			Intent i = new Intent();
			i.putExtra("Data", "B4a_App");
			ParseAnalytics.trackAppOpened(i);
		}
		
		/**
		 * Expecting a <code>Service</code> object. Enables and sets callbacks for push notifications.
		 * <ul>
		 *  <li><b>ActivityName</b> - Name of the Activity</li>
		 * </ul>
		 */
		public void EnableNotifications(BA ba,Class ActivityName){
			PushService.setDefaultPushCallback(ba.context, ActivityName);
			// The installation save has no callback, so a failure here is not reported to the app.
			ParseInstallation.getCurrentInstallation().saveInBackground();
		}
		
		/**
		 * Disables push notifications.
		 */
		public void DisableNotifications(BA ba){
			// Passing null as the activity is how this wrapper turns off the default push
			// callback.
			PushService.setDefaultPushCallback(ba.context, null);
		}
		
		/**
		 * Expecting a <code>Service</code> object. Subscribes to a push notification channel using an Activity object.
		 * <ul>
		 *  <li><b>Channel</b> - Channel subscribing to</li>
		 *  <li><b>ActivityName</b> - Name of the Activity</li>
		 * </ul>
		 */
		public void Subscribe(BA ba,String Channel,Class ActivityName){
			PushService.subscribe(ba.context, Channel, ActivityName);
		}
		
		/**
		 * Expecting a <code>Service</code> object. Subscribes to a push notification channel using an Activity object and the icon used for notifications will be set to the <code>Icon</code> parameter.
		 * <ul>
		 *  <li><b>Channel</b> - Channel subscribing to</li>
		 *  <li><b>ActivityName</b> - Name of the Activity</li>
		 *  <li><b>Icon</b> - Name of the icon to set</li>
		 * </ul>
		 */
		public void Subscribe2(BA ba,String Channel,Class ActivityName,String Icon){
			// getIdentifier returns 0 when no drawable has that name. That 0 is passed on as the
			// icon id unchanged.
			int icon = BA.applicationContext.getResources().getIdentifier(Icon, "drawable", BA.packageName);
			PushService.subscribe(ba.context, Channel, ActivityName, icon);
		}
		
		/**
		 * Unsubscribes from a push notification channel.
		 */
		public void Unsubscribe(BA ba,String Channel){
			PushService.unsubscribe(ba.context, Channel);
		}
		
		/**
		 * Get current channels being received as push notifications.
		 */
		public String[] Subscriptions(BA ba){
			Set<String> subset = PushService.getSubscriptions(ba.context);
			// toArray with a zero-length array allocates a result of exactly the set's size. An
			// empty set gives an empty array.
			return subset.toArray(new String[0]);
		}
		
	}
	
	
	public void LIBRARY_DOC(){}
	/**
	 * Every nested wrapper's getVersion returns this one constant.
	 */
	private static final double version = 1.40;
	/**
	 * Gets the class object's version.
	 */
	public double getVersion(){
		return version;
	}

	/**
	 * Initializes the ParseObject object.
	 * <ul>
	 * 	<li><b>ClassName</b>
	 *   [String] Name of class. (Also known as table)</li>
	 * </ul>
	 */
	public void Initialize(String ClassName){	
		// Replaces the wrapped object. Any unsaved keys on the previous object are no longer
		// reachable through this wrapper.
		setObject(new ParseObject(ClassName));
	}
	
	/**
	 * Gets an array of key names in the object.
	 * 
	 */
	public String[] GetKeys(){
		Set<String> keys = getObject().keySet();
		// A zero-length array lets toArray allocate one of the right size. No keys gives an empty
		// array.
		String[] akeys=new String[0];
		return keys.toArray(akeys);
	}
	
	/**
	 * Inserts a value to the end of an array for a given key. Creates the array if needed.
	 * <ul>
	 * 	<li><b>Key</b>
	 *   [String] Key name</li>
	 *  <li><b>Value</b>
	 *   [Object] Object to add</li>
	 * </ul>
	 * 
	 */
	public void Add(String Key, Object Value){
		getObject().add(Key, Value);
	}
	
	/**
	 * Returns the JSON array stored for a key as a string.
	 * Okay to compare to "" if doesnt exist
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key name</li>
	 * </ul>
	 */
	public String GetJSONArray(String Key){
		JSONArray arr = getObject().getJSONArray(Key);
		// A null array becomes an empty string, so callers can compare the result with "" instead
		// of checking for null.
		if(arr == null){
			return "";
		}else{
			return arr.toString();
		}
	}
	
	/**
	 * Whether the object has data for a key is available.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key name</li>
	 * </ul>
	 * 
	 */
	public boolean ContainsKey(String Key){
		return getObject().containsKey(Key);
	}
	
	/**
	 * Inputs data.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key name</li>
	 *  <li><b>Value</b>
	 *   [Object] Value</li>
	 * </ul>
	 * 
	 */
	public void Put(String Key, Object Value){
		getObject().put(Key, Value);
	}
	
	/**
	 * Creates a ParseObject without any data.
	 * <ul>
	 *  <li><b>ClassName</b>
	 *   [String] Name of the class</li>
	 *  <li><b>ObjectID</b>
	 *   [String] ObjectID</li>
	 * </ul>
	 */
	public ParseObject CreateWithoutData(String ClassName,String ObjectID){
		// Returns the raw ParseObject, not a wrapper, and leaves this wrapper's own object
		// unchanged.
		return ParseObject.createWithoutData(ClassName, ObjectID);
	}
	
	/**
	 * Returns a string with name/value mappings from the object.
	 * 
	 */
	public String GetString(String Key){
		return getObject().getString(Key);
	}
	
	/**
	 * Returns a double with name/value mappings from the object.
	 * 
	 */
	public double GetDouble(String Key){
		return getObject().getDouble(Key);
	}
	
	/**
	 * Returns a long with name/value mappings from the object.
	 * 
	 */
	public long GetLong(String Key){
		return getObject().getLong(Key);
	}
	
	/**
	 * Returns an integer with name/value mappings from the object.
	 * 
	 */
	public int GetInt(String Key){
		return getObject().getInt(Key);
	}
	
	/**
	 * Returns a boolean with name/value mappings from the object.
	 * 
	 */
	public boolean GetBoolean(String Key){
		return getObject().getBoolean(Key);
	}
	
	/**
	 * Accesses an object.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key</li>
	 * </ul>
	 */
	public Object GetObject(String Key){
		return getObject().get(Key);
	}
	
	/**
	 * Returns the object type in String format.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key</li>
	 * </ul>
	 */
	public String GetObjectType(String Key){
		Object o = getObject().get(Key);
		// Returns the text "null" for a missing or null value. Otherwise it returns the fully
		// qualified class name, for example "java.lang.String".
		if(o == null)
			return "null";
		else
			return o.getClass().getName();
	}
	
	/**
	 * Gets the date in milliseconds since January 1, 1970 of the object when it was created,
	 * or 0 if it was never saved.
	 */
	public long getCreatedAt(){
		java.util.Date d = getObject().getCreatedAt();
		// An object that was never saved has no creation date and reports 0. Otherwise the value
		// is epoch milliseconds.
		return d == null ? 0 : d.getTime();
	}
	
	/**
	 * Whether an object is available.
	 * 
	 */
	public boolean getIsDataAvailable(){
		return getObject().isDataAvailable();
	}
	
	/**
	 * Gets the date in milliseconds since January 1, 1970 of the object when it was last updated,
	 * or 0 if it was never saved.
	 */
	public long getUpdatedAt(){
		java.util.Date d = getObject().getUpdatedAt();
		// Same rule as getCreatedAt: 0 until the object has been saved.
		return d == null ? 0 : d.getTime();
	}
	
	/**
	 * Gets the objectId.
	 */
	public String getObjectId(){
		return getObject().getObjectId();
	}
	
	/**
	 * Returns a relation object for the key.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key</li>
	 * </ul>
	 */
	public ParseRelationWrapper GetRelation(String Key){
		// Builds a new wrapper on every call around the relation for this key.
		ParseRelationWrapper prw = new ParseRelationWrapper();
		prw.setObject(getObject().getRelation(Key));
		return prw;
	}
	
	/**
	 * Increments the value against a certain key.
	 * <ul>
	 *  <li><b>Key</b>
	 *   [String] Key</li>
	 *  <li><b>Number</b>
	 *   [Double] Double</li>
	 * </ul>
	 */
	public void Increment(String Key,Double Number){
		getObject().increment(Key, Number);
	}
	
	/**
	 * Saves the ParseObject. If EventName is empty, the object is saved without raising an event.
	 * <ul>
	 *  <li><b>EventName</b>
	 *   [String] Event Name</li>
	 *  <li><b>TaskID</b>
	 *   [Int] Task ID</li>
	 * </ul>
	 * Event:
	 * <ul>
	 * 	<li><b>Success</b>
	 *   As Boolean used in Successful.</li>
	 * 	<li><b>TaskID</b>
	 *   As Int used in Task ID.</li>
	 * </ul>
	 */
	public void Save(final BA ba, final String EventName,final int TaskID){
		// An empty EventName saves with no callback, so no event is raised and a failure is never
		// recorded by setLastException.
		if (EventName.length()==0)
			getObject().saveInBackground();
		else 
			getObject().saveInBackground(new SaveCallback() {
				
				public void done(ParseException e) {
					setLastException(ba, e);
					// The callback arrives on a background thread, so the event goes through
					// raiseEventFromDifferentThread. The sub name is the lowercased EventName plus
					// "_donesave", with arguments {success, TaskID}, where success is true when no
					// exception came back.
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_donesave", true, new Object[] {e==null,TaskID});
				}
			});
	}
	
	/**
	 * Deletes the ParseObject. If EventName is empty, the object is deleted without raising an event.
	 * <ul>
	 *  <li><b>EventName</b>
	 *   [String] Event Name</li>
	 *  <li><b>TaskID</b>
	 *   [Int] Task ID</li>
	 * </ul>
	 * Event:
	 * <ul>
	 * 	<li><b>Success</b>
	 *   As Boolean used in Successful.</li>
	 * 	<li><b>TaskID</b>
	 *   As Int used in Task ID.</li>
	 * </ul>
	 */
	public void Delete(final BA ba, final String EventName,final int TaskID){
		// As in Save, an empty EventName deletes with no callback and reports neither success nor
		// failure.
		if (EventName.length()==0)
			getObject().deleteInBackground();
		else 
			getObject().deleteInBackground(new DeleteCallback() {
				
				public void done(ParseException e) {
					setLastException(ba, e);
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_donedelete", true, new Object[] {e==null,TaskID});
				}
			});
	}
	
	/**
	 * Updates the ParseObject to have the latest server data.
	 * <ul>
	 *  <li><b>EventName</b>
	 *   [String] Event Name</li>
	 *  <li><b>TaskID</b>
	 *   [Int] Task ID</li>
	 * </ul>
	 * Event:
	 * <ul>
	 * 	<li><b>Success</b>
	 *   As Boolean used in Successful.</li>
	 * 	<li><b>TaskID</b>
	 *   As Int used in Task ID.</li>
	 * </ul>
	 */
	public void Refresh(final BA ba, final String EventName,final int TaskID){
		// Unlike Save and Delete there is no empty-name branch. The event is always raised, and an
		// empty EventName yields the sub name "_donerefresh".
		getObject().refreshInBackground(new RefreshCallback(){
			
			public void done(ParseObject object,ParseException e) {
				setLastException(ba, e);
				ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_donerefresh", true, new Object[] {e==null,TaskID});
				
			}
		});
	}
	
	/**
	 * Records a failure on the process-level BA when one exists, else on the given BA, so the
	 * exception is stored where the app reads it. A null exception means success and changes
	 * nothing.
	 */
	static void setLastException(BA ba, Exception e){
		if (e!=null)  {
			BA b = ba;
			if (ba.processBA != null)
				b = ba.processBA;
			b.setLastException(e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Only takes effect when declared as the app's Application class. It reads the app ID from tag
	 * data1 and the client key from tag data2 in res/xml/res.xml, then initializes Parse once per
	 * process.
	 */
	public static class ParseApplication extends Application {
		
		/**
		 * Only called when the application is initialized. Retrieves data from the 
		 * res.xml file and initializes the Parse API connection with that data.
		 * 
		 */
		@Override
		public void onCreate(){
			
			String appID = "";
			String clientKey = "";
			// The superclass onCreate runs before any resource is read.
			super.onCreate();
			Resources res = getResources();
			int id = res.getIdentifier("res", "xml", getPackageName());
			Log.v("B4A","ParseApplication.onCreate xml Id = " + id);
			// res.xml must exist: getXml runs outside the try, so a missing resource ends onCreate
			// with an exception before Parse is initialized.
			XmlResourceParser xml = res.getXml(id);
			try
			{
			    int eventType = xml.getEventType();
			    while (eventType != XmlPullParser.END_DOCUMENT)
			    {
			        if (eventType == XmlPullParser.START_TAG){
			        	Log.v("B4A",xml.getName());
			
			        	if( xml.getName().equals("data1")){
			        		// A later data1 tag overwrites an earlier one. If the tag has no value
			        		// attribute, the pull parser returns null and the app ID becomes null.
			        		appID = xml.getAttributeValue(null, "value");
			           	}
			        	if( xml.getName().equals("data2")){
			        		// Same rule as data1: the last data2 tag wins, and a missing value
			        		// attribute gives null.
			        		clientKey = xml.getAttributeValue(null, "value");
			        	}
			        }
			        eventType = xml.next();
			    }
		    }
			catch(Exception e){
				Log.v("B4A","ParseApplication exception: " + e.getMessage());
			}
			xml.close();
			
			// This must run after the loop, since it consumes the values collected from res.xml.
			Parse.initialize(this,appID,clientKey);
			
		}
	}
	
	@BA.ShortName("ParseQuery")
	public static class ParseQueryWrapper extends AbsObjectWrapper<ParseQuery>{
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Initializes ParseQuery.
		 * <ul>
		 *  <li><b>ClassName</b>
		 *   [String] Name of class that extends ParseObject</li>
		 * </ul>
		 */
		public void Initialize(String ClassName){
			// Replaces any previous query, discarding its constraints, order and limit.
			setObject(new ParseQuery(ClassName));
		}
		
		/**
		 * Queries the class in the backend for the object with the given ObjectId.
		 * <ul>
		 * 	<li><b>EventName</b>
		 *   [String] EventName for the Event Raised</li>
		 *  <li><b>ObjectId</b>
		 *   [String] Object ID of the object to retrieve</li>
		 *  <li><b>TaskId</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>ParseObject</b>
		 *   As ParseObject used for the ParseObject.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * 	<li><b>ParseException</b>
		 *   As ParseException used for the Exception.</li>
		 * </ul>
		 */
		public void GetById(final BA ba,final String EventName,String ObjectId,final int TaskId){
			getObject().getInBackground(ObjectId, new GetCallback(){
				
				public void done(ParseObject po, ParseException pe) {
					setLastException(ba, pe);
					// GetById, Find and Count all use the suffix "_done". Sharing one EventName
					// across them sends all results to one sub with different first arguments. The
					// exception itself is passed, not a success flag.
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_done", true, new Object[] {po, TaskId, pe});
				}
				
			});
		}
		
		/**
		 * Queries the class in the backend for all of the objects. Executes retrieval of all the objects from the index.
		 * <ul>
		 * 	<li><b>EventName</b>
		 *   [String] EventName for the Event Raised</li>
		 *  <li><b>TaskId</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>List</b>
		 *   As List used for the list.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * 	<li><b>ParseException</b>
		 *   As ParseException used for the Exception.</li>
		 * </ul>
		 */
		public void Find(final BA ba,final String EventName,final int TaskId){
			getObject().findInBackground(new FindCallback(){
				
				@SuppressWarnings("unchecked")
				public void done(List l, ParseException pe) {
					setLastException(ba, pe);
					// The list is passed as the SDK returns it, with the exception as the third
					// argument.
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_done", true, new Object[] {l, TaskId, pe});
				}
			});
		}
		
		/**
		 * Queries the class in the backend for all of the objects with a count. Executes retrieval of the number of objects from the index.
		 * <ul>
		 * 	<li><b>EventName</b>
		 *   [String] EventName for the Event Raised</li>
		 *  <li><b>TaskId</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>Count</b>
		 *   As Int used for the number of objects retrieved from index.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * 	<li><b>ParseException</b>
		 *   As ParseException used for the Exception.</li>
		 * </ul>
		 */
		public void Count(final BA ba,final String EventName,final int TaskId){
			getObject().countInBackground(new CountCallback(){
				
				public void done(int i, ParseException pe) {
					setLastException(ba, pe);
					// Arguments are {count, TaskId, exception}.
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_done", true, new Object[] {i, TaskId, pe});
				}
			});
		}
		
		/**
		 * Orders the retrieved objects when Find is called.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Values to Order.</li>
		 *  <li><b>Ascending</b>
		 *   [Bool] Whether to sort ascending (True) or descending (False).</li>
		 * </ul>
		 */
		public void OrderBy(String Key,boolean Ascending){
			// Returns nothing, unlike the Where methods, so it cannot sit inside a chain.
			if(Ascending)
				getObject().orderByAscending(Key);
			else
				getObject().orderByDescending(Key);
		}
		
		/**
		 * Queries for when key equals value. Adds a constraint to the query that requires a particular key's value to be equal to the provided value.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Values to query of.</li>
		 *  <li><b>Value</b>
		 *   [Object] Value of the Key.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereEqualTo(String Key,Object Value){
			getObject().whereEqualTo(Key, Value);
			// Returns the same wrapper so calls can be chained. Each call adds a constraint to the
			// one shared query.
			return this;
		}
		
		/**
		 * Queries for when key is greater than value. Adds a constraint to the query that requires a particular key's value to be greater than the provided value.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Values to query of.</li>
		 *  <li><b>Value</b>
		 *   [Object] Value of the Key.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereGreaterThan(String Key,Object Value){
			getObject().whereGreaterThan(Key, Value);
			return this;
		}
		
		/**
		 * Queries for when key is less than value. Adds a constraint to the query that requires a particular key's value to be less than the provided value.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Values to query of.</li>
		 *  <li><b>Value</b>
		 *   [Object] Value of the Key.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereLessThan(String Key,Object Value){
			getObject().whereLessThan(Key, Value);
			return this;
		}
		
		/**
		 * Queries for where the Key's value is not equal to the provided value.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Values to query of.</li>
		 *  <li><b>Value</b>
		 *   [Object] Value of the Key.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereNotEqualTo(String Key,Object Value){
			getObject().whereNotEqualTo(Key, Value);
			return this;
		}
		
		/**
		 * Queries for near location. Adds a constraint to the query that requires a particular key's coordinates be near a reference point.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Location to query of.</li>
		 *  <li><b>GeoPoint</b>
		 *   [ParseGeoPoint] Geopoint of the Key location.</li>	
		 * </ul>
		 */
		public ParseQueryWrapper WhereNear(String Key,ParseGeoPoint GeoPoint){
			getObject().whereNear(Key, GeoPoint);
			return this;
		}
		
		/**
		 * Queries for near location in kilometers. Adds a constraint to the query that requires a particular key's coordinates be near a reference point and limits the distance in kilometers.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Location to query of.</li>
		 *  <li><b>GeoPoint</b>
		 *   [ParseGeoPoint] Geopoint of the Key location.</li>
		 * 	<li><b>Distance</b>
		 *   [Double] Maximum distance allowed to this location.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereWithinKilometers(String Key,ParseGeoPoint GeoPoint,double Distance){
			getObject().whereWithinKilometers(Key, GeoPoint, Distance);
			return this;
		}
		
		/**
		 * Queries for near location in miles. Adds a constraint to the query that requires a particular key's coordinates be near a reference point and limits the distance in miles.
		 * <ul>
		 * 	<li><b>Key</b>
		 *   [String] Key of Location to query of.</li>
		 *  <li><b>GeoPoint</b>
		 *   [ParseGeoPoint] Geopoint of the Key location.</li>
		 * 	<li><b>Distance</b>
		 *   [Double] Maximum distance allowed to this location.</li>
		 * </ul>
		 */
		public ParseQueryWrapper WhereWithinMiles(String Key,ParseGeoPoint GeoPoint,double Distance){
			getObject().whereWithinMiles(Key, GeoPoint, Distance);
			return this;
		}
		
		/**
		 * Sets an integer to limit the number of objects query will return.
		 */
		public void setLimit(int v){
			getObject().setLimit(v);
		}
	}
	
	@BA.ShortName("ParseFile")
	public static class ParseFileWrapper extends AbsObjectWrapper<ParseFile>{
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Initializes the ParseFile object.
		 * <ul>
		 * 	<li><b>SaveName</b>
		 *   [String] Name of the save object to be saved in the cloud.</li>
		 *  <li><b>Data</b>
		 *   [Bytes()] Any data that is to be saved in byte format.</li>
		 * </ul>
		 */
		public void Initialize(String SaveName,byte[] Data){
			// The data array is handed straight to ParseFile.
			setObject(new ParseFile(SaveName, Data));
		}
		
		/**
		 * Initializes the ParseFile object.
		 * <ul>
		 * 	<li><b>Path</b>
		 *   [String] The path to the data.</li>
		 *  <li><b>Name</b>
		 *   [String] The name of the data.</li>
		 *  <li><b>SaveName</b>
		 *   [String] Name of the save object to be saved in the cloud.</li>
		 * </ul>
		 */
		public void Initialize2(String Path,String Name,String SaveName) throws Exception{
			// Reads the whole file into memory at once. The buffer is sized from the file length
			// before the stream is opened.
			File file = new File(Path, Name);
			byte[] bytes = new byte[(int) file.length()];
			InputStream ins = new FileInputStream(file);  
			int offset = 0;
			int numRead = 0;
			// A single read may return fewer bytes than asked, so the loop keeps reading until the
			// buffer is full or read returns -1 at end of stream.
			while (offset < bytes.length
			       && (numRead=ins.read(bytes, offset, bytes.length-offset)) >= 0) {
			    offset += numRead;
			}
			ins.close();
			setObject(new ParseFile(SaveName, bytes));
		}
		
		/**
		 * Gets the name of the saved ParseFile object.
		 */
		public String getName(){
			return getObject().getName();
		}
		
		/**
		 * Checks if the file has unsaved changes.
		 */
		public boolean getIsDirty(){
			return getObject().isDirty();
		}
		
		/**
		 * Check if data is available.
		 */
		public boolean getIsDataAvailable(){
			return getObject().isDataAvailable();
		}
		
		/**
		 * Gets the URL of the file.
		 * 
		 */
		public String getURL(){
			return getObject().getUrl();
		}
		
		/**
		 * Save a file to backend. If EventName is empty, the file is saved without raising an event.
		 * <ul>
		 *  <li><b>EventName</b>
		 *   [String] Event Name</li>
		 *  <li><b>TaskID</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>Success</b>
		 *   As Boolean used in Successful.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * </ul>
		 */
		public void Save(final BA ba, final String EventName,final int TaskID){
			// An empty EventName saves the file with no callback and no error recording.
			if (EventName.length()==0)
				getObject().saveInBackground();
			else
				getObject().saveInBackground(new SaveCallback(){
					
					public void done(ParseException e) {
						ParseObjectWrapper.setLastException(ba, e);
						ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_donesave", true, new Object[] {e==null,TaskID});
						
					}
					
				});
		}
		
		/**
		 * Reads the ParseFile stored in the Parse Cloud.
		 * <ul>
		 *  <li><b>EventName</b>
		 *   [String] Event Name</li>
		 *  <li><b>TaskID</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>Success</b>
		 *   As Boolean used in Successful.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * </ul>
		 */
		public void Get(final BA ba, final String EventName,final int TaskID){
			getObject().getDataInBackground(new GetDataCallback(){
				
				public void done(byte[] data, ParseException e) {
					ParseObjectWrapper.setLastException(ba, e);
					// This event has three arguments, {data, success, TaskID}, unlike the
					// two-argument save event.
					ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_done", true, new Object[] {data,e==null,TaskID});
				}
				
			});
		}
	}
	
	@BA.ShortName("ParseRelation")
	public static class ParseRelationWrapper extends AbsObjectWrapper<ParseRelation>{
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Adds a relation to the object.
		 * <ul>
		 * 	<li><b>ParseObject</b>
		 *   [ParseObject] Added to the parent object.</li>
		 * </ul>
		 */
		public void Add(ParseObject Object){
			getObject().add(Object);
		}
		
		/**
		 * Removes a relation to the object.
		 * <ul>
		 * 	<li><b>ParseObject</b>
		 *   [ParseObject] Removed from the parent object.</li>
		 * </ul>
		 */
		public void Remove(ParseObject Object){
			getObject().remove(Object);
		}
		
		/**
		 * Gets a query that can be used to query the objects related.
		 */
		public ParseQueryWrapper GetQuery(){
			ParseQueryWrapper pqw = new ParseQueryWrapper();
			// The returned wrapper holds the relation's own query, so Where calls on it constrain
			// the related objects.
			pqw.setObject(getObject().getQuery());
			return pqw;
		}
		
	}
	
	@BA.ShortName("ParseGeoPoint")
	public static class ParseGeoPointWrapper extends AbsObjectWrapper<ParseGeoPoint>{
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Creates a new ParseGeoPoint with the value of the parameters <b>Latitude</b> and <b>Longitude</b>.
		 * <ul>
		 * 	<li><b>Latitude</b>
		 *   [Double] Latitude of the Key location.</li>
		 *  <li><b>Longitude</b>
		 *   [Double] Longitude of the Key location.</li>
		 * </ul>
		 */
		public void Initialize(double latitude,double longitude){
			setObject(new ParseGeoPoint(latitude, longitude));
		}
		
		/**
		 * Creates a new ParseGeoPoint.
		 */
		public void Initialize2(){
			setObject(new ParseGeoPoint());
		}
		
		/**
		 * Gets the latitude in the ParseGeoPoint.
		 * 
		 */
		public double getLatitude(){
			return getObject().getLatitude();
		}
		
		/**
		 * Sets the latitude of the ParseGeoPoint with the <b>latitude</b> value.
		 * 
		 */
		public void setLatitude(double latitude){
			getObject().setLatitude(latitude);
		}
		
		/**
		 * Gets the longitude in the ParseGeoPoint.
		 * 
		 */
		public double getLongitude(){
			return getObject().getLongitude();
		}
		
		/**
		 * Sets the longititude of the ParseGeoPoint with the <b>longitude</b> value.
		 * 
		 */
		public void setLongitude(double longitude){
			getObject().setLongitude(longitude);
		}
		
		/**
		 * Gets the distance in kilometers between this point and another ParseGeoPoint.
		 * 
		 */
		public double DistanceInKilometersTo(ParseGeoPoint GeoPoint){
			return getObject().distanceInKilometersTo(GeoPoint);
		}
		
		/**
		 * Gets the distance in miles between this point and another ParseGeoPoint.
		 * 
		 */
		public double DistanceInMilesTo(ParseGeoPoint GeoPoint){
			return getObject().distanceInMilesTo(GeoPoint);
		}
		
		/**
		 * Gets the distance in radians between this point and another ParseGeoPoint.
		 * 
		 */
		public double DistanceInRadiansTo(ParseGeoPoint GeoPoint){
			return getObject().distanceInRadiansTo(GeoPoint);
		}
		
	}
	
	/**
	 * Wraps a ParsePush. Set the channel, message and expiration before calling Send.
	 */
	@BA.ShortName("ParsePush")
	public static class ParsePushWrapper extends AbsObjectWrapper<ParsePush>{
		
		/**
		 * Gets the class object's version.
		 */
		public double getVersion(){
			return version;
		}
		
		/**
		 * Creates a new ParsePush object.
		 */
		public void Initialize(){
			setObject(new ParsePush());
		}
		
		/**
		 * Clears the expiration time and interval.
		 */
		public void ClearExpiration(){
			getObject().clearExpiration();
		}
		
		/**
		 * Sets the channel for the ParsePush.
		 * <ul>
		 *  <li><b>Channel</b>
		 *   [String] Channel the push is to be sent to.</li>
		 * </ul>
		 */
		public void SetChannel(String Channel){
			getObject().setChannel(Channel);
		}
		
		/**
		 * Sets the time that the push should expire.
		 * <ul>
		 *  <li><b>TimeTicks</b>
		 *   [Java Ticks] Time in Java Ticks.</li>
		 * </ul>
		 */
		public void SetExpirationTime(long TimeTicks){
			// The library expects seconds, ticks are milliseconds.
			getObject().setExpirationTime(TimeTicks/1000L);
		}
		
		/**
		 * Sets the interval after which the push should expire.
		 * <ul>
		 *  <li><b>Interval</b>
		 *   [Long] Expiration interval.</li>
		 * </ul>
		 */
		public void SetExpirationTimeInterval(long Interval){
			// The interval is handed to the library unchanged. No unit conversion is applied here,
			// unlike SetExpirationTime.
			getObject().setExpirationTimeInterval(Interval);
		}
		
		/**
		 * Sets the message for a push notification.
		 * <ul>
		 *  <li><b>Message</b>
		 *   [String] String of the message being pushed to all users who are subscribed to the channel.</li>
		 * </ul>
		 * 
		 */
		public void SetMessage(String Message){
			getObject().setMessage(Message);
		}
		
		/**
		 * Sends the push notification to the channel.
		 * <ul>
		 *  <li><b>EventName</b>
		 *   [String] Event Name</li>
		 *  <li><b>TaskID</b>
		 *   [Int] Task ID</li>
		 * </ul>
		 * Event:
		 * <ul>
		 * 	<li><b>Success</b>
		 *   As Boolean used in Successful.</li>
		 * 	<li><b>TaskID</b>
		 *   As Int used in Task ID.</li>
		 * </ul>
		 */
		public void Send(final BA ba, final String EventName,final int TaskID){
			// An empty EventName sends without a callback, so failures go unreported.
			if (EventName.length()==0)
				getObject().sendInBackground();
			else 
				getObject().sendInBackground(new SendCallback(){
					
					public void done(ParseException e) {
						ParseObjectWrapper.setLastException(ba, e);
						// Sub name is the lowercased EventName plus "_donepush", with arguments
						// {success, TaskID}.
						ba.raiseEventFromDifferentThread(getObject(), null,0, EventName.toLowerCase(BA.cul) + "_donepush", true, new Object[] {e==null,TaskID});
					}
					
				});	
		}
		
	}
	
}
