package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for data returned from preparing a restore operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpPrepareRestoreOpResult")
@data
@propertyOrder({"transportProviderResults"})
public interface PrepareRestoreOpResult extends DynamicData {

   /**
    * Gets map from transport provider name to PE specific info.
    * Optional operation.
    * @return The transportProviderResults
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults();

   /**
    * Sets map from transport provider name to PE specific info.
    * Optional operation.
    * @param transportProviderResults The transportProviderResults
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(KeyValue[] transportProviderResults);
}
