/*
 * Stands in for that part of App Inventor's runtime: Component, what every component of a screen
 * is, the screen itself included.
 */
package com.google.appinventor.components.runtime;

public interface Component
{
}
