/*
 * A migration fault raised for a named device, adding a device string to the atSourceHost,
 * failedHostName and failedHost values of MigrationFeatureNotSupported. The four-argument
 * constructor hands the first three to the superclass and keeps device here, and setDevice can
 * replace it later. toString prints faultCause, faultMessage, the three inherited fields and then
 * device, in that order, inside a block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if the virtual machine being migrated has non-home devices
 * attached.
 */
@versionClass(version2.class)
@wsdlName("NonHomeRDMVMotionNotSupported")
@propertyOrder("device")
@fullyQualifiedEvdatixName("vim.fault.NonHomeRDMVMotionNotSupported")
public class NonHomeRDMVMotionNotSupported extends MigrationFeatureNotSupported {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   /**
    * Has no optional annotation, yet the no-argument constructor leaves it null until setDevice is
    * called.
    */
   @versionClass(version2.class)
   private String device;

   public NonHomeRDMVMotionNotSupported() {}

   public NonHomeRDMVMotionNotSupported(
      boolean atSourceHost,
      String failedHostName,
      ManagedObjectReference failedHost,
      String device) {
      // The superclass receives atSourceHost, failedHostName and failedHost in that order. device
      // is assigned afterwards, outside the super call.
      super(atSourceHost,
         failedHostName,
         failedHost);
      this.device = device;
   }

    /**
     * <p>Name of the device</p>
     * @return the value of property
     */
    @versionClass(version2.class)
   public String getDevice() {
      return this.device;
   }

    /**
     * <p>Set property value.</p>
     * @param device New property value.
     */
    @versionClass(version2.class)
   public void setDevice(String device) {
      this.device = device;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.NonHomeRDMVMotionNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("atSourceHost = ");
      objString.append(this.isAtSourceHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("failedHostName = ");
      objString.append(this.getFailedHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("failedHost = ");
      // Unlike failedHostName, failedHost gets a null check and is indented like the fault cause.
      // It is a ManagedObjectReference, and "" + failedHost renders it through its own toString.
      if (this.getFailedHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFailedHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // A null device appears as the text null. As the last field, it is followed by no comma.
      objString.append(this.getDevice());
      objString.append("\n}");
      return objString.toString();
   }
}
