package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a cluster is reconfigured.
 */
@versionClass(version2.class)
@wsdlName("ClusterReconfiguredEvent")
@data
@propertyOrder("configChanges")
public interface ClusterReconfiguredEvent extends ClusterEvent {
   /**
    * The changes made to the cluster configuration spec
    */
   @versionClass(version11.class)
   @optional
   ChangesInfoEventArgument getConfigChanges();

   /**
    * @see #getConfigChanges()
    */
   @versionClass(version11.class)
   @optional
   void setConfigChanges(ChangesInfoEventArgument arg);
}
