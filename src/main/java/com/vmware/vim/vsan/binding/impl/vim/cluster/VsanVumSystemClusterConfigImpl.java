/*
 * Pairs a cluster reference with a baseline preference string, one entry in the per-cluster list
 * that VsanVumSystemConfigImpl and VsanVumSystemConfigSpecImpl carry. Values come in through the
 * constructor or the setters, and toString prints both after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVumSystemClusterConfig;

public class VsanVumSystemClusterConfigImpl extends DynamicDataImpl implements VsanVumSystemClusterConfig {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Reference to the cluster this entry applies to; it may be null, and toString prints null for
    * it.
    */
   private ManagedObjectReference cluster;
   private java.lang.String baselinePreferenceType;
   
   public VsanVumSystemClusterConfigImpl() {
   }
   
   /**
    * Stores both arguments unchecked; the no-argument constructor leaves both null until the
    * setters run.
    */
   public VsanVumSystemClusterConfigImpl(ManagedObjectReference cluster,
                                         java.lang.String baselinePreferenceType) {
      this.cluster = cluster;
      this.baselinePreferenceType = baselinePreferenceType;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }
   
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }
   
   public java.lang.String getBaselinePreferenceType() {
      return this.baselinePreferenceType;
   }
   
   public void setBaselinePreferenceType(java.lang.String baselinePreferenceType) {
      this.baselinePreferenceType = baselinePreferenceType;
   }
   
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanVumSystemClusterConfig) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("cluster = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         // A single nested value, not a list, so it is indented with false and gets no bracket
         // wrapper; the null check comes first so a missing reference prints as null.
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("baselinePreferenceType = ");
      // Appended directly, so a null preference prints as null and any string is shown unquoted.
      objString.append(this.getBaselinePreferenceType());
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
