/*
 * SAX handler that, on each publicidad element, copies the entrada and salida attribute values
 * into strings that start empty. WsPublicidad reads them through the getters after parsing and
 * uses them only when both are non-empty.
 */
package braretor.ralrarex.publicidad.ws;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>Title: WsPublicidadHandler</p>
 * clase para leer el xml de publicidad
 */
public class WsPublicidadHandler extends DefaultHandler {
    
	StringBuilder builder;
	
	String codigoEntrada = "";
	String codigoSalida = "";
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName,
			Attributes atts) throws SAXException {
		
		if (localName.equals("publicidad")) {
			
			for (int i = 0; i < atts.getLength(); i++) {
			
				if ("entrada".equals(atts.getLocalName(i))){
					codigoEntrada = atts.getValue(i);
					// Ends the attribute scan as soon as both values are set.
					if (!codigoSalida.equals("")){
						break;
					}
				}
				
				if ("salida".equals(atts.getLocalName(i))){
					codigoSalida = atts.getValue(i);
					
					if (!codigoEntrada.equals("")){
						break;
					}
				}
			}

		}
	}
	
	public String getCodigoEntrada(){
		return codigoEntrada;
	}
	
	public String getCodigoSalida(){
		return codigoSalida;
	}

}
