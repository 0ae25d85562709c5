package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification of a batch delete: the deletes of each provider.
 */
@wsdlName("KVMultiDeleteSpec")
@versionClass(version1.class)
@data
@propertyOrder({"batchDeleteSpec"})
public interface MultiDeleteSpec extends DynamicData {
   @versionClass(version1.class)
   MultiDeleteSpec.BatchDeleteSpec[] getBatchDeleteSpec();
   @versionClass(version1.class)
   void setBatchDeleteSpec(MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec);

   /**
    * The deletes of one provider.
    */
   @versionClass(version1.class)
   @wsdlName("KVMultiDeleteSpecBatchDeleteSpec")
   @data
   @propertyOrder({"provider", "deletes"})
   public static interface BatchDeleteSpec extends DynamicData {
      @versionClass(version1.class)
      String getProvider();
      @versionClass(version1.class)
      void setProvider(String provider);
      @versionClass(version1.class)
      DeleteSpec[] getDeletes();
      @versionClass(version1.class)
      void setDeletes(DeleteSpec[] deletes);
   }
}
