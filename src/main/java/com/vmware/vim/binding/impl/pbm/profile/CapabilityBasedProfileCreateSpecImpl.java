/*
 * Holds three strings, a resource type and a constraints object, on top of the inherited dynamic
 * type and property list. Values come in through the full constructor or the setters and are
 * returned as stored, with no checks for null or empty text. toString is the only method that
 * combines them, and it renders every field in declaration order.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * specification for profile
 */
public class CapabilityBasedProfileCreateSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec {
  private static final long serialVersionUID = 1L;

  /**
   * Plain string with no length or content rule; an empty string is stored and printed as is.
   */
  private String name;

  private String description;

  private String category;

  private com.vmware.vim.binding.pbm.profile.ResourceType resourceType;

  private com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints;

  public CapabilityBasedProfileCreateSpecImpl() {
  }

  /**
   * Argument order is name, description, category, resourceType, constraints; swapping two of the
   * String arguments still compiles, since the first three share one type.
   */
  public CapabilityBasedProfileCreateSpecImpl(String name, String description, String category, com.vmware.vim.binding.pbm.profile.ResourceType resourceType, com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints) {
    this.name = name;
    this.description = description;
    this.category = category;
    this.resourceType = resourceType;
    this.constraints = constraints;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public void setCategory(String category) {
    this.category = category;
  }

  @Override
  public com.vmware.vim.binding.pbm.profile.ResourceType getResourceType() {
    return resourceType;
  }

  @Override
  public void setResourceType(com.vmware.vim.binding.pbm.profile.ResourceType resourceType) {
    this.resourceType = resourceType;
  }

  @Override
  public com.vmware.vim.binding.pbm.profile.CapabilityConstraints getConstraints() {
    return constraints;
  }

  @Override
  public void setConstraints(com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints) {
    this.constraints = constraints;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(280);
    objString.append("(pbm.profile.CapabilityBasedProfileCreateSpec) {\n");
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
    // Strings are appended raw rather than passed through StringUtil.indent, and a null string
    // prints as null; a name of Gold gives the line name = Gold followed by a comma.
    objString.append(",\n").append("   ").append("name = ").append(this.getName()).append(",\n");
    objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
    objString.append("   ").append("category = ").append(this.getCategory()).append(",\n");
    objString.append("   ").append("resourceType = ");
    // Resource type and constraints are objects, so each is printed through its own toString and
    // indented, or written as null when unset.
    if (this.getResourceType() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getResourceType(), false));
    }
    objString.append(",\n").append("   ").append("constraints = ");
    if (this.getConstraints() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getConstraints(), false));
    }
    // The last field, constraints, gets no trailing comma; the closing brace follows on its own
    // line.
    objString.append("\n").append("}");
    return objString.toString();
  }
}
