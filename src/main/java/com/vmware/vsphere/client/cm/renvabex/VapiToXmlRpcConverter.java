/*
 * Converts appliance settings between VAPI binding structs and the internal cloudvm structs, in
 * both directions: shell access, DNS servers, network interfaces, IPv4 and IPv6 configuration,
 * inbound firewall address rules, routes, and shutdown settings. The list methods walk their input
 * in order and hand each element to a per-struct fromVapiStruct or toVapiStruct overload. Those
 * overloads copy fields one by one and map enum constants through ternaries or switches. Every
 * method is static and keeps no state. Null handling differs by direction: the guarded list
 * readers return null for a null list, while the list writers return an empty list.
 */
package com.vmware.vsphere.client.cm.renvabex;

import com.vmware.appliance.access.ShellTypes;
import com.vmware.appliance.networking.InterfacesTypes;
import com.vmware.appliance.networking.dns.ServersTypes;
import com.vmware.appliance.techpreview.ShutdownTypes;
import com.vmware.appliance.techpreview.networking.Ipv4Types;
import com.vmware.appliance.techpreview.networking.Ipv6Types;
import com.vmware.appliance.techpreview.networking.RoutesTypes;
import com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes;
import com.vmware.vise.vim.cloudvm.DnsServerConfig;
import com.vmware.vise.vim.cloudvm.FirewallAddressRule;
import com.vmware.vise.vim.cloudvm.IPv4Config;
import com.vmware.vise.vim.cloudvm.IPv6Address;
import com.vmware.vise.vim.cloudvm.IPv6Config;
import com.vmware.vise.vim.cloudvm.NetworkInterfaceInfo;
import com.vmware.vise.vim.cloudvm.NetworkRoute;
import com.vmware.vise.vim.cloudvm.PowerOperationConfig;
import com.vmware.vise.vim.cloudvm.ShellConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts between the VAPI struct models and the internal cloudvm ones.
 */
class VapiToXmlRpcConverter {

   static ShellTypes.ShellConfig toVapiStruct(ShellConfig data) {
      ShellTypes.ShellConfig vapiNew = new ShellTypes.ShellConfig();
      vapiNew.setTimeout(data.timeout);
      vapiNew.setEnabled(data.enabled);
      return vapiNew;
   }

   static ShellConfig fromVapiStruct(ShellTypes.ShellConfig vapiNew) {
      ShellConfig data = new ShellConfig();
      // The narrowing cast to int keeps the VAPI timeout only when it fits the int range of the
      // cloudvm field.
      data.timeout = (int) vapiNew.getTimeout();
      data.enabled = vapiNew.getEnabled();
      return data;
   }

   /**
    * Returns null for a null list rather than an empty array. Otherwise toArray with a zero-length
    * template allocates a new array of exactly the list's size, so a three-element list gives a
    * String[3].
    */
   static String[] toStringArray(List<String> lst) {
      if (lst == null) {
         return null;
      }
      return lst.toArray(new String[0]);
   }

   static DnsServerConfig fromVapiStruct(ServersTypes.DNSServerConfig data) {
      DnsServerConfig dnsServerConfig = new DnsServerConfig();
      // Only dhcp maps to DHCP. Any other mode the binding reports is treated as STATIC.
      dnsServerConfig.mode =
            (data.getMode().getEnumValue() == ServersTypes.DNSServerMode.Values.dhcp) ? DnsServerConfig.Mode.DHCP
                  : DnsServerConfig.Mode.STATIC;
      // getServers() is read without a null check, so the VAPI struct must carry a server list,
      // which may be empty.
      dnsServerConfig.servers = data.getServers().toArray(new String[data.getServers().size()]);
      return dnsServerConfig;
   }

   static NetworkInterfaceInfo fromVapiStruct(InterfacesTypes.InterfaceInfo data) {
      NetworkInterfaceInfo iface = new NetworkInterfaceInfo();
      iface.mac = data.getMac();
      iface.name = data.getName();
      // Only the down status maps to DOWN. Every other status, including an absent one, is
      // reported as UP.
      iface.status =
            (data.getStatus() == InterfacesTypes.InterfaceStatus.down) ? NetworkInterfaceInfo.NetworkInterfaceStatus.DOWN
                  : NetworkInterfaceInfo.NetworkInterfaceStatus.UP;
      return iface;
   }

   static ServersTypes.DNSServerConfig toVapiStruct(DnsServerConfig data) {
      ServersTypes.DNSServerConfig vapiNew = new ServersTypes.DNSServerConfig();
      // Arrays.asList returns a fixed-size list backed by data.servers, so writes through either
      // one show in the other. Any mode other than DHCP is sent as is_static.
      vapiNew.setServers(Arrays.asList(data.servers));
      vapiNew.setMode((data.mode == DnsServerConfig.Mode.DHCP) ? ServersTypes.DNSServerMode.dhcp
            :ServersTypes.DNSServerMode.is_static);
      return vapiNew;
   }

   static NetworkInterfaceInfo[] fromVapiList(List<InterfacesTypes.InterfaceInfo> vapiNewList) {
      if (vapiNewList == null) {
         return null;
      }
      // The array keeps the list's order: element i of the VAPI list becomes data[i].
      NetworkInterfaceInfo[] data = new NetworkInterfaceInfo[vapiNewList.size()];
      for (int i = 0; i < vapiNewList.size(); i++) {
         data[i] = fromVapiStruct(vapiNewList.get(i));
      }
      return data;
   }

   static List<String> toVapiList(String[] data) {
      return Arrays.asList(data);
   }

   static IPv4Config[] fromVapiIpv4List(List<Ipv4Types.IPv4ConfigReadOnly> vapiNewList) {
      if (vapiNewList == null) {
         return null;
      }
      IPv4Config[] data = new IPv4Config[vapiNewList.size()];
      for (int i = 0; i < vapiNewList.size(); i++) {
         data[i] = fromVapiStruct(vapiNewList.get(i));
      }
      return data;
   }

   static List<Ipv4Types.IPv4Config> toVapiIpv4List(IPv4Config[] data) {
      // A null input array yields an empty list, not null, so callers can always iterate the
      // result.
      List<Ipv4Types.IPv4Config> vapiNewList = new ArrayList<>();
      if (data != null) {
         for (IPv4Config c : data) {
            vapiNewList.add(toVapiStruct(c));
         }
      }
      return vapiNewList;
   }

   /**
    * Only the writable fields are sent. The updateable flag read in the other direction is not
    * copied back.
    */
   private static Ipv4Types.IPv4Config toVapiStruct(IPv4Config data) {
      Ipv4Types.IPv4Config vapiNew = new Ipv4Types.IPv4Config();
      vapiNew.setAddress(data.address);
      vapiNew.setDefaultGateway(data.defaultGateway);
      vapiNew.setInterfaceName(data.nic);
      vapiNew.setPrefix(data.prefix);
      vapiNew.setMode(toVapiMode(data.mode));
      return vapiNew;
   }

   static IPv4Config fromVapiStruct(Ipv4Types.IPv4ConfigReadOnly vapiNew) {
      IPv4Config data = new IPv4Config();
      data.address = vapiNew.getAddress();
      data.defaultGateway = vapiNew.getDefaultGateway();
      data.nic = vapiNew.getInterfaceName();
      // The prefix is narrowed to int. A typical IPv4 prefix such as 24 passes through unchanged.
      data.prefix = (int) vapiNew.getPrefix();
      data.mode = fromVapiMode(vapiNew.getMode());
      data.updateable = vapiNew.getUpdateable();
      return data;
   }

   private static Ipv4Types.IPv4Mode toVapiMode(IPv4Config.Ipv4Mode mode) {
      // A null mode makes the enum switch throw NullPointerException. The default branch throws
      // for any constant not handled here.
      switch (mode) {
      case DHCP:
         return Ipv4Types.IPv4Mode.dhcp;
      case STATIC:
         return Ipv4Types.IPv4Mode.is_static;
      case UNCONFIGURED:
         return Ipv4Types.IPv4Mode.unconfigured;
      default:
         throw new IllegalStateException();
      }
   }

   private static IPv4Config.Ipv4Mode fromVapiMode(Ipv4Types.IPv4Mode vapiNew) {
      // Unlike toVapiMode, an unrecognised VAPI mode yields a null mode instead of an exception,
      // so callers reading IPv4Config.mode must allow null.
      switch (vapiNew.getEnumValue()) {
      case dhcp:
         return IPv4Config.Ipv4Mode.DHCP;
      case is_static:
         return IPv4Config.Ipv4Mode.STATIC;
      case unconfigured:
         return IPv4Config.Ipv4Mode.UNCONFIGURED;
      default:
         return null;
      }
   }

   static IPv6Config[] fromVapiIpv6ConfigList(List<Ipv6Types.IPv6ConfigReadOnly> vapiNewList) {
      if (vapiNewList == null) {
         return null;
      }
      IPv6Config[] data = new IPv6Config[vapiNewList.size()];
      for (int i = 0; i < vapiNewList.size(); i++) {
         data[i] = fromVapiStruct(vapiNewList.get(i));
      }
      return data;
   }

   static IPv6Config fromVapiStruct(Ipv6Types.IPv6ConfigReadOnly vapiNew) {
      IPv6Config data = new IPv6Config();
      // Address conversion goes through fromVapiIpv6AddressList, which reads the list's size
      // directly and so needs a non-null address list.
      data.addresses = fromVapiIpv6AddressList(vapiNew.getAddresses());
      data.nic = vapiNew.getInterfaceName();
      data.dhcp = vapiNew.getDhcp();
      data.updateable = vapiNew.getUpdateable();
      data.defaultGateway = vapiNew.getDefaultGateway();
      data.autoconf = vapiNew.getAutoconf();
      return data;
   }

   static List<Ipv6Types.IPv6Config> toVapiIpv6List(IPv6Config[] data) {
      // Returns a new empty list for null input, matching toVapiIpv4List.
      if (data == null){
         return new ArrayList<>();
      }
      List<Ipv6Types.IPv6Config> vapiNewList = new ArrayList<>();
      for (IPv6Config ipv6Config: data) {
         vapiNewList.add(toVapiStruct(ipv6Config));
      }
      return vapiNewList;
   }

   /**
    * The updateable flag is not sent. Addresses go out with only address and prefix; origin and
    * status are dropped.
    */
   private static Ipv6Types.IPv6Config toVapiStruct(IPv6Config data) {
      Ipv6Types.IPv6Config vapiNew = new Ipv6Types.IPv6Config();
      vapiNew.setInterfaceName(data.nic);
      vapiNew.setDefaultGateway(data.defaultGateway);
      vapiNew.setDhcp(data.dhcp);
      vapiNew.setAutoconf(data.autoconf);
      vapiNew.setAddresses(toVapiAddressListReadonly(data.addresses));
      return vapiNew;
   }

   /**
    * data.length is read directly, so data.addresses must be non-null. The filled array is wrapped
    * by Arrays.asList, giving a fixed-size list.
    */
   private static List<Ipv6Types.IPv6Address> toVapiAddressListReadonly(IPv6Address[] data) {
      Ipv6Types.IPv6Address[] vapiNew = new Ipv6Types.IPv6Address[data.length];
      for (int i=0; i < vapiNew.length;i++) {
         vapiNew[i] = new Ipv6Types.IPv6Address();
         vapiNew[i].setPrefix(data[i].prefix);
         vapiNew[i].setAddress(data[i].address);
      }
      return Arrays.asList(vapiNew);
   }

   static IPv6Address[] fromVapiIpv6AddressList(List<Ipv6Types.IPv6AddressReadOnly> vapiNew) {
      // The array length comes from the VAPI list, so a two-address list gives two entries. Each
      // entry's origin and status are mapped by the helpers below.
      IPv6Address[] data = new IPv6Address[vapiNew.size()];
      for (int i=0; i < data.length;i++) {
         data[i] = new IPv6Address();
         data[i].address = vapiNew.get(i).getAddress();
         data[i].prefix = (int) vapiNew.get(i).getPrefix();
         data[i].origin = fromVapiOrigin(vapiNew.get(i).getOrigin());
         data[i].status = fromVapiStatus(vapiNew.get(i).getStatus());
      }
      return data;
   }

   private static IPv6Address.Ipv6Status fromVapiStatus(Ipv6Types.IPv6AddressStatus status) {
      // Any status not listed falls back to UNKNOWN, so new VAPI statuses are tolerated here.
      switch (status.getEnumValue()) {
      case deprecated:
         return IPv6Address.Ipv6Status.DEPRECATED;
      case duplicate:
         return IPv6Address.Ipv6Status.DUPLICATE;
      case inaccessible:
         return IPv6Address.Ipv6Status.INACCESSIBLE;
      case invalid:
         return IPv6Address.Ipv6Status.INVALID;
      case optimistic:
         return IPv6Address.Ipv6Status.OPTIMISTIC;
      case preferred:
         return IPv6Address.Ipv6Status.PREFERRED;
      case tentative:
         return IPv6Address.Ipv6Status.TENTATIVE;
      default:
         return IPv6Address.Ipv6Status.UNKNOWN;
      }
   }

   private static IPv6Address.Ipv6Origin fromVapiOrigin(Ipv6Types.IPv6AddressOrigin origin) {
      // Unlike fromVapiStatus, an origin not listed throws IllegalStateException, which aborts
      // conversion of the whole IPv6 config.
      switch (origin.getEnumValue()) {
      case dhcp:
         return IPv6Address.Ipv6Origin.DHCP;
      case linklayer:
         return IPv6Address.Ipv6Origin.LINKLAYER;
      case manual:
         return IPv6Address.Ipv6Origin.MANUAL;
      case other:
         return IPv6Address.Ipv6Origin.OTHER;
      case random:
         return IPv6Address.Ipv6Origin.RANDOM;
      default:
         throw new IllegalStateException();
      }
   }

   static FirewallAddressRule[] fromVapiFirewallRuleList(List<InboundTypes.FirewallAddressRule> vapiNewList) {
      if (vapiNewList == null) {
         return null;
      }
      FirewallAddressRule[] data = new FirewallAddressRule[vapiNewList.size()];
      for (int i=0; i < vapiNewList.size(); i++) {
         // The list index becomes the rule's order, so the third rule in the VAPI list gets order
         // 2. Rule precedence is carried only by list position.
         data[i] = fromVapiStruct(vapiNewList.get(i), i);
      }
      return data;
   }

   static List<InboundTypes.FirewallAddressRule> toVapiFirewallRuleList(FirewallAddressRule[] data) {
      List<InboundTypes.FirewallAddressRule> vapiNewList = new ArrayList<>();
      if (data != null) {
         // Rules are emitted in array order. The order field itself is not sent, so callers must
         // sort the array before converting it.
         for (FirewallAddressRule r : data) {
            vapiNewList.add(toVapiStruct(r));
         }
      }
      return vapiNewList;
   }

   static InboundTypes.FirewallAddressRule toVapiStruct(FirewallAddressRule data) {
      InboundTypes.FirewallAddressRule vapiNew = new InboundTypes.FirewallAddressRule();
      vapiNew.setAddress(data.address);
      vapiNew.setInterfaceName(data.nic);
      // Only ALLOW maps to allow. Any other policy, including null, is sent as deny.
      vapiNew.setPolicy((data.policy == FirewallAddressRule.FirewallRulePolicy.ALLOW) ?
            InboundTypes.FirewallRulePolicy.allow : InboundTypes.FirewallRulePolicy.deny);
      vapiNew.setPrefix(data.prefix);
      return vapiNew;
   }

   static FirewallAddressRule fromVapiStruct(InboundTypes.FirewallAddressRule vapiNew, int order) {
      FirewallAddressRule data = new FirewallAddressRule();
      data.order = order;
      // Only allow maps to ALLOW. Every other VAPI policy becomes DENY.
      data.policy = (vapiNew.getPolicy() == InboundTypes.FirewallRulePolicy.allow) ? FirewallAddressRule.FirewallRulePolicy.ALLOW
            : FirewallAddressRule.FirewallRulePolicy.DENY;
      data.address = vapiNew.getAddress();
      data.nic = vapiNew.getInterfaceName();
      data.prefix = (int) vapiNew.getPrefix();
      return data;
   }

   static NetworkRoute[] fromVapiRouteList(List<RoutesTypes.RouteReadOnly> vapiNewList) {
      if (vapiNewList == null) {
         return null;
      }
      // Routes are converted inline instead of through a per-struct overload. Each element is read
      // with get(i) for each field, and the list's order is kept.
      NetworkRoute[] data = new NetworkRoute[vapiNewList.size()];
      for (int i = 0; i < vapiNewList.size(); i++) {
         NetworkRoute item = new NetworkRoute();
         // The prefix is narrowed to int, as in the IPv4 and firewall conversions.
         item.prefix = (int) vapiNewList.get(i).getPrefix();
         item.nic = vapiNewList.get(i).getInterfaceName();
         item.destination = vapiNewList.get(i).getDestination();
         item.gateway = vapiNewList.get(i).getGateway();
         data[i] = item;
      }
      return data;
   }

   static List<RoutesTypes.Route> toVapiRouteList(NetworkRoute[] data) {
      // A null route array yields an empty list, so sending it writes no routes rather than
      // failing.
      List<RoutesTypes.Route> vapiNewList = new ArrayList<>();
      if (data != null) {
         for (NetworkRoute nr : data) {
            RoutesTypes.Route vapiNew = new RoutesTypes.Route();
            vapiNew.setGateway(nr.gateway);
            vapiNew.setDestination(nr.destination);
            vapiNew.setInterfaceName(nr.nic);
            vapiNew.setPrefix(nr.prefix);
            vapiNewList.add(vapiNew);
         }
      }
      return vapiNewList;
   }

   /**
    * Only the write direction exists for shutdown. Delay and reason are copied as they are.
    */
   static ShutdownTypes.ShutdownConfig toVapiStruct(PowerOperationConfig data) {
      ShutdownTypes.ShutdownConfig config = new ShutdownTypes.ShutdownConfig();
      config.setDelay(data.delay);
      config.setReason(data.reason);
      return config;
   }

}
