package com.vmware.opsmgmt.client.srs.impl;

import com.vmware.opsmgmt.client.srs.SrsProperties;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider which holds the information about the 'SrsEntryUrl'
 * and the 'srsVersion' properties of the SrsProperties data object.
 *
 * If the Component Manager Service is NULL or the VC is older than 2014 the
 * SRS URL will be extracted from the VC Extension Manager. Otherwise we
 * lookup the SRS URL via the Component Manager service and fall back to the
 * VC Extension Manager if it is not found there.
 *
 * When we create the SRS URL to be handled by the 1.0 protocol we should append
 * the 'sessionId' and 'serviceUrl' parameters which are used for authentication
 * purposes. The 1.1 protocol does not rely on this attributes and consequently
 * we ignore them.
 *
 * The 'srsVersion' property will be used in order to distinguish between version
 * 1.0 or 1.1.
 */
public class SrsPropertiesProvider implements PropertyProviderBean {

   private static final Log LOGGER = LogFactory
         .getLog(SrsPropertiesProvider.class);

   private static final String SRS_EXTENSION_KEY = "com.vmware.vim.stats.report";

   private static final Object LOCK_FOR_PERFCHARTS_URL_AND_VERSION = new Object();

   private static final String SRS_PARAM_SERVICE_URL = "serviceUrl";

   private static final String SRS_PARAM_SESSION_ID = "sessionId";

   private static final String SRS_PARAM_MOREF = "moref";

   private static final String SRS_PARAM_LOCALE = "locale";

   // caches keyed by VC server guid
   private static final Map<String, String> PERFCHARTS_GUID_URL_MAP = new HashMap<String, String>();

   private static final Map<String, String> PERFCHARTS_GUID_VERSION_MAP = new HashMap<String, String>();

   /**
    * True only when the cached version for this guid is exactly "1.1". A missing entry reads as
    * 1.0, so getSrsEntryUrl then appends the session parameters.
    */
   public static boolean isPerfchartsServiceVersionOneDotOne(
         String vcServerGuid) {
      final String versionOfPerfcharts = PERFCHARTS_GUID_VERSION_MAP
            .get(vcServerGuid);

      if (versionOfPerfcharts == null) {
         // On a miss, re-read under the lock so that a lookup running in getSrsProperties
         // completes first and its cached version is seen.
         synchronized (LOCK_FOR_PERFCHARTS_URL_AND_VERSION) {
            return "1.1".equals(PERFCHARTS_GUID_VERSION_MAP.get(vcServerGuid));
         }
      }

      return "1.1".equals(versionOfPerfcharts);
   }

   private ComponentManagerService _componentManagerService;

   public SrsPropertiesProvider(ComponentManagerService componentManagerService) {
      this._componentManagerService = componentManagerService;
   }

   @type("Datacenter,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Datastore,StoragePod")
   public SrsProperties getSrsProperties(ManagedObjectReference moref) {
      final String vcServerGuid = moref.getServerGuid();
      final VcService vcService = VimSessionUtil.getService(vcServerGuid);
      String perfchartsUrl = PERFCHARTS_GUID_URL_MAP.get(vcServerGuid);

      if (perfchartsUrl == null) {

         // Re-check under the lock so only one thread resolves the URL for a guid; the others wait
         // and then take the cached value.
         synchronized (LOCK_FOR_PERFCHARTS_URL_AND_VERSION) {
            perfchartsUrl = PERFCHARTS_GUID_URL_MAP.get(vcServerGuid);
            if (perfchartsUrl == null) {

               // The Component Manager is used only when one was injected and the VC is 2014 or
               // later; otherwise only the Extension Manager is asked.
               if (_componentManagerService != null
                     && VcServiceUtil.is2014VcOrLater(vcService
                           .getServiceGuid())) {
                  try {
                     // for VC 2014 or later, lookup Perfcharts via the Component Manager
                     perfchartsUrl = lookupPerfchartsServiceUrl(vcService);
                     // This may cache null when no entry endpoint matched; the fallback below then
                     // replaces it.
                     PERFCHARTS_GUID_URL_MAP.put(vcServerGuid, perfchartsUrl);
                     LOGGER.debug("Perfcharts URL extracted from the Component Manager : "
                           + perfchartsUrl);
                  } catch (ComponentManagerFault e1) {
                     // The fault is only logged; perfchartsUrl stays null, so the Extension
                     // Manager fallback runs.
                     LOGGER.error(e1);
                  }
               }
               // if we didn't find perfcharts URL - try VC Extension Manager
               if (perfchartsUrl == null) {
                  // Throws RuntimeException if SRS is not registered or the VC host cannot be
                  // parsed. Nothing is cached then, so the next call tries again.
                  perfchartsUrl = resolveSrsExtensionUrl(vcService);
                  PERFCHARTS_GUID_URL_MAP.put(vcServerGuid, perfchartsUrl);
                  LOGGER.debug("Perfcharts URL extracted from the Extension Manager : "
                        + perfchartsUrl);
               }
            }
         }
      }

      SrsProperties props = new SrsProperties();
      // Must run after the resolution above, because lookupPerfchartsServiceUrl is what fills the
      // version cache.
      props.srsVersion = isPerfchartsServiceVersionOneDotOne(vcServerGuid) ? "1.1"
            : "1.0";
      props.srsEntryUrl = getSrsEntryUrl(perfchartsUrl, moref, vcService);
      props.srsContextUrl = getSrsContextUrl(perfchartsUrl);
      props.srsBaseUrl = getSrsBaseUrl(perfchartsUrl);

      return props;
   }

   /**
    * Lookup the Perfcharts service URL from the ComponentManager in case we are
    * running against 2014 VC or later.
    */
   private String lookupPerfchartsServiceUrl(VcService vcService)
         throws ComponentManagerFault {

      final String vcGuid = vcService.getServiceGuid();
      Folder siteFolder = _componentManagerService.getService(vcGuid)
            .getFolder();
      ServiceTypeImpl perfchartsServiceType = new ServiceTypeImpl(
            "com.vmware.cis", "cs.perfcharts");
      SearchCriteriaImpl criteria = new SearchCriteriaImpl(
            perfchartsServiceType, siteFolder, null, null, null);

      ServiceInfo[] serviceInfoList = _componentManagerService
            .search(criteria);

      // by convention we expect the services array to have only one item
      if (serviceInfoList.length > 0) {
         ServiceInfo perfchartsServiceInfo = serviceInfoList[0];

         // Keep the version in the version cache
         PERFCHARTS_GUID_VERSION_MAP.put(vcGuid,
               perfchartsServiceInfo.getServiceVersion());

         for (ServiceEndPoint ep : perfchartsServiceInfo.getServiceEndPoints()) {
            String typeKey = ep.getEndPointType().getTypeId();
            // Only the endpoint with this type id counts; all other endpoints are ignored.
            if ("com.vmware.perfcharts.entry.url".equals(typeKey)) {
               return ep.getUrl().toString();
            }
         }
      }

      return null;
   }

   private String getSrsEntryUrl(String perfchartsUrl,
         ManagedObjectReference mo, VcService vcService) {
      StringBuilder sb = new StringBuilder();
      sb.append(perfchartsUrl);

      // Assumes perfchartsUrl has no query string yet.
      sb.append("?");

      // The moref is written as "type:value", e.g. "?moref=VirtualMachine:vm-42&locale=en_US".
      sb.append(SRS_PARAM_MOREF).append("=").append(mo.getType()).append(":")
            .append(mo.getValue());
      sb.append("&");

      sb.append(SRS_PARAM_LOCALE).append("=").append(ResourceUtil.getLocale());

      // we need to add the 2 parameters (sessionId and serviceUrl) when we are
      // running with older SRS that will do the login
      final String vcServerGuid = mo.getServerGuid();
      // A 1.0 SRS does its own login and needs the VC session cookie and service URL; 1.1 receives
      // neither.
      if (!isPerfchartsServiceVersionOneDotOne(vcServerGuid)) {
         sb.append("&");
         sb.append(SRS_PARAM_SESSION_ID).append("=")
               .append(vcService.getConnectionInfo().getSessionCookie());

         sb.append("&");
         sb.append(SRS_PARAM_SERVICE_URL).append("=")
               .append(vcService.getServiceUrl());
      }

      return sb.toString();
   }

   private String getSrsContextUrl(String perfchartsUrl) {
      // If there is no '/', lastIndexOf gives -1 and the result is an empty string.
      return perfchartsUrl.substring(0, perfchartsUrl.lastIndexOf('/') + 1);
   }

   private String getSrsBaseUrl(String perfchartsUrl) throws RuntimeException {
      try {
         URL url = new URL(perfchartsUrl);
         URL baseUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(),
               "/");

         return baseUrl.toExternalForm();

      } catch (MalformedURLException e) {
         throw new RuntimeException("SRS extension url is not valid.", e);
      }
   }

   /**
    * Returns SRS external extension URL by resolving the given registered
    * extension "server url". The extension url is registered with a wildcard
    * which has to be replaced by the VC hostname.
    *
    * EXAMPLE REGISTERED EXTENSION URL: https://*:9443
    *
    * EXPECTED SRS EXTERNAL EXTENSION URL: https://actual_vc_hostname:9443
    *
    * @return srs external extension URL
    * @throws RuntimeException
    */
   private String resolveSrsExtensionUrl(VcService vcService)
         throws RuntimeException {
      String serverUrl = getSrsExtensionUrl(getExtensionManager(vcService));

      String vcHostname = null;
      try {
         // The host comes from the VC service URL, so SRS is addressed on the same host as the VC.
         vcHostname = new URL(vcService.getServiceUrl()).getHost();
      } catch (MalformedURLException e) {
         // keep same unchecked runtime exception
         throw new RuntimeException(
               "Could not extract VC host from VC serviceUrl property.", e);
      }
      // replace the wildcard by the actual hostname:
      // e.g.: https://*:9443 ->  https://10.27.54.20:9443
      return serverUrl.replace("*", vcHostname);
   }

   /**
    * Returns the registered extension URL for VC's SRS service
    *
    * @return the URL associated with SRS in ExtensionManager object
    * @throws RuntimeException
    */
   private String getSrsExtensionUrl(ExtensionManager extensionManager)
         throws RuntimeException {
      Extension registeredExtension = extensionManager
            .findExtension(SRS_EXTENSION_KEY);
      if (registeredExtension == null) {
         // keep same unchecked runtime exception
         throw new RuntimeException("SRS is not registered as VC extension.");
      }

      final Extension.ServerInfo[] serverInfo = registeredExtension.getServer();
      // keep same unchecked runtime exception
      if (serverInfo == null || serverInfo.length == 0) {
         throw new RuntimeException(
               "SRS does not register any ServerInfo entries.");
      }

      // Only the first registered server entry is used.
      return serverInfo[0].getUrl();
   }

   private ExtensionManager getExtensionManager(VcService vcService) {
      ManagedObjectReference extManagerMoRef = vcService
            .getServiceContent().getExtensionManager();

      return (ExtensionManager) vcService.getManagedObject(extManagerMoRef);
   }
}
