package library.ralrarex.rate;

public final class R {
	public static final class array {
        public static final int categoria_1=0x7f080000;
    }
	
	public static final class drawable {
        public static final int estrella=0x7f02003a;
        public static final int ic_launcher=0x7f02003f;
    }
    
    public static final class id {
        public static final int menu_google=0x7f0c0048;
    }
    
    public static final class menu {
        public static final int menu_google=0x7f0b0000;
    }
    
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int txt_go_google_play=0x7f04002b;
        public static final int txt_review=0x7f04002a;
		public static final int txt_back=0x7f04002c;
    }
    
	
}
