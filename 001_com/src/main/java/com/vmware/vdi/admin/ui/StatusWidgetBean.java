/*
 * Builds the dashboard status summary that getStatus returns: event severity counts over a
 * notification window, the remote session count, service health counts by colour, and counts of
 * problem desktops and hosts. The colour counts are summed from three sources in turn: farm health
 * read through a Query on the VLSI connection, certificate SSO connector health, and per-host
 * service status counts from AdminMonitorManager. The constructor fetches the manager singleton
 * and VDI context once per bean. The event filter is a field that getStatus updates on each call
 * before the severity counts are read.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamEventMonitorManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminEventMonitorConfiguration;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager.Factory;
import com.vmware.vdi.admin.be.events.AdminEventFilter;
import com.vmware.vdi.admin.be.events.AdminEventManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorStatus;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.StatusWidgetWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

public class StatusWidgetBean implements IStatusWidgetBean {
   private AdminEventManager eventManager;
   private VDIContext vdiContext;
   /**
    * Reused across calls; getStatus sets its filter days from the current event monitor
    * configuration before each severity count, so the counted window follows that configuration.
    */
   private AdminEventFilter eventFilter;
   private static final Logger logger;
   /**
    * Maps notification setting names to the number of days of events to count; a name outside
    * these three keys yields null from get.
    */
   private static final Map<String, Integer> filterDaysByNotification;
   
   static {
      logger = Logger.getLogger(StatusWidgetBean.class);
      (filterDaysByNotification = new HashMap<>()).put("ONE_DAY", 1);
      StatusWidgetBean.filterDaysByNotification.put("TWO_DAYS", 2);
      StatusWidgetBean.filterDaysByNotification.put("THREE_DAYS", 3);
   }
   
   public StatusWidgetBean() {
      this.eventManager = AdminEventManager.getInstance();
      this.vdiContext = Util.getVDIContext();
      this.eventFilter = new AdminEventFilter();
   }
   
   @Override
   @SneakyThrows
   public StatusWidgetWrapper getStatus() {
      final StatusWidgetWrapper statusWidget = new StatusWidgetWrapper();
      final AdminEventMonitorConfiguration eventConfig = AdamEventMonitorManager.getInstance().getEventMonitorConfguration(this.vdiContext);
      // The configured notification name picks the event window; for example TWO_DAYS sets the
      // filter to 2 days before the severity counts are fetched.
      final String notificationDays = eventConfig.getNotification().name();
      if (notificationDays != null) {
         this.eventFilter.setFilterDays(StatusWidgetBean.filterDaysByNotification.get(notificationDays));
      }
      // Severity counts are keyed by EventSeverity. Only ERROR and WARNING are copied, and a
      // missing key leaves that widget count at its initial value.
      final Map eventInfo = this.eventManager.getSeverityCounts(this.vdiContext, this.eventFilter);
      if (eventInfo != null) {
         if (eventInfo.get(EventSeverity.ERROR) != null) {
            statusWidget.setErrorCount((Integer)eventInfo.get(EventSeverity.ERROR));
         }
         if (eventInfo.get(EventSeverity.WARNING) != null) {
            statusWidget.setWarningCount((Integer)eventInfo.get(EventSeverity.WARNING));
         }
      }
      final List sessionInfo = SessionManager.getInstance().getAllSessions(this.vdiContext);
      if (sessionInfo != null) {
         statusWidget.setRemoteSessionsCount(sessionInfo.size());
      }
      final DesktopManager dm = DesktopManager.getInstance();
      // Both maps are loaded here but only used later, when getVmInfoWithProblem combines them
      // with the SID map to find problem desktops.
      final Map vmInfo = dm.getVmDnsToPools(this.vdiContext, null);
      final Map hmInfo = dm.getPoolDnsToDesktops(this.vdiContext, null);
      // These local counters collect farm and certificate SSO connector results; the host service
      // totals are added to the widget afterwards.
      int services_up_count = 0;
      int services_red_count = 0;
      int services_yellow_count = 0;
      int services_gray_count = 0;
      // A failure here is logged and the counts reached so far are kept. A farm with no health
      // value is skipped and the loop continues with the remaining farms.
      try {
         final Connection conn = ConnectionUtil.getConnection();
         // The try-with-resources closes the query even when iteration throws, before the outer
         // catch logs the error.
         try (final Query<FarmHealthInfo> query = (Query<FarmHealthInfo>)new Query(conn, (Class)FarmHealthInfo.class)) {
            final Iterator<FarmHealthInfo> it = (Iterator<FarmHealthInfo>)query.iterator();
            while (it.hasNext()) {
               final FarmHealthInfo farmInfo = it.next();
               final String health = farmInfo.getHealth();
               if (health == null) {
                  continue;
               }
               // Health strings other than these four match no case and add to no count.
               switch (health) {
                  case "OK": {
                     ++services_up_count;
                     break;
                  }
                  case "WARNING": {
                     ++services_yellow_count;
                     break;
                  }
                  case "ERROR": {
                     ++services_red_count;
                     break;
                  }
                  case "DISABLED": {
                     ++services_gray_count;
                     break;
                  }
               }
            }
         }
      }
      catch (final Exception e) {
         StatusWidgetBean.logger.error(Util.getNonLocalizedString("FetchFarmHealthInfoFailed"), (Throwable)e);
      }
      final CertificateSSOConnectorHealthInfo[] data = DashboardSummaryBeanHelper.getCertSSOHealthdata();
      if (data != null && data.length > 0) {
         for (final CertificateSSOConnectorHealthInfo ds : data) {
            // Only enabled connectors are counted. Connector state uses WARN rather than WARNING,
            // and any other non-null state counts as gray. A null state makes the switch throw,
            // which the catch below logs, and the loop moves on to the next connector.
            if (ds.isEnabled()) {
               try {
                  final String state = ds.getData().getOverallState();
                  switch (state) {
                     case "OK": {
                        ++services_up_count;
                        break;
                     }
                     case "WARN": {
                        ++services_yellow_count;
                        break;
                     }
                     case "ERROR": {
                        ++services_red_count;
                        break;
                     }
                     default: {
                        ++services_gray_count;
                        break;
                     }
                  }
               }
               catch (final Exception e2) {
                  StatusWidgetBean.logger.error(Util.getNonLocalizedString("CERTSSO_HEALTH_INFO_FAILED"), (Throwable)e2);
               }
            }
         }
      }
      // The widget now holds the farm and connector totals; the host service counts below add to
      // these values rather than replacing them. Example: 2 farms OK plus a GREEN host count of 3
      // gives an up count of 5.
      statusWidget.setServicesUpCount(services_up_count);
      statusWidget.setServicesRedCount(services_red_count);
      statusWidget.setServicesYellowCount(services_yellow_count);
      statusWidget.setServicesGrayCount(services_gray_count);
      final Map sidMap = Factory.getInstance().getAllSidToSecurityPrincipalLimited(this.vdiContext);
      final Map hostServices = AdminMonitorManager.getInstance().getServiceStatusCounts(this.vdiContext);
      if (hostServices != null) {
         if (hostServices.get(AdminMonitorStatus.GREEN) != null) {
            statusWidget.setServicesUpCount(statusWidget.getServicesUpCount() + (Integer)hostServices.get(AdminMonitorStatus.GREEN));
         }
         if (hostServices.get(AdminMonitorStatus.GRAY) != null) {
            statusWidget.setServicesGrayCount(statusWidget.getServicesGrayCount() + (Integer)hostServices.get(AdminMonitorStatus.GRAY));
         }
         if (hostServices.get(AdminMonitorStatus.YELLOW) != null) {
            statusWidget.setServicesYellowCount(statusWidget.getServicesYellowCount() + (Integer)hostServices.get(AdminMonitorStatus.YELLOW));
         }
         if (hostServices.get(AdminMonitorStatus.RED) != null) {
            statusWidget.setServicesRedCount(statusWidget.getServicesRedCount() + (Integer)hostServices.get(AdminMonitorStatus.RED));
         }
      }
      // The problem desktop count is the size of the list built from the VM and pool maps and the
      // SID map loaded earlier.
      final List vmInfoWithProblem = dm.getVmInfoWithProblem(this.vdiContext, vmInfo, hmInfo, sidMap);
      if (vmInfoWithProblem != null) {
         statusWidget.setProblemDesktops(vmInfoWithProblem.size());
      }
      final List listHost1 = dm.getUnmanagedTSesWithProblem(this.vdiContext);
      final List listHost2 = dm.getVMTSesWithProblem(this.vdiContext);
      // The problem host count adds the sizes of the two lists; for example 1 and 2 give 3.
      statusWidget.setProblemHosts(listHost1.size() + listHost2.size());
      return statusWidget;
   }
}
