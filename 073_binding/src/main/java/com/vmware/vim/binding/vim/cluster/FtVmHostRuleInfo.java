package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A cluster virtual machine/host group affinity or antiaffinity rule
 * specifying fault tolerance (FT) requirements on the virtual machines in the
 * rule.
 */
@versionClass(drs.class)
@wsdlName("ClusterFtVmHostRuleInfo")
@data
@propertyOrder({ "primaryVmGroupName", "hostGroupName" })
public interface FtVmHostRuleInfo extends RuleInfo {

   /**
    * The name of the virtual machine cluster group containing primary VMs.
    */
   @optional
   @versionClass(drs.class)
   public String getPrimaryVmGroupName();

   /**
    * The name of the virtual machine cluster group containing primary VMs.
    */
   @optional
   @versionClass(drs.class)
   public void setPrimaryVmGroupName(String primaryVmGroupName);

   /**
    * An array of host cluster group names for this rule.
    */
   @map
   @optional
   @versionClass(drs.class)
   public String [] getHostGroupName();

   /**
    * An array of host cluster group names for this rule.
    */
   @map
   @optional
   @versionClass(drs.class)
   public void setHostGroupName(String [] hostGroupName);
}
