package com.vmware.vdi.commonutils;

import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/** dom4j SAX readers; a secure one reads no DTDs and no external entities. */
public final class SAXReaderFactory {

   private SAXReaderFactory() {
   }

   public static SAXReader create(boolean secure) throws SAXException {
      SAXReader reader = new SAXReader();
      reader.setValidation(false);
      if (secure) {
         reader.setIncludeExternalDTDDeclarations(false);
         reader.setIncludeInternalDTDDeclarations(false);
         reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
         reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      return reader;
   }
}
