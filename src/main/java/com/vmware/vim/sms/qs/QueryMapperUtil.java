package com.vmware.vim.sms.qs;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.sms.util.ManagedObjectHelper;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Utility class offering QS mapping specific functionality.
 *
 */
public class QueryMapperUtil {

   private final static Log log = LogFactory.getLog(QueryMapperUtil.class);

   private static final String XQUERY_CONFIG_FILE = "sms-xqueries.xml";
   private static final String VIM_DOCUMENT_NAMESPACE = "vim25";
   private static final String VASA_DOCUMENT_NAMESPACE = "vasa";
   private static final String VASA_QUERY_PREFIX = "declare default element namespace \"urn:%NAMESPACE\"; " +
                                                   "declare namespace qs=\"urn:vmware:queryservice\"; " +
                                                   "declare namespace vim25=\"urn:vim25\";" +
                                                   "declare namespace xlink=\"http://www.w3.org/1999/xlink\";" +
                                                   "declare namespace vasaData=\"http://data.vasa.vim.vmware.com/xsd\";" +
                                                   "declare namespace vasa=\"http://com.vmware.vim.vasa/%VASA_API_VERSION/xsd\";";
   private static final String VIM_QUERY_PREFIX = "declare default element namespace \"urn:vim25\"; " +
                                                  "declare namespace qs=\"urn:vmware:queryservice\"; " +
                                                  "declare namespace xlink=\"http://www.w3.org/1999/xlink\";";
   private static final String QS_ID_SEPERATOR = ":";


   /**
    * Gets namespace of product from entityQsId, which is its second ':'-separated token.
    *
    * @param entityQsId
    * @return Namespace
    */
   static public String getNamespaceFromQsId(String entityQsId) {
      // For example, "urn:vmomi:VirtualMachine:vm-42:u1" gives "vmomi". An id with no ':' throws
      // ArrayIndexOutOfBoundsException.
      return entityQsId.split(QS_ID_SEPERATOR)[1];
   }

   /**
    * Constructs QueryOptions map to be used for construction of the query.
    *
    * @param productNamespace
    * @return Map<String, Object> queryOptions map
    */
   static public Map<String, Object> constructQueryOptions(String productNamespace) {
      Map<String, Object> option = new HashMap<String, Object>();
      option.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), productNamespace);

      // Query is not federated
      option.put(QueryDispatcher.QueryOption.FEDERATED.name(),  Boolean.FALSE);

      if (log.isTraceEnabled()) {
         log.trace("[constructQueryOptions] Building QueryOptions for TARGET_SPECIFIC_PRODUCT : " +
               productNamespace);
      }
      return option;
   }

   /**
    * Gets QueryService id from VC ingested MoRef.
    *
    * @param moRef
    * @return String qsId
    */
   static public String getQsIdFromMoRef(ManagedObjectReference moRef) {
      // Builds urn:vmomi:<type>:<value>:<vpx instance uuid>, for example
      // "urn:vmomi:VirtualMachine:vm-42:u1". It asks the admin connection for the uuid on every
      // call.
      String VIM_QS_ID_PREFIX = "urn:vmomi";
      VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      String vpxInstanceUuid = adminCxn.getVpxInstanceUuid();
      String qsId = VIM_QS_ID_PREFIX + QS_ID_SEPERATOR +
                    moRef.getType() + QS_ID_SEPERATOR +
                    moRef.getValue() + QS_ID_SEPERATOR +
                    vpxInstanceUuid;

      if (log.isTraceEnabled()) {
         log.trace("[getQsIdFromMoRef] qsId for " + moRef.getValue() + " - " + qsId);
      }
      return qsId;
   }

   /**
    * Gets the VC ingested MoRef from QSId.
    *
    * @param qsId
    * @return MoRef
    */
   static public ManagedObjectReference getMoRefFromQsId(String qsId) {
      // StringTokenizer skips empty tokens, so "a::b" counts as two tokens. Fewer than five tokens
      // throws NoSuchElementException, and tokens after the fifth are ignored.
      StringTokenizer st = new StringTokenizer(qsId, QS_ID_SEPERATOR);
      st.nextToken(); // discards prefix urn
      st.nextToken(); // discards namespace
      String type = st.nextToken();
      String value = st.nextToken();
      String serverGuid = st.nextToken();

      ManagedObjectReference moRef = ManagedObjectHelper.createManagedObjectReference(type, value, serverGuid);
      if (log.isTraceEnabled()) {
         log.trace("[getMoRefFromQsId] MoRef for " + qsId + " is - " + moRef);
      }
      return moRef;
   }

   /**
    * extract the provider ID out of the qsId, which is its last ':'-separated token
    *
    * @param qsId : Entity id
    * @return provider id
    */
   static public String getProviderIdFromQsId(String qsId) {
      // Returns the last token, for example "u1" from "urn:vmomi:VirtualMachine:vm-42:u1". It
      // returns null when qsId is empty or contains only ':'.
      StringTokenizer st = new StringTokenizer(qsId, QS_ID_SEPERATOR);
      String token = null;
      while (st.hasMoreTokens()) {
         token = st.nextToken();
      }
      String providerId = token;
      if (log.isTraceEnabled()) {
         log.trace("[getProviderIdFromQsId] ProviderId for " + qsId + " is - " + providerId);
      }
      return providerId;
   }

   /**
    * Gets Xquery string for a given API and namespace.
    *
    * @param apiName
    * @param namespace
    * @return Xquery string
    * @throws QsQueryException
    */
   static public String getXquery(String apiName, String namespace) throws QsQueryException {
      try {
         XmlParser parser = new XmlParser();
         // The query file is loaded and parsed again on every call.
         parser.loadResource(XQUERY_CONFIG_FILE);
         Node node = parser.getNode("/queries/" + apiName, null);
         // Remains null for any namespace other than "vasa" or "vim25".
         String xquery = null;
         if (namespace.equals(VASA_DOCUMENT_NAMESPACE)) {
            xquery = VASA_QUERY_PREFIX + parser.getString("queryStr", node);
         } else if (namespace.equals(VIM_DOCUMENT_NAMESPACE)) {
            xquery = VIM_QUERY_PREFIX + parser.getString("queryStr", node);
         }
         if (log.isTraceEnabled()) {
            log.trace("[getXquery] xquery for " + apiName + " within " + namespace + " namespace - " + xquery);
         }
         return xquery;
      } catch (ParserConfigurationException e) {
         throw new QsQueryException(e);
      } catch (XPathExpressionException e) {
         throw new QsQueryException(e);
      } catch (SAXException e) {
         throw new QsQueryException(e);
      } catch (IOException e) {
         throw new QsQueryException(e);
      }
   }

   /**
    * Extracts namespace from entityId
    *
    * @param entityId
    * @return namespace
    */
   static public String getNamespaceFromEntityId(String entityId) {
      // For example, "vasa:disk-7" gives "vasa". An id without ':' is returned whole.
      return entityId.split(QS_ID_SEPERATOR)[0];
   }

   /**
    * Extract the ID within the VASA provider namespace.
    * The VASA-local ID follows the leading namespace, separated with a ':'.
    *
    * @param entityId
    * @return VASA-local ID within EntityReference.id
    */
   public static String getIdFromVasaEntityId(String entityId) {
      // Removes the first run of letters, digits or dots that ends in ':', wherever it occurs. For
      // example, "ns.a:disk:7" gives "disk:7". Without a match the id is returned unchanged.
      String extractedId = entityId.replaceFirst("[a-zA-Z0-9\\.]+\\" + QS_ID_SEPERATOR, "");
      if (log.isTraceEnabled()) {
         log.trace("[getIdFromVasaEntityId] extracted Id - " + extractedId);
      }
      return extractedId;
   }

   /**
    * Converts a container id to the correct value used by VP.
    *
    * @param containerId
    * @return container id
    * @throws Exception
    *            if container id cannot be converted to VP format
    */
   public static String convertContainerIdToVpFormat(String containerId) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[convertContainerIdToVpFormat] input container id: " + containerId);
      }

      // retrieve the qsId for the given container id
      QueryMapper qm = QueryMapper.getInstance();
      String qsId = qm.retrieveVasaQsIdForContainer(containerId);
      if (qsId == null) {
         log.error("[convertContainerIdToVpFormat] No qsId found for container: " + containerId);
         throw new Exception("No qsId found for container: " + containerId);
      }

      if (log.isDebugEnabled()) {
         log.debug("[convertContainerIdToVpFormat] qs id received: " + qsId);
      }

      // String.split keeps empty segments, unlike the tokenizer in getMoRefFromQsId. At least five
      // segments are required, and the fourth is returned. For example, "a:b:c:X:e" gives "X".
      String parts [] = qsId.split(":");
      if (parts.length < 5)  {
         log.error("[convertContainerIdToVpFormat] qsId is not in proper format: " + qsId);
         throw new Exception("qsId is not in proper format: " + qsId);
      }
      if (log.isDebugEnabled()) {
         log.debug("[convertContainerIdToVpFormat] original container id received from vp: "
                    + parts[3]);
      }
      return parts[3];
   }
}
