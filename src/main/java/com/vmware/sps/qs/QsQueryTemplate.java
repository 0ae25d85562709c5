package com.vmware.sps.qs;

import com.vmware.sps.util.SpsConfiguration;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;

/**
 * Runs a query on the query service and hands its result stream to a {@link QsQueryResultCallback}.
 * The query-service client is made on first use, from a management-server connection of the
 * service's {@link SpsQsConnector} and the data-service ticket that it yields.
 */
public class QsQueryTemplate {
   private final SpsQsConnector _connector;
   private final QsAuthenticationProvider _authProvider = new QsAuthenticationProvider();
   private ProviderClient _client;

   public QsQueryTemplate(SpsQsConnector connector) {
      _connector = connector;
   }

   public synchronized ProviderClient getClient() throws Exception {
      if (_client == null) {
         _client = _authProvider.createQSClient(_connector.connect().getVmomiClient());
      }
      return _client;
   }

   public <T> T query(String query, QsQueryResultCallback<T> callback) throws QsQueryException {
      try {
         InputStream result = getClient().getQueryDispatcher().query(query, null).getResponseStream();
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
