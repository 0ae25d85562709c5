package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * HA additional cluster settings for Metro Cluster.
 */
@versionClass(dev.class)
@wsdlName("ClusterDasMetroHASettings")
@data
@propertyOrder({ "enabled" })
public interface DasMetroHASettings extends DynamicData {

   /**
    * Flag to indicate whether or not to enable cluster for non-uniform host
    * access configuration.
    */
   @optional
   @versionClass(dev.class)
   @Deprecated
   public java.lang.Boolean isEnabled();

   /**
    * Flag to indicate whether or not to enable cluster for non-uniform host
    * access configuration.
    */
   @optional
   @versionClass(dev.class)
   public java.lang.Boolean getEnabled();

   /**
    * Flag to indicate whether or not to enable cluster for non-uniform host
    * access configuration.
    */
   @optional
   @versionClass(dev.class)
   public void setEnabled(java.lang.Boolean enabled);
}
