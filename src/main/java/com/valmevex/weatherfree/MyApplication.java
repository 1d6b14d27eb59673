/*
 * Runs once when the app process starts, before any activity is created, and fills static fields
 * of shared holder classes such as Memoria, Constantes, TypeVersion and the share library's
 * Constantes. It keeps no instance state of its own. Every value is a plain assignment to a static
 * field, so changing a setting here changes it for everything in the process that reads that field
 * afterwards.
 */
package com.valmevex.weatherfree;

import android.app.Application;

import library.ralrarex.classlibrary.LogicClassSecondActivity;
import library.ralrarex.resources.Memoria;

import braretor.ralrarex.publicidad.constantes.Constantes;
import braretor.ralrarex.publicidad.constantes.TypeVersion;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        // The base Application setup runs first, so getResources and getPackageName below return
        // this app's values.
        super.onCreate();

        // Resources and the package name are stored statically, so code anywhere in the process
        // can read them without holding a Context.
        Memoria.cRes = getResources();
        Memoria.packageNameSuper = getPackageName();

        //++++++++++++++++++++++++++++++++++++++++
        //++++++++++++++++PUBLICITY+++++++++++++++
        //++++++++++++++++++++++++++++++++++++++++
        LogicClassSecondActivity.m_start_dual = false; //Indica si se carga la interfaz dual

        //------------------------------------------------------
        //--------------LOCAL TYPE VERSION----------------------
        //------------------------------------------------------
        TypeVersion.bVerdsionPro = false;
        //------------------------------------------------------
        //-------------END LOCAL TYPE VERSION-------------------
        //------------------------------------------------------

        //------------------------------------------------------
        //----------PUB MY ADMOB ACCOUNT------------------------
        //------------------------------------------------------
        Constantes.packageNameSuper = getPackageName();
        // Identifiers for the banner and interstitial ad units, stored in Constantes next to the
        // package name set just above.
        Constantes.MY_AD_ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        Constantes.MODE_ADS_ENTRADA = 1;
        Constantes.MODE_ADS_SALIDA = 1;
        // Fully qualified because this Constantes is a different class from the imported one with
        // the same simple name.
        library.ralrarex.share.constantes.Constantes.SHARE_REPOSITORY = 3;
        //------------------------------------------------------
        //----------END PUB MY ADMOB ACCOUNT--------------------
        //------------------------------------------------------

        //++++++++++++++++++++++++++++++++++++++++
        //+++++++++++++++END PUBLICITY++++++++++++
        //++++++++++++++++++++++++++++++++++++++++
    }
}
