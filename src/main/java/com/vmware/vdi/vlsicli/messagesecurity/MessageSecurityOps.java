/*
 * Reads and changes the global message security mode, and reports which connection servers,
 * security servers, RDS servers and machines support, lack, or differ from a given mode.
 * Connection and security servers come from list() and are checked in memory, while RDS servers
 * and machines are selected by a QueryFilter and either counted with Query.count or fetched
 * through QueryHelper with a limit. The pending and leaving methods spend one shared limit on
 * security servers first, then RDS servers, then machines. Certificate actions find one target by
 * name, or by DNS name for unmanaged machines, and invoke a named operation on its id through
 * AdvancedSettings.perform, throwing InvalidRequest when nothing matches.
 */
package com.vmware.vdi.vlsicli.messagesecurity;

import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer.ConnectionServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer.SecurityServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineNamesView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.AdvancedSettings;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient.GlobalSettingsInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmSummaryViewCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.MachineCName.MachineNamesViewCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.MachineCName.MachineSummaryViewCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName.RDSServerInfoCName;
import com.vmware.vdi.vlsicli.core.Base;
import com.vmware.vdi.vlsicli.core.QueryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSecurityOps extends Base {

   public MessageSecurityOps(Base base) {
      super(base);
   }

   /**
    * Fetches the global settings on every call and returns the configured mode string from their
    * security data.
    */
   public String getMsgSecMode() throws InvalidState, InvalidRequest,
         UnexpectedFault {
      GlobalSettings service = this.connection.get(GlobalSettings.class);
      GlobalSettings.GlobalSettingsInfo info = service.get();
      String msgSecMode = info.getSecurityData().getMessageSecurityMode();
      return msgSecMode;
   }

   /**
    * Read-modify-write: reads the whole global settings object, replaces only the mode, and writes
    * the object back, so every other field is sent back as it was read. The new mode string is not
    * checked here.
    */
   public void setMsgSecMode(String newMsgSecMode) throws InvalidState,
         InvalidRequest, UnexpectedFault {
      GlobalSettingsInfoClient client = GlobalSettingsClient
            .read(this.connection);
      client.getSecurityData().setMessageSecurityMode(newMsgSecMode);
      client.update(this.connection);
   }

   /**
    * Returns the status field of the security data, which is separate from the configured mode
    * that getMsgSecMode returns.
    */
   public String getMsgSecLevel() throws InvalidState, InvalidRequest,
         UnexpectedFault {
      GlobalSettings service = this.connection.get(GlobalSettings.class);
      GlobalSettings.GlobalSettingsInfo info = service.get();
      String msgSecStatus = info.getSecurityData()
            .getMessageSecurityStatus();
      return msgSecStatus;
   }

   /**
    * Returns true unless some connection server reports that enhanced mode is unsupported; a null
    * or empty server list yields true. The loop does not stop at the first failure, but the result
    * is the same.
    */
   public boolean allConnectionServersReadyForEnhancedMode() {
      ConnectionServer csService = this.connection
            .get(ConnectionServer.class);
      boolean ready = true;
      ConnectionServerInfo[] csInfoList = csService.list();
      if (csInfoList != null) {
         for (ConnectionServerInfo csInfo : csInfoList)
            if (!csInfo.getMessageSecurity()
                  .isMessageSecurityEnhancedModeSupported()) {
               ready = false;
            }
      }
      return ready;
   }

   /**
    * Same test as the connection server check, applied to security servers; a null or empty list
    * counts as ready.
    */
   public boolean allSecurityServersReadyForEnhancedMode() {
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      boolean ready = true;
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         for (SecurityServerInfo ssInfo : ssInfoList) {
            if (!ssInfo.getMessageSecurity()
                  .isMessageSecurityEnhancedModeSupported()) {
               ready = false;
            }
         }
      }
      return ready;
   }

   /**
    * Counts the RDS servers whose enhanced-mode-supported flag equals false; ready means that
    * count is zero.
    */
   public boolean allRDSServersReadyForEnhancedMode() {
      final QueryFilter filter = QueryFilter.equals(
            RDSServerInfoCName.RDS_SERVER_INFO_CNAME.messageSecurityData.messageSecurityEnhancedModeSupported,
            false);
      int count = Query.count(this.connection, RDSServerInfo.class,
            filter);
      return (count == 0);
   }

   /**
    * Same count-is-zero test as for RDS servers, applied to machine summary views.
    */
   public boolean allMachinesReadyForEnhancedMode() {
      final QueryFilter filter = QueryFilter.equals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.messageSecurityData.messageSecurityEnhancedModeSupported,
            false);
      int count = Query.count(this.connection,
            MachineSummaryView.class, filter);
      return (count == 0);
   }

   /**
    * Maps each connection server name to its own messageSecurityStatus advanced setting. Because
    * the map is a HashMap keyed by name, two servers with the same name leave only the later
    * entry.
    */
   public Map<String, String> getMessagebusSecurityStatus() {
      Map<String, String> messageBusStatus = new HashMap<>();
      ConnectionServer csService = this.connection
            .get(ConnectionServer.class);
      AdvancedSettings asService = this.connection
            .get(AdvancedSettings.class);
      String[] keys = { "messageSecurityStatus" };
      ConnectionServerInfo[] csInfoList = csService.list();
      // A null list from list() is replaced by an empty array, so the result is then an empty map.
      for (ConnectionServerInfo csInfo : csInfoList != null ? csInfoList
            : new ConnectionServerInfo[0]) {
         String name = csInfo.getGeneral().getName();

         // Only one key is requested, so element 0 holds its value, which is cast to String.
         String status = (String) asService.get(csInfo.id, keys)[0].value;
         messageBusStatus.put(name, status);
      }

      return messageBusStatus;
   }

   /**
    * Returns only the connection servers whose status differs from the given one, each mapped to
    * its actual status. For example, with status "ENHANCED", servers A="ENHANCED" and B="PENDING"
    * give {B=PENDING}.
    */
   public Map<String, String> getMessagebusServersNotInStatus(String status) {
      Map<String, String> servers = new HashMap<>();
      ConnectionServer csService = this.connection
            .get(ConnectionServer.class);
      AdvancedSettings asService = this.connection
            .get(AdvancedSettings.class);
      String[] keys = { "messageSecurityStatus" };
      ConnectionServerInfo[] csInfoList = csService.list();
      if (csInfoList != null) {
         for (ConnectionServerInfo csInfo : csInfoList) {
            String csStatus = (String) asService.get(csInfo.id, keys)[0].value;
            if (!csStatus.equals(status)) {
               servers.put(csInfo.getGeneral().getName(), csStatus);
            }
         }
      }
      return servers;
   }

   /**
    * Returns the names of security servers whose mode equals the given one.
    */
   public List<String> getSecurityServersInMsgSecMode(String mode, int limit) {
      List<String> servers = new ArrayList<>();
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         // The limit bounds how many list entries are examined, not how many match. With limit 2
         // and five servers, only the first two are checked, so the result can be empty even if
         // later servers match. A zero or negative limit examines none.
         for (int i = 0; i < Math.min(ssInfoList.length, limit); i++) {
            SecurityServerInfo ssInfo = ssInfoList[i];
            if (ssInfo.getMessageSecurity().getMessageSecurityMode()
                  .equals(mode)) {
               servers.add(ssInfo.getGeneral().getName());
            }
         }
      }
      return servers;
   }

   /**
    * Counts matches across the whole list with no limit; a null list gives 0.
    */
   public int countSecurityServersInMsgSecMode(String mode) {
      int count = 0;
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         for (int i = 0; i < ssInfoList.length; i++) {
            SecurityServerInfo ssInfo = ssInfoList[i];
            if (ssInfo.getMessageSecurity().getMessageSecurityMode()
                  .equals(mode)) {
               count++;
            }
         }
      }
      return count;
   }

   /**
    * Maps each security server whose mode differs from the given one to its actual mode. As in
    * getSecurityServersInMsgSecMode, the limit caps the entries examined rather than the entries
    * returned.
    */
   public Map<String, String> getSecurityServersNotInMsgSecMode(String mode, int limit) {
      Map<String, String> servers = new HashMap<>();
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         for (int i = 0; i < Math.min(ssInfoList.length, limit); i++) {
            SecurityServerInfo ssInfo = ssInfoList[i];
            if (!ssInfo.getMessageSecurity().getMessageSecurityMode()
                  .equals(mode)) {
               servers.put(ssInfo.getGeneral().getName(),
                     ssInfo.getMessageSecurity().getMessageSecurityMode());
            }
         }
      }
      return servers;
   }

   public int countSecurityServersNotInMsgSecMode(String mode) {
      int count = 0;
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         for (int i = 0; i < ssInfoList.length; i++) {
            SecurityServerInfo ssInfo = ssInfoList[i];
            if (!ssInfo.getMessageSecurity().getMessageSecurityMode()
                  .equals(mode)) {
               count++;
            }
         }
      }
      return count;
   }

   /**
    * Unlike the security-server variant, the limit goes to the query, so it caps the rows
    * returned, and every returned row already matches the filter.
    */
   List<String> getRDSServersInMsgSecMode(String mode, int limit) {
      List<String> results = new ArrayList<>();
      final QueryFilter filter = QueryFilter.equals(
            RDSServerInfoCName.RDS_SERVER_INFO_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      List<RDSServerInfo> servers = QueryHelper.query(this.connection,
            filter, RDSServerInfo.class, limit);
      for (RDSServerInfo info : servers) {
         results.add(info.base.getName());
      }
      return results;
   }

   /**
    * Counts matching RDS servers through Query.count without fetching rows.
    */
   public int countRDSServersInMsgSecMode(String mode) {
      final QueryFilter filter = QueryFilter.equals(
            RDSServerInfoCName.RDS_SERVER_INFO_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      return Query.count(this.connection, RDSServerInfo.class, filter);
   }

   /**
    * Uses notEquals on the mode field and maps each returned server name to its actual mode; up to
    * limit rows are fetched.
    */
   public Map<String, String> getRDSServersNotInMsgSecMode(String mode, int limit) {
      Map<String, String> results = new HashMap<>();
      final QueryFilter filter = QueryFilter
            .notEquals(RDSServerInfoCName.RDS_SERVER_INFO_CNAME.messageSecurityData.messageSecurityMode,
                  mode);
      List<RDSServerInfo> servers = QueryHelper.query(this.connection,
            filter, RDSServerInfo.class, limit);
      for (RDSServerInfo info : servers) {
         results.put(info.base.getName(), info.getMessageSecurityData()
               .getMessageSecurityMode());
      }
      return results;
   }

   /**
    * Counts the RDS servers whose mode is not the given one; pairs with
    * getRDSServersNotInMsgSecMode.
    */
   public int countRDSServersNotInMsgSecMode(String mode) {
      final QueryFilter filter = QueryFilter
            .notEquals(RDSServerInfoCName.RDS_SERVER_INFO_CNAME.messageSecurityData.messageSecurityMode,
                  mode);
      return Query.count(this.connection, RDSServerInfo.class, filter);
   }

   /**
    * Returns the names of up to limit machines whose mode equals the given one.
    */
   public List<String> getMachinesInMsgSecMode(String mode, int limit) {
      List<String> results = new ArrayList<>();
      final QueryFilter filter = QueryFilter.equals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      List<MachineSummaryView> machines = QueryHelper.query(
            this.connection, filter, MachineSummaryView.class, limit);
      for (MachineSummaryView msv : machines) {
         results.add(msv.base.getName());
      }

      return results;
   }

   /**
    * Counts machines in the given mode through Query.count.
    */
   public int countMachinesInMsgSecMode(String mode) {
      final QueryFilter filter = QueryFilter.equals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      return Query
            .count(this.connection, MachineSummaryView.class, filter);
   }

   /**
    * Maps each machine not in the given mode to its actual mode. A repeated name keeps only the
    * last row returned.
    */
   public Map<String, String> getMachinesNotInMsgSecMode(String mode, int limit) {
      Map<String, String> results = new HashMap<>();
      final QueryFilter filter = QueryFilter.notEquals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      List<MachineSummaryView> machines = QueryHelper.query(
            this.connection, filter, MachineSummaryView.class, limit);
      for (MachineSummaryView msv : machines) {
         results.put(msv.base.getName(), msv.getMessageSecurityData()
               .getMessageSecurityMode());
      }
      return results;
   }

   /**
    * Counts machines not in the given mode without fetching them.
    */
   public int countMachinesNotInMsgSecMode(String mode) {
      final QueryFilter filter = QueryFilter.notEquals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.messageSecurityData.messageSecurityMode,
            mode);
      return Query
            .count(this.connection, MachineSummaryView.class, filter);
   }

   /**
    * Fills one result map from three sources in a fixed order, with the limit shared between them.
    * Example: limit 10 and 3 non-enhanced security servers leave 7 for RDS servers; if 7 come
    * back, the limit reaches 0 and machines are not queried.
    */
   public Map<String, String> getPendingEnhancedMachines(int limit) {
      Map<String, String> results = getSecurityServersNotInMsgSecMode(
            "ENHANCED", limit);
      // The budget shrinks by the number of entries added. Because the security-server scan caps
      // entries examined, fewer than limit may be added even when more servers differ.
      limit -= results.size();
      if (limit > 0) {
         Map<String, String> current = getRDSServersNotInMsgSecMode(
               "ENHANCED", limit);
         // putAll overwrites a name that is already present, so the map can end up smaller than
         // the sum of the three parts.
         limit -= current.size();
         results.putAll(current);
      }
      if (limit > 0) {
         Map<String, String> current = getMachinesNotInMsgSecMode(
               "ENHANCED", limit);
         results.putAll(current);
      }
      return results;
   }

   /**
    * Adds the three unlimited counts, so it can exceed the size of the map returned by
    * getPendingEnhancedMachines for the same limit.
    */
   public int countPendingEnhancedMachines() {
      int count = countSecurityServersNotInMsgSecMode("ENHANCED");
      count += countRDSServersNotInMsgSecMode("ENHANCED");
      count += countMachinesNotInMsgSecMode("ENHANCED");
      return count;
   }

   /**
    * Same shared-budget order as getPendingEnhancedMachines, but it returns names in ENHANCED
    * mode. The result is a list, so repeated names are kept.
    */
   public List<String> getLeavingEnhancedMachines(int limit) {
      List<String> results = getSecurityServersInMsgSecMode("ENHANCED",
            limit);
      limit -= results.size();
      if (limit > 0) {
         List<String> current = getRDSServersInMsgSecMode("ENHANCED",
               limit);
         limit -= current.size();
         results.addAll(current);
      }
      if (limit > 0) {
         List<String> current = getMachinesInMsgSecMode("ENHANCED",
               limit);
         results.addAll(current);
      }
      return results;
   }

   /**
    * Sum of the three in-mode counts; pairs with getLeavingEnhancedMachines.
    */
   public int countLeavingEnhancedMachines() {
      int count = countSecurityServersInMsgSecMode("ENHANCED");
      count += countRDSServersInMsgSecMode("ENHANCED");
      count += countMachinesInMsgSecMode("ENHANCED");
      return count;
   }

   /**
    * Looks up the first connection server whose name matches ignoring case and asks for a pending
    * certificate on it. A null list or no match ends in InvalidRequest.
    */
   public void createPendingConnectionServerCertificates(String name) {
      ConnectionServer csService = this.connection
            .get(ConnectionServer.class);
      ConnectionServerInfo[] csInfoList = csService.list();
      if (csInfoList != null) {
         for (ConnectionServerInfo csInfo : csInfoList) {
            // The first match wins and the method returns at once, so a second server with the
            // same name differing only in case is never reached.
            if (csInfo.getGeneral().getName().equalsIgnoreCase(name)) {
               AdvancedSettings settings = this.connection
                     .get(AdvancedSettings.class);
               // The operation is chosen by its name string and passes null as the argument.
               settings.perform(csInfo.getId(),
                     "createPendingMessageSecurityCertificate", null);
               return;
            }
         }
      }
      throw new InvalidRequest("Connection server " + name + " not found");
   }

   /**
    * Same lookup as createPendingConnectionServerCertificates, but it invokes the activate
    * operation instead.
    */
   public void activatePendingConnectionServerCertificates(String name) {
      ConnectionServer csService = this.connection
            .get(ConnectionServer.class);
      ConnectionServerInfo[] csInfoList = csService.list();
      if (csInfoList != null) {
         for (ConnectionServerInfo csInfo : csInfoList) {
            if (csInfo.getGeneral().getName().equalsIgnoreCase(name)) {
               AdvancedSettings settings = this.connection
                     .get(AdvancedSettings.class);
               settings.perform(csInfo.getId(),
                     "activatePendingMessageSecurityCertificate", null);
               return;
            }
         }
      }
      throw new InvalidRequest("Connection server " + name + " not found");
   }

   /**
    * Finds the first security server whose name matches ignoring case and refreshes its
    * certificate, or throws InvalidRequest.
    */
   public void refreshSecurityServerCertificate(String name) {
      SecurityServer ssService = this.connection
            .get(SecurityServer.class);
      SecurityServerInfo[] ssInfoList = ssService.list();
      if (ssInfoList != null) {
         for (SecurityServerInfo ssInfo : ssInfoList) {
            if (ssInfo.getGeneral().getName().equalsIgnoreCase(name)) {
               AdvancedSettings settings = this.connection
                     .get(AdvancedSettings.class);
               settings.perform(ssInfo.getId(),
                     "refreshMessageSecurityCertificate", null);
               return;
            }
         }
      }
      throw new InvalidRequest("Security server " + name + " not found");
   }

   /**
    * The query filters on the exact machine name; then the first result whose desktop name matches
    * ignoring case is refreshed. Machines with that name in other desktops are skipped, and no
    * match throws InvalidRequest.
    */
   public void refreshMachineCertificate(String desktop, String name) {
      final QueryFilter filter = QueryFilter
            .equals(MachineNamesViewCName.MACHINE_NAMES_VIEW_CNAME.base.name,
                  name);
      List<MachineNamesView> machines = QueryHelper.queryAll(
            this.connection, filter, MachineNamesView.class);
      for (MachineNamesView mnv : machines) {
         if (mnv.namesData.desktopName.equalsIgnoreCase(desktop)) {
            AdvancedSettings settings = this.connection
                  .get(AdvancedSettings.class);
            settings.perform(mnv.getId(),
                  "refreshMessageSecurityCertificate", null);
            return;
         }
      }
      throw new InvalidRequest("machine " + name
            + " not found in desktop " + desktop);
   }

   /**
    * The loop acts only on the first machine found for the DNS name, then returns; an empty result
    * throws InvalidRequest.
    */
   private void refreshMachineCertificate(String dnsName) {
      final QueryFilter filter = QueryFilter.equals(
            MachineSummaryViewCName.MACHINE_SUMMARY_VIEW_CNAME.base.dnsName,
            dnsName);
      List<MachineSummaryView> machines = QueryHelper.queryAll(
            this.connection, filter, MachineSummaryView.class);
      for (MachineSummaryView machine : machines) {
         AdvancedSettings settings = this.connection
               .get(AdvancedSettings.class);
         settings.perform(machine.getId(),
               "refreshMessageSecurityCertificate", null);
         return;
      }
      throw new InvalidRequest("machine " + dnsName + " not found");
   }

   /**
    * Same first-result-or-throw pattern as the DNS machine lookup, keyed on the RDS server agent
    * DNS name.
    */
   private void refreshRdsServerCertificate(String dnsName) {
      final QueryFilter filter = QueryFilter
            .equals(RDSServerInfoCName.RDS_SERVER_INFO_CNAME.agentData.dnsName,
                  dnsName);
      List<RDSServerInfo> servers = QueryHelper.queryAll(
            this.connection, filter, RDSServerInfo.class);
      for (RDSServerInfo server : servers) {
         AdvancedSettings settings = this.connection
               .get(AdvancedSettings.class);
         settings.perform(server.getId(),
               "refreshMessageSecurityCertificate", null);
         return;
      }
      throw new InvalidRequest("machine " + dnsName + " not found");
   }

   /**
    * Tries the RDS server lookup first. Any InvalidRequest thrown during that attempt falls
    * through to the machine lookup, and if that also fails, its InvalidRequest reaches the caller.
    */
   public void refreshUnmanagedMachineCertificate(String dnsName) {
      try {
         refreshRdsServerCertificate(dnsName);
      } catch (InvalidRequest ex) {
         refreshMachineCertificate(dnsName);
      }
   }

   /**
    * Acts only on the first desktop matching the name, or throws InvalidRequest if there is none.
    */
   public void refreshDesktopCertificates(String desktopName) {
      final QueryFilter filter = QueryFilter
            .equals(DesktopSummaryViewCName.DESKTOP_SUMMARY_VIEW_CNAME.desktopSummaryData.name,
                  desktopName);
      List<DesktopSummaryView> desktops = QueryHelper.queryAll(
            this.connection, filter, DesktopSummaryView.class);
      for (DesktopSummaryView desktop : desktops) {
         AdvancedSettings settings = this.connection
               .get(AdvancedSettings.class);
         // For "RDS" desktops the operation targets the id returned by getFarm(); for any other
         // type it targets the desktop's own id.
         if (desktop.getDesktopSummaryData().getType().equals("RDS")) {
            settings.perform(desktop.getDesktopSummaryData().getFarm(),
                  "refreshMessageSecurityCertificate", null);
         } else {
            settings.perform(desktop.getId(),
                  "refreshMessageSecurityCertificate", null);
         }
         return;
      }
      throw new InvalidRequest("desktop " + desktopName + " not found");
   }

   /**
    * Refreshes the first farm matching the given name and throws InvalidRequest when the query
    * returns none.
    */
   public void refreshFarmCertificates(String farmName) {
      final QueryFilter filter = QueryFilter.equals(
            FarmSummaryViewCName.FARM_SUMMARY_VIEW_CNAME.data.name,
            farmName);
      List<FarmSummaryView> farms = QueryHelper.queryAll(
            this.connection, filter, FarmSummaryView.class);
      for (FarmSummaryView farm : farms) {
         AdvancedSettings settings = this.connection
               .get(AdvancedSettings.class);
         settings.perform(farm.getId(),
               "refreshMessageSecurityCertificate", null);
         return;
      }
      throw new InvalidRequest("farm " + farmName + " not found");
   }
}
