package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.XmlParserFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Parsing, printing and walking the XML of requests, responses and tokens.
 */
public final class XmlUtil {

   /** @return a new, empty, namespace-aware document */
   public static Document newDocument() {
      return builder().newDocument();
   }

   /** @return the parsed document; DTDs are refused */
   public static Document parse(String xml) throws InvalidTokenException {
      try {
         return builder().parse(new InputSource(new StringReader(xml)));
      } catch (Exception e) {
         throw new InvalidTokenException("The XML cannot be parsed: " + e.getMessage(), e);
      }
   }

   /** @return the node printed as XML, with no declaration */
   public static String toXml(Node node) {
      try {
         Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
         t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         StringWriter out = new StringWriter();
         t.transform(new DOMSource(node), new StreamResult(out));
         return out.toString();
      } catch (TransformerException e) {
         throw new IllegalStateException(e);
      }
   }

   /** @return the first child element of that name, at any depth, or null */
   public static Element find(Element root, String ns, String localName) {
      org.w3c.dom.NodeList list = root.getElementsByTagNameNS(ns, localName);
      return list.getLength() > 0 ? (Element) list.item(0) : null;
   }

   /** @return the first element child of the node, or null */
   public static Element firstChildElement(Node node) {
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child.getNodeType() == Node.ELEMENT_NODE) {
            return (Element) child;
         }
      }
      return null;
   }

   /** @return the instant as xsd:dateTime, UTC */
   public static String dateTime(Date date) {
      return Instant.ofEpochMilli(date.getTime()).toString();
   }

   /** @return the date of an xsd:dateTime, or null for null */
   public static Date parseDateTime(String value) throws InvalidTokenException {
      if (value == null || value.isEmpty()) {
         return null;
      }
      try {
         return Date.from(Instant.parse(value.trim()));
      } catch (DateTimeParseException e) {
         throw new InvalidTokenException("Invalid date " + value, e);
      }
   }

   private static DocumentBuilder builder() {
      try {
         return XmlParserFactory.Factory.createSecureXmlParserFactory().newDocumentBuilder();
      } catch (ParserConfigurationException e) {
         throw new IllegalStateException(e);
      }
   }

   private XmlUtil() {
   }
}
