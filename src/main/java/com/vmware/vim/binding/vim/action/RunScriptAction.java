package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class for running scripts as an action.
 */
@versionClass(version1.class)
@wsdlName("RunScriptAction")
@data
@propertyOrder("script") // version1
public class RunScriptAction extends Action {

  /**
   * Fixed at 1L so Java serialization does not compute an id from the class shape. Adding a field
   * keeps older streams readable unless this is changed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Path to the script.
   */
  public String script; // version1

  /**
   * Default constructor for RunScriptAction
   */
  public RunScriptAction() {
    /* Defaults should be set at declaration */
  }

  /**
   * Creates a RunScriptAction for the given script.
   */
  public RunScriptAction(final String script) {
    // Stored as given. No path form or existence check is applied here.
    this.script = script;
  }

  /**
   * Gets the path to the script.
   *
   * @return type String
   */
  @versionClass(version1.class)
  public String getScript() {
    return this.script;
  }

  /**
   * Sets the path to the script.
   *
   * @param script The value for String RunScriptAction.script
   */
  @versionClass(version1.class)
  public void setScript(final String script) {
    this.script = script;
  }

  @Override
  public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.action.RunScriptAction) {\n");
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
      // Separates the dynamicProperty entry from script, which is the last field and so takes no
      // comma.
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("script = ");
      // Appended without indentation. A script value containing line breaks continues at column
      // zero. A null value prints "null".
      objString.append(this.getScript());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
  }

}
