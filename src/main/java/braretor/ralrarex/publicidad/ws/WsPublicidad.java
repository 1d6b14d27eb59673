package braretor.ralrarex.publicidad.ws;

import android.app.Activity;

import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import braretor.ralrarex.publicidad.constantes.Constantes;
import braretor.ralrarex.publicidad.sql.ActivitySql;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Consulta el web service para obtener la publicidad configurada para la 
 * aplicacion
 *
 */
    public class WsPublicidad {

        /**
         * Fetches the ad XML and stores both codes in the database and in Constantes. Any failure
         * leaves both unchanged. openStream blocks, so call this off the main thread.
         */
        public void loadPublicidad(Activity context){

            URL url = null;
            try {
                // Create a URL we want to load some xml-data from.
                if(Constantes.packageNameSuper != null && Constantes.packageNameSuper != "")
                    Constantes.publicidad_url = "http://ads.example/xml_mobile/pmd/publicidad_" + Constantes.packageNameSuper + ".xml";

                url = new URL(Constantes.publicidad_url);
                // Get a SAXParser from the SAXPArserFactory.
                SAXParserFactory spf = SAXParserFactory.newInstance();
                spf.setNamespaceAware(true);
                SAXParser sp = spf.newSAXParser();

                // Get the XMLReader of the SAXParser we created.
                XMLReader xr = sp.getXMLReader();
                // Do not resolve external entities from the downloaded xml
                try {
                    // Some parsers reject these features; the exception is ignored and parsing
                    // goes ahead.
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                }
                // Create a new ContentHandler and apply it to the XML-Reader
                WsPublicidadHandler myHandler = new WsPublicidadHandler();
                xr.setContentHandler(myHandler);

                InputSource is = new InputSource(url.openStream());
                // The bytes are decoded as ISO-8859-1 whatever the response declares.
                is.setEncoding("iso-8859-1"); // Setting the encoding manually

                // Parse the xml-data from our URL.
                xr.parse(is);

                // Both codes are required. A non-numeric value makes parseInt throw before
                // updatePublicidad runs. For example, entrada="1" and salida="0" store 1 and 0.
                if(!myHandler.getCodigoEntrada().equals("") && !myHandler.getCodigoSalida().equals("")) {
                    ActivitySql activitySql = new ActivitySql(context);
                    activitySql.updatePublicidad(Integer.parseInt(myHandler.getCodigoEntrada()), Integer.parseInt(myHandler.getCodigoSalida()));

                    // The database is written first; the modes change only if both values parsed.
                    Constantes.MODE_ADS_ENTRADA = Integer.parseInt(myHandler.getCodigoEntrada());
                    Constantes.MODE_ADS_SALIDA = Integer.parseInt(myHandler.getCodigoSalida());
                }
            } catch (Exception e) {
                // errors are ignored; the stored values stay as they are
            }

        }
    }
