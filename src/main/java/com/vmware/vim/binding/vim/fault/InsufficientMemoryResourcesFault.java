/*
 * Holds the figures of a memory request that could not be met: unreserved and requested as long
 * values, added to the cause and message from InsufficientResourcesFault. The two-argument
 * constructor or the setters fill them, and the getters read them. toString uses those getters to
 * print faultCause, faultMessage, unreserved and requested, in that order. The getter comments
 * give both values in bytes.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
   version1.class
)
@wsdlName(
   "InsufficientMemoryResourcesFault"
)
@propertyOrder(
   {
      "unreserved",
      "requested"
   }
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientMemoryResourcesFault"
)
public class InsufficientMemoryResourcesFault extends InsufficientResourcesFault {
   // Fixed at 1 so that serialized forms remain compatible; changing it causes deserialization of
   // older forms to fail.
   private static final long serialVersionUID = 1L;

   // After the no-argument constructor, both values are 0. No check guards against negative
   // values, and none orders requested against unreserved.
   @versionClass(
      version1.class
   )
   private long unreserved;
   @versionClass(
      version1.class
   )
   private long requested;


   /**
    * Default constructor.
    */
   public InsufficientMemoryResourcesFault() {
   }

   // Sets both values directly and leaves the inherited cause and message untouched.
   public InsufficientMemoryResourcesFault(
         long unreserved,
         long requested) {
      this.unreserved = unreserved;
      this.requested = requested;
   }




   /**
    * Memory available in bytes.
    */
   @versionClass(
      version1.class
   )
   public long getUnreserved() {
      return this.unreserved;
   }
   /**
    * Memory available in bytes.
    */
   @versionClass(
      version1.class
   )
   public void setUnreserved(long unreserved) {
       this.unreserved = unreserved;
   }

   /**
    * Resource requested in bytes.
    */
   @versionClass(
      version1.class
   )
   public long getRequested() {
      return this.requested;
   }
   /**
    * Resource requested in bytes.
    */
   @versionClass(
      version1.class
   )
   public void setRequested(long requested) {
       this.requested = requested;
   }

   @Override
   public String toString() {
      // A capacity of 160 is a starting size only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InsufficientMemoryResourcesFault) {\n");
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
      // A null array prints as null, while an array of any length, including zero, prints inside
      // brackets with one element per line.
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
      objString.append("unreserved = ");
      // Values are appended as plain numbers. For unreserved 1073741824 and requested 2147483648,
      // those digits appear verbatim with no unit.
      objString.append(getUnreserved());
      objString.append(",\n");
      objString.append("   ");
      objString.append("requested = ");
      objString.append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
