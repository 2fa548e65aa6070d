/*
 * Stand-in for Vitamio's library check: this stand-in plays through the platform's player, so
 * there are no native decoders to unpack and the check always passes.
 */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
	public static boolean checkVitamioLibs(Activity context) {
		// Vitamio's own check returns false and finishes the activity until its libraries are set
		// up.
		return true;
	}
}
