package com.valmevex.weatherfree;

import library.ralrarex.classlibrary.ClassPrimaryActivity;

/**
 * Main screen on the library's default layout "activity_class".
 */
public class MainActivity extends ClassPrimaryActivity {
}
