package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.NasConfigFault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid credentials specified for NAS
 * client login are incorrect.
 * 
 */
@versionClass(version4.class)
@wsdlName("InvalidNasCredentials")
@propertyOrder({"userName",})
public class InvalidNasCredentials extends NasConfigFault {

   /**
    * Authentication name specified for NAS credentials
    * 
    * 
    */
   @versionClass(version4.class)
   private String userName;

   // Leaves userName and the inherited message unset.
   public InvalidNasCredentials() {
   }

   // faultMessage goes to the NasConfigFault constructor. Only userName is stored here.
   public InvalidNasCredentials(String faultMessage, String userName) {
      super(faultMessage);
      this.userName = userName;
   }

   /**
    * @return Returns the userName member:
    *         
    *         Authentication name specified for NAS credentials
    *         
    */
   @versionClass(version4.class)
   public String getUserName() {
      return this.userName;
   }

   /**
    * @param userName The userName to set.
    *         
    *         Authentication name specified for NAS credentials
    *         
    */
   @versionClass(version4.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidNasCredentials").append(":\n");
      // A null userName prints as "null".
      str.append("userName = ").append(this.userName).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
