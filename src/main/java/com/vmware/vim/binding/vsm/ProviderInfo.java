package com.vmware.vim.binding.vsm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * Information about a vService Provider - identification, name and display
 * information, vService type, etc.
**/
@versionClass(version1.class)
@com.vmware.vim.binding.evdatix.wsdlName("ProviderInfo")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({ "entityKey", "id", "vServiceType", "name", "description", "singleton", "automaticBinding", "privilegeId", })
public interface ProviderInfo extends DynamicData {

   /**
    * entityKey (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public String getEntityKey();
   // Optional here, while DependencyInfo requires its entityKey.
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setEntityKey(String entityKey);

   /**
    * Provider Id (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getId();
   // There is no optional marker, so the id is required on the wire.
   @versionClass(version1.class)
   public void setId(String id);

   /**
    * vService type (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getVServiceType();
   @versionClass(version1.class)
   public void setVServiceType(String vServiceType);

   /**
    * The name of service provider (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getName();
   @versionClass(version1.class)
   public void setName(String name);

   /**
    * Provider description (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getDescription();
   @versionClass(version1.class)
   public void setDescription(String description);

   /**
    * Singleton provider (cardinality 1)
   **/
   @versionClass(version1.class)
   public boolean isSingleton();
   // Primitive boolean, so it always carries a value. Unset reads as false.
   @versionClass(version1.class)
   public void setSingleton(boolean singleton);

   /**
    * Automatic binding supported by provider (cardinality 1)
   **/
   @versionClass(version1.class)
   public boolean isAutomaticBinding();
   // Primitive boolean, so it always carries a value. Unset reads as false.
   @versionClass(version1.class)
   public void setAutomaticBinding(boolean automaticBinding);

   /**
    * Privilege Id (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getPrivilegeId();
   // There is no optional marker, so privilegeId is required on the wire.
   @versionClass(version1.class)
   public void setPrivilegeId(String privilegeId);

} // interface ProviderInfo
