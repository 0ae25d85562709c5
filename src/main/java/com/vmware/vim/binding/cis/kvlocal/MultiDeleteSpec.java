package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification for a batch delete: the deletes of each provider.
 */
@versionClass(version1.class)
@wsdlName("LocalKVMultiDeleteSpec")
@data
@propertyOrder({"batchDeleteSpec"})
public interface MultiDeleteSpec extends DynamicData {
   @versionClass(version1.class)
   BatchDeleteSpec[] getBatchDeleteSpec();
   @versionClass(version1.class)
   void setBatchDeleteSpec(BatchDeleteSpec[] batchDeleteSpec);

   /**
    * The deletes of one provider.
    */
   @versionClass(version1.class)
   @wsdlName("LocalKVMultiDeleteSpecBatchDeleteSpec")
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
