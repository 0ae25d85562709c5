/*
 * Describes a compatibility fault reporting a virtual machine's memory size together with the
 * smallest and largest sizes the configured virtual hardware supports, all in megabytes. The
 * constructor sets all three ints at once, while each setter replaces one of them; no relation
 * among them is enforced. toString prints the inherited faultCause and faultMessage, then
 * memorySizeMB, minMemorySizeMB and maxMemorySizeMB in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The size of this virtual machine's memory is not supported with the configured virtual hardware.
 */
@versionClass(version2.class)
@wsdlName("MemorySizeNotSupported")
@propertyOrder({ "memorySizeMB", "minMemorySizeMB", "maxMemorySizeMB" })
@fullyQualifiedEvdatixName("vim.fault.MemorySizeNotSupported")
public class MemorySizeNotSupported extends VirtualHardwareCompatibilityIssue {

   // Held at 1L so Java serialization does not derive the identifier from the class shape.
   private static final long serialVersionUID = 1L;

   /** Memory size for this virtual machine in MB. */
   @versionClass(version2.class)
   private int memorySizeMB;

   /** Minimum supported memory size in MB. */
   @versionClass(version2.class)
   private int minMemorySizeMB;

   /** Maximum supported memory size in MB. */
   @versionClass(version2.class)
   private int maxMemorySizeMB;

   // The three sizes stay 0, Java's int default, until a setter runs.
   public MemorySizeNotSupported() {

   }

   // Copies the three ints as passed; a size between the bounds or a minimum above the maximum is
   // accepted just the same.
   public MemorySizeNotSupported(int memorySizeMB, int minMemorySizeMB, int maxMemorySizeMB) {

      this.memorySizeMB = memorySizeMB;
      this.minMemorySizeMB = minMemorySizeMB;
      this.maxMemorySizeMB = maxMemorySizeMB;
   }

   @versionClass(version2.class)
   public int getMemorySizeMB() {

      return this.memorySizeMB;
   }

   @versionClass(version2.class)
   public void setMemorySizeMB(int memorySizeMB) {

      this.memorySizeMB = memorySizeMB;
   }

   @versionClass(version2.class)
   public int getMinMemorySizeMB() {

      return this.minMemorySizeMB;
   }

   @versionClass(version2.class)
   public void setMinMemorySizeMB(int minMemorySizeMB) {

      this.minMemorySizeMB = minMemorySizeMB;
   }

   @versionClass(version2.class)
   public int getMaxMemorySizeMB() {

      return this.maxMemorySizeMB;
   }

   @versionClass(version2.class)
   public void setMaxMemorySizeMB(int maxMemorySizeMB) {

      this.maxMemorySizeMB = maxMemorySizeMB;
   }

   /**
    * Returns a string representation of MemorySizeNotSupported data object, containing the name
    * and value of each property.
    */
   public String toString() {

      // 200 is the initial capacity; the builder expands as needed.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.MemorySizeNotSupported) {\n");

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
         // For a single message no comma is written, since index 0 is also the last index; an
         // empty array leaves only the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Sizes print as plain decimal digits, never null, because they are primitive ints.
      objString.append("   ").append("memorySizeMB = ").append(getMemorySizeMB()).append(",\n");

      objString.append("   ").append("minMemorySizeMB = ").append(getMinMemorySizeMB())
               .append(",\n");

      // Closes the property list with a bare newline, so no trailing comma precedes the brace.
      objString.append("   ").append("maxMemorySizeMB = ").append(getMaxMemorySizeMB())
               .append("\n");

      objString.append("}");

      return objString.toString();
   }

}
