/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.quavovex.maleklibrary;

public class bookinfo {
}
