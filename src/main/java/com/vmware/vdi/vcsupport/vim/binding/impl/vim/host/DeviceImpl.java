package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Device;

/**
 * Plain holder for two strings. Neither the constructor nor the setters reject null or empty
 * values, so either field may be absent.
 */
public class DeviceImpl extends Device {

   /**
    * Java — required to support proper versioning 
    */ 
   private static final long serialVersionUID = 1L;

   private String deviceName; //xsd="string"

   private String deviceType; //xsd="string"


   /**
    * Default constructor for <code>DeviceImpl</code>.
    * 
    */
   public DeviceImpl()
   {
      super();
   }

   /**
    * Parameterized constructor for <code>DeviceImpl</code>.
    *
    * @param deviceName string
    * @param deviceType string
    */
   public DeviceImpl(
      String deviceName,
      String deviceType)
   {
      super();
      this.deviceName = deviceName;
      this.deviceType = deviceType;
   }

   /**
    * Gets the <i>deviceName</i> property.
    * 
    * @return string
    */
   public String getDeviceName()
   {
      return this.deviceName;
   }

   /**
    * Sets the <i>deviceName</i> property.
    * 
    * @param deviceName string to set
    */
   public void setDeviceName(String deviceName)
   {
      this.deviceName = deviceName;
   }

   /**
    * Gets the <i>deviceType</i> property.
    * 
    * @return string
    */
   public String getDeviceType()
   {
      return this.deviceType;
   }

   /**
    * Sets the <i>deviceType</i> property.
    * 
    * @param deviceType string to set
    */
   public void setDeviceType(String deviceType)
   {
      this.deviceType = deviceType;
   }

   @Override
   public String toString()
   {
      // Starts with 5 * 16 = 80 chars of capacity, a hint only. Every field line ends in ",\n"
      // except the last, which ends in "\n" before the inherited part.
      StringBuilder buffer = new StringBuilder(5 * 16);
      buffer.append(DeviceImpl.class.getName())
            .append(':').append('\n')
            .append("deviceName").append(" = ").append(deviceName).append(',').append('\n')
            .append("deviceType").append(" = ").append(deviceType).append('\n')
            .append("inherited from ").append(super.toString());

      return buffer.toString();
   }

} // End of DeviceImpl class.
