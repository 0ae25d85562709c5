/*
 * Serves one VcopsInstallationMetadata object to the Web Client data service. getData wraps
 * whatever getInstallationMetadata builds in a single-item result set. getInstallationMetadata
 * reads the session's linked vCenter groups once, then collects three things: vCOps servers
 * registered as extensions on each vCenter, deduplicated by URL; the vCOps vApps found by the vApp
 * retriever; and the name and version of each vCenter. Every collaborator is injected through a
 * setter and must be set before the first query. A failure at any step is logged and the metadata
 * is returned with vCOps reported as not registered.
 */
package com.vmware.opsmgmt.vcops.impl;

import com.vmware.opsmgmt.vcops.VcopsExtensionInfoRetriever;
import com.vmware.opsmgmt.vcops.VcopsPermissionChecker;
import com.vmware.opsmgmt.vcops.VcopsVappInfoRetriever;
import com.vmware.opsmgmt.vcops.model.VCenterData;
import com.vmware.opsmgmt.vcops.model.VcopsInstallationMetadata;
import com.vmware.opsmgmt.vcops.model.VcopsVappConnectionData;
import com.vmware.opsmgmt.vcops.util.VcopsInstallerUtil;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements the vSphere Web Client data adapter mechanism. Returns
 * {@link VcopsInstallationMetadata} of the vCOps and vCenter servers. 
 */
@type("VcopsInstallationMetadata")
public class VcopsDataAdapter implements DataProviderAdapter {

   private final static Log _logger = LogFactory.getLog(VcopsDataAdapter.class);

   /**
    * Option key searched in the vCenter option manager settings; its value is the update level
    * appended to the vCenter version string.
    */
   private static final String KEY_VCENTER_UPDATEVERSION = "Misc.vCenterServerUpdateLevel";
   /**
    * Both templates take the host name of a vCOps 6.x server through String.format; servers older
    * than 6 get their URLs cut from the registered URL instead.
    */
   private static final String VCOPS_60_URL = "https://%s/vcops-web-ent";
   private static final String VCOPS_60_ADMIN_URL = "https://%s/vcops-web-ent/index.action#/administration/adapter-instances";

   /**
    * None of these is checked for null, so a missing collaborator shows up as an exception that is
    * caught and logged further down.
    */
   private VcopsExtensionInfoRetriever _extensionInfoRetriever;
   private VcopsVappInfoRetriever _vcopsVappInfoRetriever;
   private VcopsPermissionChecker _vcopsPermissionChecker;
   private ConfigurationService _configurationService;
   private VcopsInstallerUtil _vcopsInstallerUtil;

   /**
    * Sets the extension info retriever
    * @param extensionInfoRetriever
    */
   public void setExtensionInfoRetriever (
         VcopsExtensionInfoRetriever extensionInfoRetriever) 
   {
      _extensionInfoRetriever = extensionInfoRetriever;
   }

   /**
    * Sets the vcops vapp info retriever
    * @param vcopsVappInfoRetriever
    */
   public void setVcopsVappInfoRetriver(VcopsVappInfoRetriever vcopsVappInfoRetriever) {
      _vcopsVappInfoRetriever = vcopsVappInfoRetriever;
   }
   
   /**
    * Sets the vcops permission checker
    * @param vcopsPermissionChecker
    */
   public void setVcopsPermissionChecker (
         VcopsPermissionChecker vcopsPermissionChecker) 
   {
      _vcopsPermissionChecker = vcopsPermissionChecker;
   }

   /**
    * Sets the vSphere Web Client configuration service
    * @param configurationService
    */
   public void setConfigurationService(ConfigurationService configurationService) {
      this._configurationService = configurationService;
   }
   
   /**
    * Sets the vcops installer utility
    * @param vcopsInstallerUtil
    */
   public void setvcopsInstallerUtil(VcopsInstallerUtil vcopsInstallerUtil) {
      this._vcopsInstallerUtil = vcopsInstallerUtil;
   }

   /**
    * Builds and returns the vCOps installation metadata of the vCOps and vCenter servers
    * registered in this vCenter server.
    * 
    */
   public VcopsInstallationMetadata getInstallationMetadata() {

      // Created before the try, so whatever fields were filled before an error are still returned.
      VcopsInstallationMetadata vcopsInstallationData = new VcopsInstallationMetadata();

      try {

         // Read once and passed to every later step so all parts of the metadata describe the same
         // vCenters.
         LinkedVcGroup[] linkedGroups = getAllLinkedVcGroup();

         /* get all of the vCOPs that are connected in this and linked vc groups */
         VcopsVappConnectionData[] vcopsConnectionData = getVcopsInstalledInLinkedGroup(linkedGroups);
         // True as soon as one extension produced connection data; the branches below can still
         // reset it to false.
         vcopsInstallationData.isVcopsRegistered = (vcopsConnectionData.length > 0);
         vcopsInstallationData.registeredVcopsConnectionData = vcopsConnectionData;
         // getVcopsVapps returns null when the data service gives no result sets, so this field
         // can be null.
         vcopsInstallationData.vappConnectionData = _vcopsVappInfoRetriever.getVcopsVapps();

         /*
          * Collect the metadata about the whole linked mode groups connected to current vCenter.
          * If there is more than one linked group, the install permissions and the My VMware URL
          * are not collected and vCOps is reported as not registered.
          */
         VCenterData[] vCenterInfoData = getLinkedVcGroupData(linkedGroups);
         vcopsInstallationData.linkedVcData = vCenterInfoData;
         // Zero groups also fall into the else branch; the registered connection data collected
         // above stays in the result even though the flag is cleared there.
         if (linkedGroups.length == 1) {
            ServiceInstanceContent serviceInstanceContent = linkedGroups[0].
                  getStartUpVcService().getServiceContent();
            // The root folder reference also carries the server GUID, which the permission checker
            // uses to find the vCenter whose authorization manager answers the Extension.Register
            // check.
            ManagedObjectReference dataCenterRef = serviceInstanceContent.getRootFolder();

            vcopsInstallationData.hasExtensionPermissions = _vcopsPermissionChecker
                  .getHasVcOpsInstallPermissions(dataCenterRef);
            
            vcopsInstallationData.myVmwareURL = _vcopsInstallerUtil.getMyVmwareURL(_configurationService);
         } else {
            vcopsInstallationData.isVcopsRegistered = false;
         }
      } catch (Throwable e) {
         _logger.error("Failed to retrieve VcopsInstallationMetadata information. ", e);
         vcopsInstallationData.isVcopsRegistered = false;
      }

      return vcopsInstallationData;
   }

   /**
    * Builds the requested data and returns it in the appropriate format.
    * @see @link com.vmware.vise.data.query.DataProviderAdapter#getData(com.vmware.vise.data.query.RequestSpec).
    * 
    * @param requestSpec Specifies which data is requested.
    * 
    * @return The requested data in the defined format.
    * @throws Exception 
    */
   @Override
   public Response getData(RequestSpec requestSpec) throws Exception {
      // Nothing in requestSpec changes what is built; the metadata is rebuilt from scratch on
      // every call.
      PropertyValue pv = new PropertyValue();
      pv.propertyName = VcopsInstallationMetadata.class.getSimpleName();
      pv.value = getInstallationMetadata();

      ResultItem resultItem = new ResultItem();
      resultItem.properties = new PropertyValue[] { pv };
      // The resource object is the class name, not a managed object reference.
      resultItem.resourceObject = VcopsInstallationMetadata.class.getName();

      ResultSet resultSet = new ResultSet();
      resultSet.totalMatchedObjectCount = 1; //we have always only one VcopsInstallationMetadata object built
      // Requires requestSpec to carry at least one query spec; only the first one's name is echoed
      // back.
      resultSet.queryName = requestSpec.querySpec[0].name; //VcopsInstallationMetadata
      resultSet.items = new ResultItem[] { resultItem };

      Response response = new Response();
      response.resultSet = new ResultSet[] { resultSet };

      return response;
   }
   
   /**
    * Converts the server URL from a vCOps extension into connection data, or returns null when the
    * URL is empty, contains a slash but no dot, or lacks a double slash. The major version chooses
    * how the URLs are derived.
    */
   private VcopsVappConnectionData getVcopsVappConnectionData(String vcopsUrl, String serverGuid, String version) 
   throws MalformedURLException {
      VcopsVappConnectionData vcopsConnectionData = null;
      
      if (!StringUtil.isNullOrEmpty(vcopsUrl)) {
         if (vcopsUrl.lastIndexOf("/") != -1 && vcopsUrl.lastIndexOf(".") == -1) {
            _logger.warn("Unable to retrieve the vcopURL from URL: " + vcopsUrl);
         } else {
            _logger.info("Current vC Ops version is: " + version);
            // Only the major number counts: for version 5.8.1 the token is 5 and the older path is
            // taken. A null or non-numeric version throws here, and the caller logs that for the
            // vCenter.
            String versionFirstToken = version.split("\\.")[0];
            if (Integer.parseInt(versionFirstToken) < 6) { 
               //vC Ops Version < 6.0 is installed
               String tempStrVcopsUrl = vcopsUrl.substring(0,vcopsUrl.lastIndexOf("/"));
               String tempStrHostPort = tempStrVcopsUrl.substring(0,tempStrVcopsUrl.lastIndexOf("/"));
               String vcopsAdminURL = tempStrHostPort + "/" + "admin";

               String vcopsHost;
               // Without a double slash the host cannot be located, so the whole method returns
               // null rather than partial data.
               if (tempStrVcopsUrl.lastIndexOf("//") != -1) {
                  vcopsHost = tempStrVcopsUrl.substring(tempStrVcopsUrl.lastIndexOf("//") +2, tempStrVcopsUrl.lastIndexOf("/"));                   
               } else {
                  return null;
               }

               vcopsConnectionData = new VcopsVappConnectionData();
               vcopsConnectionData.vCopsAdminURL = vcopsAdminURL;
               vcopsConnectionData.vCopsURL = tempStrVcopsUrl;
               vcopsConnectionData.uiVmIp = vcopsHost;
               vcopsConnectionData.serverGuid = serverGuid;
               // No power state is read on this path; a registered server is simply reported as
               // powered on.
               vcopsConnectionData.isVappPoweredOn = true;

            } else {
               //vC Ops Version 6.0 is installed
               URL url = new URL(vcopsUrl);
               String vcopsUiHostname = url.getHost();
               vcopsConnectionData = new VcopsVappConnectionData();
               vcopsConnectionData.vCopsAdminURL = String.format(VCOPS_60_ADMIN_URL, vcopsUiHostname);
               vcopsConnectionData.vCopsURL = String.format(VCOPS_60_URL, vcopsUiHostname);
               vcopsConnectionData.uiVmIp = vcopsUiHostname;
               vcopsConnectionData.serverGuid = serverGuid;
               vcopsConnectionData.isVappPoweredOn = true;

            }
         }
      }
      
      return vcopsConnectionData;
   }

   private LinkedVcGroup[] getAllLinkedVcGroup() {
      /* Get the linked VC groups of the current session */
      return VimSessionUtil.getLinkedVcGroupRegistry().getLinkedVcGroups();
   }
   
   /**
    * Visits every vCenter of every group, asks for its vCOps extension and converts the registered
    * URL. Several vCenters can point to the same vCOps server, so a URL already converted is
    * skipped. An error for one vCenter is logged and the loop continues with the next one.
    */
   private VcopsVappConnectionData[] getVcopsInstalledInLinkedGroup(LinkedVcGroup[] linkedGroups) {
      List<VcopsVappConnectionData> vcopsConnectionDataList = new LinkedList<VcopsVappConnectionData>();
      Set<String> vcopsConnectedURLs = new HashSet<String>();
      
      for (LinkedVcGroup vcGroup : linkedGroups) {
         Collection<VcService> vcServices = vcGroup.getVcServices();
         
         for (VcService vcService : vcServices) {
            ServiceInstanceContent serviceInstanceContent = vcService.
                    getServiceContent();
         
            /* get the servers guid */
            String serverGuid = serviceInstanceContent.getRootFolder().
                  getServerGuid();
            
            try {
               Extension extension = _extensionInfoRetriever.getExtension(serverGuid);
               if (extension != null) {
                  String vcopsURL = getVcopsInstalledURLs(extension);
                  // A URL is recorded only after it produced data, so a URL that failed to convert
                  // is tried again for the next vCenter that has it.
                  if (vcopsConnectedURLs.contains(vcopsURL)) {
                     continue;
                  }
                  
                  // With assertions disabled, a null or empty client array makes the next line
                  // throw, and the catch below logs it for this vCenter.
                  assert (extension.client.length > 0);
                  // Only the first client entry's version decides which URL format is applied.
                  String version = extension.client[0].version;
                  
                  VcopsVappConnectionData vcopsConnectionData = 
                        getVcopsVappConnectionData(vcopsURL, serverGuid, version);
                  
                  // Null covers empty URLs, including the empty string returned when the extension
                  // has no ServerInfo.
                  if (vcopsConnectionData != null) {
                     vcopsConnectionDataList.add(vcopsConnectionData);
                     vcopsConnectedURLs.add(vcopsURL);
                  }
                  
               }
            } catch (Exception e) {
               _logger.error("Unable to retrieve vCOps registration data for " + serverGuid , e);
            }
         }
      }
      return vcopsConnectionDataList.toArray(
            new VcopsVappConnectionData[vcopsConnectionDataList.size()]);
   }

   /**
    * Returns the connection information of all VCs in the given linked mode groups.
    * 
    * @param linkedGroups
    *           the linked VC groups
    * @return the array of VCs in the given groups.
    */
   private VCenterData[] getLinkedVcGroupData(LinkedVcGroup[] linkedGroups) {

      // Produces one entry per vCenter service in all groups, in group order, with no
      // deduplication.
      List<VCenterData> vCentersAsVCenterData = new LinkedList<VCenterData>();

      for (LinkedVcGroup vcGroup : linkedGroups) {
         Collection<VcService> vcServices = vcGroup.getVcServices();

         for (VcService vcService : vcServices) {
            VCenterData vCenterData = new VCenterData();
            ServiceInstanceContent serviceInstanceContent = vcService.
                  getServiceContent();
            String serverGuid = serviceInstanceContent.getRootFolder().
                  getServerGuid();

            vCenterData.serverGuid = serverGuid;
            vCenterData.vCenterName = VcServiceUtil.getServiceName(serverGuid);
            vCenterData.vCenterVersion = serviceInstanceContent.getAbout().getVersion() + "." +
                  getUpdateVersionString(serviceInstanceContent);

            vCentersAsVCenterData.add(vCenterData);
         }
      }
      return vCentersAsVCenterData.toArray(new VCenterData[vCentersAsVCenterData.size()]);
   }

   /**
    * Returns the update level as text, or "0" when the option is absent or any lookup step throws.
    */
   private String getUpdateVersionString(ServiceInstanceContent serviceInstanceContent) {
      String updateVersion = "0";

      /*
       * Get the vCenter Update version from the ServiceContent using ManagedObjectUtil.
       */
      try {
         OptionManager optionManager =
               (OptionManager)ManagedObjectUtil.
               getManagedObject(serviceInstanceContent.getSetting());

         OptionValue[] options = {};
         // The empty initial array is replaced immediately; a null from getSetting makes the loop
         // throw, which the catch below turns into "0".
         options = optionManager.getSetting();
         OptionValue updateVersionOpt = null;

         for(OptionValue option : options) {
            // The first option with a matching key wins.
            if (KEY_VCENTER_UPDATEVERSION.equals(option.key)) {
               updateVersionOpt = option;
               break;
            }
         }
         if (updateVersionOpt != null) {
            /*
             * The update level is appended to the VC version by the caller.
             */
            updateVersion = updateVersionOpt.value.toString();
         } else {
            _logger.warn("Unable to detect VcenterServer update version. Return: \"0\"");
         }
      } catch (Exception ex){ 
         _logger.warn("Unable to detect VcenterServer update version. Return: \"0\"",ex);
      }

      return updateVersion;
   }

   /**
    * Extracts the url, which is stored in the Extension and represents the IP of the vCOPS vApp.
    * 
    */
   private String getVcopsInstalledURLs(Extension extension) {		
      // The empty default is what the caller gets when ServerInfo is missing or cannot be read,
      // and the URL converter treats it as no server.
      String vcopsURL = "";
      try {
         Extension.ServerInfo[] serverInfo = extension.getServer();
         if (serverInfo == null || (serverInfo.length == 0)) {
            _logger.error("Missing or empty ServerInfo found in the VCOps Extension for "
                  + extension.key);
         } else {
            // Only the first ServerInfo entry is used; the single-entry assumption is checked only
            // when assertions are enabled.
            assert (serverInfo.length == 1);
            vcopsURL = serverInfo[0].url;
         }
      } catch (Exception ex) {
         _logger.error("Unable to retrieve vCops installed URL", ex);        
      }
      return vcopsURL;
   }
}
