/*
 * Defines a task fault whose type id, vim.KeyValue data array and name are held by IbTaskFault,
 * and renders them with the inherited fault cause and message as a multi-line dump. The class
 * holds no state itself. toString reads every value through inherited getters in the fixed order
 * faultCause, faultMessage, faultTypeId, data, name.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotation strings, not the Java class name, give this task fault its model version, WSDL
 * name and evdatix name.
 */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultDatabaseTaskError")
@fullyQualifiedEvdatixName("imagebuilder.fault.DatabaseTaskError")
public class DatabaseTaskError extends IbTaskFault {

   /**
    * A fixed serialization ID, so Java serialization does not compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets no fields here; they keep what IbTaskFault's no-argument constructor gives them.
    */
   public DatabaseTaskError() {
   }

   /**
    * Passes faultTypeId, data and name to IbTaskFault in the same order; nothing is stored here.
    */
   public DatabaseTaskError(
      final String faultTypeId,
         final KeyValue[] data,
      final String name) {
      super(

            faultTypeId,

            data,

            name);
   }


   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.DatabaseTaskError) {\n");
      objString.append("   ").append("faultCause = ");
               // A null field prints the literal null, so an unset fault still yields the full
               // brace-wrapped dump.
               if (getFaultCause() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent("" + getFaultCause(), false));
               }
               objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
               if (getFaultMessage() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.LocalizableMessage) [\n");
                  for (int i = 0; i < getFaultMessage().length; i++) {
                     // Each element goes on its own line after six spaces, through
                     // StringUtil.indent with true, while single nested values use false.
                     objString.append("      ");
                     
                     objString.append(StringUtil.indent("" + getFaultMessage()[i], true));

                     // A comma is added only between elements. For two elements, i=0 passes 0<1
                     // and i=1 fails 1<1. A zero-length array prints just the brackets.
                     if (i < (getFaultMessage().length-1)) {
                        objString.append(",");
                     }
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
      // Appended with no null check; if the getter returns a null String, StringBuilder writes
      // null.
      objString.append("   ").append("faultTypeId = ").append(
                  getFaultTypeId()).append(",\n");
      objString.append("   ").append("data = ");
               if (getData() == null) {
                  objString.append("null");
               } else {
                  objString.append("(vim.KeyValue) [\n");
                  for (int i = 0; i < getData().length; i++) {
                     objString.append("      ");
                     
                     objString.append(StringUtil.indent("" + getData()[i], true));

                     if (i < (getData().length-1)) {
                        objString.append(",");
                     }
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
      // As the last field, name gets no trailing comma, only the newline appended next.
      objString.append("   ").append("name = ").append(
                  getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
