/*
 * Holds an IP configuration request as a serializable data object: an array of per-address entries
 * (IpAddressSpec, each an address, a prefix length and an operation string), a DHCP sub-spec and
 * an optional auto-configuration flag. The annotations give the WSDL type names and the property
 * order: ipAddress, dhcp, then autoConfigurationEnabled. Values come in through the public fields,
 * the all-argument constructor or the setters. Each of these stores references as given, so no
 * call order is required, and unset fields stay null or 0.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IP configuration specification.
 */
@versionClass(version6.class)
@wsdlName("NetIpConfigSpec")
@data
@propertyOrder({"ipAddress",
   "dhcp",
   "autoConfigurationEnabled"})
public class IpConfigSpec extends DynamicDataImpl {
// Fixed serialization version; changing it makes instances serialized under the old value fail to
// deserialize.
private static final long serialVersionUID = 1L;



/**
  * Specification of a single IP address.
  */
@versionClass(version6.class)
@wsdlName("NetIpConfigSpecIpAddressSpec")
@data
@propertyOrder({"ipAddress", "prefixLength", "operation"})
public static class IpAddressSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * The IPv4 or IPv6 address.
     */
   public String ipAddress;
   
   /**
     * Network prefix length.
     */
   public int prefixLength;
   
   /**
     * Operation used to modify an IP address.
     */
   public String operation;

   // Leaves ipAddress and operation null and prefixLength 0, since the int field has no absent
   // state.
   public IpAddressSpec() {
   }

   public IpAddressSpec(
         String ipAddress,
         int prefixLength,
         String operation) {
      this.ipAddress = ipAddress;
      this.prefixLength = prefixLength;
      this.operation = operation;
   }
   
   /**
     * The IPv4 or IPv6 address.
     */
@versionClass(version6.class)
public String getIpAddress() {
   return this.ipAddress;
}

   /**
     * The IPv4 or IPv6 address.
     */
@versionClass(version6.class)
public void setIpAddress(String ipAddress) {
   this.ipAddress = ipAddress;
}

   /**
     * Network prefix length.
     */
@versionClass(version6.class)
public int getPrefixLength() {
   return this.prefixLength;
}

   /**
     * Network prefix length.
     */
@versionClass(version6.class)
public void setPrefixLength(int prefixLength) {
   this.prefixLength = prefixLength;
}

   /**
     * Operation used to modify an IP address.
     */
@versionClass(version6.class)
public String getOperation() {
   return this.operation;
}

   /**
     * Operation used to modify an IP address.
     */
@versionClass(version6.class)
public void setOperation(String operation) {
   this.operation = operation;
}

   // Builds a multi-line dump that ends with the parent's toString; for a default-constructed spec
   // the body reads ipAddress = null, prefixLength = 0, operation = null, each on its own line.
   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(120);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpConfigSpec.IpAddressSpec");
   objString.append(":\n");
   objString.append("ipAddress = ");
   objString.append(this.ipAddress);
   objString.append(",\n");
   objString.append("prefixLength = ");
   objString.append(this.prefixLength);
   objString.append(",\n");
   objString.append("operation = ");
   objString.append(this.operation);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * List of IP address specifications.
  */
public IpAddressSpec ipAddress[];
/**
  * DHCP configuration.
  */
public DhcpConfigSpec dhcp;
// A Boolean rather than boolean, so null can mean the flag was not given, as distinct from false.
public Boolean autoConfigurationEnabled;

public IpConfigSpec() {
}

public IpConfigSpec(
      IpConfigSpec.IpAddressSpec[] ipAddress,
      DhcpConfigSpec dhcp,
      Boolean autoConfigurationEnabled) {
   // The array is kept by reference, not copied, so later changes to the caller's array show
   // through this object.
   this.ipAddress = ipAddress;
   this.dhcp = dhcp;
   this.autoConfigurationEnabled = autoConfigurationEnabled;
}



/**
  * List of IP address specifications.
  */
@list
@optional
@versionClass(version6.class)
public IpAddressSpec[] getIpAddress() {
   return this.ipAddress;
}

   /**
     * List of IP address specifications.
     */
@list
@optional
@versionClass(version6.class)
public void setIpAddress(IpAddressSpec[] ipAddress) {
   this.ipAddress = ipAddress;
}

@optional
@versionClass(version6.class)
public DhcpConfigSpec getDhcp() {
   return this.dhcp;
}

@optional
@versionClass(version6.class)
public void setDhcp(DhcpConfigSpec dhcp) {
   this.dhcp = dhcp;
}

   /**
     * @deprecated use {@link #getAutoConfigurationEnabled()}
     */
@Deprecated
@optional
@versionClass(version6.class)
public Boolean isAutoConfigurationEnabled() {
   // Deprecated alias that reads the same field as getAutoConfigurationEnabled, so both return
   // null when the flag is unset.
   return this.autoConfigurationEnabled;
}

@optional
@versionClass(version6.class)
public Boolean getAutoConfigurationEnabled() {
   return this.autoConfigurationEnabled;
}

@optional
@versionClass(version6.class)
public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
   this.autoConfigurationEnabled = autoConfigurationEnabled;
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(120);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpConfigSpec");
   objString.append(":\n");
   objString.append("ipAddress = ");
   // StringBuilder.append(Object) prints an array in its default identity form (type code and
   // hash), not its elements, so the IpAddressSpec entries are not listed here.
   objString.append(this.ipAddress);
   objString.append(",\n");
   objString.append("dhcp = ");
   // The null check is needed because calling getClass() on a null dhcp would throw
   // NullPointerException.
   if (this.dhcp == null) {
   objString.append("null");
   } else {
   // Prints only the class name and hex hash code of the DHCP spec instead of its own toString,
   // which keeps this dump short.
   objString.append(this.dhcp.getClass().getName() + "@" +  Integer.toHexString(this.dhcp.hashCode()));
   }
   objString.append(",\n");
   objString.append("autoConfigurationEnabled = ");
   objString.append(this.autoConfigurationEnabled);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
