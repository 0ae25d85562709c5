package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.util.ArrayList;

/**
 * Class containing the compliance result for a virtual machine that uses a
 * given storage profile.
 */
@data
public class ProfileVmComplianceData extends DataObjectImpl {

   /**
    * vmComplianceResult and diskComplianceResults are optional and may be absent; both flags
    * default to false, so an unset object reads as a non-template VM whose home profile compliance
    * is known.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The vm that owns the compliance result.
    */
   public ManagedObjectReference vm;

   /**
    * The vm name.
    */
   public String vmName;

   /**
    * If the vm is template. The default value is false.
    */
   public boolean isTemplate = false;

   /**
    * The vm compliance result.
    */
   @optional
   public ComplianceResult vmComplianceResult;

   /**
    * <code>true</code> if the Home profile compliance status for the given
    * VM is unknown (must be recomputed - VASA provider MD is not sync'ed or
    * VASA provider is not available), <code>false</code> otherwise.
    */
   public boolean isHomeProfileUnknownComplianceStatus = false;

   /**
    * The array of vm disks compliance results.
    */
   @optional
   public ArrayList<ProfileVmDiskComplianceData> diskComplianceResults;
}
