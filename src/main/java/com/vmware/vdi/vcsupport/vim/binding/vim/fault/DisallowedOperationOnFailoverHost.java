package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Maps to the WSDL type DisallowedOperationOnFailoverHost. The propertyOrder list must name the
 * fields exactly and in order (host, then hostname), so a renamed or reordered field needs this
 * list changed too.
 */
@versionClass(version5.class)
@wsdlName("DisallowedOperationOnFailoverHost") @propertyOrder({ "host",
                                                                "hostname" })
public class DisallowedOperationOnFailoverHost extends RuntimeFault {
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;
   @versionClass(version5.class)
   private String hostname;

   public DisallowedOperationOnFailoverHost() {
      super();
   }

   public DisallowedOperationOnFailoverHost(ManagedObjectReference host,
      String hostname) {
      // Both values are stored as passed, with no null check. The no-argument constructor leaves
      // both null.
      super();
      this.host = host;
      this.hostname = hostname;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version5.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(version5.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows when the text is longer.
      final StringBuilder retVal = new StringBuilder(80);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisallowedOperationOnFailoverHost");
      retVal.append(":\n");
      retVal.append("host = ");
      // Prints host as its class name, "@" and its hash code in hex, never its contents. A null
      // reference prints as "null".
      if (this.host == null) {
         retVal.append("null");
      } else {
         retVal.append(this.host.getClass().getName());
         retVal.append("@");
         retVal.append(Integer.toHexString(this.host.hashCode()));
      }
      retVal.append(",\n");
      retVal.append("hostname = ");
      // A null hostname is appended as the text "null".
      retVal.append(this.hostname);
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
