package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ClusterConfigRestoreFailure")
@propertyOrder({
   "cluster",
})
public class ClusterConfigRestoreFailure
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   // This property is not marked optional, but neither constructor nor the setter rejects null.
   // The no-arg constructor leaves it null.
   @versionClass(version1.class)
   private String cluster;

   public ClusterConfigRestoreFailure() {
   }

   public ClusterConfigRestoreFailure(
         String cluster)
   {
      this.cluster = cluster;
   }

   /**
    * Getter for the cluster property.
    * <p>
    *
    * @return the value of the cluster property.
    */
   @versionClass(version1.class)
   public String getCluster() {
      return this.cluster;
   }

   /**
    * Setter for the cluster property.
    * <p>
    *
    * @param cluster
    * The value to assign to the cluster property for this object.
    */
   @versionClass(version1.class)
   public void setCluster(String cluster) {
      this.cluster = cluster;
   }

   @Override
   public String toString() {
      // 40 is only a starting capacity. The 66-character class name alone exceeds it, so the
      // builder grows.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.ClusterConfigRestoreFailure");
      objString.append(":\n");
      objString.append("cluster = ");
      // A null cluster prints as null. Example: cluster c1 gives "cluster = c1" on its own line,
      // before the inherited text.
      objString.append(this.cluster);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
