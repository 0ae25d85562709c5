package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Deprecated EVC fault listing hosts in two groups, each given as references and as names. All
 * four arrays are optional and may be null.
 */
@versionClass(version3.class)
@wsdlName("MisfeaturedHostsBlockingEVC")
@Deprecated
@propertyOrder({
   "badHardwareHosts",
   "badHardwareHostNames",
   "badSoftwareHosts",
   "badSoftwareHostNames"
   })
public class MisfeaturedHostsBlockingEVC extends EVCConfigFault {
   private static final long serialVersionUID = 1L;

   // managedObjectType names the type that each reference in this array is meant to point at.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   private ManagedObjectReference[] badHardwareHosts;

   @map
   @optional
   @versionClass(version3.class)
   private String[] badHardwareHostNames;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   private ManagedObjectReference[] badSoftwareHosts;

   @map
   @optional
   @versionClass(version3.class)
   private String[] badSoftwareHostNames;

   public MisfeaturedHostsBlockingEVC()
   {
      super();
   }

   // Arrays are kept by reference, not copied, so later changes the caller makes to them show
   // through this fault. Nothing checks that a reference array and its name array have the same
   // length.
   public MisfeaturedHostsBlockingEVC(
      ManagedObjectReference[] badHardwareHosts,
      String[] badHardwareHostNames,
      ManagedObjectReference[] badSoftwareHosts,
      String[] badSoftwareHostNames)
   {
      super();
      this.badHardwareHosts = badHardwareHosts;
      this.badHardwareHostNames = badHardwareHostNames;
      this.badSoftwareHosts = badSoftwareHosts;
      this.badSoftwareHostNames = badSoftwareHostNames;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference[] getBadHardwareHosts()
   {
      return this.badHardwareHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   public void setBadHardwareHosts(ManagedObjectReference[] badHardwareHosts)
   {
      this.badHardwareHosts = badHardwareHosts;
   }

   @map
   @optional
   @versionClass(version3.class)
   public String[] getBadHardwareHostNames()
   {
      return this.badHardwareHostNames;
   }

   @map
   @optional
   @versionClass(version3.class)
   public void setBadHardwareHostNames(String[] badHardwareHostNames)
   {
      this.badHardwareHostNames = badHardwareHostNames;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference[] getBadSoftwareHosts()
   {
      return this.badSoftwareHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   public void setBadSoftwareHosts(ManagedObjectReference[] badSoftwareHosts)
   {
      this.badSoftwareHosts = badSoftwareHosts;
   }

   @map
   @optional
   @versionClass(version3.class)
   public String[] getBadSoftwareHostNames()
   {
      return this.badSoftwareHostNames;
   }

   @map
   @optional
   @versionClass(version3.class)
   public void setBadSoftwareHostNames(String[] badSoftwareHostNames)
   {
      this.badSoftwareHostNames = badSoftwareHostNames;
   }

   public String toString()
   {
      // Starting size only; the builder grows as needed.
      final int capacity = 160;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MisfeaturedHostsBlockingEVC");
      buf.append(":\n");
      // Arrays go through append(Object), which prints the array type and a hex hash rather than
      // the elements. A null array prints as "null".
      buf.append("badHardwareHosts = ");
      buf.append(this.badHardwareHosts);
      buf.append(",\n");
      buf.append("badHardwareHostNames = ");
      buf.append(this.badHardwareHostNames);
      buf.append(",\n");
      buf.append("badSoftwareHosts = ");
      buf.append(this.badSoftwareHosts);
      buf.append(",\n");
      buf.append("badSoftwareHostNames = ");
      buf.append(this.badSoftwareHostNames);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
