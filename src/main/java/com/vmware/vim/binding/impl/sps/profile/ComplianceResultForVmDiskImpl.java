/*
 * Adds one virtual machine disk to a compliance result. The profile, status, entity, check time
 * and failures go to the superclass constructor, and this class keeps only the disk. toString
 * prints the disk and then the superclass text.
 */
package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.vim.profile.ComplianceResultImpl;
import com.vmware.vim.binding.sps.profile.ComplianceResultForVmDisk;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Compliance information for a single VM disk
 * 
 */
public class ComplianceResultForVmDiskImpl extends ComplianceResultForVmDisk {

   private static final long serialVersionUID = 1L;

   private VirtualMachineDisk vmDisk;

   public ComplianceResultForVmDiskImpl() {

   }

   public ComplianceResultForVmDiskImpl(ManagedObjectReference profile,
                                        String complianceStatus,
                                        ManagedObjectReference entity,
                                        Calendar checkTime,
                                        ComplianceResult.ComplianceFailure[] failure,
                                        VirtualMachineDisk vmDisk) {
      // The first five arguments are passed up unchanged; this class stores none of them itself.
      super(profile,
            complianceStatus,
            entity,
            checkTime,
            failure);
      this.vmDisk = vmDisk;
   }

   public VirtualMachineDisk getVmDisk() {
      return this.vmDisk;
   }

   public void setVmDisk(VirtualMachineDisk vmDisk) {
      this.vmDisk = vmDisk;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity; the builder grows to fit the appended superclass text.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.sps.profile.ComplianceResultForVmDiskImpl");
      objString.append(":\n");
      objString.append("vmDisk = ");
      // A null disk prints as null; otherwise only its class name, an at sign and its hex hashCode
      // appear, not the disk's own vm or key.
      if (this.vmDisk == null) {
         objString.append("null");
      } else  {
         objString.append(this.vmDisk.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vmDisk.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
