/*
 * Carries one keyed result whose payload is a reference to a Group managed object, with the fault
 * and key held by the MoKeyedValue superclass. It mirrors GroupInfoKeyedValue except that value is
 * a ManagedObjectReference rather than a Group.Info. toString lists dynamicType, dynamicProperty,
 * fault, key and value in that order, and prints null for any unset reference.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsGroupKeyedValue")
@data
@propertyOrder("value")
public class GroupKeyedValue extends MoKeyedValue {
   private static final long serialVersionUID = 1L;
   /**
    * Both key and value have the type ManagedObjectReference, so swapping the two constructor
    * arguments compiles without error.
    */
   public ManagedObjectReference value;

   public GroupKeyedValue() {
   }

   public GroupKeyedValue(
      Exception fault,
      ManagedObjectReference key,
      ManagedObjectReference value)
   {
      // Java requires the superclass call to come first, so fault and key are set before value;
      // nothing here reads them back during construction.
      super(fault, key);
      this.value = value;
   }

   /**
    * <code>value</code> is valid only if no fault in <code>values</code>.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public ManagedObjectReference getValue()  {
      return this.value;
   }

   /**
    * Setter for property <code>value</code>.
    * @see #getValue()
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setValue(ManagedObjectReference val) {
      this.value = val;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.GroupKeyedValue) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma goes after each dynamic property except the last, so a two-element array prints
         // one comma.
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
      // A null reference is written as the literal null instead of being passed through
      // StringUtil.indent.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getValue()+"", false));
      }
      // No comma follows value because it is the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
