package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Placement action with a target host and a resource pool. It keeps its own targetHost field in
 * addition to whatever the superclass stores.
 */
public class InitialPlacementActionImpl extends InitialPlacementAction {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference targetHost;
   private ManagedObjectReference pool;

   public InitialPlacementActionImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public InitialPlacementActionImpl(
                  String target,
                  ManagedObjectReference targetHost,
                  ManagedObjectReference targetHost2,
                  ManagedObjectReference pool) {
      // The targetHost argument goes only to the superclass constructor. targetHost2 is what this
      // class's getter and toString report, and the two may differ.
      super(target, targetHost, targetHost2, pool);
      this.targetHost = targetHost2;
      this.pool = pool;
   }

   /**
    * Returns this class's field, set from targetHost2 or setTargetHost, not the value given to the
    * superclass.
    */
   public ManagedObjectReference getTargetHost() {
      return targetHost;
   }

   public void setTargetHost(ManagedObjectReference targetHost) {
      this.targetHost = targetHost;
   }

   public ManagedObjectReference getPool() {
      return pool;
   }

   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.InitialPlacementActionImpl");
      buf.append(":\n");
      buf.append("targetHost = ");
      if (this.targetHost == null) {
         buf.append("null");
      } else {
         buf.append(this.targetHost.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.targetHost.hashCode()));
      }
      buf.append(",\n");
      buf.append("pool = ");
      if (this.pool == null) {
         buf.append("null");
      } else {
         buf.append(this.pool.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.pool.hashCode()));
      }

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
