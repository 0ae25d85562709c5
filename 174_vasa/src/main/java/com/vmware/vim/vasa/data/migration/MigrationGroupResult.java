package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.fault.VasaFault;

/**
 * Defines warning faults generated for the migration operations.
 */
public class MigrationGroupResult
{
   /*
    * Warnings.
    */
   public VasaFault[] warning;

   /**
    * Base of the error and success results. warning stays null until it is set.
    */
   public MigrationGroupResult() {
   }

   public VasaFault[] getWarning()
   {
      return warning;
   }

   public void setWarning(VasaFault[] warning)
   {
      this.warning = warning;
   }

}
