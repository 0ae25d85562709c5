/*
 * Extends GroupInfo with an array of host references, making a group whose members are hosts. Name
 * and userCreated travel through the GroupInfo constructors and accessors, while this class only
 * stores and returns the array as given. toString prints the array and then chains into
 * GroupInfo's text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ClusterHostGroup data object type contains information about a host
 * cluster group.
 */
@versionClass(version6.class)
@wsdlName("ClusterHostGroup")
@data
@propertyOrder("host")
public class HostGroup extends GroupInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Hosts in the group.
    */
   public ManagedObjectReference[] host;

   public HostGroup() {
   }

   // Takes only the fields that GroupInfo holds: the form the Impl subclasses pass on.
   public HostGroup(
         String name,
         Boolean userCreated) {
      // host stays null here, which is distinct from an empty array and prints as null.
      super(name, userCreated);
   }

   public HostGroup(
      String name,
      Boolean userCreated,
      ManagedObjectReference[] host) {
      super(name,
            userCreated);
      // Stores the caller's array itself, so later changes to its elements by the caller show
      // through this object.
      this.host = host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version6.class)
   public ManagedObjectReference[] getHost() {
      // Returns the stored array, not a copy; writing into its elements changes this group's
      // contents.
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version6.class)
   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   @Override
   public String toString() {
      StringBuilder objStrBuf = new StringBuilder(40);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.HostGroup");
      objStrBuf.append(":\n");
      objStrBuf.append( "host = ");
      // Appending an array writes its type tag and identity hash, not the host references it
      // holds; a null array prints as null.
      objStrBuf.append(host);
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
