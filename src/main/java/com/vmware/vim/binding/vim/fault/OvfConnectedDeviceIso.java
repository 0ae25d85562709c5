/*
 * Holds the details of a deployment fault for a device backed by an ISO image. It adds the image's
 * file name to the device and VM path kept by the inherited OvfConnectedDevice part. The full
 * constructor hands device and vmPath to the parent before it stores filename. toString builds an
 * indented text form that walks faultCause, faultMessage, device, vmPath and then filename, in
 * that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies that a virtual device backed up by an ISO image was connected to a
 * virtual machine during deployment of an OVF file.
 */
@versionClass(version5.class)
@wsdlName("OvfConnectedDeviceIso")
@propertyOrder({
   "filename",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConnectedDeviceIso")
public class OvfConnectedDeviceIso
   extends OvfConnectedDevice
{
   // Fixed serialization version; changing it makes earlier serialized forms of this class fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   
   /**
    * File name of the ISO image.
    */
   @versionClass(version5.class)
   private String                            filename;

   // Leaves filename null, so its value must come through setFilename.
   public OvfConnectedDeviceIso() {
   }

   public OvfConnectedDeviceIso(VirtualDevice device, String vmPath, String filename) {
      super(device, vmPath);
      this.filename = filename;
   }

   /**
    * File name of the ISO image.
    */
   @versionClass(version5.class)
   public String getFilename() {
      return this.filename;
   }

   /**
    * File name of the ISO image.
    */
   @versionClass(version5.class)
   public void setFilename(String filename) {
      this.filename = filename;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfConnectedDeviceIso) {\n");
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
         // Each message goes on its own line, with a comma after every entry but the last. Two
         // messages give one line ending in a comma and one without. An empty array prints just
         // the opening and closing brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmPath = ");
      // vmPath and filename are appended without a check; StringBuilder writes the text null for a
      // null string, which matches the explicit null branches above.
      objString.append(getVmPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("filename = ");
      objString.append(getFilename());
      objString.append("\n}");
      return objString.toString();
   }

}
