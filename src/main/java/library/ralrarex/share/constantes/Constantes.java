/*
 * Store codes for share links; SHARE_REPOSITORY is a mutable static, read by ShareSocialNetworks
 * and defaulting to Google.
 */
package library.ralrarex.share.constantes;

public class Constantes {
    public final static int SHARE_GOOGLE = 1;
    public final static int SHARE_AMAZON = 2;
    public final static int SHARE_SAMSUNG = 3;
    public final static int SHARE_NOTHING = 4;
    
    public static int SHARE_REPOSITORY = Constantes.SHARE_GOOGLE;
}
