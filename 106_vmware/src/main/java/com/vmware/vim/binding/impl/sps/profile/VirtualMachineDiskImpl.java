package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class VirtualMachineDiskImpl extends DynamicDataImpl implements VirtualMachineDisk {
  /** Serialization version */
  private static final long serialVersionUID = 1L;


  private ManagedObjectReference vm;
  /**
   * diskKey is a primitive int, so it is never null. After the no-arg constructor it is 0, which
   * looks the same as an explicitly set key of 0.
   */
  private int diskKey;

  public VirtualMachineDiskImpl() {
  }

  public VirtualMachineDiskImpl(
      final ManagedObjectReference vm,
      final int diskKey) {
    this.vm = vm;
    this.diskKey = diskKey;
  }

  /**
   * Reference to the VirtualMachine managed object.
   *
   * @return ManagedObjectReference
   */
  public ManagedObjectReference getVm() {
    return this.vm;
  }

  /**
   * Reference to the VirtualMachine managed object.
   *
   * @param vm
   */
  public void setVm(final ManagedObjectReference vm) {
    this.vm = vm;
  }

  /**
   * VM disk key.
   *
   * @return int
   */
  public int getDiskKey() {
    return this.diskKey;
  }

  /**
   * VM disk key.
   *
   * @param diskKey
   */
  public void setDiskKey(final int diskKey) {
    this.diskKey = diskKey;
  }

  /**
   * Returns a string representation of the object.
   * @return a string representation of the object.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder(80);
    buf.append(VirtualMachineDiskImpl.class.getName());
    buf.append(":\n");
    buf.append("vm = ");
    // A non-null vm is printed as class name and hex hash code, not the referenced virtual
    // machine.
    if (null == this.vm) {
      buf.append("null");
    } else {
      buf.append(this.vm.getClass().getName());
      buf.append('@');
      buf.append(Integer.toHexString(this.vm.hashCode()));
    }
    buf.append(",\n");
    buf.append("diskKey = ");
    buf.append(this.diskKey);
    buf.append("\ninherited from ");
    buf.append(super.toString());
    return buf.toString();
  }
}
