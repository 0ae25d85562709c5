package com.vmware.vim.vasa.data.migration;

/**
 * Defines a set of successful mappings between the source devices and destination devices 
 * for the current point in the migration process.
 * 
 */
public class MigrationQuerySuccessResult extends MigrationGroupResult
{

   /*
    * Device mapping from the source devices to the destination devices.
    */
   public DiskReplicaMapping[] mapping;

   /**
    * <pre>
    * Used for migration switch-over to the target domain.
    *
    * If this value is true, switch-over is to be called from the target domain.
    * </pre>
    */
   public boolean callSwitchoverFromTarget;

   /**
    * Uses the same mapping type as the prepare result, but describes the current point of the
    * migration.
    */
   public MigrationQuerySuccessResult() {
   }

   public DiskReplicaMapping[] getMapping()
   {
      return mapping;
   }

   public void setMapping(DiskReplicaMapping[] mapping)
   {
      this.mapping = mapping;
   }

   /**
    * This is a primitive boolean, so it is false when never set. An unset value cannot be told
    * apart from an explicit false.
    */
   public boolean getCallSwitchoverFromTarget()
   {
      return callSwitchoverFromTarget;
   }

   public void setCallSwitchoverFromTarget(boolean callSwitchoverFromTarget)
   {
      this.callSwitchoverFromTarget = callSwitchoverFromTarget;
   }

}
