/*
 * Fills a caller-supplied map with a fixed table of canonical structure names, each paired with a
 * StructType constant from one of the imported definitions classes. The public populate method
 * only lists the pairs, and every insertion goes through the private add helper, which refuses a
 * key that is already present. So the names in the table must stay distinct, and the target map
 * must not already hold any of them. Other keys already in the map are left alone, and the class
 * keeps no state of its own, so everything lives in the map the caller owns.
 */
package com.vmware.appliance.version1.util;

import com.vmware.appliance.MonitoringDefinitions;
import com.vmware.appliance.access.ShellDefinitions;
import com.vmware.appliance.networking.InterfacesDefinitions;
import com.vmware.appliance.networking.dns.HostnameDefinitions;
import com.vmware.appliance.networking.dns.ServersDefinitions;
import com.vmware.appliance.recovery.BackupDefinitions;
import com.vmware.appliance.recovery.RestoreDefinitions;
import com.vmware.appliance.recovery.backup.JobDefinitions;
import com.vmware.appliance.recovery.backup.PartsDefinitions;
import com.vmware.appliance.system.StorageDefinitions;
import com.vmware.appliance.system.TimeDefinitions;
import com.vmware.appliance.system.VersionDefinitions;
import com.vmware.appliance.techpreview.NtpDefinitions;
import com.vmware.appliance.techpreview.ServicesDefinitions;
import com.vmware.appliance.techpreview.ShutdownDefinitions;
import com.vmware.appliance.techpreview.TimesyncDefinitions;
import com.vmware.appliance.techpreview.localaccounts.UserDefinitions;
import com.vmware.appliance.techpreview.monitoring.SnmpDefinitions;
import com.vmware.appliance.techpreview.networking.Ipv4Definitions;
import com.vmware.appliance.techpreview.networking.Ipv6Definitions;
import com.vmware.appliance.techpreview.networking.ProxyDefinitions;
import com.vmware.appliance.techpreview.networking.RoutesDefinitions;
import com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions;
import com.vmware.appliance.techpreview.system.UpdateDefinitions;
import com.vmware.vapi.bindings.type.StructType;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class contains the canonical names of the structures defined in each namespace.
 */
public final class StructTypeUtil {

   /**
    * Populate the map with the canonical name of each structure and its corresponding structure type.
    * 
    * @param structures the map where the structures are added.
    */
   public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> structures) {

      // Commons Lang Validate.notNull throws IllegalArgumentException for a null map, so a missing
      // map fails here before any insert. It is the same exception type that add uses for
      // duplicates, so a caller catching that type cannot tell the two cases apart by type alone.
      Validate.notNull(structures);

      // This is the first of 68 add calls, one per line down to the update entries. Because add
      // rejects existing keys, calling this method twice on the same map throws at this very
      // entry, since monitoring.monitored_item_data is already there. Reuse therefore needs a
      // fresh or cleared map. If a later entry fails, the entries put before it stay in the map,
      // because nothing is rolled back.
      add(structures, "com.vmware.appliance.monitoring.monitored_item_data", MonitoringDefinitions.monitoredItemData);
      add(structures, "com.vmware.appliance.monitoring.monitored_item_data_request", MonitoringDefinitions.monitoredItemDataRequest);
      add(structures, "com.vmware.appliance.monitoring.monitored_item", MonitoringDefinitions.monitoredItem);
      // The backup.job block and the backup block below both register localizable_message,
      // return_result and backup_request. Their keys stay distinct only through the job segment of
      // the name, so changing a namespace prefix can turn such pairs into duplicates that add
      // rejects.
      add(structures, "com.vmware.appliance.recovery.backup.job.localizable_message", JobDefinitions.localizableMessage);
      add(structures, "com.vmware.appliance.recovery.backup.job.return_result", JobDefinitions.returnResult);
      add(structures, "com.vmware.appliance.recovery.backup.job.backup_request", JobDefinitions.backupRequest);
      add(structures, "com.vmware.appliance.recovery.backup.job.backup_job_status", JobDefinitions.backupJobStatus);
      add(structures, "com.vmware.appliance.recovery.backup.parts.part", PartsDefinitions.part);
      add(structures, "com.vmware.appliance.recovery.backup.localizable_message", BackupDefinitions.localizableMessage);
      add(structures, "com.vmware.appliance.recovery.backup.return_result", BackupDefinitions.returnResult);
      add(structures, "com.vmware.appliance.recovery.backup.backup_request", BackupDefinitions.backupRequest);
      add(structures, "com.vmware.appliance.recovery.restore.restore_request", RestoreDefinitions.restoreRequest);
      add(structures, "com.vmware.appliance.recovery.restore.localizable_message", RestoreDefinitions.localizableMessage);
      add(structures, "com.vmware.appliance.recovery.restore.metadata", RestoreDefinitions.metadata);
      // The restore JobDefinitions is written with its full package because the imported backup
      // JobDefinitions already takes the simple name. Dropping the qualifier on these four lines
      // would resolve to the backup class instead.
      add(structures, "com.vmware.appliance.recovery.restore.job.localizable_message", com.vmware.appliance.recovery.restore.JobDefinitions.localizableMessage);
      add(structures, "com.vmware.appliance.recovery.restore.job.return_result", com.vmware.appliance.recovery.restore.JobDefinitions.returnResult);
      add(structures, "com.vmware.appliance.recovery.restore.job.restore_request", com.vmware.appliance.recovery.restore.JobDefinitions.restoreRequest);
      add(structures, "com.vmware.appliance.recovery.restore.job.restore_job_status", com.vmware.appliance.recovery.restore.JobDefinitions.restoreJobStatus);
      add(structures, "com.vmware.appliance.system.storage.storage_mapping", StorageDefinitions.storageMapping);
      add(structures, "com.vmware.appliance.system.time.system_time_struct", TimeDefinitions.systemTimeStruct);
      add(structures, "com.vmware.appliance.system.version.version_struct", VersionDefinitions.versionStruct);
      add(structures, "com.vmware.appliance.access.shell.shell_config", ShellDefinitions.shellConfig);
      add(structures, "com.vmware.appliance.techpreview.localaccounts.user.user_config_get", UserDefinitions.userConfigGet);
      add(structures, "com.vmware.appliance.techpreview.localaccounts.user.user_config", UserDefinitions.userConfig);
      add(structures, "com.vmware.appliance.techpreview.localaccounts.user.new_user_config", UserDefinitions.newUserConfig);
      // Key strings are used verbatim, including letter case and underscore placement such as
      // SNMP_limits and SNM_pv3_target. No normalisation happens here, so a lookup must use
      // exactly the same characters to find these types.
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_limits", SnmpDefinitions.SNMPLimits);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_test_results", SnmpDefinitions.SNMPTestResults);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_stats", SnmpDefinitions.SNMPStats);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_config", SnmpDefinitions.SNMPConfig);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_user", SnmpDefinitions.SNMPUser);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNM_pv3_target", SnmpDefinitions.SNMPv3Target);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNM_pv1_trap_target", SnmpDefinitions.SNMPv1TrapTarget);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_remote_user", SnmpDefinitions.SNMPRemoteUser);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_config_read_only", SnmpDefinitions.SNMPConfigReadOnly);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_hash_config", SnmpDefinitions.SNMPHashConfig);
      add(structures, "com.vmware.appliance.techpreview.monitoring.snmp.SNMP_hash_results", SnmpDefinitions.SNMPHashResults);
      // Several namespaces register structures with the same last segment, such as message and
      // test_status_info under hostname, servers, proxy, routes and ntp. Each is a separate key
      // because the full dotted prefix is part of it, and each maps to the constant from its own
      // definitions class.
      add(structures, "com.vmware.appliance.networking.dns.hostname.message", HostnameDefinitions.message);
      add(structures, "com.vmware.appliance.networking.dns.hostname.test_status_info", HostnameDefinitions.testStatusInfo);
      add(structures, "com.vmware.appliance.networking.dns.servers.DNS_server_config", ServersDefinitions.DNSServerConfig);
      add(structures, "com.vmware.appliance.networking.dns.servers.message", ServersDefinitions.message);
      add(structures, "com.vmware.appliance.networking.dns.servers.test_status_info", ServersDefinitions.testStatusInfo);
      add(structures, "com.vmware.appliance.techpreview.networking.firewall.addr.inbound.firewall_address_rule", InboundDefinitions.firewallAddressRule);
      add(structures, "com.vmware.appliance.techpreview.networking.firewall.addr.inbound.delete_firewall_rule", InboundDefinitions.deleteFirewallRule);
      add(structures, "com.vmware.appliance.networking.interfaces.interface_info", InterfacesDefinitions.interfaceInfo);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv4.I_pv4_config", Ipv4Definitions.IPv4Config);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv4.I_pv4_config_read_only", Ipv4Definitions.IPv4ConfigReadOnly);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv6.I_pv6_address_read_only", Ipv6Definitions.IPv6AddressReadOnly);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv6.I_pv6_config_read_only", Ipv6Definitions.IPv6ConfigReadOnly);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv6.I_pv6_address", Ipv6Definitions.IPv6Address);
      add(structures, "com.vmware.appliance.techpreview.networking.ipv6.I_pv6_config", Ipv6Definitions.IPv6Config);
      add(structures, "com.vmware.appliance.techpreview.networking.proxy.message", ProxyDefinitions.message);
      add(structures, "com.vmware.appliance.techpreview.networking.proxy.test_status_info", ProxyDefinitions.testStatusInfo);
      add(structures, "com.vmware.appliance.techpreview.networking.proxy.proxy_config_test", ProxyDefinitions.proxyConfigTest);
      add(structures, "com.vmware.appliance.techpreview.networking.proxy.proxy_config", ProxyDefinitions.proxyConfig);
      add(structures, "com.vmware.appliance.techpreview.networking.proxy.proxy_config_multiple", ProxyDefinitions.proxyConfigMultiple);
      add(structures, "com.vmware.appliance.techpreview.networking.routes.route_read_only", RoutesDefinitions.routeReadOnly);
      add(structures, "com.vmware.appliance.techpreview.networking.routes.route", RoutesDefinitions.route);
      add(structures, "com.vmware.appliance.techpreview.networking.routes.message", RoutesDefinitions.message);
      add(structures, "com.vmware.appliance.techpreview.networking.routes.test_status_info", RoutesDefinitions.testStatusInfo);
      add(structures, "com.vmware.appliance.techpreview.ntp.NTP_config", NtpDefinitions.NTPConfig);
      add(structures, "com.vmware.appliance.techpreview.ntp.message", NtpDefinitions.message);
      add(structures, "com.vmware.appliance.techpreview.ntp.test_status_info", NtpDefinitions.testStatusInfo);
      add(structures, "com.vmware.appliance.techpreview.services.service_info", ServicesDefinitions.serviceInfo);
      add(structures, "com.vmware.appliance.techpreview.shutdown.shutdown_get_config", ShutdownDefinitions.shutdownGetConfig);
      add(structures, "com.vmware.appliance.techpreview.shutdown.shutdown_config", ShutdownDefinitions.shutdownConfig);
      add(structures, "com.vmware.appliance.techpreview.timesync.time_sync_config", TimesyncDefinitions.timeSyncConfig);
      // These two entries close the table. A new structure is added by appending another add line
      // with a name not yet used. A repeated name is not caught by the compiler, only by the
      // duplicate check in add when this method runs.
      add(structures, "com.vmware.appliance.techpreview.system.update.update_struct_set", UpdateDefinitions.updateStructSet);
      add(structures, "com.vmware.appliance.techpreview.system.update.update_struct_get", UpdateDefinitions.updateStructGet);
   }

   /**
    * Adds the given structure to the map, using the canonical name as key.
    * If the map already contains a structure with the same name an IllegalArgumentException is thrown.
    * 
    * @param map the map.
    * @param name the structure canonical name.
    * @param structType the structure type.
    */
   private static void add(Map<String, StructType> map, String name, StructType structType) {
      // The code checks containsKey first instead of testing what put returns, so the map is never
      // modified when a duplicate appears and the earlier StructType for that name is kept. It
      // also catches a key whose present value is null, which a test on put's return value would
      // miss in maps that allow null values.
      if (map.containsKey(name)) {
         // The message carries the clashing name, which points a maintainer to the offending
         // entry. The exception passes out of populateCanonicalNameToStructTypeMap unchanged and
         // stops the population at that entry.
         throw new IllegalArgumentException("Two structures with the same canonical name detected: " + name + ". Unable to populate the map.");
      }
      // This line is reached only for a name not yet in the map, so each put adds exactly one
      // entry and never replaces one.
      map.put(name, structType);
   }

}
