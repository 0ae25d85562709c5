/*
 * Holds the IP customization settings for one VM as a tree of plain data objects.
 * VmIpCustomization carries an array of IpCustomizationSpecMapping entries and a subnet-mapping
 * flag; each entry pairs a site UUID string with an IpCustomizationSpec. That spec holds a host
 * name, DNS suffixes and per-adapter NicCustomizationSpec objects, whose IPv4 and IPv6 address
 * specs each wrap optional static address info built on the shared IpAddressInfo base. Every type
 * except the NetBiosMode enum extends DynamicDataImpl, directly or through its parent, and keeps
 * its values in public fields whose accessors read and write the same field with no checks or
 * copies. Each toString renders nested objects by calling their own toString, so output for the
 * whole tree is assembled recursively; no method depends on any call order.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains IP customization mapping information for a VM.
 *
 */
@versionClass(version7.class)
@wsdlName("SrmVmIpCustomization")
@data
@propertyOrder(value={"ipCustomizationMappings", "useIpSubnetMapping"})
public class VmIpCustomization extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   // Fixed stream version id that Java serialization compares when reading an instance back; each
   // nested class declares its own private copy, so changing one affects only that class.
   private static final long serialVersionUID = 1L;

   /**
    * IP customization mapping specifications.
    */
   public IpCustomizationSpecMapping[] ipCustomizationMappings;

   /**
    * IP subnet mapping for customization. Property
    * <code>useIpSubnetMapping</code> is optional.
    */
   public Boolean useIpSubnetMapping;

   // Leaves both fields null, so a fresh instance prints "ipCustomizationMappings = null" and
   // "useIpSubnetMapping = null" until the setters or the public fields are used.
   public VmIpCustomization()
   {
   }

   /**
    * @param ipCustomizationMappings IP customization mapping
    *    specifications.
    * @param useIpSubnetMapping Should subnet based IP mapping be used?. A flag that indicates
    *    whether subnet based IP mapping should be used during IP
    *    customization
    */
   public VmIpCustomization(
      IpCustomizationSpecMapping[] ipCustomizationMappings,
      Boolean useIpSubnetMapping)
   {
      // Stores the caller's array reference itself, not a copy, so later writes into that array by
      // the caller show up in this object and in its toString output.
      this.ipCustomizationMappings = ipCustomizationMappings;
      // A null Boolean is kept as is and stays distinct from Boolean.FALSE; both readers hand the
      // same null back unchanged.
      this.useIpSubnetMapping = useIpSubnetMapping;
   }


   // Base for the IPv4 and IPv6 info types: it holds the address text and an optional gateway
   // list, and the subclasses add their subnet field. Neither value is parsed or validated here,
   // so any string, including null, is accepted.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpAddressInfo")
   @data
   @propertyOrder(value={"address", "gateways"})
   public static class IpAddressInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * IP address.
       */
      public String address;

      /**
       * List of gateway addresses. Property
       * <code>gateways</code> is optional.
       */
      public String[] gateways;

      // Both fields start null, which toString prints as "address = null" and "gateways = null".
      public IpAddressInfo()
      {
      }

      /**
       * @param address IP address.
       * @param gateways List of gateway addresses.
       */
      public IpAddressInfo(
         String address,
         String[] gateways)
      {
         // The address string is stored without any format check.
         this.address = address;
         // The gateways array reference is stored directly; a null array is allowed and a
         // zero-length array prints as an empty bracket pair.
         this.gateways = gateways;
      }

      /**
       * IP address.
       */
      @versionClass(version7.class)
      public String getAddress()
      {
         return this.address;
      }

      /**
       * IP address.
       */
      @versionClass(version7.class)
      public void setAddress(String address)
      {
        this.address=address;
      }

      /**
       * List of gateway addresses. Property
       * <code>gateways</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getGateways()
      {
         // Returns the live array held by this object, so writing into the result changes this
         // object too.
         return this.gateways;
      }

      /**
       * List of gateway addresses. Property
       * <code>gateways</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setGateways(String[] gateways)
      {
        // Replaces the reference only; passing null clears the list, and toString then prints
        // "gateways = null".
        this.gateways=gateways;     
      }


      // Builds a multi-line dump in a fixed order: type tag, dynamicType, dynamicProperty,
      // address, gateways. The 160 passed to the builder is only an initial capacity; longer
      // output simply grows the buffer.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 160 );
         objString.append("(drextapi.IpAddressInfo) {\n");

         // getDynamicType comes from DynamicDataImpl; its value is appended as is, and a null
         // value prints as the text null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints "null", while an empty one prints the opening tag,
         // a newline and "   ]" with nothing between.
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               // String concatenation turns each element into its toString text, or "null" for a
               // null element, before StringUtil.indent gets it, so a null entry does not throw.
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               // A comma follows every element but the last: with three elements, i = 0 and i = 1
               // get commas and i = 2 does not.
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Separator closing the dynamicProperty line; every field except the last ends with a
         // comma and a newline.
         objString.append(",\n");
         objString.append("   ").append("address = ").append(getAddress()).append(",\n");
         objString.append("   ").append("gateways = ");
         // Gateways come out one per line; a zero-length array prints "(STRING) [", a newline,
         // then "   ]".
         if (getGateways() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getGateways().length; i++ ) 
            {
               objString.append("      ");
               // Unlike object elements, the gateway strings are appended raw without
               // StringUtil.indent; a null entry prints as null.
               objString.append(getGateways()[i]);
               if (i < getGateways().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field gets no trailing comma, and the closing brace goes on its own line.
         objString.append("\n}");

         return objString.toString();
      }
   }

   // IPv4 variant of the address info: it adds a subnet mask kept as an unparsed string on top of
   // the inherited address and gateways.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpV4AddressInfo")
   @data
   @propertyOrder(value="subnetMask")
   public static class IpV4AddressInfo extends IpAddressInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Subnet mask.
       */
      public String subnetMask;

      /**
       * The mask starts null, as do the inherited address and gateways.
       */
      public IpV4AddressInfo()
      {
      }

      /**
       * @param address IP address.
       * @param gateways List of gateway addresses.
       * @param subnetMask Subnet mask.
       */
      public IpV4AddressInfo(
         String address,
         String[] gateways,
         String subnetMask)
      {
         // Java requires the parent constructor call first; it fills address and gateways before
         // the mask is stored.
         super(
            address,
            gateways);
         this.subnetMask = subnetMask;
      }

      /**
       * Subnet mask.
       */
      @versionClass(version7.class)
      public String getSubnetMask()
      {
         return this.subnetMask;
      }

      /**
       * Subnet mask.
       */
      @versionClass(version7.class)
      public void setSubnetMask(String subnetMask)
      {
        this.subnetMask=subnetMask;
      }


      /**
       * Rebuilds every inherited field itself rather than calling super.toString, so a field added
       * to IpAddressInfo must also be added here, and in IpV6AddressInfo.toString, to show up in
       * output.
       */
      @Override
      public String toString()
      {
         // Capacity 200 is larger than the parent's 160 to leave room for the extra subnetMask
         // line; it is only a sizing hint.
         StringBuilder objString = new StringBuilder( 200 );
         objString.append("(drextapi.IpV4AddressInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("address = ").append(getAddress()).append(",\n");
         objString.append("   ").append("gateways = ");
         if (getGateways() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getGateways().length; i++ ) 
            {
               objString.append("      ");
               objString.append(getGateways()[i]);
               if (i < getGateways().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Ends the gateways block with a comma, since subnetMask follows.
         objString.append(",\n");
         // subnetMask is the final field, so its line ends with a newline instead of a comma.
         objString.append("   ").append("subnetMask = ").append(getSubnetMask()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   // IPv6 variant of the address info: the prefix length is a primitive int, so unlike the IPv4
   // mask it can never be null, and an unset value reads as 0.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpV6AddressInfo")
   @data
   @propertyOrder(value="subnetPrefixLength")
   public static class IpV6AddressInfo extends IpAddressInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Subnet prefix length.
       */
      public int subnetPrefixLength;

      /**
       * subnetPrefixLength starts at 0, which toString prints as 0, the same as an explicitly set
       * zero.
       */
      public IpV6AddressInfo()
      {
      }

      /**
       * @param address IP address.
       * @param gateways List of gateway addresses.
       * @param subnetPrefixLength Subnet prefix length.
       */
      public IpV6AddressInfo(
         String address,
         String[] gateways,
         int subnetPrefixLength)
      {
         super(
            address,
            gateways);
         // Any int is accepted, including negative values or values above 128; no range check
         // happens here.
         this.subnetPrefixLength = subnetPrefixLength;
      }

      /**
       * Subnet prefix length.
       */
      @versionClass(version7.class)
      public int getSubnetPrefixLength()
      {
         return this.subnetPrefixLength;
      }

      /**
       * Subnet prefix length.
       */
      @versionClass(version7.class)
      public void setSubnetPrefixLength(int subnetPrefixLength)
      {
        this.subnetPrefixLength=subnetPrefixLength;
      }


      /**
       * Repeats the inherited fields just as IpV4AddressInfo.toString does, with
       * subnetPrefixLength as the final line.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 200 );
         objString.append("(drextapi.IpV6AddressInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("address = ").append(getAddress()).append(",\n");
         objString.append("   ").append("gateways = ");
         if (getGateways() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getGateways().length; i++ ) 
            {
               objString.append("      ");
               objString.append(getGateways()[i]);
               if (i < getGateways().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // An int is appended as decimal digits, so a prefix length of 64 prints as
         // "subnetPrefixLength = 64".
         objString.append("   ").append("subnetPrefixLength = ").append(getSubnetPrefixLength()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   // Wraps at most one IpV4AddressInfo; a null staticAddressInfo is allowed and is printed as
   // null.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpV4AddressSpec")
   @data
   @propertyOrder(value="staticAddressInfo")
   public static class IpV4AddressSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * static ip address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      public IpV4AddressInfo staticAddressInfo;

      /**
       * staticAddressInfo starts null.
       */
      public IpV4AddressSpec()
      {
      }

      /**
       * @param staticAddressInfo static ip address specification
       */
      public IpV4AddressSpec(
         IpV4AddressInfo staticAddressInfo)
      {
         // The address info object is stored by reference, so later setter calls on it are visible
         // through this spec.
         this.staticAddressInfo = staticAddressInfo;
      }

      /**
       * static ip address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public IpV4AddressInfo getStaticAddressInfo()
      {
         // Returns the stored object itself, which may be null.
         return this.staticAddressInfo;
      }

      /**
       * static ip address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public void setStaticAddressInfo(IpV4AddressInfo staticAddressInfo)
      {
        this.staticAddressInfo=staticAddressInfo;
      }


      /**
       * Prints only the dynamic fields and staticAddressInfo; the 120 passed to the builder is
       * only a capacity hint.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 120 );
         objString.append("(drextapi.IpV4AddressSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("staticAddressInfo = ");
         // A null address info prints as "staticAddressInfo = null" and nested output is skipped.
         if (getStaticAddressInfo() == null)
         {
            objString.append("null"); 
         }
         else
         {
            // A non-null address info is rendered through its own toString and handed to
            // StringUtil.indent with false, whereas array elements elsewhere use true.
            objString.append(StringUtil.indent( getStaticAddressInfo()+"",false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   // Same shape as IpV4AddressSpec but holding IpV6AddressInfo; the two spec types share no parent
   // besides DynamicDataImpl, so code that handles both must treat them separately.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpV6AddressSpec")
   @data
   @propertyOrder(value="staticAddressInfo")
   public static class IpV6AddressSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * static IP address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      public IpV6AddressInfo staticAddressInfo;

      /**
       * staticAddressInfo starts null.
       */
      public IpV6AddressSpec()
      {
      }

      /**
       * @param staticAddressInfo static IP address specification
       */
      public IpV6AddressSpec(
         IpV6AddressInfo staticAddressInfo)
      {
         // Stored by reference, as in the IPv4 spec.
         this.staticAddressInfo = staticAddressInfo;
      }

      /**
       * static IP address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public IpV6AddressInfo getStaticAddressInfo()
      {
         return this.staticAddressInfo;
      }

      /**
       * static IP address specification. Property
       * <code>staticAddressInfo</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public void setStaticAddressInfo(IpV6AddressInfo staticAddressInfo)
      {
        this.staticAddressInfo=staticAddressInfo;
      }


      /**
       * Same layout as IpV4AddressSpec.toString apart from the type tag.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 120 );
         objString.append("(drextapi.IpV6AddressSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("staticAddressInfo = ");
         if (getStaticAddressInfo() == null)
         {
            objString.append("null"); 
         }
         else
         {
            // The nested IpV6AddressInfo text, including its prefix length, comes from that
            // object's own toString.
            objString.append(StringUtil.indent( getStaticAddressInfo()+"",false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   // Three NetBIOS settings. No field in this file is declared with this type;
   // WindowsNicCustomizationSpec.netBios holds a plain String.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationNetBiosMode")
   public enum NetBiosMode
   {
      /**
       * Declaration order fixes ordinal(): enableNetBiosViaDhcp is 0, enableNetBios 1,
       * disableNetBios 2; reordering the constants changes those numbers and the results of
       * compareTo.
       */
      enableNetBiosViaDhcp,
      enableNetBios,
      disableNetBios;
   }

   // Per-adapter settings: deviceId selects the adapter, the two spec arrays carry its IPv4 and
   // IPv6 address specs, and dnsServerList holds DNS server address strings.
   // WindowsNicCustomizationSpec extends it.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationNicCustomizationSpec")
   @data
   @propertyOrder(value={"deviceId", "ipV4AddressSpecs", "ipV6AddressSpecs", "dnsServerList"})
   public static class NicCustomizationSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * Id of the VM network adapter device to customize.
       */
      public int deviceId;

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV4AddressSpecs</code> is optional.
       */
      public IpV4AddressSpec[] ipV4AddressSpecs;

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV6AddressSpecs</code> is optional.
       */
      public IpV6AddressSpec[] ipV6AddressSpecs;

      /**
       * List of servers IP addresses to configure in the DNS settings of the
       * adapter. Property <code>dnsServerList</code> is optional.
       */
      public String[] dnsServerList;

      // deviceId starts at 0 and all three arrays start null.
      public NicCustomizationSpec()
      {
      }

      /**
       * @param deviceId Id of the VM network adapter device to customize.
       * @param ipV4AddressSpecs List of static IP Address configuration for the
       *    adapter.
       * @param ipV6AddressSpecs List of static IP Address configuration for the
       *    adapter.
       * @param dnsServerList List of servers IP addresses to configure in the
       *    DNS settings of the adapter.
       */
      public NicCustomizationSpec(
         int deviceId,
         IpV4AddressSpec[] ipV4AddressSpecs,
         IpV6AddressSpec[] ipV6AddressSpecs,
         String[] dnsServerList)
      {
         // deviceId is a primitive, so it always holds a value; nothing here checks that it names
         // a real adapter.
         this.deviceId = deviceId;
         // The IPv4 and IPv6 spec arrays are stored by reference, and either may be null or empty.
         this.ipV4AddressSpecs = ipV4AddressSpecs;
         this.ipV6AddressSpecs = ipV6AddressSpecs;
         // The DNS list is stored by reference as well; its entries are not parsed.
         this.dnsServerList = dnsServerList;
      }

      /**
       * Id of the VM network adapter device to customize.
       */
      @versionClass(version7.class)
      public int getDeviceId()
      {
         return this.deviceId;
      }

      /**
       * Id of the VM network adapter device to customize.
       */
      @versionClass(version7.class)
      public void setDeviceId(int deviceId)
      {
        this.deviceId=deviceId;
      }

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV4AddressSpecs</code> is optional.
       */
      @list
      @optional
      @versionClass(version7.class)
      public IpV4AddressSpec[] getIpV4AddressSpecs()
      {
         // Returns the live array, so writes into it change this adapter spec.
         return this.ipV4AddressSpecs;
      }

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV4AddressSpecs</code> is optional.
       */
      @list
      @optional
      @versionClass(version7.class)
      public void setIpV4AddressSpecs(IpV4AddressSpec[] ipV4AddressSpecs)
      {
        this.ipV4AddressSpecs=ipV4AddressSpecs;
      }

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV6AddressSpecs</code> is optional.
       */
      @list
      @optional
      @versionClass(version7.class)
      public IpV6AddressSpec[] getIpV6AddressSpecs()
      {
         // Returns the live IPv6 spec array, which may be null.
         return this.ipV6AddressSpecs;
      }

      /**
       * List of static IP Address configuration for the adapter. Property
       * <code>ipV6AddressSpecs</code> is optional.
       */
      @list
      @optional
      @versionClass(version7.class)
      public void setIpV6AddressSpecs(IpV6AddressSpec[] ipV6AddressSpecs)
      {
        this.ipV6AddressSpecs=ipV6AddressSpecs;
      }

      /**
       * List of servers IP addresses to configure in the DNS settings of the
       * adapter. Property <code>dnsServerList</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getDnsServerList()
      {
         // Returns the live DNS array, which may be null.
         return this.dnsServerList;
      }

      /**
       * List of servers IP addresses to configure in the DNS settings of the
       * adapter. Property <code>dnsServerList</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setDnsServerList(String[] dnsServerList)
      {
        this.dnsServerList=dnsServerList;
      }


      // Prints dynamic fields, then deviceId, the two spec arrays and the DNS list in that order;
      // 240 is only the starting capacity.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 240 );
         objString.append("(drextapi.NicCustomizationSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // deviceId is always printed as a number, because a primitive int has no null state.
         objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
         objString.append("   ").append("ipV4AddressSpecs = ");
         if (getIpV4AddressSpecs() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(drextapi.IpV4AddressSpec) [\n");
            for ( int i = 0; i < getIpV4AddressSpecs().length; i++ ) 
            {
               objString.append("      ");
               // Each IPv4 spec is rendered through its own toString, which nests its address info
               // one level deeper through its own StringUtil.indent call.
               objString.append(StringUtil.indent( getIpV4AddressSpecs()[i]+"",true));
               if (i < getIpV4AddressSpecs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ipV6AddressSpecs = ");
         if (getIpV6AddressSpecs() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(drextapi.IpV6AddressSpec) [\n");
            for ( int i = 0; i < getIpV6AddressSpecs().length; i++ ) 
            {
               objString.append("      ");
               // IPv6 specs follow the same nesting, and a null entry prints as null.
               objString.append(StringUtil.indent( getIpV6AddressSpecs()[i]+"",true));
               if (i < getIpV6AddressSpecs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dnsServerList = ");
         if (getDnsServerList() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getDnsServerList().length; i++ ) 
            {
               objString.append("      ");
               // DNS server strings are appended raw, one per line, with no indent call.
               objString.append(getDnsServerList()[i]);
               if (i < getDnsServerList().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // dnsServerList is the last field here, so no comma precedes the closing brace.
         objString.append("\n}");

         return objString.toString();
      }
   }

   // Adds domainName, a WINS server list and a NetBIOS string to the adapter fields. Instances fit
   // in IpCustomizationSpec.nicCustomizationSpecs because that array is typed with the parent
   // class.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationWindowsNicCustomizationSpec")
   @data
   @propertyOrder(value={"domainName", "wins", "netBios"})
   public static class WindowsNicCustomizationSpec extends NicCustomizationSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * The domain this NIC will belong to. Property <code>domainName</code>
       * is optional.
       */
      public String domainName;

      /**
       * Reference to servers IP addresses to configure WINS settings of.
       * Property <code>wins</code> is optional.
       */
      public String[] wins;

      /**
       * NetBios support. Property <code>netBios</code> is optional.
       */
      public String netBios;

      // All three Windows fields start null, and the inherited deviceId starts at 0.
      public WindowsNicCustomizationSpec()
      {
      }

      /**
       * @param deviceId Id of the VM network adapter device to customize.
       * @param ipV4AddressSpecs List of static IP Address configuration for the
       *    adapter.
       * @param ipV6AddressSpecs List of static IP Address configuration for the
       *    adapter.
       * @param dnsServerList List of servers IP addresses to configure in the
       *    DNS settings of the adapter.
       * @param domainName The domain this NIC will belong to.
       * @param wins Reference to servers IP addresses to configure WINS settings
       *    of.
       * @param netBios NetBios support.
       */
      public WindowsNicCustomizationSpec(
         int deviceId,
         IpV4AddressSpec[] ipV4AddressSpecs,
         IpV6AddressSpec[] ipV6AddressSpecs,
         String[] dnsServerList,
         String domainName,
         String[] wins,
         String netBios)
      {
         // Hands the four adapter fields to the parent constructor, which Java requires to run
         // before the three Windows fields are stored.
         super(
            deviceId,
            ipV4AddressSpecs,
            ipV6AddressSpecs,
            dnsServerList);
         this.domainName = domainName;
         // The WINS array is stored by reference and may be null.
         this.wins = wins;
         // netBios is stored as any String; nothing matches it against the NetBiosMode constants.
         this.netBios = netBios;
      }

      /**
       * The domain this NIC will belong to. Property <code>domainName</code>
       * is optional.
       */
      @optional
      @versionClass(version7.class)
      public String getDomainName()
      {
         return this.domainName;
      }

      /**
       * The domain this NIC will belong to. Property <code>domainName</code>
       * is optional.
       */
      @optional
      @versionClass(version7.class)
      public void setDomainName(String domainName)
      {
        this.domainName=domainName;
      }

      /**
       * Reference to servers IP addresses to configure WINS settings of.
       * Property <code>wins</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getWins()
      {
         // Returns the live WINS array, which may be null.
         return this.wins;
      }

      /**
       * Reference to servers IP addresses to configure WINS settings of.
       * Property <code>wins</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setWins(String[] wins)
      {
        this.wins=wins;
      }

      /**
       * NetBios support. Property <code>netBios</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public String getNetBios()
      {
         return this.netBios;
      }

      /**
       * NetBios support. Property <code>netBios</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public void setNetBios(String netBios)
      {
        this.netBios=netBios;
      }


      // Like IpV4AddressInfo.toString, this repeats every parent field instead of calling
      // super.toString, so new NicCustomizationSpec fields also need adding here to be printed.
      @Override
      public String toString()
      {
         // Capacity 360 covers the three extra Windows lines; it is only a sizing hint.
         StringBuilder objString = new StringBuilder( 360 );
         objString.append("(drextapi.WindowsNicCustomizationSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
         objString.append("   ").append("ipV4AddressSpecs = ");
         if (getIpV4AddressSpecs() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(drextapi.IpV4AddressSpec) [\n");
            for ( int i = 0; i < getIpV4AddressSpecs().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getIpV4AddressSpecs()[i]+"",true));
               if (i < getIpV4AddressSpecs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ipV6AddressSpecs = ");
         if (getIpV6AddressSpecs() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(drextapi.IpV6AddressSpec) [\n");
            for ( int i = 0; i < getIpV6AddressSpecs().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getIpV6AddressSpecs()[i]+"",true));
               if (i < getIpV6AddressSpecs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dnsServerList = ");
         if (getDnsServerList() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getDnsServerList().length; i++ ) 
            {
               objString.append("      ");
               objString.append(getDnsServerList()[i]);
               if (i < getDnsServerList().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes the dnsServerList block with a comma because the Windows fields follow, unlike
         // the parent's output, where that block comes last.
         objString.append(",\n");
         // A null domainName prints as "domainName = null".
         objString.append("   ").append("domainName = ").append(getDomainName()).append(",\n");
         objString.append("   ").append("wins = ");
         if (getWins() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getWins().length; i++ ) 
            {
               objString.append("      ");
               // WINS entries are appended raw, like the DNS strings.
               objString.append(getWins()[i]);
               if (i < getWins().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // netBios is the final field, so its line ends with a newline and then the closing brace.
         objString.append("   ").append("netBios = ").append(getNetBios()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   // Settings held by each mapping entry: an optional host name, DNS suffixes and the per-adapter
   // specs. None of the values are validated.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpCustomizationSpec")
   @data
   @propertyOrder(value={"hostName", "dnsSuffixes", "nicCustomizationSpecs"})
   public static class IpCustomizationSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * Hostname. Property <code>hostName</code> is optional.
       */
      public String hostName;

      /**
       * DNS suffix. Property <code>dnsSuffixes</code> is optional.
       */
      public String[] dnsSuffixes;

      // The element type is the base NicCustomizationSpec, so entries may be
      // WindowsNicCustomizationSpec instances; toString prints each through its runtime type.
      public NicCustomizationSpec[] nicCustomizationSpecs;

      // All three fields start null.
      public IpCustomizationSpec()
      {
      }

      /**
       * @param hostName Hostname.
       * @param dnsSuffixes DNS suffix.
       * @param nicCustomizationSpecs IP customization specifications per NIC.
       */
      public IpCustomizationSpec(
         String hostName,
         String[] dnsSuffixes,
         NicCustomizationSpec[] nicCustomizationSpecs)
      {
         // The host name is stored without any format check.
         this.hostName = hostName;
         this.dnsSuffixes = dnsSuffixes;
         // The adapter array is stored by reference, and mixed base and Windows entries are
         // allowed.
         this.nicCustomizationSpecs = nicCustomizationSpecs;
      }

      /**
       * Hostname. Property <code>hostName</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public String getHostName()
      {
         return this.hostName;
      }

      /**
       * Hostname. Property <code>hostName</code> is optional.
       */
      @optional
      @versionClass(version7.class)
      public void setHostName(String hostName)
      {
        this.hostName=hostName;
      }

      /**
       * DNS suffix. Property <code>dnsSuffixes</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getDnsSuffixes()
      {
         // Returns the live suffix array, which may be null.
         return this.dnsSuffixes;
      }

      /**
       * DNS suffix. Property <code>dnsSuffixes</code> is optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setDnsSuffixes(String[] dnsSuffixes)
      {
        this.dnsSuffixes=dnsSuffixes;
      }

      // Returns the live adapter array, so writes into it change this spec.
      @list
      @optional
      @versionClass(version7.class)
      public NicCustomizationSpec[] getNicCustomizationSpecs()
      {
         return this.nicCustomizationSpecs;
      }

      // Replaces the whole adapter array reference; passing null makes toString print
      // "nicCustomizationSpecs = null".
      @list
      @optional
      @versionClass(version7.class)
      public void setNicCustomizationSpecs(NicCustomizationSpec[] nicCustomizationSpecs)
      {
        this.nicCustomizationSpecs=nicCustomizationSpecs;
      }


      // Prints dynamic fields, then hostName, dnsSuffixes and nicCustomizationSpecs in that order.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 200 );
         objString.append("(drextapi.IpCustomizationSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
         objString.append("   ").append("dnsSuffixes = ");
         if (getDnsSuffixes() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getDnsSuffixes().length; i++ ) 
            {
               objString.append("      ");
               // DNS suffix strings are appended raw, one per line.
               objString.append(getDnsSuffixes()[i]);
               if (i < getDnsSuffixes().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nicCustomizationSpecs = ");
         if (getNicCustomizationSpecs() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(drextapi.NicCustomizationSpec) [\n");
            for ( int i = 0; i < getNicCustomizationSpecs().length; i++ ) 
            {
               objString.append("      ");
               // String concatenation calls the element's runtime toString, so a
               // WindowsNicCustomizationSpec entry prints with its own type tag and its three
               // extra fields.
               objString.append(StringUtil.indent( getNicCustomizationSpecs()[i]+"",true));
               if (i < getNicCustomizationSpecs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   // Pairs a site UUID string with one IpCustomizationSpec; the UUID is neither parsed nor checked
   // for format.
   @versionClass(version7.class)
   @wsdlName("SrmVmIpCustomizationIpCustomizationSpecMapping")
   @data
   @propertyOrder(value={"siteUuid", "ipCustomizationSpec"})
   public static class IpCustomizationSpecMapping extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * Site UUID.
       */
      public String siteUuid;

      /**
       * IP customization specification.
       */
      public IpCustomizationSpec ipCustomizationSpec;

      // Both fields start null.
      public IpCustomizationSpecMapping()
      {
      }

      // Stores both references directly, and either may be null.
      public IpCustomizationSpecMapping(
         String siteUuid,
         IpCustomizationSpec ipCustomizationSpec)
      {
         this.siteUuid = siteUuid;
         this.ipCustomizationSpec = ipCustomizationSpec;
      }

      /**
       * Site UUID.
       */
      @versionClass(version7.class)
      public String getSiteUuid()
      {
         return this.siteUuid;
      }

      /**
       * Site UUID.
       */
      @versionClass(version7.class)
      public void setSiteUuid(String siteUuid)
      {
        this.siteUuid=siteUuid;
      }

      /**
       * IP customization specification.
       */
      @versionClass(version7.class)
      public IpCustomizationSpec getIpCustomizationSpec()
      {
         // Returns the stored spec itself, so changes made through it affect this mapping.
         return this.ipCustomizationSpec;
      }

      /**
       * IP customization specification.
       */
      @versionClass(version7.class)
      public void setIpCustomizationSpec(IpCustomizationSpec ipCustomizationSpec)
      {
        this.ipCustomizationSpec=ipCustomizationSpec;
      }


      // Prints dynamic fields, then siteUuid and the nested spec.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 160 );
         objString.append("(drextapi.IpCustomizationSpecMapping) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null"); 
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) 
            {
               objString.append("      ");
               objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("siteUuid = ").append(getSiteUuid()).append(",\n");
         objString.append("   ").append("ipCustomizationSpec = ");
         // A null spec prints as "ipCustomizationSpec = null" and the nested dump is skipped.
         if (getIpCustomizationSpec() == null)
         {
            objString.append("null"); 
         }
         else
         {
            // The nested spec text, with all its adapters, is built by
            // IpCustomizationSpec.toString and then passed to StringUtil.indent with false.
            objString.append(StringUtil.indent( getIpCustomizationSpec()+"",false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   // Returns the live mapping array; it is null when never set, and toString then prints
   // "ipCustomizationMappings = null".
   @list
   @optional
   @versionClass(version7.class)
   public IpCustomizationSpecMapping[] getIpCustomizationMappings()
   {
      return this.ipCustomizationMappings;
   }

   // Replaces the array reference without copying; later writes into the caller's array stay
   // visible here.
   @list
   @optional
   @versionClass(version7.class)
   public void setIpCustomizationMappings(IpCustomizationSpecMapping[] ipCustomizationMappings)
   {
     this.ipCustomizationMappings=ipCustomizationMappings;
   }

   // Deprecated reader of the same field that getUseIpSubnetMapping returns. It yields a Boolean,
   // not a boolean, so using it directly in a condition throws NullPointerException on unboxing
   // when the flag is null.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isUseIpSubnetMapping()
   {
      return this.useIpSubnetMapping;
   }

   // Reader that is not deprecated; it returns null when the flag was never set, which differs
   // from Boolean.FALSE.
   @optional
   @versionClass(version7.class)
   public Boolean getUseIpSubnetMapping()
   {
      return this.useIpSubnetMapping;
   }

   // Accepts null to clear the flag back to its unset state.
   @optional
   @versionClass(version7.class)
   public void setUseIpSubnetMapping(Boolean useIpSubnetMapping)
   {
     this.useIpSubnetMapping=useIpSubnetMapping;
   }


   // Prints dynamic fields, the mapping array and the flag. For an empty mapping array and a flag
   // of true, the output ends with "(drextapi.IpCustomizationSpecMapping) [", a newline, "   ],",
   // then "useIpSubnetMapping = true" and the closing brace.
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder( 160 );
      objString.append("(drextapi.VmIpCustomization) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null"); 
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < getDynamicProperty().length; i++ ) 
         {
            objString.append("      ");
            // Each dynamic property is turned into its toString text before StringUtil.indent
            // reformats it for nesting.
            objString.append(StringUtil.indent( getDynamicProperty()[i]+"",true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ipCustomizationMappings = ");
      if (getIpCustomizationMappings() == null)
      {
         objString.append("null"); 
      }
      else
      {
         objString.append("(drextapi.IpCustomizationSpecMapping) [\n");
         for ( int i = 0; i < getIpCustomizationMappings().length; i++ ) 
         {
            objString.append("      ");
            // Each mapping's full dump, including its spec and adapters, comes from
            // IpCustomizationSpecMapping.toString and is then indented.
            objString.append(StringUtil.indent( getIpCustomizationMappings()[i]+"",true));
            // A comma follows every mapping but the last, so a single mapping gets none.
            if (i < getIpCustomizationMappings().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Reads the flag through the deprecated isUseIpSubnetMapping, whose output matches
      // getUseIpSubnetMapping since both read the same field; a null flag prints as "null".
      objString.append("   ").append("useIpSubnetMapping = ").append(isUseIpSubnetMapping()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
