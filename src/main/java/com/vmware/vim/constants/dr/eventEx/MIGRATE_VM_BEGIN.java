/*
 * Builds DrEventExMigrateVmBegin property paths, dynamicType, vmName and planName, under a prefix
 * fixed when the instance is constructed.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExMigrateVmBegin Constants
 */
public final class MIGRATE_VM_BEGIN
{

   public static final String NS_TYPE_ = "dr0:DrEventExMigrateVmBegin";
   public static final String TYPE_ = "DrEventExMigrateVmBegin";

   public final String DYNAMIC_TYPE;
   public final String VM_NAME;
   public final String PLAN_NAME;

   /**
    * For prefix "mig", VM_NAME becomes "mig.vmName" and PLAN_NAME becomes "mig.planName".
    */
   public MIGRATE_VM_BEGIN(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.VM_NAME = basePropPath + ".vmName";
      this.PLAN_NAME = basePropPath + ".planName";
   }

};
