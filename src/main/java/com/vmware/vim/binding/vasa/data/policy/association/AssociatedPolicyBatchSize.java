package com.vmware.vim.binding.vasa.data.policy.association;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Associated Policy Batch Size
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaAssociatedPolicyBatchSize")
@data
@propertyOrder({"key", "batchSize"})
public interface AssociatedPolicyBatchSize extends DynamicData {
   /**
    * Key
    */
   @versionClass(v7_0.class)
   String getKey();

   /**
    * Sets key
    */
   @versionClass(v7_0.class)
   void setKey(String key);

   /**
    * Batch size
    */
   @versionClass(v7_0.class)
   int getBatchSize();

   /**
    * Sets batch size
    */
   @versionClass(v7_0.class)
   void setBatchSize(int batchSize);
}
