/*
 * Pairs an array-edit instruction with a Storage DRS VM configuration payload in info. The
 * instruction is inherited from ArrayUpdateSpec as an operation and a removeKey. The
 * three-argument constructor hands operation and removeKey to the superclass before storing info.
 * toString prints info by class name and hex hash code, then appends the superclass's own text.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The configuration specification for Storage DRS vm configuration.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsVmConfigSpec")
@data
@propertyOrder( {"info"} )
public class VmConfigSpec
    extends ArrayUpdateSpec
{
    private static final long serialVersionUID = 1L;

  public VmConfigInfo info;

      // Leaves info null; operation and removeKey stay as the superclass's no-argument constructor
      // sets them.
      public VmConfigSpec() {
  }

  public VmConfigSpec(
      ArrayUpdateSpec.Operation operation,
      Object removeKey,
      VmConfigInfo info) {
    super(
      operation,
      removeKey);
    this.info = info;
  }

  @optional()
  @versionClass(version7.class)
  public VmConfigInfo getInfo() {
    return this.info;
  }

      @optional()
  @versionClass(version7.class)
  public void setInfo(
      VmConfigInfo info) {
    this.info = info;
  }

      @Override
      public String toString() {
          StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.storageDrs.VmConfigSpec:\n");

            // Only the reference is shown, not the contents of info; a null info prints the
            // literal null instead of throwing.
            objString.append("info").append(" = ").append(info == null ? "null" : info.getClass().getName() + "@" + Integer.toHexString(info.hashCode())).append("\n");

      objString.append("inherited from ").append(super.toString());
      return objString.toString();
      }
}
