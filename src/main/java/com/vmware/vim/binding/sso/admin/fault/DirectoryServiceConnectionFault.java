package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The directory service could not be reached.
 */
@versionClass(version1.class)
@propertyOrder({ "uri" })
@wsdlName("SsoAdminFaultDirectoryServiceConnectionFault")
public class DirectoryServiceConnectionFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private java.net.URI uri;

   public DirectoryServiceConnectionFault() {
   }

   public DirectoryServiceConnectionFault(java.net.URI uri) {
      this.uri = uri;
   }

   @versionClass(version1.class)
   public java.net.URI getUri() {
      return uri;
   }

   @versionClass(version1.class)
   public void setUri(java.net.URI uri) {
      this.uri = uri;
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.DirectoryServiceConnectionFault) {" + "\n   uri = " + uri + "\n}";
   }
}
