/*
 * Describes a container cluster through five string fields, on top of the dynamic type and
 * properties from DynamicDataImpl. Values are set together by the five-argument constructor or
 * separately by setters, and the getters return the stored strings. toString prints the fields in
 * declaration order, so the printed layout follows the field order. No value is checked, trimmed
 * or required to be unique.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;

public class ContainerClusterImpl extends DynamicDataImpl
   implements ContainerCluster {

   private static final long serialVersionUID = 1L;

   private String clusterType;
   private String clusterId;
   /**
    * The accessors keep a capital V, as getVSphereUser and setVSphereUser, while the field name
    * and the printed label use vSphereUser.
    */
   private String vSphereUser;
   private String clusterFlavor;
   private String clusterDistribution;

   public ContainerClusterImpl() {
   }

   /**
    * Parameters map one to one onto fields in the same order. All five are Strings, so swapping
    * two arguments compiles but stores each value under the wrong field.
    */
   public ContainerClusterImpl(
      String clusterType,
      String clusterId,
      String vSphereUser,
      String clusterFlavor,
      String clusterDistribution) {
      this.clusterType = clusterType;
      this.clusterId = clusterId;
      this.vSphereUser = vSphereUser;
      this.clusterFlavor = clusterFlavor;
      this.clusterDistribution = clusterDistribution;
   }

   @Override
   public String getClusterType() {
      return clusterType;
   }

   @Override
   public void setClusterType(String clusterType) {
      this.clusterType = clusterType;
   }

   @Override
   public String getClusterId() {
      return clusterId;
   }

   @Override
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   @Override
   public String getVSphereUser() {
      return vSphereUser;
   }

   @Override
   public void setVSphereUser(String vSphereUser) {
      this.vSphereUser = vSphereUser;
   }

   @Override
   public String getClusterFlavor() {
      return clusterFlavor;
   }

   @Override
   public void setClusterFlavor(String clusterFlavor) {
      this.clusterFlavor = clusterFlavor;
   }

   @Override
   public String getClusterDistribution() {
      return clusterDistribution;
   }

   @Override
   public void setClusterDistribution(String clusterDistribution) {
      this.clusterDistribution = clusterDistribution;
   }

   @Override
   public String toString() {
      // The builder starts at 280 characters for five string lines plus the property list, and
      // grows for longer values.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cns.ContainerCluster)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each string is appended as it is: a null field prints as null, and an empty one prints
      // nothing after the equals sign.
      objString.append("   ").append("clusterType = ").append(getClusterType()).append(",\n");
      objString.append("   ").append("clusterId = ").append(getClusterId()).append(",\n");
      objString.append("   ").append("vSphereUser = ").append(getVSphereUser()).append(",\n");
      objString.append("   ").append("clusterFlavor = ").append(getClusterFlavor()).append(",\n");
      // clusterDistribution is the last field and ends without a comma.
      objString.append("   ").append("clusterDistribution = ").append(getClusterDistribution());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
