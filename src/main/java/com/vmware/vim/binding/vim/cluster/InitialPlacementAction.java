/*
 * Describes placing a virtual machine on a target host and, optionally, a resource pool, as an
 * Action subclass holding two object references. The type and target go to Action first;
 * targetHost and pool are then stored as given, with no check that they refer to a host or a pool.
 * toString prints each reference by class name and hex hash code, or null, then appends the Action
 * text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ClusterInitialPlacementAction data object type describes the action
 * of placing a virtual machine onto a target host and optional resource pool.
 */
@versionClass(version2.class)
@wsdlName("ClusterInitialPlacementAction")
@data
@propertyOrder({
   "targetHost",
   "pool"
})
public class InitialPlacementAction extends Action {
   private static final long serialVersionUID = 1L;
   // Host chosen for the placement; its accessors carry no @optional mark, unlike pool.
   public ManagedObjectReference targetHost;
   // Resource pool for the placement; its accessors are marked @optional, and it may be left null.
   public ManagedObjectReference pool;

   // targetHost and pool both start null.
   public InitialPlacementAction() {
   }

   // Takes only the fields that Action holds: the form the Impl subclasses pass on.
   public InitialPlacementAction(
         String type,
         ManagedObjectReference target) {
      // targetHost and pool stay null until set through the setters or the public fields.
      super(type, target);
   }

   public InitialPlacementAction(
      String type,
      ManagedObjectReference target,
      ManagedObjectReference targetHost,
      ManagedObjectReference pool) {
      super(type,
            target);
      this.targetHost = targetHost;
      this.pool = pool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public ManagedObjectReference getTargetHost() {
      return this.targetHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void setTargetHost(ManagedObjectReference targetHost) {
      this.targetHost = targetHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getPool() {
      return this.pool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version2.class)
   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   @Override
   public String toString() {
      StringBuilder objStrBuf = new StringBuilder(80);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.InitialPlacementAction");
      objStrBuf.append(":\n");
      objStrBuf.append( "targetHost = ");
      // Identity form, class name, @ and hash in hex, is used instead of the reference's own
      // toString, so the printed value depends on that reference's hashCode; null prints as null.
      if (this.targetHost == null) {
         objStrBuf.append("null");
      } else {
         objStrBuf.append(this.targetHost.getClass().getName());
         objStrBuf.append("@");
         objStrBuf.append(
                      Integer.toHexString(this.targetHost.hashCode()));
      }
      objStrBuf.append(",\n");
      objStrBuf.append( "pool = ");
      // Same identity form for pool; a placement without a pool prints pool = null.
      if (this.pool == null) {
         objStrBuf.append("null");
      } else {
         objStrBuf.append(this.pool.getClass().getName());
         objStrBuf.append("@");
         objStrBuf.append(
                      Integer.toHexString(this.pool.hashCode()));
      }
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
