/*
 * Holds the outcome of a volume attach call and prints it as an indented text block. The volume id
 * and fault are kept by the superclass, and this class adds a disk UUID string. The three-argument
 * constructor passes volumeId and fault to the superclass constructor, then stores diskUUID. The
 * no-argument one leaves the fields unset for later setters.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeAttachResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class VolumeAttachResultImpl extends VolumeOperationResultImpl implements VolumeAttachResult {
  private static final long serialVersionUID = 1L;
  private String diskUUID;

  public VolumeAttachResultImpl() {}

  public VolumeAttachResultImpl(VolumeId volumeId, Exception fault, String diskUUID) {
    super(volumeId, fault);
    this.diskUUID = diskUUID;
  }

  public String getDiskUUID() {
    return this.diskUUID;
  }

  public void setDiskUUID(String diskUUID) {
    this.diskUUID = diskUUID;
  }

  @Override
  public String toString() {
    // 200 is an initial capacity only, and longer output still prints fully.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cns.VolumeAttachResult) {\n");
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
      // One dynamic property per line with commas between entries. Two entries a and b print "a,"
      // then "b", and an empty array prints just the header and "   ]".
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
    // The fault is printed through its own toString after a null check. A missing fault therefore
    // shows as null.
    if (getFault() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getFault(), false));
    }
    objString.append(",\n");
    // diskUUID is appended directly, so a null value prints as null. Being last, it closes the
    // block with "\n}".
    objString.append("   ")
      .append("diskUUID = ")
      .append(getDiskUUID())
      .append("\n}");
    return objString.toString();
  }
}
