/*
 * Gives XPath a fixed table of six namespace prefixes, so expressions such as vim25:returnval can
 * match SOAP response elements. BaseContext.getNewXPath attaches a new instance to each XPath it
 * creates.
 */
package com.vmware.pdt.vimutil.utils;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * To provide namespace resolver for Xpath.
 */
public class NamespaceResolver implements NamespaceContext {
   private static Log _log = LogFactory.getLog(NamespaceResolver.class);

   public String getNamespaceURI(String prefix) {
      String uri;
      // A null prefix throws NullPointerException here, because equals is called on the prefix
      // itself.
      if (prefix.equals("vim25")) {
         uri = "urn:vim25";
      } else if (prefix.equals("soapenc")) {
         uri = "http://schemas.xmlsoap.org/soap/encoding/";
      } else if (prefix.equals("soapenv")) {
         uri = "http://schemas.xmlsoap.org/soap/envelope/";
      } else if (prefix.equals("xsd")) {
         uri = "http://www.w3.org/2001/XMLSchema";
      } else if (prefix.equals("xsi")) {
         uri = "http://www.w3.org/2001/XMLSchema-instance";
      } else if (prefix.equals("vi")) {
         uri = "http://www.vmware.com/vim/vi";
      } else { 
         // An unknown prefix is logged and resolved to the empty URI instead of throwing, so the
         // XPath evaluation still runs.
         if (_log.isWarnEnabled()) {
            _log.warn("Unknown prefix resolver: " + prefix);
         }
         uri = "";
      }

      return uri;
   }

   // Dummy implementation.
   public String getPrefix(String namespace) {
      // Reverse lookup from URI to prefix is not supported, and the prefix list below is not
      // either.
      return null;
   }

   // Dummy implementation.
   public Iterator<String> getPrefixes(String namespace) {
      return null;
   }
}
