/*
 * Pairs one subject with one hub, both nullable and replaceable through setters, on top of the
 * inherited dynamic type and property list. toString walks the inherited fields first, then
 * subject, then hub, and prints each nested object through its own toString.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Maps a placement subject to a placement hub.
 */
public class SubjectAssignmentImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.placement.SubjectAssignment {
  private static final long serialVersionUID = 1L;

  private com.vmware.vim.binding.pbm.placement.PlacementSubject subject;

  /**
   * Held by reference; getHub returns this same object, and the no-argument constructor leaves it
   * null.
   */
  private com.vmware.vim.binding.pbm.placement.PlacementHub hub;

  public SubjectAssignmentImpl() {
  }

  /**
   * Keeps the given references themselves, so later changes the caller makes to the subject or hub
   * objects show through this assignment.
   */
  public SubjectAssignmentImpl(com.vmware.vim.binding.pbm.placement.PlacementSubject subject, com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
    this.subject = subject;
    this.hub = hub;
  }

  @Override
  public com.vmware.vim.binding.pbm.placement.PlacementSubject getSubject() {
    return subject;
  }

  @Override
  public void setSubject(com.vmware.vim.binding.pbm.placement.PlacementSubject subject) {
    this.subject = subject;
  }

  @Override
  public com.vmware.vim.binding.pbm.placement.PlacementHub getHub() {
    return hub;
  }

  @Override
  public void setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
    this.hub = hub;
  }

  @Override
  public String toString() {
    // Output ends with hub and a closing brace; no comma follows the last field, because
    // separators are placed before each field rather than after it.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(pbm.placement.SubjectAssignment) {\n");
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
    // A null subject is written as null directly and skips the indent step; a non-null one is
    // printed through its own toString and then indented.
    objString.append(",\n").append("   ").append("subject = ");
    if (this.getSubject() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getSubject(), false));
    }
    objString.append(",\n").append("   ").append("hub = ");
    if (this.getHub() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHub(), false));
    }
    objString.append("\n").append("}");
    return objString.toString();
  }
}
