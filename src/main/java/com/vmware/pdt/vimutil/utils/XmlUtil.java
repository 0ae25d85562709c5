package com.vmware.pdt.vimutil.utils;

import com.vmware.pdt.vimutil.BaseContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtil {
   private static Log _log = LogFactory.getLog(XmlUtil.class);
   
   /**
    * Filled once in the static block and only read afterwards.
    */
   private static HashMap<Character, String> _specialChars;

   static {
      _specialChars = new HashMap<Character, String>();
      _specialChars.put('<', "&lt;");
      _specialChars.put('>', "&gt;");
      _specialChars.put('&', "&amp;");
      _specialChars.put('\'', "&apos;");
      _specialChars.put('"', "&quot;");
   }

   /**
    * Escape the String to avoid any problems due to xml escape values.
    *   <  &lt;
    *   >  &gt;
    *   &  &amp;
    *   '  &apos;
    *   "  &quot;
    * @param content
    * @return
    */
   public static String escapeTextContent(String content)
   {
      if (content == null)
         return "";
      
      // The capacity of twice the length is only an initial size, and the builder grows if
      // entities make the text longer. Example: a<b becomes a&lt;b.
      StringBuilder buffer = new StringBuilder(content.length() * 2);
      for (int i=0; i<content.length(); i++)
      {
         Character val = content.charAt(i);
         if (_specialChars.containsKey(val))
            buffer.append(_specialChars.get(val));
         else
            buffer.append(val);

      }
      return buffer.toString();  
   }
   
   /**
    * Extract the value from node using a particular Xpath.
    * @param path The Xpath used to extract the value.
    * @param node The node where the xpath language applied.
    * @return The selected data or null.
    */
   public static String extractPath(BaseContext context, String path, Node node) {
      try {
         XPath xpath = context.getNewXPath();
         // An invalid expression returns null, while a path that matches nothing returns the empty
         // string.
         return (String) xpath.evaluate(path, node, XPathConstants.STRING);
      } catch (XPathExpressionException e) {
         return null;
      }
   }

   /**
    * Extract a node from a base node that matches an xpath.
    * @param context Context the context to allocate xapth resource.
    * @param path Xpath selector
    * @param node The base node.
    * @return The selected node or null.
    */
   public static Node extractNode(BaseContext context, String path, Node node) {
      try {
         XPath xpath = context.getNewXPath();
         // Returns the first match in document order. Returns null both when nothing matches and
         // when the expression is invalid.
         return (Node) xpath.evaluate(path, node, XPathConstants.NODE);
      } catch (XPathExpressionException e) {
         return null;
      }
   }

   /**
    * Extract a list of from a base node that matches an xpath.
    * @param context Context the context to allocate xapth resource.
    * @param path Xpath selector
    * @param node The base node.
    * @return The selected node list or null.
    */
   public static List<Node> extractNodeSet(BaseContext context, String path, Node node) {
      try {
         XPath xpath = context.getNewXPath();
         // Copies the NodeList into a list. No match gives an empty list, while an invalid
         // expression gives null.
         NodeList ns = (NodeList) xpath.evaluate(path, node, XPathConstants.NODESET);

         List<Node> nl = new ArrayList<Node>();
         for (int i = 0; i < ns.getLength(); i++) {
            nl.add(ns.item(i));
         }
         return nl;
      } catch (XPathExpressionException e) {
         return null;
      }
   }


   /**
    * Parse a XML document.
    * @param context Context the context to allocate document builder.
    * @param input The input stream for the XML document.
    * @return The document retrieved from the stream, or null if a
    *         DocumentBuilder cannot be created.
    * @throws IOException - If any IO errors occur during parsing
    * @throws SAXException -  if any parse errors occur
    */
   public static Document parse(BaseContext context, InputStream input) throws IOException, SAXException {
      // Read and parse errors are thrown, but a builder that cannot be created returns null, so
      // callers must handle both outcomes.
      try {
         DocumentBuilder parser;
         parser = context.getNewDocumentBuilder();
         return parser.parse(input);
      } catch (ParserConfigurationException e) {
         _log.error(e);
         return null;
      }
   }
   
   /**
    * Build an XML string for multi elements like 
    *   <element>value1</element> <element>value2</element>
    *   
    * @param elementName
    * @param elementValues
    * @return
    */
   public static String buildMultiElement( String elementName, 
                                           List<String> elementValues )
   {
      // Values are appended as given, without escaping. Example: name "a" with values x and y
      // gives <a>x</a><a>y</a> followed by a newline.
      if ( elementValues == null || elementValues.size() == 0 )
         return null;
      
      if ( elementName == null || elementName.length() == 0 )
         return null;
      StringBuilder strBuilder = new StringBuilder( elementValues.size() * 80 );
      Iterator<?> it = elementValues.iterator();
      while (it.hasNext() )
      {
         strBuilder.append("<");
         strBuilder.append( elementName );
         strBuilder.append( ">" );
         strBuilder.append( it.next() );
         strBuilder.append("</");
         strBuilder.append( elementName );
         strBuilder.append( ">" );
      }
      // One newline ends the whole output, not each element.
      strBuilder.append("\n");
      return strBuilder.toString();
   }
   
   /**
    * The resource is parsed while the path is evaluated. For each matched node, only the first
    * direct text child is read, and empty text is skipped. Expression errors are logged and
    * rethrown.
    */
   public static void getValuesFromXmlResource(BaseContext context, Resource file, String path, Collection<String> result)
      throws IOException, XPathExpressionException {
         XPath xpath = context.getNewXPath();
         InputStream input = file.getInputStream();
         InputSource rscResponse = new InputSource(input);

         try {
            NodeList nodes = (NodeList) xpath.evaluate(path, rscResponse, XPathConstants.NODESET);
            if (nodes != null) {
               for (int i = 0; i < nodes.getLength(); i++) {
                  Node node = nodes.item(i);
                  String value = (String) xpath.evaluate("./text()", node, XPathConstants.STRING);
                  if (value.length() > 0) {
                     result.add(value);
                  }
               }
            }
         } catch (XPathExpressionException e) {
            _log.error(e);
            throw e;
         } finally {
            input.close();
         }
      }

   /**
    * The node must be an Element, or a ClassCastException is thrown. An existing attribute with
    * the same name is replaced.
    */
   public static void addAttribute(Node node, String attrName, String attrValue) {
      Element updateElement = (Element)node;
      Document ownerDocument = updateElement.getOwnerDocument();
      Attr xsiAttr = ownerDocument.createAttribute(attrName);
      xsiAttr.setValue(attrValue);
      updateElement.setAttributeNode(xsiAttr);
   }

   /*
    * Convert node to document in xml format.
    */
   public static String GetDocumentInXml(Node node) {
      // Any transformer failure returns null instead of throwing.
      try {
         Transformer t = TransformerFactory.newInstance().newTransformer();
         StringWriter sw = new StringWriter();
         t.transform(new DOMSource(node), new StreamResult(sw));
         return sw.toString();
      } catch (TransformerConfigurationException e) {
      } catch (TransformerFactoryConfigurationError e) {
      } catch (TransformerException e) {
      }
      return null;
   }
}
