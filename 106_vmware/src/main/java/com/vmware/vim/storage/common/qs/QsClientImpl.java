/*
 * Query Service client that gets a QueryDispatcher through ServiceProxyFactory using the shared
 * QsProxyStrategy singleton, then runs queries or pulls a provider feed with it. The constructor
 * sets the strategy and reads the vCenter instance UUID from the admin connection, and getFeed
 * later uses that UUID. executeQueryWithStringResult calls executeQuery and reads the whole
 * response stream into a string. Every dispatcher failure is rethrown as QsQueryException.
 */
package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.ProxyStrategy;
import com.vmware.vim.storage.common.util.ServiceProxyFactory;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.storage.common.util.VpxdConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of all the Query Service APIs (and their variations) that are
 * exposed by Query Service
 */
public class QsClientImpl implements QsClient {

   private static ProxyStrategy proxyStrategy = null;
   /**
    * Chunk size for readContent; the output buffer starts at twice this, 20480 bytes.
    */
   private final int DEFAULT_BUFFER_SIZE = 10240;
   private static final Log log = LogFactory.getLog(QsClientImpl.class);

   /**
    * vCenter instance UUID read once in the constructor and passed to getProviderFeed for every
    * feed request.
    */
   private String serverGuid = null;

   public QsClientImpl() {
      proxyStrategy = QsProxyStrategy.getInstance();
      VpxdConnection adminCxn = VpxdConnectionFactory.getAdminConnection();
      serverGuid = adminCxn.getVpxInstanceUuid();
   }

   @Override
   public QueryDispatcher.QueryResponse executeQuery(String query,
         Map<String, Object> options)
         throws QsQueryException {

      // A dispatcher is fetched on every call rather than cached; "QueryDispatcher" is the name
      // QsProxyStrategy.getDelegateObject matches to return the client's dispatcher.
      QueryDispatcher dispatcher = (QueryDispatcher) ServiceProxyFactory
            .getServiceObject(QueryDispatcher.class,
                  "QueryDispatcher", proxyStrategy);
      try {
         QueryDispatcher.QueryResponse response = dispatcher.query(query, options);
         return response;
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   @Override
   public String executeQueryWithStringResult(String query,
         Map<String, Object> options)
         throws QsQueryException {

      try {

         // A QsQueryException thrown here is caught below and wrapped again in a new
         // QsQueryException.
         QueryDispatcher.QueryResponse content = executeQuery(query, options);

         InputStream is = content.getResponseStream();
         String queryResult = null;
         // The stream is closed in finally even when reading fails; an error on close is only
         // logged, so the read result or read error is what the caller sees.
         try {
            queryResult = readContent(is);
         } finally {
            try {
               is.close();
            } catch (IOException e) {
               // Unexpected
               log.warn("Error when closing QS response stream", e);
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("[executeQueryWithStringResult] Result of the query - "
                  + queryResult);
         }
         return queryResult;
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   @Override
   public PullAtomFeed getFeed(long gen)
         throws QsQueryException {
      QueryDispatcher dispatcher = (QueryDispatcher) ServiceProxyFactory
            .getServiceObject(QueryDispatcher.class,
                  "QueryDispatcher", proxyStrategy);

      try {
         PullAtomFeed response = dispatcher.getProviderFeed(serverGuid, gen);
         return response;
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   /**
    * Utility function to convert InputStream to a string.
    *
    * @param content
    *           the input stream to be converted
    * @return the contents of the input stream as a string
    * @throws IllegalStateException
    * @throws IOException
    *            if there is a problem in reading the data from input stream
    */
   private String readContent(InputStream content)
         throws IllegalStateException, IOException {

      int bytesRead = 0;
      int pos = 0;

      ByteArrayOutputStream bstream =
            new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE * 2);
      byte[] byteArray = new byte[DEFAULT_BUFFER_SIZE];

      // Each read fills the rest of the current buffer; the loop ends once read returns 0 or -1.
      while ((bytesRead = content.read(byteArray, pos,
            byteArray.length - pos)) > 0) {
         pos += bytesRead;

         // We have filled up the buffer, so drain the buffer
         if (pos == byteArray.length) {
            bstream.write(byteArray);
            byteArray = new byte[DEFAULT_BUFFER_SIZE];
            pos = 0;
         }
      }

      // Writes the partly filled last buffer; for an empty stream pos is 0, nothing is written and
      // the result is an empty string.
      bstream.write(byteArray, 0, pos);

      // Decodes the bytes with the platform default charset.
      return bstream.toString();
   }
}
