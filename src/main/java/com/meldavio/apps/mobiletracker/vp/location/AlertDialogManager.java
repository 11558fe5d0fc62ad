/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.meldavio.apps.mobiletracker.vp.location;

public class AlertDialogManager {
}
