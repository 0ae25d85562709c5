/*
 * Data object that gathers what provisioning needs to know about one host, from identity and
 * connection data through capabilities, storage, networking and vFlash. Most properties are tagged
 * version7, and the two vFlash properties are tagged version10. Required properties use plain
 * types. Optional ones are marked @optional and use object or array types, so they may be null.
 * Each of the two Boolean properties has both a deprecated isX getter and a getX getter.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Common host state related information
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovHostState")
@data
@propertyOrder({"host", "product", "uuid", "managementIp", "cnxSpec", "sslThumbprint",
                "capability", "internalCapability", "vmSwapPlacement",
                "localSwapDatastore", "localSwapDatastoreWritable", "configOption",
                "mountInfo", "vNicInfo", "network", "optionDef",
                "provPolicy", "vFlashModules", "vFlashResourceAccessible"})
public interface HostState extends DynamicData{
   /**
    * MoRef
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   ManagedObjectReference getHost();
   // The managedObjectType annotation types this as a HostSystem reference, and the getter and
   // setter carry the same annotation.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   void setHost(ManagedObjectReference host);
   /**
    * Product
    */
   @versionClass(version7.class)
   AboutInfo getProduct();
   @versionClass(version7.class)
   void setProduct(AboutInfo product);
   /**
    * Unique host id
    */
   @versionClass(version7.class)
   String getUuid();
   @versionClass(version7.class)
   void setUuid(String uuid);
   /**
    * Management Ip
    */
   @versionClass(version7.class)
   String getManagementIp();
   @versionClass(version7.class)
   void setManagementIp(String managementIp);
   /**
    * Cnx spec
    */
   @versionClass(version7.class)
   CopySpec.CnxSpec getCnxSpec();
   @versionClass(version7.class)
   void setCnxSpec(CopySpec.CnxSpec cnxSpec);
   /**
    * SslThumbprint
    */
   @versionClass(version7.class)
   String getSslThumbprint();
   // The thumbprint is a plain String, and nothing in this type checks its format.
   @versionClass(version7.class)
   void setSslThumbprint(String sslThumbprint);
   /**
    * Capability
    */
   @versionClass(version7.class)
   Capability getCapability();
   @versionClass(version7.class)
   void setCapability(Capability capability);
   /**
    * Internal Capability
    */
   @versionClass(version7.class)
   InternalCapability getInternalCapability();
   @versionClass(version7.class)
   void setInternalCapability(InternalCapability internalCapability);
   /**
    * Swap Placement
    */
   @versionClass(version7.class)
   String getVmSwapPlacement();
   // Swap placement is a free-form String rather than an enum, so the type system does not
   // restrict its values.
   @versionClass(version7.class)
   void setVmSwapPlacement(String vmSwapPlacement);
   /**
    * Local Swap Datastore
    */
   @optional
   @versionClass(version7.class)
   DatastoreState getLocalSwapDatastore();
   // Reuses DatastoreState, so a local swap datastore comes with its summary and optional
   // capability.
   @optional
   @versionClass(version7.class)
   void setLocalSwapDatastore(DatastoreState localSwapDatastore);
   /**
    * Is local swap datastore writable
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isLocalSwapDatastoreWritable();
   // Non-deprecated getter for the same property as isLocalSwapDatastoreWritable. It returns a
   // boxed Boolean, so null means the value was not set.
   @optional
   @versionClass(version7.class)
   Boolean getLocalSwapDatastoreWritable();
   @optional
   @versionClass(version7.class)
   void setLocalSwapDatastoreWritable(Boolean localSwapDatastoreWritable);
   /**
    * ConfigOption
    */
   @optional
   @versionClass(version7.class)
   ConfigOption getConfigOption();
   @optional
   @versionClass(version7.class)
   void setConfigOption(ConfigOption configOption);
   /**
    * Mount Info list
    */
   @list
   @optional
   @versionClass(version7.class)
   MountInfo[] getMountInfo();
   // Mount info and option definitions are both arrays tagged @list and @optional, so either may
   // be null.
   @list
   @optional
   @versionClass(version7.class)
   void setMountInfo(MountInfo[] mountInfo);
   /**
    * VNic Info
    */
   @optional
   @versionClass(version7.class)
   VirtualNicManagerInfo getVNicInfo();
   @optional
   @versionClass(version7.class)
   void setVNicInfo(VirtualNicManagerInfo vNicInfo);
   /**
    * Network
    */
   @optional
   @versionClass(version7.class)
   NetworkInfo getNetwork();
   @optional
   @versionClass(version7.class)
   void setNetwork(NetworkInfo network);
   /**
    * Option Def list
    */
   @list
   @optional
   @versionClass(version7.class)
   OptionDef[] getOptionDef();
   @list
   @optional
   @versionClass(version7.class)
   void setOptionDef(OptionDef[] optionDef);
   /**
    * ProvPolicy
    */
   @optional
   @versionClass(version7.class)
   ProvisioningPolicy getProvPolicy();
   @optional
   @versionClass(version7.class)
   void setProvPolicy(ProvisioningPolicy provPolicy);
   /**
    * Vflash Module list
    */
   @list
   @optional
   @versionClass(version10.class)
   VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] getVFlashModules();
   // The vFlash module list is tagged version10, newer than the version7 used by most of this
   // type, and is optional.
   @list
   @optional
   @versionClass(version10.class)
   void setVFlashModules(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModules);
   /**
    * Is vFlash resource accessible
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isVFlashResourceAccessible();
   // Non-deprecated counterpart of isVFlashResourceAccessible. It is also a boxed Boolean that can
   // be null.
   @optional
   @versionClass(version10.class)
   Boolean getVFlashResourceAccessible();
   @optional
   @versionClass(version10.class)
   void setVFlashResourceAccessible(Boolean vFlashResourceAccessible);
}
