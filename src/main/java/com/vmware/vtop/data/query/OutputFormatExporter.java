/*
 * Turns query results into XML, JSON or key-value text and writes them to a file. buildDocument
 * walks a list whose elements may be MongoDB cursors, single BasicDBObjects, Lucene Document
 * arrays or single Lucene Documents. It emits one PerfObject element per record under a
 * PerfObjectValues root, with one child element per field. getXMLString serialises that DOM tree,
 * and getJSONObject reparses the XML string into JSON, so JSON output is always built from the
 * XML. Each getAndWriteOutput overload first opens the shared _bufferedWriter on the output path,
 * then writes, then closes it in a finally block.
 */
package com.vmware.vtop.data.query;

import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.sf.json.JSON;
import net.sf.json.xml.XMLSerializer;

import org.apache.lucene.document.Fieldable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Output Format Exporter for Search Query
 *
 */
public class OutputFormatExporter {
   /**
    * Shared by both write methods and reopened by initializeFileWriter on every call, so one
    * instance writes one file at a time.
    */
   BufferedWriter _bufferedWriter = null;

   private void initializeFileWriter(String outputPath) {
      try {
         // FileWriter opens in overwrite mode, so an existing file at outputPath is replaced; an
         // IOException clears the field and is rethrown unchecked.
         this._bufferedWriter = new BufferedWriter(new FileWriter(outputPath));
      } catch (IOException e) {
         this._bufferedWriter = null;
         throw new RuntimeException(e);
      }
   }

   public void getAndWriteOutput(Object results, String outputFormat, String outputPath) {
      initializeFileWriter(outputPath);
      String output = null;
      // Format names are compared case-sensitively, so only exactly "XML" or "JSON" select a
      // branch.
      if (outputFormat.equals("XML")) {
         output = getXMLString(results);
      } else if (outputFormat.equals("JSON")) {
         JSON jsonObject = getJSONObject(results);
         // toString(2) pretty-prints the JSON, indenting two spaces per nesting level.
         output = jsonObject.toString(2);
      }
      try {
         _bufferedWriter.write(output);
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         // Closing in finally flushes the buffered text even when write failed; write and close
         // errors are only printed, not propagated.
         try {
            _bufferedWriter.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   public void getAndWriteOutput(LinkedHashMap<String, Double> results, String outputPath) {
      initializeFileWriter(outputPath);
      try {
         // Writes one "key : value" line per entry in the map's insertion order, e.g. an entry cpu
         // mapped to 0.85 becomes the line "cpu : 0.85".
         for (String key: results.keySet()) {
            _bufferedWriter.write( key + " : " + results.get(key));
            _bufferedWriter.newLine();
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         try {
            _bufferedWriter.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   /** Converts XML into JSON
    * @param results
    * @return
    */
   public JSON getJSONObject(Object results) {
      JSON jsonOutput = null;
      XMLSerializer xmlSerializer = new XMLSerializer();
      // The XML is rebuilt from results here, so JSON export builds and serialises the DOM before
      // json-lib's XMLSerializer converts it.
      jsonOutput = xmlSerializer.read(getXMLString(results));
      return jsonOutput;
   }

   /**
    * @param results
    * @return
    */
   public Document buildDocument(Object results) {
      DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuilder = null;
      try {
         docBuilder = docFactory.newDocumentBuilder();
      } catch (ParserConfigurationException e) {
         e.printStackTrace();
      }
      Document document = docBuilder.newDocument();

      // creating root element
      Element rootElement = document.createElement("PerfObjectValues");
      document.appendChild(rootElement);

      // results must be a List; each element is dispatched on the text of Class.toString, so a
      // subclass of a named class does not match and falls to the last branch.
      List<Object> resultList = (List<Object>)results;
      for (Object result : resultList) {
         if (result.getClass().toString().equals("class com.mongodb.DBCursor")) {
            DBCursor cursor = (DBCursor)result;
            // Iterating the cursor pulls every matching record; each record becomes one PerfObject
            // whose children are named after the record's keys.
            for (DBObject dbObject : cursor) {
               // creating perfobject element
               Element objectElement = document.createElement("PerfObject");
               rootElement.appendChild(objectElement);
      
               for (String key : dbObject.keySet()) {
                  // A null field value is written as the text "null" so every key still gets an
                  // element.
                  String value = "null";
                  if (dbObject.get(key) != null) {
                     value = (dbObject.get(key)).toString();
                  }
                  // Keys become element names directly, so each must be a valid XML name or
                  // createElement throws a DOMException.
                  Element firstname = document.createElement(key);
                  firstname.appendChild(document.createTextNode(value));
                  objectElement.appendChild(firstname);
               }
            } 
         } else if (result.getClass().toString().equals("class com.mongodb.BasicDBObject")) {
            // creating perfobject element
            Element objectElement = document.createElement("PerfObject");
            rootElement.appendChild(objectElement);
      
            DBObject dbObject = (DBObject)result;    
            for (String key : dbObject.keySet()) {
               String value = "null";
               if (dbObject.get(key) != null) {
                  value = (dbObject.get(key)).toString();
               }
               Element firstname = document.createElement(key);
               firstname.appendChild(document.createTextNode(value));
               objectElement.appendChild(firstname);
            }
         } else if (result.getClass().toString().equals("class [Lorg.apache.lucene.document.Document;")) {
            // Lucene Document Array
            org.apache.lucene.document.Document[] documents = (org.apache.lucene.document.Document[])result;
            // An array yields one PerfObject per Lucene document, with one child per field in
            // getFields order.
            for (org.apache.lucene.document.Document tempDocument : documents) {
               Element objectElement = document.createElement("PerfObject");
               rootElement.appendChild(objectElement);
               List<Fieldable> fields = tempDocument.getFields();
               for (Fieldable field : fields) {
                  String value = "null";
                  // Fields whose stringValue is null are written as the text "null", matching the
                  // MongoDB branches.
                  if (field.stringValue() != null) {
                     value = field.stringValue();
                  }
                  Element firstname = document.createElement(field.name());
                  firstname.appendChild(document.createTextNode(value));
                  objectElement.appendChild(firstname);
               }
            }
         } else {
            // Lucene Document
            Element objectElement = document.createElement("PerfObject");
            rootElement.appendChild(objectElement);
            // Any element not matched above is cast to a single Lucene Document; any other type
            // raises ClassCastException here.
            org.apache.lucene.document.Document tempDocument = (org.apache.lucene.document.Document)result;
            List<Fieldable> fields = tempDocument.getFields();
            for (Fieldable field : fields) {
               String value = "null";
               if (field.stringValue() != null) {
                  value = field.stringValue();
               }
               Element firstname = document.createElement(field.name());
               firstname.appendChild(document.createTextNode(value));
               objectElement.appendChild(firstname);
            }
         }
      }

      return document;
   }

   /** Converts the results into an XML string
    * @param results
    * @return
    */
   public String getXMLString(Object results) {
      String outputXML = null;
      try {
         Document document = buildDocument(results);

         //create string from xml tree
         StringWriter stw = new StringWriter();
         // A default Transformer copies the DOM as-is into the StringWriter, with no indentation
         // requested.
         Transformer serializer = TransformerFactory.newInstance().newTransformer();
         serializer.transform(new DOMSource(document), new StreamResult(stw));
         outputXML = stw.toString();
      } catch (TransformerException tfe) {
         // On a transform failure the trace is printed and null is returned.
         tfe.printStackTrace();
      }
      return outputXML;
   }
}
