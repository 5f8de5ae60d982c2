/*
 * Empty public class; only null fields of this type exist elsewhere.
 */
package com.quavovex.maleklibrary;

public class searchresult {
}
