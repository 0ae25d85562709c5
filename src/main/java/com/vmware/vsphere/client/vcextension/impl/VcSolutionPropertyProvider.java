package com.vmware.vsphere.client.vcextension.impl;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.ConnectionInfo;
import com.vmware.vsphere.client.vcextension.ServerVmInfo;
import com.vmware.vsphere.client.vcextension.VcExtensionDetailsData;
import com.vmware.vsphere.client.vcextension.VcExtensionHealthData;
import com.vmware.vsphere.client.vcextension.VcExtensionSummaryData;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;
import com.vmware.vsphere.client.vcextension.common.NamedMoRef;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;
import com.vmware.vsphere.client.vcextension.util.VcExtensionHealthUtil;
import com.vmware.vsphere.client.vcextension.util.VcExtensionUtil;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider implementation for vCenter Solutions data.
 */
public class VcSolutionPropertyProvider implements PropertyProviderBean {

   private static final Log _logger = LogFactory.getLog(VcSolutionPropertyProvider.class);

   private final DataService _dataService;
   private final VcExtensionManagerProxy _extensionManagerProxy;

   public VcSolutionPropertyProvider(
         DataService dataService,
         VcExtensionManagerProxy extensionManagerProxy) {
      this._dataService = dataService;
      this._extensionManagerProxy = extensionManagerProxy;
   }

   // the client type passed in the query of extension UI urls
   private static final String SERENITY_CLIENT_TYPE_ID = "vsphere-client-serenity";

   /**
    * @return an array of legacy tabs for a given extension, or null if none.
    */
   @type("VcExtension")
   public SolutionManagerInfo.TabInfo[] getLegacyViewsData(URI uri) throws Exception {
      ExtensionUriSpec uriSpec = new ExtensionUriSpec(uri);
      // Deprecated tabs are dropped first, so an extension whose tabs are all deprecated reports
      // no legacy views.
      SolutionManagerInfo.TabInfo[] tabs = VcExtensionUtil.filterDeprecatedTabs(getExtensionInternal(uriSpec));

      // Null and empty both give null. This matches getHasLegacyViews, which reports false for the
      // same filtered result.
      if (ArrayUtil.isNullOrEmpty(tabs)) {
         return null;
      }

      // Looked up once, so every tab of this extension is qualified against the same vCenter host
      // name.
      String serverName = VcExtensionUtil.getVcServerHostname(uriSpec.getServerGuid());

      // Each tab's url is overwritten in place on the array elements that are returned.
      for (SolutionManagerInfo.TabInfo tab : tabs) {
         try {
            // Host qualification must run first because addQueryParameters rebuilds the URI from
            // its scheme, host, port and path, so it needs the qualified form.
            tab.url = VcExtensionUtil.qualifyHostName(tab.url, serverName);
            tab.url = addQueryParameters(tab.url, uriSpec.getServerGuid());
         } catch (Exception ex) {
            // One bad url fails the whole call. If the second step throws, tab.url may already
            // hold the host-qualified value.
            String msg = VcExtensionUtil.getLocalizedString("Error.invalidExtensionUiUrl", uriSpec.getKey(), tab.url);
            _logger.error(msg);
            throw new Exception(msg, ex);
         }
      }

      return tabs;
   }

   /**
    * Return a data bean containing all the server info for a given extension.
    */
   @type("VcExtension")
   public VcExtensionSummaryData getVcExtensionSummary(URI uri) throws Exception {
      ExtensionUriSpec uriSpec = new ExtensionUriSpec(uri);
      // Throws when no extension matches, so extension is non-null from here on.
      Extension extension = getExtensionInternal(uri);

      ExtensionManager.ExtensionDataUsage extensionDataUsage = VcExtensionUtil.getExtensionDataUsage(extension, uriSpec);
      ManagedObjectReference vCenterServerRef = VcExtensionUtil.getVcFolder(uriSpec.getServerGuid());

      PropertyValue[] vcNameProps = QueryUtil.getProperty(_dataService, new ManagedObjectReference[] { vCenterServerRef }, "vCenterName");
      // Sanity checks on the returned property.
      assert vcNameProps.length == 1 : "Unexpected number of properties returned";
      assert vcNameProps[0].propertyName == "vCenterName" : "Unexpected name of returned property";
      assert vcNameProps[0].value instanceof String : "Unexpected property type returned";
      // The assertions run only with -ea. Without them, a non-String value fails here with
      // ClassCastException.
      String vcName = (String) vcNameProps[0].value;

      NamedMoRef vcServer = new NamedMoRef(vCenterServerRef, vcName);
      return new VcExtensionSummaryData(extension, vcServer, extensionDataUsage);
   }

   /**
    * Return a data bean containing all the extension details (other than that
    * returned by getVcExtensionSummary) for a given extension
    */
   @type("VcExtension")
   public VcExtensionDetailsData getVcExtensionDetails(URI uri) throws Exception {
      Extension extension = getExtensionInternal(uri);
      return new VcExtensionDetailsData(extension);
   }

   /**
    * Return a data bean containing all the health information for a given
    * extension.
    */
   @type("VcExtension")
   public VcExtensionHealthData getVcExtensionHealth(URI uri) throws Exception {
      ExtensionUriSpec uriSpec = new ExtensionUriSpec(uri);
      Extension extension = getExtensionInternal(uriSpec);
      // Stays null when the vCenter folder or its health data is unavailable, or when no health
      // node matches the extension.
      VcExtensionHealthData healthData = null;

      ManagedObjectReference vc = VcExtensionUtil.getVcFolder(uriSpec.getServerGuid());
      if (vc != null) {
         // queryHealthData logs query failures and returns null instead of throwing.
         String data = VcExtensionHealthUtil.queryHealthData(_dataService, vc);
         if (data != null) {
            healthData = VcExtensionHealthUtil.readHealthData(extension, data);
         }
      }
      return healthData;
   }

   /**
    * Get whether or not this extension has any legacy views
    *
    * @param uri The URI identifying the VcExtension
    * @throws Exception if the extension cannot be found.
    *
    */
   @type("VcExtension")
   public boolean getHasLegacyViews(URI uri) throws Exception {
      Extension extension = getExtensionInternal(uri);
      SolutionManagerInfo.TabInfo[] tabs = VcExtensionUtil.filterDeprecatedTabs(extension);
      return !ArrayUtil.isNullOrEmpty(tabs);
   }

   /**
    * Return the string name to identify this vc solution by.
    */
   @type("VcExtension")
   public String getName(URI uri) throws Exception {
      Extension extension = getExtensionInternal(uri);
      return extension.description.label;
   }

   /**
    * @return True if there is a modeled VM on the vCenter which is the "server"
    *         for this vCenter extension.
    * @throws Exception if there is no extension matching the passed in uri.
    */
   @type("VcExtension")
   public boolean getHasServerVm(URI uri) throws Exception {
      Extension extension = getExtensionInternal(uri);
      ManagedObjectReference serverVmRef = VcExtensionUtil.getServerVm(extension);
      return (serverVmRef != null);
   }

   /**
    * @throws Exception if there is no extension matching the passed in uri.
    */
   @type("VcExtension")
   public ServerVmInfo getVcExtensionServerVm(URI uri) throws Exception {
      Extension extension = getExtensionInternal(uri);
      ManagedObjectReference serverVmRef = VcExtensionUtil.getServerVm(extension);
      if (serverVmRef == null) {
         return null;
      }

      // query vmname
      ServerVmInfo serverVmInfo = new ServerVmInfo();
      serverVmInfo.vmRef = serverVmRef;
      serverVmInfo.name = (String) QueryUtil.getProperty(_dataService, serverVmInfo.vmRef, "name");
      return serverVmInfo;
   }

   /**
    * Every getter goes through here, so a missing extension always surfaces as an Exception with a
    * localized message naming the key and host, never as null.
    */
   private Extension getExtensionInternal(ExtensionUriSpec uriSpec) throws Exception {
      Extension extension = VcExtensionUtil.getExtension(uriSpec, _extensionManagerProxy);

      if (extension == null) {
         String msg = VcExtensionUtil.getLocalizedString("Error.extensionNotFound", uriSpec.getKey(),
               VcExtensionUtil.getVcServerHostname(uriSpec.getServerGuid()));
         _logger.error(msg);
         throw new Exception(msg);
      }

      return extension;
   }

   private Extension getExtensionInternal(URI uri) throws Exception {
      return getExtensionInternal(new ExtensionUriSpec(uri));
   }

   /**
    * Helper method for adding query parameters to the passed in URI string.
    */
   private String addQueryParameters(String uriString, String serverGuid) throws URISyntaxException {

      URI url = new URI(uriString);

      VcService vcService = VimSessionUtil.getService(serverGuid);

      StringBuilder queryBldr;
      // An empty query counts as none, so the rebuilt query never begins with '&'. Example: '?a=1'
      // gives 'a=1&serverGuid=...', while no query gives 'serverGuid=...'.
      if (url.getQuery() != null && url.getQuery().length() > 0) {
         // there are already query parameters, append our new parameters to it
         queryBldr = new StringBuilder(url.getQuery());
         queryBldr.append("&");
      } else {
         queryBldr = new StringBuilder();
      }

      queryBldr.append("serverGuid=" + serverGuid);

      ConnectionInfo connInfo = vcService.getConnectionInfo();
      // locale of the current user session
      String locale = connInfo.getUserSession().locale;
      queryBldr.append("&locale=" + locale);

      // url of the vCenter service
      String serviceUrl = vcService.getServiceUrl();
      queryBldr.append("&serviceUrl=" + serviceUrl);

      // For HTTPS requests pass the session cookie value, without quotes
      if (url.getScheme().equals("https")) {
         String sessionCookie = connInfo.getSessionCookie();
         sessionCookie = sessionCookie.replace("\"", "");
         queryBldr.append("&sessionId=" + sessionCookie);
      }

      // key of the vim user session
      String vimSessionKey = connInfo.getUserSession().getKey();
      queryBldr.append("&vimSessionKey=" + vimSessionKey);

      queryBldr.append("&clientType=" + SERENITY_CLIENT_TYPE_ID);

      // User info and fragment are passed as null and so are dropped. This constructor quotes
      // characters that are illegal in a query.
      return new URI(url.getScheme(), null, url.getHost(), url.getPort(),
            url.getPath(), queryBldr.toString(), null).toString();
   }

}
