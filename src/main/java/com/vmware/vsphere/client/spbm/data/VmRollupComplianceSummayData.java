package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.util.Calendar;

/**
 * A rollup compliance summary for a Vm.
 */
@data
public class VmRollupComplianceSummayData extends DataObjectImpl {

   /**
    * entityComplianceResults holds one element for the VM plus one per disk, so a VM with two
    * disks gives three elements. oldestCheckTime is optional and may be absent.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The entity to which the compliance applies.
    */
   public ManagedObjectReference vm;

   /**
    * Rolled up compliance status of the VM and its subentities.
    */
   public String rollupComplianceStatus;

   /**
    * Indicates if an entity(Vm) or disk is in home profile mismatch.
    */
   public boolean profileMismatch;

   /**
    * Indicates the oldest compliance check time which can be used
    * to inform the user for how long the compliance information has been
    * out of date.
    */
   @optional
   public Calendar oldestCheckTime;

   /**
    * Contains the array with the compliance result data. There will be a
    * element in the array for the VM and for every disk.
    */
   public ProfileComplianceResultData[] entityComplianceResults;
}
