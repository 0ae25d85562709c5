/*
 * Defines a fault type under VirtualHardwareCompatibilityIssue that adds one int field, disk, set
 * by constructor or setter. Being a primitive, disk is never null and stays 0 when the no-argument
 * constructor is used, so toString cannot tell an unset disk from disk 0.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DiskNotSupported fault is thrown when the device configuration
 * for the virtual machine contains disk devices that the server does not support.
 **/
@versionClass(version1.class)
@wsdlName("DiskNotSupported")
@propertyOrder({"disk"})
@fullyQualifiedEvdatixName("vim.fault.DiskNotSupported")
public class DiskNotSupported extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;

   // No range check is made; any int, including negatives, is stored and printed.
   @versionClass(version1.class)
   private int disk;

   public DiskNotSupported() {
   }

   public DiskNotSupported(int disk) {
      this.disk = disk;
   }

   @versionClass(version1.class)
   public int getDisk() {
      return disk;
   }

   /**
    * @param disk See {@link #getDisk()}
    **/
   @versionClass(version1.class)
   public void setDisk(int disk) {
      this.disk = disk;
   }

   public String toString() {
      // Starting capacity only.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DiskNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // The loop bound, the comma test and each element all re-read getFaultMessage, so the
          // array is fetched several times per entry.
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      // StringBuilder.append(int) writes the decimal value, so disk 7 prints as disk = 7 and no
      // null branch is needed.
      objString.append(getDisk());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
