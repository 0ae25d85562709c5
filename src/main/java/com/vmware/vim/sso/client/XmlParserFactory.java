package com.vmware.vim.sso.client;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Creates XML parsers.
 */
public interface XmlParserFactory {
   DocumentBuilder newDocumentBuilder() throws ParserConfigurationException;

   public static final class Factory {
      private Factory() {
      }

      /**
       * Parsers that refuse DOCTYPE declarations, so no external entity or DTD is ever read.
       */
      public static XmlParserFactory createSecureXmlParserFactory() {
         return new XmlParserFactory() {
            @Override
            public DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
               DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
               factory.setNamespaceAware(true);
               factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
               factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
               factory.setExpandEntityReferences(false);
               return factory.newDocumentBuilder();
            }
         };
      }
   }
}
