/*
 * Plain mutable holder for two description objects and three nullable Long counts, on top of the
 * inherited dynamic type and property list. Values go in through the full constructor or the
 * setters and come back unchanged through the getters; no method checks or relates them. toString
 * reads everything back through the getters, so an override of any getter also changes the printed
 * text.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourceUtilizationImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.placement.ResourceUtilization {
  private static final long serialVersionUID = 1L;

  private com.vmware.vim.binding.pbm.ExtendedElementDescription name;

  private com.vmware.vim.binding.pbm.ExtendedElementDescription description;

  /**
   * Boxed Long rather than long, so each of the three counts may be left unset as null, which is
   * what the no-argument constructor leaves.
   */
  private Long availableBefore;

  private Long availableAfter;

  private Long total;

  public ResourceUtilizationImpl() {
  }

  /**
   * Stores each argument as given, with no null or range check; negative counts are accepted.
   */
  public ResourceUtilizationImpl(com.vmware.vim.binding.pbm.ExtendedElementDescription name, com.vmware.vim.binding.pbm.ExtendedElementDescription description, Long availableBefore, Long availableAfter, Long total) {
    this.name = name;
    this.description = description;
    this.availableBefore = availableBefore;
    this.availableAfter = availableAfter;
    this.total = total;
  }

  @Override
  public com.vmware.vim.binding.pbm.ExtendedElementDescription getName() {
    return name;
  }

  @Override
  public void setName(com.vmware.vim.binding.pbm.ExtendedElementDescription name) {
    this.name = name;
  }

  @Override
  public com.vmware.vim.binding.pbm.ExtendedElementDescription getDescription() {
    return description;
  }

  @Override
  public void setDescription(com.vmware.vim.binding.pbm.ExtendedElementDescription description) {
    this.description = description;
  }

  @Override
  public Long getAvailableBefore() {
    return availableBefore;
  }

  @Override
  public void setAvailableBefore(Long availableBefore) {
    this.availableBefore = availableBefore;
  }

  @Override
  public Long getAvailableAfter() {
    return availableAfter;
  }

  @Override
  public void setAvailableAfter(Long availableAfter) {
    this.availableAfter = availableAfter;
  }

  @Override
  public Long getTotal() {
    return total;
  }

  @Override
  public void setTotal(Long total) {
    this.total = total;
  }

  @Override
  public String toString() {
    // The capacity of 280 is only a starting size; the builder grows past it when nested
    // descriptions are long.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(pbm.placement.ResourceUtilization) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // Description objects are printed through their own toString and passed to StringUtil.indent
    // with false, unlike array elements, which use true.
    objString.append(",\n").append("   ").append("name = ");
    if (this.getName() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getName(), false));
    }
    objString.append(",\n").append("   ").append("description = ");
    if (this.getDescription() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getDescription(), false));
    }
    // The Long counts are appended directly, so a null count prints as null; with total 500 the
    // last field line reads total = 500.
    objString.append(",\n").append("   ").append("availableBefore = ").append(this.getAvailableBefore()).append(",\n");
    objString.append("   ").append("availableAfter = ").append(this.getAvailableAfter()).append(",\n");
    objString.append("   ").append("total = ").append(this.getTotal());
    objString.append("\n").append("}");
    return objString.toString();
  }
}
