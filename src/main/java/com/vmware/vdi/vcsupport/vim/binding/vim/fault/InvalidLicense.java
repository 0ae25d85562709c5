package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The provided license does not enable the operation that was requested.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidLicense")
@propertyOrder({"licenseContent",})
public class InvalidLicense extends VimFault {

   /**
    * The marshalled string for the license being set.
    * 
    * 
    */
   @versionClass(version2.class)
   private String licenseContent;

   // Leaves licenseContent null until setLicenseContent is called.
   public InvalidLicense() {
   }

   public InvalidLicense(String licenseContent) {
      this.licenseContent = licenseContent;
   }

   /**
    * @return Returns the licenseContent member:
    *         
    *         The marshalled string for the license being set.
    *         
    */
   @versionClass(version2.class)
   public String getLicenseContent() {
      return this.licenseContent;
   }

   /**
    * @param licenseContent The licenseContent to set.
    *         
    *         The marshalled string for the license being set.
    *         
    */
   @versionClass(version2.class)
   public void setLicenseContent(String licenseContent) {
      this.licenseContent = licenseContent;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidLicense").append(":\n");
      // A null licenseContent appears as the text "null", since StringBuilder.append writes that
      // for a null reference.
      str.append("licenseContent = ").append(this.licenseContent).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   // Kept at 1L. Changing it stops instances serialized with the old value from deserializing.
   private static final long serialVersionUID = 1L;


}
