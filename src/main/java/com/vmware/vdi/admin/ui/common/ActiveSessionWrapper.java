/*
 * Exposes a session, and the desktop and desktop pool it belongs to, as display values for the
 * admin UI. Its getters derive localized strings, short keys and resolved addresses from the
 * wrapped objects. Every setter is empty, so binding a value back has no effect on the wrapped
 * session. The session must be non-null, while getDesktopPoolDN, getSource and isVcOrSviPool also
 * cope with a null desktop or pool.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.admin.ui.SecuritySettingsBean;
import com.vmware.vdi.logger.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

public class ActiveSessionWrapper {

   private Session session = null;
   private Desktop desktop = null;
   private DesktopPool desktopPool = null;
   private static Logger logger = Logger.getLogger(SecuritySettingsBean.class);

   public ActiveSessionWrapper(Session session, Desktop desktop, DesktopPool desktopPool) {
      this.session = session;
      this.desktop = desktop;
      this.desktopPool = desktopPool;
   }

   public String getConnectionState() {
      String str = "";
      // Only DISCONNECTED and CONNECTED map to localized labels. Any other state yields an empty
      // string.
      switch (session.getConnectionState()) {
      case DISCONNECTED:
         str = Util.getString("Disconnected");
         break;
      case CONNECTED:
         str = Util.getString("Connected");
         break;
      }
      return str;
   }

   /**
    * Empty setter: the value comes only from the wrapped session.
    */
   public void setConnectionState(String connectionState) {
   }

   public String getDesktopPoolDN() {
      String str = "";
      // When a desktop is present, its id is used in place of the pool DN the session records.
      if (null == desktop) {
         str = session.getDesktopPoolDN();
      }
      else {
         str = desktop.getId();
      }
      // A value that Util.isEmpty reports as empty is returned as "" so the caller gets a string
      // either way.
      if (!Util.isEmpty(str)) {
         return str;
      }
      else {
         return "";
      }
   }

   public void setDesktopPoolDN(String desktopPoolDN) {
   }

   public String getDuration() {
      // The raw duration from the session is turned into localized text by
      // Util.getLocalizedDuration.
      return Util.getLocalizedDuration(session.getDuration());
   }

   public void setDuration(String duration) {
   }

   public List getGroupSidsList() {
      return session.getGroupSidsList();
   }

   public String getGuestCN() {
      return session.getGuestCN();
   }

   public String getId() {
      return session.getId();
   }

   public void setId(String id) {
   }

   public String getProtocol() {
      // The session's protocol name is used as the resource key for its localized label.
      return Util.getString(session.getProtocol());
   }

   public void setProtocol(String protocol) {
   }

   public Date getStartTime() {
      return session.getStartTime();
   }

   public void setStartTime(Date startTime) {
   }

   public String getLastSessionDuration() {
      return Util.getLocalizedDuration(session.getLastSessionDuration());
   }

   public void setLastSessionDuration(String lastSessionDuration) {
   }

   public String getUsername() {
      return session.getUsername();
   }

   public void setUsername(String username) {
   }

   public String getVmDNS() {
      return session.getVmDNS();
   }

   public void setVmDNS(String vmDNS) {
   }

   public String getIpAddress() {
      String ip = null;
      String sVmDNS = session.getVmDNS();
      // A null VM DNS name skips the lookup and returns null.
      if (sVmDNS != null) {
         try {
            // Each call resolves the name again with InetAddress.getByName, which may involve a
            // DNS query. On failure the error is logged and null is returned.
            InetAddress addr = InetAddress.getByName(sVmDNS);
            ip = addr.getHostAddress();
         } catch (UnknownHostException e) {
            logger.error("Unable to get ip address for host "
                  + session.getVmDNS());
         }
      }
      return ip;
   }

   public void setIpAddress(String ipAddress) {
   }

   public String getSource() {
      String str = "";
      if (null != desktopPool) {
         // Maps the pool's desktop source to a short key, for example UNMANAGED gives "pm".
         // TerminalService and TerminalServiceSVI share "wts". A source not listed, or no pool,
         // gives "".
         switch (desktopPool.getDesktopSource()) {
         case VC:
            str = "vc";
            break;
         case SVI:
            str = "svi";
            break;
         case INSTANT:
            str = "instant";
            break;
         case UNMANAGED:
            str = "pm";
            break;
         case TerminalService:
         case TerminalServiceSVI:
            str = "wts";
            break;

         }
      }
      return str;
   }

   public Session getSession() {
      return session;
   }

   public DesktopPool getPool() {
      return desktopPool;
   }

   public String getFolderId() {
      try {
         // The admin folder DN is turned into a folder id. If that conversion throws
         // NamingException, the exception is swallowed and "--" is shown.
         return Util.getFolderIdFromDN(desktopPool.getAdminFolderDN());
      } catch (NamingException e) {
      }
      return "--";
   }

   public void setFolderId(String folderId) {
   }

   public String getConnectionID() {
      return session.getConnectionId();
   }

   public void setConnectionID(String connectionID) {
   }

   public String getSecurityServerName() {
      return session.getSecurityServerName();
   }

   public void setSecurityServerName(String securityServerName) {
   }

   public String getUserSid() {
      return session.getUserSid();
   }

   public void setUserSid(String userSid) {
   }

   public boolean isVcOrSviPool() {
      // Returns false when the pool or its desktop source is null, and asks the pool otherwise.
      if (null != desktopPool && null != desktopPool.getDesktopSource()) {
         return desktopPool.isVcOrSviPool();
      }
      return false;
   }

   public void setVcOrSviPool(boolean isVcOrSviPool) {
   }

   public String getLocationId() {
      return session.getLocationId();
   }

   public void setLocationId(String locationId) {
   }

   public String getObjectSid() {
      // Returns the session's user SID, the same value as getUserSid.
      return session.getUserSid();
   }

   public void setObjectSid(String objectSid) {
   }

   public String getDisplayName() {
      // Returns the session's username, the same value as getUsername.
      return session.getUsername();
   }

   public void setDisplayName(String displayName) {
   }

   public String getSessionType() {
      return session.getSessionType();
   }

   public void setSessionType(String sessionType) {
   }

}
