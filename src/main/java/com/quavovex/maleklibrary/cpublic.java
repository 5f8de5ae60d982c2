/*
 * Reads and writes the app's SQLite tables for books, favorites, notes, news, settings, tags and
 * messages through the shared connection at mostCurrent._main._sql1, and converts between
 * Gregorian dates, tick values and Solar Hijri strings. Query helpers copy rows into the nested
 * _bookstructure and _newsstructure records, run text columns through _filterye, and return maps
 * keyed by record ID; the search helpers also add a "TotalRecords" entry. Most database helpers
 * catch exceptions, store them with setLastException and return a default value, so callers must
 * handle empty, zero or null results rather than exceptions. Several date helpers overwrite the
 * global DateTime date and time formats before parsing, and later parsing elsewhere will use those
 * patterns. The calendar helpers take the first calendar the device reports and scan its event
 * list in groups of seven entries.
 */
package com.quavovex.maleklibrary;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cpublic {
/**
 * Single static instance. Every database helper below reads the SQL connection through
 * mostCurrent._main._sql1, so that field must be set before any of them runs.
 */
private static cpublic mostCurrent = new cpublic();
public Common __c = null;
/**
 * Module references that start as null here. Of these, only _main is read in this file.
 */
public main _main = null;
public about _about = null;
public search _search = null;
public searchresult _searchresult = null;
public bookinfo _bookinfo = null;
public favorites _favorites = null;
public news _news = null;
public downloaderservice _downloaderservice = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public viewnews _viewnews = null;
public scale _scale = null;
public calendar _calendar = null;
public update _update = null;
public subnews _subnews = null;
public notification _notification = null;

/**
 * Always throws, so no instance object can be obtained from this module through this call.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}

/**
 * Mutable holder for a Solar Hijri year, month and day. _getfdate and _getfdateym assign its
 * fields directly without calling Initialize, then format them as text.
 */
public static class _shamsidate{
public boolean IsInitialized;
public int iYear;
public int iMonth;
public int iDay;
public void Initialize() {
IsInitialized = true;
iYear = 0;
iMonth = 0;
iDay = 0;
}
public String toString() {
	return BA.TypeToString(this, false);
}}

/**
 * Flat record for one tblBooks row, filled field by field from the columns with matching names.
 * The search helpers also reuse one instance as a counter, storing the total match count in its ID
 * under the key TotalRecords.
 */
public static class _bookstructure{
public boolean IsInitialized;
public int ID;
public String Title;
public String Author;
public String Publisher;
public String Pub_Year;
public String Subject;
public String Dewey_No;
/**
 * Copied from the isfavorite column. _setfavorite writes that column, and _getfavoritebooks
 * selects rows where it is 1.
 */
public int IsFavorite;
public String GUID;
public String Category;
public int IsLatin;
/**
 * The loaders turn a null RegNo column into an empty string, so readers can call string methods on
 * it without a null check.
 */
public String RegNo;
/**
 * Resets every field to zero or empty text and marks the record initialized. The loaders call this
 * first, so a lookup that finds no row returns a record with ID 0.
 */
public void Initialize() {
IsInitialized = true;
ID = 0;
Title = "";
Author = "";
Publisher = "";
Pub_Year = "";
Subject = "";
Dewey_No = "";
IsFavorite = 0;
GUID = "";
Category = "";
IsLatin = 0;
RegNo = "";
}
public String toString() {
	return BA.TypeToString(this, false);
}}

/**
 * Record for one tblNews row. The three long fields come straight from the fromdate, todate and
 * editdate columns, and _addnews and _updatenews write them back unchanged.
 */
public static class _newsstructure{
public boolean IsInitialized;
public int ID;
public String Title;
public String MessageType;
public long DateTimeTypeFrom;
public long DateTimeTypeTo;
public String Desc;
public long EditDate;
public int Notify;
public void Initialize() {
IsInitialized = true;
ID = 0;
Title = "";
MessageType = "";
DateTimeTypeFrom = 0L;
DateTimeTypeTo = 0L;
Desc = "";
EditDate = 0L;
Notify = 0;
}
public String toString() {
	return BA.TypeToString(this, false);
}}

/**
 * Inserts with a bare VALUES list, so the eight values are matched to tblNews columns by position.
 * For each value to land in the right column, the table's columns must be ordered id, title, desc,
 * category, fromdate, todate, editdate, notify. Any SQL failure, such as a constraint violation,
 * is stored with setLastException, and the method still returns an empty string.
 */
public static String  _addnews(anywheresoftware.b4a.BA _ba,cpublic._newsstructure _news) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO tblNews VALUES(?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_news.ID),(Object)(_news.Title),(Object)(_news.Desc),(Object)(_news.MessageType),(Object)(_news.DateTimeTypeFrom),(Object)(_news.DateTimeTypeTo),(Object)(_news.EditDate),(Object)(_news.Notify)}));
} 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
 };
return "";
}
/**
 * Returns _n1/_n2 when _keepasfactor is false and _n2/_n1 when it is true. Multiplying and then
 * dividing by 100 leaves the ratio unchanged apart from floating rounding. Example: n1 = 3 and n2
 * = 4 give 300/4/100 = 0.75, or 400/3/100 ≈ 1.333 with the flag set. Because the division is done
 * in double, a zero divisor yields Infinity, or NaN for 0/0, instead of throwing.
 */
public static double  _calcscale(anywheresoftware.b4a.BA _ba,int _n1,int _n2,boolean _keepasfactor) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_keepasfactor)) { 
return (double) ((_n1*100)/(double)_n2/(double)100);
 }else {
return (double) ((_n2*100)/(double)_n1/(double)100);
 }
}
public static boolean  _checkforinternet(anywheresoftware.b4a.BA _ba) throws Exception{
return ((mostCurrent._main._mylan.GetMyIP().equals("127.0.0.1")) == false);
}
/**
 * Adds an event to the calendar chosen by _getcalendarid. Title, description, location and the
 * start and end ticks are passed straight through, and the remaining arguments are the same
 * constants on every call.
 */
public static String  _createevent(anywheresoftware.b4a.BA _ba,String _title,String _desc,String _location,long _startdatetime,long _enddatetime) throws Exception{
edsmith.calendar.Calendar _calendar1 = null;
_calendar1 = new edsmith.calendar.Calendar();
// Uses the process-level BA when there is one, the same choice the other helpers here make for
// calendars, reflection and setLastException.
_calendar1.Initialize(_ba.processBA != null ? _ba.processBA : _ba);
_calendar1.CreateEventWithReminder(_getcalendarid(_ba),_title,_desc,_location,_startdatetime,_enddatetime,(long) (1),"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns the number of whole days from _date1 to _date2 in millisecond ticks, rounded down. Dates
 * 36 hours apart give 1. A _date2 twelve hours before _date1 gives -1, because Floor rounds toward
 * negative infinity.
 */
public static String  _daysbetweendates(anywheresoftware.b4a.BA _ba,long _date1,long _date2) throws Exception{
// Sets the global DateTime patterns as a side effect. The subtraction below does not use them, but
// any later DateTime parsing or formatting will.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
return anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Floor((_date2-_date1)/(double)86400000));
}
/**
 * Parses a "yyyy-MM-dd HH:mm" string into ticks. The date part is parsed and split into year,
 * month and day, then re-joined with month and day zero-padded. The time part is parsed for hour
 * and minute, and DateTimeParse combines the two. Example: "2021-03-05 09:07" becomes year 2021,
 * month "03", day "05", hour "9" and minute "07", and then DateTimeParse("2021-03-05", "9:07") is
 * called.
 */
public static long  _decodedata(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String[] _arr = null;
String _gregorianyear = "";
String _gregorianmonth = "";
String _gregorianday = "";
long _gregoriandate = 0L;
String _hour = "";
String _minute = "";
long _modifieddate = 0L;
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
// Input without a space splits into a single element, so the later _arr[1] read throws, and
// nothing here catches it.
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_date);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both patterns must be set before the DateParse, TimeParse and DateTimeParse calls below, which
// read them. They remain in effect after the method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_gregorianyear = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
_gregorianmonth = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
if (_gregorianmonth.length()==1) { 
_gregorianmonth = "0"+_gregorianmonth;};
_gregorianday = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
if (_gregorianday.length()==1) { 
_gregorianday = "0"+_gregorianday;};
_gregoriandate = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_arr[(int) (1)]);
_hour = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_gregoriandate));
_minute = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_gregoriandate));
if (_minute.length()==1) { 
_minute = "0"+_minute;};
_modifieddate = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_gregorianyear+"-"+_gregorianmonth+"-"+_gregorianday,_hour+":"+_minute);
return _modifieddate;
}
/**
 * Removes the device calendar entry with this event id. _getevendid can supply the id from an
 * event title.
 */
public static String  _deleteevent(anywheresoftware.b4a.BA _ba,int _eventid) throws Exception{
edsmith.calendar.Calendar _calendar1 = null;
_calendar1 = new edsmith.calendar.Calendar();
_calendar1.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_calendar1.DeleteCalendarEntry(_eventid);
return "";
}
/**
 * Deletes the news row with this id. An id that does not exist deletes nothing and is not
 * reported, while SQL errors are stored with setLastException.
 */
public static String  _deletenews(anywheresoftware.b4a.BA _ba,int _newsid) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Delete From tblNews Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_newsid));
} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return "";
}
/**
 * Deletes the notes that match book, page and language. The two numeric ids are concatenated into
 * the SQL text, while the language is bound as a parameter.
 */
public static String  _deletenote(anywheresoftware.b4a.BA _ba,int _bookid,int _pageid,String _lang) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery2("Delete From tblNotes Where bookid = "+BA.NumberToString(_bookid)+" AND pageid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_pageid)+" AND lang = ?",Common.ArrayToList(new Object[]{(Object)(String.valueOf(_lang))}));
} 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Deletes a single note by its primary id. Errors are stored with setLastException, and an empty
 * string is still returned.
 */
public static String  _deletenotebyid(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Delete From tblNotes Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_id));
} 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Formats ticks as "yyyy-MM-dd" using the DateTime year, month and day getters, padding month and
 * day to two digits by hand. Ticks for 5 March 2021 give "2021-03-05". The year is not padded, and
 * the getters use the DateTime module's current time zone.
 */
public static String  _encodedate(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
String[] _arr = null;
String _gregorianyear = "";
String _gregorianmonth = "";
String _gregorianday = "";
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",anywheresoftware.b4a.keywords.Common.NumberToString(_date));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_gregorianyear = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_date));
_gregorianmonth = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_date));
if (_gregorianmonth.length()==1) { 
_gregorianmonth = "0"+_gregorianmonth;};
_gregorianday = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date));
if (_gregorianday.length()==1) { 
_gregorianday = "0"+_gregorianday;};
return (_gregorianyear+"-"+_gregorianmonth+"-"+_gregorianday);
}
/**
 * Returns "HH:mm" for the hour and minute of the ticks, padding both to two digits, so 9:07
 * becomes "09:07". Seconds are dropped.
 */
public static String  _encodetime(anywheresoftware.b4a.BA _ba,long _time) throws Exception{
String[] _arr = null;
String _hour = "";
String _minute = "";
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",anywheresoftware.b4a.keywords.Common.NumberToString(_time));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_hour = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_time));
_minute = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_time));
if (_hour.length()==1) { 
_hour = "0"+_hour;};
if (_minute.length()==1) { 
_minute = "0"+_minute;};
return (_hour+":"+_minute);
}
/**
 * Maps each code point from 0x660 to 0x669 to the ASCII digit at the same offset, so 0x663 becomes
 * "3". Every other character passes through unchanged. _searchbooks uses this to normalise the
 * registration number it compares.
 */
public static String  _englishdigit(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
String _res = "";
_res = "";
_res = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660))),"0").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x661))),"1").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x662))),"2").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x663))),"3").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x664))),"4").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x665))),"5").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x666))),"6").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x667))),"7").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x668))),"8").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x669))),"9").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660))),"0");
return _res;
}
/**
 * Inverse of _englishdigit: each ASCII digit d becomes code point 0x660 + d. The replacements run
 * one after another, and since the inserted characters are not ASCII digits, no later step
 * rewrites them.
 */
public static String  _farsidigit(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
String _res = "";
_res = "";
_res = _text.replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660)))).replace("1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x661)))).replace("2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x662)))).replace("3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x663)))).replace("4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x664)))).replace("5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x665)))).replace("6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x666)))).replace("7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x667)))).replace("8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x668)))).replace("9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x669)))).replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660))));
return _res;
}
/**
 * Replaces every code point 0x64A with 0x6CC and removes every 0x200E. As a result, loaded text
 * holds only 0x6CC for that letter and no 0x200E marks. The book and news loaders pass their text
 * columns through this.
 */
public static String  _filterye(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
return _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x64a))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x6cc)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x200e))),"");
}
/**
 * Loads one tblBooks row into a new _bookstructure. When no row matches, or the query fails, the
 * record keeps its Initialize defaults, so an ID of 0 means not found.
 */
public static cpublic._bookstructure  _getbook(anywheresoftware.b4a.BA _ba,int _bookid) throws Exception{
cpublic._bookstructure _book = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _i = 0;
String _author = "";
String[] _arr = null;
String _name = "";
_book = new cpublic._bookstructure();
_book.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblBooks Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid))));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_book.ID = _cu1.GetInt("id");
_author = _filterye(_ba,_cu1.GetString("author"));
// Drop the last comma-separated part and reverse the order of the remaining name parts
if (_author.contains("\u060c")) { 
// Example, with s as the separator: "A s B s C" is first cut to "A s B". Splitting gives ["A", "
// B"], and the loop prepends each trimmed part, building "B A ", which trim turns into "B A". With
// only one separator, "A s C" becomes just "A" and the inner branch is skipped.
_author = _author.substring((int) (0),_author.lastIndexOf("\u060c"));
if (_author.contains("\u060c")) { 
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\u060c",_author);
_name = "";
{
final double step17 = 1;
final double limit17 = (double) (_arr.length-1);
for (_i = (int) (0);(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17);_i += step17) {
_name = _arr[_i].trim()+" "+_name;
 }
};
_author = _name.trim();
 };
 };
_book.Author = _author;
_book.Title = _filterye(_ba,_cu1.GetString("title"));
_book.Pub_Year = _cu1.GetString("pub_year");
_book.Subject = _filterye(_ba,_cu1.GetString("subject"));
_book.Dewey_No = _cu1.GetString("dewey_no");
_book.Publisher = _filterye(_ba,_cu1.GetString("publisher"));
_book.IsFavorite = _cu1.GetInt("isfavorite");
_book.GUID = _cu1.GetString("guid");
_book.Category = _cu1.GetString("category");
_book.IsLatin = _cu1.GetInt("IsLatin");
_book.RegNo = _cu1.GetString("RegNo");
// A null RegNo column becomes an empty string, so callers never get null in this field.
if (_book.RegNo== null) { 
_book.RegNo = "";};
 };
_cu1.Close();
 } 
       catch (Exception e48) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e48);
 };
return _book;
}
/**
 * Returns the first key of the map from GetListOfAllCalendars, converted to an int. It relies on
 * that map holding at least one calendar with a numeric key. _createevent, _getevendid and
 * _iseventalreadyadded all resolve their calendar through this call.
 */
public static int  _getcalendarid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
edsmith.calendar.Calendar _calendar1 = null;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_calendar1 = new edsmith.calendar.Calendar();
_calendar1.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_m1.Initialize();
return (int) (BA.ObjectToNumber(_calendar1.GetListOfAllCalendars(anywheresoftware.b4a.keywords.Common.True).GetKeyAt((int) (0))));
}
/**
 * Does no database access. It returns a new map of seven fixed strings, with each key equal to its
 * value.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getcategories(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _categories = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
_categories = new anywheresoftware.b4a.objects.collections.Map();
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_categories.Initialize();
_categories.Put((Object)("\u0646\u0633\u062e\u0647 \u0647\u0627\u06cc \u062e\u0637\u06cc"),(Object)("\u0646\u0633\u062e\u0647 \u0647\u0627\u06cc \u062e\u0637\u06cc"));
_categories.Put((Object)("\u0686\u0627\u067e \u0633\u0646\u06af\u06cc"),(Object)("\u0686\u0627\u067e \u0633\u0646\u06af\u06cc"));
_categories.Put((Object)("\u0641\u0627\u0631\u0633\u06cc - \u0639\u0631\u0628\u06cc"),(Object)("\u0641\u0627\u0631\u0633\u06cc - \u0639\u0631\u0628\u06cc"));
_categories.Put((Object)("\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"),(Object)("\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"));
_categories.Put((Object)("\u0641\u0631\u0627\u0646\u0633\u0648\u06cc"),(Object)("\u0641\u0631\u0627\u0646\u0633\u0648\u06cc"));
_categories.Put((Object)("\u0631\u0648\u0633\u06cc"),(Object)("\u0631\u0648\u0633\u06cc"));
_categories.Put((Object)("\u0633\u0627\u06cc\u0631 \u0632\u0628\u0627\u0646\u0647\u0627"),(Object)("\u0633\u0627\u06cc\u0631 \u0632\u0628\u0627\u0646\u0647\u0627"));
return _categories;
}
/**
 * Estimates the screen diagonal in inches from the layout values of the current device.
 */
public static float  _getdevicephysicalsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
// Divides pixels by Scale to get dip, divides by 160 dip per inch, then takes the hypotenuse.
// Example: a 1080 x 1920 screen at Scale 3 gives 2.25 and 4 inches, and sqrt(2.25² + 4²) ≈ 4.59.
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power((double) (_lv.Height/(double)_lv.Scale/(double)160),2)+anywheresoftware.b4a.keywords.Common.Power((double) (_lv.Width/(double)_lv.Scale/(double)160),2)));
}
/**
 * Returns the event id of an event whose trimmed title equals _etitle exactly, or -1 when none
 * matches. Unlike in _iseventalreadyadded, _etitle itself is not trimmed before the comparison.
 */
public static int  _getevendid(anywheresoftware.b4a.BA _ba,String _etitle) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
edsmith.calendar.Calendar _calendar1 = null;
int _enddid = 0;
int _i = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_enddid = (int) (-1);
_calendar1 = new edsmith.calendar.Calendar();
_calendar1.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_l1.Initialize();
_l1 = _calendar1.GetListofAllEventsforCalendar(_getcalendarid(_ba));
// Each event occupies 7 consecutive entries: title at offset 0, event id at offset 6
{
final double step5 = 7;
final double limit5 = (double) (_l1.getSize()-1);
// The loop does not stop at the first match, so when several events share a title, the id of the
// last one in the list is returned.
for (_i = (int) (0);(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i += step5) {
if (_etitle.equals(BA.ObjectToString(_l1.Get((int) (_i+0))).trim())) { 
_enddid = (int) (BA.ObjectToNumber(_l1.Get((int) (_i+6))));
 };
 }
};
return _enddid;
}
/**
 * Returns one page of up to 10 favorite books keyed by ID. Page _p starts at offset (_p - 1) * 10,
 * so _p = 3 reads rows 20 to 29. An empty page returns null rather than an empty map. A query
 * error before any row is read leaves the empty initialised map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getfavoritebooks(anywheresoftware.b4a.BA _ba,int _p) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _i = 0;
cpublic._bookstructure _book = null;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblBooks Where isfavorite = 1 Limit "+anywheresoftware.b4a.keywords.Common.NumberToString((_p-1)*10)+", 10")));
if (_cu1.getRowCount()>0) { 
{
final double step4 = 1;
final double limit4 = (double) (_cu1.getRowCount()-1);
for (_i = (int) (0);(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i += step4) {
_cu1.setPosition(_i);
_book = new cpublic._bookstructure();
_book.Initialize();
_book.ID = _cu1.GetInt("id");
_book.Author = _filterye(_ba,_cu1.GetString("author"));
_book.Title = _filterye(_ba,_cu1.GetString("title"));
_book.Pub_Year = _cu1.GetString("pub_year");
_book.Subject = _filterye(_ba,_cu1.GetString("subject"));
_book.Dewey_No = _cu1.GetString("dewey_no");
_book.Publisher = _filterye(_ba,_cu1.GetString("publisher"));
_book.IsFavorite = _cu1.GetInt("isfavorite");
_book.GUID = _cu1.GetString("guid");
_book.Category = _cu1.GetString("category");
_book.IsLatin = _cu1.GetInt("IsLatin");
_book.RegNo = _cu1.GetString("RegNo");
if (_book.RegNo== null) { 
_book.RegNo = "";};
_m1.Put((Object)(_book.ID),(Object)(_book));
 }
};
 }else {
_m1 = null;
 };
_cu1.Close();
 } 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);
 };
return _m1;
}
// Converts a Gregorian date ("yyyy-MM-dd", optionally followed by a time) to a Solar Hijri "yyyy/MM/dd" string
public static String  _getfdate(anywheresoftware.b4a.BA _ba,String _md,boolean _comma) throws Exception{
int[] _sdays = null;
int[] _mdays = null;
cpublic._shamsidate _sdate = null;
String[] _arr = null;
long _mi = 0L;
int _d = 0;
int _m = 0;
int _y = 0;
int _yindex = 0;
int _sday = 0;
int _smon = 0;
int _syear = 0;
String _year = "";
String _month = "";
String _day = "";
// _sdays holds the days before each month in a common year, and _mdays holds the same for a leap
// year, one more from March on. Adding the day of the month gives the Gregorian day number; for
// example, 21 March 2021 gives 59 + 21 = 80.
_sdays = new int[]{(int) (0),(int) (31),(int) (59),(int) (90),(int) (120),(int) (151),(int) (181),(int) (212),(int) (243),(int) (273),(int) (304),(int) (334)};
_mdays = new int[(int) (12)];
_sdate = new cpublic._shamsidate();
_mdays[(int) (0)] = (int) (0);
_mdays[(int) (1)] = (int) (31);
_mdays[(int) (2)] = (int) (60);
_mdays[(int) (3)] = (int) (91);
_mdays[(int) (4)] = (int) (121);
_mdays[(int) (5)] = (int) (152);
_mdays[(int) (6)] = (int) (182);
_mdays[(int) (7)] = (int) (213);
_mdays[(int) (8)] = (int) (244);
_mdays[(int) (9)] = (int) (274);
_mdays[(int) (10)] = (int) (305);
_mdays[(int) (11)] = (int) (335);
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("[ ]",_md);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// When the split yields no parts, the whole string is parsed. Otherwise only the text before the
// first space is used, so a trailing time is ignored.
if (_arr.length==0) { 
_mi = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_md);
 }else {
_mi = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)]);
 };
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_mi);
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_mi);
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_mi);
if (_miladiisleap(_ba,_y)) { 
_sday = (int) (_d+_mdays[(int) (_m-1)]);
 }else {
_sday = (int) (_d+_sdays[(int) (_m-1)]);
 };
// _yindex shifts days early in the Gregorian year into the Solar year that began the previous
// March. It is 11 when the previous Gregorian year was a leap year, otherwise 10.
if (_miladiisleap(_ba,_y-1)) { 
_yindex = (int) (11);
 }else {
_yindex = (int) (10);
 };
// Day 79 is the dividing point, and later days fall in the new Solar year. Its first six months
// have 31 days each (186 in total) and the next ones 30. Example, 21 March 2021: 80 - 79 = 1, 1 %
// 31 = 1, month (int)(1/31 + 1) = 1, day 1, year 2021 - 621 = 1400, so the result is "1400/01/01".
if (_sday>79) { 
_sday = (int) (_sday-79);
if (_sday<=186) { 
// A remainder of 0 marks the last day of a month. Day 62 gives month 62/31 = 2 and day 31, not
// month 3 and day 0.
switch ((int) (_sday%31)) {
case 0: {
_smon = (int) (_sday/(double)31);
_sday = (int) (31);
 break; }
default: {
_smon = (int) ((_sday/(double)31)+1);
_sday = (int) (_sday%31);
 break; }
}
;
_syear = (int) (_y-621);
 }else {
// Example, 1 October 2021: 273 + 1 - 79 = 195, and 195 - 186 = 9. That gives month (int)(9/30 + 7)
// = 7, day 9, year 1400.
_sday = (int) (_sday-186);
switch ((int) (_sday%30)) {
case 0: {
_smon = (int) (_sday/(double)30+6);
_sday = (int) (30);
 break; }
default: {
_smon = (int) ((_sday/(double)30)+7);
_sday = (int) (_sday%30);
 break; }
}
;
_syear = (int) (_y-621);
 };
 }else {
// Example, 1 January 2021: day 1 plus _yindex 11 (2020 is a leap year) gives 12. That gives month
// (int)(12/30 + 10) = 10, day 12, year 2021 - 622 = 1399.
_sday = (int) (_sday+_yindex);
switch ((int) (_sday%30)) {
case 0: {
_smon = (int) (_sday/(double)30+9);
_sday = (int) (30);
 break; }
default: {
_smon = (int) (_sday/(double)30+10);
_sday = (int) (_sday%30);
 break; }
}
;
_syear = (int) (_y-622);
 };
_sdate.iYear = _syear;
_sdate.iMonth = _smon;
_sdate.iDay = _sday;
_year = BA.NumberToString(_sdate.iYear);
_month = BA.NumberToString(_sdate.iMonth);
_day = BA.NumberToString(_sdate.iDay);
// Month and day are padded to two digits, and the year is left as computed.
if (_month.length()==1) { 
_month = "0"+_month;};
if (_day.length()==1) { 
_day = "0"+_day;};
return (_year+"/"+_month+"/"+_day);
}
/**
 * Converts a Gregorian date to Solar Hijri by a second method. Every intermediate value is kept as
 * a numeric string and reparsed with Double.parseDouble at each step. Only the text before the
 * first space of _md is read, and the result is "year/MM/dd".
 */
public static String  _getfdate_(anywheresoftware.b4a.BA _ba,String _md,boolean _comma) throws Exception{
String[] _arr = null;
int[] _smd = null;
int[] _sdc = null;
String _y = "";
String _m = "";
String _d = "";
String _leap = "";
String _sy = "";
String _q = "";
String _nl = "";
String _slp = "";
String _t = "";
String _v = "";
String _offset = "";
String _sw = "";
String _sq = "";
String _setadr = "";
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("[ ]",_md);
// For Gregorian month m, _smd[m-1] is the last day of m that still belongs to the Solar month
// already running on the 1st. _sdc[m-1] is that Solar month's day number on the 1st. Both table
// values are adjusted by one below in certain leap-year cases.
_smd = new int[]{(int) (20),(int) (19),(int) (20),(int) (20),(int) (21),(int) (21),(int) (22),(int) (22),(int) (22),(int) (22),(int) (21),(int) (21)};
_sdc = new int[]{(int) (11),(int) (12),(int) (10),(int) (12),(int) (11),(int) (11),(int) (10),(int) (10),(int) (10),(int) (9),(int) (10),(int) (10)};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_d = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
_m = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)])));
_leap = BA.NumberToString(0);
_slp = BA.NumberToString(0);
// Applies the Gregorian leap rule to the year: divisible by 4, except centuries not divisible by
// 400. _leap ends as 1 or 0.
if (Double.parseDouble(_y)/(double)4==anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_y)/(double)4)) { 
_leap = BA.NumberToString(1);};
if (Double.parseDouble(_y)/(double)100==anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_y)/(double)100) && Double.parseDouble(_y)/(double)400!=anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_y)/(double)400)) { 
_leap = BA.NumberToString(0);};
// _sy starts as the Solar year for dates before the new year. _slp becomes 1 when (_sy - 22) mod
// 33 is a multiple of 4 other than 32. Example: 1399 - 22 = 1377 and 1377 mod 33 = 24, so 1399
// gets _slp = 1.
_sy = BA.NumberToString(Double.parseDouble(_y)-622);
_q = BA.NumberToString(Double.parseDouble(_sy)-22);
_v = BA.NumberToString(Double.parseDouble(_q)%33);
if (Double.parseDouble(_v)/(double)4==anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_v)/(double)4) && !_v.equals(BA.NumberToString(32))) { 
_slp = BA.NumberToString(1);};
_nl = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Not((int) (Double.parseDouble(_slp)-2))+anywheresoftware.b4a.keywords.Common.Bit.Not((int) (Double.parseDouble(_leap)-2))*2);
// _sw equals (1 - _slp) + 2 * (1 - _leap). It is 0 when both flags are set, 1 when only _leap is
// set, 2 when only _slp is set, and 3 when neither is. The 0 case is folded into 3 just below,
// after _sq is set to 1 for March.
_sw = BA.NumberToString(-1*(Double.parseDouble(_slp)-2+1)+-1*(Double.parseDouble(_leap)-2+1)*2);
_sq = BA.NumberToString(0);
if (_sw.equals(BA.NumberToString(0)) && _m.equals(BA.NumberToString(3))) { 
_sq = BA.NumberToString(1);};
if (_sw.equals(BA.NumberToString(0))) { 
_sw = BA.NumberToString(3);};
// _v becomes the Solar month in progress on the 1st of Gregorian month m. (m + 9) mod 13, plus 1
// when below 10, maps January to 10, March to 12, April to 1 and December to 9.
_v = BA.NumberToString((Double.parseDouble(_m)+9)%13);
if (Double.parseDouble(_v)<10) { 
_v = BA.NumberToString(Double.parseDouble(_v)+1);};
_t = BA.NumberToString(_smd[(int) (Double.parseDouble(_m)-1)]);
if (_sw.equals(BA.NumberToString(1)) && Double.parseDouble(_m)>2) { 
_t = BA.NumberToString(Double.parseDouble(_t)-1);};
if (_sw.equals(BA.NumberToString(2)) && Double.parseDouble(_m)<3) { 
_t = BA.NumberToString(Double.parseDouble(_t)-1);};
_offset = BA.NumberToString(_sdc[(int) (Double.parseDouble(_m)-1)]);
if (_sw.equals(BA.NumberToString(1)) && Double.parseDouble(_m)>2) { 
_offset = BA.NumberToString(Double.parseDouble(_offset)+1);};
if (_sw.equals(BA.NumberToString(2)) && Double.parseDouble(_m)<4) { 
_offset = BA.NumberToString(Double.parseDouble(_offset)+1);};
// Days up to _t stay in month _v, with day _offset + d + _sq - 1. Later days move to month _v + 1,
// with 13 wrapping to 1, and day d - _t. Example, 21 March 2021: _slp 1 and _leap 0 give _sw 2, _t
// 20 and _offset 11. Since 21 > 20, the result is day 1 of month 1, and _setadr 2 in March
// advances _sy from 1399 to 1400, giving "1400/01/01".
if (Double.parseDouble(_d)>0 && Double.parseDouble(_d)<=Double.parseDouble(_t)) { 
_d = BA.NumberToString(Double.parseDouble(_offset)+Double.parseDouble(_d)+Double.parseDouble(_sq)-1);
_setadr = BA.NumberToString(1);
 }else {
_d = BA.NumberToString(Double.parseDouble(_d)-Double.parseDouble(_t));
_v = BA.NumberToString(Double.parseDouble(_v)+1);
if (_v.equals(BA.NumberToString(13))) { 
_v = BA.NumberToString(1);};
_setadr = BA.NumberToString(2);
 };
// The Solar year advances for every date after March, and for March days past the month switch.
if ((_m.equals(BA.NumberToString(3)) && _setadr.equals(BA.NumberToString(2))) || Double.parseDouble(_m)>3) { 
_sy = BA.NumberToString(Double.parseDouble(_sy)+1);};
if (_v.length()==1) { 
_v = "0"+_v;};
if (_d.length()==1) { 
_d = "0"+_d;};
return (_sy+"/"+_v+"/"+_d);
}
// Converts a Gregorian date to Solar Hijri and returns [year, month name, day, month number]
public static anywheresoftware.b4a.objects.collections.List  _getfdateym(anywheresoftware.b4a.BA _ba,String _md) throws Exception{
int[] _sdays = null;
int[] _mdays = null;
cpublic._shamsidate _sdate = null;
String[] _arr = null;
long _mi = 0L;
int _d = 0;
int _m = 0;
int _y = 0;
int _yindex = 0;
int _sday = 0;
int _smon = 0;
int _syear = 0;
String _year = "";
String _shmonth = "";
String _shday = "";
int _monthnumber = 0;
anywheresoftware.b4a.objects.collections.List _l1 = null;
// The tables and the month and day arithmetic below match _getfdate step for step, so a change to
// one must be repeated in the other for the two to agree.
_sdays = new int[]{(int) (0),(int) (31),(int) (59),(int) (90),(int) (120),(int) (151),(int) (181),(int) (212),(int) (243),(int) (273),(int) (304),(int) (334)};
_mdays = new int[(int) (12)];
_sdate = new cpublic._shamsidate();
_mdays[(int) (0)] = (int) (0);
_mdays[(int) (1)] = (int) (31);
_mdays[(int) (2)] = (int) (60);
_mdays[(int) (3)] = (int) (91);
_mdays[(int) (4)] = (int) (121);
_mdays[(int) (5)] = (int) (152);
_mdays[(int) (6)] = (int) (182);
_mdays[(int) (7)] = (int) (213);
_mdays[(int) (8)] = (int) (244);
_mdays[(int) (9)] = (int) (274);
_mdays[(int) (10)] = (int) (305);
_mdays[(int) (11)] = (int) (335);
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("[ ]",_md);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (_arr.length==0) { 
_mi = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_md);
 }else {
_mi = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_arr[(int) (0)]);
 };
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_mi);
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_mi);
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_mi);
if (_miladiisleap(_ba,_y)) { 
_sday = (int) (_d+_mdays[(int) (_m-1)]);
 }else {
_sday = (int) (_d+_sdays[(int) (_m-1)]);
 };
if (_miladiisleap(_ba,_y-1)) { 
_yindex = (int) (11);
 }else {
_yindex = (int) (10);
 };
if (_sday>79) { 
_sday = (int) (_sday-79);
if (_sday<=186) { 
switch ((int) (_sday%31)) {
case 0: {
_smon = (int) (_sday/(double)31);
_sday = (int) (31);
 break; }
default: {
_smon = (int) ((_sday/(double)31)+1);
_sday = (int) (_sday%31);
 break; }
}
;
_syear = (int) (_y-621);
 }else {
_sday = (int) (_sday-186);
switch ((int) (_sday%30)) {
case 0: {
_smon = (int) (_sday/(double)30+6);
_sday = (int) (30);
 break; }
default: {
_smon = (int) ((_sday/(double)30)+7);
_sday = (int) (_sday%30);
 break; }
}
;
_syear = (int) (_y-621);
 };
 }else {
_sday = (int) (_sday+_yindex);
switch ((int) (_sday%30)) {
case 0: {
_smon = (int) (_sday/(double)30+9);
_sday = (int) (30);
 break; }
default: {
_smon = (int) (_sday/(double)30+10);
_sday = (int) (_sday%30);
 break; }
}
;
_syear = (int) (_y-622);
 };
_sdate.iYear = _syear;
_sdate.iMonth = _smon;
_sdate.iDay = _sday;
_year = BA.NumberToString(_sdate.iYear);
_shmonth = BA.NumberToString(_sdate.iMonth);
_shday = BA.NumberToString(_sdate.iDay);
if (_shmonth.length()==1) { 
_shmonth = "0"+_shmonth;};
if (_shday.length()==1) { 
_shday = "0"+_shday;};
// The month number is read before _shmonth is replaced by a name; for example, "07" gives 7 in the
// fourth list slot.
_monthnumber = (int) (Double.parseDouble(_shmonth));
// Each padded month from "01" to "12" is replaced by one of twelve fixed strings. A value outside
// that set would stay as the padded number.
switch (BA.switchObjectToInt(_shmonth,"01","02","03","04","05","06","07","08","09","10","11","12")) {
case 0: {
_shmonth = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
 break; }
case 1: {
_shmonth = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
 break; }
case 2: {
_shmonth = "\u062e\u0631\u062f\u0627\u062f";
 break; }
case 3: {
_shmonth = "\u062a\u064a\u0631";
 break; }
case 4: {
_shmonth = "\u0645\u0631\u062f\u0627\u062f";
 break; }
case 5: {
_shmonth = "\u0634\u0647\u0631\u064a\u0648\u0631";
 break; }
case 6: {
_shmonth = "\u0645\u0647\u0631";
 break; }
case 7: {
_shmonth = "\u0622\u0628\u0627\u0646";
 break; }
case 8: {
_shmonth = "\u0622\u0630\u0631";
 break; }
case 9: {
_shmonth = "\u062f\u06cc";
 break; }
case 10: {
_shmonth = "\u0628\u0647\u0645\u0646";
 break; }
case 11: {
_shmonth = "\u0627\u0633\u0641\u0646\u062f";
 break; }
}
;
// The list holds the year string, the month name, the padded day string, and then the month number
// as an int.
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_l1.Add((Object)(_year));
_l1.Add((Object)(_shmonth));
_l1.Add((Object)(_shday));
_l1.Add((Object)(_monthnumber));
return _l1;
}
/**
 * Reads the first tblSettings row and picks the FontName_Fa, FontName_En or FontName_Ar column
 * according to _lang. An empty table gives "byekan.ttf", and any other _lang returns an empty
 * string. Query errors are not caught and reach the caller.
 */
public static String  _getfontname(anywheresoftware.b4a.BA _ba,String _lang) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _fontname = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fontname = "";
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblSettings")));
switch (BA.switchObjectToInt(_lang,"Fa","En","Ar")) {
case 0: {
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_fontname = _cu1.GetString("FontName_Fa");
 }else {
_fontname = "byekan.ttf";
 };
 break; }
case 1: {
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_fontname = _cu1.GetString("FontName_En");
 }else {
_fontname = "byekan.ttf";
 };
 break; }
case 2: {
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_fontname = _cu1.GetString("FontName_Ar");
 }else {
_fontname = "byekan.ttf";
 };
 break; }
}
;
_cu1.Close();
return _fontname;
}
/**
 * Returns FontSize from the first tblSettings row, or 14 when the table is empty. _setfontsize
 * updates every row of that table. Errors are not caught.
 */
public static int  _getfontsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _fontsize = 0;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fontsize = 0;
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select FontSize FROM tblSettings")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_fontsize = _cu1.GetInt("FontSize");
 }else {
_fontsize = (int) (14);
 };
_cu1.Close();
return _fontsize;
}
/**
 * Returns the highest PCategoryID itself, not the next free value, or "1" when the Category table
 * is empty. The value is read as a string, so no arithmetic is applied.
 */
public static String  _getlastcategoryid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _id = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_id = "";
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PCategoryID FROM Category Order By PCategoryID Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_id = _cu1.GetString("PCategoryID");
 }else {
_id = BA.NumberToString(1);
 };
_cu1.Close();
return _id;
}
/**
 * Returns the next tblSMS id as a string, the highest id plus 1; for example, 41 gives "42". It
 * returns "1" when the table is empty or the query fails.
 */
public static String  _getlastmessageid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _id = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_id = "";
_id = "1";
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblSMS Order By id Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_id = anywheresoftware.b4a.keywords.Common.NumberToString(_cu1.GetInt("id")+1);
 };
_cu1.Close();
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return _id;
}
/**
 * Takes the PDate of the Products row with the largest PID and treats it as seconds, multiplying
 * by 1000 to get ticks. It builds an unpadded "y-m-d" string from those ticks and converts it with
 * _getfdate. An empty table returns a fixed string instead.
 */
public static String  _getlastnewsdate(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _tmp = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmp = "";
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PDate FROM Products Order By PID Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_tmp = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_cu1.GetLong("PDate")*1000L))+"-"+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_cu1.GetLong("PDate")*1000L))+"-"+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_cu1.GetLong("PDate")*1000L));
_tmp = _getfdate(_ba,_tmp,anywheresoftware.b4a.keywords.Common.False);
 }else {
_tmp = "\u0646\u0627\u0645\u0634\u062e\u0635";
 };
_cu1.Close();
return _tmp;
}
/**
 * Returns the highest tblNews id as text, or "0" for an empty table or on error. Unlike the
 * message and tag helpers, it does not add 1.
 */
public static String  _getlastnewsid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _id = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_id = "";
_id = "0";
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select id FROM tblNews Order By id Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_id = _cu1.GetString("id");
 }else {
_id = "0";
 };
_cu1.Close();
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
 };
return _id;
}
/**
 * Returns the next note id: the first id in descending order plus 1, or 1 when tblNotes is empty.
 * Errors are not caught.
 */
public static int  _getlastnoteid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _id = 0;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_id = 0;
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select id FROM tblNotes Order by id Desc")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_id = (int) (_cu1.GetInt("id")+1);
 }else {
_id = (int) (1);
 };
_cu1.Close();
return _id;
}
/**
 * Returns the createdate of the tblSMS row with the largest id, or 0 when the table is empty or
 * the query fails. The column is read with GetInt and widened to long.
 */
public static long  _getlastsmsdate(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
long _date = 0L;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_date = (long) (0);
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblSMS Order By id Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_date = _cu1.GetInt("createdate");
 };
_cu1.Close();
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return _date;
}
/**
 * Returns the next tblTags id as a string, the highest id plus 1, or "1" when the table is empty
 * or the query fails.
 */
public static String  _getlasttagid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _id = "";
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_id = "";
_id = "1";
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblTags Order By id Desc Limit 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_id = anywheresoftware.b4a.keywords.Common.NumberToString(_cu1.GetInt("id")+1);
 };
_cu1.Close();
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return _id;
}
/**
 * Returns MessageLimit from the first tblSettings row, or 50 when the table is empty. Errors are
 * not caught.
 */
public static int  _getmessagelimit(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _limit = 0;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_limit = 0;
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select MessageLimit FROM tblSettings")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_limit = _cu1.GetInt("MessageLimit");
 }else {
_limit = (int) (50);
 };
_cu1.Close();
return _limit;
}
/**
 * Loads every tblNews row, newest id first, into a map keyed by ID. It returns null when the table
 * is empty, and an empty map if the query itself fails.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getnews(anywheresoftware.b4a.BA _ba,int _page) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _i = 0;
cpublic._newsstructure _news = null;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblNews Order By id Desc")));
if (_cu1.getRowCount()>0) { 
{
final double step4 = 1;
final double limit4 = (double) (_cu1.getRowCount()-1);
for (_i = (int) (0);(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i += step4) {
_cu1.setPosition(_i);
_news = new cpublic._newsstructure();
_news.Initialize();
_news.ID = _cu1.GetInt("id");
_news.Title = _filterye(_ba,_cu1.GetString("title"));
_news.Desc = _filterye(_ba,_cu1.GetString("desc"));
_news.DateTimeTypeFrom = _cu1.GetLong("fromdate");
_news.DateTimeTypeTo = _cu1.GetLong("todate");
_news.EditDate = _cu1.GetLong("editdate");
_news.MessageType = _cu1.GetString("category");
_news.Notify = _cu1.GetInt("notify");
_m1.Put((Object)(_news.ID),(Object)(_news));
 }
};
 }else {
_m1 = null;
 };
_cu1.Close();
 } 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);
 };
return _m1;
}
/**
 * Returns the news row with this id. When none matches, or the query fails, it returns an
 * initialised record with ID 0, empty text and zero times.
 */
public static cpublic._newsstructure  _getnewsdetails(anywheresoftware.b4a.BA _ba,int _newsid) throws Exception{
cpublic._newsstructure _news = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
_news = new cpublic._newsstructure();
_news.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblNews Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_newsid))));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_news.ID = _cu1.GetInt("id");
_news.Title = _filterye(_ba,_cu1.GetString("title"));
_news.Desc = _filterye(_ba,_cu1.GetString("desc"));
_news.DateTimeTypeFrom = _cu1.GetLong("fromdate");
_news.DateTimeTypeTo = _cu1.GetLong("todate");
_news.EditDate = _cu1.GetLong("editdate");
_news.MessageType = _cu1.GetString("category");
_news.Notify = _cu1.GetInt("notify");
 };
_cu1.Close();
 } 
       catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
 };
return _news;
}
/**
 * Picks one row with special = 1 using ORDER BY RANDOM(). It applies the same author rewrite as
 * _getbook but copies only ID through guid, so Category, IsLatin and RegNo keep their Initialize
 * defaults. An ID of 0 means no such book exists or the query failed.
 */
public static cpublic._bookstructure  _getrandombook(anywheresoftware.b4a.BA _ba) throws Exception{
cpublic._bookstructure _book = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
String _author = "";
String[] _arr = null;
String _name = "";
int _i = 0;
_book = new cpublic._bookstructure();
_book.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblBooks Where special = 1 ORDER BY RANDOM() LIMIT 1")));
if (_cu1.getRowCount()>0) { 
_cu1.setPosition((int) (0));
_book.ID = _cu1.GetInt("id");
_author = _filterye(_ba,_cu1.GetString("author"));
// Drop the last comma-separated part and reverse the order of the remaining name parts
if (_author.contains("\u060c")) { 
_author = _author.substring((int) (0),_author.lastIndexOf("\u060c"));
if (_author.contains("\u060c")) { 
_arr = new String[(int) (2)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\u060c",_author);
_name = "";
{
final double step11 = 1;
final double limit11 = (double) (_arr.length-1);
for (_i = (int) (0);(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11);_i += step11) {
_name = _arr[_i].trim()+" "+_name;
 }
};
_author = _name.trim();
 };
 };
_book.Author = _author;
_book.Title = _filterye(_ba,_cu1.GetString("title"));
_book.Pub_Year = _cu1.GetString("pub_year");
_book.Subject = _filterye(_ba,_cu1.GetString("subject"));
_book.Dewey_No = _cu1.GetString("dewey_no");
_book.Publisher = _filterye(_ba,_cu1.GetString("publisher"));
_book.IsFavorite = _cu1.GetInt("isfavorite");
_book.GUID = _cu1.GetString("guid");
 };
_cu1.Close();
 } 
       catch (Exception e28) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e28);
 };
return _book;
}
/**
 * Returns ticks for date _mdate at time _mtime. TimeParse yields ticks on the current day, so
 * subtracting today's date at midnight leaves only the time-of-day offset, which is then added to
 * _mdate. Example: "2021-05-10" and "14:30:00" give midnight of that date plus 14.5 hours. Both
 * patterns are set globally first.
 */
public static long  _getticks(anywheresoftware.b4a.BA _ba,String _mdate,String _mtime) throws Exception{
long _now = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_now = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_mdate);
return (long) (_now+anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_mtime)-(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
}
/**
 * Splits the time from now until _date into days, hours, minutes and seconds using floor division
 * and remainders. Example: 90,061,000 ms gives [1, 1, 1, 1]. For past dates, Floor together with
 * Java's sign-keeping remainder makes the parts negative; for example, -1000 ms gives [-1, -1, -1,
 * -1].
 */
public static int[]  _gettimedifferencearray(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
long _diff = 0L;
int _d = 0;
int _h = 0;
int _m = 0;
int _s = 0;
_diff = (long) ((_date-anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_d = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)86400000));
_diff = (long) (_diff%86400000);
_h = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)3600000));
_diff = (long) (_diff%3600000);
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)60000));
_diff = (long) (_diff%60000);
_s = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)1000));
return new int[]{_d,_h,_m,_s};
}
/**
 * Uses the same breakdown as _gettimedifferencearray, joined as "d  h : m : s" with two spaces
 * after the days and no zero padding; for example, "1  1 : 1 : 1".
 */
public static String  _gettimedifferencestring(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
long _diff = 0L;
int _d = 0;
int _h = 0;
int _m = 0;
int _s = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_diff = (long) ((_date-anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_d = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)86400000));
_diff = (long) (_diff%86400000);
_h = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)3600000));
_diff = (long) (_diff%3600000);
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)60000));
_diff = (long) (_diff%60000);
_s = (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)1000));
return anywheresoftware.b4a.keywords.Common.NumberToString(_d)+"  "+anywheresoftware.b4a.keywords.Common.NumberToString(_h)+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_m)+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_s);
}
/**
 * Returns true when at least one tblFavorites row for this book joins to an existing tblBooks row,
 * so favorites whose book row is gone do not count. An error leaves the result false.
 */
public static boolean  _hasfavoritesbybookid(anywheresoftware.b4a.BA _ba,int _bookid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select F.BookID, F.PageID, F.FavDate, B.Title From tblFavorites F Join tblBooks B ON F.BookID = B.ID Where F.BookID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" Order By favdate desc")));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
_cu1.Close();
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.Close();
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
 };
return _res;
}
/**
 * Returns true when this book has at least one note whose tblBooks row exists. Errors are stored
 * and leave the result false.
 */
public static boolean  _hasnotesbybookid(anywheresoftware.b4a.BA _ba,int _bookid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select N.ID, N.BookID, N.PageID, N.NoteDate, N.Note, B.Title From tblNotes N Join tblBooks B ON N.BookID = B.ID Where N.BookID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" Order By notedate desc")));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
_cu1.Close();
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.Close();
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
 };
return _res;
}
/**
 * Converts _v dip to pixels by reading DisplayMetrics.density through reflection, adding 0.5 and
 * truncating. This rounds positive results to the nearest integer: density 2.75 and _v = 10 give
 * 27.5 + 0.5 = 28.
 */
public static int  _inttodip(anywheresoftware.b4a.BA _ba,int _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
return (int) (((float) BA.ObjectToNumber(_r.GetField("density"))*_v+0.5));
}
/**
 * Has no try/catch, so a SQL error, such as a missing tblAdvertisement table, reaches the caller.
 */
public static boolean  _isadvertisementexists(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblAdvertisement Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_id))));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;};
_cu1.Close();
return _res;
}
/**
 * Reports whether tblSMS already holds this id, and returns false on error.
 */
public static boolean  _isalreadysaved(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblSMS Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_id))));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;};
_cu1.Close();
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return _res;
}
/**
 * Matches tblCategory.name exactly through a bound parameter. Errors are not caught.
 */
public static boolean  _iscategoryexists(anywheresoftware.b4a.BA _ba,String _catname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select * FROM tblCategory Where name = ?",new String[]{String.valueOf(_catname)})));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;};
_cu1.Close();
return _res;
}
/**
 * Scans the events of the calendar from _getcalendarid in strides of seven entries. It compares
 * the entry at each stride start with _title, both trimmed, and returns true if any of them match.
 */
public static boolean  _iseventalreadyadded(anywheresoftware.b4a.BA _ba,String _title) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
edsmith.calendar.Calendar _calendar1 = null;
boolean _ret = false;
int _i = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_ret = anywheresoftware.b4a.keywords.Common.False;
_l1.Initialize();
_calendar1 = new edsmith.calendar.Calendar();
_calendar1.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_l1 = _calendar1.GetListofAllEventsforCalendar(_getcalendarid(_ba));
{
final double step4 = 7;
final double limit4 = (double) (_l1.getSize()-1);
for (_i = (int) (0);(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i += step4) {
if ((BA.ObjectToString(_l1.Get((int) (_i+0))).trim()).equals(_title.trim())) { 
_ret = anywheresoftware.b4a.keywords.Common.True;};
 }
};
return _ret;
}
/**
 * Reports whether a favorite row exists for this exact book and page pair. Errors leave the result
 * false.
 */
public static boolean  _isinfavorite(anywheresoftware.b4a.BA _ba,int _bookid,int _pageid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From tblFavorites Where bookid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" AND pageid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_pageid))));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
_cu1.Close();
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.Close();
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
 };
return _res;
}
/**
 * The result starts as true, so if the query throws, true is returned. Otherwise it reports
 * whether a row with that id exists.
 */
public static boolean  _isnewsexists(anywheresoftware.b4a.BA _ba,int _newsid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.True;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select id FROM tblNews Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_newsid))));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
 };
_cu1.Close();
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
 };
return _res;
}
/**
 * A diagonal of more than 6 inches, as computed by _getdevicephysicalsize, counts as a tablet, and
 * exactly 6 does not.
 */
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
return (_getdevicephysicalsize(_ba)>6);
}
public static boolean  _istagalreadysaved(anywheresoftware.b4a.BA _ba,int _tagid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * FROM tblTags Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_tagid))));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;};
_cu1.Close();
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
 };
return _res;
}
// Gregorian leap-year rule
public static boolean  _miladiisleap(anywheresoftware.b4a.BA _ba,int _y) throws Exception{
// Examples: 1900 gives false, 2000 true, 2024 true and 2023 false.
return (_y%100!=0 && _y%4==0) || (_y%100==0 && _y%400==0);
}
/**
 * Reports whether this book page has a note whose book row exists. Errors leave the result false.
 */
public static boolean  _pagehasnote(anywheresoftware.b4a.BA _ba,int _bookid,int _pageid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
boolean _res = false;
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
try {
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select N.ID, N.BookID, N.PageID, N.NoteDate, N.Note, B.Title From tblNotes N Join tblBooks B ON N.BookID = B.ID Where N.BookID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" AND N.PageID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_pageid)+" Order By notedate desc")));
if (_cu1.getRowCount()>0) { 
_res = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
_cu1.Close();
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
_cu1.Close();
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
 };
return _res;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calls a no-argument recycle method on the view's underlying object through reflection. If the
 * object has no such method, the failure is stored with setLastException and an empty string is
 * still returned.
 */
public static String  _recycle(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.RunMethod("recycle");
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
 };
return "";
}
/**
 * Deletes the favorite row for this book and page. The isfavorite column in tblBooks is not
 * touched here; _setfavorite handles that flag.
 */
public static String  _removefavorite(anywheresoftware.b4a.BA _ba,int _bookid,int _pageid) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Delete From tblFavorites Where bookid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" AND pageid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_pageid));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Builds the reversed string one char at a time from the end: "abc" gives "cba", and an empty
 * string gives "". On failure, such as a null _s, the exception is stored and _s is returned
 * unchanged.
 */
public static String  _reversstring(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
String _value = "";
int _i = 0;
try {
_value = "";
{
final double step3 = -1;
final double limit3 = 0;
for (_i = (int) (_s.length()-1);(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i += step3) {
_value = _value+String.valueOf(_s.charAt(_i));
 }
};
return _value;
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
return _s;
 }
}
/**
 * Searches tblBooks for _word and returns a map holding a TotalRecords count record plus one page
 * of up to 500 books keyed by ID. Page 2 reads rows 500 to 999.
 */
public static anywheresoftware.b4a.objects.collections.Map  _searchbooks(anywheresoftware.b4a.BA _ba,int _page,String _word,String _cat) throws Exception{
anywheresoftware.b4a.objects.collections.Map _r = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
int _i = 0;
cpublic._bookstructure _book = null;
cpublic._bookstructure _totalbook = null;
String _like = "";
_r = new anywheresoftware.b4a.objects.collections.Map();
_r.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The word is wrapped in % for LIKE, so "ab" matches any title, author or subject that contains
// "ab". Any % or _ inside the word also act as wildcards.
_like = "%"+_word+"%";
// When _cat equals this fixed string, ignoring case, the search covers all categories over title,
// author and subject. Otherwise it is limited to that category and also accepts an exact RegNo
// match.
if (_cat.equalsIgnoreCase("\u0647\u0645\u0647")) { 
_totalbook = new cpublic._bookstructure();
_totalbook.Initialize();
// The total is stored in the ID of an extra record under the String key "TotalRecords", computed
// separately from the page query.
_totalbook.ID = (int) (Double.parseDouble(mostCurrent._main._sql1.ExecQuerySingleResult2("Select Count(id) FROM tblBooks Where title like ? OR author Like ? OR subject Like ?",new String[]{_like,_like,_like})));
_r.Put((Object)("TotalRecords"),(Object)(_totalbook));
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select * FROM tblBooks Where title like ? OR author Like ? OR subject Like ? Limit "+anywheresoftware.b4a.keywords.Common.NumberToString((_page-1)*500)+", 500",new String[]{_like,_like,_like})));
 }else {
_totalbook = new cpublic._bookstructure();
_totalbook.Initialize();
// RegNo is compared with the word after spaces are removed and the 0x660 to 0x669 digits are
// converted to ASCII; for example, "12 34" becomes "1234".
_totalbook.ID = (int) (Double.parseDouble(mostCurrent._main._sql1.ExecQuerySingleResult2("Select Count(id) FROM tblBooks Where category = ? AND (title like ? OR author Like ? OR subject Like ? OR RegNo = ?)",new String[]{_cat,_like,_like,_like,_englishdigit(_ba,_word.replace(" ",""))})));
_r.Put((Object)("TotalRecords"),(Object)(_totalbook));
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select * FROM tblBooks Where category = ? AND (title like ? OR author Like ? OR subject Like ? OR RegNo = ?) Limit "+anywheresoftware.b4a.keywords.Common.NumberToString((_page-1)*500)+", 500",new String[]{_cat,_like,_like,_like,_englishdigit(_ba,_word.replace(" ",""))})));
 };
try {
// A failure while reading rows replaces the whole result with null, discarding the TotalRecords
// entry. A failure in the count or page query instead keeps the map as built so far.
if (_cu1.IsInitialized() && _cu1.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.NumberToString(_cu1.getRowCount()));
{
final double step13 = 1;
final double limit13 = (double) (_cu1.getRowCount()-1);
for (_i = (int) (0);(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13);_i += step13) {
_cu1.setPosition(_i);
_book = new cpublic._bookstructure();
_book.Initialize();
_book.ID = _cu1.GetInt("id");
_book.Author = _filterye(_ba,_cu1.GetString("author"));
_book.Title = _filterye(_ba,_cu1.GetString("title"));
_book.Pub_Year = _cu1.GetString("pub_year");
_book.Subject = _filterye(_ba,_cu1.GetString("subject"));
_book.Dewey_No = _cu1.GetString("dewey_no");
_book.Publisher = _filterye(_ba,_cu1.GetString("publisher"));
_book.IsFavorite = _cu1.GetInt("isfavorite");
_book.GUID = _cu1.GetString("guid");
_book.Category = _cu1.GetString("category");
_book.IsLatin = _cu1.GetInt("IsLatin");
_book.RegNo = _cu1.GetString("RegNo");
if (_book.RegNo== null) { 
_book.RegNo = "";};
// Book IDs are Integer keys, so they never collide with the String key "TotalRecords".
_r.Put((Object)(_book.ID),(Object)(_book));
 }
};
 };
_cu1.Close();
 } 
       catch (Exception e39) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e39);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
_r = null;
 };
 } 
       catch (Exception e42) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e42);
 };
return _r;
}
/**
 * Uses the same paging and TotalRecords layout as _searchbooks, limited to one category with no
 * word filter. The category is bound as a parameter, and errors leave whatever the map held so
 * far.
 */
public static anywheresoftware.b4a.objects.collections.Map  _searchbooksincat(anywheresoftware.b4a.BA _ba,int _page,String _cat) throws Exception{
anywheresoftware.b4a.objects.collections.Map _r = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu1 = null;
cpublic._bookstructure _tb = null;
int _i = 0;
cpublic._bookstructure _book = null;
_r = new anywheresoftware.b4a.objects.collections.Map();
_r.Initialize();
try {
_cu1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tb = new cpublic._bookstructure();
_tb.Initialize();
_tb.ID = (int) (Double.parseDouble(mostCurrent._main._sql1.ExecQuerySingleResult2("Select Count(id) FROM tblBooks Where category = ?",new String[]{String.valueOf(_cat)})));
_r.Put((Object)("TotalRecords"),(Object)(_tb));
_cu1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select * FROM tblBooks Where category = ? Limit "+anywheresoftware.b4a.keywords.Common.NumberToString((_page-1)*500)+", 500",new String[]{String.valueOf(_cat)})));
if (_cu1.getRowCount()>0) { 
{
final double step8 = 1;
final double limit8 = (double) (_cu1.getRowCount()-1);
for (_i = (int) (0);(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i += step8) {
_cu1.setPosition(_i);
_book = new cpublic._bookstructure();
_book.Initialize();
_book.ID = _cu1.GetInt("id");
_book.Author = _filterye(_ba,_cu1.GetString("author"));
_book.Title = _filterye(_ba,_cu1.GetString("title"));
_book.Pub_Year = _cu1.GetString("pub_year");
_book.Subject = _filterye(_ba,_cu1.GetString("subject"));
_book.Dewey_No = _cu1.GetString("dewey_no");
_book.Publisher = _filterye(_ba,_cu1.GetString("publisher"));
_book.IsFavorite = _cu1.GetInt("isfavorite");
_book.GUID = _cu1.GetString("guid");
_book.Category = _cu1.GetString("category");
_book.IsLatin = _cu1.GetInt("IsLatin");
_book.RegNo = _cu1.GetString("RegNo");
if (_book.RegNo== null) { 
_book.RegNo = "";};
_r.Put((Object)(_book.ID),(Object)(_book));
 }
};
 };
_cu1.Close();
 } 
       catch (Exception e31) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e31);
 };
return _r;
}
/**
 * Looks up two animation resource ids by reflection on the app's R$anim class, found through
 * BA.packageName, and applies them with overridePendingTransition on the current activity. A name
 * with no matching field makes GetStaticField fail, and nothing here catches it. Android applies
 * the transition only when this runs right after startActivity or finish.
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _animationin,String _animationout) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _pkg = "";
int _idin = 0;
int _idout = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pkg = "";
_idin = 0;
_idout = 0;
_pkg = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_idin = (int)(BA.ObjectToNumber(_r.GetStaticField(_pkg+".R$anim",_animationin)));
_idout = (int)(BA.ObjectToNumber(_r.GetStaticField(_pkg+".R$anim",_animationout)));
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_idin),(Object)(_idout)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Gives a ListView a solid divider of _color and sets its height in pixels, both through
 * reflection.
 */
public static String  _setdivider(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_r.Target = (Object)(_lv.getObject());
_cd.Initialize(_color,(int) (0));
// setDivider resets the list's divider height from the drawable, so setDividerHeight must come
// after it for _height to take effect.
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Writes _f into the isfavorite column of one book, and _getfavoritebooks lists rows where the
 * value is 1. The numbers are concatenated into the SQL text.
 */
public static String  _setfavorite(anywheresoftware.b4a.BA _ba,int _bookid,int _f) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Update tblBooks Set isfavorite = "+anywheresoftware.b4a.keywords.Common.NumberToString(_f)+" Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * _lang is appended to the column name, so it must be a suffix that exists in tblSettings, such as
 * the Fa, En or Ar read by _getfontname. The font name itself is bound as a parameter, and every
 * row is updated.
 */
public static String  _setfont(anywheresoftware.b4a.BA _ba,String _lang,String _value) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery2("Update tblSettings Set FontName_"+_lang+" = ?",Common.ArrayToList(new Object[]{(Object)(String.valueOf(_value))}));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Sets FontSize on every tblSettings row, and _getfontsize reads it back from the first row.
 */
public static String  _setfontsize(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Update tblSettings Set FontSize = "+anywheresoftware.b4a.keywords.Common.NumberToString(_value));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Calls setLineSpacing on the label's underlying view through reflection. Both numbers are passed
 * as strings and converted to float by RunMethod3, in the order given.
 */
public static String  _setlinespacing(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,double _mult,double _sp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",anywheresoftware.b4a.keywords.Common.NumberToString(_mult),"java.lang.float",anywheresoftware.b4a.keywords.Common.NumberToString(_sp),"java.lang.float");
return "";
}
/**
 * Writes MessageLimit to every tblSettings row, and _getmessagelimit reads it back from the first
 * row.
 */
public static String  _setmessagelimit(anywheresoftware.b4a.BA _ba,int _limit) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Update tblSettings Set MessageLimit = "+anywheresoftware.b4a.keywords.Common.NumberToString(_limit));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Stores _value in the Read column of one tblSMS row. Errors are stored with setLastException.
 */
public static String  _setread(anywheresoftware.b4a.BA _ba,int _id,int _value) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("Update tblSMS Set Read = "+anywheresoftware.b4a.keywords.Common.NumberToString(_value)+" Where id = "+anywheresoftware.b4a.keywords.Common.NumberToString(_id));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Binds eight values in placeholder order, ending with id in the WHERE clause, which differs from
 * the positional order _addnews uses. On error, the message is also written to the log.
 */
public static String  _updatenews(anywheresoftware.b4a.BA _ba,cpublic._newsstructure _news) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery2("Update tblNews Set title = ?, desc = ?, category = ?, fromdate = ?, todate = ?, notify = ?, editdate = ? Where id = ?",Common.ArrayToList(new Object[]{(Object)(String.valueOf(_news.Title)),(Object)(String.valueOf(_news.Desc)),(Object)(String.valueOf(_news.MessageType)),(Object)(_news.DateTimeTypeFrom),(Object)(_news.DateTimeTypeTo),(Object)(_news.Notify),(Object)(_news.EditDate),(Object)(_news.ID)}));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
return "";
}
/**
 * Replaces the note text for a book, page and language. The note and language are bound as
 * parameters, while the ids are concatenated into the SQL text.
 */
public static String  _updatenote(anywheresoftware.b4a.BA _ba,int _bookid,int _pageid,String _note,String _lang) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery2("Update tblNotes Set note = ? Where bookid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bookid)+" AND pageid = "+anywheresoftware.b4a.keywords.Common.NumberToString(_pageid)+" AND lang = ?",Common.ArrayToList(new Object[]{(Object)(String.valueOf(_note)),(Object)(String.valueOf(_lang))}));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
 };
return "";
}
/**
 * Returns true only when offline_tile_cache_mapnik.zip is absent from the osmdroid folder under
 * the external storage root, and false when the file is present.
 */
public static boolean  _useofflinemap(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/osmdroid","offline_tile_cache_mapnik.zip"));
}
/**
 * Runs SQLite VACUUM on the shared connection. It returns an empty string on success or the
 * exception message on failure, so callers can test for an empty result.
 */
public static String  _vacuumsql(anywheresoftware.b4a.BA _ba) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("vacuum;");
return "";
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
return anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage();
 }
}
}
