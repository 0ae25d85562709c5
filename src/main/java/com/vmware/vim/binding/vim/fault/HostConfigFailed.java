/*
 * Config fault under HostConfigFault that carries an array of server-side exceptions in its
 * failure field. The array is set by the constructor or setFailure and returned by getFailure, all
 * marked @list and version5. toString adds the array after the inherited fields, printing each
 * element's string form on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown if a config operation fails due to server-side exceptions,
 * which are carried in <code>failure</code>.
 */
@wsdlName("HostConfigFailed")
@versionClass(version5.class)
@propertyOrder("failure")
@fullyQualifiedEvdatixName("vim.fault.HostConfigFailed")
public class HostConfigFailed
   extends HostConfigFault {
   private final static long serialVersionUID = 1L;

   /**
    * Holds the array reference itself. Neither the constructor nor the accessors copy it, so
    * changes a caller makes to the array afterwards show through getFailure and toString.
    */
   @versionClass(version5.class)
   @list
   private Exception [] failure;

   public HostConfigFailed() {
   }

   public HostConfigFailed(
      Exception [] failure) {
      this.failure = failure;
   }

   @list
   @versionClass(version5.class)
   public Exception [] getFailure() {
      return failure;
   }

   @list
   @versionClass(version5.class)
   public void setFailure(Exception [] failure) {
      this.failure = failure;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.HostConfigFailed) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failure = ");

      // Null and empty arrays print differently: null gives the word null, and an empty array
      // gives the bracketed header with nothing inside.
      if(this.getFailure() == null) {
         objString.append("null");
      } else {
         // The element label is the fixed text evdatix.MethodFault even though the array is
         // declared as Exception.
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < this.getFailure().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFailure()[i], true));
            // With three failures, commas follow elements 0 and 1 only, because the test i <
            // length - 1 becomes i < 2.
            if(i < this.getFailure().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The block closes with no comma because failure is the last field printed.
      objString.append("\n}");

      return objString.toString();
   }
}
