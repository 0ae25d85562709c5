package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vdi.vcsupport.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Mutable value holder for a clone request. Every setter and the full constructor keep the
 * reference passed in, so a caller that later changes a shared spec also changes this one.
 */
@SuppressWarnings("all")
public class CloneSpecImpl
   extends  DynamicDataImpl
   implements  CloneSpec {
   private static final long serialVersionUID = 1L;

   // Default constructor
   public CloneSpecImpl() {
   }
   
   // Fully initializing constructor
   public CloneSpecImpl(RelocateSpec myLocation,
                        boolean myTemplate,
                        ConfigSpec myConfig,
                        Specification myCustomization,
                        boolean myPowerOn,
                        ManagedObjectReference mySnapshot) {
      // References are stored as given, without copying, and null is accepted for every object
      // field.
      this.location = myLocation;
      this.template = myTemplate;
      this.config = myConfig;
      this.customization = myCustomization;
      this.powerOn = myPowerOn;
      this.snapshot = mySnapshot;
   }

   private RelocateSpec location;

   public RelocateSpec getLocation() {
      return this.location;
   }

   public void setLocation(RelocateSpec _value) {
      this.location = _value;
   }

   /**
    * Primitive flags default to false after the no-argument constructor, so template and powerOn
    * have no unset state.
    */
   private boolean template;

   public boolean isTemplate() {
      return this.template;
   }

   public void setTemplate(boolean _value) {
      this.template = _value;
   }

   private ConfigSpec config;

   public ConfigSpec getConfig() {
      return this.config;
   }

   public void setConfig(ConfigSpec _value) {
      this.config = _value;
   }

   private Specification customization;

   public Specification getCustomization() {
      return this.customization;
   }

   public void setCustomization(Specification _value) {
      this.customization = _value;
   }

   private boolean powerOn;

   public boolean isPowerOn() {
      return this.powerOn;
   }

   public void setPowerOn(boolean _value) {
      this.powerOn = _value;
   }

   private ManagedObjectReference snapshot;

   public ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(ManagedObjectReference _value) {
      this.snapshot = _value;
   }

   /**
    * Nested specs are printed only as class name and hex hash code. This keeps the output short
    * and never walks into their contents.
    */
   public String toString() {
      // 240 is only the starting capacity; the builder grows past it when class names are long.
      StringBuilder builder = new StringBuilder(240);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.CloneSpecImpl");
      builder.append(":\n");
      builder.append("location = ");
      if (this.location == null) {
         builder.append("null");
      } else {
         builder.append(this.location.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.location.hashCode()));
      }
      builder.append(",\n");
      builder.append("template = ");
      builder.append(this.template);
      builder.append(",\n");
      builder.append("config = ");
      if (this.config == null) {
         builder.append("null");
      } else {
         builder.append(this.config.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.config.hashCode()));
      }
      builder.append(",\n");
      builder.append("customization = ");
      if (this.customization == null) {
         builder.append("null");
      } else {
         builder.append(this.customization.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.customization.hashCode()));
      }
      builder.append(",\n");
      builder.append("powerOn = ");
      builder.append(this.powerOn);
      builder.append(",\n");
      builder.append("snapshot = ");
      if (this.snapshot == null) {
         builder.append("null");
      } else {
         builder.append(this.snapshot.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.snapshot.hashCode()));
      }
      // No comma comes before this, so snapshot is the last own field before the superclass text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
