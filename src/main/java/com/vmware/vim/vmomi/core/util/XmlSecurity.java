package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.sso.client.XmlParserFactory;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for controlling XML parsers in a secure manner
 */
public class XmlSecurity {
   public static final TransformerFactory TRANSFORMER_FACTORY;
   public static final XmlParserFactory XML_PARSER_FACTORY;
   private static final Log _logger = LogFactory.getLog(XmlSecurity.class);

   static {
      // javax.xml.transform.TransformerFactory which supports the features required by the
      // underlying property configuration
      TRANSFORMER_FACTORY = TransformerFactory.newInstance();
      disableTransformerFactoryAttribute(XMLConstants.ACCESS_EXTERNAL_DTD);
      disableTransformerFactoryAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET);

      XML_PARSER_FACTORY = XmlParserFactory.Factory.createSecureXmlParserFactory();
   }

   /**
    * Disables the specified attribute on the TransformerFactory if supported by the underlying
    * TransformerFactory implementation.
    */
   private static void disableTransformerFactoryAttribute(String attribute) {
      try {
         // An empty string permits no access protocols, so external DTDs and stylesheets cannot be
         // fetched.
         TRANSFORMER_FACTORY.setAttribute(attribute, "");
      } catch (IllegalArgumentException e) {
         // An unsupported attribute only logs a warning, so class loading continues with that
         // access left at the implementation's default.
         _logger.warn(TRANSFORMER_FACTORY.getClass() + " does not support disabling "
               + attribute, e);
      }
   }
}
