/*
 * Carries one keyed result whose payload is a Group.Info, with the fault and managed-object key
 * held by the MoKeyedValue superclass. Callers build it either with the three-argument constructor
 * or with the empty one and the setters. toString renders the inherited fields first and then
 * value, as an indented, multi-line block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsGroupInfoKeyedValue")
@data
@propertyOrder("value")
public class GroupInfoKeyedValue extends MoKeyedValue {
   private static final long serialVersionUID = 1L;
   /**
    * Payload for the entry; it stays null when the no-argument constructor is used and no setter
    * has been called.
    */
   public Group.Info value;

   public GroupInfoKeyedValue() {
   }

   public GroupInfoKeyedValue(
      Exception fault,
      ManagedObjectReference key,
      Group.Info value)
   {
      // The fault and key go to the superclass, so they are read back through the inherited
      // getFault and getKey rather than through fields of this class.
      super(fault, key);
      this.value = value;
   }

   /**
    * <code>value</code> is valid only if no fault in <code>values</code>.
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public Group.Info getValue()  {
      return this.value;
   }

   /**
    * Setter for property <code>value</code>.
    * @see #getValue()
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setValue(Group.Info val) {
      this.value = val;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the nested Group.Info text is
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.GroupInfoKeyedValue) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property gets its own line, and a comma follows every element but the
         // last; with three properties, commas follow elements 0 and 1 only.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("fault").append(" = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFault()+"", false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getKey()+"", false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("value").append(" = ");
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getValue()+"", false));
      }
      // value is the last field, so it closes with no trailing comma before the brace.
      objString.append("\n}");
      return objString.toString();
   }
}
