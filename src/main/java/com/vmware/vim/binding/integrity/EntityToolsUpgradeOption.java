package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Per VM based VMware Tools upgrade option.
 */
@versionClass(version1.class)
@wsdlName("EntityToolsUpgradeOption")
@data()
@propertyOrder({"toolsUpgradeOnPowerCycle", "entity"})
public interface EntityToolsUpgradeOption extends DynamicData {
   /**
    * Indicates whether VMware Tools should be upgraded on next power
    * cycle.
    */
   @Deprecated()
   @versionClass(version1.class)
   @optional()
   public Boolean isToolsUpgradeOnPowerCycle();
   /**
    * Indicates whether VMware Tools should be upgraded on next power
    * cycle.
    */
   @versionClass(version1.class)
   @optional()
   public Boolean getToolsUpgradeOnPowerCycle();
   /**
    * Indicates whether VMware Tools should be upgraded on next power
    * cycle.
    */
   @versionClass(version1.class)
   @optional()
   public void setToolsUpgradeOnPowerCycle(Boolean isToolsUpgradeOnPowerCycle);
   /**
    * The entity upon which VMware Tools will be upgraded.
    */
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedEntity getEntity();
   /**
    * The entity upon which VMware Tools will be upgraded.
    */
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public void setEntity(ManagedEntity entity);
}
