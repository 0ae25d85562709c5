/*
 * Holds a disk's capacity and an array of virtual machine references on top of the name and
 * configuration tags kept by the base class. It renders all of them as an indented multi-line text
 * block. The constructor hands name and configurationTag to the base class, and toString reads
 * them back through the inherited getters. No input is checked or copied.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DiskDeviceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DiskDeviceInfoImpl</code> implements the
 * <code>DiskDeviceInfo</code> data object.
 */
@SuppressWarnings("all")
public class DiskDeviceInfoImpl extends DiskDeviceInfo {

   private static final long serialVersionUID = 1L;

   /**
    * A boxed Long, so the capacity can be null as well as a number.
    */
   private Long capacity;

   /**
    * The array is stored by reference; null and an empty array print differently in toString.
    */
   private ManagedObjectReference[] vm;

   public DiskDeviceInfoImpl() {
   }

   public DiskDeviceInfoImpl(
            String name,
            String[] configurationTag,
            Long capacity,
            ManagedObjectReference[] vm) {
      // Name and tags live in the base class, so they must go through super rather than fields
      // here.
      super(name, configurationTag);
      this.capacity = capacity;
      this.vm = vm;
   }

   /**
    * {@inheritDoc} 
    */
   public Long getCapacity() {
      return this.capacity;
   }

   /**
    * {@inheritDoc} 
    */
   public void setCapacity(final Long value) {
      this.capacity = value;
   }

   /**
    * {@inheritDoc} 
    */
   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   /**
    * {@inheritDoc} 
    */
   public void setVm(final ManagedObjectReference[] value) {
      this.vm = value;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(240);

      sb.append("(vim.vm.DiskDeviceInfo) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType());
      sb.append(",\n");

      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int __i = 0; __i < getDynamicProperty().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[__i], true));
            if (__i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      sb.append("   ").append("name = ").append(getName());
      sb.append(",\n");

      sb.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int __i = 0; __i < getConfigurationTag().length; __i++) {
            // Tag strings are appended raw after six spaces, with no StringUtil.indent, unlike the
            // vm references below.
            sb.append("      ").append(getConfigurationTag()[__i]);
            if (__i < getConfigurationTag().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      // A null capacity prints as the text null, since the boxed Long goes through
      // StringBuilder.append(Object).
      sb.append("   ").append("capacity = ").append(getCapacity());
      sb.append(",\n");

      sb.append("   ").append("vm = ");
      if (getVm() == null) {
         sb.append("null");
      } else {
         // Each reference's text goes through StringUtil.indent before it is placed, and commas
         // follow all entries except the last.
         sb.append("(vim.VirtualMachine) [\n");
         for (int __i = 0; __i < getVm().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getVm()[__i], true));
            if (__i < getVm().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }

      sb.append("\n}");
      return sb.toString();
   }

}
