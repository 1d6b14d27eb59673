/*
 * Static state read by CResources; all fields start null.
 */
package library.ralrarex.resources;

import android.content.res.Resources;

public class Memoria {
	public static Resources cRes = null;
	public static String packageNameSuper = null;
	public static CResources cResources = null;
}
