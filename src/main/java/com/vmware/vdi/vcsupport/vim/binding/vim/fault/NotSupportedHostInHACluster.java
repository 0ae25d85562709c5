package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the version of a host is not supported for
 * inclusion in an HA cluster.
 * 
 */
@versionClass(version7.class)
@wsdlName("NotSupportedHostInHACluster")
@propertyOrder({ "hostName", "build" })
public class NotSupportedHostInHACluster extends NotSupportedHost {
   private static final long serialVersionUID = 1L;

   // NotSupportedHost has no field of this name, so this hostName belongs to this class only.
   // Neither hostName nor build is marked @optional.
   @versionClass(version7.class)
   private String hostName;

   @versionClass(version7.class)
   private String build;

   public NotSupportedHostInHACluster() {
   }

   // The first two arguments fill the inherited product fields. hostName and build are stored as
   // given, null included.
   public NotSupportedHostInHACluster(String productName, String productVersion, String hostName, String build) {
      super(productName, productVersion);
      this.hostName = hostName;
      this.build = build;
   }

   /**
    * Gets the value for property hostName.
    * 
    * @return the property value.
    */
   @versionClass(version7.class)
   public String getHostName() {
      return hostName;
   }

   /**
    * Sets the value for property hostName.
    * 
    * @param hostName This value will replace the current one.
    */
   @versionClass(version7.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * Gets the value for property build.
    * 
    * @return the property value.
    */
   @versionClass(version7.class)
   public String getBuild() {
      return build;
   }

   /**
    * Sets the value for property build.
    * 
    * @param build This value will replace the current one.
    */
   @versionClass(version7.class)
   public void setBuild(String build) {
      this.build = build;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotSupportedHostInHACluster");
      result.append(":\n");
      // Own fields print first, then the inherited ones, e.g. "hostName = h1,\nbuild =
      // b2\ninherited from ...NotSupportedHost:\nproductName = ...".
      result.append("hostName = ");
      result.append(this.hostName);
      result.append(",\n");
      result.append("build = ");
      result.append(this.build);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
