/*
 * Wraps only a list of VsanVumSystemClusterConfig entries, the per-cluster part that
 * VsanVumSystemConfigImpl also holds, for use as a request spec. The array goes in through the
 * constructor or setter and back out unchanged, and toString prints it after the inherited dynamic
 * fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVumSystemClusterConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVumSystemConfigSpec;

public class VsanVumSystemConfigSpecImpl extends DynamicDataImpl implements VsanVumSystemConfigSpec {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * The only field; it may be null or empty, and toString shows the two cases differently.
    */
   private VsanVumSystemClusterConfig[] clusterConfig;
   
   public VsanVumSystemConfigSpecImpl() {
   }
   
   /**
    * Keeps the caller's array reference rather than a copy.
    */
   public VsanVumSystemConfigSpecImpl(VsanVumSystemClusterConfig[] clusterConfig) {
      this.clusterConfig = clusterConfig;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public VsanVumSystemClusterConfig[] getClusterConfig() {
      return this.clusterConfig;
   }
   
   public void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig) {
      this.clusterConfig = clusterConfig;
   }
   
   public java.lang.String toString() {
      // The capacity of 120 is only a starting hint for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanVumSystemConfigSpec) {\n");
      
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
      objString.append("clusterConfig = ");
      // Null prints as null, while an empty array prints the typed header and a closing bracket
      // with no lines between them.
      if (this.getClusterConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanVumSystemClusterConfig) [\n");
         for (int i = 0; i < this.getClusterConfig().length; i++) {
            objString.append("      ");
            // Each entry goes through "" + entry, so a null slot prints as null instead of
            // failing.
            objString.append(StringUtil.indent("" + this.getClusterConfig()[i], true));
            if (i < this.getClusterConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // As the last field it ends with a bare newline, so no trailing comma appears before the
      // brace.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
