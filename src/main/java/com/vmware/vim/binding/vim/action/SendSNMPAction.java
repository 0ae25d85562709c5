/*
 * SendSNMPAction is a subclass of Action that declares no fields of its own, so an instance
 * carries only the inherited dynamic type and properties. Its toString repeats Action's format
 * under its own type label.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class specifying the details of snmp action.
 */
@versionClass(version1.class)
@wsdlName("SendSNMPAction")
@data
public class SendSNMPAction extends Action {

  private static final long serialVersionUID = 1L;

  /**
   * Default constructor for SendSNMPAction
   */
  public SendSNMPAction() {
  }

  /**
   * The override only changes the type label, so the output lists dynamicType and dynamicProperty
   * in the same layout as Action.
   */
  @Override
  public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.action.SendSNMPAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null properties print as "null" rather than an empty bracket pair.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              // The comparison against length - 1 leaves the final element without a comma.
              if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // No comma comes before the closing brace, since dynamicProperty is the last field printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
  }

}
