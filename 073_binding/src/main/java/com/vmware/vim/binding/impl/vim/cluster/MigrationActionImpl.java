/*
 * Wraps one DrsMigration object in an action that also carries the inherited type and target. The
 * constructor sends type and target to the superclass and keeps the migration itself. toString
 * names the migration by its class and hex hash code rather than its contents, then appends the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class MigrationActionImpl extends ActionImpl implements MigrationAction {
   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference and may be null; setDrsMigration replaces it without copying.
    */
   private DrsMigration drsMigration;

   public MigrationActionImpl() {
      super();
   }

   public MigrationActionImpl(
           String type,
           ManagedObjectReference target,
           DrsMigration drsMigration) {
      super(type, target);
      this.drsMigration = drsMigration;
   }

   public DrsMigration getDrsMigration() {
      return this.drsMigration;
   }

   public void setDrsMigration(DrsMigration drsMigration) {
      this.drsMigration = drsMigration;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(MigrationActionImpl.class.getName());
      objString.append(":\n");
      objString.append("drsMigration = ");
      // The null branch keeps getClass from throwing NullPointerException when no migration is
      // set.
      if (this.drsMigration == null) {
         objString.append("null");
      } else {
         objString.append(this.drsMigration.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.drsMigration.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
