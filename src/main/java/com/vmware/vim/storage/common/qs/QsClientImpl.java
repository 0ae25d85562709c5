/*
 * Runs queries, feed reads and a status check against the Query Service through a QueryDispatcher
 * proxy. Each public method gets the dispatcher from ServiceProxyFactory with the QsProxyStrategy
 * singleton, which holds the shared logged-in client, then makes one dispatcher call. Failures
 * inside that call are rethrown as QsQueryException. Response bodies are drained by readContent
 * into a string, and the stream is closed in a finally block with close errors only logged.
 */
package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.PropertyFilterSpec;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.ServiceProxyFactory;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QsClientImpl implements QsClient {

   /**
    * buffer byte array size
    */
   private final int DEFAULT_BUFFER_SIZE = 10 * 1024;

   /**
    * Log for this class
    */
   private static final Log log = LogFactory.getLog(QsClientImpl.class);

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.storage.common.qs.QsClient#executeQuery(java.lang.String, java.util.Map)
    */
   @Override
   public QueryDispatcher.QueryResponse executeQuery(String vqlQuery, Map<String, Object> options) throws QsQueryException {
      // The proxy is fetched before the try, so a failure to obtain it propagates as-is rather
      // than as a QsQueryException.
      final QueryDispatcher dispatcher =
         ServiceProxyFactory.getServiceObject(QueryDispatcher.class, "QueryDispatcher", QsProxyStrategy.getInstance());
      try {
         return dispatcher.query(vqlQuery, options);
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.storage.common.qs.QsClient#executeQueryWithStringResult(java.lang.String, java.util.Map)
    */
   @Override
   public String executeQueryWithStringResult(String vqlQuery, Map<String, Object> options) throws QsQueryException {
      try {
         // Any exception from here on, including a QsQueryException thrown by executeQuery, is
         // caught below and wrapped in a new QsQueryException.
         QueryDispatcher.QueryResponse content = executeQuery(vqlQuery, options);
         InputStream is = content.getResponseStream();
         String queryResult = null;
         try {
            queryResult = readContent(is);
         } finally {
            // Closing in finally releases the stream even when reading fails; a close error is
            // only logged, so it never replaces the read result or the read error.
            try {
               is.close();
            } catch (IOException e) {
               log.warn("Error when closing QS response stream", e);
            }
         }
         // The guard avoids building a possibly large log string when debug logging is off.
         if (log.isDebugEnabled()) {
            log.debug("[executeQueryWithStringResult] Result of the query - " + queryResult);
         }
         return queryResult;
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.storage.common.qs.QsClient#getFeed(long)
    */
   @Override
   public PullAtomFeed getFeed(long fromSequenceId) throws QsQueryException {
      final QueryDispatcher dispatcher =
         ServiceProxyFactory.getServiceObject(QueryDispatcher.class, "QueryDispatcher", QsProxyStrategy.getInstance());
      try {
         // This overload reads the feed of the provider identified by the VPX instance UUID taken
         // from the admin SSO connection.
         final VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
         final String serverGuid = adminCxn.getVpxInstanceUuid();
         return dispatcher.getProviderFeed(serverGuid, fromSequenceId);
      } catch (Exception e) {
         throw new QsQueryException(e);
      }

   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.storage.common.qs.QsClient#getFeed(java.lang.String, com.vmware.vim.query.client.PropertyFilterSpec, long)
    */
   @Override
   public PullAtomFeed getFeed(String providerUUID, PropertyFilterSpec filterSpec, long fromSequenceId)
                               throws QsQueryException {
      final QueryDispatcher dispatcher =
         ServiceProxyFactory.getServiceObject(QueryDispatcher.class, "QueryDispatcher", QsProxyStrategy.getInstance());
      try {
         // The caller supplies the provider UUID and filter, so no UUID lookup is done here.
         return dispatcher.getProviderFeed(providerUUID, filterSpec, fromSequenceId);
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }

   /**
    * Reads a content from an input stream.
    * @param content
    * @return
    * @throws IllegalStateException
    * @throws IOException
    */
   private String readContent(InputStream content) throws IllegalStateException, IOException {
      // Accumulates the stream in fixed 10,240-byte chunks and copies each full chunk into a
      // growable buffer. Reading stops at end of stream, and the result is the whole body as one
      // string.
      int bytesRead = 0;
      int pos = 0;
      ByteArrayOutputStream bstream = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE * 2);
      byte[] byteArray = new byte[DEFAULT_BUFFER_SIZE];
      while (true) {
         // The read fills the remainder of the current chunk. Because a full chunk is replaced at
         // once, the requested length is never zero.
         bytesRead = content.read(byteArray, pos, byteArray.length - pos);
         // A return of -1 at end of stream ends the loop; the test also stops on a zero return.
         if (bytesRead <= 0) {
            break;
         }
         pos += bytesRead;
         // For example, 25,600 bytes yield two flushed 10,240-byte chunks and leave pos at 5,120
         // for the final partial write.
         if (pos == byteArray.length) {
            bstream.write(byteArray);
            byteArray = new byte[DEFAULT_BUFFER_SIZE];
            pos = 0;
         }
      }
      bstream.write(byteArray, 0, pos);
      // The bytes are decoded with the platform default charset.
      return bstream.toString();
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.storage.common.qs.QsClient#verifyISConnection()
    */
   @Override
   public void verifyISConnection() throws QsQueryException {
      final QueryDispatcher dispatcher =
         ServiceProxyFactory.getServiceObject(QueryDispatcher.class, "QueryDispatcher", QsProxyStrategy.getInstance());
      try {
         // The status body is read only to prove the service answers end to end, and its content
         // is discarded; any failure becomes a QsQueryException.
         QueryDispatcher.QueryResponse content = dispatcher.getStatus();
         InputStream is = content.getResponseStream();
         // A null stream counts as success, with nothing to drain or close.
         if (is != null) {
            try {
               readContent(is);
            } finally {
               try {
                  is.close();
               } catch (IOException e) {
                  log.warn("Error when closing QS response stream", e);
               }
            }
         }
      } catch (Exception e) {
         throw new QsQueryException(e);
      }
   }
}
