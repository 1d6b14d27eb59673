package library.ralrarex.resources;

public final class R {
	
	public static final class drawable {
		public static final int ic_launcher = 0x7f02003f;
	}

	public static final class string {

        public static final int app_name=0x7f040000;
	}
	public static final class styleable {
	      public static final int HelloGallery_android_galleryItemBackground = 0;
	      public static final int[] HelloGallery = {
	    	  android.R.attr.galleryItemBackground
	      };

	}
}
