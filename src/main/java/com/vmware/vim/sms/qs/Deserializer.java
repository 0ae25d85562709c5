package com.vmware.vim.sms.qs;

import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Deserializer deserializes and extracts data from Queryservice response.
 */
public class Deserializer {

   private static final Log log = LogFactory.getLog(Deserializer.class);
   /**
    * Created lazily under the class lock, so concurrent first calls share one instance. init()
    * must run before deserializeQueryResponse, because the unmarshaller is only built there.
    */
   private static Deserializer instance;

   /**
    * Null until init() succeeds. deserialize() is the only method that uses it.
    */
   private Unmarshaller unmarshaller;

   private Deserializer() {
   }

   /**
    * Gets global instance of this class (singleton).
    *
    * @return Instance of Deserializer
    */
   public synchronized static Deserializer getInstance() {
      if (instance == null) {
         instance = new Deserializer();
      }
      return instance;
   }

   /**
    * Initializes castor aware unmarshaller object.
    *
    * @throws Exception
    */
   public synchronized void init() throws Exception {
      try {
         // Loading mapping file into unmarshaller
         final String MAPPING_FILE = "com/vmware/vim/sms/qs/mapping/dataObjectMapping.xml";
         // The class loader resolves the path from the classpath root, so it has no leading slash.
         final URL mappingFileUrl = getClass().getClassLoader().getResource(MAPPING_FILE);
         Mapping mapping = new Mapping();
         mapping.loadMapping(mappingFileUrl);
         unmarshaller = new Unmarshaller(mapping);
         unmarshaller.setIgnoreExtraElements(true);       // Ignore extra elements in input file
         unmarshaller.setIgnoreExtraAttributes(true);     // Ignore any attributes that are not part of the schema
      } catch (Exception e) {
         log.error("Error during initialization of Deserializer instance!", e);
         // Callers see only an unchecked exception; the underlying cause is in the log entry
         // above.
         throw new RuntimeException();
      }
   }

   /**
    * Extracts object from given queryresponse
    *
    * @param response
    *           query response object returned by queryservice
    * @return Deserialzed data object(s)
    * @throws QsQueryException
    * @throws ClientException
    */
   public Object[] deserializeQueryResponse(QueryDispatcher.QueryResponse response) throws QsQueryException, ClientException {
      // The stream is closed whether deserialize returns or throws. A failed close is only logged,
      // so it cannot replace the result or the original exception.
      InputStream is = response.getResponseStream();
      try {
         return deserialize(is);
      } finally {
         try {
            is.close();
         } catch (IOException e) {
            log.warn("Error when closing QS response stream", e);
         }
      }
   }

   /**
    * Extracts fields from given queryresponse
    *
    * @param response
    *           query response object returned by queryservice
    * @return Extracted fields array
    * @throws QsQueryException
    * @throws ClientException
    */
   public Object[] extractFieldsFromQueryResponse(QueryDispatcher.QueryResponse response) throws QsQueryException, ClientException {
      // Closed in finally for the same reason as in deserializeQueryResponse.
      InputStream is = response.getResponseStream();
      try {
         return extractFields(is);
      } finally {
         try {
            is.close();
         } catch (IOException e) {
            log.warn("Error when closing QS response stream", e);
         }
      }
   }

   /**
    * Extracts a Map from given query response. This is used to extract generic key/value data
    * which are not modeled using data objects
    *
    * @param response
    *           query response object returned by queryservice
    * @return Map of key value pairs
    * @throws QsQueryException
    * @throws ClientException
    */
   public Map extractMapFromQueryResponse(QueryDispatcher.QueryResponse response) throws QsQueryException, ClientException {
      // Closed in finally for the same reason as in deserializeQueryResponse.
      InputStream is = response.getResponseStream();
      try {
         return extractMap(is);
      } finally {
         try {
            is.close();
         } catch (IOException e) {
            log.warn("Error when closing QS response stream", e);
         }
      }
   }

   /**
    * Extracts a List from given query response. This is used to extract generic key/value data
    * which are not modeled using data objects
    *
    * @param response
    *           query response object returned by queryservice
    * @return List of key value pairs
    * @throws QsQueryException
    * @throws ClientException
    */
   public List extractListFromQueryResponse(QueryDispatcher.QueryResponse response) throws QsQueryException, ClientException {
      // Closed in finally for the same reason as in deserializeQueryResponse.
      InputStream is = response.getResponseStream();
      try {
         return extractList(is);
      } finally {
         try {
            is.close();
         } catch (IOException e) {
            log.warn("Error when closing QS response stream", e);
         }
      }
   }

   /**
    * Extract List from queryresponse.
    *
    * @param inputStream
    *           response returned by queryservice
    * @return List of key value maps
    * @throws QsQueryException
    */
   @SuppressWarnings("unchecked")
   private List extractList(InputStream inputStream) throws QsQueryException {
      if (log.isTraceEnabled()) {
         log.trace("Implementation of extractList");
      }

      // An empty response yields an empty list, not null, unlike extractFields and deserialize.
      List result = new ArrayList();
      try {
         XmlParser parser = new XmlParser();
         parser.loadInputStream(inputStream);

         // Get the root node 'resultSet'
         Node resultSet = parser.getNode("resultSet", null);
         if (!resultSet.hasChildNodes()) {
            if (log.isDebugEnabled()) {
               log.debug("[extractList] queryResponse is empty!");
            }
            return result;
         }

         // Entire list is under 'resultSet'. Each child holds the key value pairs of one list.
         NodeList items = resultSet.getChildNodes();
         if (log.isDebugEnabled()) {
            log.debug("[extractList] Extracted " + items.getLength() + " lists.");
         }
         // Loops through all lists
         for (int i = 0; i < items.getLength(); i++) {
            Node item = items.item(i);
            NodeList pairs = item.getChildNodes();
            // One map per child of resultSet. If an item repeats an element name, the later value
            // replaces the earlier one.
            Map entry = new HashMap();
            // Loops trough all key-value pairs
            for (int j = 0; j < pairs.getLength(); j++) {
               Node pair = pairs.item(j);

               // Adding key-value pair to map.
               entry.put(pair.getNodeName(), pair.getTextContent());
            }
            // Building list of maps
            result.add(entry);
            if (log.isTraceEnabled()) {
               log.trace("[extractList] deserialized output = " + entry);
            }
         }
      } catch (Exception e) {
         log.error("Error during extractList", e);
         // Any parse or lookup failure discards the partial result and surfaces as
         // QsQueryException.
         throw new QsQueryException(e);
      }
      return result;
   }

   /**
    * Extract key value pairs map from queryresponse
    *
    * @param inputStream
    *           response returned by queryservice
    * @return Map of key value pairs
    * @throws QsQueryException
    */
   @SuppressWarnings("unchecked")
   private Map extractMap(InputStream inputStream) throws QsQueryException {
      if (log.isTraceEnabled()) {
         log.trace("Implementation of extractMap");
      }
      // An empty response yields an empty map, not null.
      Map result = new HashMap();
      try {
         XmlParser parser = new XmlParser();
         parser.loadInputStream(inputStream);

         // Get root element 'resultSet'
         Node resultSet = parser.getNode("resultSet", null);
         if (!resultSet.hasChildNodes()) {
            if (log.isDebugEnabled()) {
               log.debug("[extractMap] queryResponse is empty!");
            }
            return result;
         }
         NodeList childNodes = resultSet.getChildNodes();
         if (log.isDebugEnabled()) {
            log.debug("[extractList] Extracted " + childNodes.getLength() + " maps.");
         }
         for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            String key = parser.getString("key", node);
            String value = parser.getString("value", node);
            // Both key and value must be non-empty. Other entries are logged and skipped, not
            // treated as an error. A repeated key keeps the last value.
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
               result.put(key, value);
               if (log.isTraceEnabled()) {
                  log.trace("[extractMap] deserialized output - key=" + key + ", value=" + value);
               }
            } else {
               log.warn("[extractMap] invalid data - key=" + key + ", value=" + value);
            }
         }
      } catch (Exception e) {
         log.error("Error during extractMap", e);
         throw new QsQueryException(e);
      }
      return result;
   }

   /**
    * Extracts field from given query response.
    *
    * @param inputStream
    *           response returned by queryservice
    * @return Array of extracted field values, or null if the response is empty
    * @throws QsQueryException
    */
   private Object[] extractFields(InputStream inputStream) throws QsQueryException {
      if (log.isTraceEnabled()) {
         log.trace("Implementation of extractFields");
      }
      try {
         String[] ids;
         XmlParser parser = new XmlParser();
         parser.loadInputStream(inputStream);

         // Get root element 'resultSet'
         Node resultSet = parser.getNode("resultSet", null);
         if (!resultSet.hasChildNodes()) {
            if (log.isDebugEnabled()) {
               log.debug("[extractFields] queryResponse is empty!");
            }
            // Callers must handle null here; an empty response does not produce a zero-length
            // array.
            return null;
         }

         // Each child of 'resultSet' holds one field value as its text content.
         NodeList childNodes = resultSet.getChildNodes();
         if (log.isDebugEnabled()) {
            log.debug("[extractList] Extracted " + childNodes.getLength() + " fields.");
         }
         // One slot per child. getTextContent joins the text of all descendants, so nested
         // elements flatten into one string.
         ids = new String[childNodes.getLength()];
         for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            ids[i] = node.getTextContent();
            if (log.isTraceEnabled()) {
               log.trace("[extractFields] deserialized output - " + ids[i]);
            }
         }
         return ids;
      } catch (Exception e) {
         log.error("Error during extractFields", e);
         throw new QsQueryException(e);
      }
   }

   /**
    * Deserializes a queryservice response.
    *
    * @param inputStream
    *           response returned by queryservice
    * @return Deserialized objects, or null if the response is empty
    * @throws QsQueryException
    */
   @SuppressWarnings("unchecked")
   private Object[] deserialize(InputStream inputStream) throws QsQueryException {
      if (log.isTraceEnabled()) {
         log.trace("Implementation of deserialize");
      }
      try {
         XmlParser parser = new XmlParser();
         parser.loadInputStream(inputStream);

         // Get root element 'resultSet'
         Node resultSet = parser.getNode("resultSet", null);
         if (!resultSet.hasChildNodes()) {
            if (log.isDebugEnabled()) {
               log.debug("[deserialize] queryResponse is empty!");
            }
            return null;
         }

         // First fetch the data type contained under resultSet
         String returnType = resultSet.getChildNodes().item(0).getNodeName();

         if (log.isDebugEnabled()) {
            log.debug("[deserialize] Deserializing " + resultSet.getChildNodes().getLength() +
                  " objects of type " + returnType);
         }

         // Get a node list of parent elements. So if you have 3 VM's objNodes will contain 3 'vm' tags.
         // The 'return' child of each of them is fetched as well so its attributes can be stripped.
         NodeList objInstances = parser.getNodeList("resultSet/" + returnType, null);
         // Paired with objInstances by index, so each object element needs exactly one 'return'
         // child, in the same order.
         NodeList returnNodes  = parser.getNodeList("resultSet/" + returnType + "/return", null);

         List<Object> objList = new ArrayList<Object>(objInstances.getLength());
         // Each object is handled separately. A failure logs and skips that object, so the
         // returned array can be shorter than objInstances.
         for (int objCtr = 0; objCtr < objInstances.getLength(); objCtr++) {
            Node objNode = objInstances.item(objCtr);
            // Iterate here and deserialize individual nodes
            // If one node fails be tolerant to failure and keep deserializing others.
            try {
               // Attributes are stripped from the parsed DOM in place: the object, its 'return'
               // child, and its grandchildren. Deeper levels keep theirs.
               removeAttributes(objNode);
               removeAttributes(returnNodes.item(objCtr));

               //get child elements of a node
               NodeList childNodes = objNode.getChildNodes();
               // loop through the grandchildren and strip their attributes
               for (int nodeCtr = 0; nodeCtr < childNodes.getLength(); nodeCtr++) {
                  NodeList retChildNodes = childNodes.item(nodeCtr).getChildNodes();
                  for (int innerNodeCtr = 0; innerNodeCtr < retChildNodes.getLength(); innerNodeCtr++) {
                     // removeAttributes casts to Element, so a non-element grandchild throws and
                     // the whole object is skipped.
                     removeAttributes(retChildNodes.item(innerNodeCtr));
                  }
               }

               Object obj = null;
               obj = unmarshaller.unmarshal(objNode);

               if (log.isTraceEnabled()) {
                  log.trace("[deserialize] deserialized output " + obj);
               }
               objList.add(obj);
            } catch (Exception e) {
               log.warn("Skipping node " + objNode + " due to an error during deserialization", e);
            }
         }
         // Holds the objects that unmarshalled successfully, in document order.
         return objList.toArray(new Object[objList.size()]);

      } catch (Exception e) {
         log.error("Error during deserialization", e);
         throw new QsQueryException(e);
      }
   }

   /**
    * Removes all attributes of the given element before unmarshalling.
    *
    * @param node
    *          node element from queryresponse
    */
   private void removeAttributes(Node node) {
      // The node must be an Element, otherwise the cast throws.
      NamedNodeMap nodeAttributeMap = ((Element) node).getAttributes();
      // Names are collected first because removing attributes while indexing the live NamedNodeMap
      // shifts later entries and skips some.
      List<String> attributeList = new ArrayList<String>();
      for (int attrCtr = 0; attrCtr < nodeAttributeMap.getLength(); attrCtr++) {
         attributeList.add(nodeAttributeMap.item(attrCtr).getNodeName());
      }
      for (String attr : attributeList) {
         ((Element) node).removeAttribute(attr);
      }
   }
}
