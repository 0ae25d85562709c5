/*
 * Action is the base data type for alarm actions: it extends DynamicDataImpl and adds no fields,
 * and MethodAction, RunScriptAction, SendEmailAction and SendSNMPAction extend it. Its toString
 * prints the inherited dynamic type and dynamic properties under a "(vim.action.Action)" label.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("Action")
@data
public class Action extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

  /**
   * Nine named constants with no fields or methods; other code refers to them as
   * Action.ActionParameter.
   */
  @versionClass(version1.class)
  @wsdlName("ActionParameter")
  public static enum ActionParameter {
    targetName, 
    alarmName, 
    oldStatus, 
    newStatus, 
    triggeringSummary, 
    declaringSummary, 
    eventDescription, 
    target, 
    alarm
  }


  /**
   * Default constructor for Action
   */
  public Action() {
  }

  @Override
  public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.action.Action) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints as an open bracket with nothing
      // inside.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
              objString.append("      ");
              // The "" + element conversion turns a null element into "null" instead of throwing.
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              // Every element except the last gets a comma, so with two elements only the first
              // line ends in ",".
              if (i < this.getDynamicProperty().length - 1) {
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
