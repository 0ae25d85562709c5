/*
 * Carries the input for a deployment as a mutable bean of fifteen fields: two passwords, OS
 * switches, NTP and DNS server lists, single-sign-on names, and network address settings. It
 * builds on DynamicDataImpl, which supplies the dynamic type and dynamic properties that toString
 * prints first. Callers fill it through the all-fields constructor or the setters, and read it
 * back through getters that return the stored values and array references unchanged. The boolean
 * and numeric settings use wrapper types, so null can stand for a value that was never given,
 * apart from false or zero.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanVcsaDeploymentSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec
{

   /**
    * A fixed serial version lets Java serialization skip computing one, so the field layout and
    * this constant must be kept in step.
    */
   private static final long serialVersionUID = 1L;

   private String osPassword;
   /**
    * A Boolean wrapper rather than a primitive, so three states are possible: true, false, or null
    * when never set.
    */
   private Boolean osSshEnabled;
   private Boolean osTimeToolsSync;
   /**
    * The array is stored by reference, so later changes a caller makes to its own array show
    * through this object as well.
    */
   private String[] osNtpServers;
   private String ssoPassword;
   private String ssoDomainName;
   private String ssoSiteName;
   private String networkIpFamily;
   private String networkMode;
   private String networkIpAddress;
   /**
    * A Long wrapper, so an unset prefix stays null instead of reading as 0.
    */
   private Long networkPrefix;
   private String networkGateway;
   private String[] networkDnsServers;
   private String networkHostname;
   private String networkPorts;


   /**
    * Every field starts null, including the Boolean and Long wrappers, so each getter returns null
    * until set.
    */
   public
   VsanVcsaDeploymentSpecImpl()
   {
   }


   /**
    * Assigns all fifteen arguments as passed; arrays are kept as the same references and no value
    * is checked.
    */
   public
   VsanVcsaDeploymentSpecImpl(String osPassword,
                                Boolean osSshEnabled,
                                Boolean osTimeToolsSync,
                                String[] osNtpServers,
                                String ssoPassword,
                                String ssoDomainName,
                                String ssoSiteName,
                                String networkIpFamily,
                                String networkMode,
                                String networkIpAddress,
                                Long networkPrefix,
                                String networkGateway,
                                String[] networkDnsServers,
                                String networkHostname,
                                String networkPorts)
   {
      this.osPassword = osPassword;
      this.osSshEnabled = osSshEnabled;
      this.osTimeToolsSync = osTimeToolsSync;
      this.osNtpServers = osNtpServers;
      this.ssoPassword = ssoPassword;
      this.ssoDomainName = ssoDomainName;
      this.ssoSiteName = ssoSiteName;
      this.networkIpFamily = networkIpFamily;
      this.networkMode = networkMode;
      this.networkIpAddress = networkIpAddress;
      this.networkPrefix = networkPrefix;
      this.networkGateway = networkGateway;
      this.networkDnsServers = networkDnsServers;
      this.networkHostname = networkHostname;
      this.networkPorts = networkPorts;
   }


   public String
   getOsPassword()
   {
      return this.osPassword;
   }


   public void
   setOsPassword(String osPassword)
   {
      this.osPassword = osPassword;
   }


   /**
    * Returns the same field as getOsSshEnabled, so both names see one value; since the type is the
    * Boolean wrapper, callers that unbox it to a primitive boolean get a NullPointerException when
    * it is unset.
    */
   public Boolean
   isOsSshEnabled()
   {
      return this.osSshEnabled;
   }


   /**
    * Same field as isOsSshEnabled.
    */
   public Boolean
   getOsSshEnabled()
   {
      return this.osSshEnabled;
   }


   public void
   setOsSshEnabled(Boolean osSshEnabled)
   {
      this.osSshEnabled = osSshEnabled;
   }


   /**
    * Shares its field with getOsTimeToolsSync, and returns null when the value was never set.
    */
   public Boolean
   isOsTimeToolsSync()
   {
      return this.osTimeToolsSync;
   }


   public Boolean
   getOsTimeToolsSync()
   {
      return this.osTimeToolsSync;
   }


   public void
   setOsTimeToolsSync(Boolean osTimeToolsSync)
   {
      this.osTimeToolsSync = osTimeToolsSync;
   }


   public String[]
   getOsNtpServers()
   {
      return this.osNtpServers;
   }


   /**
    * Keeps the caller's array itself rather than a copy.
    */
   public void
   setOsNtpServers(String[] osNtpServers)
   {
      this.osNtpServers = osNtpServers;
   }


   public String
   getSsoPassword()
   {
      return this.ssoPassword;
   }


   public void
   setSsoPassword(String ssoPassword)
   {
      this.ssoPassword = ssoPassword;
   }


   public String
   getSsoDomainName()
   {
      return this.ssoDomainName;
   }


   public void
   setSsoDomainName(String ssoDomainName)
   {
      this.ssoDomainName = ssoDomainName;
   }


   public String
   getSsoSiteName()
   {
      return this.ssoSiteName;
   }


   public void
   setSsoSiteName(String ssoSiteName)
   {
      this.ssoSiteName = ssoSiteName;
   }


   public String
   getNetworkIpFamily()
   {
      return this.networkIpFamily;
   }


   public void
   setNetworkIpFamily(String networkIpFamily)
   {
      this.networkIpFamily = networkIpFamily;
   }


   public String
   getNetworkMode()
   {
      return this.networkMode;
   }


   public void
   setNetworkMode(String networkMode)
   {
      this.networkMode = networkMode;
   }


   public String
   getNetworkIpAddress()
   {
      return this.networkIpAddress;
   }


   public void
   setNetworkIpAddress(String networkIpAddress)
   {
      this.networkIpAddress = networkIpAddress;
   }


   public Long
   getNetworkPrefix()
   {
      return this.networkPrefix;
   }


   /**
    * Accepts null to clear the prefix; no range is enforced.
    */
   public void
   setNetworkPrefix(Long networkPrefix)
   {
      this.networkPrefix = networkPrefix;
   }


   public String
   getNetworkGateway()
   {
      return this.networkGateway;
   }


   public void
   setNetworkGateway(String networkGateway)
   {
      this.networkGateway = networkGateway;
   }


   public String[]
   getNetworkDnsServers()
   {
      return this.networkDnsServers;
   }


   /**
    * Stored by reference, in the same way as the NTP server array.
    */
   public void
   setNetworkDnsServers(String[] networkDnsServers)
   {
      this.networkDnsServers = networkDnsServers;
   }


   public String
   getNetworkHostname()
   {
      return this.networkHostname;
   }


   public void
   setNetworkHostname(String networkHostname)
   {
      this.networkHostname = networkHostname;
   }


   public String
   getNetworkPorts()
   {
      return this.networkPorts;
   }


   public void
   setNetworkPorts(String networkPorts)
   {
      this.networkPorts = networkPorts;
   }


   @Override
   public String
   toString()
   {
      // 680 is just a starting capacity for the builder, which grows as needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vsan.VsanVcsaDeploymentSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The dynamic property list is printed first, each entry passed through StringUtil.indent
      // with the flag true.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("osPassword = ").append(this.getOsPassword()).append(",\n");
      // Appending a null Boolean writes the text null, so unset switches remain visible in the
      // output.
      objString.append("   ").append("osSshEnabled = ").append(this.isOsSshEnabled()).append(",\n");
      objString.append("   ").append("osTimeToolsSync = ").append(this.isOsTimeToolsSync()).append(",\n");
      objString.append("   ").append("osNtpServers = ");
      // A null list prints null; an empty list prints an opening line and a closing bracket with
      // nothing between them.
      if (this.getOsNtpServers() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getOsNtpServers().length; i++) {
            // Server strings are appended raw, without StringUtil.indent, since each one is a
            // single value; a null element prints as null.
            objString.append("      ").append(this.getOsNtpServers()[i]);
            // For two servers the lines read as the first name followed by a comma, then the
            // second name with no comma.
            if (i < this.getOsNtpServers().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ssoPassword = ").append(this.getSsoPassword()).append(",\n");
      objString.append("   ").append("ssoDomainName = ").append(this.getSsoDomainName()).append(",\n");
      objString.append("   ").append("ssoSiteName = ").append(this.getSsoSiteName()).append(",\n");
      objString.append("   ").append("networkIpFamily = ").append(this.getNetworkIpFamily()).append(",\n");
      objString.append("   ").append("networkMode = ").append(this.getNetworkMode()).append(",\n");
      objString.append("   ").append("networkIpAddress = ").append(this.getNetworkIpAddress()).append(",\n");
      // A null prefix prints as null, and a set one prints as its decimal number.
      objString.append("   ").append("networkPrefix = ").append(this.getNetworkPrefix()).append(",\n");
      objString.append("   ").append("networkGateway = ").append(this.getNetworkGateway()).append(",\n");
      objString.append("   ").append("networkDnsServers = ");
      if (this.getNetworkDnsServers() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNetworkDnsServers().length; i++) {
            // The same list layout as the NTP servers, with the same trailing-comma rule.
            objString.append("      ").append(this.getNetworkDnsServers()[i]);
            if (i < this.getNetworkDnsServers().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("networkHostname = ").append(this.getNetworkHostname()).append(",\n");
      // networkPorts is the last field, so it ends in a plain newline and no comma, before the
      // closing brace.
      objString.append("   ").append("networkPorts = ").append(this.getNetworkPorts()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
