/*
 * Reports that a virtual disk could not be accessed, extending the device description of
 * CannotAccessVmDevice with a nested fault naming the underlying cause. The four-argument
 * constructor passes device, backing and connected to the superclass and keeps the fault here. The
 * getter and setter expose the fault without checks. toString repeats the parent's layout and
 * appends the fault last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessVmDisk} fault indicates that the disk cannot be
 * accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessVmDisk")
@propertyOrder({ "fault" })
@fullyQualifiedEvdatixName("vim.fault.CannotAccessVmDisk")
public class CannotAccessVmDisk extends CannotAccessVmDevice
{
   private static final long serialVersionUID = 1L;

   /**
    * A fault representing the underlying cause.
    */
   @versionClass(version1.class)
   private Exception fault;

   // With this constructor, device, backing and fault start null and connected starts false.
   public CannotAccessVmDisk()
   {
   }

   public CannotAccessVmDisk(
      String device,
      String backing,
      boolean connected,
      Exception fault)
   {
      super(device, backing, connected);
      this.fault = fault;
   }

   /**
    * A fault representing the underlying cause.
    *
    * @return the value of the property
    */
   @versionClass(version1.class)
   public Exception getFault()
   {
      return this.fault;
   }

   /**
    * A fault representing the underlying cause.
    *
    * @param fault the new value of the property
    */
   @versionClass(version1.class)
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   public String toString()
   {
      // 240 leaves room for six properties; a larger result only makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.CannotAccessVmDisk) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // Commas go between elements only: with two messages the first line ends in a comma and the
      // second does not, and an empty array prints the header and then the bracket.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      objString.append(this.getBacking());
      objString.append(",\n");
      objString.append("   ").append("connected = ");
      // isConnected returns a primitive, so this prints true or false and never null.
      objString.append(this.isConnected());
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      // Unlike device and backing, the fault is checked for null because its text passes through
      // StringUtil.indent; a null fault prints as null.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
