/*
 * Describes a task found in a state other than the one expected, recording the state as text along
 * with optional result and error strings. All three are plain strings added to the fields of
 * HmsMethodFault. They are set together through the four-argument constructor or one at a time
 * through their setters. toString prints the inherited fields first, then state, result and error,
 * in the order given by the propertyOrder annotation.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a task is at unexpected state, like being at error, but expected to be success.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultUnexpectedTaskState")
@propertyOrder({ "state", "result", "error" })
@fullyQualifiedEvdatixName("hms.fault.UnexpectedTaskState")
public class UnexpectedTaskState extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   // Unlike result and error, this field is not tagged @optional, though nothing here rejects a
   // null value.
   @versionClass(version7.class)
   private String state;

   @optional
   @versionClass(version7.class)
   private String result;

   @optional
   @versionClass(version7.class)
   private String error;

   public UnexpectedTaskState() {
   }

   // Only originalMessage reaches the parent; the three task fields are stored here in the order
   // they are declared.
   public UnexpectedTaskState(
      String originalMessage,
      String state,
      String result,
      String error
   ) {
      super(
         originalMessage);
      this.state = state;
      this.result = result;
      this.error = error;
   }

   // Returns the stored state string unchanged; the class does not interpret it.
   @versionClass(version7.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version7.class)
   public void setState(String state) {
      this.state = state;
   }

   @optional
   @versionClass(version7.class)
   public String getResult() {
      return this.result;
   }

   @optional
   @versionClass(version7.class)
   public void setResult(String result) {
      this.result = result;
   }

   @optional
   @versionClass(version7.class)
   public String getError() {
      return this.error;
   }

   @optional
   @versionClass(version7.class)
   public void setError(String error) {
      this.error = error;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 240 characters is a starting capacity; the builder expands when the fault text is longer.
      StringBuilder objString = new StringBuilder(0xf0);
      objString.append("(hms.fault.UnexpectedTaskState) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints null, and a present one is indented through StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate the messages but do not follow the last one; a single message has none.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      // The state, result and error strings are appended without null checks, since
      // StringBuilder.append prints a null String as null.
      objString.append(getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      objString.append(getResult());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      objString.append(getError());
      // Error is the final field, so it takes no comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
