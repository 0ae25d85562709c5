/*
 * Records memory figures for a host that cannot take an operation: unreserved and requested as
 * long values, on top of the host reference stored by InsufficientHostCapacityFault. The
 * three-argument constructor forwards the host to the parent, then sets the two numbers. toString
 * reads all values back through getters and prints cause, message, host, unreserved and requested,
 * in that order. Unlike the CPU variant, the getter comments here state no unit.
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
 * A host's memory resources are insufficient to perform
 *  the requested operation.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "InsufficientHostMemoryCapacityFault"
)
@propertyOrder(
   {
      "unreserved",
      "requested"
   }
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientHostMemoryCapacityFault"
)
public class InsufficientHostMemoryCapacityFault extends InsufficientHostCapacityFault {
   private static final long serialVersionUID = 1L;

   // Both longs are 0 after the no-argument constructor. Neither the constructor nor the setters
   // check sign or compare the two values.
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
   public InsufficientHostMemoryCapacityFault() {
   }

   public InsufficientHostMemoryCapacityFault(
         ManagedObjectReference host,
         long unreserved,
         long requested) {
      // The call to super(host) must be the first statement. It hands the reference to the
      // parent's field, which getHost later reads in toString.
      super(
         host
      );
      this.unreserved = unreserved;
      this.requested = requested;
   }




   /**
    * Unreserved memory on the host.
    */
   @versionClass(
      version5.class
   )
   public long getUnreserved() {
      return this.unreserved;
   }
   /**
    * Unreserved memory on the host.
    */
   @versionClass(
      version5.class
   )
   public void setUnreserved(long unreserved) {
       this.unreserved = unreserved;
   }

   /**
    * Memory needed to perform operation.
    */
   @versionClass(
      version5.class
   )
   public long getRequested() {
      return this.requested;
   }
   /**
    * Memory needed to perform operation.
    */
   @versionClass(
      version5.class
   )
   public void setRequested(long requested) {
       this.requested = requested;
   }

   @Override
   public String toString() {
      // A capacity of 200 is only an initial size; a long message list or host text makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InsufficientHostMemoryCapacityFault) {\n");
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
         // Messages print one per line, with commas between elements. One message produces a
         // single line with no comma.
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
      objString.append("host = ");
      // A null host prints as the word null, the same as after the no-argument constructor, since
      // this class never sets the host itself.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("unreserved = ");
      objString.append(getUnreserved());
      objString.append(",\n");
      objString.append("   ");
      objString.append("requested = ");
      // requested is the last property, so it is followed by a newline and the closing brace
      // rather than a comma. For requested 4096, the text ends "requested = 4096" and then the
      // brace.
      objString.append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
