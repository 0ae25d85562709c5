package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version12;

/**
 * An affinity or anti-affinity rule among virtual machines that a placement ranking must respect;
 * implemented by PlacementAffinityRuleImpl.
 */
@versionClass(version12.class)
@wsdlName("PlacementAffinityRule")
@data
@propertyOrder({"ruleType", "ruleScope", "vms", "keys"})
public interface PlacementAffinityRule extends DynamicData {

   @optional
   @versionClass(version12.class)
   java.lang.String getRuleType();

   @optional
   @versionClass(version12.class)
   void setRuleType(java.lang.String ruleType);

   @optional
   @versionClass(version12.class)
   java.lang.String getRuleScope();

   @optional
   @versionClass(version12.class)
   void setRuleScope(java.lang.String ruleScope);

   @optional
   @versionClass(version12.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference[] getVms();

   @optional
   @versionClass(version12.class)
   void setVms(com.vmware.vim.binding.evdatix.ManagedObjectReference[] vms);

   @optional
   @versionClass(version12.class)
   java.lang.String[] getKeys();

   @optional
   @versionClass(version12.class)
   void setKeys(java.lang.String[] keys);
}
