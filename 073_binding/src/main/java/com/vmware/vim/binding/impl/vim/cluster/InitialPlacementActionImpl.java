/*
 * Records a placement action: on top of the inherited action type and target, it holds two more
 * managed object references, a target host and a pool. The constructor hands type and target to
 * the superclass. The getters and setters read and replace the two references as they are, and
 * toString shows each one as its class name plus hex hash code, or "null".
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class InitialPlacementActionImpl extends ActionImpl implements InitialPlacementAction {
   private static final long serialVersionUID = 1L;

   /**
    * Both references may be null, and nothing here checks them or relates the host to the pool.
    */
   private ManagedObjectReference targetHost;

   private ManagedObjectReference pool;

   public InitialPlacementActionImpl() {
      super();
   }

   public InitialPlacementActionImpl(
           String type,
           ManagedObjectReference target,
           ManagedObjectReference targetHost,
           ManagedObjectReference pool) {
      super(type, target);
      this.targetHost = targetHost;
      this.pool = pool;
   }

   public ManagedObjectReference getTargetHost() {
      return this.targetHost;
   }

   public void setTargetHost(ManagedObjectReference targetHost) {
      this.targetHost = targetHost;
   }

   public ManagedObjectReference getPool() {
      return this.pool;
   }

   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(InitialPlacementActionImpl.class.getName());
      objString.append(":\n");
      objString.append("targetHost = ");
      // Example: a reference whose hashCode is 4096 shows as its class name followed by "@1000".
      if (this.targetHost == null) {
         objString.append("null");
      } else {
         objString.append(this.targetHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.targetHost.hashCode()));
      }
      objString.append(",\n");
      objString.append("pool = ");
      if (this.pool == null) {
         objString.append("null");
      } else {
         objString.append(this.pool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.pool.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
