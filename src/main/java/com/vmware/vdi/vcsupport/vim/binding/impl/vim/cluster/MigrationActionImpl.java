package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Action that wraps one migration. The target and targetHost are handled by the superclass.
 */
public class MigrationActionImpl extends MigrationAction {
   private static final long serialVersionUID = 1L;
   private DrsMigration drsMigration;

   public MigrationActionImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public MigrationActionImpl(
                  String target,
                  ManagedObjectReference targetHost,
                  DrsMigration drsMigration) {
      super(target, targetHost, drsMigration);
      this.drsMigration = drsMigration;
   }

   public DrsMigration getDrsMigration() {
      return drsMigration;
   }

   /**
    * Stores the reference as given. Null is accepted and prints as "null".
    */
   public void setDrsMigration(DrsMigration drsMigration) {
      this.drsMigration = drsMigration;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.MigrationActionImpl");
      buf.append(":\n");
      buf.append("drsMigration = ");
      // Only the migration's class name and hexadecimal hashCode are printed, so none of its
      // fields appear in this text.
      if (this.drsMigration == null) {
         buf.append("null");
      } else {
         buf.append(this.drsMigration.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.drsMigration.hashCode()));
      }

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
