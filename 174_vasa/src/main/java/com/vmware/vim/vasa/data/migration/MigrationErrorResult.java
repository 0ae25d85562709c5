package com.vmware.vim.vasa.data.migration;

/**
 * Defines faults generated for the migration operations.
 */
public class MigrationErrorResult extends MigrationGroupResult
{
   /*
    * Errors related to devices.
    */
   public MigrationDeviceError[] failure;

   /**
    * Inherits warning from MigrationGroupResult, so a failed result can carry warnings as well as
    * failures.
    */
   public MigrationErrorResult() {
   }

   public MigrationDeviceError[] getFailure()
   {
      return failure;
   }

   public void setFailure(MigrationDeviceError[] failure)
   {
      this.failure = failure;
   }

}
