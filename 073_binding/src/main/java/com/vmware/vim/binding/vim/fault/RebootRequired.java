/*
 * Fault carrying one optional value, a patch name, set by the one-argument constructor or setPatch
 * and read by getPatch. toString prints it ahead of the VimFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RebootRequired")
@propertyOrder({"patch"})
public class RebootRequired extends VimFault {
  private static final long serialVersionUID = 1L;
  /**
   * Patch requiring the reboot.
   */
  @optional
  @versionClass(version1.class)
  private String patch;

  // Leaves patch null until setPatch is called.
  public RebootRequired() {
  }

  public RebootRequired(String patch) {
    this.patch = patch;
  }

  /**
   * Patch requiring the reboot.
   *
   * @return patch
   */
  @optional
  @versionClass(version1.class)
  public String getPatch() {
    return this.patch;
  }

  /**
   * Patch requiring the reboot.
   *
   * @param patch
   */
  @optional
  @versionClass(version1.class)
  public void setPatch(String patch) {
    this.patch = patch;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(40);
    objString.append("com.vmware.vim.binding.vim.fault.RebootRequired");
    objString.append(":\n");
    objString.append("patch = ");
    // StringBuilder appends a null String as the text "null", so an unset patch yields "patch =
    // null" instead of failing.
    objString.append(this.patch);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
