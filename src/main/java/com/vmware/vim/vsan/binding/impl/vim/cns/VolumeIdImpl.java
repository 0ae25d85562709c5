/*
 * Wraps a single string identifier for a volume in a mutable bean and prints it as an indented
 * text block. Other classes here embed it as their volumeId field. The no-argument constructor
 * leaves id null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class VolumeIdImpl extends DynamicDataImpl implements VolumeId {
  private static final long serialVersionUID = 1L;
  private String id;

  public VolumeIdImpl() {}

  public VolumeIdImpl(String id) {
    this.id = id;
  }

  public String getId() {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    // Only dynamicType, dynamicProperty and id are printed, so 120 characters is a starting
    // capacity that the builder can exceed.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.cns.VolumeId) {\n");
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
    // id is appended directly, so a null id prints as null. As the only field, it closes the block
    // with "\n}".
    objString.append("   ")
      .append("id = ")
      .append(getId())
      .append("\n}");
    return objString.toString();
  }
}
