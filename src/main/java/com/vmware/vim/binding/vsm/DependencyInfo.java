/*
 * Declares the dependency record as a data interface with one getter and setter pair per property,
 * plus a second getter for the required flag. The propertyOrder annotation lists the seven
 * properties in the same order as the accessors. Every accessor except the entity-key pair carries
 * the optional annotation. DependencyInfoImpl is the concrete class that stores these values.
 */
package com.vmware.vim.binding.vsm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * An object describing a vService dependency. It is returned by the
 * QueryDependencies method.
**/
@versionClass(version1.class)
@com.vmware.vim.binding.evdatix.wsdlName("DependencyInfo")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({ "entityKey", "id", "vServiceType", "name", "description", "required", "boundProvider", })
public interface DependencyInfo extends DynamicData {

   /**
    * entityKey (cardinality 1)
   **/
   @versionClass(version1.class)
   public String getEntityKey();
   // The only setter here without the optional annotation, matching the cardinality of 1 for the
   // entity key.
   @versionClass(version1.class)
   public void setEntityKey(String entityKey);

   /**
    * dependency Id (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public String getId();
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setId(String id);

   /**
    * vService type (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public String getVServiceType();
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setVServiceType(String vServiceType);

   /**
    * The name of dependency (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public String getName();
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setName(String name);

   /**
    * Dependency description (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public String getDescription();
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setDescription(String description);

   /**
    * Is dependency required (cardinality 0..1)
   **/
   @Deprecated
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public Boolean isRequired();
   // The non-deprecated reader for the same property as isRequired above. Both return a Boolean
   // that can be null.
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public Boolean getRequired();
   // Takes a boxed Boolean, so null is allowed by the type and leaves the flag with no value.
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setRequired(Boolean required);

   /**
    * Bound provider (cardinality 0..1)
   **/
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public ProviderInfo getBoundProvider();
   // The bound provider is a whole ProviderInfo object, not an id, so a dependency record carries
   // the provider's full description.
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setBoundProvider(ProviderInfo boundProvider);

} // interface DependencyInfo
