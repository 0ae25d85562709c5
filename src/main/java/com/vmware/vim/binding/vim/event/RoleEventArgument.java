/*
 * Describes the role an event refers to by two values: a numeric role identifier and the role's
 * name as captured when the event was created. The full constructor sets both, while the
 * no-argument one leaves roleId at 0 and name null. toString renders both after the inherited
 * dynamic fields.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a role argument.
 */
@versionClass(version1.class)
@wsdlName("RoleEventArgument")
@data
@propertyOrder({"roleId", "name"})
public class RoleEventArgument extends EventArgument {
  private static final long serialVersionUID = 1L;

  /**
   * role identifier
   */
  public int roleId;

  /**
   * role name at the time of event creation
   */
  public String name;

  /**
   * Simple Ctor
   */
  public RoleEventArgument () {
  }

  /**
   * Full Ctor
   */
  public RoleEventArgument(int roleId, String name) {

    // Both values are stored as given; nothing checks that roleId and name agree, so roleId 0 with
    // a null name is accepted.
    this.roleId = roleId;
    this.name = name;
  }

  /**
   * role identifier
   */
  @versionClass(version1.class)
  public int getRoleId() {
    return this.roleId;
  }

  /**
   * role identifier
   */
  @versionClass(version1.class)
  public void setRoleId(int roleId) {
    this.roleId = roleId;
  }

  /**
   * role name at the time of event creation
   */
  @versionClass(version1.class)
  @localizable
  public String getName() {
    return this.name;
  }

  /**
   * role name at the time of event creation
   */
  @versionClass(version1.class)
  @localizable
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // 160 sizes only the initial buffer; longer names or many dynamic properties just make it
    // grow.
    StringBuilder objString = new StringBuilder(160);

    objString.append("(vim.event.RoleEventArgument) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("roleId = ");
    // roleId is an int and always prints as a number, 0 if it was never set.
    objString.append(getRoleId());
    objString.append(",\n");

    objString.append("   ");
    objString.append("name = ");
    // name is the final property, so it is followed by a newline with no comma, and a null name
    // prints as null.
    objString.append(getName());
    objString.append("\n");

    objString.append("}");
    return objString.toString();
  }
}
