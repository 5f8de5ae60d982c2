/*
 * An empty public class; the shown activities keep only null fields of it.
 */
package com.quavovex.maleklibrary;

public class downloaderservice {
}
