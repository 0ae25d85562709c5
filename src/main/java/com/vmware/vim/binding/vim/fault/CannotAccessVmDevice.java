package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessVmDevice} fault indicates that a particular device used
 * by the virtual machine could not be accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessVmDevice")
@propertyOrder({ "device", "backing", "connected" })
@fullyQualifiedEvdatixName("vim.fault.CannotAccessVmDevice")
public class CannotAccessVmDevice extends CannotAccessVmComponent
{
   // Changing this value stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * The device name.
    */
   @versionClass(version1.class)
   private String device;

   /**
    * The device backing.
    */
   @versionClass(version1.class)
   private String backing;

   /**
    * Whether the device is configured as connected.
    */
   @versionClass(version1.class)
   private boolean connected;

   public CannotAccessVmDevice()
   {
   }

   // CannotAccessNetwork and CannotAccessVmDisk pass their first three arguments through here.
   // Values are stored without a check.
   public CannotAccessVmDevice(
      String device,
      String backing,
      boolean connected)
   {
      this.device = device;
      this.backing = backing;
      this.connected = connected;
   }

   /**
    * The device name.
    *
    * @return the value of the property
    */
   @versionClass(version1.class)
   public String getDevice()
   {
      return this.device;
   }

   /**
    * The device name.
    *
    * @param device the new value of the property
    */
   @versionClass(version1.class)
   public void setDevice(String device)
   {
      this.device = device;
   }

   /**
    * The device backing.
    *
    * @return the value of the property
    */
   @versionClass(version1.class)
   public String getBacking()
   {
      return this.backing;
   }

   /**
    * The device backing.
    *
    * @param backing the new value of the property
    */
   @versionClass(version1.class)
   public void setBacking(String backing)
   {
      this.backing = backing;
   }

   /**
    * Whether the device is configured as connected.
    *
    * @return the value of the property
    */
   @versionClass(version1.class)
   public boolean isConnected()
   {
      return this.connected;
   }

   /**
    * Whether the device is configured as connected.
    *
    * @param connected the new value of the property
    */
   @versionClass(version1.class)
   public void setConnected(boolean connected)
   {
      this.connected = connected;
   }

   // device, backing and connected print in propertyOrder order. Subclasses repeat these lines in
   // their own toString instead of calling this method, so copy any change here into them.
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.CannotAccessVmDevice) {\n");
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
      // Always prints true or false, never null.
      objString.append(this.isConnected());
      objString.append("\n}");
      return objString.toString();
   }
}
