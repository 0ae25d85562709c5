/*
 * Bundles several alarm actions into one action, as a data object holding an array of AlarmAction.
 * The element type is AlarmAction itself, so a group can contain other groups or
 * AlarmTriggeringAction entries, and toString renders them as a nested, indented tree.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A group of alarm actions.
 */
@versionClass(version1.class)
@wsdlName("GroupAlarmAction")
@data
@propertyOrder("action")
public class GroupAlarmAction extends AlarmAction {
   private static final long serialVersionUID = 1L;

   public GroupAlarmAction() {
   }

   /**
    * Keeps the caller's array by reference, with no copy and no null check.
    */
   public GroupAlarmAction(AlarmAction[] action) {
      this.action = action;
   }

   /**
    * Actions belonging to this group.
    */
   public AlarmAction[] action;

   @versionClass(version1.class)
   @list  public AlarmAction[] getAction() {
      return this.action;
   }

   /**
    * Replaces the whole array without inspecting its members, so null entries are kept.
    */
   @versionClass(version1.class)
   @list  public void setAction(AlarmAction[] action) {
      this.action =action;
   }

   /**
    * Uses the same layout as the other alarm types: a header, the inherited dynamic fields, then
    * the action list. A null list prints as null and an empty array as an empty bracket pair.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.alarm.GroupAlarmAction) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.alarm.AlarmAction) [\n");
         for (int i=0; i < getAction().length; ++i) {
            // Each member's own toString output is indented, and concatenation with the empty
            // string turns a null member into the text null.
            objString.append("      ").append(StringUtil.indent("" + getAction()[i], true));
            if (i < getAction().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
