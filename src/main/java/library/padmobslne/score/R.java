package library.padmobslne.score;

/**
 * Clase de recursos que utilizaremos para todo el proyecto.
 */
public final class R {

	/**
	 * color
	 */
    public static final class color {
        public static final int action_bar=0x7f070021;
        public static final int action_bar_pressed=0x7f070022;
        public static final int translucent_black=0x7f070028;
        public static final int bg_list=0x7f070027;
        public static final int notification=0x7f070025;
        public static final int at_sign=0x7f070024;
        public static final int button_text_disabled=0x7f070023;
        public static final int mentioned=0x7f070020;
        public static final int signup_error=0x7f070029;
        public static final int clear=0x7f07001a;
        public static final int soft_black=0x7f070019;
        public static final int primary_text=0x7f07001b;
        public static final int secondary_text=0x7f07001c;
        public static final int Green5=0x7f070041;
        public static final int Green4=0x7f070040; 
        public static final int Green3=0x7f07003f;
        public static final int Green2=0x7f07003e;
        public static final int Green1=0x7f07003d;
        public static final int image_overlay=0x7f070026;
        public static final int list_divider_color=0x7f07002a;
        public static final int bg_fondo_tab=0x7f070030;
        public static final int bg_button_4_pressed=0x7f07003c;
        public static final int bg_button_4_focused=0x7f07003b;
        public static final int bg_button_3_pressed=0x7f07003a;
        public static final int bg_button_3_focused=0x7f070039;
        public static final int bg_button_2_pressed=0x7f070038;
        public static final int bg_button_2_focused=0x7f070037;
        public static final int bg_button_1_pressed=0x7f070036;
        public static final int bg_button_1_focused=0x7f070035;
        public static final int section_shadow_color=0x7f07001f;
        public static final int bg_pressed=0x7f07002c;
        public static final int bg_focused=0x7f07002d;
        public static final int title_shadow_color=0x7f07001d;
        public static final int bg_fondo_pregunta_cab=0x7f07002f;
        public static final int link_color=0x7f07001e;
        public static final int bg_fondo_pregunta=0x7f07002e;
        public static final int dot=0x7f07002b;
        public static final int bg_fondo_ranking=0x7f070031;
        public static final int gris_claro=0x7f070034;
        public static final int gris_oscuro=0x7f070033;
        public static final int rojo=0x7f070032;
        public static final int Green6=0x7f070042;
        
        public static final int solid_white=0x7f070017;
        public static final int solid_black=0x7f070018;
    }
    
    
    /**
     * drawable
     */
    public static final class drawable {
        public static final int fondo_pantalla_inicio=0x7f02003e;
        public static final int ic_launcher=0x7f02003f;
    }
    
    
    /**
     * layout
     */
    public static final class layout {
        public static final int lactivity_rainking=0x7f030008;
        public static final int litem_ranking=0x7f030009;
    }
    
    
	/**
	 * string
	 */
    public static final class string {
        public static final int app_name=0x7f050000;

        public static final int txt_ranking_title=0x7f05002d;
        public static final int txt_ranking_col_num=0x7f05002e;
        public static final int txt_ranking_col_user=0x7f05002f;
        public static final int txt_ranking_you=0x7f050031;
        public static final int txt_ranking_col_cantidad=0x7f050030;
    }
    
    
    /**
     * id
     */
    public static final class id {
        public static final int LinearLayout1=0x7f0a0026;
        public static final int tab1=0x7f0a0027;
        public static final int lstLista=0x7f0a0029;
        public static final int layout=0x7f0a002a;
        public static final int lblPosicion=0x7f0a002b;
        public static final int lblTitulo=0x7f0a002c;
        public static final int lblCantidad=0x7f0a002d;
        public static final int textView1=0x7f0a0028;
    }
}
