/*
 * Chooses how host hardware health is fetched for a VC, based on the VC's version.
 * getServiceInstance picks a CIM HTTP service: one found through the Component Manager for 6.x,
 * one from the invoker factory for 5.1 or later, or the legacy /gwtcim service otherwise.
 * getHardwareHealthData then reads the host's data from that service, from the Information Service
 * through the data service, or from the CimData adapter when no service is returned. Collaborators
 * arrive through the constructor and setters and must be set before the paths that use them run.
 */
package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vim.cimmonitor.http.impl.CimLegacyVcHttpService;
import com.vmware.vim.cimmonitor.http.impl.CimVc60HttpService;
import com.vmware.vim.cimmonitor.http.impl.CimVc61HttpService;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.http.HttpInvokerServiceFactory;
import com.vmware.vise.vim.http.HttpInvokerServiceLocator;
import com.vmware.vise.vim.http.HttpServiceAddressLookupException;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.cimmonitor.cimdataadapter.CimData;

import java.net.URL;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A simple plugin facade for accessing cim monitor operations.
 * Provides the HTTP Cim service matching the VC version:
 * vCenter 6.x, VC 5.1 or later, or VC prior to 5.1.
 *
 */
public class CimMonitorFacade {
   
   /**
    * Needed only by the fallback in getHardwareHealthData when no CIM HTTP service is returned.
    */
   public void setCimData(CimData cimData) {
      _cimData = cimData;
   }
   

   private static final String HW_HEALTH_HOST_RELATION = "host.id";

   private static final String HW_HEALTH_HOST_PROP = "host";

   private static final String HW_HEALTH_RES_TYPE =
      "com.vmware.vcenter.HardwareHealth";

   private static final Log _logger = LogFactory
      .getLog(CimMonitorFacade.class);

   private HttpInvokerServiceFactory _serviceFactory;

   private HttpInvokerServiceLocator _serviceLocator;
   
   private CMSServiceLocator _cmsServiceLocator;
   
   private DataService _dataService;
   
   private KeystoreService _keystoreService;
   
   private SsoService _ssoService;
   
   private CimData _cimData;

   public CimMonitorFacade(HttpInvokerServiceFactory factory,
      HttpInvokerServiceLocator locator) {
      _serviceFactory = factory;
      _serviceLocator = locator;
   }
   
   /**
    * Used only by the Information Service query path.
    */
   public void setDataService(DataService dataService) {
      _dataService = dataService;
   }
   
   public void setCmsServiceLocator(CMSServiceLocator cmsServiceLocator) {
      _cmsServiceLocator = cmsServiceLocator;
   }
   
   public void setKeystoreService(KeystoreService keystoreService) {
      _keystoreService = keystoreService;
   }
   
   public void setSsoService(SsoService ssoService) {
      _ssoService = ssoService;
   }
   

   /**
    * Version checks run newest first, so a server that matches 6.0 or later never reaches the 5.1
    * branch. For 6.1 or later with no registered URL the result is null. The 6.0 and legacy paths
    * throw instead when no URL is found.
    */
   public CimMonitorHttpService getServiceInstance(String serverGuid)
      throws HttpServiceAddressLookupException {
      CimMonitorHttpService service = null;
      if (isVc60OrLater(serverGuid)) {
         service = getHttpServiceForVc6x(serverGuid);
      } else if (isVc51OrLater(serverGuid)) {
         // VC 5.1 or later
         service =
            (CimMonitorHttpService) _serviceFactory
               .getServiceInstance(serverGuid);
      }
      else {
         // VC prior to 5.1: legacy CIM HTTP service
         URL serviceUrl = _serviceLocator
            .getServiceUrl(serverGuid, "/gwtcim");
         if (serviceUrl == null) {
            // The helper always throws, so the constructor below never receives a null URL.
            throwCimHttpServiceNotFoundException(serverGuid);
         }
         service =
            new CimLegacyVcHttpService(serverGuid, serviceUrl);
      }
      return service;
   }

   private CimMonitorHttpService getHttpServiceForVc6x(String serverGuid)
      throws HttpServiceAddressLookupException {
      if (_cmsServiceLocator == null) {
         // Thrown with an empty server name because the missing piece is the locator, not the
         // server.
         throwCimHttpServiceNotFoundException("");
      }
      
      CimMonitorHttpService service = null;
      // The URL is fetched before branching because both the 6.1 and the 6.0 services need it.
      URL serviceUrl = _cmsServiceLocator.getCMSUrl(serverGuid);
      if (VcServiceUtil.isVc61OrLater(serverGuid)) {
         if (serviceUrl == null) {
            // A null here makes getHardwareHealthData fall back to the host's CIM data, and makes
            // the mutation provider use the host health status system.
            return null;
         }
         service = new CimVc61HttpService(serviceUrl, _keystoreService);
      } else {
         if (serviceUrl == null) {
            throwCimHttpServiceNotFoundException(serverGuid);
         } 
         service = new CimVc60HttpService(
            serverGuid, serviceUrl, _keystoreService, _ssoService);
      }
      return service;

   }

   /**
    * Gets the runtime health data for a host. Depending on the VC version
    * the data comes from:
    * <ul>
    * <li> the host's CIM data, when no CIM HTTP service is available
    * <li> the Information Service, for VC 6.0
    * <li> the CIM HTTP service, otherwise
    * </ul>
    * 
    * @param host
    *           - the reference of the host
    * @return the xml response containing the Runtime Health for the given host or Null when runtime health cannot be present
    * @throws HttpServiceAddressLookupException
    *            When Address lookup service failed
    * @throws HttpCimException
    *            HTTP error has occurred.
    * @throws Exception
    *            When the Information Service query failed
    */
   public String getHardwareHealthData(ManagedObjectReference host)
      throws HttpServiceAddressLookupException, HttpCimException, Exception {
      String serverGuid = host.getServerGuid();
      // The same lookup runs again inside getHardwareHealthFromCIM for the same server guid.
      if (getServiceInstance(serverGuid) == null) {
         String cimData = _cimData.getData(host);
         // Empty data is only logged; the caller still receives the null or empty string.
         if (StringUtil.isNullOrEmpty(cimData)) {
            _logger.error("Unable to retrive runtime health information from host");
         
         }
         return cimData;
      } else if (VcServiceUtil.isVc61OrLater(serverGuid)) {
         // Checked before isVc60OrLater, so a server that passes both checks is read from the CIM
         // service rather than the Information Service.
         return getHardwareHealthFromCIM(host);
      } else if (isVc60OrLater(serverGuid)) {
         // get data from Information Service
         return getHardwareHealthFromIS(host);
      } else {
         // VC prior to 6.0
         return getHardwareHealthFromCIM(host);
      }
   }

   private String getHardwareHealthFromIS(ManagedObjectReference host)
      throws Exception {

      String result = null;
      // Construct hardware health resource model
      Constraint hostConstraint = QueryUtil
         .createObjectIdentityConstraint(host);
      // Matches HardwareHealth resources that point to the host through host.id; the query then
      // asks for their host property, whose value is returned as the health string.
      Constraint hwhConstraint = QueryUtil
         .createRelationalConstraint(HW_HEALTH_HOST_RELATION, hostConstraint,
            false, HW_HEALTH_RES_TYPE);

      // Construct query spec
      QuerySpec query = QueryUtil
         .buildQuerySpec(hwhConstraint, new String[]{HW_HEALTH_HOST_PROP});
      try {
         _logger
            .debug("Query IS for hardware health data about host: " + host);
         ResultSet resultSet = QueryUtil.getData(_dataService, query);
         // The host property value is pulled out of the result items and cast to String; a null or
         // empty value is logged but still returned.
         result = (String) QueryUtil.findPropertyValueIn(HW_HEALTH_HOST_PROP,
            Arrays.asList(resultSet.items));
         if (StringUtil.isNullOrEmpty(result)) {
            _logger.error("Missing hardware health data for host " + host);
         }
      } catch (Exception e) {
         _logger.error("Error while getting hardware health data for host "
            + host, e);
         // Rethrown after logging so that the property provider can turn it into a localized
         // httpError.
         throw e;
      }
      return result;
   }

   private String getHardwareHealthFromCIM(ManagedObjectReference host)
      throws HttpServiceAddressLookupException, HttpCimException,
      Exception {
      
      String hostId = host.getValue();
      String serverGuid = host.getServerGuid();
      // The VC session id goes with each CIM request, together with the host's managed object
      // value.
      String vcSessionId = Utilities.getVcSessionId(serverGuid);
      CimMonitorHttpService service = getServiceInstance(serverGuid);
      _logger
         .debug("Query CIM for hardware health data about host: " + host);
      String result = null;
      // A null service yields a null result rather than an exception.
      if (service != null) {
         result = service.getHostData(hostId, vcSessionId);
      }
      return result;
   }

   private static boolean isVc60OrLater(String serverGuid) {
      return VcServiceUtil.is2014VcOrLater(serverGuid);
   }

   private static boolean isVc51OrLater(String serverGuid) {
      VcService service = VimSessionUtil.getService(serverGuid);
      // The VC's reported service version string is parsed into a Version so it can be compared.
      Version version = new Version(service.getServiceVersion());
      return VcServiceUtil.isMNNextVcOrLater(version);
   }

   private void throwCimHttpServiceNotFoundException(String serverGuid)
      throws HttpServiceAddressLookupException {
      throw new HttpServiceAddressLookupException(
         "CIM HTTP service address lookup failed for server: " + serverGuid);
   }
}
