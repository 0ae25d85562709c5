package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;

/**
* This represents the cluster information for CNS operations.
*
 * string clusterType : Type of this cluster.
 * string clusterId : Cluster ID.
 * string vSphereUser : vSphere user of the cluster.
 *
 */
public class ContainerClusterImpl
      extends DynamicDataImpl
      implements ContainerCluster {

   /**
    * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for ContainerClusterImpl
    */
   public ContainerClusterImpl() {
      super();
   }

   /**
    * Full constructor for ContainerClusterImpl.
    *
    * @param clusterType Type of this cluster.
    * @param clusterId Cluster ID.
    * @param vSphereUser vSphere user of the cluster.
    */
   public ContainerClusterImpl(
         final String clusterType,
         final String clusterId,
         final String vSphereUser
   ) {
      // No check is made here: null or empty strings are stored as given.
      this.clusterType = clusterType;
      this.clusterId = clusterId;
      this.vSphereUser = vSphereUser;
   }


   /**
    * Returns the value for {@link ContainerCluster#getClusterType()}.
    */
   public String getClusterType() {
      return this.clusterType;
   }

   /**
    * Sets the new value for {@link ContainerCluster#getClusterType()}.
    *
    * @param clusterType Type of this cluster.
    *
    */
   public void setClusterType(String clusterType) {
      this.clusterType = clusterType;
   }

   /**
    * Type of this cluster.
    */
   private String clusterType;

   /**
    * Returns the value for {@link ContainerCluster#getClusterId()}.
    */
   public String getClusterId() {
      return this.clusterId;
   }

   /**
    * Sets the new value for {@link ContainerCluster#getClusterId()}.
    *
    * @param clusterId Cluster ID.
    *
    */
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   /**
    * Cluster ID.
    */
   private String clusterId;

   /**
    * Returns the value for {@link ContainerCluster#getVSphereUser()}.
    */
   public String getVSphereUser() {
      // The accessor is spelled getVSphereUser, while the printed label uses the field name
      // vSphereUser.
      return this.vSphereUser;
   }

   /**
    * Sets the new value for {@link ContainerCluster#getVSphereUser()}.
    *
    * @param vSphereUser vSphere user of the cluster.
    *
    */
   public void setVSphereUser(String vSphereUser) {
      this.vSphereUser = vSphereUser;
   }

   /**
    * vSphere user of the cluster.
    */
   private String vSphereUser;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // 200 is only an initial capacity. With all three fields null, each line reads like
      // "clusterType = null".
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.ContainerCluster) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // clusterType and clusterId end with a comma because another field follows each of them.
      objString.append("   ").append("clusterType = ")
                        .append(getClusterType()).append(",\n");
      objString.append("   ").append("clusterId = ")
                        .append(getClusterId()).append(",\n");
      // This is the last field, so no comma follows it. A field added after it needs the comma
      // moved onto this line.
      objString.append("   ").append("vSphereUser = ")
                        .append(getVSphereUser());
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
