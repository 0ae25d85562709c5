/*
 * Holds a fault's free and requested virtual flash amounts as four independently stored values,
 * and renders them with the inherited cause and messages as an indented multi-line string. The
 * constructor and setters store whatever they are given. No method converts or cross-checks the
 * megabyte pair against the plain pair, so either pair may stay at its default. toString reads
 * every value back through the public getters, so a subclass that overrides a getter also changes
 * the printed text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that there is not enough virtual flash space
 * for the requested amount.
*/
@versionClass(version9.class)
@wsdlName("InsufficientVFlashResourcesFault")
@propertyOrder({"freeSpaceInMB", "freeSpace", "requestedSpaceInMB", "requestedSpace"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientVFlashResourcesFault")
public class InsufficientVFlashResourcesFault extends InsufficientResourcesFault {
   private static final long serialVersionUID = 1L;

   // Boxed and marked optional, so it stays null until set, and toString then prints "null" for
   // it.
   @optional
   @versionClass(version10.class)
   private Long freeSpaceInMB;

   // A primitive, so the no-argument constructor leaves it at 0 rather than null, unlike the
   // megabyte fields.
   @versionClass(version9.class)
   private long freeSpace;

   @optional
   @versionClass(version10.class)
   private Long requestedSpaceInMB;

   @versionClass(version9.class)
   private long requestedSpace;

   public InsufficientVFlashResourcesFault() {
   }

   // Assigns all four values as given, with no validation; for example (null, 2048, null, 4096)
   // leaves both megabyte fields null while the plain fields hold 2048 and 4096.
   public InsufficientVFlashResourcesFault(
      Long freeSpaceInMB,
      long freeSpace,
      Long requestedSpaceInMB,
      long requestedSpace
   ) {
      this.freeSpaceInMB = freeSpaceInMB;
      this.freeSpace = freeSpace;
      this.requestedSpaceInMB = requestedSpaceInMB;
      this.requestedSpace = requestedSpace;
   }

   /**
    * Free virtual flash space, in megabytes.
    */
   @optional
   @versionClass(version10.class)
   public Long getFreeSpaceInMB() {
      return this.freeSpaceInMB;
   }

   /**
    * Free virtual flash space, in megabytes.
    */
   @optional
   @versionClass(version10.class)
   public void setFreeSpaceInMB(Long freeSpaceInMB) {
      this.freeSpaceInMB = freeSpaceInMB;
   }

   /**
    * Free virtual flash space.
    */
   @versionClass(version9.class)
   public long getFreeSpace() {
      return this.freeSpace;
   }

   /**
    * Free virtual flash space.
    */
   @versionClass(version9.class)
   public void setFreeSpace(long freeSpace) {
      this.freeSpace = freeSpace;
   }

   /**
    * Requested virtual flash space, in megabytes.
    */
   @optional
   @versionClass(version10.class)
   public Long getRequestedSpaceInMB() {
      return this.requestedSpaceInMB;
   }

   /**
    * Requested virtual flash space, in megabytes.
    */
   @optional
   @versionClass(version10.class)
   public void setRequestedSpaceInMB(Long requestedSpaceInMB) {
      this.requestedSpaceInMB = requestedSpaceInMB;
   }

   /**
    * Requested virtual flash space.
    */
   @versionClass(version9.class)
   public long getRequestedSpace() {
      return this.requestedSpace;
   }

   /**
    * Requested virtual flash space.
    */
   @versionClass(version9.class)
   public void setRequestedSpace(long requestedSpace) {
      this.requestedSpace = requestedSpace;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows when a long cause or message list
      // exceeds it.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.InsufficientVFlashResourcesFault) {\n");
      // A null cause prints as the word null; otherwise its string is indented so its nested lines
      // stay inside this block.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, and every element except the last gets a trailing
         // comma: with two messages, i = 0 gets the comma and i = 1, equal to length - 1, does
         // not. An empty array prints the opening bracket followed directly by the closing one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Appended after both the null branch and the array branch because the own fields follow;
      // the last field below ends with a bare newline instead.
      objString.append(",\n");
      objString.append("   ").append("freeSpaceInMB = ").append(getFreeSpaceInMB()).append(",\n");
      objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
      objString.append("   ").append("requestedSpaceInMB = ").append(getRequestedSpaceInMB()).append(",\n");
      objString.append("   ").append("requestedSpace = ").append(getRequestedSpace()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
