/*
 * Converts a host's raw firewall and service info into display-ready FirewallConnection objects,
 * one for each ruleset. toFirewallConnections first maps each service key to its running flag,
 * then builds each connection from the ruleset's label, key, enabled flag and allowed hosts. Rules
 * are sorted into port-range sets by direction and protocol. createDirectionInfo then sorts these
 * sets and renders them as TCP, UDP and combined strings for the inbound and outbound sides. All
 * text, including delimiters and range patterns, comes from HostStringUtil keys.
 */
package com.vmware.vsphere.client.host.util;

import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.binding.vim.host.Ruleset.IpList;
import com.vmware.vim.binding.vim.host.Ruleset.IpNetwork;
import com.vmware.vim.binding.vim.host.Ruleset.Rule;
import com.vmware.vim.binding.vim.host.Ruleset.Rule.Direction;
import com.vmware.vim.binding.vim.host.Ruleset.Rule.Protocol;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vsphere.client.host.model.FirewallConnection;
import com.vmware.vsphere.client.host.model.FirewallConnectionDirectionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Converters which gets the raw firewall info and returns list of
 * FirewallConnection objects and DirectionInfo objects. More specifically -
 * converts every firewall rule set to FirewallConnection, sets the daemon
 * status and sets the two directions info (inbound and outbound).
 *
 */
public class FirewallInfoConverter {
   /**
    * Keys into the h5hostservice bundle: a port range pattern, a port list tagged with its
    * protocol, a network with its prefix length, and the separator used in every joined list.
    */
   private static final String PORT_RANGE_KEY = "firewallConnection.portRange";
   private static final String PORTS_WITH_PROTOCOL_KEY = "firewallConnection.portsWithProtocol";
   private static final String NETWORK_WITH_MASK_KEY = "firewallConnection.networkWithMask";
   private static final String DELIMITER_KEY = "firewallConnection.delimiter";


   /**
    * Creates list of FirewallConnection per each ruleset.
    */
   public static FirewallConnection[] toFirewallConnections(
            FirewallInfo firewallInfo, ServiceInfo serviceInfo) {
      // No firewall info or no rulesets yields an empty array rather than null.
      if (firewallInfo == null || ArrayUtil.isNullOrEmpty(firewallInfo.ruleset)) {
         return new FirewallConnection[] {};
      }

      List<FirewallConnection> result = new ArrayList<FirewallConnection>();
      // Built once per call so each ruleset needs only a map lookup; a ruleset whose service key
      // has no entry, or any ruleset when serviceInfo is null, gets a null daemon status.
      Map<String, Boolean> daemonStatuses = getDaemonStatuses(serviceInfo);
      for (Ruleset ruleset : firewallInfo.ruleset) {
         result.add(getServiceConnections(ruleset,
                  daemonStatuses.get(ruleset.service)));
      }

      return result.toArray(new FirewallConnection[result.size()]);
   }

   private static Map<String, Boolean> getDaemonStatuses(
         ServiceInfo serviceInfo) {
      Map<String, Boolean> daemonsStatuses = new HashMap<String, Boolean>();
      if (serviceInfo != null) {
         for (Service service : serviceInfo.getService()) {
            daemonsStatuses.put(service.getKey(), service.isRunning());
         }
      }

      return daemonsStatuses;
   }

   /**
    * Fills one connection; rawIpList keeps the unformatted allowed hosts next to the display
    * string in ipList.
    */
   private static FirewallConnection getServiceConnections(Ruleset ruleset,
         Boolean daemonStatus) {
      FirewallConnection connection = new FirewallConnection();
      connection.serviceName = ruleset.label;
      connection.serviceKey = ruleset.key;
      connection.enabled = ruleset.enabled;
      connection.ipList = getFormattedIpAddresses(ruleset.getAllowedHosts());
      connection.rawIpList = ruleset.getAllowedHosts();
      connection.daemonStatus = daemonStatus;

      Map<Protocol, Set<Pair<Integer, Integer>>> inPorts =
            new HashMap<Protocol, Set<Pair<Integer, Integer>>>();
      Map<Protocol, Set<Pair<Integer, Integer>>> outPorts =
            new HashMap<Protocol, Set<Pair<Integer, Integer>>>();
      // Both protocols are seeded for each direction, so later get calls find a set and
      // createDirectionInfo always receives a TCP and a UDP set, possibly empty.
      inPorts.put(Protocol.tcp, new HashSet<Pair<Integer, Integer>>());
      inPorts.put(Protocol.udp, new HashSet<Pair<Integer, Integer>>());
      outPorts.put(Protocol.tcp, new HashSet<Pair<Integer, Integer>>());
      outPorts.put(Protocol.udp, new HashSet<Pair<Integer, Integer>>());

      if (ruleset.rule != null) {
         for (Rule rule : ruleset.rule) {
            // Only inbound and outbound rules are collected; the rule's protocol string must name
            // a Protocol constant for valueOf to pick the bucket.
            switch (rule.direction) {
               case inbound:
                  inPorts.get(Protocol.valueOf(rule.protocol)).add(getPortRange(rule));
                  break;
               case outbound:
                  outPorts.get(Protocol.valueOf(rule.protocol)).add(getPortRange(rule));
                  break;
            }
         }
      }
      connection.inboundDirectionInfo = createDirectionInfo(inPorts,
            Direction.inbound);
      connection.outboundDirectionInfo = createDirectionInfo(outPorts,
            Direction.outbound);
      return connection;
   }

   /**
    * A rule without endPort is a single port stored as a one-port range, e.g. port 22 becomes (22,
    * 22), which getFormattedPorts later prints as just 22.
    */
   private static Pair<Integer, Integer> getPortRange(Rule rule) {
      Pair<Integer, Integer> portRange = (rule.endPort == null) ? new Pair<Integer, Integer>(rule.port, rule.port) : new Pair<Integer, Integer>(rule.port, rule.endPort);
      return portRange;
   }

   /**
    * Returns formatted list of ip addresses, networks or "All IP".
    */
   private static String getFormattedIpAddresses(IpList ipList) {
      // A null host list gives an empty string, and allIp takes precedence over any listed
      // addresses or networks.
      if (ipList == null) {
         return new String();
      }
      if (ipList.allIp) {
         return HostStringUtil.getString("firewallConnection.allIp");
      }

      // Add all ip addresses (single and sub networks)
      List<String> ipAddresses = new ArrayList<String>();
      // Single addresses come first, then each network rendered through NETWORK_WITH_MASK_KEY with
      // its network and prefix length as parameters, all joined by the localized delimiter.
      if (!ArrayUtil.isNullOrEmpty(ipList.ipAddress)) {
         ipAddresses.addAll(Arrays.asList(ipList.ipAddress));
      }
      if (!ArrayUtil.isNullOrEmpty(ipList.ipNetwork)) {
         for (IpNetwork netRule : ipList.ipNetwork) {
            String subnet = HostStringUtil.getString(NETWORK_WITH_MASK_KEY,
                     netRule.network, String.valueOf(netRule.prefixLength));
            ipAddresses.add(subnet);
         }
      }
      return StringUtils.join(ipAddresses, HostStringUtil.getString(DELIMITER_KEY));
   }

   private static FirewallConnectionDirectionInfo createDirectionInfo(
         Map<Protocol, Set<Pair<Integer, Integer>>> ports, Direction direction) {
      FirewallConnectionDirectionInfo directionInfo =
            new FirewallConnectionDirectionInfo();

      directionInfo.direction = localizeDirection(direction);
      // The ports are sorted before they are formatted, so the raw lists and the strings built
      // from them share the same ascending order.
      directionInfo.rawTcpPorts = getSortedPorts(ports.get(Protocol.tcp));
      directionInfo.rawUdpPorts = getSortedPorts(ports.get(Protocol.udp));

      directionInfo.tcpPorts = getFormattedPorts(directionInfo.rawTcpPorts);
      directionInfo.udpPorts = getFormattedPorts(directionInfo.rawUdpPorts);
      directionInfo.combinedPorts = getCombinedFormattedPorts(
            directionInfo.rawTcpPorts, directionInfo.rawUdpPorts);

      return directionInfo;
   }

   /**
    * Union of "tcp" port and "udp" ports strings known as combinedPorts.
    */
   private static String getCombinedFormattedPorts(
         List<Pair<Integer, Integer>> tcpPorts,
         List<Pair<Integer, Integer>> udpPorts) {
      List<String> formattedPortsList = new ArrayList<String>();

      String formattedTcpPorts = getFormattedPorts(tcpPorts);
      // A protocol with no ports is left out entirely, so the result is empty when both lists are
      // empty and holds only one protocol-tagged part when the other list is empty.
      if (formattedTcpPorts.length() > 0) {
         formattedPortsList.add(HostStringUtil.getString(PORTS_WITH_PROTOCOL_KEY,
                  formattedTcpPorts, localizeProtocol(Protocol.tcp)));
      }

      String formattedUdpPorts = getFormattedPorts(udpPorts);
      if (formattedUdpPorts.length() > 0) {
         formattedPortsList.add(HostStringUtil.getString(PORTS_WITH_PROTOCOL_KEY,
                  formattedUdpPorts, localizeProtocol(Protocol.udp)));
      }

      return StringUtils.join(formattedPortsList, HostStringUtil.getString(DELIMITER_KEY));
   }

   /**
    * Each range prints as one number when its ends are equal, otherwise through PORT_RANGE_KEY; an
    * empty list joins to an empty string.
    */
   private static String getFormattedPorts(List<Pair<Integer, Integer>> ports) {
      List<String> formattedPortsList = new ArrayList<String>();
      for (Pair<Integer, Integer> portRange : ports) {
         if (portRange.first.equals(portRange.second)) {
            formattedPortsList.add(portRange.first.toString());
         } else {
            formattedPortsList.add(HostStringUtil.getString(PORT_RANGE_KEY,
                  portRange.first.toString(), portRange.second.toString()));
         }
      }
      return StringUtils.join(formattedPortsList, HostStringUtil.getString(DELIMITER_KEY));
   }

   private static List<Pair<Integer, Integer>> getSortedPorts(
         Set<Pair<Integer, Integer>> ports) {
      List<Pair<Integer, Integer>> sortedPorts =
            new ArrayList<Pair<Integer, Integer>>(ports);
      // Sorts by start port, then by end port, both ascending, e.g. (80,90), (22,22), (80,80)
      // becomes (22,22), (80,80), (80,90); the input set is copied into a new list, so the set
      // itself is not reordered.
      Collections.sort(sortedPorts, new Comparator<Pair<Integer, Integer>>() {
         @Override
         public int compare(Pair <Integer, Integer> o1, Pair<Integer, Integer> o2) {
            if (o1.first < o2.first) {
               return -1;
            }

            if (o2.first < o1.first) {
               return 1;
            }

            if (o1.second < o2.second) {
               return -1;
            }

            if (o2.second < o1.second) {
               return 1;
            }

            return 0;
         }
      });
      return sortedPorts;
   }

   /**
    * Returns an empty string for any Protocol constant other than tcp or udp; localizeDirection
    * does the same for Direction values other than inbound and outbound.
    */
   private static String localizeProtocol(Protocol protocol) {
      switch (protocol) {
         case tcp:
            return HostStringUtil.getString("firewallConnection.tcp");
         case udp:
            return HostStringUtil.getString("firewallConnection.udp");
      }
      return "";
   }

   private static String localizeDirection(Direction direction) {
      switch (direction) {
         case inbound:
            return HostStringUtil.getString("firewallConnection.incoming");
         case outbound:
            return HostStringUtil.getString("firewallConnection.outgoing");
      }
      return "";
   }
}
