/*
 * Groups a cluster object reference, its ConfigInfoEx and an array of HostInfo entries into one
 * DynamicDataImpl value. Fields are filled by the three-argument constructor or by setters, stored
 * as given without checks or copies, and read back unchanged. toString visits the fields in
 * declaration order: each single nested object is printed on its field's line, while the host
 * array gets a typed bracketed list with one element per line.
 */
package com.vmware.vim.binding.impl.vpx.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.profile.ClusterInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ClusterInfoImpl extends DynamicDataImpl implements ClusterInfo {
   private static final long serialVersionUID = 1L;
   
   /**
    * Null after the no-arg constructor; printed as "null" in that case.
    */
   private ManagedObjectReference cluster;
   
   private ConfigInfoEx clusterConfig;
   
   /**
    * Can be null or empty, and holds the caller's array reference, so edits to that array are
    * visible here.
    */
   private HostInfo[] hostInfo;
   
   public ClusterInfoImpl() {
   }
   
   /**
    * Assigns all three arguments directly; any of them may be null.
    */
   public ClusterInfoImpl(
      final ManagedObjectReference cluster,
      final ConfigInfoEx clusterConfig,
      final HostInfo[] hostInfo
   ) {
      this.cluster = cluster;
      this.clusterConfig = clusterConfig;
      this.hostInfo = hostInfo;
   }
   
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }
   
   public void setCluster(final ManagedObjectReference cluster) {
      this.cluster = cluster;
   }
   
   public ConfigInfoEx getClusterConfig() {
      return this.clusterConfig;
   }
   
   public void setClusterConfig(final ConfigInfoEx clusterConfig) {
      this.clusterConfig = clusterConfig;
   }
   
   public HostInfo[] getHostInfo() {
      return this.hostInfo;
   }
   
   public void setHostInfo(final HostInfo[] hostInfo) {
      this.hostInfo = hostInfo;
   }
   
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.profile.ClusterInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      // A single object is printed through the indent helper with flag false, while array elements
      // use true; null is caught first and written literally.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterConfig = ");
      if (getClusterConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getClusterConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostInfo = ");
      if (getHostInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.profileEngine.HostInfo) [\n");
         // Commas fall between entries only: three hosts give commas after indices 0 and 1, none
         // after index 2.
         for (int i = 0; i < getHostInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHostInfo()[i], true));
            if (i < getHostInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field closes with a bare newline, so no comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
