package library.ralrarex.classlibrary;

/**
 * Contract for activities that name their own layout resource id.
 */
public interface InterfaceActivity {
    /**
     * Servira de ayuda con una funcionalidad que todos los activity tendran. Se obligara a todos los activity a
     * implementar un Layout a traves del metodo getLayoutID que deberan implementar.
     * 
     * @return iLayout
     */
    int getLayoutId();
}
