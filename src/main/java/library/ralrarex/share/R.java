package library.ralrarex.share;

public final class R {

	public static final class drawable {
		public static final int ic_launcher = 0x7f02003f;
	}
	
	public static final class string {
		public static final int txt_share_app1 = 0x7f040002;
		public static final int txt_share_app2 = 0x7f040003;
		public static final int txt_share_uri_amazon = 0x7f040006;
		public static final int txt_share_uri_google = 0x7f040004;
		public static final int txt_share_uri_samsung = 0x7f040005;
		public static final int txt_share_with = 0x7f040001;
		public static final int app_name = 0x7f040000;

	}

}
