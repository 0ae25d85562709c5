/*
 * Records a named setting with an inSync flag, a cluster-level value and an array of per-host
 * hostname/value entries. inSync is stored as given; no code here derives it by comparing
 * clusterValue with the host values, so setters can leave the fields inconsistent with each other.
 * toString prints every field and embeds each host entry's own text form.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDataProtectionCfgSyncHostResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDataProtectionCfgSyncResult;

public class VsanClusterDataProtectionCfgSyncResultImpl extends DynamicDataImpl implements VsanClusterDataProtectionCfgSyncResult {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so it is never null and reads false after the no-argument constructor.
    */
   private boolean inSync;
   private String name;
   private String clusterValue;
   private VsanClusterDataProtectionCfgSyncHostResult[] hostValues;

   public VsanClusterDataProtectionCfgSyncResultImpl() {
      super();
   }

   /**
    * Stores the references as passed. The hostValues array is neither copied nor checked for null
    * elements.
    */
   public VsanClusterDataProtectionCfgSyncResultImpl(
         boolean inSync, String name, String clusterValue, VsanClusterDataProtectionCfgSyncHostResult[] hostValues) {
      super();
      this.inSync = inSync;
      this.name = name;
      this.clusterValue = clusterValue;
      this.hostValues = hostValues;
   }

   /**
    * Returns the stored flag only; nothing is computed from the other fields.
    */
   @Override
   public boolean isInSync() {
      return inSync;
   }

   @Override
   public void setInSync(boolean inSync) {
      this.inSync = inSync;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getClusterValue() {
      return clusterValue;
   }

   @Override
   public void setClusterValue(String clusterValue) {
      this.clusterValue = clusterValue;
   }

   @Override
   public VsanClusterDataProtectionCfgSyncHostResult[] getHostValues() {
      return hostValues;
   }

   @Override
   public void setHostValues(VsanClusterDataProtectionCfgSyncHostResult[] hostValues) {
      this.hostValues = hostValues;
   }

   @Override
   public String toString() {
      // The capacity of 240 is a starting size, not a limit.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A primitive boolean prints as true or false; unlike the string fields below, it can never
      // print "null".
      objString.append("   ").append("inSync = ").append(isInSync()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("clusterValue = ").append(getClusterValue()).append(",\n");
      objString.append("   ").append("hostValues = ");
      if (getHostValues() == null) {
         objString.append("null");
      } else {
         // Each host entry contributes the multi-line text from its own toString, passed through
         // StringUtil.indent with true so it nests under this header. A null entry prints "null".
         objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncHostResult) [\n");
         for (int i = 0; i < getHostValues().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getHostValues()[i], true));
            if (i < getHostValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The list is the last field, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
