package com.vmware.vsphere.client.h5.network.util;

import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpConfig.IpV6Address;
import com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfigType;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that classify, order and format host IP addresses for display.
 */
public class IpUtil {

   private static final String IPV6_LINK_LOCAL_PREFIX = "FE80";
   private static final int IPV6_LINK_LOCAL_PREFIX_LENGTH = 64;

   private static final String IPV4_LINK_LOCAL_PREFIX = "169.254";
   private static final String IPV4_LINK_LOCAL_MASK = "255.255.0.0";


   /**
    * Returns {@code true} if the IPv6 address is a "link-local" address.
    *
    * @param ipV6Address
    * @return - {@code true} if {$link ipV6Address} is a link-local IPv6 address
    */
   public static boolean isIpV6LinkLocal(IpV6Address ipV6Address) {
      if (ipV6Address == null || ipV6Address.ipAddress == null) {
         return false;
      }
      // Case-insensitive prefix match after trimming, and the prefix length must be exactly 64.
      // For example, "fe80::1" with prefix 64 is true, but with prefix 10 it is false.
      return (ipV6Address.ipAddress.trim().toUpperCase().indexOf(IPV6_LINK_LOCAL_PREFIX) == 0
            && ipV6Address.prefixLength == IPV6_LINK_LOCAL_PREFIX_LENGTH);
   }

   /**
    * Returns {@code true} if the IPv4 address is "link-local" address
    *
    * @param address - the IPv4 address
    * @param subnetMask - the subnet mask
    * @return - {@code true} if {$link ipAddress} is a link-local IPv4 address
    */
   public static boolean isIpV4LinkLocal(String address, String subnetMask) {
      return address != null
            && address.trim().indexOf(IPV4_LINK_LOCAL_PREFIX) == 0
            && subnetMask.trim().equals(IPV4_LINK_LOCAL_MASK);
   }

   /**
    * Returns an empty string, not null, when the address is missing. For example, fe80::1 with
    * prefix 64 gives "fe80::1/64".
    */
   public static String ipv6AddressToString(IpV6Address ipv6Address) {
      String ipv6AddressAsString = "";
      if (ipv6Address != null && ipv6Address.ipAddress != null) {
         ipv6AddressAsString = ipv6Address.ipAddress + "/" + ipv6Address.prefixLength;
      }

      return ipv6AddressAsString;
   }

   /**
    * Reorders a list of IPv6 addresses, i.e. moves link-local addresses to the end.
    * The order of the remaining addresses is kept, e.g. given:
    * [
    *    {fe80::b294:1232:f00:1/64,linklayer},
    *    {fd86:aa60:c6c6:ca31:b294:1232:f00:1/64,manual},
    *    {fe80::50:56ff:fe88:c/64,random},
    *    {fd86:aa60:c6c6:ca31:250:56ff:fe88:c/8,autoconfig},
    *    {fe80::250:56ff:fe88:6/64,random},
    *    {fd86:aa60:c6c6:ca31:250:56ff:fe88:6/8,autoconfig}
    * ]
    *
    * returns:
    *
    * [
    *    {fd86:aa60:c6c6:ca31:b294:1232:f00:1/64,manual},
    *    {fd86:aa60:c6c6:ca31:250:56ff:fe88:c/8,autoconfig},
    *    {fd86:aa60:c6c6:ca31:250:56ff:fe88:6/8,autoconfig},
    *    {fe80::b294:1232:f00:1/64,linklayer},
    *    {fe80::50:56ff:fe88:c/64,random},
    *    {fe80::250:56ff:fe88:6/64,random}
    * ]
    *
    *
    * @param ipv6Addresses
    * @return the reordered list of addresses
    */
   private static IpV6Address[] reorderIpv6Addresses(IpV6Address[] ipv6Addresses) {
      if (ipv6Addresses == null) {
         return null;
      }
      // The output has the same length as the input, so every slot gets filled. Non-link-local
      // entries fill from the front in input order, and link-local ones follow in their own order.
      IpV6Address[] reorderedAddresses = new IpV6Address[ipv6Addresses.length];
      List<IpV6Address> linkLocalAddresses = new ArrayList<IpV6Address>();
      int addressCount = 0;
      for (IpV6Address address : ipv6Addresses) {
         // Null entries are not link-local, so they stay in the front group.
         if (IpUtil.isIpV6LinkLocal(address)) {
            linkLocalAddresses.add(address);
         } else {
            reorderedAddresses[addressCount] = address;
            addressCount++;
         }
      }
      for (IpV6Address linkLocal : linkLocalAddresses) {
         reorderedAddresses[addressCount] = linkLocal;
         addressCount++;
      }
      return reorderedAddresses;
   }

   /**
    * Translates the IPv6 type of address from the vSphere format to a format that
    * will be displayed
    */
   public static String getLocalizedIPv6AddrConfigType(String type) {
      if (type == null) {
         return null;
      }
      // Matches the enum's toString names. Any other origin, such as autoconfig, yields null and
      // is shown without a type.
      if (type.equals(IpV6AddressConfigType.dhcp.toString())) {
         return NetworkStringUtil.getString("IpV6AddressConfigType.ipAddrDhcpTypeFormat");
      } else if (type.equals(IpV6AddressConfigType.manual.toString())) {
         return NetworkStringUtil.getString("IpV6AddressConfigType.ipAddrStaticTypeFormat");
      } else if (type.equals(IpV6AddressConfigType.linklayer.toString())) {
         return NetworkStringUtil.getString("IpV6AddressConfigType.ipAddrLinkLayerTypeFormat");
      } else if (type.equals(IpV6AddressConfigType.random.toString())) {
         return NetworkStringUtil.getString("IpV6AddressConfigType.ipAddrRandomTypeFormat");
      }

      return null;
   }

   /**
    * Returns null for null input. Each entry becomes "address/prefix" wrapped with its localized
    * origin where one is known, otherwise the bare "address/prefix".
    */
   public static String[] formatIpv6Addresses(IpV6Address[] addresses) {
      IpV6Address[] reorderedAddress = reorderIpv6Addresses(addresses);
      if (reorderedAddress == null) {
         return null;
      }

      String[] formattedAddresses = new String[reorderedAddress.length];
      for (int i = 0; i < formattedAddresses.length; i++) {
         // Entries must be non-null, because origin is read directly.
         String localizedAddressConfigType = getLocalizedIPv6AddrConfigType(reorderedAddress[i].origin);
         String localizedIpAddress = IpUtil.ipv6AddressToString(reorderedAddress[i]);

         if (!StringUtil.isNullOrEmpty(localizedAddressConfigType)) {
            formattedAddresses[i] = NetworkStringUtil.getString("IpV6Address.ipAddressTypeFormat",
               localizedIpAddress,
               localizedAddressConfigType);
         } else {
            formattedAddresses[i] = localizedIpAddress;
         }
      }

      return formattedAddresses;
   }

   /**
    * Returns true if the host based on this {@link IpConfig} has any ipv6 addresses
    *
    * @param ipConfig
    * @return {@code true} if there are any ipv6 addresses
    */
   public static boolean hasAnyIpv6Addresses(IpConfig ipConfig) {
      // False for a null config, a null IPv6 config, or a null or empty address array.
      return ipConfig != null &&
            ipConfig.ipV6Config != null &&
            !ArrayUtil.isNullOrEmpty(ipConfig.ipV6Config.ipV6Address);
   }

   /**
    * Returns {@code true} if this {@link IpConfig} has any ipv4 settings
    *
    * @param ipConfig
    * @return {@code true} is {@code ipConfig} has any ipv4 settings
    */
   public static boolean hasAnyIpv4Settings(IpConfig ipConfig) {
      // DHCP alone counts as IPv4 settings, even when no address is set.
      return ipConfig != null &&
         (ipConfig.dhcp || !StringUtil.isNullOrEmpty(ipConfig.ipAddress));
   }
}
