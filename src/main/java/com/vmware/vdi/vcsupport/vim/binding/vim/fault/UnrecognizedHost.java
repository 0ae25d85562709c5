package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host is not recognized.
 */
@versionClass(version2.class)
@wsdlName("UnrecognizedHost")
@propertyOrder({"hostName"})
public class UnrecognizedHost extends VimFault {
   private static final long serialVersionUID = 1;
   
   // hostName stays null until set.
   public UnrecognizedHost() {
   }

   // Stores the name as given, without validation or trimming; inherited VimFault state keeps its
   // defaults.
   public UnrecognizedHost(final java.lang.String hostName) {
      this.hostName=hostName;
   }

   /**
    * Get the value of the hostName property.
    * 
    * specifies the hostname of the unrecognized host.
    */
   @versionClass(version2.class)
   public java.lang.String getHostName() {
      return hostName;
   }

   /**
    * Set the value of the hostName property.
    * 
    * @param hostName this value.
    */
   @versionClass(version2.class)
   public void setHostName(final java.lang.String hostName) {
      // Replaces the stored host name; null is accepted and later printed as "null".
      this.hostName=hostName;
   }

   @versionClass(version2.class)
   private java.lang.String hostName;

   @Override
   public java.lang.String toString() {
      // 40 is only a starting capacity; longer host names or inherited text simply grow the
      // buffer.
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnrecognizedHost");
      builder.append(":\n");
      builder.append("hostName = ");
      builder.append(this.hostName);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
