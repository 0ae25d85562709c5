package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VMotionInterfaceIssue")
@propertyOrder({"atSourceHost","failedHost","failedHostEntity"})
@SuppressWarnings("all")
public class VMotionInterfaceIssue extends MigrationFault
{
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private boolean atSourceHost;
   @versionClass(version2.class)
   private java.lang.String failedHost;
   // Marked optional, so it may be null. It is the only field here that toString null-checks.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference failedHostEntity;

   public VMotionInterfaceIssue()
   {
   }

   // Stores the three values as given. failedHostEntity may be null.
   public VMotionInterfaceIssue(boolean atSourceHost, java.lang.String failedHost, ManagedObjectReference failedHostEntity)
   {
      this.atSourceHost = atSourceHost;
      this.failedHost = failedHost;
      this.failedHostEntity = failedHostEntity;
   }

   @versionClass(version2.class)
   public boolean isAtSourceHost()
   {
      return atSourceHost;
   }

   @versionClass(version2.class)
   public void setAtSourceHost(boolean atSourceHost)
   {
      this.atSourceHost = atSourceHost;
   }

   @versionClass(version2.class)
   public java.lang.String getFailedHost()
   {
      return failedHost;
   }

   @versionClass(version2.class)
   public void setFailedHost(java.lang.String failedHost)
   {
      this.failedHost = failedHost;
   }

   // These annotations repeat the field's. Keep field, getter and setter in step.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getFailedHostEntity()
   {
      return failedHostEntity;
   }

   // Same annotations as the field and getter. Change all three together.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public void setFailedHostEntity(ManagedObjectReference failedHostEntity)
   {
      this.failedHostEntity = failedHostEntity;
   }

   @Override
   public java.lang.String toString()
   {
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMotionInterfaceIssue");
      builder.append(":\n");
      builder.append("atSourceHost = ");
      builder.append(atSourceHost);
      builder.append(",\n");
      builder.append("failedHost = ");
      builder.append(failedHost);
      builder.append(",\n");
      builder.append("failedHostEntity = ");
      // Prints the reference as class name, "@" and the hex hash code, for example
      // "ManagedObjectReference@1b6d3586", rather than calling its toString. A null reference
      // prints "null".
      if(failedHostEntity == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(failedHostEntity.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(failedHostEntity.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
