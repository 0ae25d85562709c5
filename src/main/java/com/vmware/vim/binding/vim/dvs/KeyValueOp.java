/*
 * Key/value pair from KeyValue extended with an operation string. Key and value go to the parent
 * constructor, and operation is stored here. No constructor takes only key and value, so the other
 * way to build one is the default constructor plus setters. toString prints the dynamic fields,
 * then key, value and operation.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("DVSKeyValueOp")
@propertyOrder("operation")
@versionClass(v7_0.class)
@internal
public class KeyValueOp extends KeyValue {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public String operation;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public KeyValueOp() {}

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public KeyValueOp(
      String key,
      String value,
      String operation) {
      // The parent constructor has to run first, as Java requires, storing key and value before
      // this.operation is assigned.
      super(key, value);
      this.operation = operation;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(v7_0.class)
   public String getOperation() { return operation; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(v7_0.class)
   public void setOperation(String operation) { this.operation = operation; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.KeyValueOp) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Each dynamic property is indented with StringUtil.indent and followed by a comma
             // unless it is the last, so two entries give one comma.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("value = ").append(this.getValue()).append(",\n");
      // operation closes the list, so a newline follows it; a null operation prints as the text
      // null.
      objString.append("   ").append("operation = ").append(this.getOperation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
