package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Migration fault carrying a flag plus the name and reference of one host. The property order
 * matches the parameter order of the full constructor.
 */
@versionClass(version2.class)
@wsdlName("MigrationFeatureNotSupported")
@propertyOrder({
   "atSourceHost",
   "failedHostName",
   "failedHost"
   })
public class MigrationFeatureNotSupported extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private boolean atSourceHost;

   @versionClass(version2.class)
   private String failedHostName;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   private ManagedObjectReference failedHost;

   public MigrationFeatureNotSupported()
   {
      super();
   }

   // Stores all three values as given. A null name or reference stays null, and atSourceHost has
   // no unset state apart from false.
   public MigrationFeatureNotSupported(
      boolean atSourceHost,
      String failedHostName,
      ManagedObjectReference failedHost)
   {
      super();
      this.atSourceHost = atSourceHost;
      this.failedHostName = failedHostName;
      this.failedHost = failedHost;
   }

   @versionClass(version2.class)
   public boolean isAtSourceHost()
   {
      return this.atSourceHost;
   }

   @versionClass(version2.class)
   public void setAtSourceHost(boolean atSourceHost)
   {
      this.atSourceHost = atSourceHost;
   }

   @versionClass(version2.class)
   public String getFailedHostName()
   {
      return this.failedHostName;
   }

   @versionClass(version2.class)
   public void setFailedHostName(String failedHostName)
   {
      this.failedHostName = failedHostName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public ManagedObjectReference getFailedHost()
   {
      return this.failedHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void setFailedHost(ManagedObjectReference failedHost)
   {
      this.failedHost = failedHost;
   }

   public String toString()
   {
      // This is only the starting size; the builder grows when the text runs longer.
      final int capacity = 120;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MigrationFeatureNotSupported");
      buf.append(":\n");
      buf.append("atSourceHost = ");
      buf.append(this.atSourceHost);
      buf.append(",\n");
      buf.append("failedHostName = ");
      buf.append(this.failedHostName);
      buf.append(",\n");
      buf.append("failedHost = ");
      // The reference is printed as its class name and hex hash code, not through its own
      // toString. A hashCode of 255 prints as "...ManagedObjectReference@ff", and null prints as
      // "null".
      if (this.failedHost == null)
         buf.append("null");
      else {
         buf.append(this.failedHost.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.failedHost.hashCode()));
      }
      // Each level appends its own fields and then the parent's text, so the output holds one
      // block per class in the hierarchy.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
