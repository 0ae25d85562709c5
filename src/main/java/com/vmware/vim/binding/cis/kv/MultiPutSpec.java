package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification of a batch put: the puts of each provider.
 */
@wsdlName("KVMultiPutSpec")
@versionClass(version1.class)
@data
@propertyOrder({"batchPutSpec"})
public interface MultiPutSpec extends DynamicData {
   @versionClass(version1.class)
   MultiPutSpec.BatchPutSpec[] getBatchPutSpec();
   @versionClass(version1.class)
   void setBatchPutSpec(MultiPutSpec.BatchPutSpec[] batchPutSpec);

   /**
    * The puts of one provider.
    */
   @versionClass(version1.class)
   @wsdlName("KVMultiPutSpecBatchPutSpec")
   @data
   @propertyOrder({"provider", "puts"})
   public static interface BatchPutSpec extends DynamicData {
      @versionClass(version1.class)
      String getProvider();
      @versionClass(version1.class)
      void setProvider(String provider);
      @versionClass(version1.class)
      PutSpec[] getPuts();
      @versionClass(version1.class)
      void setPuts(PutSpec[] puts);
   }
}
