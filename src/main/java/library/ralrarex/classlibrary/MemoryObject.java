/*
 * Process-wide holders for the RateApp and ShareSocialNetworks instances, filled lazily by
 * LogicClassSecondActivity.onCreate.
 */
package library.ralrarex.classlibrary;

import library.ralrarex.rate.RateApp;
import library.ralrarex.share.ShareSocialNetworks;

public class MemoryObject
{
	public static RateApp rateApp = null;
	public static ShareSocialNetworks shareSocialNetworks = null;
}
