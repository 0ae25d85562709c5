package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.admin.be.common.StateCounter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the console's dashboard shows at once: the datastores' space, the machines counted by
 * state, and the status of every system component.
 */
public class DashboardSummary {
   private List<DashboardDatastoreUsage> datastores;
   private StateCounter vmStateCounts;
   private StateCounter pmStateCounts;
   private StateCounter tsStateCounts;
   private SystemComponentStatus systemComponentStatus;

   /**
    * The status of each component, one list of AdminServiceMonitor.ServiceMonitorData per kind (the
    * database is a single one); a kind with nothing to report may be null.
    */
   public static class SystemComponentStatus {
      private List esxHostStatus;
      private AdminServiceMonitor.ServiceMonitorData databaseServerStatus;
      private List vcServerStatus;
      private List sviServerStatus;
      private List connectionServerStatus;
      private List securityServerStatus;
      private List gatewayStatus;
      private List transferServerStatus;
      private List domainServerStatus;
      private List datastoreStatus;
      private List samlAuthenticatorStatus;

      /** How many components are in each status, over all kinds; a status none is in is absent. */
      public Map<AdminMonitorStatus, Integer> getStatusCounts() {
         Map<AdminMonitorStatus, Integer> counts = new HashMap<AdminMonitorStatus, Integer>();
         count(counts, Arrays.asList(databaseServerStatus));
         for (List list : Arrays.asList(esxHostStatus, vcServerStatus, sviServerStatus, connectionServerStatus,
               securityServerStatus, gatewayStatus, transferServerStatus, domainServerStatus, datastoreStatus,
               samlAuthenticatorStatus)) {
            count(counts, list);
         }
         return counts;
      }

      private static void count(Map<AdminMonitorStatus, Integer> counts, List components) {
         if (components == null) {
            return;
         }
         for (Object o : components) {
            if (o != null && ((AdminServiceMonitor.ServiceMonitorData) o).getStatus() != null) {
               AdminMonitorStatus status = ((AdminServiceMonitor.ServiceMonitorData) o).getStatus();
               Integer n = counts.get(status);
               counts.put(status, n == null ? 1 : n + 1);
            }
         }
      }

      public List getEsxHostStatus() {
         return esxHostStatus;
      }

      public void setEsxHostStatus(List esxHostStatus) {
         this.esxHostStatus = esxHostStatus;
      }

      public AdminServiceMonitor.ServiceMonitorData getDatabaseServerStatus() {
         return databaseServerStatus;
      }

      public void setDatabaseServerStatus(AdminServiceMonitor.ServiceMonitorData databaseServerStatus) {
         this.databaseServerStatus = databaseServerStatus;
      }

      public List getVcServerStatus() {
         return vcServerStatus;
      }

      public void setVcServerStatus(List vcServerStatus) {
         this.vcServerStatus = vcServerStatus;
      }

      public List getSviServerStatus() {
         return sviServerStatus;
      }

      public void setSviServerStatus(List sviServerStatus) {
         this.sviServerStatus = sviServerStatus;
      }

      public List getConnectionServerStatus() {
         return connectionServerStatus;
      }

      public void setConnectionServerStatus(List connectionServerStatus) {
         this.connectionServerStatus = connectionServerStatus;
      }

      public List getSecurityServerStatus() {
         return securityServerStatus;
      }

      public void setSecurityServerStatus(List securityServerStatus) {
         this.securityServerStatus = securityServerStatus;
      }

      public List getGatewayStatus() {
         return gatewayStatus;
      }

      public void setGatewayStatus(List gatewayStatus) {
         this.gatewayStatus = gatewayStatus;
      }

      public List getTransferServerStatus() {
         return transferServerStatus;
      }

      public void setTransferServerStatus(List transferServerStatus) {
         this.transferServerStatus = transferServerStatus;
      }

      public List getDomainServerStatus() {
         return domainServerStatus;
      }

      public void setDomainServerStatus(List domainServerStatus) {
         this.domainServerStatus = domainServerStatus;
      }

      public List getDatastoreStatus() {
         return datastoreStatus;
      }

      public void setDatastoreStatus(List datastoreStatus) {
         this.datastoreStatus = datastoreStatus;
      }

      public List getSamlAuthenticatorStatus() {
         return samlAuthenticatorStatus;
      }

      public void setSamlAuthenticatorStatus(List samlAuthenticatorStatus) {
         this.samlAuthenticatorStatus = samlAuthenticatorStatus;
      }
   }

   public List<DashboardDatastoreUsage> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<DashboardDatastoreUsage> datastores) {
      this.datastores = datastores;
   }

   public StateCounter getVmStateCounts() {
      return vmStateCounts;
   }

   public void setVmStateCounts(StateCounter vmStateCounts) {
      this.vmStateCounts = vmStateCounts;
   }

   public StateCounter getPmStateCounts() {
      return pmStateCounts;
   }

   public void setPmStateCounts(StateCounter pmStateCounts) {
      this.pmStateCounts = pmStateCounts;
   }

   public StateCounter getTsStateCounts() {
      return tsStateCounts;
   }

   public void setTsStateCounts(StateCounter tsStateCounts) {
      this.tsStateCounts = tsStateCounts;
   }

   public SystemComponentStatus getSystemComponentStatus() {
      return systemComponentStatus;
   }

   public void setSystemComponentStatus(SystemComponentStatus systemComponentStatus) {
      this.systemComponentStatus = systemComponentStatus;
   }
}
