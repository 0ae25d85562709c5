/*
 * Turns storage-management lookups into XQuery text, runs it against the query service and
 * converts the answers into domain objects, ids, MORs, maps and lists. Most public methods follow
 * the same path: fetch a named template through QueryMapperUtil.getXquery, fill its % placeholders
 * with String.replaceAll, build options that name the product (VASA, vpx or SPS), run the query
 * through the shared QsClient, and pass the QueryResponse to the shared Deserializer. Methods that
 * take several provider namespaces repeat the query once per namespace. Some merge every
 * namespace's results, and others stop at the first namespace that returns anything. A single
 * lazily created instance, reached through getInstance, holds the client and the deserializer, and
 * no per-call state is stored on it.
 */
package com.vmware.vim.sms.qs;

import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageContainerResult;
import com.vmware.vim.sms.domain.storage.StorageContainerSpec;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.QueryDispatcher.QueryResponse;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.qs.QsClient;
import com.vmware.vim.storage.common.qs.QsClientImpl;
import com.vmware.vim.vasa.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.data.xsd.StorageCatalogEnum;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * Every placeholder is filled with String.replaceAll. Its first argument is a regular expression,
 * and in its replacement the characters $ and \ act as group references and escapes. The tokens
 * used here hold only letters, underscores and %, so they match literally, but a substituted value
 * that contains $ or \ would be altered or would raise an exception. When one token is a prefix of
 * another, the longer token has to be replaced first.
 */
public class QueryMapper {
   private static final Log log = LogFactory.getLog(QueryMapper.class);

   /**
    * Created lazily in getInstance. It is guarded by the class lock that the synchronized static
    * method takes, so at most one instance is ever built.
    */
   private static QueryMapper instance;
   /**
    * Shared by every query method to run XQuery text with an options map. The options may be null,
    * and several callers below pass null.
    */
   private final QsClient    qsClient;
   /**
    * Obtained once from Deserializer.getInstance. It turns each QueryResponse into deserialized
    * objects, raw field values, maps or lists, depending on which extract method a caller picks.
    */
   private final Deserializer deserializer;

   /**
    * Product names passed to QueryMapperUtil.constructQueryOptions. VASA is used for provider
    * documents, vpx for inventory documents, and SPS only for the custom datastore capability
    * query.
    */
   private static final String VASA_PRODUCT_NAMESPACE = "VASA";
   private static final String VPX_PRODUCT_NAMESPACE = "vpx";
   private static final String SPS_PRODUCT_NAMESPACE = "SPS";

   // XQuery documents
   private static final String VIM_DOCUMENT_NAMESPACE = "vim25";
   /**
    * Document set name passed to getXquery to pick VASA templates. It also serves as the
    * %NAMESPACE value for queries over the shared vasa documents, such as provider namespaces,
    * provider uids, vendor provider info and storage containers.
    */
   private static final String VASA_DOCUMENT_NAMESPACE = "vasa";
   /**
    * Locale substituted into the catalog query, so catalog entries are requested in English.
    */
   private static final String ENG_LOCALE = "en";

   /**
    * Private, so instances come only from getInstance. One QsClientImpl is built here and used for
    * the whole life of the singleton.
    */
   private QueryMapper() {
      qsClient = new QsClientImpl();
      deserializer = Deserializer.getInstance();
   }

   /**
    * Lazy initialisation under the class lock. The first caller builds the instance and every
    * later caller gets the same one. Synchronizing the whole method keeps two concurrent first
    * calls from building two clients.
    */
   public synchronized static QueryMapper getInstance() {
      if (instance == null) {
         instance = new QueryMapper();
      }
      return instance;
   }

   /**
    * Returns a list of arrays reported by the specified provider
    *
    * @param providerIds
    * @return StorageArray
    * @throws Exception
    */
   public StorageArray[] retrieveArray(String[] providerIds,
         Map<String, ? extends com.vmware.vim.sms.provider.vasa.VasaProviderImpl> providerMap,
         Map<String, Integer> providerNamespaceMap) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveArray] Retrieving storage arrays from QueryService...");
      }
      // Results from all providers or namespaces accumulate here in query order. An empty list
      // becomes an empty array, so this method never returns null.
      List<StorageArray> array = new ArrayList<StorageArray>();
      // Two modes. With provider ids, each query is pinned to that provider and uses the
      // provider's own namespace and VASA version. With a null or empty id array, every key of
      // providerNamespaceMap is queried with version 1.5 and no target provider.
      if ((providerIds != null) && (providerIds.length > 0)) {
         // Built once and reused across the loop. The put below overwrites the same
         // TARGET_SPECIFIC_UUID key on each pass, so each query targets only the current provider.
         Map<String, Object> options = QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE);
         String xquery = QueryMapperUtil.getXquery("queryArray", VASA_DOCUMENT_NAMESPACE);
         for (String providerId : providerIds) {
            // Each id must be a key of providerMap. An unknown id gives null from get, and the
            // call then throws NullPointerException before that provider is queried.
            VasaProviderInfo providerInfo = providerMap.get(providerId).getProviderInfoRef();
            // The template itself is never modified. Each pass substitutes into a fresh copy, so
            // the next provider starts from unfilled placeholders.
            String xqueryWithNs = xquery.replaceAll("%NAMESPACE", providerInfo.getNamespace());
            xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION",
                  providerInfo.getVasaVersion());
            options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString(), providerId);
            if (log.isDebugEnabled()) {
               log.debug("QueryOptions - "
                     + QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString() + " : "
                     + providerId);
            }
            // The query runs once per provider, so a failure for one provider aborts the whole
            // call and discards the arrays already gathered.
            QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs, options);
            Object[] obj = deserializer.deserializeQueryResponse(queryResponse);
            if (obj == null || obj.length == 0) {
               log.debug("[retrieveArray] For provider - " + providerId + ", No StorageArray(s) found!");
            } else {
               // System.arraycopy into a StorageArray[] checks each element's type, so a
               // deserialized object of another class raises ArrayStoreException. For example,
               // three returned objects fill a three-slot array, which is appended in order.
               StorageArray tempArray[] = new StorageArray[obj.length];
               System.arraycopy(obj, 0, tempArray, 0, obj.length);
               array.addAll(Arrays.asList(tempArray));
            }
         }
      } else {
         String xquery = QueryMapperUtil.getXquery("queryArray", VASA_DOCUMENT_NAMESPACE);
         // Only the keys of the map are read; its Integer values play no part in this method.
         Object[] namespaces = providerNamespaceMap.keySet().toArray();
         for (Object ns : namespaces) {
            String xqueryWithNs = xquery.replaceAll("%NAMESPACE", (String)ns);
            // In this mode no provider info is at hand, so the version placeholder is fixed at
            // 1.5.
            xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
            // A fresh options map is built for each namespace and carries no target provider uid.
            QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs,
                  QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
            Object[] obj = deserializer.deserializeQueryResponse(queryResponse);
            if (obj == null || obj.length == 0) {
               if (log.isDebugEnabled()) {
                  log.debug("[retrieveArray] For namespace - " + ns + ", No StorageArray(s) found!");
               }
            } else {
               StorageArray tempArray[] = new StorageArray[obj.length];
               System.arraycopy(obj, 0, tempArray, 0, obj.length);
               array.addAll(Arrays.asList(tempArray));
            }
         }
      }
      return array.toArray(new StorageArray[array.size()]);
   }

   public Object[] retrieveEntitiesAssociatedWithArray(String arrayQsId, String xqueryName)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveEntitiesAssociatedWithArray]" + xqueryName + " for array - " + arrayQsId);
      }
      // Templates for one array take their namespace from the array's QsId through
      // getNamespaceFromQsId. The deserialized objects are returned without any filtering.
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      xquery = xquery.replaceAll("%VASA_API_VERSION", "1.5");
      xquery = xquery.replaceAll("%arrayQsId", arrayQsId);
      xquery = xquery.replaceAll("%NAMESPACE", QueryMapperUtil.getNamespaceFromQsId(arrayQsId));
      QueryResponse queryResponse = qsClient.executeQuery(xquery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      return deserializer.deserializeQueryResponse(queryResponse);
   }

   /**
    * Overload that also binds %entityQsId. The namespace still follows the array's QsId, not the
    * entity's.
    */
   public Object[] retrieveEntitiesAssociatedWithArray(String arrayQsId, String entityQsId,
         String xqueryName) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveEntitiesAssociatedWithArray]" + xqueryName + " for array - " + arrayQsId +
                  " entity Id - " + entityQsId);
      }
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      xquery = xquery.replaceAll("%NAMESPACE",
            QueryMapperUtil.getNamespaceFromQsId(arrayQsId));
      xquery = xquery.replaceAll("%VASA_API_VERSION", "1.5");
      xquery = xquery.replaceAll("%arrayQsId", arrayQsId);
      xquery = xquery.replaceAll("%entityQsId", entityQsId);
      QueryResponse queryResponse = qsClient.executeQuery(xquery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      return deserializer.deserializeQueryResponse(queryResponse);
   }

   /**
    * Returns the MORs whose QsIds the named query yields for an array, an entity or both. It
    * returns null, not an empty array, when nothing is found.
    */
   public ManagedObjectReference[] retrieveMoRefs(String arrayQsId, String entityQsId,
         String xqueryName) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveMoRefs] for array - " + arrayQsId + " entity Id - " + entityQsId);
      }
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      xquery = xquery.replaceAll("%VASA_API_VERSION", "1.5");
      // A null id leaves its placeholder unfilled in the query text. The namespace is taken only
      // from the entity QsId, so when no entity id is given %NAMESPACE is also left unfilled, and
      // the chosen template must work without it.
      if (arrayQsId != null) {
         xquery = xquery.replaceAll("%arrayQsId", arrayQsId);
      }
      if (entityQsId != null) {
         xquery = xquery.replaceAll("%entityQsId", entityQsId);
         xquery = xquery.replaceAll("%NAMESPACE",
               QueryMapperUtil.getNamespaceFromQsId(entityQsId));
      }
      // Options are null, so this query carries no product namespace and no target provider.
      QueryResponse queryResponse = qsClient.executeQuery(xquery, null);
      // Raw field values are expected to be QsId strings; the arraycopy into String[] throws
      // ArrayStoreException for any other type.
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (obj == null || obj.length == 0) {
         return null;
      }
      // Convert the query service id to MOREF
      String moId[] = new String[obj.length];
      System.arraycopy(obj, 0, moId, 0, obj.length);
      ManagedObjectReference[] moRefs = new ManagedObjectReference[moId.length];
      // Each QsId is converted to exactly one MOR, and the order of the fields is kept.
      for (int i = 0; i < moId.length; i++) {
         moRefs[i] = QueryMapperUtil.getMoRefFromQsId(moId[i]);
      }
      return moRefs;
   }

   /**
    * Runs the vim25 datastore query and converts only the first returned QsId. It returns null
    * when the query yields no fields.
    */
   public ManagedObjectReference retrieveDatastoreMoRef() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveDatastoreMoRef]");
      }

      String xquery = QueryMapperUtil.getXquery("queryDatastoreMoRef",
            VIM_DOCUMENT_NAMESPACE);
      QueryResponse queryResponse = qsClient.executeQuery(xquery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (obj == null || obj.length == 0) {
         return null;
      }
      // Convert the query service id to MOREF
      String moId[] = new String[obj.length];
      System.arraycopy(obj, 0, moId, 0, obj.length);
         return QueryMapperUtil.getMoRefFromQsId(moId[0]);
   }

   /**
    * Retrieves the entity associated with the specified MO.
    * 
    * @param moRef
    * @return Object
    * @throws Exception
    */
   public Object retrieveEntityAssociatedWithMo(ManagedObjectReference moRef, String xqueryName,
                                                Map<String, Integer> providerNamespaceMap)
         throws Exception {

      if (log.isDebugEnabled()) {
         log.debug("[retrieveEntityAssociatedWithMo] for " + moRef);
      }
      // The MO is converted to its QsId once, because that value is the same for every namespace
      // tried below.
      String moRefQsId = QueryMapperUtil.getQsIdFromMoRef(moRef);

      Object[] namespaces = providerNamespaceMap.keySet().toArray();
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      // Namespaces are tried one at a time in the key set's iteration order, and the loop stops at
      // the first non-empty result. A call therefore runs between one and N queries. When several
      // namespaces match, the map's order decides which entity is returned. An empty map returns
      // null without running any query.
      for (Object ns : namespaces) {
         String xqueryWithNs = xquery.replaceAll("%qsId", moRefQsId);
         xqueryWithNs = xqueryWithNs.replaceAll("%NAMESPACE", (String)ns);
         xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs, null);
         Object[] obj = deserializer.deserializeQueryResponse(queryResponse);
         // Return the first retrieved entity object
         if ((null != obj) && (0 != obj.length)) {
            return obj[0];
         }
      }
      return null;
   }

   public Object[] retrieveEntityIdsAssociatedWithMo(ManagedObjectReference moRef,
                                                     String xqueryName,
                                                     Map<String, Integer> providerNamespaceMap)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveEntityAssociatedWithMo] for " + moRef);
      }
      // Unlike retrieveEntityAssociatedWithMo, this returns every raw field value (the ids) of the
      // first matching namespace rather than deserialized objects. It returns null when no
      // namespace yields any.
      String moRefQsId = QueryMapperUtil.getQsIdFromMoRef(moRef);
      Object[] namespaces = providerNamespaceMap.keySet().toArray();
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      for (Object ns : namespaces) {
         String xqueryWithNs = xquery.replaceAll("%qsId", moRefQsId);
         xqueryWithNs = xqueryWithNs.replaceAll("%NAMESPACE", (String)ns);
         xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs, null);
         Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
         // Return the ids found in the first namespace that has any
         if ((null != obj) && (0 != obj.length)) {
            return obj;
         }
      }
      return null;
   }

   /**
    * Retrieves the array associated with the specified VMFS LUN.
    * 
    * @param canonicalName
    * @return Object
    * @throws Exception
    */
   public Object retrieveArrayAssociatedWithLun(String canonicalName, String xqueryName,
                                                Map<String, Integer> providerNamespaceMap)
         throws Exception {

      if (log.isDebugEnabled()) {
         log.debug("[retrieveArrayAssociatedWithLun] for " + canonicalName);
      }

      // Namespaces are searched in key-set order. Only the first object of the first non-empty
      // result is returned and the rest are discarded; an empty map or no match gives null. Unlike
      // the MO lookups, these queries carry VASA product options.
      Object[] namespaces = providerNamespaceMap.keySet().toArray();
      String xquery = QueryMapperUtil.getXquery(xqueryName, VASA_DOCUMENT_NAMESPACE);
      for (Object ns : namespaces) {
         String xqueryWithNs = xquery.replaceAll("%canonicalName", canonicalName);
         xqueryWithNs = xqueryWithNs.replaceAll("%NAMESPACE", (String)ns);
         xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs,
               QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         Object[] obj = deserializer.deserializeQueryResponse(queryResponse);
         // Return the retrieved StorageArray object
         if (null != obj && 0 != obj.length) {
            return obj[0];
         }
      }
      return null;
   }

   /**
    * Retrieves the property value from the specified MO.
    * 
    * @param moRef
    * @param propertyPath
    * @return Object[]
    * @throws Exception
    */
   public Object[] retrieveMoProperty(ManagedObjectReference moRef, String propertyPath,
         String xqueryName) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveMoProperty] for " + moRef);
      }
      // Both placeholders come from the caller: %qsId is derived from the MO, and %propertyPath is
      // used as given. For example, retrieveDatastoreType passes info/vmfs/type. The result is the
      // raw field array read from the vpx documents.
      String xquery = QueryMapperUtil.getXquery(xqueryName, VIM_DOCUMENT_NAMESPACE);
      xquery = xquery.replaceAll("%qsId", QueryMapperUtil.getQsIdFromMoRef(moRef));
      xquery = xquery.replaceAll("%propertyPath", propertyPath);
      QueryResponse queryResponse = qsClient.executeQuery(xquery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractFieldsFromQueryResponse(queryResponse);
   }

   public Object[] retrieveAllEntitiesByType(String typeName, String[] providerNamespaces) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveAllEntitiesByType] for typeName = " + typeName);
      }
      
      // Null or empty namespaces return null rather than an empty array. Otherwise the result is
      // an array, possibly empty, with each namespace's objects appended in the given order.
      if (null != providerNamespaces && providerNamespaces.length > 0) {
         
         String xQueryName = "queryEntitiesByType";
         String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
         // %typeName is filled once, outside the loop, because it is the same for every namespace.
         xQuery = xQuery.replaceAll("%typeName", typeName);
         
         List<Object> objArray = new ArrayList<Object>();
         
         for (String namespace : providerNamespaces) {
            String xQueryWithNs = xQuery.replaceAll("%NAMESPACE", namespace);
            xQueryWithNs = xQueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
            QueryResponse queryResponse = qsClient.executeQuery(xQueryWithNs,
                  QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
            Object[] obj = deserializer.deserializeQueryResponse(queryResponse);
            if (obj == null || obj.length == 0) {
               if (log.isDebugEnabled()) {
                  log.debug("For namespace - " + namespace + ", no " + typeName + " found!");
               }
            } else {
               objArray.addAll(Arrays.asList(obj));
            }
         }
         return objArray.toArray();
      } 
      if (log.isDebugEnabled()) {
         log.debug("[retrieveAllEntitiesByType] No namespaces are reported!");
      }
      return null;
   }

   public Object retrieveProviderMoId(String providerUid) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderMoId] for providerUid = " + providerUid);
      }
      String xQueryName = "queryProviderMoId";
      // The uid is looked up in the shared vasa documents, and the first field value is returned,
      // or null when there is none.
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%providerUid", providerUid);
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length != 0) {
         return obj[0];
      }
      return null;
   }
   
   public Object[] retrieveVendorProviderInfo() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVendorProviderInfo]");
      }
      String xQueryName = "queryVendorProviderInfo";
      // The template runs only in the shared vasa namespace, and the deserialized objects are
      // returned unfiltered.
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      return deserializer.deserializeQueryResponse(queryResponse);
   }

   /**
    * Retrieves list of all the registered providers 
    * 
    * @return String[] of provider namespaces
    * @throws Exception
    *          Generic exception
    */
   public String[] retrieveProviderNamespaces() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderNamespaces] Retrieving namespaces for all registered providers...");
      }
      String xQueryName = "queryProviderNamespaces";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      // Field values are copied into a String[], so a non-String value raises ArrayStoreException.
      // Null is returned when nothing is found. retrieveAllEntitiesByType,
      // extractMapsForAllNamespaces and queryProviderCapabilities all treat a null array as no
      // namespaces.
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length != 0) {
         String[] namespaces = new String[obj.length];
         System.arraycopy(obj, 0, namespaces, 0, obj.length);
         return namespaces;
      } 
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderNamespaces] No namespaces found!");
      }
      return null;
   }

   /**
    * Checks for the given ID and Identifier Field value in all provider namespaces
    * 
    * @param id
    * @return boolean
    *          true, if found
    * @throws Exception
    *          NotFound if no document is found, generic exception otherwise
    */
   public boolean retrieveVasaDocument(String type, String fieldName, String id,
                                       Map<String, Integer> providerNamespaceMap) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVasaDocument] for id = " + id);
      }
      // Each namespace key is tried in turn. The search ends with true at the first namespace
      // whose first field Boolean.valueOf reads as true, that is, the text true in any letter
      // case. A false, empty or null answer moves on to the next key. After the last key, or at
      // once for an empty map, NotFound is thrown, so this method never returns false.
      Object[] namespaces = providerNamespaceMap.keySet().toArray();
      String xQuery = QueryMapperUtil.getXquery("queryVasaDocument", VASA_DOCUMENT_NAMESPACE);
      for (Object ns : namespaces) {
         // %identifier must be replaced before %id because %id is a prefix of it. In the other
         // order, %identifier would become the id followed by the letters entifier.
         String xQueryWithNs = xQuery.replaceAll("%typeName", type);
         xQueryWithNs = xQueryWithNs.replaceAll("%identifier", fieldName);
         xQueryWithNs = xQueryWithNs.replaceAll("%id", id);
         xQueryWithNs = xQueryWithNs.replaceAll("%NAMESPACE", (String)ns);
         xQueryWithNs = xQueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse = qsClient.executeQuery(xQueryWithNs,
               QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
         if (null != obj && obj.length > 0 && Boolean.valueOf((String)obj[0])) {
            return true;
         }
      }
      log.error("No document corresponding to the given ID - " + id + " found!");
      throw new NotFound();
   }

   /**
    * Retrieves QsId corresponding to the given vasa ID 
    * 
    * @param id
    * @return String
    *          the QsId
    * @throws Exception
    *          NotFound if no QsId is found, generic exception otherwise
    */
   public String retrieveVasaQsId(String type, String id) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVasaQsId] for id = " + id);
      }
      String xQueryName = "queryVasaQsId";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%typeName", type);
      xQuery = xQuery.replaceAll("%id", id);
      // The namespace is derived from the entity id itself, which callers below build as
      // namespace:objectId, for example ns1:lun5. The first field value is the QsId, and a miss
      // throws NotFound instead of returning null.
      xQuery = xQuery.replaceAll("%NAMESPACE", QueryMapperUtil.getNamespaceFromEntityId(id));
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length != 0) {
         return (String)obj[0];
      }
      log.error("QsId corresponding to the given ID - " + id + " not found!");
      throw new NotFound();
   }

   /**
    * Checks that a vim document exists for the given MO
    * 
    * @return boolean
    *          true, if found
    * @throws Exception
    *          NotFound if no document is found, generic exception otherwise
    */
   public boolean retrieveVimDocument(ManagedObjectReference moRef) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVimDocument] for moRef = " + moRef);
      }
      String xQueryName = "queryVimDocument";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      // Same existence test as retrieveVasaDocument, but against the single vpx document set. It
      // returns true only when the first field reads as true and throws NotFound otherwise.
      xQuery = xQuery.replaceAll("%qsId", QueryMapperUtil.getQsIdFromMoRef(moRef));
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length > 0 && Boolean.valueOf((String)obj[0])) {
         return true;
      }
      log.error("No document corresponding to the given moRef - " + moRef + " found!");
      throw new NotFound();
   }

   public Document retrieveVasaDocumentByQsId(URI uri, String namespace) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVasaDocumentByQsId] for uri = " + uri);
      }
      String xQueryName = "queryVasaDocumentByQsId";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      // %qsId receives the URI's string form and %NAMESPACE the caller's namespace. The response
      // stream is parsed directly rather than through the deserializer, so the caller receives the
      // whole DOM.
      xQuery = xQuery.replaceAll("%qsId", uri.toString());
      xQuery = xQuery.replaceAll("%NAMESPACE", namespace);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      InputStream is = queryResponse.getResponseStream();

      // Namespace-aware DocumentBuilder that does not resolve external entities
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // setFeature throws ParserConfigurationException when the JAXP implementation does not
      // recognise a feature name, so this method needs a parser that accepts all three settings.
      factory.setNamespaceAware(true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      return builder.parse(is);
   }

   /**
    * Returns the MOR of the datastore associated with the backing VMFS LUN.
    * 
    * @param provider
    *           provider that reported the alarm
    * @param alarm
    *           alarm on the storage LUN
    * @return MOR of the datastore
    * @throws Exception
    */
   public ManagedObjectReference lookupVMFSDatastore(VasaProviderInt provider,
         StorageAlarm alarm) throws Exception {
      String xqueryName = "queryDatastoreAssociatedWithStorageLun";
      // The provider namespace is joined to the alarm's object id to form the VASA entity id; for
      // example, namespace ns1 and object lun5 give ns1:lun5. retrieveVasaQsId throws NotFound
      // when no LUN document has that id, so a null result here means the LUN exists but no
      // datastore is associated with it.
      String objectId = provider.getNamespace() + ":" + alarm.getObjectId();
      String storageLunQsId = retrieveVasaQsId("StorageLun", objectId);

      // No array QsId is passed, so only %entityQsId and %NAMESPACE are filled. Only the first
      // datastore MOR is kept.
      ManagedObjectReference moRef[] = retrieveMoRefs(null, storageLunQsId, xqueryName);

      if (moRef != null && moRef.length > 0) {
         return moRef[0];
      }
      return null;
   }

   /**
    * Returns the MOR of the datastore associated with the backing NFS Mount.
    * 
    * @param provider
    *           provider that reported the alarm
    * @param alarm
    *           alarm on the storage file system
    * @return MOR of the datastore
    * @throws Exception
    */
   public ManagedObjectReference lookupNFSDatastore(VasaProviderInt provider,
         StorageAlarm alarm) throws Exception {
      String xqueryName = "queryDatastoreAssociatedWithFileSystem";
      // Same path as lookupVMFSDatastore, but the id is resolved as a StorageFileSystem and linked
      // to datastores through the file-system query.
      String objectId = provider.getNamespace() + ":" + alarm.getObjectId();
      String storageFileSystemQsId = retrieveVasaQsId("StorageFileSystem", objectId);
      ManagedObjectReference moRef[] = retrieveMoRefs(null,
            storageFileSystemQsId,
            xqueryName);

      if (moRef != null && moRef.length > 0) {
         return moRef[0];
      }
      return null;
   }

   public Map retrieveDatastoreSystemCapability(String[] providerNamespaces)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveDatastoreSystemCapability]");
      }
      String xQueryName = "queryDatastoreSystemCapability";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      // Options are null, so these per-namespace queries carry no product namespace, unlike the
      // SCSI volume variants, which pass VASA options.
      return extractMapsForAllNamespaces(xQuery, providerNamespaces, null);
   }

   public Map retrieveDatastoreCustomCapability() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveDatastoreCustomCapability]");
      }
      String xQueryName = "queryDatastoreCustomCapability";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      // The only query run with SPS product options. It reads vim25 documents and is run once, not
      // once per namespace.
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(SPS_PRODUCT_NAMESPACE));
      return deserializer.extractMapFromQueryResponse(response);
   }

   public Map retrieveNasMountSystemCapability(String[] providerNamespaces)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveNasMountSystemCapability]");
      }
      String xQueryName = "queryNFSSystemCapability";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      // Same per-namespace merge as the datastore capability lookup, and likewise run without
      // options.
      return extractMapsForAllNamespaces(xQuery, providerNamespaces, null);
   }

   public Map retrieveScsiVolumeSystemCapability(String[] providerNamespaces)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveScsiVolumeSystemCapability]");
      }
      String xQueryName = "queryStorageLunSystemCapability";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      // This method and retrieveScsiVolumeStorageArray pass VASA product options to each
      // per-namespace query, while the datastore and NAS capability lookups pass none.
      return extractMapsForAllNamespaces(xQuery, providerNamespaces,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
   }

   public Map retrieveScsiVolumeStorageArray(String[] providerNamespaces)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveScsiVolumeStorageArray]");
      }
      String xQueryName = "queryVMFSStorageArray";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      return extractMapsForAllNamespaces(xQuery, providerNamespaces,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
   }

   /**
    * Runs one template in every given namespace and merges the returned maps with putAll. When two
    * namespaces report the same key, the later namespace in the array wins; for example, {a=1}
    * followed by {a=2, b=3} merges to {a=2, b=3}. Null or empty namespaces give an empty map,
    * never null.
    */
   private Map extractMapsForAllNamespaces(String xQuery, String[] providerNamespaces,
                                           Map<String, Object> options)
         throws Exception {
      Map map = new HashMap();

      if (null != providerNamespaces && providerNamespaces.length > 0) {
         for (String namespace : providerNamespaces) {
            String xQueryWithNs = xQuery.replaceAll("%NAMESPACE", namespace);
            // The version placeholder is fixed at 1.5 for every namespace.
            xQueryWithNs = xQueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
            QueryResponse queryResponse = qsClient.executeQuery(xQueryWithNs, options);
            // The deserializer must return a non-null map, because isEmpty is called on it
            // directly.
            Map objMap = deserializer.extractMapFromQueryResponse(queryResponse);
            if (objMap.isEmpty()) {
               if (log.isDebugEnabled()) {
                  log.debug("[extractMapsForAllNamespaces] For namespace - " + namespace + ", No objects found!");
               }
            } else {
               map.putAll(objMap);
            }
         }
      } else if (log.isDebugEnabled()) {
         log.debug("[extractMapsForAllNamespaces] No namespaces are reported!");
      }
      return map;
   }

   public List<URI> retrieveAllDocuments(VasaProviderInt provider) throws Exception {
      return retrieveAllDocuments(provider.getProviderUid(), provider.getNamespace());
   }

   /**
    * Defaults to skipping catalogs and vendor provider info, which selects the queryAllDocumentId
    * template.
    */
   public List<URI> retrieveAllDocuments(String providerUid, String providerNamespace)
         throws Exception {
      return retrieveAllDocuments(providerUid, providerNamespace, true);
   }

   /**
    * The flag only chooses between the two templates; the rest of the path is the same. The query
    * is pinned to the provider's uid. Each returned field becomes a URI, so a value that is not
    * valid URI syntax aborts the whole call with URISyntaxException. Null or empty results give an
    * empty list.
    */
   public List<URI> retrieveAllDocuments(String providerUid, String providerNamespace,
                                         boolean skipCatalogsAndVPInfo)
         throws Exception {
      ArrayList<URI> uri = new ArrayList<URI>();
      String xQueryName;

      if (skipCatalogsAndVPInfo) {
         xQueryName = "queryAllDocumentId";
      } else {
         xQueryName = "queryAllDocumentIdEx";
      }
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", providerNamespace);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      Map<String, Object> options =
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE);
      options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString(), providerUid);
      QueryResponse queryResponse = qsClient.executeQuery(xQuery, options);
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length > 0) {
         for (int i = 0; i < obj.length; i++) {
            uri.add(new URI(obj[i].toString()));
         }
      }
      return uri;
   }

   /**
    * Same shape as retrieveAllDocuments but with the policy-document template. The list is empty,
    * never null, when nothing is found, and a malformed id throws URISyntaxException.
    */
   public List<URI> retrieveAllPolicyDocuments(VasaProviderInt provider) throws Exception {
      ArrayList<URI> uri = new ArrayList<URI>();
      String xQueryName = "queryAllPolicyDocumentId";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", provider.getNamespace());
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      Map<String, Object> options =
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE);
      options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString(),
            provider.getProviderUid());
      QueryResponse queryResponse = qsClient.executeQuery(xQuery, options);
      Object[] objects = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != objects && objects.length > 0) {
         for (Object obj: objects) {
            uri.add(new URI(obj.toString()));
         }
      }
      return uri;
   }

   /**
    * Limits the document ids to one array. %arrayId receives the value getIdFromVasaEntityId
    * returns for arrayId, while %NAMESPACE and the target uid come from the provider.
    */
   public ArrayList<URI> retrieveAllDocumentsForStorageArray(VasaProviderInt provider,
                                                              String arrayId)
      throws Exception {
      ArrayList<URI> uri = new ArrayList<URI>();
      String xQueryName = "queryAllDocumentIdForStorageArray";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", provider.getNamespace());
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      xQuery = xQuery.replaceAll("%arrayId", QueryMapperUtil.getIdFromVasaEntityId(arrayId));
      Map<String, Object> options =
               QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE);
      options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString(),
                  provider.getProviderUid());
      QueryResponse queryResponse = qsClient.executeQuery(xQuery, options);
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length > 0) {
         for (int i = 0; i < obj.length; i++) {
            uri.add(new URI(obj[i].toString()));
         }
      }
      return uri;
   }

   /**
    * Retrieves the Event or Alarm catalog reported by the given provider.
    * 
    * @param provider
    *           Provider instance
    * @param type
    *           catalog type
    * @return map of the catalog entries
    * @throws InvalidArgument
    *           if the type is neither Event nor Alarm
    */
   public HashMap<String, String> retrieveCatalog(VasaProviderInt provider, String type) 
         throws Exception {

      // Only the Event and Alarm catalog types get past this check. A null type throws
      // NullPointerException from equals before the check can run.
      if (!(type.equals(StorageCatalogEnum._Event) || type.equals(StorageCatalogEnum._Alarm))) {
         throw new InvalidArgument("Incorrect type specified : " + type);
      }

      String xQueryName = "queryCatalog";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", provider.getNamespace());
      xQuery = xQuery.replaceAll("%TYPE", type);
      xQuery = xQuery.replaceAll("%LOCALE", ENG_LOCALE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");

      QueryResponse response = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      // The map from the deserializer is cast to HashMap, so any other Map implementation raises
      // ClassCastException here. An empty catalog is only logged as a warning and is still
      // returned.
      HashMap<String, String> result =
            (HashMap<String, String>)deserializer.extractMapFromQueryResponse(response);
      if (result.isEmpty()) {
         log.warn("[retrieveCatalog] Retrieved catalogs are empty!");
      }
      return result;
   }

   /**
    * Each of the vpx list queries that follow runs a fixed vim25 template with no substitution and
    * returns the deserializer's list unchanged. They differ only in the template name.
    */
   public List retrieveVpxScsiAdapter() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiAdapter]");
      }
      String xQueryName = "queryVpxScsiAdapter";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiPath() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiPath]");
      }
      String xQueryName = "queryVpxScsiPath";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiPathActivityState() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiPathActivityState]");
      }
      String xQueryName = "queryVpxScsiPathActivityState";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiTarget() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiTarget]");
      }
      String xQueryName = "queryVpxScsiTarget";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiVolume() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiVolume]");
      }
      String xQueryName = "queryVpxScsiVolume";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxHostScsiVolume() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxHostScsiVolume]");
      }
      String xQueryName = "queryVpxHostScsiVolume";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiVolumeStatus() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiVolumeStatus]");
      }
      String xQueryName = "queryVpxScsiVolumeStatus";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public List retrieveVpxScsiVolumeRuntimeName() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxScsiVolumeRuntimeName]");
      }
      String xQueryName = "queryVpxScsiVolumeRuntimeName";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public String retrieveVcIdForVasaObject(String objectType, String vasaUniqueId,
                                           String namespace)
         throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVcIdForVasaObject]");
      }
      String xQueryName = null;
      // The entity type picks the template: a LUN uses its ESX LUN identifier query, and a file
      // system uses its mount path query.
      if (objectType.equals(EntityTypeEnum._StorageLun)) {
         xQueryName = "queryEsxLunIdentifierForStorageLun";
      } else if (objectType.equals(EntityTypeEnum._StorageFileSystem)) {
         xQueryName = "queryMountPathForStorageFileSystem";
      }
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_UNIQUE_ID", vasaUniqueId);
      xQuery = xQuery.replaceAll("%NAMESPACE", namespace);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(response);
      // Unlike retrieveVasaQsId, a miss here is logged and returns null instead of throwing.
      if (null != obj && obj.length != 0) {
         return (String)obj[0];
      }
      log.error("[retrieveVcIdForVasaObject] vcId corresponding to the given ID - "
            + vasaUniqueId + " not found!");
      return null;
   }

   public List retrieveHBA() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveHBA]");
      }
      // Same fixed-template shape as the vpx SCSI list queries above.
      String xQueryName = "queryHBA";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      return deserializer.extractListFromQueryResponse(response);
   }

   public Set<String> retrieveMountPoint() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveMountPoint]");
      }
      String xQueryName = "queryMountPoint";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      // Field values are converted to strings and collected in a set, so duplicate mount points
      // collapse and their order is not kept. No result gives an empty set.
      Object[] result = deserializer.extractFieldsFromQueryResponse(queryResponse);
      Set<String> mountPoints = new HashSet<String>();
      if (null != result && result.length > 0) {
         for (Object item : result) {
            mountPoints.add(item.toString());
         }
      }
      return mountPoints;
   }

   public Map queryDatastoreType(ManagedObjectReference[] dsMoRef)
         throws Exception {
      
      //convert MORef to QsId
      StringBuilder dsQsIdStr = new StringBuilder(); 
      // Builds a quoted, comma-joined QsId list for the %qsId placeholder. Two datastores with
      // QsIds q1 and q2 give "q1","q2" once the trailing comma is cut below. The array must hold
      // at least one MOR; with none, the cut calls substring(0, -1), which throws
      // StringIndexOutOfBoundsException.
      for (ManagedObjectReference mor : dsMoRef) {
         dsQsIdStr.append("\"");
         dsQsIdStr.append(QueryMapperUtil.getQsIdFromMoRef(mor));
         dsQsIdStr.append("\"");
         dsQsIdStr.append(",");
      }
      String dsQsIdString = dsQsIdStr.substring(0, dsQsIdStr.length() - 1);
      
      String xQueryName = "queryDatastoreType";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%qsId", dsQsIdString);

      
      QueryResponse queryResponse = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      Map dsTypeMap = deserializer.extractMapFromQueryResponse(queryResponse);
      if (dsTypeMap.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("[queryDatastoreType] No vim25 documents found!");
         }
         // An empty answer is reported as NotFound rather than as an empty map, so a returned map
         // always has at least one entry.
         throw new NotFound();
      }
      if (log.isDebugEnabled()) {
         log.debug("[getDatastoreType] Number of entries in dsTypeMap - " + dsTypeMap.size());
         log.debug("[getDatastoreType] contents of dsTypeMap - " + Arrays.toString(dsTypeMap.values().toArray()));
      }
      return dsTypeMap;
   }

   public Map retrieveDatastoreBacking(String dsType, String dsQsIdStr, Map<String, Integer> providerNamespaceMap)
         throws Exception {

      Object[] namespaces = providerNamespaceMap.keySet().toArray();
      // The template name is built from the datastore type; for example, dsType VMFS gives
      // queryVMFSDatastoreBacking.
      String xQueryName = "query" + dsType + "DatastoreBacking";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);

      Map dsBackingMap = new HashMap();
      // Results from all namespaces are merged. A key reported by more than one namespace keeps
      // the value from the last namespace in key-set order.
      for (Object ns : namespaces) {
         String xqueryWithNs = xQuery.replaceAll("%NAMESPACE", (String)ns);
         // dsQsIdStr is inserted into the query exactly as given, so it must already be in the
         // form the template expects.
         xqueryWithNs = xqueryWithNs.replaceAll("%qsId", dsQsIdStr);
         xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse = qsClient.executeQuery(xqueryWithNs,
               QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         Map dsMap = deserializer.extractMapFromQueryResponse(queryResponse);
         if (dsMap.isEmpty()) {
            if (log.isDebugEnabled()) {
               log.debug("[retrieveDatastoreBacking] For namespace - " + ns + ", no backing found!");
            }
         } else {
            dsBackingMap.putAll(dsMap);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("[retrieveDatastoreBacking] Number of entries in dsBackingMap - " + dsBackingMap.size());
         log.debug("[retrieveDatastoreBacking] contents of dsBackingMap - " +
                   Arrays.toString(dsBackingMap.values().toArray()));
      }
      return dsBackingMap;
   }

   /**
    * Retrieves the type of the given datastore
    * 
    * @param dsMoRef
    * @return String - dsType
    * @throws Exception
    */
   public String retrieveDatastoreType(ManagedObjectReference dsMoRef) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveDatastoreType] for " + dsMoRef);
      }

      String dsType = null;
      // The VMFS type property is tried first, and the NAS type is tried only when the first
      // yields nothing. The result is null when neither yields a value, and a datastore that
      // answers both gets the VMFS value.
      Object[] obj1 =
            retrieveMoProperty(dsMoRef, "info/vmfs/type",
                  "queryMoProperty");
      if ((null != obj1 && 0 != obj1.length)) {
         dsType = (String)obj1[0];
      } else {
         Object[] obj2 = retrieveMoProperty(dsMoRef, "info/nas/type",
               "queryMoProperty");
         if (null == obj2 || 0 == obj2.length) {
            return null;
         }
         dsType = (String)obj2[0];
      }
      return dsType;
   }

   public String retrieveAssociatedArray(String type, String id, VasaProviderInt provider)
         throws Exception {
      if (log.isTraceEnabled()) {
         log.trace("[retrieveAssociatedArray] for " + type + ":" + id);
      }
      String xQuery = QueryMapperUtil.getXquery("queryAssociatedArray", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", provider.getNamespace());
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      xQuery = xQuery.replaceAll("%typeName", type);
      // The id is prefixed with the provider namespace here, so callers pass the bare
      // provider-side id. The query is also pinned to the provider's uid, and a miss throws
      // NotFound.
      xQuery = xQuery.replaceAll("%id", provider.getNamespace() + ":" + id);
      Map<String, Object> options = QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE);
      options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.toString(),
            provider.getProviderUid());
      QueryResponse queryResponse = qsClient.executeQuery(xQuery, options);
      Object[] obj = deserializer.extractFieldsFromQueryResponse(queryResponse);
      if (null != obj && obj.length != 0) {
         return (String)obj[0];
      }
      log.error("[retrieveAssociatedArray] ArrayId corresponding to the given ID - " + id
            + " found!");
      throw new NotFound();
   }
   
   /**
    * Retrieves the provider id associated with the given entity
    * 
    * @param containerId
    * @return String - providerId
    * @throws Exception
    */
   public String retrieveProviderId(String containerId) throws Exception {
      if (log.isTraceEnabled()) {
         log.trace("[retrieveProviderId] for containerId : " + containerId);
      }
      // Resolves the container id to its QsId, which throws NotFound if it is absent, and then
      // derives the provider id from that QsId without running another query.
      return QueryMapperUtil.getProviderIdFromQsId(retrieveVasaQsId("StorageContainer", containerId));
   }

   /**
    * Retrieves the virtual machine name, vm morefrence, datstore morefrence
    * and disk key for a given disk backing uuid
    * 
    * @param storageObjectId
    *           Unique backing uuid for the storage obeject whose information
    *           is requested
    * @return Object StorageObjectAssociation that contains storage object
    *         information
    * @throws Exception
    */
   public StorageObjectAssociation retrieveStorageObjectInfo(String storageObjectId)
         throws Exception {

      Map map = new HashMap();
      String xQueryName = "queryStorageObjectVirtualDisk";
      String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
      // The backing uuid fills %DISK_BACKING_UUID. Each row of the result list is read by
      // getStorageObjectAssociation as a map with vmId, vm, ds and diskKey entries.
      xQuery = xQuery.replaceAll("%DISK_BACKING_UUID", storageObjectId);
      QueryResponse response =
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
      List list = deserializer.extractListFromQueryResponse(response);
      return getStorageObjectAssociation(list, storageObjectId);
   }

   // Populate the storage object associations with the query results.
   private StorageObjectAssociation getStorageObjectAssociation(List list,
                                                                String storageObjectId) {
      StorageObjectAssociation soa = new StorageObjectAssociation();
      ManagedObjectReference vm = null;
      String vmName = null;
      ManagedObjectReference datastore = null;
      String diskKey = null;
      // Rows are processed in order and each one overwrites the previous values, so with several
      // rows the last one wins. An empty list leaves every value null.
      for (Object obj : list) {
         // Each row must be a HashMap; any other type raises ClassCastException.
         Map map = (HashMap)obj;
         String vmRef = (String)map.get("vmId");
         vmName = (String)map.get("vm");
         String dsRef = (String)map.get("ds");
         String diskId = (String)map.get("diskKey");
         vm = QueryMapperUtil.getMoRefFromQsId(vmRef);
         datastore = QueryMapperUtil.getMoRefFromQsId(dsRef);
         // The disk key joins the VM's MOR value and the disk id with a colon; for example, value
         // vm-12 and disk id 2000 give vm-12:2000.
         diskKey = vm.getValue() + ":" + diskId;
         if (log.isDebugEnabled()) {
            log.debug("[queryStorageObjectAssociation] backingUUID : " + storageObjectId
                  + " diskKey : " + diskKey + " virtual machine : " + vm + "datastore "
                  + datastore);
         }
      }
      // all these params should be non-null
      if (diskKey != null && vm != null && datastore != null) {
         soa.setBackingUuid(storageObjectId);
         soa.setDiskKey(diskKey);
         soa.setVm(vm);
         soa.setVmName(vmName);
         soa.setDatastore(datastore);
         return soa;
      } else {
         log.debug("[queryStorageObjectAssociation]Invalid query response for backingUUID : "
               + storageObjectId + " diskKey : " + diskKey + " virtual machine : " + vm
               + "datastore " + datastore);
         // The incomplete case still returns an association, with no fields set, so a caller
         // cannot use null to detect a miss and must check the fields.
         return soa;
      }
   }

   public String retrieveProviderUuid(String providerId) throws NotFound,
         QueryExecutionFault {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderUid] for providerId -" + providerId);
      }
      String xQueryName = "queryProviderUid";
      // Only two exception types leave this method. NotFound passes through unchanged, and any
      // other failure, including one from template lookup or deserialization, is logged and
      // replaced by QueryExecutionFault. The NotFound clause has to come before the Exception
      // clause; otherwise a miss would be wrapped as well.
      try {
         String xQuery =
               QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%PROVIDERID", providerId);
         // Provider uids are queried in the shared vasa documents, so the fixed vasa namespace is
         // used rather than a provider's own namespace.
         xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse response =
               qsClient.executeQuery(xQuery,
                     QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         Object[] obj = deserializer.extractFieldsFromQueryResponse(response);
         if (null != obj && obj.length != 0) {
            return (String)obj[0];
         }
         log.error("[retrieveProviderUid] uuid corresponding to the given providerId - "
               + providerId + " not found!");
         throw new NotFound();
      } catch (NotFound nf) {
         throw nf;
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   public Map<String, String> retrieveVpxVsanEnabledHosts() throws QueryExecutionFault {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVpxVsanEnabledHosts]");
      }
      String xQueryName = "queryVpxVsanEnabledHosts";

      // Any failure is logged and surfaced as QueryExecutionFault, and the original cause appears
      // only in the log.
      try {
         String xQuery =
               QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
         QueryResponse response =
               qsClient.executeQuery(xQuery,
                     QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
         return deserializer.extractMapFromQueryResponse(response);
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   public List retrieveVsanProviders() throws QueryExecutionFault {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVsanProviders] Retrieving the list of VSAN providers...");
      }
      String xQueryName = "queryVsanProviders";
      try {
         // Queried in the shared vasa namespace, and the deserializer's list is returned
         // unchanged.
         String xQuery = QueryMapperUtil.getXquery(xQueryName, VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse queryResponse =
               qsClient.executeQuery(xQuery,
                     QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         return deserializer.extractListFromQueryResponse(queryResponse);
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   public Map<String, ManagedObjectReference> retrieveVsanVpUrlMoRefMap(String vsanHostIplist)
         throws QueryExecutionFault {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveVsanHostMO] for hosts - " + vsanHostIplist);
      }
      Map<String, ManagedObjectReference> vpUrlMoRefMap =
            new HashMap<String, ManagedObjectReference>();
      String xQueryName = "retrieveVsanHostQsId";
      try {
         String xQuery = QueryMapperUtil.getXquery(xQueryName, VIM_DOCUMENT_NAMESPACE);
         // vsanHostIplist is inserted into the query exactly as given. The overload that fills
         // both VSAN maps builds it with hostList as a quoted, comma-separated list.
         xQuery = xQuery.replaceAll("%HOST_IP_LIST", vsanHostIplist);
         QueryResponse response =
               qsClient.executeQuery(xQuery,
                     QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
         Map<String, String> hostIpQsIdMap = deserializer.extractMapFromQueryResponse(response);
         // Each returned pair maps a host address to a host QsId. The address is turned into the
         // VSAN provider URL used as the key, and the QsId into the host MOR. A failure partway
         // through discards the partial map and throws QueryExecutionFault.
         for (Map.Entry<String, String> entry : hostIpQsIdMap.entrySet()) {
            String vpUrl = VasaProviderUtils.constructVsanVPUrl(entry.getKey());
            ManagedObjectReference moRef = QueryMapperUtil.getMoRefFromQsId(entry.getValue());
            if (log.isDebugEnabled()) {
               log.debug("[getMoRefFromQsId] MoRef for " + vpUrl + " is - " + moRef);
            }
            vpUrlMoRefMap.put(vpUrl, moRef);
         }
         return vpUrlMoRefMap;
      } catch (Exception e) {
         log.error("Error in retrieveVsanHostMO()", e);
         throw new QueryExecutionFault();
      }
   }

   /**
    * Retrieves the list of capabilities supported by the registered providers.
    * 
    * @param providerNamespaces
    *    List of registered providers
    * @return
    *    Map of provider namespace to capability list
    * @throws QueryExecutionFault
    *    if retrieving data from the query service fails
    */
   public Map<String, List> queryProviderCapabilities(String[] providerNamespaces)
      throws QueryExecutionFault {
      Map<String, List> providerToCapabilityMap = new HashMap<String, List>();
      try {
         String xquery = QueryMapperUtil.getXquery("queryProviderCapabilities", VASA_DOCUMENT_NAMESPACE);
         // Every given namespace gets an entry holding whatever list the deserializer returns,
         // even an empty one. Null or empty namespaces give an empty map. A failure in any
         // namespace discards the results already gathered.
         if (providerNamespaces != null && providerNamespaces.length > 0) {
            for (String providerNamespace : providerNamespaces) {
               if (log.isDebugEnabled()) {
                  log.debug("[queryProviderCapabilities] Querying capabilities for provider with namespace " + providerNamespace);
               }
               String xqueryWithNs = xquery.replaceAll("%NAMESPACE", providerNamespace);
               xqueryWithNs = xqueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
               QueryResponse queryResponse =
                     qsClient.executeQuery(xqueryWithNs,
                           QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
               List list = deserializer.extractListFromQueryResponse(queryResponse);
               providerToCapabilityMap.put(providerNamespace, list);
            }
         }
         return providerToCapabilityMap;
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   /*--------------------------------------------------------------
    * Queries of the inventory-service query manager (the path used when the
    * RISE feature is off). Each runs the named query of sms-xqueries.xml.
    -----------------------------------------------------------------*/

   /** The uids of all providers whose documents the query service holds. */
   @SuppressWarnings("unchecked")
   public List<String> retrieveProviderUuids() throws Exception {
      String xQuery = QueryMapperUtil.getXquery("queryProviderUids", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse response = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      Object[] obj = deserializer.extractFieldsFromQueryResponse(response);
      // A null result from the deserializer gives an empty list. Each value is cast to String, so
      // a non-string value raises ClassCastException.
      List<String> uids = new ArrayList<String>();
      if (obj != null) {
         for (Object o : obj) {
            uids.add((String) o);
         }
      }
      return uids;
   }

   /** The query-service id of a storage container. */
   public String retrieveVasaQsIdForContainer(String containerId) throws Exception {
      return retrieveVasaQsId("StorageContainer", containerId);
   }

   /** The uid of a provider known under the given id in the given namespace. */
   public String retrieveProviderUuid(String providerId, String providerNamespace)
         throws NotFound, QueryExecutionFault {
      // The provider id is prefixed with its namespace through getNamespacePrefixedObjectId before
      // the single-argument lookup runs, so that lookup's NotFound and QueryExecutionFault
      // behaviour applies unchanged.
      return retrieveProviderUuid(VasaProviderUtils.getNamespacePrefixedObjectId(
            providerNamespace, providerId));
   }

   /**
    * Fills the map of VSAN-enabled hosts (host name to VSAN array id) and the map of the URL of
    * each host's VSAN provider to the host.
    */
   public void retrieveVpxVsanEnabledHosts(Map<String, String> vsanEnabledHosts,
         Map<String, ManagedObjectReference> vsanVpUrlMoRefMap) throws QueryExecutionFault {
      // Results are added to the caller's maps, which are not cleared first. If the first query
      // fails, neither map changes; if the second query fails, vsanEnabledHosts already holds the
      // hosts.
      Map<String, String> hosts = retrieveVpxVsanEnabledHosts();
      vsanEnabledHosts.putAll(hosts);
      // The second query runs only when hosts were found, and it receives the host keys joined by
      // hostList; for example, keys h1 and h2 give 'h1','h2'.
      if (!hosts.isEmpty()) {
         vsanVpUrlMoRefMap.putAll(retrieveVsanVpUrlMoRefMap(hostList(hosts.keySet())));
      }
   }

   /** The hosts that can run an I/O filter provider: host address to query-service id. */
   @SuppressWarnings("unchecked")
   public Map<String, String> retrieveVpxIOFilterAvailableHosts() throws QueryExecutionFault {
      // Runs a fixed vim25 template, and any failure, logged with its cause, becomes
      // QueryExecutionFault.
      try {
         String xQuery = QueryMapperUtil.getXquery("queryVpxIOFilterAvailableHosts",
               VIM_DOCUMENT_NAMESPACE);
         QueryResponse response = qsClient.executeQuery(xQuery,
               QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE));
         return deserializer.extractMapFromQueryResponse(response);
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   /** The URL of each host's I/O filter provider, to the host. */
   public Map<String, ManagedObjectReference> retrieveIOFilterVpUrlMoRefMap(
         Map<String, String> hostIpQsIdMap) throws QueryExecutionFault {
      Map<String, ManagedObjectReference> vpUrlMoRefMap =
            new HashMap<String, ManagedObjectReference>();
      try {
         // No query runs here. Each host address is turned into its I/O filter provider URL, and
         // each QsId into a MOR. If two addresses produce the same URL, only the later pair is
         // kept.
         for (Map.Entry<String, String> entry : hostIpQsIdMap.entrySet()) {
            vpUrlMoRefMap.put(VasaProviderUtils.constructIOFilterVPUrl(entry.getKey()),
                  QueryMapperUtil.getMoRefFromQsId(entry.getValue()));
         }
         return vpUrlMoRefMap;
      } catch (Exception e) {
         log.error("Error in retrieveIOFilterVpUrlMoRefMap()", e);
         throw new QueryExecutionFault();
      }
   }

   /** The registered I/O filter providers: provider URL to uid. */
   @SuppressWarnings("unchecked")
   public Map<String, String> retrieveIOFilterProviders() throws QueryExecutionFault {
      try {
         // Queried in the shared vasa namespace, and the map is returned as the deserializer
         // builds it.
         String xQuery = QueryMapperUtil.getXquery("queryIOFilterProviders", VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
         xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
         QueryResponse response = qsClient.executeQuery(xQuery,
               QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
         return deserializer.extractMapFromQueryResponse(response);
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         throw new QueryExecutionFault();
      }
   }

   /** The backing storage pool ids of the given entities of a type: entity id to pool ids. */
   @SuppressWarnings("unchecked")
   public Map<String, String> retrieveEntityBackingStoragePoolsMap(String entityType,
         Set<String> entityIds, String namespace) throws Exception {
      String xQuery = QueryMapperUtil.getXquery("queryEntityBackingStoragePools",
            VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%typeName", entityType);
      // The ids become a quoted list through hostList, and an empty set gives an empty string for
      // %ID_LIST.
      xQuery = xQuery.replaceAll("%ID_LIST", hostList(entityIds));
      xQuery = xQuery.replaceAll("%NAMESPACE", namespace);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      QueryResponse response = qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE));
      return deserializer.extractMapFromQueryResponse(response);
   }

   /** The backing storage pools of the given ids in a namespace. */
   public BackingStoragePool[] retrieveSpecifiedBackingStoragePools(Set<String> poolIds,
         String namespace) throws Exception {
      String xQuery = QueryMapperUtil.getXquery("querySpecifiedBackingStoragePools",
            VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%ID_LIST", hostList(poolIds));
      xQuery = xQuery.replaceAll("%NAMESPACE", namespace);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      // toArray turns a null deserializer result into an empty array, so this method returns an
      // empty array rather than null.
      return toArray(deserializer.deserializeQueryResponse(qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE))),
            BackingStoragePool.class);
   }

   /**
    * The backing storage pools of an entity (any entity when none is given) in the given
    * namespaces.
    */
   public BackingStoragePool[] retrieveBackingStoragePools(String entityId, String entityType,
         String[] namespaces) throws Exception {
      List<BackingStoragePool> pools = new ArrayList<BackingStoragePool>();
      String xQuery = QueryMapperUtil.getXquery("queryBackingStoragePools", VASA_DOCUMENT_NAMESPACE);
      // namespaces must be non-null, because the for-each dereferences it. Each namespace's pools
      // are appended in array order.
      for (String ns : namespaces) {
         // A null type or id becomes an empty string in the query rather than leaving the
         // placeholder in place.
         String xQueryWithNs = xQuery.replaceAll("%typeName", entityType == null ? "" : entityType);
         xQueryWithNs = xQueryWithNs.replaceAll("%id", entityId == null ? "" : entityId);
         xQueryWithNs = xQueryWithNs.replaceAll("%NAMESPACE", ns);
         xQueryWithNs = xQueryWithNs.replaceAll("%VASA_API_VERSION", "1.5");
         pools.addAll(Arrays.asList(toArray(deserializer.deserializeQueryResponse(
               qsClient.executeQuery(xQueryWithNs,
                     QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE))),
               BackingStoragePool.class)));
      }
      return pools.toArray(new BackingStoragePool[pools.size()]);
   }

   /** As {@link #retrieveVasaDocument(String, String, String, Map)}, in the vasa namespace. */
   public boolean retrieveVasaDocument(String type, String fieldName, String id) throws Exception {
      // The four-argument version reads only the map's keys, so the value 1 has no effect. The
      // search covers only the single vasa namespace and still throws NotFound on a miss.
      return retrieveVasaDocument(type, fieldName, id,
            java.util.Collections.singletonMap(VASA_DOCUMENT_NAMESPACE, 1));
   }

   /** As {@link #retrieveArrayAssociatedWithLun(String, String, Map)}, in the vasa namespace. */
   public Object retrieveArrayAssociatedWithLun(String canonicalName, String xqueryName)
         throws Exception {
      // Searches only the vasa namespace; the first object of a non-empty result is returned, or
      // null otherwise.
      return retrieveArrayAssociatedWithLun(canonicalName, xqueryName,
            java.util.Collections.singletonMap(VASA_DOCUMENT_NAMESPACE, 1));
   }

   /** As {@link #retrieveEntityAssociatedWithMo(ManagedObjectReference, String, Map)}, in the vasa namespace. */
   public Object retrieveEntityAssociatedWithMo(ManagedObjectReference moRef, String xqueryName)
         throws Exception {
      // Searches only the vasa namespace; the first deserialized entity is returned, or null when
      // there is none.
      return retrieveEntityAssociatedWithMo(moRef, xqueryName,
            java.util.Collections.singletonMap(VASA_DOCUMENT_NAMESPACE, 1));
   }

   /** The MOR of the datastore backed by the LUN of the given id. */
   public ManagedObjectReference lookupVMFSDatastore(VasaProviderInt provider, String lunId)
         throws Exception {
      // Same path as the alarm-based overload, but it takes the LUN id directly. NotFound from the
      // QsId lookup still propagates to the caller.
      String storageLunQsId = retrieveVasaQsId("StorageLun", provider.getNamespace() + ":" + lunId);
      ManagedObjectReference moRef[] = retrieveMoRefs(null, storageLunQsId,
            "queryDatastoreAssociatedWithStorageLun");
      return moRef != null && moRef.length > 0 ? moRef[0] : null;
   }

   /** The MOR of the datastore backed by the file system of the given id. */
   public ManagedObjectReference lookupNFSDatastore(VasaProviderInt provider, String fileSystemId)
         throws Exception {
      String fsQsId = retrieveVasaQsId("StorageFileSystem",
            provider.getNamespace() + ":" + fileSystemId);
      ManagedObjectReference moRef[] = retrieveMoRefs(null, fsQsId,
            "queryDatastoreAssociatedWithFileSystem");
      return moRef != null && moRef.length > 0 ? moRef[0] : null;
   }

   /** The MOR of the VVol datastore backed by the container of the given id. */
   public ManagedObjectReference lookupVVolDatastore(VasaProviderInt provider, String containerId)
         throws Exception {
      // Unlike the LUN and file-system lookups, the container id is prefixed through
      // getNamespacePrefixedObjectId instead of a colon join built in this method.
      String containerQsId = retrieveVasaQsId("StorageContainer",
            VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), containerId));
      ManagedObjectReference moRef[] = retrieveMoRefs(null, containerQsId,
            "queryDatastoreAssociatedWithStorageContainer");
      return moRef != null && moRef.length > 0 ? moRef[0] : null;
   }

   /** The VVol datastores whose containers the provider of the given URL reports. */
   public ManagedObjectReference[] retrieveVvolDatastoreRelatedToProvider(String providerUrl)
         throws Exception {
      String xQuery = QueryMapperUtil.getXquery("queryVvolDatastoreRelatedToProvider",
            VIM_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%PROVIDER_URL", providerUrl);
      // The provider URL is inserted into the query exactly as given. Each returned QsId becomes a
      // MOR, and no result gives an empty array rather than null.
      Object[] qsIds = deserializer.extractFieldsFromQueryResponse(qsClient.executeQuery(xQuery,
            QueryMapperUtil.constructQueryOptions(VPX_PRODUCT_NAMESPACE)));
      List<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>();
      if (qsIds != null) {
         for (Object qsId : qsIds) {
            moRefs.add(QueryMapperUtil.getMoRefFromQsId((String) qsId));
         }
      }
      return moRefs.toArray(new ManagedObjectReference[moRefs.size()]);
   }

   /** The storage containers of the given ids (all of them when none is given). */
   public StorageContainerResult retrieveStorageContainerResult(StorageContainerSpec spec)
         throws Exception {
      // A null spec or a null id array means no filter, and %ID_LIST becomes empty. Otherwise the
      // ids pass through a HashSet, so duplicates are dropped and order is lost: c1, c1, c2 give
      // 'c1','c2' in some order.
      String[] ids = spec == null ? null : spec.getContainerId();
      String xQuery = QueryMapperUtil.getXquery("queryStorageContainer", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%ID_LIST",
            ids == null ? "" : hostList(new HashSet<String>(Arrays.asList(ids))));
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      StorageContainer[] containers = toArray(deserializer.deserializeQueryResponse(
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE))),
            StorageContainer.class);
      // The result always holds an array, which is empty when nothing matches.
      StorageContainerResult result = new StorageContainerResult();
      result.setStorageContainer(containers);
      return result;
   }

   /** The storage containers that back VVol datastores. */
   public StorageContainerResult retrieveVvolStorageContainerResult() throws Exception {
      // Same path as retrieveStorageContainerResult, but with its own fixed template and no id
      // filter.
      String xQuery = QueryMapperUtil.getXquery("queryVvolStorageContainer", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%NAMESPACE", VASA_DOCUMENT_NAMESPACE);
      xQuery = xQuery.replaceAll("%VASA_API_VERSION", "1.5");
      StorageContainerResult result = new StorageContainerResult();
      result.setStorageContainer(toArray(deserializer.deserializeQueryResponse(
            qsClient.executeQuery(xQuery,
                  QueryMapperUtil.constructQueryOptions(VASA_PRODUCT_NAMESPACE))),
            StorageContainer.class));
      return result;
   }

   /** The values as a quoted, comma-separated list for a query: 'a','b'. */
   private static String hostList(Set<String> values) {
      // Commas go only between entries, and embedded single quotes are doubled; for example,
      // values a and b'c give 'a','b''c'. Entries follow the set's iteration order, and an empty
      // set gives an empty string.
      StringBuilder list = new StringBuilder();
      for (String v : values) {
         if (list.length() > 0) {
            list.append(',');
         }
         list.append('\'').append(v.replace("'", "''")).append('\'');
      }
      return list.toString();
   }

   /**
    * Creates an array of the exact component type by reflection, so callers get a real
    * BackingStoragePool[] or StorageContainer[]. Null input yields a zero-length array, and an
    * element of another type makes arraycopy throw ArrayStoreException.
    */
   private static <T> T[] toArray(Object[] objects, Class<T> type) {
      @SuppressWarnings("unchecked")
      T[] array = (T[]) java.lang.reflect.Array.newInstance(type, objects == null ? 0 : objects.length);
      if (objects != null) {
         System.arraycopy(objects, 0, array, 0, objects.length);
      }
      return array;
   }
}
