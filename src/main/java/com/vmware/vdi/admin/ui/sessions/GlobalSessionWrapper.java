/*
 * Turns a global session summary view into a UI session row, adding pod, brokering pod, site,
 * machine and entitlement names to the base session wrapper. The five extra string fields start
 * empty and change only through their setters. populate reads the view's session data, global
 * names, base names and reference data, then copies them across. State, protocol and durations are
 * localized through SessionService, and desktop and application sessions get different labels and
 * groups.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionGlobalNamesData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionGlobalReferenceData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionNamesData;

import org.apache.log4j.Logger;

public class GlobalSessionWrapper extends SessionWrapper {
   private static final Logger LOG
   = Logger.getLogger(GlobalSessionWrapper.class);
   
   /**
    * Empty defaults keep the getters from returning null before populate runs, but a setter given
    * null will store it.
    */
   private String podName = "";
   private String brokeringPodName = "";
   private String siteName = "";
   private String desktopName = "";
   private String entitlement = "";

   public String getPodName() {
      return podName;
   }

   public void setPodName(String podName) {
      this.podName = podName;
   }

   public String getBrokeringPodName() {
      return brokeringPodName;
   }

   public void setBrokeringPodName(String brokeringPodName) {
      this.brokeringPodName = brokeringPodName;
   }

   public String getSiteName() {
      return siteName;
   }

   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   public String getDesktopName() {
      return desktopName;
   }

   public void setDesktopName(String desktopName) {
      this.desktopName = desktopName;
   }

   public String getEntitlement() {
      return entitlement;
   }

   public void setEntitlement(String entitlement) {
      this.entitlement = entitlement;
   }

   /**
    * The view and its session data, names data, base names and reference data are all dereferenced
    * without checks, so none of them may be null.
    */
   public void populate(Session.SessionGlobalSummaryView sessionInfo){
      SessionData data = sessionInfo.getSessionData();
      SessionGlobalNamesData namesData = sessionInfo.getNamesData();
      SessionNamesData name = namesData.getBaseNames();
      SessionGlobalReferenceData entityIds = sessionInfo.getReferenceData();
      this.setSessionId(sessionInfo.getId());
      this.setSessionType(data.getSessionType());
      this.setConnectionState(SessionService.getLocalizedSessionState(data.getSessionState()));
      // A desktop session can run on an unmanaged desktop,
      // a VC managed desktop or an RDS managed desktop
      switch (data.getSessionType()) {
         case "DESKTOP":
            this.setSessionDisplayType(Util.getString("DesktopLabel"));
            // Unmanaged and RDS sources both count as VC-unmanaged here.
            this.setVcUnmanagedDesktopSession("UNMANAGED".equals(name.desktopSource)|| "RDS".equals(name.desktopSource));
            this.setInstantPool("INSTANT_CLONE_ENGINE".equals(name.desktopSource));
            this.setSessionGroup(name.getDesktopName());
            LOG.trace("Pool(Desktop) name: " + name.getDesktopName());
            break;
         case "APPLICATION":
            // Application sessions clear both flags explicitly so a reused wrapper does not keep
            // them from an earlier desktop session.
            this.setVcUnmanagedDesktopSession(false);
            this.setInstantPool(false);
            this.setSessionDisplayType(Util.getString("UserApps"));
            this.setSessionGroup(name.getFarmName());
            LOG.trace("Farm name: " + name.getFarmName());
            break;
         default:
            break;
      }
      this.setSessionType(data.getSessionType());
      this.setEntitlement(namesData.getEntitlementName());
      LOG.trace("Entitlement name: " + namesData.getEntitlementName());
      // A missing last-session duration is shown as a duration of 0 ms.
      this.setLastSessionDuration(SessionService.getLocalizedDuration(data.lastSessionDurationMS != null ? data.lastSessionDurationMS.longValue() : 0L));
      this.setDuration(SessionService.calulateDuration(data.getStartTime()));
      this.setClientID(name.getClientLocationID());
      this.setProtocol(SessionService.getLocalizedSessionProtocol(data.getSessionProtocol()));
      this.setUserName(name.getUserName());
      LOG.trace("User name: " + name.getUserName());
      this.setDns(name.getMachineOrRDSServerDNS());
      this.setSecurityGateway(name.getSecurityGatewayDNS());
      this.setStartTime(data.getStartTime());
      this.setObjectSid(SessionService.entityIdToLegacyId(entityIds.getUser()));
      this.setDisplayName(name.getUserName());
      this.setPodName(namesData.podName);
      this.setBrokeringPodName(namesData.getBrokeringPodName());
      this.setSiteName(namesData.getSiteName());
      // desktopName holds the machine or RDS server name, while the pool name goes into the
      // session group set above.
      this.setDesktopName(name.getMachineOrRDSServerName());
      LOG.trace("session id: " + this.getSessionId().getId());
      LOG.trace("session type: " + this.getSessionType());
   }
}
