package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This {@code IpRouteEntry} represents the configuration information for an IP route.
 * 
 * <pre><code> XML-Schema syntax
 * &lt;complexType name="HostIpRouteEntry"&gt;
 *    &lt;all&gt;
 *       &lt;element name="network" type="xsd:string"/&gt;
 *       &lt;element name="prefixLength" type="xsd:int"/&gt;
 *       &lt;element name="gateway" type="xsd:string"/&gt;
 *       &lt;element name="deviceName" type="xsd:string" minOccurs="0"/&gt;
 *    &lt;/all&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@versionClass(version5.class)
@wsdlName("HostIpRouteEntry")
@data
@propertyOrder({"network", "prefixLength", "gateway", "deviceName"})
public class IpRouteEntry extends DynamicDataImpl {

   // Fixed at 1. Changing it breaks deserializing IpRouteEntry instances written earlier.
   private static final long serialVersionUID = 1L;

   /**
    * Destination IP address, IPv4 or IPv6.
    */
   public String network;
   /**
    * Prefix length.
    */
   public int prefixLength;
   /**
    * Gateway IP address, IPv4 or IPv6.
    */
   public String gateway;
   /**
    * Name of the VMkernel Nic.
    * 
    * This is useful for local interface routes.
    */
   public String deviceName;

   /**
    * Default constructor for IpRouteEntry.
    */
   public IpRouteEntry() {
   }

   /**
    * Constructor for IpRouteEntry taking all the properties.
    */
   public IpRouteEntry(String network, int prefixLength, String gateway, String deviceName) {

      // Values are stored without checks. prefixLength accepts any int, and network and gateway
      // are not parsed, so any text is taken as IPv4 or IPv6.
      this.network = network;
      this.prefixLength = prefixLength;
      this.gateway = gateway;
      this.deviceName = deviceName;
   }

   @versionClass(version5.class)
   public String getNetwork() {
      return network;
   }

   @versionClass(version5.class)
   public void setNetwork(String network) {
      this.network = network;
   }

   // A primitive int defaults to 0 after the default constructor, which cannot be told apart from
   // an explicit /0 prefix.
   @versionClass(version5.class)
   public int getPrefixLength() {
      return prefixLength;
   }

   @versionClass(version5.class)
   public void setPrefixLength(int prefixLength) {
      this.prefixLength = prefixLength;
   }

   @versionClass(version5.class)
   public String getGateway() {
      return gateway;
   }

   @versionClass(version5.class)
   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   // Only deviceName is optional and version6; the other three are required and version5. This
   // matches the schema, where minOccurs="0" appears on deviceName alone.
   @optional
   @versionClass(version6.class)
   public String getDeviceName() {
      return deviceName;
   }

   @optional
   @versionClass(version6.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.host.IpRouteEntry");
      objString.append(":\n");
      objString.append("network = ");
      objString.append(this.network);
      objString.append(",\n");
      objString.append("prefixLength = ");
      objString.append(this.prefixLength);
      objString.append(",\n");
      objString.append("gateway = ");
      objString.append(this.gateway);
      objString.append(",\n");
      objString.append("deviceName = ");
      objString.append(this.deviceName);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
