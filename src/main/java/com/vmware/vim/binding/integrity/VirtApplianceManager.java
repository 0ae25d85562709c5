package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.va.VAUpgradeInfo;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * {@code VirtApplianceManager} provides capabilities to manage Virtual Appliances
 */
@fullyQualifiedEvdatixName("integrity.VirtApplianceManager")
@managed
@internal
@versionClass(version1.class)
@wsdlName("VirtApplianceManager")
public interface VirtApplianceManager extends ManagedObject {

   /* Returns the vendor UUID standing for any vendor */
   @readonly
   @name("anyVendorUuid")
   @privilege("System.View")
   @versionClass(version1.class)
   public void getAnyVendorUuid(Future<String> ret);
   /**
    * Blocking form; the returned UUID stands for any vendor rather than a specific one.
    */
   @name("anyVendorUuid")
   public String getAnyVendorUuid();

   /* Returns the product RID standing for any product */
   @readonly
   @name("anyProductRid")
   @privilege("System.View")
   @versionClass(version1.class)
   public void getAnyProductRid(Future<String> ret);
   /**
    * Blocking form; the returned RID stands for any product.
    */
   @name("anyProductRid")
   public String getAnyProductRid();

   /**
    * Returns the available upgrades for Virtual Appliances.
    */
   @readonly
   @name("availableVAUpgrades")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   public void getAvailableVAUpgrades(
         @optional Future<VAUpgradeInfo []> ret);
   /**
    * The property is optional, so this may return null instead of an empty array.
    */
   @name("availableVAUpgrades")
   public VAUpgradeInfo [] getAvailableVAUpgrades();
   
   /**
    * Tests whether the given entity is a virtual appliance.
    * @param entity reference to entity to be examined.
    */
   @versionClass(version1.class)
   @wsdlName("IsVirtualAppliance")
   @privilege("System.Read")
   @internal
   public void IsVirtualAppliance(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         ManagedObjectReference entity,
         Future<Boolean> ret);
   /**
    * The blocking form returns a primitive boolean, while the Future variant delivers a boxed
    * Boolean.
    */
   @wsdlName("IsVirtualAppliance")
   public boolean IsVirtualAppliance(ManagedObjectReference entity);

   /**
    * Retrieves virtual appliance info for entities.
    * 
    * @param entities the list of entities
    * @return the virtual appliance info of the entities
    */
   @versionClass(version1.class)
   @wsdlName("GetVirtualApplianceInfo")
   @privilege("System.Read")
   @internal
   @list
   public void GetVirtualApplianceInfo(
         @name("entities")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @map
         ManagedObjectReference[] entities,
         @optional @list Future<VirtApplianceInfo[]> ret);
   /**
    * Marked optional, so callers should handle a null array as well as an empty one.
    */
   @wsdlName("GetVirtualApplianceInfo")
   @optional
   public VirtApplianceInfo[] GetVirtualApplianceInfo(ManagedObjectReference[] entities);

   /**
    * Set virtual appliance info details for a virtual machine.
    * @param vm reference to virtual machine
    */
   @versionClass(version1.class)
   @wsdlName("SetVirtApplianceInfo")
   @internal
   @faults("NotFound")
   public void setVirtApplianceInfo(
         @name("vm")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
         ManagedObjectReference vm,
         @name("info")
         @versionClass(version1.class)
         @optional
         VirtApplianceInfo info,
         Future<Void> ret);
   /**
    * The Configure privilege is checked against the vm argument; info is optional, so null may be
    * passed, and NotFound is declared.
    */
   @wsdlName("SetVirtApplianceInfo")
   public void setVirtApplianceInfo(ManagedObjectReference vm, VirtApplianceInfo info) throws NotFound;

}
