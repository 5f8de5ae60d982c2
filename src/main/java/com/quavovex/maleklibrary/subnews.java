/*
 * Declares an empty public class with no state or methods here.
 */
package com.quavovex.maleklibrary;

public class subnews {
}
