/*
 * Fault value describing a mismatch in CPU count, holding two ints: numCpuDest for the destination
 * and numCpuVm for the virtual machine. The counts are set through the two-argument constructor or
 * the setters and read through the getters. toString adds them after the inherited fault cause and
 * messages. NotEnoughLogicalCpus reuses this constructor and both getters.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation failed because there are not enough CPUs on the destination.
 */
@versionClass(version1.class)
@wsdlName("NotEnoughCpus")
@propertyOrder({
    "numCpuDest",
    "numCpuVm",
})
@fullyQualifiedEvdatixName("vim.fault.NotEnoughCpus")
public class NotEnoughCpus extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;

   // Primitive ints default to 0, so an instance built with the no-argument constructor reports 0
   // for both counts until they are set.
   @versionClass(version1.class)
   private int                      numCpuDest;
   @versionClass(version1.class)
   private int                      numCpuVm;


   /** Default constructor. */
   public NotEnoughCpus() {}

   /**
    * Constructor with all properties.
    */
   public NotEnoughCpus(
         int numCpuDest,
         int numCpuVm) {
      // Nothing checks the two counts against each other or against zero. A destination count at
      // or above the VM count is stored just as given, and so is a negative value.
      this.numCpuDest = numCpuDest;
      this.numCpuVm = numCpuVm;
   }

   @versionClass(version1.class)
   public int getNumCpuDest() {
      return numCpuDest;
   }

   /**
    * Setter for the property {@link NotEnoughCpus#getNumCpuDest}.
    */
   @versionClass(version1.class)
   public void setNumCpuDest(int numCpuDest) {
      this.numCpuDest = numCpuDest;
   }

   @versionClass(version1.class)
   public int getNumCpuVm() {
      return numCpuVm;
   }

   /**
    * Setter for the property {@link NotEnoughCpus#getNumCpuVm}.
    */
   @versionClass(version1.class)
   public void setNumCpuVm(int numCpuVm) {
      this.numCpuVm = numCpuVm;
   }

   @Override
   public String toString() {
      // Initial capacity only; it does not limit the length of the output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NotEnoughCpus) {\n");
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
         // Same message layout as the other faults: six-space indent, and commas between elements
         // but not after the last one.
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
      objString.append("numCpuDest = ");
      // StringBuilder.append(int) writes the decimal value. With numCpuDest 4 and numCpuVm 8 the
      // output ends with the lines "numCpuDest = 4," and "numCpuVm = 8".
      objString.append(getNumCpuDest());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numCpuVm = ");
      objString.append(getNumCpuVm());
      objString.append("\n}");
      return objString.toString();
   }
}
