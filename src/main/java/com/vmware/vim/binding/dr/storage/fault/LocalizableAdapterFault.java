/*
 * Carries an adapter error as a code string plus an optional array of key-value arguments,
 * extending AdapterFault. The two-argument constructor stores both references as given, while the
 * empty constructor leaves them null for the setters. The arg field, its getter and its setter
 * carry the map and optional annotations, and toString allows for arg being null. toString prints
 * the inherited fault fields, code, and each argument on its own line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code LocalizableAdapterFault} class carries an adapter error as an
 * error code together with its message arguments, so that the message can
 * be localized.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultLocalizableAdapterFault")
@propertyOrder({"code", "arg"})
@fullyQualifiedEvdatixName("dr.storage.fault.LocalizableAdapterFault")
public class LocalizableAdapterFault extends AdapterFault {
   private static final long serialVersionUID = 1L;

   public LocalizableAdapterFault() {
   }

   // Keeps the caller's array reference itself, so later changes to that array show up in this
   // fault.
   public LocalizableAdapterFault(String code, KeyValue[] arg) {
      this.code = code;
      this.arg = arg;
   }

   @versionClass(version0.class)
   private String code;

   // Marked optional, so null is an expected value here, and toString prints it as null.
   @map
   @optional
   @versionClass(version0.class)
   private KeyValue[] arg;

   /**
    * The error code
    */
   @versionClass(version0.class)
   public String getCode() {
      return code;
   }

   /**
    * The error code
    */
   @versionClass(version0.class)
   public void setCode(String code) {
      this.code = code;
   }

   /**
    * The arguments of the error message
    */
   @map
   @optional
   @versionClass(version0.class)
   public KeyValue[] getArg() {
      // Returns the stored array directly; writing into it changes the fault's arguments.
      return arg;
   }

   /**
    * The arguments of the error message
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setArg(KeyValue[] arg) {
      this.arg = arg;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; a long argument list grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.fault.LocalizableAdapterFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null instead of being indented.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces; entries before the last get a
         // trailing comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("code = ");
      // A null code appends the text null.
      objString.append(getCode());
      objString.append(",\n");
      objString.append("   ").append("arg = ");
      // Without this check, reading the length of a null arg array would throw
      // NullPointerException.
      if (getArg() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getArg().length; i++) {
            // Concatenating with an empty string prints a null element as null. With two
            // arguments, the first line ends in a comma and the second does not.
            objString.append("      ").append(StringUtil.indent("" + getArg()[i], true));
            if (i < getArg().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // arg is the last field, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
