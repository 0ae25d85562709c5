/*
 * Answers client queries for cm:Server objects. processQueryInternal fetches the servers that
 * match the constraint from the shared DataRetriever, sorts them in place when the result spec
 * asks for an order, and passes them to the base class's createResultSet. The base class calls
 * back into getPropertyValues and getUri for the servers it returns, and both of these delegate to
 * the retriever or to CmReferenceUtil.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.type;
import com.vmware.vsphere.client.cm.util.CmAuthorizationService;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.DataRetriever;
import com.vmware.vsphere.client.cm.util.DataRetrieverResult;
import com.vmware.vsphere.client.cm.util.InternalServerInfo;
import com.vmware.vsphere.client.cm.util.ServerComparator;

import java.net.URI;

/**
 * Data provider adapter for servers (cm:Server)
 * Retrieves server data via the data retriever and returns ResultSet
 * to the CLIENT
 */
@type("cm:Server")
public class ServersDataProviderAdapter extends CmDataProviderAdapterBase<InternalServerInfo> {

   private final DataRetriever _retriever;

   public ServersDataProviderAdapter(final DataRetriever retriever,
         final CmAuthorizationService authService) {

      super(authService);
      this._retriever = retriever;
   }

   @Override
   protected ResultSet processQueryInternal(Constraint constraint,
         QuerySpec querySpec) {

      DataRetrieverResult servers = _retriever.retrieveServers(constraint);
      ResultSpec resultSpec = querySpec.resultSpec;

      // Sorting is skipped when there is no result spec or no order, when maxResultCount is 0 or
      // negative, or when at most one server came back. For example, maxResultCount 0 with an
      // order set leaves the list unsorted. The cast assumes the retriever's result is an
      // InternalServerInfo array.
      if (resultSpec != null
            && (resultSpec.maxResultCount == null || resultSpec.maxResultCount.intValue() > 0)
            && resultSpec.order != null
            && ((InternalServerInfo[]) servers.getResult()).length > 1) {
         // The comparator reads each sort key through the retriever's server value extractor.
         servers.sort(new ServerComparator(resultSpec.order, _retriever.getServerValueExtractor()));
      }
      return createResultSet(querySpec, servers);
   }

   @Override
   protected Object[][] getPropertyValues(InternalServerInfo[] servers, String[] properties) {
      return _retriever.getServerValues(servers, properties);
   }

   @Override
   protected URI getUri(InternalServerInfo server) {
      return CmReferenceUtil.getServerReference(server);
   }
}
