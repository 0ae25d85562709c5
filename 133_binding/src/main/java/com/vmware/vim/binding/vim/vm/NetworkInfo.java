package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Possible configuration of virtual ethernet card adapter
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineNetworkInfo")
@data
@propertyOrder({ "network", "vswitch" })
public interface NetworkInfo extends TargetInfo {

   /**
    * 
    * @return Network details
    */
   @versionClass(version2.class)
   Network.Summary getNetwork();

   /**
    * 
    * @param network - Network details
    */
   @versionClass(version2.class)
   void setNetwork(Network.Summary network);

   /**
    * 
    * @return vSwitch details
    */
   @versionClass(version11.class)
   @optional
   String getVswitch();

   /**
    * 
    * @param vswitch - vSwitch details
    */
   @versionClass(version11.class)
   @optional
   void setVswitch(String vswitch);
}
