/*
 * Hands out result callbacks: each getter makes a new instance, except getEntityPropertyGetter,
 * which returns the shared EntityPropertyGetter.
 */
package com.vmware.sps.qs;

import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class QsQueryResultCallbackFactory {
   
   public QsQueryResultCallback<StorageCapabilityInfo[]> getStorageCapExtractor() {
      return new StorageCapabilityExtractor();
   }
   
   public QsQueryResultCallback<ManagedObjectReference[]> getStoragePodIdExtractor() {
      return new StoragePodIdExtractor();
   }
 
   public QsQueryResultCallback<String[]> getItemContentGetter() {
      return new ItemContentGetter();
   }
   
   public QsQueryResultCallback<String> getEntityPropertyGetter() {
     return EntityPropertyGetter.getInstance();
   }
}
