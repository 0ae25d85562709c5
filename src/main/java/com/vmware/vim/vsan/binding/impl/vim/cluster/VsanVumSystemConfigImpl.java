/*
 * Carries a system-wide configuration: an enabled flag, two interval values, a per-cluster list of
 * VsanVumSystemClusterConfig entries and a last-update time. Every field is a boxed or reference
 * type, so each may be null, and nothing here checks ranges or ties the values to one another.
 * toString prints them in declaration order after the inherited dynamic fields, with each cluster
 * entry rendered by that entry's own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVumSystemClusterConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVumSystemConfig;

public class VsanVumSystemConfigImpl extends DynamicDataImpl implements VsanVumSystemConfig {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Boxed so that null is a possible state next to true and false; toString prints null in that
    * case.
    */
   private java.lang.Boolean enabled;
   /**
    * No unit or range is enforced here; whatever Integer is set is printed as it stands, and null
    * prints as null.
    */
   private java.lang.Integer autoCheckInterval;
   private java.lang.Integer metadataUpdateInterval;
   /**
    * Each element is rendered by VsanVumSystemClusterConfigImpl.toString when it is that class, so
    * the output nests one braced block per cluster.
    */
   private VsanVumSystemClusterConfig[] clusterConfig;
   /**
    * Kept as the caller's Calendar object without copying, so later changes to that object are
    * visible through the getter.
    */
   private java.util.Calendar releaseDbLastUpdate;
   
   public VsanVumSystemConfigImpl() {
   }
   
   /**
    * Assigns all five values as given; the no-argument constructor leaves all of them null.
    */
   public VsanVumSystemConfigImpl(java.lang.Boolean enabled,
                                  java.lang.Integer autoCheckInterval,
                                  java.lang.Integer metadataUpdateInterval,
                                  VsanVumSystemClusterConfig[] clusterConfig,
                                  java.util.Calendar releaseDbLastUpdate) {
      this.enabled = enabled;
      this.autoCheckInterval = autoCheckInterval;
      this.metadataUpdateInterval = metadataUpdateInterval;
      this.clusterConfig = clusterConfig;
      this.releaseDbLastUpdate = releaseDbLastUpdate;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public java.lang.Boolean isEnabled() {
      return this.enabled;
   }
   
   public java.lang.Boolean getEnabled() {
      return this.enabled;
   }
   
   public void setEnabled(java.lang.Boolean enabled) {
      this.enabled = enabled;
   }
   
   public java.lang.Integer getAutoCheckInterval() {
      return this.autoCheckInterval;
   }
   
   public void setAutoCheckInterval(java.lang.Integer autoCheckInterval) {
      this.autoCheckInterval = autoCheckInterval;
   }
   
   public java.lang.Integer getMetadataUpdateInterval() {
      return this.metadataUpdateInterval;
   }
   
   public void setMetadataUpdateInterval(java.lang.Integer metadataUpdateInterval) {
      this.metadataUpdateInterval = metadataUpdateInterval;
   }
   
   public VsanVumSystemClusterConfig[] getClusterConfig() {
      return this.clusterConfig;
   }
   
   public void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig) {
      this.clusterConfig = clusterConfig;
   }
   
   public java.util.Calendar getReleaseDbLastUpdate() {
      return this.releaseDbLastUpdate;
   }
   
   public void setReleaseDbLastUpdate(java.util.Calendar releaseDbLastUpdate) {
      this.releaseDbLastUpdate = releaseDbLastUpdate;
   }
   
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanVumSystemConfig) {\n");
      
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
      objString.append("enabled = ");
      // Appending a null Boolean writes the text null rather than throwing.
      objString.append(this.isEnabled());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("autoCheckInterval = ");
      objString.append(this.getAutoCheckInterval());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("metadataUpdateInterval = ");
      objString.append(this.getMetadataUpdateInterval());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("clusterConfig = ");
      if (this.getClusterConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanVumSystemClusterConfig) [\n");
         // Same comma rule as the other lists: for n elements, commas follow the first n - 1.
         for (int i = 0; i < this.getClusterConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getClusterConfig()[i], true));
            if (i < this.getClusterConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("releaseDbLastUpdate = ");
      // The Calendar is appended through its own toString, which gives a field dump rather than a
      // formatted date.
      objString.append(this.getReleaseDbLastUpdate());
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
