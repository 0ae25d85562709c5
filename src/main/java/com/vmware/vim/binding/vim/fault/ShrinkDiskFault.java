package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ShrinkDiskFault</code> data object type contains
 * information about a fault encountered while shrinking a disk.
 * 
 */
@versionClass(version8.class)
@wsdlName("ShrinkDiskFault")
@propertyOrder({ "diskId" })
@fullyQualifiedEvdatixName("vim.fault.ShrinkDiskFault")
public class ShrinkDiskFault extends VimFault {
   
   // Changing this value stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;
   
   // diskId is an Integer rather than an int, so this optional property can stay null when no disk
   // id is given.
   @optional
   @versionClass(version8.class)
   private Integer diskId;
   
   /**
    * Default constructor for ShrinkDiskFault
    */
   public ShrinkDiskFault() {
   }
   
   // No range check is made, so any Integer, including null or a negative value, is stored.
   public ShrinkDiskFault(Integer diskId) {
      this.diskId = diskId;
   }
   
   /**
    * Getter for diskId property.
    * 
    * The property <code>diskId</code> is
    * the diskId of the disk which was being shrunk.
    * 
    * @return Integer
    */
   @optional
   @versionClass(version8.class)
   public Integer getDiskId() {
      return diskId;
   }
   
   /**
    * Setter for diskId property.
    * 
    * The property <code>diskId</code> is
    * the diskId of the disk which was being shrunk.
    * 
    * @param diskId Integer
    */
   @optional
   @versionClass(version8.class)
   public void setDiskId(Integer diskId) {
      this.diskId = diskId;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.ShrinkDiskFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comma is skipped after the last message so the list has no trailing separator.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("diskId = ");
      // A null diskId prints as "null", because StringBuilder.append writes "null" for a null
      // reference.
      objString.append(getDiskId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
