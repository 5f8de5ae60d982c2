/*
 * Declares an empty public class; it has no members or behaviour.
 */
package com.quavovex.maleklibrary;

public class scale {
}
