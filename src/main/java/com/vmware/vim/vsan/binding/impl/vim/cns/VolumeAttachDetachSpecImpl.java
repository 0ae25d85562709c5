/*
 * Pairs a volume id with a VM reference for an attach or detach request and prints both as an
 * indented text block. Both fields are plain references with no validation. Either may be null,
 * and toString then shows null for it instead of calling into the missing object.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeAttachDetachSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class VolumeAttachDetachSpecImpl extends DynamicDataImpl implements VolumeAttachDetachSpec {
  private static final long serialVersionUID = 1L;
  private VolumeId volumeId;
  private ManagedObjectReference vm;

  public VolumeAttachDetachSpecImpl() {}

  /**
   * Stores both arguments as given. The no-argument constructor leaves both null for setter-based
   * filling.
   */
  public VolumeAttachDetachSpecImpl(VolumeId volumeId, ManagedObjectReference vm) {
    this.volumeId = volumeId;
    this.vm = vm;
  }

  public VolumeId getVolumeId() {
    return this.volumeId;
  }

  public void setVolumeId(VolumeId volumeId) {
    this.volumeId = volumeId;
  }

  public ManagedObjectReference getVm() {
    return this.vm;
  }

  public void setVm(ManagedObjectReference vm) {
    this.vm = vm;
  }

  @Override
  public String toString() {
    // 160 is only an initial capacity for the builder, which grows as needed.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.cns.VolumeAttachDetachSpec) {\n");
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
    // The null check comes first because a nested value is otherwise rendered via its own toString
    // and indented with StringUtil.indent.
    if (getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVolumeId(), false));
    }
    objString.append(",\n");
    objString.append("   ")
      .append("vm = ");
    // vm is handled like volumeId: null prints as null, and any other value prints its own string
    // form indented with the false flag.
    if (getVm() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVm(), false));
    }
    // vm is the last field, so the block ends with "\n}" instead of a trailing comma.
    objString.append("\n}");
    return objString.toString();
  }
}
