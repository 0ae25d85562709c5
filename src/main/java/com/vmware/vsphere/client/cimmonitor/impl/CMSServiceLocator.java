package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for locating the vws health service end point url
 * registered in the Component Manager.
 *
 */
public class CMSServiceLocator {

   private static final String PRODUCT_ID = "com.vmware.vws";

   /**
    * Same value as VWS_HEALTH_ENDPOINT_TYPE_ID, but this one matches the service type while the
    * other matches an endpoint type.
    */
   private static final String TYPE_ID = "vws.health";

   private static final String VWS_HEALTH_ENDPOINT_TYPE_ID = "vws.health";

   private static final Log _logger = LogFactory
      .getLog(CMSServiceLocator.class);

   private ComponentManagerService _cmService;

   public CMSServiceLocator(ComponentManagerService cms) {
      _cmService = cms;
   }

   /**
    * Query CMS for the vws health endpoint url.
    * <p>
    * @param vcServerGuid the vc server for which we want
    * to obtain the vws health endpoint url
    * @return CM registered url of the vws health service or null if
    * none is registered or if there is an error while fetching it.
    */
   public URL getCMSUrl(String vcServerGuid) {
      try {
         // The search is narrowed to the given VC's folder, so health services registered under
         // other VCs are not returned.
         SearchCriteria sc = new SearchCriteriaImpl();
         ServiceType sType =
            new ServiceTypeImpl(PRODUCT_ID, TYPE_ID);
         sc.setServiceType(sType);
         // Set vc service folder info.
         Folder vcCmFolder = getVcCmFolder(vcServerGuid);
         // The folder is null when the VC service lookup failed; no search is run then.
         if (vcCmFolder == null) {
            return null;
         }
         sc.setFolder(vcCmFolder);

         ServiceInfo[] services = _cmService.search(sc);
         if (ArrayUtil.isNullOrEmpty(services)) {
            _logger.debug("vws poller url is not registered, using vc apis.");
            return null;
         }
         // With several matches only an error is logged, and the first entry is used.
         if (services.length > 1) {
            // TODO: Choose a proper vws service by comparing the
            // release version
            _logger.error("Found more than 1 vws service.");
         }
         // Null when no endpoint of the health type exists or its URI cannot become a URL.
         URL result = getVwsHealthEndpointURL(services[0]);
         return result;

      }
      catch (ComponentManagerFault ex) {
         _logger.error(
            "Error when fetching vws url from Component Manager." , ex);
      }
      return null;
   }

   /**
    * A ComponentManagerFault is logged and yields null instead of propagating.
    */
   private Folder getVcCmFolder(String vcServerGuid) {

      Folder vcCmFolder = null;
      try {
         ServiceInfo vcServiceInfo = _cmService.getService(vcServerGuid);
         vcCmFolder = vcServiceInfo.getFolder();
      } catch (ComponentManagerFault e) {
         _logger.error("Failed to get VC service info.", e);
      }
      return vcCmFolder;
   }

   /**
    * The first endpoint whose type id matches, ignoring case, wins; later ones are ignored.
    */
   private URL getVwsHealthEndpointURL(ServiceInfo vwsService) {
      ServiceEndPoint[] vwsEndpoints = vwsService.getServiceEndPoints();

      try {
         for (ServiceEndPoint se : vwsEndpoints) {
            if (VWS_HEALTH_ENDPOINT_TYPE_ID.equalsIgnoreCase(
               se.getEndPointType().getTypeId())) {
               URI vwsURI = se.getUrl();
               _logger.debug(
                  String.format(
                     "Found vws Service from Component Manager: %s", vwsURI));
               return vwsURI.toURL();
            }
         }
      } catch (MalformedURLException ex) {
         _logger.error("Failed to extract vws service enpoint url.", ex);
      }
      return null;
   }


}
