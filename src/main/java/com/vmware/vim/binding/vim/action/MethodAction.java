package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class managed object method is to be invoked as an action.
 */
@versionClass(version1.class)
@wsdlName("MethodAction")
@data
@propertyOrder({
  "name", // version1
  "argument", // version1
})
public class MethodAction extends Action {

  private static final long serialVersionUID = 1L;

  /**
   * Name of the method. Method has signature of the form foo(), bar (arg1),
   * baz (a, b). In this case, name would be foo, bar, baz
   */
  public MethodName name; // version1

  /**
   * Arguments to the method.
   */
  public MethodActionArgument[] argument; // version1

  /**
   * Default constructor for MethodAction
   */
  public MethodAction() {
    /* Defaults should be set at declaration */
  }

  /**
   * Creates a MethodAction with the given name and arguments.
   */
  public MethodAction(
      final MethodName name,
      final MethodActionArgument[] argument
  ) {
    // The array is stored by reference, not copied, so later writes to the caller's array show
    // through here.
    this.name = name;
    this.argument = argument;
  }

  /**
   * Gets Name of the method. Method has signature of the form foo(), bar
   * (arg1), baz (a, b). In this case, name would be foo, bar, baz
   *
   * @return type MethodName
   */
  @versionClass(version1.class)
  public MethodName getName() {
    return this.name;
  }

  /**
   * Sets Name of the method. Method has signature of the form foo(), bar
   * (arg1), baz (a, b). In this case, name would be foo, bar, baz
   *
   * @param name The value for MethodName MethodAction.name
   */
  @versionClass(version1.class)
  public void setName(final MethodName name) {
    this.name = name;
  }

  /**
   * Gets Arguments to the method.
   *
   * @return the property value
   */
  @optional
  @list
  @versionClass(version1.class)
  public MethodActionArgument[] getArgument() {
    // Returns the stored array itself, so changes made through it alter this action.
    return this.argument;
  }

  /**
   * Sets Arguments to the method.
   *
   * @param argument The value for MethodActionArgument[] MethodAction.argument
   */
  @optional
  @list
  @versionClass(version1.class)
  public void setArgument(final MethodActionArgument[] argument) {
    this.argument = argument;
  }

  // Fields print in the same order as @propertyOrder: name, then argument. Keep both in step if a
  // property is added.
  @Override
  public String toString() {
      // 160 is only the starting capacity. The builder grows as needed for long argument lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.action.MethodAction) {\n");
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
      // This comma ends the dynamicProperty entry. Only the last field printed has no trailing
      // comma.
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name is appended as the text "null" by StringBuilder.append(Object).
      objString.append(this.getName());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("argument = ");
      // A null argument list prints "null". A zero-length array prints "[" and "]" with nothing
      // between.
      if (this.getArgument() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.action.MethodActionArgument) [\n");
          for (int i = 0; i < this.getArgument().length; ++i) {
              objString.append("      ");
              // Each argument's own multi-line text is indented so it nests under this list.
              objString.append(StringUtil.indent("" + this.getArgument()[i], true));
              if (i < this.getArgument().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
  }

}
