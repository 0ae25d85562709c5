/*
 * Parses XML into DOM documents, validating each parse against one schema, and serializes
 * documents back to UTF-8 text. init must run once before any other method: it builds the shared
 * schema, a namespace-aware validating parser and a transformer, all held in static fields. The
 * other methods lock on the shared parser or transformer, so each serves one call at a time.
 * Parsing from a URL or stream logs and rethrows failures, parsing from a string logs them and
 * returns null, and cloneDocument round-trips a document through text, so the clone is validated
 * again.
 */
package com.vmware.vim.health.impl;

import com.vmware.vim.health.exception.HealthServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlUtil {
   
   /**
    * Null until init succeeds; the parse methods synchronize on it, so calling them before init
    * throws NullPointerException.
    */
   private static DocumentBuilder _validatingParser = null;
   /**
    * Set up once in init to write UTF-8, then shared by both serialization methods.
    */
   private static Transformer _transformer = null;
   private static Schema _schema = null;
   
   private static final Log _log = LogFactory.getLog(XmlUtil.class.getName());

   /**
    * Throws on warnings as well as errors, so any schema complaint aborts the parse and reaches
    * the caller.
    */
   private static class ThrowingErrorHandler implements ErrorHandler {
      public void error(SAXParseException exception) throws SAXException {
         throw exception;
      }
      
      public void fatalError(SAXParseException exception) throws SAXException {
         throw exception;
      }
      
      public void warning(SAXParseException exception) throws SAXException {
         throw exception;
      }
   }
   
   public static void init(InputStream schema) throws HealthServiceException {
      try {
         _transformer = TransformerFactory.newInstance().newTransformer();
         _transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
         SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
         // A schema that fails to load throws here and lands in the catch below; fields assigned
         // on earlier lines stay set.
         _schema = schemaFactory.newSchema(new StreamSource(schema));
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         dbf.setNamespaceAware(true);
         // do not resolve external entities in parsed health data
         dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         // Attaching the schema makes every parse through this builder validate, not only the URL
         // path that also runs a separate Validator.
         dbf.setSchema(_schema);
         _validatingParser = dbf.newDocumentBuilder();
         // With this handler a schema violation aborts the parse instead of only being reported.
         _validatingParser.setErrorHandler(new ThrowingErrorHandler());
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to init XmlUtil: ", e);
         }
         throw new HealthServiceException("Failed to init XmlUtil");
      }
   }
   
   public static Document getDocumentFromUrl(String url) throws SAXException, IOException {
      Document d = null;
      try {
         synchronized (_validatingParser) {
            // A new Validator comes from the shared schema on each call; the URL is read twice,
            // once to validate and once to parse.
            Validator xmlValidator = _schema.newValidator();
            Source xmlSource = new StreamSource(url);
            xmlValidator.validate(xmlSource);
            d = _validatingParser.parse(url);
         }
         return d;
      } catch (SAXException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error retrieving health from url: " + url, e);
         }
         throw e;
      } catch (IOException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error retrieving health from url: " + url, e);
         }
         throw e;
      }
   }
   
   /**
    * Failures are logged and rethrown; the log shows the stream's toString, not its content.
    */
   public static Document getDocumentFromStream(InputStream stream) throws SAXException, IOException {
      Document d = null;
      try {
         synchronized (_validatingParser) {
            d = _validatingParser.parse(stream);
         }
         return d;
      
      } catch (SAXException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error validating health from stream");
            _log.error("Invalid health data: " + stream.toString(), e);
         }
         throw e;
      } catch (IOException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error validating health from stream");
            _log.error("Invalid health data: " + stream.toString(), e);
         }
         throw e;
      }
   }
   
   /**
    * Unlike the URL and stream variants, failures are logged with the full input text and null is
    * returned instead of thrown.
    */
   public static Document getDocumentFromString(String str) {
      Document d = null;
      try {
         synchronized (_validatingParser) {
            d = _validatingParser.parse(new InputSource(new StringReader(str)));
         }
      } catch (SAXException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error validating health from string");
            _log.error("Invalid health data: " + str, e);
         }
      } catch (IOException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error validating health from string");
            _log.error("Invalid health data: " + str, e);
         }
      }
      return d;
   }
   
   /**
    * Returns null when the transform fails.
    */
   public static String getStringFromDocument(Document doc) {
      try {
         DOMSource domSource = new DOMSource(doc);
         StringWriter writer = new StringWriter();
         StreamResult result = new StreamResult(writer);
         // Transformer instances are not thread-safe, so callers take turns on the shared one.
         synchronized(_transformer) {
            _transformer.transform(domSource, result);
         }
         return writer.toString();
      } catch (TransformerException ex) {
         return null;
      }
   }
   
   /**
    * Writes the same UTF-8 serialization as getStringFromDocument directly to out.
    */
   public static void getStreamFromDocument(Document doc, OutputStream out) {
      try {
         DOMSource domSource = new DOMSource(doc);
         StreamResult result = new StreamResult(out);
         synchronized(_transformer) {
            _transformer.transform(domSource, result);
         }
      } catch (TransformerException ex) {
      }
   }
   
   /**
    * Deep copy by round trip: serialize to text, then reparse through the validating parser; a
    * failed transform or a document that fails the schema yields null.
    */
   public static Document cloneDocument(Document doc) {
      String str = getStringFromDocument(doc);
      return str == null ? null : getDocumentFromString(str);
   }
}
