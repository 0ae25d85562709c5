/*
 * Supplies SSO admin services for component-manager servers and caches them per user session,
 * keyed by server id. getAdminService first checks the session's map without a lock. On a miss it
 * goes to a synchronized path that checks again, creates the session map if none exists, and finds
 * the server's identity-admin endpoint through a component-manager search. It then builds server
 * info with the injected SSO service's key store, obtains the admin service with the current SSO
 * token, and stores it. When the session ends, the map is removed from the session and each cached
 * admin service is logged out. Both setters must be called before lookups are made.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vise.data.query.type;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.UserSpecificCmFactory;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vise.vim.security.sso.SsoServiceProvider;
import com.vmware.vise.vim.security.sso.SsoUtil;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.CmUtil;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CmSsoServiceProviderImpl implements SsoServiceProvider, UserSessionListener {

   private static final Log _logger = LogFactory.getLog(CmSsoServiceProviderImpl.class);
   /**
    * Session attribute key under which the map from server id to admin service is kept.
    */
   private static final String CM_SSO_SERVICE_CACHE_KEY = "cmSsoServiceCache";

   private UserSpecificCmFactory _cmFactory = null;
   private SsoService _ssoService = null;

   public CmSsoServiceProviderImpl(){
      _logger.info("instantiated");
   }

   public void setUserSpecificCmFactory(UserSpecificCmFactory cmFactory){
      _cmFactory = cmFactory;
   }

   public void setSsoService(SsoService ssoService){
      _ssoService = ssoService;
   }

   @SuppressWarnings("unchecked")
   @Override
   public void sessionEnded(HttpSessionEvent se) throws Exception {
      Map<String, SsoAdminService> sInfoCache =
            (Map<String, SsoAdminService>) SessionUtil.removeData(
                  CM_SSO_SERVICE_CACHE_KEY, se.getSession());

      if (sInfoCache == null || sInfoCache.isEmpty()) {
         return;
      }

      // Synchronize here just in case some other thread_is still using this cache
      synchronized (this) {
         for (String serverName : sInfoCache.keySet()) {
            SsoAdminService adminService = sInfoCache.get(serverName);

            try {
               // A failed logout is logged and skipped, so one bad service does not stop the
               // others from being logged out.
               adminService.logout();
            } catch (Exception e) {
               _logger.error("Failed to log out of service " + adminService, e);
            }
         }
      }

      // Emptied after logout so the removed map no longer references any service.
      sInfoCache.clear();
   }

   @Override
   public void sessionStarted(HttpSessionEvent arg0, Locale arg1) throws Exception {
   }

   @Override
   @type("cm:Server")
   public SsoAdminService getAdminService(URI server) throws Exception {
      String serverId = CmReferenceUtil.getServerId(server);

      // Check for cached SSO service info first
      @SuppressWarnings("unchecked")
      Map<String, SsoAdminService> sInfoCache =
            (Map<String, SsoAdminService>) SessionUtil.getData(CM_SSO_SERVICE_CACHE_KEY);

      // Lock-free fast path; the map is created as a synchronized map, so a single get here is
      // consistent.
      if (sInfoCache != null) {
         SsoAdminService serviceInfo = sInfoCache.get(serverId);

         if (serviceInfo != null) {
            return serviceInfo;
         }
      }

      // On a miss the locked path repeats the lookup before creating anything.
      return getAdminServiceSynchronized(server);
   }

   /**
    * Synchronized on the provider itself, so cache misses from all sessions are handled one at a
    * time.
    */
   private synchronized SsoAdminService getAdminServiceSynchronized(URI server)
         throws Exception {
      String serverId = CmReferenceUtil.getServerId(server);

      // Check the map of cached service infos for our server

      @SuppressWarnings("unchecked")
      Map<String, SsoAdminService> sInfoCache =
            (Map<String, SsoAdminService>) SessionUtil.getData(CM_SSO_SERVICE_CACHE_KEY);

      // Checked again because another thread may have stored this server's service while this one
      // waited for the lock.
      if (sInfoCache != null) {
         SsoAdminService serviceInfo = sInfoCache.get(serverId);

         if (serviceInfo != null) {
            return serviceInfo;
         }
      }

      // Either the map or service info are missing, so create them
      if (sInfoCache == null) {
         sInfoCache = Collections.synchronizedMap(new HashMap<String, SsoAdminService>());

         @SuppressWarnings("unchecked")
         Map<String, SsoAdminService> oldCache =
               (Map<String, SsoAdminService>) SessionUtil
                     .setDataIfAbsent(CM_SSO_SERVICE_CACHE_KEY, sInfoCache);

         // A non-null return is taken as a map already stored in the session, and that map is
         // used, so concurrent creators end up sharing one map.
         if (oldCache != null) {
            sInfoCache = oldCache;
         }
      }

      ServiceInfo info = findSsoServiceInfo(server);
      // When no identity service matches the server's host, the lookup fails with a localized
      // fault naming the server.
      if (info == null) {
         throw CmUtil.getFault("error.ssoServiceInfoNotFound", server.toString());
      }
      SsoServerInfo ssoServerInfo = createServerInfo(info);

      SsoAdminService adminService =
            SsoUtil.getAdminService(ssoServerInfo, _ssoService, AuthSessionUtil.getSsoToken());

      sInfoCache.put(serverId, adminService);

      return adminService;

   }

   private ServiceInfo findSsoServiceInfo(URI server) throws ComponentManagerFault {
      // Find SSO Service on the host
      SearchCriteria criteria = new SearchCriteriaImpl();

      ServiceEndPointType endPointType = new ServiceEndPointTypeImpl();
      // The same type id is used in createServerInfo to pick the admin endpoint out of the matched
      // service.
      endPointType.setTypeId("com.vmware.cis.cs.identity.admin");
      criteria.setEndPointType(endPointType);

      ServiceInfo[] ssoServices = _cmFactory.getComponentManagerService().search(criteria);

      String hostname = CmReferenceUtil.getServerId(server);
      // A server reference with no id yields null, which getAdminServiceSynchronized turns into a
      // fault.
      if (hostname == null) {
         return null;
      }

      // Check each SSO service for hostname match
      for (ServiceInfo ssoInfo : ArrayUtil.toSafe(ssoServices, ServiceInfo.class)) {
         String ssoHostname = CmUtil.getServerHostname(ssoInfo);
         if (hostname.equals(ssoHostname)) {
            return ssoInfo;
         }
      }

      return null;
   }

   private SsoServerInfo createServerInfo(ServiceInfo ssoService) throws Exception {
      ServiceEndPoint[] endPoints = ssoService.getServiceEndPoints();
      for (ServiceEndPoint endPoint : endPoints) {
         if (endPoint.getEndPointType().getTypeId()
               .equals("com.vmware.cis.cs.identity.admin")) {
            SsoServerInfo.Builder sb = new SsoServerInfo.Builder();
            sb.adminAppUrl = endPoint.getUrl().toString();
            // The key store comes from the injected SSO service, not from the matched endpoint.
            sb.keyStore = _ssoService.getServerInfo().getKeyStore();
            return sb.getInstance();
         }
      }
      // Reached when the service lists no identity-admin endpoint.
      return null;
   }
}
