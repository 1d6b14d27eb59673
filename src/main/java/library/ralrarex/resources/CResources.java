/*
 * Resolves resources by name, first in the resources and package stored in Memoria, then in the
 * constructor's resources under the context's own package. Every getter follows the same order: it
 * looks up the name in Memoria's package, retries locally when that yields 0, null or an empty
 * string, and also retries locally when the first attempt throws. Memoria must be filled before
 * these lookups for the first source to take part.
 */
package library.ralrarex.resources;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

public class CResources {

	private Context context;

	private Resources res;

	public CResources(Context rContext, Resources rResources) {
		context = rContext;
		res = rResources;
	}

	public int getIdentifierLayoutId(String sId) {
		int msg = 0;
		try {
			// If Memoria.cRes is still null, this throws NullPointerException, which the catch
			// turns into a local lookup.
			msg = Memoria.cRes.getIdentifier(sId, "layout", Memoria.packageNameSuper);
			if (msg == 0)
				msg = res.getIdentifier(sId, "layout", context.getPackageName());
		} catch (Exception e) {
			msg = res.getIdentifier(sId, "layout", context.getPackageName());
		}
		return msg;
	}

	public String getString(String sId) {
		String msg = "";
		try {
			// getIdentifier returns 0 for an unknown name, and getString(0) throws
			// Resources.NotFoundException, so a name missing from Memoria's package reaches the
			// catch rather than the empty-string check.
			msg = Memoria.cRes.getString(Memoria.cRes.getIdentifier(sId, "string", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getString(res.getIdentifier(sId, "string", context.getPackageName()));
		} catch (Exception e) {
			msg = res.getString(res.getIdentifier(sId, "string", context.getPackageName()));
		}
		return msg;
	}

	public Drawable getDrawableId(String sId) {
		Drawable msg = null;
		try {
			msg = Memoria.cRes.getDrawable(Memoria.cRes.getIdentifier(sId, "drawable", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getDrawable(res.getIdentifier(sId, "drawable", context.getPackageName()));
		} catch (Exception e) {
			// Only this getter also guards the local lookup, returning null instead of throwing
			// when neither package has the drawable.
			try {
				msg = res.getDrawable(res.getIdentifier(sId, "drawable", context.getPackageName()));
			} catch (Exception e1) {			
				msg = null;
			}
		}
		return msg;
	}

	public int getIdentifierDrawableId(String sId) {
		int msg = 0;
		try {
			msg = Memoria.cRes.getIdentifier(sId, "drawable", Memoria.packageNameSuper);
			if (msg == 0)
				msg = res.getIdentifier(sId, "drawable", context.getPackageName());
		} catch (Exception e) {
			msg = res.getIdentifier(sId, "drawable", context.getPackageName());
		}
		return msg;
	}

	public Drawable getDrawableColor(String sId) {
		Drawable msg = null;
		try {
			msg = Memoria.cRes.getDrawable(Memoria.cRes.getIdentifier(sId, "color", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getDrawable(res.getIdentifier(sId, "color", context.getPackageName()));
		} catch (Exception e) {
			// Unlike getDrawableId, a failure in this local retry propagates to the caller.
			msg = res.getDrawable(res.getIdentifier(sId, "color", context.getPackageName()));
		}
		return msg;
	}

	public XmlResourceParser getXml(String sId) {
		XmlResourceParser msg = null;
		try {
			msg = Memoria.cRes.getXml(Memoria.cRes.getIdentifier(sId, "xml", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getXml(res.getIdentifier(sId, "xml", context.getPackageName()));
		} catch (Exception e) {
			msg = res.getXml(res.getIdentifier(sId, "xml", context.getPackageName()));
		}
		return msg;
	}

	public int[] getIntArray(String sId) {
		int[] msg = null;
		try {
			msg = Memoria.cRes.getIntArray(Memoria.cRes.getIdentifier(sId, "array", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getIntArray(res.getIdentifier(sId, "array", context.getPackageName()));
		} catch (Exception e) {
			msg = res.getIntArray(res.getIdentifier(sId, "array", context.getPackageName()));
		}
		return msg;
	}

	public String[] getStringArray(String sId) {
		String[] msg = null;
		try {
			msg = Memoria.cRes.getStringArray(Memoria.cRes.getIdentifier(sId, "array", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getStringArray(res.getIdentifier(sId, "array", context.getPackageName()));
		} catch (Exception e) {
			msg = res.getStringArray(res.getIdentifier(sId, "array", context.getPackageName()));
		}
		return msg;
	}

	public int[] getStyleable(String sId) {
		int[] msg = null;
		try {
			// Styleable entries are read through getIntArray under the styleable resource type.
			msg = Memoria.cRes.getIntArray(Memoria.cRes.getIdentifier(sId, "styleable", Memoria.packageNameSuper));
			if (msg == null || msg.equals(""))
				msg = res.getIntArray(res.getIdentifier(sId, "styleable", context.getPackageName()));
		} catch (Exception e) {
			// Any failure in the Memoria lookup returns the one-attribute HelloGallery array
			// without trying the local resources.
			msg = R.styleable.HelloGallery;
		}
		return msg;
	}
}
