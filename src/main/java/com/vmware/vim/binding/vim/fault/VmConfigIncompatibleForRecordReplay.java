/*
 * Reports that a virtual machine's configuration is incompatible with recording and replay, and
 * holds one optional nested exception on top of VmConfigFault. The class, its field and both
 * accessors carry @Deprecated, so code that uses them gets deprecation warnings when compiled. Its
 * layout and toString match the fault tolerance variant: the inherited faultCause and faultMessage
 * print first, then fault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The configuration of the VirtualMachine is incompatible with
 * recording/replay.
 */
@versionClass(version5.class)
@wsdlName("VmConfigIncompatibleForRecordReplay")
@Deprecated
@propertyOrder("fault")
@fullyQualifiedEvdatixName("vim.fault.VmConfigIncompatibleForRecordReplay")
public class VmConfigIncompatibleForRecordReplay extends
      VmConfigFault {

    private static final long serialVersionUID = 1L;

    /**
     * Any Exception subtype fits here and null is allowed; toString prints null when the field is
     * unset.
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    private Exception fault;

    /** 
    * Default constructor.
    */
   public VmConfigIncompatibleForRecordReplay() {
   }

   /** 
    * Constructor which sets all properties.
    */
   public VmConfigIncompatibleForRecordReplay(
        Exception fault) {
        // The argument is not checked, and the inherited fault properties are left to
        // VmConfigFault's default constructor.
        this.fault = fault;
    }

   /**
    * full exception
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Exception getFault() {
      return this.fault;
   }

   /**
    * full exception
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setFault(Exception val) {
      this.fault = val;
   }

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        // The 120-character start is only a hint; a long nested exception text makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.VmConfigIncompatibleForRecordReplay) {\n");
        objString.append("   ").append("faultCause = ");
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
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // A comma closes the faultMessage block because fault follows as the final property.
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
           objString.append("null");
        } else {
           // Concatenation with an empty string calls the exception's toString, and the result is
           // indented like faultCause.
           objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
