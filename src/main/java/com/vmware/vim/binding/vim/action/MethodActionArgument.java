/*
 * MethodActionArgument holds one value of any type, and MethodAction keeps an array of these as
 * its argument list. The value is set through the constructor or setter and read by getValue and
 * toString, which prints it after the inherited dynamic fields.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Arguments to the action method.
 */
@versionClass(version1.class)
@wsdlName("MethodActionArgument")
@data
@propertyOrder("value") // version1
public class MethodActionArgument extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

  /**
   * Value of the argument.
   */
  public Object value; // version1

  /**
   * Default constructor for MethodActionArgument
   */
  public MethodActionArgument() {
    /* Defaults should be set at declaration */
  }

  /**
   * Creates an argument with the given value.
   */
  public MethodActionArgument(final Object value) {
    // The reference is stored as passed, so later changes to a mutable argument object show
    // through this field.
    this.value = value;
  }

  /**
   * Gets Value of the argument.
   *
   * @return the property value
   */
  @optional
  @versionClass(version1.class)
  public Object getValue() {
    // Marked @optional, so null is a valid result and callers must handle it.
    return this.value;
  }

  /**
   * Sets Value of the argument.
   *
   * @param value The value for Object MethodActionArgument.value
   */
  @optional
  @versionClass(version1.class)
  public void setValue(final Object value) {
    // Passing null clears the argument, and toString then prints "value = null".
    this.value = value;
  }

  @Override
  public String toString() {
      // 120 is only the starting capacity; the builder grows for long values.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.action.MethodActionArgument) {\n");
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
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // The comma closes the dynamicProperty entry, because value follows it as the last field and
      // gets no trailing comma.
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("value = ");
      // A null value is printed directly, since "" + value would give the same text and the indent
      // call is not needed.
      if (this.getValue() == null) {
          objString.append("null");
      } else {
          // Indent is called with false here, while each list element above uses true.
          objString.append(StringUtil.indent("" + this.getValue(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
  }

}
