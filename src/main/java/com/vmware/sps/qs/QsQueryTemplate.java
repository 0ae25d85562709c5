package com.vmware.sps.qs;

import com.vmware.sps.util.SpsConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.qs.QsProxyStrategy;
import com.vmware.vim.storage.common.util.ServiceProxyFactory;

import java.io.InputStream;

/**
 * Runs a query on the query service and hands its result stream to a {@link QsQueryResultCallback}.
 * The queries go through the storage library's query-service client (found through the component
 * manager, logged in with the solution user's SAML token, logged in again when its session ends).
 * (The data-service ticket of {@link QsAuthenticationProvider} finds the query service through the
 * management server's service directory, which the built binding does not carry.)
 */
public class QsQueryTemplate {
   private QueryDispatcher _dispatcher;

   private synchronized QueryDispatcher getDispatcher() {
      if (_dispatcher == null) {
         _dispatcher = ServiceProxyFactory.getServiceObject(QueryDispatcher.class, "QueryDispatcher",
               QsProxyStrategy.getInstance());
      }
      return _dispatcher;
   }

   public <T> T query(String query, QsQueryResultCallback<T> callback) throws QsQueryException {
      try {
         InputStream result = getDispatcher().query(query, null).getResponseStream();
         try {
            return callback.resolveQueryResult(result);
         } finally {
            result.close();
         }
      } catch (QsQueryException e) {
         throw e;
      } catch (Exception e) {
         throw new QsQueryException("Query service query failed: " + query, e);
      }
   }

   /**
    * The query-service id of a management-server object: urn:vmomi:type:value:server guid (the
    * reference's own, else the management server's).
    */
   public static String getQsIdFromMoRef(ManagedObjectReference moRef) {
      String guid = moRef.getServerGuid() != null ? moRef.getServerGuid() : SpsConfiguration.getVcGuid();
      return "urn:vmomi:" + moRef.getType() + ":" + moRef.getValue() + ":" + guid;
   }
}
