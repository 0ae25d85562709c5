/*
 * Answers client queries for cm:Service objects in the same way as the server adapter. Services
 * that match the constraint come from the DataRetriever and are sorted in place when an order is
 * requested. They are then passed to the base class's createResultSet, which calls back
 * getPropertyValues and getUri for the returned services, both delegating to the retriever or
 * CmReferenceUtil.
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
import com.vmware.vsphere.client.cm.util.InternalServiceInfo;
import com.vmware.vsphere.client.cm.util.ServiceInfoComparator;

import java.net.URI;

@type("cm:Service")
public class ServicesDataProviderAdapter extends CmDataProviderAdapterBase<InternalServiceInfo> {

   private final DataRetriever _retriever;

   public ServicesDataProviderAdapter(final DataRetriever retriever,
                                      final CmAuthorizationService authService) {

      super(authService);
      this._retriever = retriever;
   }

   @Override
   protected ResultSet processQueryInternal(Constraint constraint,
                                            QuerySpec querySpec) {

      DataRetrieverResult serviceInfos = _retriever.retrieveServices(constraint);
      ResultSpec resultSpec = querySpec.resultSpec;

      // Sorting runs when there is a result spec with an order and a maxResultCount that is null
      // or above zero. Unlike the server adapter, it does not skip empty or one-element results.
      if (resultSpec != null
            && (resultSpec.maxResultCount == null || resultSpec.maxResultCount.intValue() > 0)
            && resultSpec.order != null) {
         // Besides the order and the service value extractor, the comparator receives the full
         // result array that is being sorted. The cast assumes the retriever returned an
         // InternalServiceInfo array.
         serviceInfos.sort(new ServiceInfoComparator(resultSpec.order,
                                                     _retriever.getServiceValueExtractor(),
                                                     (InternalServiceInfo[]) serviceInfos.getResult()));
      }
      return createResultSet(querySpec, serviceInfos);
   }

   @Override
   protected Object[][] getPropertyValues(InternalServiceInfo[] services, String[] properties) {
      return _retriever.getServiceValues(services, properties);
   }

   @Override
   protected URI getUri(InternalServiceInfo service) {
      return CmReferenceUtil.getServiceReference(service);
   }
}
