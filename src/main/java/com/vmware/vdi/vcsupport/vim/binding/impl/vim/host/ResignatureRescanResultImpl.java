package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ResignatureRescanResult;
import com.vmware.vim.binding.vim.host.VmfsRescanResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Impl class for vim.host.ResignatureRescanResult
 */
@SuppressWarnings("all")
public class ResignatureRescanResultImpl extends ResignatureRescanResult {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Both fields start null. The constructor and setters store the array and reference as given,
   * without copying.
   */
  private VmfsRescanResult[] rescan;
  private ManagedObjectReference result;

  public ResignatureRescanResultImpl() {
  }

  public ResignatureRescanResultImpl(
      VmfsRescanResult[] rescan,
      ManagedObjectReference result) {
    this.rescan = rescan;
    this.result = result;
  }

  public VmfsRescanResult[] getRescan() {
    return rescan;
  }

  public void setRescan(VmfsRescanResult[] rescan) {
    this.rescan = rescan;
  }

  public ManagedObjectReference getResult() {
    return result;
  }

  public void setResult(ManagedObjectReference result) {
    this.result = result;
  }

  /**
   * Returns a string representation of this object; useful for testing and debugging.
   *
   * @return string representation of this object.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(80);
    builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ResignatureRescanResultImpl");
    builder.append(":\n");
    builder.append("rescan");
    builder.append(" = ");
    // This prints the array's type and identity hash, not the rescan results it contains.
    builder.append(this.rescan);
    builder.append(",\n");
    builder.append("result");
    builder.append(" = ");
    // The reference is shown as class name and hex hash code instead of through its own toString.
    // Null is written explicitly as "null".
    if (this.result == null) {
      builder.append("null");
    } else {
      builder.append(this.result.getClass().getName());
      builder.append("@");
      builder.append(Integer.toHexString(this.result.hashCode()));
    }
    builder.append("\n");
    builder.append("inherited from ");
    builder.append(super.toString());
    return builder.toString();
  }
}
