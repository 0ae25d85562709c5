/*
 * Static helpers that write the pieces of a SOAP message to an XMLStreamWriter: the document and
 * Envelope start with its namespace declarations, an optional Header built from a context map, the
 * Body start, and an operation element start. Only the header method closes the element it opens,
 * so callers must end the Body and Envelope themselves. Well-formed output needs the envelope
 * written first, then the header, then the body and its elements.
 */
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.EvdatixFieldImpl;

import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Helper methods to help write SOAP payload
 *
 */
public class SoapHelper {

   public static void outputHeader(
      Marshaller marshaller,
      XMLStreamWriter xmlOut,
      Map<String, Object> context,
      EvdatixVersion version)
      throws MarshallException, XMLStreamException {
      // A null or empty context writes nothing at all, so no empty Header element appears.
      if (null != context && !context.isEmpty()) {
         xmlOut.setDefaultNamespace(Constants.HEADER_QNAME.getNamespaceURI());
         xmlOut.writeStartElement(Constants.HEADER_QNAME.getPrefix(),
               Constants.HEADER_QNAME.getLocalPart(),
               Constants.HEADER_QNAME.getNamespaceURI());
         Set<String> keys = context.keySet();
         // One field object is reused for every entry: the version stays fixed and only the name
         // is reset to each key.
         EvdatixFieldImpl evdatixField = new EvdatixFieldImpl();
         evdatixField.setVersion(version);
         for (String key : keys) {
            evdatixField.setName(key);
            Object value = context.get(key);
            // String values are written directly as an element named by the key with
            // xsi:type="string". Any other value, null included, goes to the marshaller with the
            // key as the field name.
            if (value instanceof String) {
               xmlOut.writeStartElement(key);
               xmlOut.writeAttribute("xsi",
                     "http://www.w3.org/2001/XMLSchema-instance", "type",
                     "string");
               xmlOut.writeCharacters((String) value);
               xmlOut.writeEndElement();
            } else {
               marshaller.marshal(evdatixField, value, xmlOut);
            }
         }
         xmlOut.writeEndElement();
      }
   }

   public static void outputEnvelopeStart(XMLStreamWriter xmlOut)
         throws XMLStreamException {
      // Writes the XML declaration before the Envelope start tag.
      xmlOut.writeStartDocument();
      xmlOut.writeStartElement(Constants.ENV_QNAME.getPrefix(),
            Constants.ENV_QNAME.getLocalPart(),
            Constants.ENV_QNAME.getNamespaceURI());
      // These prefixes are declared on the Envelope so that any nested element may use them.
      xmlOut.writeNamespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
      xmlOut.writeNamespace("soapenc",
            "http://schemas.xmlsoap.org/soap/encoding/");
      xmlOut.writeNamespace("xsd", "http://www.w3.org/2001/XMLSchema");
      xmlOut.writeNamespace("xsi",
            "http://www.w3.org/2001/XMLSchema-instance");
   }

   public static void outputBodyStart(XMLStreamWriter xmlOut)
         throws XMLStreamException {
      xmlOut.writeStartElement(Constants.BODY_QNAME.getPrefix(),
            Constants.BODY_QNAME.getLocalPart(),
            Constants.BODY_QNAME.getNamespaceURI());
   }

   public static void outputElementStart(
      XMLStreamWriter xmlOut,
      String localName,
      String namespace,
      boolean marshallNamespace
   ) throws XMLStreamException {
      xmlOut.writeStartElement(localName);
      // For namespace "abc" this writes xmlns="urn:abc", and with marshallNamespace also
      // xmlns:abc="urn:abc", so the same URI is reachable both as the default and by a prefix.
      xmlOut.writeAttribute("xmlns", "urn:" + namespace);
      if (marshallNamespace) {
         xmlOut.writeNamespace(namespace, "urn:" + namespace);
      }
   }
}
