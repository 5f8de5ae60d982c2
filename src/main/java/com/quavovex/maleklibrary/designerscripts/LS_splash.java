/*
 * Stretches the "imgsplash" view over the whole layout by pinning it to the top-left corner and
 * sizing it to the given width and height.
 */
package com.quavovex.maleklibrary.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_splash {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3);
views.get("imgsplash").setLeft(0);
// The zero offsets and factor of 1 leave the full width, so 720 gives 720.
views.get("imgsplash").setWidth((int)(0 + width * 1 - 0));
views.get("imgsplash").setTop(0);
views.get("imgsplash").setHeight((int)(0 + height * 1 - 0));
}}
