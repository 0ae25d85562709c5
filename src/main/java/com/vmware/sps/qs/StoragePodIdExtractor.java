package com.vmware.sps.qs;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;

/**
 * Reads the storage pods (datastore clusters) of a query result: the item texts are their
 * query-service ids, urn:vmomi:type:value:server guid.
 */
public class StoragePodIdExtractor implements QsQueryResultCallback<ManagedObjectReference[]> {

   @Override
   public ManagedObjectReference[] resolveQueryResult(InputStream inputStream) throws QsQueryException {
      String[] ids = new ItemContentGetter().resolveQueryResult(inputStream);
      ManagedObjectReference[] refs = new ManagedObjectReference[ids.length];
      for (int i = 0; i < ids.length; i++) {
         refs[i] = moRefFromQsId(ids[i].trim());
      }
      return refs;
   }

   static ManagedObjectReference moRefFromQsId(String qsId) throws QsQueryException {
      String[] parts = qsId.split(":");
      if (parts.length < 4 || !"urn".equals(parts[0]) || !"vmomi".equals(parts[1])) {
         throw new QsQueryException("Not a managed object id: " + qsId);
      }
      ManagedObjectReference ref = new ManagedObjectReference(parts[2], parts[3]);
      if (parts.length > 4) {
         ref.setServerGuid(parts[4]);
      }
      return ref;
   }
}
