/*
 * Builds the dashboard status widget's totals in one getStatus call: error and warning event
 * counts within a day window taken from the event monitor configuration, the remote session count,
 * service health counts and problem desktop and host counts. Service counts come from three
 * sources: farm health entries and enabled certificate SSO connectors are tallied in local
 * counters and stored on the wrapper, then admin monitor counts are added on top. The VM-to-pool
 * and pool-to-desktop maps fetched early are reused for the problem desktop query.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamEventMonitorManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminEventMonitorConfiguration;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.events.AdminEventFilter;
import com.vmware.vdi.admin.be.events.AdminEventManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorStatus;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.StatusWidgetWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;

public class StatusWidgetBean implements IStatusWidgetBean {
   private AdminEventManager adminEventManager =  AdminEventManager.getInstance();
   /**
    * Captured once when the bean is created and used by every directory and manager call in
    * getStatus.
    */
   private VDIContext vdiContext = Util.getVDIContext();
   /**
    * Kept on the instance, so its day window is set anew on each getStatus call.
    */
   private AdminEventFilter eventFilter = new AdminEventFilter();
   private static final Logger logger = Logger.getLogger(StatusWidgetBean.class);
   /**
    * Maps a notification setting name to the number of days of events counted, for example
    * "TWO_DAYS" to 2.
    */
   private static final Map DAYS_BY_NAME;

   static {
      DAYS_BY_NAME = new HashMap();
      DAYS_BY_NAME.put("ONE_DAY", 1);
      DAYS_BY_NAME.put("TWO_DAYS", 2);
      DAYS_BY_NAME.put("THREE_DAYS", 3);
   }
   
   /**
    * Lombok's SneakyThrows lets checked exceptions from the manager calls escape this method
    * without a throws clause.
    */
   @Override
   @SneakyThrows
   public StatusWidgetWrapper getStatus(){
      StatusWidgetWrapper widgetWrapper = new StatusWidgetWrapper();

      // Get filter days for events
      AdminEventMonitorConfiguration eventMonitorConfguration = AdamEventMonitorManager.getInstance().getEventMonitorConfguration(vdiContext);
      String notificationName = eventMonitorConfguration.getNotification().name();
      if (notificationName != null) {
         // A name missing from the map gives a null lookup value rather than a day count.
         eventFilter.setFilterDays((Integer) DAYS_BY_NAME.get(notificationName));
      }

      //Get event counts based on severity
      Map eventSeverityCount = adminEventManager.getSeverityCounts(vdiContext,eventFilter);
      // A severity absent from the map leaves that count at the wrapper's default.
      if (eventSeverityCount != null) {
         if ( eventSeverityCount.get(EventSeverity.ERROR) != null) {
            widgetWrapper.setErrorCount((Integer)eventSeverityCount.get(EventSeverity.ERROR));
         }
         if ( eventSeverityCount.get(EventSeverity.WARNING) != null) {
            widgetWrapper.setWarningCount((Integer)eventSeverityCount.get(EventSeverity.WARNING));
         }
      }

      //Get count of remote sessions
      List remoteSessionsList = SessionManager.getInstance().getAllSessions(vdiContext);
      if(remoteSessionsList != null){
         widgetWrapper.setRemoteSessionsCount(remoteSessionsList.size());
      }

      DesktopManager desktopManager = DesktopManager.getInstance();
      // A null second argument is passed to both lookups; the resulting maps are reused at the
      // problem desktop query below.
      Map vmDnsToPools = desktopManager.getVmDnsToPools(vdiContext, null);
      Map poolDnsToDesktops = desktopManager.getPoolDnsToDesktops(vdiContext, null);

      // Get service status counts
      int servicesUpCount = 0;
      int servicesRedCount= 0;
      int servicesYellowCount = 0;
      int servicesGrayCount =0;

      // getting farm health info from VLSI
      try {
          final Connection con = ConnectionUtil.getConnection();
          // The query is opened in try-with-resources so it is closed even when iteration throws.
          try (Query<FarmHealthInfo> com_vmware_vdi_vlsi_binding_vdi_health_FarmHealthInfo_query = new Query<FarmHealthInfo>(con, FarmHealthInfo.class)) {
              Iterator<FarmHealthInfo> com_vmware_vdi_vlsi_binding_vdi_health_FarmHealthInfo_queryIterator = com_vmware_vdi_vlsi_binding_vdi_health_FarmHealthInfo_query.iterator();
              while (com_vmware_vdi_vlsi_binding_vdi_health_FarmHealthInfo_queryIterator.hasNext()) {
                  final FarmHealthInfo entry = com_vmware_vdi_vlsi_binding_vdi_health_FarmHealthInfo_queryIterator.next();
                  // Entries with no health value are skipped; a health string other than the four
                  // handled here is counted nowhere.
                  if (entry.getHealth() == null) {
                      continue;
                  }
                  switch (entry.getHealth()) {
                          case "ERROR": servicesRedCount++;
                              break;
                          case "OK": servicesUpCount++;
                              break;
                          case "WARNING": servicesYellowCount++;
                              break;
                          case "DISABLED": servicesGrayCount++;
                  } 
              }
          }
      } catch (Exception e) {
          logger.error(Util.getNonLocalizedString("FetchFarmHealthInfoFailed"),e);  
      }
      CertificateSSOConnectorHealthInfo[] certSsoHealthData = DashboardSummaryBeanHelper.getCertSSOHealthdata();
      if (certSsoHealthData != null && certSsoHealthData.length > 0) {
         for (CertificateSSOConnectorHealthInfo certdata : certSsoHealthData) {
            // Disabled connectors are not counted at all; enabled ones with a state outside OK,
            // WARN and ERROR count as gray.
            if (certdata.isEnabled()) {
               // A failure reading one connector's state is logged and only that connector is left
               // out of the totals.
               try {
                  switch (certdata.getData().getOverallState()) {
                     case "OK":    servicesUpCount++;
                        break;
                     case "WARN":  servicesYellowCount++;
                        break; 
                     case "ERROR": servicesRedCount++;
                        break;
                     case "NONE":
                     case "UNKNOWN":
                     default: servicesGrayCount++;
                        break;
                  }
               } catch (Exception e) {
                  logger.error(Util.getNonLocalizedString("CERTSSO_HEALTH_INFO_FAILED"),e);
               }
            }
         }
      }

      // These set calls must precede the monitor additions below, which read the stored values
      // back and add to them.
      widgetWrapper.setServicesUpCount(servicesUpCount);
      widgetWrapper.setServicesRedCount(servicesRedCount);
      widgetWrapper.setServicesYellowCount(servicesYellowCount);
      widgetWrapper.setServicesGrayCount(servicesGrayCount);

      // The principal map is needed only by the problem desktop query further down.
      Map sids = UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(vdiContext);      
      Map<AdminMonitorStatus, Integer> serviceStatusCounts = AdminMonitorManager.getInstance().getServiceStatusCounts(vdiContext);
      
      if (serviceStatusCounts != null) {
         // Example: a local up count of 3 plus a GREEN monitor count of 2 stores 5; a missing
         // status leaves its total unchanged.
         if (serviceStatusCounts.get(AdminMonitorStatus.GREEN) != null) {
            // Green, gray, yellow and red monitor counts are added to the totals set above.
            widgetWrapper.setServicesUpCount(widgetWrapper.getServicesUpCount() 
            + serviceStatusCounts.get(AdminMonitorStatus.GREEN).intValue());            
         }
         if (serviceStatusCounts.get(AdminMonitorStatus.GRAY) != null) {
            widgetWrapper.setServicesGrayCount(widgetWrapper.getServicesGrayCount()
                  + serviceStatusCounts.get(AdminMonitorStatus.GRAY).intValue());
         }
         if (serviceStatusCounts.get(AdminMonitorStatus.YELLOW) != null) {
            widgetWrapper.setServicesYellowCount(widgetWrapper.getServicesYellowCount()
                  + serviceStatusCounts.get(AdminMonitorStatus.YELLOW).intValue());
         }
         if (serviceStatusCounts.get(AdminMonitorStatus.RED) != null) {
            widgetWrapper.setServicesRedCount(widgetWrapper.getServicesRedCount()
                  + serviceStatusCounts.get(AdminMonitorStatus.RED).intValue());
         }
      }

      List problemDesktopsList = desktopManager.getVmInfoWithProblem(vdiContext, vmDnsToPools, poolDnsToDesktops, sids);    
      if(problemDesktopsList != null){
         widgetWrapper.setProblemDesktops(problemDesktopsList.size());
      }

      List unmanagedPCoIPServersWithProb = desktopManager.getUnmanagedTSesWithProblem(vdiContext);
      List vmChainedPCoIPServersWithProb = desktopManager.getVMTSesWithProblem(vdiContext);

      // Problem hosts are the sum of the unmanaged server list and the VM-based server list, each
      // counted as returned.
      widgetWrapper.setProblemHosts(unmanagedPCoIPServersWithProb.size() + vmChainedPCoIPServersWithProb.size());

      return widgetWrapper;
   }
}
