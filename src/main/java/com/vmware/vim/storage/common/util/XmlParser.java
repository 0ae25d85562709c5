/*
 * Holds one DOM document and one XPath evaluator for reading XML and writing edits back. A
 * document is loaded first, from a file path, classpath resource, string, input stream or ready
 * DOM, and each load replaces the one held before. Every parse here refuses DOCTYPE declarations.
 * Namespace awareness must be set before loading, because it is read only when a parser is built.
 * The get methods evaluate XPath from a given context node, or from the whole document when that
 * node is null; putString edits one node's text and rewrites a classpath file.
 */
package com.vmware.vim.storage.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.xml.SimpleNamespaceContext;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlParser {

   private static Log log = LogFactory.getLog(XmlParser.class);

   private Document  document   = null;
   /**
    * bindNamespaceUri replaces this evaluator's namespace context, so prefixes in later
    * expressions resolve only against the latest bindings.
    */
   private XPath     xpath      = XPathFactory.newInstance().newXPath();
   /**
    * Defaults to false and is read by each load method as it builds its factory, so changing it
    * does not affect a document already parsed.
    */
   private boolean   namespaceAwareness;

   public XmlParser() {}

   public void bindNamespaceUri(final Map<String, String> bindings) {
      final SimpleNamespaceContext simpleNamespaceContext = new SimpleNamespaceContext();
      simpleNamespaceContext.setBindings(bindings);
      this.xpath.setNamespaceContext(simpleNamespaceContext);
   }

   public void setNamespaceAware(boolean awareness) {
      namespaceAwareness = awareness;
   }

   public void loadFile(final String filename) throws ParserConfigurationException, SAXException, java.io.IOException {
      final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // A document that declares a DOCTYPE fails to parse with a SAXException, which also blocks
      // external entity expansion.
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      dbf.setNamespaceAware(namespaceAwareness);
      final DocumentBuilder builder = dbf.newDocumentBuilder();

      this.document = builder.parse(new File(filename));
   }

   public void loadDocument(final Document document) {
      this.document = document;
   }

   /**
    * Function that uses the current class loader to load an XML file. Provide a string to the file relative to the
    * classpath.
    *
    * @param resource :
    *           Filename
    * @throws ParserConfigurationException
    * @throws SAXException
    * @throws IOException
    */
   public void loadResource(final String resource) throws ParserConfigurationException, SAXException,
      FileNotFoundException, IOException {
      // The class loader gives a URL whose path may hold escapes such as %20, so it is decoded
      // before loadFile opens it as a plain file.
      final URL filePath = this.getClass().getClassLoader().getResource(resource);

      if (filePath == null) {
         throw new FileNotFoundException("Unable to find resource : " + resource);
      }

      this.loadFile(URLDecoder.decode(filePath.getFile(), "UTF-8"));
   }

   public void loadString(final String source) throws ParserConfigurationException, SAXException,
      java.io.IOException {
      final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      dbf.setNamespaceAware(namespaceAwareness);
      final DocumentBuilder builder = dbf.newDocumentBuilder();
      this.document = builder.parse(new InputSource(new StringReader(source)));
   }

   /**
    * Returns the value of the XPath expression from the XML document.
    *
    * @param expression
    * @param context
    *           Optional, use null if document is to be used
    * @return the string value of the expression
    * @throws XPathExpressionException
    */
   public String getString(final String expression, Object context) throws XPathExpressionException {
      if (context == null) {
         context = this.document;
      }

      // With STRING the result is the text of the first matching node, or an empty string when
      // nothing matches.
      return (String) this.xpath.evaluate(expression, context, XPathConstants.STRING);
   }

   public Integer getInteger(final String expression, Object context) throws XPathExpressionException {
      if (context == null) {
         context = this.document;
      }

      // XPath numbers are doubles: a missing node or non-numeric text gives NaN, which intValue
      // turns into 0, and fractions are cut off, so 3.9 becomes 3.
      return ((Double) this.xpath.evaluate(expression, context, XPathConstants.NUMBER)).intValue();
   }

   public Long getLong(final String expression, Object context) throws XPathExpressionException {
      if (context == null) {
         context = this.document;
      }

      return ((Double) this.xpath.evaluate(expression, context, XPathConstants.NUMBER)).longValue();
   }

   public boolean getBoolean(final String expression, Object context) throws XPathExpressionException {
      // Boolean.valueOf is true only for the text "true" in any letter case, so "1", "yes" or a
      // missing node all give false.
      return Boolean.valueOf(getString(expression, context));
   }

   public NodeList getNodeList(final String expression, Object context) throws XPathExpressionException {
      if (context == null) {
         context = this.document;
      }

      return (NodeList) this.xpath.evaluate(expression, context, XPathConstants.NODESET);
   }

   public Node getNode(final String expression, Object context) throws XPathExpressionException {
      if (context == null) {
         context = this.document;
      }

      // Returns the first matching node in document order, or null when nothing matches.
      return (Node) this.xpath.evaluate(expression, context, XPathConstants.NODE);
   }

   public void putString(final String tagName, final String tagValue, final String fileName) throws Exception {
      // The tag name is evaluated as an XPath expression from the document root, so it may be a
      // path such as /config/item.
      final Node node = this.getNode(tagName, null);
      node.setTextContent(tagValue);

      writeDocumentToFile(fileName);
   }

   private void writeDocumentToFile(final String fileName) throws Exception {
      // The output file is looked up on the classpath, so it must already exist there, and the
      // document overwrites it at that resolved path.
      final URL filePath = this.getClass().getClassLoader().getResource(fileName);
      final String fName = URLDecoder.decode(filePath.getFile(), "UTF-8");

      final Transformer transformer = TransformerFactory.newInstance().newTransformer();
      // The XML header declares UTF-8 and the writer below also encodes UTF-8, so the declared and
      // the actual encoding match.
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      final Source source = new DOMSource(this.document);
      try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(fName),
         StandardCharsets.UTF_8)) {
         final StreamResult result = new StreamResult(writer);
         transformer.transform(source, result);
      }
   }

   public void loadInputStream(InputStream is) throws ParserConfigurationException, SAXException,
      IOException {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(namespaceAwareness);
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      DocumentBuilder builder = dbf.newDocumentBuilder();
      this.document = builder.parse(is);
   }
}
