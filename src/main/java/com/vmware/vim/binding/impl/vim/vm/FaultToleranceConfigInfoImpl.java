package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>FaultToleranceConfigInfoImpl</code> implements the
 * <code>FaultToleranceConfigInfo</code> data object.
 */
@SuppressWarnings("all")
public class FaultToleranceConfigInfoImpl extends FaultToleranceConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so it reads 0 until set, and an unset role cannot be told apart from 0.
    */
   private int role;

   private String[] instanceUuids;

   private String[] configPaths;

   /**
    * A Boolean, so it has three states: null means unset, and toString prints it as "null".
    */
   private Boolean orphaned;

   public FaultToleranceConfigInfoImpl() {
   }

   public FaultToleranceConfigInfoImpl(
            int role,
            String[] instanceUuids,
            String[] configPaths,
            Boolean orphaned) {
      // The arrays are stored as given, not copied, so later changes by the caller show through.
      this.role = role;
      this.instanceUuids = instanceUuids;
      this.configPaths = configPaths;
      this.orphaned = orphaned;
   }

   /**
    * {@inheritDoc} 
    */
   public int getRole() {
      return this.role;
   }

   /**
    * {@inheritDoc} 
    */
   public void setRole(final int value) {
      this.role = value;
   }

   /**
    * {@inheritDoc} 
    */
   public String[] getInstanceUuids() {
      return this.instanceUuids;
   }

   /**
    * {@inheritDoc} 
    */
   public void setInstanceUuids(final String[] value) {
      this.instanceUuids = value;
   }

   /**
    * {@inheritDoc} 
    */
   public String[] getConfigPaths() {
      return this.configPaths;
   }

   /**
    * {@inheritDoc} 
    */
   public void setConfigPaths(final String[] value) {
      this.configPaths = value;
   }

   /**
    * {@inheritDoc} 
    */
   public Boolean isOrphaned() {
      // Returns the same field as getOrphaned; the value may be null, so unboxing it into a
      // boolean throws NullPointerException.
      return this.orphaned;
   }

   /**
    * {@inheritDoc} 
    */
   public Boolean getOrphaned() {
      return this.orphaned;
   }

   /**
    * {@inheritDoc} 
    */
   public void setOrphaned(final Boolean value) {
      this.orphaned = value;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(240);

      sb.append("(vim.vm.FaultToleranceConfigInfo) {\n");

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

      sb.append("   ").append("role = ").append(getRole());
      sb.append(",\n");

      // A null array prints "null"; an empty one prints "(STRING) [" and "   ]" on separate lines.
      sb.append("   ").append("instanceUuids = ");
      if (getInstanceUuids() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int __i = 0; __i < getInstanceUuids().length; __i++) {
            // Elements are appended raw, so a null UUID or path prints as "null".
            sb.append("      ").append(getInstanceUuids()[__i]);
            if (__i < getInstanceUuids().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      sb.append("   ").append("configPaths = ");
      if (getConfigPaths() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int __i = 0; __i < getConfigPaths().length; __i++) {
            sb.append("      ").append(getConfigPaths()[__i]);
            if (__i < getConfigPaths().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      // Printed through isOrphaned, not getOrphaned; both read the same field.
      sb.append("   ").append("orphaned = ").append(isOrphaned());

      sb.append("\n}");
      return sb.toString();
   }

}
