package local.stubs.appliance;

import com.vmware.appliance.access.ShellDefinitions;
import com.vmware.appliance.access.ShellTypes;
import com.vmware.appliance.networking.dns.ServersDefinitions;
import com.vmware.appliance.networking.dns.ServersTypes;
import com.vmware.appliance.techpreview.ShutdownDefinitions;
import com.vmware.appliance.techpreview.ShutdownTypes;
import com.vmware.appliance.techpreview.networking.Ipv4Definitions;
import com.vmware.appliance.techpreview.networking.Ipv4Types;
import com.vmware.appliance.techpreview.networking.Ipv6Definitions;
import com.vmware.appliance.techpreview.networking.Ipv6Types;
import com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions;
import com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the configuration services of an appliance node, beside its vmon (VmonServer serves
 * both on one vAPI endpoint). The node's state is kept in memory: console CLI, DCUI, SSH and
 * shell access; host name, DNS search domains and servers; the IPv4 and IPv6 settings of its
 * interfaces; its inbound firewall rules; and its reboots. Only the changes are answered (set, reboot). Settings
 * for an interface the node lacks are refused (not_found). Nothing else of an appliance is done.
 */
public final class ApplianceServices {
   private static final String ACCESS = "com.vmware.appliance.access.";
   private static final String DNS = "com.vmware.appliance.networking.dns.";
   private static final String NET = "com.vmware.appliance.techpreview.networking.";

   private final TypeConverter _converter = new TypeConverterImpl();
   private final Map<String, Boolean> _access = new LinkedHashMap<String, Boolean>();
   private ShellTypes.ShellConfig _shell = new ShellTypes.ShellConfig();
   private String _hostname;
   private List<String> _domains = new ArrayList<String>();
   private ServersTypes.DNSServerConfig _dns = new ServersTypes.DNSServerConfig();
   private final Map<String, Ipv4Types.IPv4ConfigReadOnly> _ipv4 =
         new LinkedHashMap<String, Ipv4Types.IPv4ConfigReadOnly>();
   private final Map<String, Ipv6Types.IPv6ConfigReadOnly> _ipv6 =
         new LinkedHashMap<String, Ipv6Types.IPv6ConfigReadOnly>();
   private List<InboundTypes.FirewallAddressRule> _rules =
         new ArrayList<InboundTypes.FirewallAddressRule>();
   private int _reboots;
   private String _lastRebootReason;

   /** A node of the given host name with the given interfaces, on DHCP, all access off. */
   public ApplianceServices(String hostname, String... interfaces) {
      _hostname = hostname;
      for (String access : new String[] { "consolecli", "dcui", "ssh" }) {
         _access.put(access, Boolean.FALSE);
      }
      _dns.setMode(ServersTypes.DNSServerMode.dhcp);
      _dns.setServers(new ArrayList<String>());
      for (String nic : interfaces) {
         Ipv4Types.IPv4ConfigReadOnly ipv4 = new Ipv4Types.IPv4ConfigReadOnly();
         ipv4.setInterfaceName(nic);
         ipv4.setMode(Ipv4Types.IPv4Mode.dhcp);
         ipv4.setAddress("");
         ipv4.setDefaultGateway("");
         ipv4.setUpdateable(Boolean.TRUE);
         _ipv4.put(nic, ipv4);
         Ipv6Types.IPv6ConfigReadOnly ipv6 = new Ipv6Types.IPv6ConfigReadOnly();
         ipv6.setInterfaceName(nic);
         ipv6.setAddresses(new ArrayList<Ipv6Types.IPv6AddressReadOnly>());
         ipv6.setDefaultGateway("");
         ipv6.setUpdateable(true);
         _ipv6.put(nic, ipv6);
      }
   }

   public synchronized boolean access(String name) {
      return _access.get(name);
   }

   public synchronized ShellTypes.ShellConfig shell() {
      return _shell;
   }

   public synchronized String hostname() {
      return _hostname;
   }

   public synchronized List<String> domains() {
      return _domains;
   }

   public synchronized ServersTypes.DNSServerConfig dnsServers() {
      return _dns;
   }

   public synchronized Ipv4Types.IPv4ConfigReadOnly ipv4(String nic) {
      return _ipv4.get(nic);
   }

   public synchronized List<InboundTypes.FirewallAddressRule> firewallRules() {
      return _rules;
   }

   public synchronized int reboots() {
      return _reboots;
   }

   public synchronized String lastRebootReason() {
      return _lastRebootReason;
   }

   /**
    * Runs an operation of one of these services: its result, or null when the service or
    * operation is not one of them.
    *
    * @throws NotFound an interface the node lacks
    */
   synchronized DataValue invoke(String service, String operation, StructValue in) {
      if (service.startsWith(ACCESS) && _access.containsKey(service.substring(ACCESS.length()))) {
         String name = service.substring(ACCESS.length());
         if ("set".equals(operation)) {
            _access.put(name, in.getBoolean("enabled"));
            return VoidValue.getInstance();
         }
         return null;
      }
      switch (service + "#" + operation) {
      case ACCESS + "shell#set":
         _shell = _converter.convertToJava(in.getField("config"), ShellDefinitions.shellConfig);
         return VoidValue.getInstance();
      case DNS + "hostname#set":
         _hostname = in.getString("name");
         return VoidValue.getInstance();
      case DNS + "domains#set":
         _domains = new ArrayList<String>(
               _converter.<List<String>>convertToJava(in.getField("domains"), new ListType(new StringType())));
         return VoidValue.getInstance();
      case DNS + "servers#set":
         _dns = _converter.convertToJava(in.getField("config"), ServersDefinitions.DNSServerConfig);
         return VoidValue.getInstance();
      case NET + "ipv4#set":
         setIpv4(_converter.<List<Ipv4Types.IPv4Config>>convertToJava(in.getField("config"),
               new ListType(Ipv4Definitions.IPv4Config)));
         return VoidValue.getInstance();
      case NET + "ipv6#set":
         setIpv6(_converter.<List<Ipv6Types.IPv6Config>>convertToJava(in.getField("config"),
               new ListType(Ipv6Definitions.ipv6Config)));
         return VoidValue.getInstance();
      case NET + "firewall.addr.inbound#set":
         _rules = new ArrayList<InboundTypes.FirewallAddressRule>(_converter.<List<InboundTypes.FirewallAddressRule>>convertToJava(
               in.getField("rules"), new ListType(InboundDefinitions.firewallAddressRule)));
         return VoidValue.getInstance();
      case "com.vmware.appliance.techpreview.shutdown#reboot":
         ShutdownTypes.ShutdownConfig config = _converter.convertToJava(in.getField("config"),
               ShutdownDefinitions.shutdownConfig);
         _reboots++;
         _lastRebootReason = config.getReason();
         return VoidValue.getInstance();
      default:
         return null;
      }
   }

   private static <T> T known(Map<String, T> byNic, String nic) {
      T config = byNic.get(nic);
      if (config == null) {
         throw new NotFound("The appliance has no interface " + nic + ".");
      }
      return config;
   }

   private void setIpv4(List<Ipv4Types.IPv4Config> configs) {
      for (Ipv4Types.IPv4Config config : configs) {
         known(_ipv4, config.getInterfaceName());
      }
      for (Ipv4Types.IPv4Config config : configs) {
         Ipv4Types.IPv4ConfigReadOnly now = _ipv4.get(config.getInterfaceName());
         now.setMode(config.getMode());
         now.setAddress(config.getAddress());
         now.setPrefix(config.getPrefix());
         now.setDefaultGateway(config.getDefaultGateway());
      }
   }

   private void setIpv6(List<Ipv6Types.IPv6Config> configs) {
      for (Ipv6Types.IPv6Config config : configs) {
         known(_ipv6, config.getInterfaceName());
      }
      for (Ipv6Types.IPv6Config config : configs) {
         Ipv6Types.IPv6ConfigReadOnly now = _ipv6.get(config.getInterfaceName());
         now.setDhcp(config.getDhcp());
         now.setAutoconf(config.getAutoconf());
         now.setDefaultGateway(config.getDefaultGateway());
         List<Ipv6Types.IPv6AddressReadOnly> addresses = new ArrayList<Ipv6Types.IPv6AddressReadOnly>();
         for (Ipv6Types.IPv6Address address : config.getAddresses()) {
            Ipv6Types.IPv6AddressReadOnly assigned = new Ipv6Types.IPv6AddressReadOnly();
            assigned.setAddress(address.getAddress());
            assigned.setPrefix(address.getPrefix());
            assigned.setOrigin(Ipv6Types.IPv6AddressOrigin.manual);
            assigned.setStatus(Ipv6Types.IPv6AddressStatus.preferred);
            addresses.add(assigned);
         }
         now.setAddresses(addresses);
      }
   }

   /** An interface the node lacks: answered as the standard not_found error. */
   static final class NotFound extends RuntimeException {
      private static final long serialVersionUID = 1L;

      NotFound(String message) {
         super(message);
      }
   }
}
