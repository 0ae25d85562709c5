package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The named privilege is not a defined privilege ID.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidPrivilege")
@propertyOrder({"privilege",})
public class InvalidPrivilege extends VimFault {

   /**
    * Name of the invalid privilege
    * 
    * 
    */
   @versionClass(version2.class)
   private String privilege;

   public InvalidPrivilege() {
   }

   // Stores the privilege name as given, with no check for null or empty values.
   public InvalidPrivilege(String privilege) {
      this.privilege = privilege;
   }

   /**
    * @return Returns the privilege member:
    *         
    *         Name of the invalid privilege
    *         
    */
   @versionClass(version2.class)
   public String getPrivilege() {
      return this.privilege;
   }

   /**
    * @param privilege The privilege to set.
    *         
    *         Name of the invalid privilege
    *         
    */
   @versionClass(version2.class)
   public void setPrivilege(String privilege) {
      this.privilege = privilege;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidPrivilege").append(":\n");
      // A null privilege prints as "null".
      str.append("privilege = ").append(this.privilege).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
