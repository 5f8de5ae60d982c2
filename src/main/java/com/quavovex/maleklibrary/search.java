/*
 * An empty public class; nothing is declared inside it at all.
 */
package com.quavovex.maleklibrary;

public class search {
}
