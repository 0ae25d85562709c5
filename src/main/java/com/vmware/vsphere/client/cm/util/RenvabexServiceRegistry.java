package com.vmware.vsphere.client.cm.util;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cloudvm.CloudVmService;
import com.vmware.vise.vim.cloudvm.CloudVmServiceManager;
import com.vmware.vise.vim.cm.UserSpecificCmFactory;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.vapi.VapiConnectionManager;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.renvabex.VapiBackedCloudVmService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides renvabex services per server, caching the renvabex endpoint URLs
 * in the user session.
 */
public class RenvabexServiceRegistry implements UserSessionListener {
   private static final String RENVABEX_SERVICE_URL_FORMAT = "https://%s/renvabex/RPC2";

   /**
    * Session attribute holding this user's host-to-URL map. It is removed in sessionEnded and
    * rebuilt only when found empty.
    */
   private static final String RENVABEX_ENDPOINT_URL_CACHE_KEY = "renvabexEndpointUrlCache";

   private static final String RENVABEX_CM_PRODUCT_ID = "com.vmware.renvabex";
   private static final String RENVABEX_CM_TYPE_ID = "renvabex";
   private static final String RENVABEX_CM_ENDPOINT_TYPE_ID = "com.vmware.renvabex";

   private static final Log _logger = LogFactory
         .getLog(RenvabexServiceRegistry.class);

   private final UserSpecificCmFactory _cmFactory;
   private final SsoServiceManager _ssoServiceManager;
   private final CloudVmServiceManager _cvsManager;
   private final VapiConnectionManagerRegistry<String> _renvabexVapiConnectionRegistry;
   private final FeatureStateService _featureStateService;


   public RenvabexServiceRegistry(
         UserSpecificCmFactory cmFactory,
         SsoServiceManager ssoServiceManager,
         VapiConnectionManagerRegistry<String> renvabexVapiConnectionRegistry,
         CloudVmServiceManager cvsManager,
         FeatureStateService featureStateService) {
      _cmFactory = cmFactory;
      _ssoServiceManager = ssoServiceManager;
      _renvabexVapiConnectionRegistry = renvabexVapiConnectionRegistry;
      _cvsManager = cvsManager;
      _featureStateService = featureStateService;
   }

   @Override
   public void sessionStarted(HttpSessionEvent arg0, Locale arg1)
         throws Exception {
      // no-op
   }

   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      // At ended, remove and clear up.
      Map<String, URL> renvabexUrlCache = (Map<String, URL>) SessionUtil
            .removeData(RENVABEX_ENDPOINT_URL_CACHE_KEY, event.getSession());

      // Clearing after removal also empties the map for any thread still holding a reference to
      // it.
      if (!MapUtils.isEmpty(renvabexUrlCache)) {
         renvabexUrlCache.clear();
      }
   }

   /**
    * @param serverName
    *           - the server on which the renvabex service is
    * @return - the renvabex service running on the requested server, with the
    *         current user's credentials
    */
   public CloudVmService getCloudVmService(String serverName) {
      Validate.notNull(serverName, "Attempting to get renvabex for a null server");

      // With ApplianceMonitoring on, a registered vAPI connection for the server takes precedence.
      // Without one, the URL-based service is used as for the feature being off.
      if (_featureStateService.isEnabled(Feature.ApplianceMonitoring)) {
         VapiConnectionManager connectionManager =
               _renvabexVapiConnectionRegistry.getConnectionManager(serverName);
         if (connectionManager != null) {
            return new VapiBackedCloudVmService(connectionManager);
         }
      }

      // Null when the server has no cached URL, so callers must handle a null service.
      URL renvaBexServiceURL = getRelatedRenvabexServiceUrl(serverName);
      return renvaBexServiceURL == null ? null : _cvsManager
            .getService(renvaBexServiceURL);
   }

   private URL getRelatedRenvabexServiceUrl(String serverName) {
      // The assert runs only with -ea. An empty name passes the public Validate check and is
      // simply looked up.
      assert (!StringUtil.isNullOrEmpty(serverName));

      Map<String, URL> renvabexUrlCache = (Map<String, URL>) SessionUtil
            .getData(RENVABEX_ENDPOINT_URL_CACHE_KEY);

      // Lowercase for case insensitive matching.
      String normalizedServerName = serverName.toLowerCase();

      // containsKey rather than a null check, because servers without an renvabex endpoint are
      // stored with a null value and must not trigger a reload. A name missing from a non-empty
      // cache also ends up null, since the synchronized path reloads only an empty cache.
      if (!MapUtils.isEmpty(renvabexUrlCache)
            && renvabexUrlCache.containsKey(normalizedServerName)) {
         return renvabexUrlCache.get(normalizedServerName);
      }

      // If not loaded yet, do a sync block.
      return getRelatedRenvabexServiceUrlSynchronized(normalizedServerName);
   }

   /**
    * Synchronized on this registry, so only one rebuild runs at a time. The session map is re-read
    * under the lock, so a thread that waited uses the map stored by the first thread instead of
    * querying CM again.
    */
   private synchronized URL getRelatedRenvabexServiceUrlSynchronized(
         String normalizedServerName) {
      // With synch, check again.
      Map<String, URL> renvabexUrlCache = (Map<String, URL>) SessionUtil
            .getData(RENVABEX_ENDPOINT_URL_CACHE_KEY);

      if (MapUtils.isEmpty(renvabexUrlCache)) {
         // We need to re-load all renvabex urls.
         renvabexUrlCache = retrieveRenvabexEndpointUrls();
         SessionUtil.setData(RENVABEX_ENDPOINT_URL_CACHE_KEY,
               renvabexUrlCache);
      }

      // If we are passed with a map (maybe retrieved by another thread in
      // parallel) or we have just reloaded all renvabex urls, return the
      // cached renvabex url.
      return renvabexUrlCache.get(normalizedServerName);
   }

   /**
    * Every SSO-known server is keyed first with null, so servers that have no renvabex
    * registration are still present in the map. If CM fails, the error is logged and an empty map
    * is returned, so the next lookup loads again.
    */
   private Map<String, URL> retrieveRenvabexEndpointUrls() {
      // Prepare the result with every known server mapped to no URL.
      Map<String, URL> cacheMap = new HashMap<String, URL>();
      for (InternalServerInfo connectionInfo : CmUtil
            .getServers(_ssoServiceManager)) {
         // Lowercase on key for case insensitive search.
         cacheMap.put(connectionInfo.getHostname().toLowerCase(), null);
      }

      SearchCriteria criteria = new SearchCriteriaImpl();
      ServiceType serviceType = new ServiceTypeImpl();
      serviceType.setProductId(RENVABEX_CM_PRODUCT_ID);
      serviceType.setTypeId(RENVABEX_CM_TYPE_ID);
      ServiceEndPointType endpointType = new ServiceEndPointTypeImpl();
      endpointType.setEndPointProtocol("http");
      endpointType.setTypeId(RENVABEX_CM_ENDPOINT_TYPE_ID);
      criteria.setServiceType(serviceType);
      criteria.setEndPointType(endpointType);

      try {
         ServiceInfo[] allRenvaBexServiceInfos = _cmFactory
               .getComponentManagerService().search(criteria);

         if (allRenvaBexServiceInfos != null) {
            for (ServiceInfo serviceInfo : allRenvaBexServiceInfos) {
               // Only the first endpoint of each service is used.
               URI renvaBexUri = serviceInfo.getServiceEndPoints()[0].getUrl();
               // Need lowercase for case insensitive compare later.
               String hostname = renvaBexUri.getHost().toLowerCase()
                     .replaceAll("[\\]\\[]", "");
               try {
                  URL renvaBexUrl = renvaBexUri.toURL();
                  cacheMap.put(hostname, renvaBexUrl);
               } catch (MalformedURLException e) {
                  _logger.error("Invalid applmgmgt endpoint URI retrieved for host"
                        + hostname, e);
                  // Fall back to a URL built from the host name.
                  cacheMap.put(hostname, buildRenvabexUrl(hostname));
               }
            }
         }
      } catch (ComponentManagerFault exp) {
         _logger.error("Failed to retrieve renvabex instanceds from CM", exp);
         cacheMap.clear();
      }

      return cacheMap;
   }

   /**
    * Build a URL for an renvabex host name, or null if it is not valid.
    */
   private URL buildRenvabexUrl(String renvabexHostName) {
      try {
         return new URL(String.format(RENVABEX_SERVICE_URL_FORMAT,
               renvabexHostName));
      } catch (MalformedURLException e) {
         _logger.error("Failed to build URL for server "
               + renvabexHostName, e);
         return null;
      }
   }
}
