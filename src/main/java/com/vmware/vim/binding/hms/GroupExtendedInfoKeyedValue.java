/*
 * Pairs a Group.ExtendedInfo value with the fault and the managed object key held by the
 * MoKeyedValue superclass. The full constructor hands fault and key to the superclass and keeps
 * value itself. toString prints all five properties (dynamicType, dynamicProperty, fault, key,
 * value) in the same indented layout as the other data classes here.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * @category data
 */
@internal
@versionClass(version17.class)
@wsdlName("HmsGroupExtendedInfoKeyedValue")
@data
@propertyOrder(value = {
   "value",
})
public class GroupExtendedInfoKeyedValue extends MoKeyedValue {
  private static final long serialVersionUID = 1L;
  // Optional according to its accessors, and null after the no-arg constructor. Nothing here
  // requires fault and value to be set together or to be set exclusively.
  public Group.ExtendedInfo value;

  public GroupExtendedInfoKeyedValue() {}

  public GroupExtendedInfoKeyedValue(
      Exception fault,
      ManagedObjectReference key,
      Group.ExtendedInfo value) {
    // The superclass stores fault and key first; value is the only state this class owns.
    super(fault, key);
    this.value = value;
  }

  @optional
  @versionClass(version17.class)
  public Group.ExtendedInfo getValue() {
    return this.value;
  }

  @optional
  @versionClass(version17.class)
  public void setValue(
      Group.ExtendedInfo value) {
    this.value = value;
  }

  public String toString() {
    // 200 is only an initial size hint; the builder grows for longer output.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(hms.GroupExtendedInfoKeyedValue) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
       objString.append("null");
    } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
          objString.append("      ");
          objString.append(
             StringUtil.indent(
                "" + (this.getDynamicProperty())[_i0],
                true));
          if (_i0 < (this.getDynamicProperty()).length - 1) {
             objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("fault = ");
    // fault, key and value are each null-checked before printing, so any of them may be absent.
    // Non-null ones go through StringUtil.indent with the flag false.
    if (this.getFault() == null) {
       objString.append("null");
    } else {
       objString.append(
          StringUtil.indent(
             "" + this.getFault(),
             false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("key = ");
    if (this.getKey() == null) {
       objString.append("null");
    } else {
       objString.append(
          StringUtil.indent(
             "" + this.getKey(),
             false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("value = ");
    if (this.getValue() == null) {
       objString.append("null");
    } else {
       objString.append(
          StringUtil.indent(
             "" + this.getValue(),
             false));
    }
    objString.append("\n}");
    return objString.toString();
  }
}
