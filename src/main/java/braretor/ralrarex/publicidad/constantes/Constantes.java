/*
 * Shared static ad settings: mode codes, ad unit ids, entry and exit ad modes, and the ad XML
 * address.
 */
package braretor.ralrarex.publicidad.constantes;

public class Constantes {

	public static final String modulo_url = "pmd/";
    //Tipo de publicidad que se muestra
    public final static int MODE_EMPTY = 0;
    public final static int MODE_GOOGLE = 1;
    public static String MY_AD_ADMOB_ID = "";
    public static String MY_AD_ADMOB_ID_INTERSTITIAL = "";
    public static int MODE_ADS_ENTRADA = MODE_GOOGLE;
    public static int MODE_ADS_SALIDA = MODE_GOOGLE;

    public static String packageNameSuper = "";
    /**
     * Built once at class load, so changing packageNameSuper later leaves this value as it is.
     */
    public static String publicidad_url = "http://ads.example/xml_mobile/pmd/publicidad_" + Constantes.packageNameSuper + ".xml";

}
