/*
 * Carries the state of one network port (MAC address, link status, link speed in Mbps, a health
 * string and an optional Exception) as a DynamicDataImpl data object, filled by the full
 * constructor or the setters. toString prints the inherited dynamicType and dynamicProperty and
 * then those five fields, in constructor order. Three further fields, deviceName, vmknics and
 * usedByVsan, sit beside them. They are reached only through the accessors at the end of the class
 * and are not part of the constructor or the printed output.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmNetworkPortInfo;

public class VsanHcmNetworkPortInfoImpl extends DynamicDataImpl implements VsanHcmNetworkPortInfo {
      private static final long serialVersionUID = 1L;
   private String deviceName;
   private String[] vmknics;
   /**
    * Primitive boolean, so it reads false until setUsedByVsan is called, unlike the boxed Boolean
    * of the same name in VsanHcmNicInfoImpl, which can be null.
    */
   private boolean usedByVsan;
      
      private String macAddress;
      private String linkStatus;
      /**
       * Primitive long, so it is 0 when unset; the String and Exception fields start as null.
       */
      private long linkSpeedMbps;
      private String health;
      /**
       * Held as the Exception object itself. toString shows it through string concatenation, which
       * for a Throwable gives its class name and, if present, its message.
       */
      private Exception error;

      /**
       * <p>
       * Default constructor for type vim.host.VsanHcmNetworkPortInfo
       * </p>
       */
      public VsanHcmNetworkPortInfoImpl()
      {
      }

      /**
       * <p>
       * Full constructor for type vim.host.VsanHcmNetworkPortInfo.
       * </p>
      */
      public VsanHcmNetworkPortInfoImpl(
         String macAddress,
         String linkStatus,
         long linkSpeedMbps,
         String health,
         Exception error)
      {
         // Arguments bind by position; deviceName, vmknics and usedByVsan keep their defaults of
         // null, null and false after this constructor.
         this.macAddress = macAddress;
         this.linkStatus = linkStatus;
         this.linkSpeedMbps = linkSpeedMbps;
         this.health = health;
         this.error = error;
      }

      @Override
      public String getMacAddress() {
         return this.macAddress;
      }

      @Override
      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      @Override
      public String getLinkStatus() {
         return this.linkStatus;
      }

      @Override
      public void setLinkStatus(String linkStatus) {
         this.linkStatus = linkStatus;
      }

      @Override
      public long getLinkSpeedMbps() {
         return this.linkSpeedMbps;
      }

      @Override
      public void setLinkSpeedMbps(long linkSpeedMbps) {
         this.linkSpeedMbps = linkSpeedMbps;
      }

      @Override
      public String getHealth() {
         return this.health;
      }

      @Override
      public void setHealth(String health) {
         this.health = health;
      }

      @Override
      public Exception getError() {
         return this.error;
      }

      @Override
      public void setError(Exception error) {
         this.error = error;
      }

      /** 
      * <p>
      * Returns a <code>java.lang.</code>{@link String} object containing the formatted values of this DynamicData object.
      * </p>
      */
      @Override
      public String toString() {
         // Initial capacity only; the builder grows if the port's text is longer.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.VsanHcmNetworkPortInfo) {\n");
            objString.append("   ").append("dynamicType = ");
                                objString.append(getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
                     if (getDynamicProperty() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(evdatix.DynamicProperty) [\n");
                         for (int i = 0; i < getDynamicProperty().length; i++) {
                              // A null entry becomes the text null through concatenation before
                              // StringUtil.indent sees it, and the last entry gets no comma.
                              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                              if (i < getDynamicProperty().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("macAddress = ");
                                objString.append(getMacAddress()).append(",\n");

            objString.append("   ").append("linkStatus = ");
                                objString.append(getLinkStatus()).append(",\n");

            objString.append("   ").append("linkSpeedMbps = ");
                                objString.append(getLinkSpeedMbps()).append(",\n");

            objString.append("   ").append("health = ");
                                objString.append(getHealth()).append(",\n");

            objString.append("   ").append("error = ");
                     // A null error prints null; otherwise its text goes to StringUtil.indent with
                     // the flag false, where the array elements above pass true.
                     if (getError() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append(StringUtil.indent("" + getError(), false));
                     }
                     // error is the last printed field, so it ends with a bare newline rather than
                     // comma-newline.
                     objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   public String getDeviceName() {
      return deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String[] getVmknics() {
      return vmknics;
   }

   /**
    * Stores the caller's array reference without copying it.
    */
   public void setVmknics(String[] vmknics) {
      this.vmknics = vmknics;
   }

   public boolean isUsedByVsan() {
      return usedByVsan;
   }

   public void setUsedByVsan(boolean usedByVsan) {
      this.usedByVsan = usedByVsan;
   }
}
