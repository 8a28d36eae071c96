/*
 * Shared-preference file name and root-mode key used across the app.
 */
package it.allanex.rootchecker;

public interface Preferences {
	
	String TAG_PREFERENCES = "pref";
	String TAG_ROOT_MODE = "root_mode";
}
