package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code HostPtpConfig} data object type contains the configuration information of a PTP Grand Master device.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostPtpConfig")
@data
@propertyOrder({"domain", "port"})
public class PtpConfig extends DynamicDataImpl {
   // Fixed serial version. Changing it breaks deserialization of previously written instances.
   private static final long serialVersionUID = 1L;

   public PtpConfig() {
   }

   // domain is an Integer, so null means unset. The port array is stored by reference.
   public PtpConfig(
      Integer domain,
      PtpPort[] port) {
      this.domain = domain;
      this.port = port;
   }

   /**
    * Type of virtual network device.
    * 
    * <dl>
    * <dt>{@code none}</dt>
    * <dd>Not bound to an virtual or physical nic. The NTP daemon will derive the interface based on the route information.</dd>
    * <dt>{@code virtualNic}</dt>
    * <dd>Bound to an existing virtual nic.</dd>
    * <dt>{@code pciPassthruNic}</dt>
    * <dd>Bound to an existing pci passthrough nic.</dd>
    * </dl>
    */

   @versionClass(v7_0_3_0.class)
   @wsdlName("HostPtpConfigDeviceType")
   public enum DeviceType {
      /**
       * Names for PtpPort.deviceType, which stays a String and is not checked against these
       * values.
       */
      none,
      virtualNic,
      pciPassthruNic,
   }

   /**
    * The {@code HostPtpConfig.PtpPort} data object type contains the configuration information of a PTP port.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("HostPtpConfigPtpPort")
   @data
   @propertyOrder({"index", "deviceType", "device", "ipConfig"})
   public static class PtpPort extends DynamicDataImpl {
      // One port of the grand master. Its toString labels it "(vim.host.PtpPort)", and
      // PtpConfig.toString reuses that text for each list element.
      private static final long serialVersionUID = 1L;

      // index is a primitive int, so a port built here starts at index 0 rather than unset.
      public PtpPort() {
      }

      // index can never be null, unlike the other port properties. It is also the only one not
      // marked @optional.
      public PtpPort(
         int index,
         String deviceType,
         String device,
         IpConfig ipConfig) {
         this.index = index;
         this.deviceType = deviceType;
         this.device = device;
         this.ipConfig = ipConfig;
      }

      /**
       * PTP Port Index
       */
      public int index;

      /**
       * The PTP port's device type.
       */
      public String deviceType;

      /**
       * The PTP Port Device. virtualNic/pciPassthruNic device e.g. vmknic for virtualNic, vmnic for pciPassthruNic
       */
      public String device;

      /**
       * Configuration for PTP Port Management IP Address.
       */
      public IpConfig ipConfig;

      /**
       * PTP Port Index
       */
      @versionClass(v7_0_3_0.class)
      public int getIndex() {
         return this.index;
      }

      /**
       * PTP Port Index
       */
      @versionClass(v7_0_3_0.class)
      public void setIndex(int index) {
         this.index = index;
      }

      /**
       * The PTP port's device type.
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public String getDeviceType() {
         return this.deviceType;
      }

      /**
       * The PTP port's device type.
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public void setDeviceType(String deviceType) {
         this.deviceType = deviceType;
      }

      /**
       * The PTP Port Device. virtualNic/pciPassthruNic device e.g. vmknic for virtualNic, vmnic for pciPassthruNic
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public String getDevice() {
         return this.device;
      }

      /**
       * The PTP Port Device. virtualNic/pciPassthruNic device e.g. vmknic for virtualNic, vmnic for pciPassthruNic
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public void setDevice(String device) {
         this.device = device;
      }

      /**
       * Configuration for PTP Port Management IP Address.
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public IpConfig getIpConfig() {
         return this.ipConfig;
      }

      /**
       * Configuration for PTP Port Management IP Address.
       */
      @optional
      @versionClass(v7_0_3_0.class)
      public void setIpConfig(IpConfig ipConfig) {
         this.ipConfig = ipConfig;
      }

      // Same layout as the outer class, except that ipConfig is a single nested object rather than
      // a list.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.PtpPort) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty()==null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i=0;i<getDynamicProperty().length;i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("index = ").append(getIndex())
                  .append(",").append("\n");
         objString.append("   ").append("deviceType = ").append(getDeviceType())
                  .append(",").append("\n");
         objString.append("   ").append("device = ").append(getDevice())
                  .append(",").append("\n");
         objString.append("   ").append("ipConfig = ");
         if(getIpConfig()==null) {
            objString.append("null");
         } else {
            // Passes false to StringUtil.indent, where list elements pass true. A null ipConfig
            // prints as "null".
            objString.append(StringUtil.indent(""+getIpConfig(), false));
         }
         // ipConfig is the last property, so no comma follows it.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * PTP instance Id.
    */
   public Integer domain;

   /**
    * A PTP grand master device can have one or multiple PTP ports. Valid port configuration attributes vary depending on
    * both of the PTP port's device type and the type of network stack it's sitting on. A port's type is specified with
    * the DeviceType and Device attributes.
    */
   public PtpPort[] port;

   /**
    * PTP instance Id.
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public Integer getDomain() {
      return this.domain;
   }

   /**
    * PTP instance Id.
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setDomain(Integer domain) {
      this.domain = domain;
   }

   /**
    * A PTP grand master device can have one or multiple PTP ports. Valid port configuration attributes vary depending on
    * both of the PTP port's device type and the type of network stack it's sitting on. A port's type is specified with
    * the DeviceType and Device attributes.
    */
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   public PtpPort[] getPort() {
      return this.port;
   }

   /**
    * A PTP grand master device can have one or multiple PTP ports. Valid port configuration attributes vary depending on
    * both of the PTP port's device type and the type of network stack it's sitting on. A port's type is specified with
    * the DeviceType and Device attributes.
    */
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   public void setPort(PtpPort[] port) {
      this.port = port;
   }

   // Each port prints through PtpPort.toString. A null array prints "null", and a null element
   // prints "null" through the "" concatenation.
   public String toString() {
      // 160 is an initial capacity only; several ports grow the builder past it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.PtpConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("domain = ").append(getDomain())
               .append(",").append("\n");
      objString.append("   ").append("port = ");
      if(getPort()==null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PtpPort) [\n");
         for(int i=0;i<getPort().length;i++) {
            objString.append("      ").append(StringUtil.indent(""+getPort()[i], true));
            if(i<getPort().length-1) {
               // Commas separate ports and never follow the last one. Three ports give two commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // port is the last property, so no comma follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
