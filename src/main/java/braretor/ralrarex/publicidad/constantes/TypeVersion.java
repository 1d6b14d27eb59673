package braretor.ralrarex.publicidad.constantes;

/**
 * Configuracion de la version para publicidad
 *
 */
public class TypeVersion {

    /**
     * Static and not final, so it can be switched at runtime; starts false.
     */
    public static boolean bVerdsionPro = false;

}
