package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Device;

public class DeviceImpl extends Device
{
   private static final long serialVersionUID = 1L;

   private String deviceName;
   private String deviceType;

   /**
    * Leaves both names null until they are set, and toString then prints "null" for each.
    */
   public DeviceImpl()
   {
   }

   public DeviceImpl(final String deviceName, final String deviceType)
   {
      this.deviceName = deviceName;
      this.deviceType = deviceType;
   }

   public String getDeviceName()
   {
      return this.deviceName;
   }

   public void setDeviceName(final String deviceName)
   {
      this.deviceName = deviceName;
   }

   public String getDeviceType()
   {
      return this.deviceType;
   }

   public void setDeviceType(final String deviceType)
   {
      this.deviceType = deviceType;
   }

   @Override
   public String toString()
   {
      // Each field prints as "name = value" on its own line, with ",\n" between fields and a plain
      // "\n" before the inherited part.
      final StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.host.DeviceImpl");
      result.append(":\n");
      result.append("deviceName");
      result.append(" = ");
      result.append(this.deviceName);
      result.append(",\n");
      result.append("deviceType");
      result.append(" = ");
      result.append(this.deviceType);
      result.append("\n");
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
