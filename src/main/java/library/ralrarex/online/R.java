package library.ralrarex.online;

public final class R {
	public static final class color {
        public static final int Green1=0x7f06003d;
        public static final int Green2=0x7f06003e;
        public static final int Green3=0x7f06003f;
        public static final int Green4=0x7f060040;
        public static final int Green5=0x7f060041;
        public static final int Green6=0x7f060042;
        public static final int action_bar=0x7f060021;
        public static final int action_bar_pressed=0x7f060022;
        public static final int at_sign=0x7f060024;
        public static final int bg_button_1_focused=0x7f060035;
        public static final int bg_button_1_pressed=0x7f060036;
        public static final int bg_button_2_focused=0x7f060037;
        public static final int bg_button_2_pressed=0x7f060038;
        public static final int bg_button_3_focused=0x7f060039;
        public static final int bg_button_3_pressed=0x7f06003a;
        public static final int bg_button_4_focused=0x7f06003b;
        public static final int bg_button_4_pressed=0x7f06003c;
        public static final int bg_focused=0x7f06002d;
        public static final int bg_fondo_pregunta=0x7f06002e;
        public static final int bg_fondo_pregunta_cab=0x7f06002f;
        public static final int bg_fondo_ranking=0x7f060031;
        public static final int bg_fondo_tab=0x7f060030;
        public static final int bg_list=0x7f060027;
        public static final int bg_pressed=0x7f06002c;
        public static final int button_text_disabled=0x7f060023;
        public static final int clear=0x7f06001a;
        public static final int dot=0x7f06002b;
        public static final int gris_claro=0x7f060034;
        public static final int gris_oscuro=0x7f060033;
        public static final int image_overlay=0x7f060026;
        public static final int link_color=0x7f06001e;
        public static final int list_divider_color=0x7f06002a;
        public static final int mentioned=0x7f060020;
        public static final int notification=0x7f060025;
        public static final int primary_text=0x7f06001b;
        public static final int rojo=0x7f060032;
        public static final int secondary_text=0x7f06001c;
        public static final int section_shadow_color=0x7f06001f;
        public static final int signup_error=0x7f060029;
        public static final int soft_black=0x7f060019;
        public static final int solid_black=0x7f060018;
        public static final int solid_white=0x7f060017;
        public static final int title_shadow_color=0x7f06001d;
        public static final int translucent_black=0x7f060028;
    }
	
    public static final class drawable {
        public static final int fondo_pantalla_inicio=0x7f02003e;
        public static final int ic_launcher=0x7f02003f;
    }
    
    public static final class id {
        public static final int LinearLayout1=0x7f0c0026;
        public static final int layout=0x7f0c002a;
        public static final int lblCantidad=0x7f0c002d;
        public static final int lblPosicion=0x7f0c002b;
        public static final int lblTitulo=0x7f0c002c;
        public static final int lstLista=0x7f0c0029;
        public static final int tab1=0x7f0c0027;
        public static final int textView1=0x7f0c0028;
    }
    
    public static final class layout {
        public static final int lactivity_rainking=0x7f030008;
        public static final int litem_ranking=0x7f030009;
    }
    
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int txt_ranking_col_cantidad=0x7f040030;
        public static final int txt_ranking_col_num=0x7f04002e;
        public static final int txt_ranking_col_user=0x7f04002f;
        public static final int txt_ranking_title=0x7f04002d;
        public static final int txt_ranking_you=0x7f040031;
    }
}
