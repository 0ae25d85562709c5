/*
 * Describes one change to an array-valued setting as an operation chosen from add, remove or edit
 * plus an optional key of any type, as dynamic data with a fixed wire name and property order.
 * Fields are public and the accessors only read and write them; toString prints the inherited
 * dynamic fields, then operation and removeKey.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("ArrayUpdateSpec")
@propertyOrder({
   "operation",
   "removeKey",
})
@versionClass(version1.class)
public class ArrayUpdateSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Operation operation;
   // Declared as Object, so any key type is accepted; its accessors are marked optional, and
   // nothing here ties a non-null key to the remove operation.
   public java.lang.Object removeKey;

   public ArrayUpdateSpec() {
   }

   public ArrayUpdateSpec(
      Operation operation,
      java.lang.Object removeKey) {
      this.operation = operation;
      this.removeKey = removeKey;
   }

   // The constants are lowercase, so toString prints them as add, remove or edit; a null operation
   // prints null.
   @wsdlName("ArrayUpdateOperation")
   @versionClass(version1.class)
   public enum Operation {
      add,
      remove,
      edit,
   }

   @versionClass(version1.class)
   public Operation getOperation() {
      return this.operation;
   }
   @versionClass(version1.class)
   public void setOperation(Operation operation) {
      this.operation = operation;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public java.lang.Object getRemoveKey() {
      return this.removeKey;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setRemoveKey(java.lang.Object removeKey) {
      this.removeKey = removeKey;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.option.ArrayUpdateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      // A key is passed through StringUtil.indent only when present; otherwise the literal null is
      // written.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRemoveKey(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
