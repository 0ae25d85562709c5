/*
 * Holds the outcome of a volume create call and renders it as an indented, multi-line text block.
 * The volume id and fault are kept by the superclass, and this class adds a name. The no-argument
 * constructor leaves the fields unset so they can be filled through setters. The three-argument
 * one hands volumeId and fault to the superclass constructor before storing name.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeCreateResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class VolumeCreateResultImpl extends VolumeOperationResultImpl implements VolumeCreateResult {
  private static final long serialVersionUID = 1L;
  private String name;

  public VolumeCreateResultImpl() {}

  public VolumeCreateResultImpl(VolumeId volumeId, Exception fault, String name) {
    super(volumeId, fault);
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // 200 is only a starting capacity; StringBuilder grows past it, so a long fault or id still
    // prints in full.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cns.VolumeCreateResult) {\n");
    objString.append("   ")
      .append("dynamicType = ")
      .append(getDynamicType())
      .append(",\n");
    objString.append("   ")
      .append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each dynamic property goes on its own line with a trailing comma unless it is last, so two
      // entries a and b print as "a," then "b" before "   ]". An empty array prints only the
      // header and "   ]".
      for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getDynamicProperty()[i0], true));
        if (i0 < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    objString.append(",\n");
    objString.append("   ")
      .append("volumeId = ");
    if (getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVolumeId(), false));
    }
    objString.append(",\n");
    objString.append("   ")
      .append("fault = ");
    if (getFault() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getFault(), false));
    }
    objString.append(",\n");
    // name is appended directly, so a null name shows as the text null. As the last field it
    // closes the block with "\n}" instead of ",\n".
    objString.append("   ")
      .append("name = ")
      .append(getName())
      .append("\n}");
    return objString.toString();
  }
}
