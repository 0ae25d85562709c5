package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Clone request settings. template and powerOn are primitives, so they default to false and cannot
 * be left unset. The object fields default to null.
 */
public class CloneSpecImpl extends CloneSpec {
   
   private static final long serialVersionUID = 1L;
   private RelocateSpec location;
   private boolean template;
   private ConfigSpec config;
   private Specification customization;
   private boolean powerOn;
   private ManagedObjectReference snapshot;

   public CloneSpecImpl() {
      super();
   }

   public CloneSpecImpl(
      RelocateSpec location,
      boolean template,
      ConfigSpec config,
      Specification customization,
      boolean powerOn,
      ManagedObjectReference snapshot) {
      super();
      this.location = location;
      this.template = template;
      this.config = config;
      this.customization = customization;
      this.powerOn = powerOn;
      this.snapshot = snapshot;
   }

   public RelocateSpec getLocation() {
      return this.location;
   }

   public void setLocation(RelocateSpec location) {
      this.location = location;
   }

   public boolean isTemplate() {
      return this.template;
   }

   public void setTemplate(boolean template) {
      this.template = template;
   }

   public ConfigSpec getConfig() {
      return this.config;
   }

   public void setConfig(ConfigSpec config) {
      this.config = config;
   }

   public Specification getCustomization() {
      return this.customization;
   }

   public void setCustomization(Specification customization) {
      this.customization = customization;
   }

   public boolean isPowerOn() {
      return this.powerOn;
   }

   public void setPowerOn(boolean powerOn) {
      this.powerOn = powerOn;
   }

   public ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   public String toString() {
      StringBuilder ret = new StringBuilder(240);
      ret.append("com.vmware.vim.binding.impl.vim.vm.CloneSpecImpl");
      ret.append(":\n");
      ret.append("location = ");
      // The null check is required because calling getClass() on null throws NullPointerException.
      if(this.location == null) {
         ret.append("null");
      } else {
         // Nested objects print as class name plus hex hash code. Their own toString is never
         // called, so each field stays a single short entry.
         ret.append(this.location.getClass().getName());
         ret.append("@");
         ret.append(Integer.toHexString(this.location.hashCode()));
      }
      ret.append(",\n");
      ret.append("template = ");
      ret.append(this.template);
      ret.append(",\n");
      ret.append("config = ");
      if(this.config == null) {
         ret.append("null");
      } else {
         ret.append(this.config.getClass().getName());
         ret.append("@");
         ret.append(Integer.toHexString(this.config.hashCode()));
      }
      ret.append(",\n");
      ret.append("customization = ");
      if(this.customization == null) {
         ret.append("null");
      } else {
         ret.append(this.customization.getClass().getName());
         ret.append("@");
         ret.append(Integer.toHexString(this.customization.hashCode()));
      }
      ret.append(",\n");
      ret.append("powerOn = ");
      ret.append(this.powerOn);
      ret.append(",\n");
      ret.append("snapshot = ");
      if(this.snapshot == null) {
         ret.append("null");
      } else {
         ret.append(this.snapshot.getClass().getName());
         ret.append("@");
         ret.append(Integer.toHexString(this.snapshot.hashCode()));
      }
      // The last field ends with a plain newline instead of ",\n", before the inherited part.
      ret.append("\n");
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

}
