package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.NasConfigFault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host or path of the networked resource is incorrect.
 * 
 */
@versionClass(version4.class)
@wsdlName("InvalidNetworkResource")
@propertyOrder({"remoteHost","remotePath",})
public class InvalidNetworkResource extends NasConfigFault {

   /**
    * The remote host specified for the NAS datastore
    * 
    * 
    */
   @versionClass(version4.class)
   private String remoteHost;

   /**
    * The remote path specified for the NAS datastore
    * 
    * 
    */
   @versionClass(version4.class)
   private String remotePath;

   public InvalidNetworkResource() {
   }

   // faultMessage is handed to NasConfigFault. Host and path are stored here, and either may be
   // null.
   public InvalidNetworkResource(String faultMessage, String remoteHost, String remotePath) {
      super(faultMessage);
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
   }

   /**
    * @return Returns the remoteHost member:
    *         
    *         The remote host specified for the NAS datastore
    *         
    */
   @versionClass(version4.class)
   public String getRemoteHost() {
      return this.remoteHost;
   }

   /**
    * @param remoteHost The remoteHost to set.
    *         
    *         The remote host specified for the NAS datastore
    *         
    */
   @versionClass(version4.class)
   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   /**
    * @return Returns the remotePath member:
    *         
    *         The remote path specified for the NAS datastore
    *         
    */
   @versionClass(version4.class)
   public String getRemotePath() {
      return this.remotePath;
   }

   /**
    * @param remotePath The remotePath to set.
    *         
    *         The remote path specified for the NAS datastore
    *         
    */
   @versionClass(version4.class)
   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   public String toString() {
      // 80 is only a starting capacity. Long host or path values make the builder grow.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidNetworkResource").append(":\n");
      // Host comes before path, matching propertyOrder. ",\n" separates the fields and the last
      // ends with "\n".
      str.append("remoteHost = ").append(this.remoteHost).append(",\n");
      str.append("remotePath = ").append(this.remotePath).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
