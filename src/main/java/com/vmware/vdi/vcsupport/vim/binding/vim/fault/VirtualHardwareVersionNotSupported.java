package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual hardware version is not supported on the host.
 */
@versionClass(version2.class)
@wsdlName("VirtualHardwareVersionNotSupported")
@propertyOrder({"hostName", "host"})
public class VirtualHardwareVersionNotSupported extends VirtualHardwareCompatibilityIssue {

   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String hostName;

   // Only the annotation marks this as a HostSystem reference. The Java type accepts any
   // ManagedObjectReference.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   private ManagedObjectReference host;

   public VirtualHardwareVersionNotSupported() {
   }

   // The superclass is set up by its no-argument constructor. The parameter hostname is stored in
   // the field hostName, and both values are kept as given, nulls included.
   public VirtualHardwareVersionNotSupported(String hostname, ManagedObjectReference host) {
      this.hostName = hostname;
      this.host = host;
   }

   /**
    * The name of the host.
    *
    * @return hostName
    */
   @versionClass(version2.class)
   public String getHostName() {
      return hostName;
   }

   @versionClass(version2.class)
   public void setHostName(String val) {
      hostName = val;
   }

   /**
    * The host on which the virtual hardware version is not supported.
    *
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void setHost(ManagedObjectReference val) {
      host = val;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VirtualHardwareVersionNotSupported");
      result.append(":\n");
      result.append("hostName = ");
      // A null hostName is written as "null".
      result.append(hostName);
      result.append(",\n");
      result.append("host = ");
      // The host reference is shown only as its class name and hex hash code, in the form
      // "Name@1f2a". Its own toString is never called, so its contents do not appear.
      if (host == null)
         result.append("null");
      else {
         result.append(host.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(host.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
