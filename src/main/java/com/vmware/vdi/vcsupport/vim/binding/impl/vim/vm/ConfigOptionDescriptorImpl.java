package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds one config option entry. Fields are plain references with no validation, and the Boolean
 * fields use null to mean the value was never set.
 */
@SuppressWarnings("all")
public class ConfigOptionDescriptorImpl extends ConfigOptionDescriptor {
   private static final long serialVersionUID = 1L;

   // Default constructor
   public ConfigOptionDescriptorImpl() {
   }
   
   // Fully initializing constructor
   public ConfigOptionDescriptorImpl(String myKey,
                                     String myDescription,
                                     ManagedObjectReference[] myHost,
                                     Boolean myCreateSupported,
                                     Boolean myDefaultConfigOption) {
      this.key = myKey;
      this.description = myDescription;
      // The host array is kept by reference, so later changes to the caller's array show through
      // getHost.
      this.host = myHost;
      this.createSupported = myCreateSupported;
      this.defaultConfigOption = myDefaultConfigOption;
   }

   private String key;

   public String getKey() {
      return this.key;
   }

   public void setKey(String _value) {
      this.key = _value;
   }

   private String description;

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String _value) {
      this.description = _value;
   }

   private ManagedObjectReference[] host;

   public ManagedObjectReference[] getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference[] _value) {
      this.host = _value;
   }

   private Boolean createSupported;

   /**
    * isCreateSupported and getCreateSupported read the same field, so both return null when it is
    * unset. Unboxing either result into a boolean then throws NullPointerException.
    */
   public Boolean isCreateSupported() {
      return this.createSupported;
   }

   public Boolean getCreateSupported() {
      return this.createSupported;
   }

   public void setCreateSupported(Boolean _value) {
      this.createSupported = _value;
   }

   private Boolean defaultConfigOption;

   public Boolean isDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   public Boolean getDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   public void setDefaultConfigOption(Boolean _value) {
      this.defaultConfigOption = _value;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ConfigOptionDescriptorImpl");
      builder.append(":\n");
      builder.append("key = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("description = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("host = ");
      // Appending an array prints its type and hash, not its elements. Null fields print as
      // "null".
      builder.append(this.host);
      builder.append(",\n");
      builder.append("createSupported = ");
      builder.append(this.createSupported);
      builder.append(",\n");
      builder.append("defaultConfigOption = ");
      builder.append(this.defaultConfigOption);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
