/*
 * Extends the compliance result data from ComplianceResultImpl with one extra value, a
 * VirtualMachineDisk, that can be given at construction or set later. The other five values are
 * handed to the parent unchanged, and toString combines this class's field with the parent's text.
 */
package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.vim.profile.ComplianceResultImpl;
import com.vmware.vim.binding.sps.profile.ComplianceResultForVmDisk;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class ComplianceResultForVmDiskImpl
   extends ComplianceResultImpl
   implements ComplianceResultForVmDisk {
  /** Serialization version */
  private static final long serialVersionUID = 1L;


  private VirtualMachineDisk vmDisk;

  public ComplianceResultForVmDiskImpl() {
  }

  public ComplianceResultForVmDiskImpl(
      final ManagedObjectReference profile,
      final String complianceStatus,
      final ManagedObjectReference entity,
      final Calendar checkTime,
      final ComplianceResult.ComplianceFailure[] failure,
      final VirtualMachineDisk vmDisk) {
    // The first five arguments go to the parent constructor in the same order, and vmDisk is
    // assigned only after it returns, as Java requires the super call first.
    super(
        profile,
        complianceStatus,
        entity,
        checkTime,
        failure);
    this.vmDisk = vmDisk;
  }

  public VirtualMachineDisk getVmDisk() {
    return this.vmDisk;
  }

  public void setVmDisk(final VirtualMachineDisk vmDisk) {
    this.vmDisk = vmDisk;
  }

  /**
   * Returns a string representation of the object.
   * @return a string representation of the object.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder(40);
    buf.append(ComplianceResultForVmDiskImpl.class.getName());
    buf.append(":\n");
    buf.append("vmDisk = ");
    // vmDisk is shown only as its class name and hex hash code, not through its own toString, and
    // null prints as the text null, so the output stays one line for this field before the
    // inherited part.
    if (null == this.vmDisk) {
      buf.append("null");
    } else {
      buf.append(this.vmDisk.getClass().getName());
      buf.append('@');
      buf.append(Integer.toHexString(this.vmDisk.hashCode()));
    }
    buf.append("\ninherited from ");
    buf.append(super.toString());
    return buf.toString();
  }
}
