package com.vmware.vim.query.client;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Dispatcher to allow making queries to the query service.
 */
public interface QueryDispatcher {

   /**
    * The response to a query submitted to the query service.
    */
   public interface QueryResponse {

      /**
       * Gets stream to read the response data.
       * 
       * It is up to caller to close the stream after the response is used.
       *
       * @return Response data.
       * @throws ClientException Errors encountered processing the response.
       */
      InputStream getResponseStream() throws ClientException;

      /**
       * Gets the metadata associated with this response.
       *
       * @return Response metadata.
       */
      Map<String, String> getMetadata();
   }
   
   /**
    * Optional parameters pass to the query service 
    *
    */
   public enum QueryOption {
   
      /**
       * Run using fed query
       */
      FEDERATED,
   
      /**
       * Uilize target specific cache which is filled with product specific
       * object UUIDs between the proxying CIS instance and the destination
       */
      TARGET_SPECIFIC_PRODUCT,
   
      /**
       * Utilize target specific object UUID cache which is filled with the 
       * object UUIDs between the proxying CIS instance and the destination.
       */
      TARGET_SPECIFIC_UUID,
   
      /**
       * Use fed-query multi-cast discovery.
       */
      FEDERATED_MULTICAST,
      
      /**
       * Source version vector
       */
      SOURCE_VERSION_VECTOR,
      
      /**
       * Source version timeout in MS
       */
      SOURCE_VERSION_TIMEOUT_MS,
      
      /**
       * Return deleted docs
       */
      RETURN_DELETED_DOCS
   };

   /**
    * Submits a query to the query service.
    *
    * It is up to the caller to use the object returned
    * to read the response.
    *
    * @param query CMQL query
    * @param reqContext Request context for the query
    * @return Object providing access to response data.
    * @exception If query is invalid, or there is an error during processing.
    */
   QueryResponse query(String query, Map<String, Object> reqContext) 
         throws ClientException;

   /**
    * Gets the document for the specified object ID.
    *
    * @param objectId Object ID of the document to be retrieved
    * @param options  Optional query options
    * @return Object providing access to response data.
    * @throws ClientException
    */
   QueryResponse getDocument(URI objectId, QName[] options)
         throws ClientException;

   /**
    * Gets an initial atom feed for the specified provider.
    * This method is only provided for the sake of backward compatibility.
    * Otherwise, use one of the pull methods.
    * 
    * @param providerId Provider ID
    * @param options Options used to control the query response.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   @Deprecated
   QueryResponse getProviderAtomFeed(String providerId, long options)
         throws ClientException;

   /**
    * Gets an initial provider feed for the specified provider.
    *
    * @param providerId Provider ID
    * @param options Options used to control the query response.
    * @exception If query is invalid, or there is an error during processing.
    *
    * @return Object providing access to response data.
    */
   PullAtomFeed getProviderFeed(String providerId, long options)
         throws ClientException;

   /**
    * Gets an initial provider feed for the specified provider and the
    * specified filter.
    *
    * @param providerId Provider ID
    * @param filter Filter used to strip the response
    * @param options Options used to control the query response.
    * @exception If query is invalid, or there is an error during processing.
    *
    * @return Object providing access to response data.
    */
   PullAtomFeed getProviderFeed(
         String providerId, ObjectFilterSpec filter, long options)
   throws ClientException;

   /**
    * Gets an initial provider feed for the specified
    * provider and the specified query filter.
    *
    * @param providerId Provider ID
    * @param filter Filter used to strip the response
    * @param options Options used to control the query response.
    * @exception If query is invalid, or there is an error during processing.
    *
    * @return Object providing access to response data.
    */
   PullAtomFeed getProviderFeed(
         String providerId, PropertyFilterSpec filter, long options)
   throws ClientException;

   /**
    * Gets an initial provider feed for the specified
    * provider and the specified query filter.
    *
    * @param providerId Provider ID
    * @param filter Filter used to strip the response
    * @param options Options used to control the query response.
    * @exception If query is invalid, or there is an error during processing.
    *
    * @return Object providing access to response data.
    */
   PullAtomFeed getProviderFeed(
         String providerId, QueryFilterSpec filter, long options)
   throws ClientException;

   /**
    * Gets an initial provider content feed for the specified provider.
    * 
    * @param providerId Provider ID
    * @param options Options used to control the query response.
    * @param useCompositionFilter <code>true</code> if composition filters should
    *                            be applied to the content response; 
    *                            <code>false</code> otherwise.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   ContentAtomFeed getProviderContentFeed(
         String providerId, long options, boolean useCompositionFilter)
   throws ClientException;

   /**
    * Gets an initial provider content feed for the specified provider 
    * and the specified filter.
    *
    * @param providerId Provider ID
    * @param filter Object filter used to strip the response
    * @param options Options used to control the query response.
    * @param useCompositionFilter <code>true</code> if composition filters should
    *                            be applied to the content response; 
    *                            <code>false</code> otherwise.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   ContentAtomFeed getProviderContentFeed(
         String providerId, ObjectFilterSpec filter, long options,
         boolean useCompositionFilter)
   throws ClientException;

   /**
    * Gets an initial provider content feed for the specified 
    * provider and the specified query filter.
    *
    * @param providerId Provider ID
    * @param filter Property filter used to strip the response
    * @param options Options used to control the query response.
    * @param useCompositionFilter <code>true</code> if composition filters should
    *                            be applied to the content response; 
    *                            <code>false</code> otherwise.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   ContentAtomFeed getProviderContentFeed(
         String providerId, PropertyFilterSpec filter, long options,
         boolean useCompositionFilter)
   throws ClientException;

   /**
    * Gets an initial provider content feed for the specified 
    * provider and the specified query filter.
    *
    * @param providerId Provider ID
    * @param filter Query filter used to strip the response
    * @param options Options used to control the query response.
    * @param useCompositionFilter <code>true</code> if composition filters should
    *                            be applied to the content response; 
    *                            <code>false</code> otherwise.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   ContentAtomFeed getProviderContentFeed(
         String providerId, QueryFilterSpec filter, long options, 
         boolean useCompositionFilter)
   throws ClientException;

   /**
    * Gets an initial provider content feed for the specified 
    * provider and the specified value filter.
    *
    * @param providerId Provider ID
    * @param filter Value filter used to strip the response
    * @param options Options used to control the query response.
    * @param useCompositionFilter <code>true</code> if composition filters should
    *                            be applied to the content response; 
    *                            <code>false</code> otherwise.
    * @exception If query is invalid, or there is an error during processing.
    * 
    * @return Object providing access to response data.
    */
   ContentAtomFeed getProviderContentFeed(
         String providerId, ValueFilterSpec filter, long options, 
         boolean useCompositionFilter)
   throws ClientException;

   /**
    * Get the status of the query service.
    *
    * @return Response containing status of the query service.
    * @exception If query is invalid, or there is an error during processing.
    */
   QueryResponse getStatus() throws ClientException;

   /**
    * Runs a test query and measures how long the service takes to answer it.
    *
    * @return the latency in milliseconds
    */
   long getTestQueryLatency(long timeoutMs) throws ClientException;
   
   /**
    * Gets the metadata associated with the given object ID.
    * 
    * @return Response metadata.
    */
   Map<String, String> getMetadata(URI objectId);

}
