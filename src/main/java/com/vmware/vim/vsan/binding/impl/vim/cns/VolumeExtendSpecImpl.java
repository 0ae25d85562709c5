/*
 * Requests a change of a volume's capacity as a mutable bean with a volume id, a size in megabytes
 * and a volume type, and prints them as an indented text block. The no-argument constructor leaves
 * volumeId and volumeType null and capacityInMb at 0. The three-argument one sets all three
 * without checks.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeExtendSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class VolumeExtendSpecImpl extends DynamicDataImpl implements VolumeExtendSpec {
  private static final long serialVersionUID = 1L;
  private VolumeId volumeId;
  /**
   * Primitive long, so it cannot be null and defaults to 0. The setter accepts any long value,
   * including zero or negative ones.
   */
  private long capacityInMb;
  private String volumeType;

  public VolumeExtendSpecImpl() {}

  public VolumeExtendSpecImpl(VolumeId volumeId, long capacityInMb, String volumeType) {
    this.volumeId = volumeId;
    this.capacityInMb = capacityInMb;
    this.volumeType = volumeType;
  }

  public VolumeId getVolumeId() {
    return this.volumeId;
  }

  public void setVolumeId(VolumeId volumeId) {
    this.volumeId = volumeId;
  }

  public long getCapacityInMb() {
    return this.capacityInMb;
  }

  public void setCapacityInMb(long capacityInMb) {
    this.capacityInMb = capacityInMb;
  }

  public String getVolumeType() {
    return this.volumeType;
  }

  public void setVolumeType(String volumeType) {
    this.volumeType = volumeType;
  }

  @Override
  public String toString() {
    // Fields print in the order dynamicType, dynamicProperty, volumeId, capacityInMb and
    // volumeType, each ended with ",\n" except the last.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cns.VolumeExtendSpec) {\n");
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
    // A null volumeId prints as null. Otherwise its own string form is indented with the false
    // flag.
    if (getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVolumeId(), false));
    }
    objString.append(",\n");
    // capacityInMb uses append(long), so 2048 prints as 2048 and an unset spec prints 0.
    objString.append("   ")
      .append("capacityInMb = ")
      .append(getCapacityInMb())
      .append(",\n");
    // volumeType is last, so the block ends with "\n}". A null type prints as the text null.
    objString.append("   ")
      .append("volumeType = ")
      .append(getVolumeType())
      .append("\n}");
    return objString.toString();
  }
}
