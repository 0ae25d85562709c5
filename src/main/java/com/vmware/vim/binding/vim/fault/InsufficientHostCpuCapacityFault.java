/*
 * Records CPU figures for a host that cannot take an operation: unreserved and requested as long
 * values, added to the host reference kept by InsufficientHostCapacityFault. The three-argument
 * constructor passes the host to the parent before storing the two numbers. toString reads every
 * value through the getters and prints cause, message, host, unreserved and requested, in that
 * order. The getter comments give both figures in MHz.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A host's CPU resources are insufficient to perform the
 *  requested operation.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "InsufficientHostCpuCapacityFault"
)
@propertyOrder(
   {
      "unreserved",
      "requested"
   }
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientHostCpuCapacityFault"
)
public class InsufficientHostCpuCapacityFault extends InsufficientHostCapacityFault {
   private static final long serialVersionUID = 1L;

   // Both fields default to 0 after the no-argument constructor and accept any long. Nothing
   // relates them, so requested may be less than, equal to or greater than unreserved.
   @versionClass(
      version5.class
   )
   private long unreserved;
   @versionClass(
      version5.class
   )
   private long requested;


   /**
    * Default constructor.
    */
   public InsufficientHostCpuCapacityFault() {
   }

   public InsufficientHostCpuCapacityFault(
         ManagedObjectReference host,
         long unreserved,
         long requested) {
      // Java requires the call to super(host) to come first. The parent only stores the reference,
      // so the two assignments that follow do not depend on it.
      super(
         host
      );
      this.unreserved = unreserved;
      this.requested = requested;
   }




   /**
    * Unreserved CPU on the host, in MHz.
    */
   @versionClass(
      version5.class
   )
   public long getUnreserved() {
      return this.unreserved;
   }
   /**
    * Unreserved CPU on the host, in MHz.
    */
   @versionClass(
      version5.class
   )
   public void setUnreserved(long unreserved) {
       this.unreserved = unreserved;
   }

   /**
    * CPU needed to perform the operation, in MHz.
    */
   @versionClass(
      version5.class
   )
   public long getRequested() {
      return this.requested;
   }
   /**
    * CPU needed to perform the operation, in MHz.
    */
   @versionClass(
      version5.class
   )
   public void setRequested(long requested) {
       this.requested = requested;
   }

   @Override
   public String toString() {
      // A capacity of 200 is a starting size for the five properties, and the builder grows beyond
      // it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InsufficientHostCpuCapacityFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            } 
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      // The host block repeats the parent's null-or-indent rendering, so the inherited part of the
      // text matches the parent's own toString.
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("unreserved = ");
      // Longs are appended as plain decimal numbers with no unit. For unreserved 2000 and
      // requested 3000, the lines read "unreserved = 2000," and then "requested = 3000", followed
      // by the closing brace.
      objString.append(getUnreserved());
      objString.append(",\n");
      objString.append("   ");
      objString.append("requested = ");
      objString.append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
