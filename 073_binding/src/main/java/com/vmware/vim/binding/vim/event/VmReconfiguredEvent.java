package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a virtual machine has been successfully reconfigured.
 * 
 */
@versionClass(version1.class)
@wsdlName("VmReconfiguredEvent")
@data
@propertyOrder({"configSpec"})
public interface VmReconfiguredEvent extends VmEvent {

    /**
     * The configuration changes applied to the virtual machine.
     */
   @versionClass(version1.class)
   ConfigSpec getConfigSpec();

    /**
     * The configuration changes applied to the virtual machine.
     */
   @versionClass(version1.class)
   void setConfigSpec(ConfigSpec _value);
}
