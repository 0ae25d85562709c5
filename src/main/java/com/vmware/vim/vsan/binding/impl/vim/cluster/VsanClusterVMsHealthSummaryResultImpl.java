/*
 * Holds a health summary for a set of vSAN VMs: a VM count, state and health strings, and an array
 * of VM instance UUID strings. numVMs is stored separately from the UUID array, and nothing here
 * keeps it equal to the array length, so an instance can hold numVMs 3 with two UUIDs. toString
 * writes all four values after the inherited dynamic data as an indented text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterVMsHealthSummaryResult;

/**
 * Health of vSAN VMs
 */
public class VsanClusterVMsHealthSummaryResultImpl extends DynamicDataImpl
        implements VsanClusterVMsHealthSummaryResult {
   private static final long serialVersionUID = 1L;

   // Number of vSAN VMs
   private int numVMs;
   // vSAN VM health state
   private String state;
   // vSAN VM health
   private String health;
   // vSAN VM instance UUIDs
   private String[] vmInstanceUuids;

   /**
    * Default constructor.
    */
   public VsanClusterVMsHealthSummaryResultImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param numVMs
    *           Initialization value for property 'numVMs'.
    * @param state
    *           Initialization value for property 'state'.
    * @param health
    *           Initialization value for property 'health'.
    * @param vmInstanceUuids
    *           Initialization value for property 'vmInstanceUuids'.
    */
   public VsanClusterVMsHealthSummaryResultImpl(
           int numVMs,
           String state,
           String health,
           String[] vmInstanceUuids) {
      // No copy is made of vmInstanceUuids; the instance shares the caller's array.
      this.numVMs  = numVMs;
      this.state  = state;
      this.health  = health;
      this.vmInstanceUuids  = vmInstanceUuids;
   }

   /**
    * With the no-argument constructor this returns 0 until setNumVMs is called.
    */
   public int getNumVMs() {
      return numVMs;
   }

   public void setNumVMs(int numVMs) {
      this.numVMs = numVMs;
   }

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getHealth() {
      return health;
   }

   public void setHealth(String health) {
      this.health = health;
   }

   public String[] getVmInstanceUuids() {
      return vmInstanceUuids;
   }

   /**
    * Replaces the reference outright. Because getVmInstanceUuids returns this same array object, a
    * caller editing that array changes the UUIDs held here without calling the setter.
    */
   public void setVmInstanceUuids(String[] vmInstanceUuids) {
      this.vmInstanceUuids = vmInstanceUuids;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterVMsHealthSummaryResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numVMs = ");
      objString.append(getNumVMs());
      objString.append(",\n");
      objString.append("   ").append("state = ");
      objString.append(getState());
      objString.append(",\n");
      objString.append("   ").append("health = ");
      objString.append(getHealth());
      objString.append(",\n");
      objString.append("   ").append("vmInstanceUuids = ");
      if (getVmInstanceUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVmInstanceUuids().length; i++) {
            // Unlike the nested objects above, UUID strings are appended directly without going
            // through StringUtil.indent, and a null element prints as null.
            objString.append("      ").append(getVmInstanceUuids()[i]);
            if (i < getVmInstanceUuids().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The UUID array is the last field, so the closing brace follows its bracket with only a
      // newline between them.
      objString.append("\n}");
      return objString.toString();
   }
}
