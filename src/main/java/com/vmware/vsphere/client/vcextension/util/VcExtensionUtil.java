package com.vmware.vsphere.client.vcextension.util;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Predicate;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.collection.CollectionUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;
import com.vmware.vsphere.client.vcextension.impl.VcSolutionPropertyProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility methods for the VC extension service
 */
public class VcExtensionUtil {

   /**
    * Messages from this class are logged under the VcSolutionPropertyProvider category.
    */
   private static final Log _logger = LogFactory
         .getLog(VcSolutionPropertyProvider.class);

   /**
    * Predicate for filtering extensions AMONG those shown in solution manager.
    */
   public static final Predicate<Extension> isSolutionManagerExtension = new Predicate<Extension>() {
      @Override
      public boolean evaluate(Extension extension) {
         // Null entries are never treated as solution manager extensions.
         return extension != null && extension.getShownInSolutionManager();
      }
   };

   /** The name of the resource bundle for this package. */
   public static final String RESOURCE_BUNDLE_NAME = "vcextensionservice";

   /** Metadata key for specifying deprecating tabs. */
   private static final String DEPRECATES_TAB_PROPERTY = "deprecatesSolutionManagerTabs";

   /** Property delimiter */
   private static final String DEPRECATES_TAB_URL_SEPARATOR = ";";

   /** DNS wildcard character */
   private static final String DNS_WILDCARD = "*";
   
   /**
    * Localizes a message
    */
   public static String getLocalizedString(String key, String... args) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, args,
            VcExtensionUtil.class.getClassLoader());
   }

   /**
    * Returns the hostname of the VC server where an extension is registered,
    * based on the server guid. Throws exceptions if any to simplify error
    * handling.
    */
   public static String getVcServerHostname(String serviceGuid) throws Exception {
      // Declared outside the try so the catch can put the URL that failed to parse into the
      // message.
      String serviceUrl = "";
      try {
         serviceUrl = VcServiceUtil.getServiceUrl(VimSessionUtil
               .getService(serviceGuid));
         return new URL(serviceUrl).getHost();

      } catch (MalformedURLException e) {
         String localizedString = getLocalizedString(
               "Error.malformedServiceUrl", serviceUrl);
         _logger.error(localizedString);
         // Wrapping the checked exception unchecked lets callers handle it with their other
         // failures.
         throw new RuntimeException(localizedString, e);
      }
   }

   /**
    * Qualify a host name. If the urlString argument contains a URL with hostname
    * that is localhost and/or 127.0.0.1 and/or a wildcard hostname, this method
    * returns the urlString where any of the above 3 has been replaced with the
    * qualified hostname specified by the second argument. Otherwise the method
    * returns the input argument as is.
    */
   public static String qualifyHostName(String urlString,
         String qualifyingHostName) throws MalformedURLException {
      URL url = new URL(urlString);

      String hostname = url.getHost();
      String hostToReplace = null;
      // The host test ignores case, so the pattern uses (?i) to match the same text in the URL
      // string whatever its casing.
      if (hostname.equalsIgnoreCase("localhost")) {
        // case insensitive match
        hostToReplace = "(?i)localhost";
      } else if (hostname.equals(DNS_WILDCARD)) {

        // "*" is a regex quantifier, so it is escaped to match the literal wildcard host.
        hostToReplace = "\\" + DNS_WILDCARD;
      } else if (hostname.equals("127.0.0.1")) {
        // escape the dots for the regular expression
         hostToReplace = "127\\.0\\.0\\.1";
      } else {
         return urlString;
      }
      return url.toString().replaceFirst(hostToReplace, qualifyingHostName);
   }

   /**
    * Get extension from proxy for a particular URI.
    */
   public static Extension getExtension(ExtensionUriSpec extensionUri,
         VcExtensionManagerProxy extensionProxy) throws Exception {
      HashSet<String> extensionKeys = new HashSet<String>(Arrays.asList(extensionUri
            .getKey()));
      List<Extension> extensions = extensionProxy.getExtensionsForServer(
            extensionUri.getServerGuid(), extensionKeys);

      if (extensions.isEmpty()) {
         // a non-existing extension
         return null;
      }

      // Asserts run only with -ea. Without it, the first of several matches is returned.
      assert extensions.size() == 1 : "Multiple extensions with key"
            + extensionUri.getKey();
      return extensions.get(0);
   }

   /**
    * Gets the extension data usage. Returns first extension data usage entry of
    * the ExtensionManager#queryExtensionDataUsage(). Considering
    * {@link Extension#key} is always provided, there must be one entry in the
    * list of ExtensionDataUsage[] received from the query.
    * 
    * @return the first data usage entry, or null if the query returned none
    */
   public static ExtensionManager.ExtensionDataUsage getExtensionDataUsage(
         Extension extension, ExtensionUriSpec extensionUri) throws Exception {
      ValidationUtil.paramsNotNull(new Object[] { extension, extensionUri });
      VcService vcService = VimSessionUtil.getService(extensionUri
            .getServerGuid());
      ManagedObjectReference extensionManagerReference = vcService
            .getServiceContent().getExtensionManager();
      ExtensionManager extensionManager = (ExtensionManager) vcService
            .getManagedObject(extensionManagerReference);
      ExtensionManager.ExtensionDataUsage[] usages = extensionManager
            .queryExtensionDataUsage(new String[] { extension.key });
      // Null and empty results are both reported as null to the caller. The warning tells the two
      // cases apart.
      if (ArrayUtil.isNullOrEmpty(usages)) {
         _logger.warn("Could not obtain data usage for extension with the URI "
               + extensionUri + ". The extensionmanager returned "
               + (usages == null ? "null." : "an empty array."));
         return null;
      }
      return usages[0];
   }

   /**
    * Returns the ManagedObjectReference of the VM which is the "server" for the
    * extension, if any. This requires heuristics: if the extension's extended
    * product info points to a Managed Object which is a VirtualMachine, the
    * method returns that managed object reference, otherwise it returns null.
    */
   public static ManagedObjectReference getServerVm(Extension extension) {
      // A null at any level yields null rather than an exception.
      if (extension == null || extension.extendedProductInfo == null
            || extension.extendedProductInfo.self == null) {
         return null;
      }

      if (!ManagedObjectUtil.isOfType(extension.extendedProductInfo.self,
            VirtualMachine.class)) {
         // server is not a VM
         return null;
      }

      return extension.extendedProductInfo.self;
   }

   /**
    * Returns the ManagedObjectReference for the root folder, for the VC that
    * has this given guid, if any. Otherwise it returns null.
    */
   public static ManagedObjectReference getVcFolder(String serviceGuid) {
      VcService vcService = VimSessionUtil.getService(serviceGuid);
      // Either a missing service or missing content yields null.
      ServiceInstanceContent serviceContent = vcService != null ? vcService.getServiceContent() : null;
      return serviceContent != null ? serviceContent.getRootFolder() : null;
   }

   /**
    * @return only those extensions that are shown in solution manager.
    */
   public static Collection<Extension> getSolutionManagerExtensions(
         final String serviceGuid,
         VcExtensionManagerProxy extensionManagerProxy) {
      HashSet<String> serviceKeys = new HashSet<String>(
            Arrays.asList(serviceGuid));
      Map<String, List<Extension>> extensionsMap = extensionManagerProxy
            .getAllExtensionsForServers(serviceKeys);
      List<Extension> extensions = extensionsMap.get(serviceGuid);
      return CollectionUtil.filter(extensions, isSolutionManagerExtension);
   }

   /**
    * Filters the given extension tabs and removes any tab returned by the
    * <code>extension.solutionManagerInfo.getTab()</code> that is deprecated
    * by a plugin package.
    * 
    * @param extension
    *           the extension from which tabs are being filtered
    * @return An array of type {@link TabInfo}, or null if the extension has no
    *         solution manager info.
    */
   public static TabInfo[] filterDeprecatedTabs(Extension extension)
         throws Exception {
      ValidationUtil.paramsNotNull(new Object[] { extension });
      if (extension.solutionManagerInfo == null) {
         return null;
      }

      TabInfo[] allTabs = extension.solutionManagerInfo.tab;

      if (ArrayUtil.isNullOrEmpty(allTabs)) {
         // The tab field is returned as is, so the result can be null even when
         // solutionManagerInfo is present.
         return extension.solutionManagerInfo.tab;
      }

      PluginPackageInfo[] allPluginPackages = com.vmware.vise.extensionfw.ExtensionManager
            .getInstance().getAllPluginPackageInfos();

      if (ArrayUtil.isNullOrEmpty(allPluginPackages)) {
         return allTabs;
      }

      List<String> deprecatedFeatures = new ArrayList<String>();
      for (PluginPackageInfo packageInfo : allPluginPackages) {
         Map<String, Object> metadata = packageInfo.getMetadata();
         if (metadata == null) {
            continue;
         }

         Object value = metadata.get(DEPRECATES_TAB_PROPERTY);
         if (value == null) {
            continue;
         }
         // the module did specify a value the property
         if (!(value instanceof String)) {
            // Only this package's value is skipped; deprecations from other packages still apply.
            _logger.error("Plugin package '"
                  + packageInfo
                  + "' has invalid type of metadata value for property '"
                  + DEPRECATES_TAB_PROPERTY
                  + "'. The offending type is "
                  + value.getClass().getSimpleName() + " - expected String.");
            continue;
         }

         // the property is String
         String stringValue = (String) value;
         // The separator is used as a regex; ";" has no special meaning. Trailing empty tokens are
         // dropped, but inner ones such as "a;;b" stay as "" after trim.
         String[] splitTokens = stringValue
               .split(DEPRECATES_TAB_URL_SEPARATOR);
         for (String current : splitTokens) {
            deprecatedFeatures.add(current.trim());
         }
      }

      // With nothing deprecated, the extension's own array is returned rather than a new one.
      if (deprecatedFeatures.isEmpty()) {
         return allTabs;
      }

      List<TabInfo> result = new ArrayList<TabInfo>();

      // Kept tabs stay in their original order. The result may be empty if every tab is
      // deprecated.
      for (TabInfo current : allTabs) {
         boolean deprecated = false;
         for (String deprecatedURL : deprecatedFeatures) {
            String currentURL = current.url.trim();
            if (equalSolutionManagerTabs(currentURL, deprecatedURL)) {
               // this tab is deprecated, continue with the next tab and do not
               // add this one
               deprecated = true;
               break;
            }
         }

         if (!deprecated) {
            // the tab does not refer to any feature of the plugin and so is
            // should still be visible
            result.add(current);
         }
      }
      return ArrayUtil.toArray(result, SolutionManagerInfo.TabInfo.class);
   }

   private static boolean equalSolutionManagerTabs(String first, String second) {
      // Runs before the empty check, so an empty token still matches a tab whose trimmed URL is
      // empty.
      if (equalsIgnoreCase(first, second)) {
         return true;
      }
      // in case either is an empty string, return false
      if (first.isEmpty() || second.isEmpty()) {
         return false;
      }

      URL firstURL = null;
      URL secondURL = null;
      try {
         firstURL = new URL(first);
         secondURL = new URL(second);
      } catch (MalformedURLException e) {
         // malformed deprecation specification or tab URL
         return false;
      }

      // compare protocol
      if (!equalsIgnoreCase(firstURL.getProtocol(), secondURL.getProtocol())) {
         return false;
      }

      // compare ports
      if (firstURL.getPort() != secondURL.getPort()) {
         return false;
      }

      // compare paths
      if (!equalsIgnoreCase(firstURL.getPath(), secondURL.getPath())) {
         return false;
      }

      if (!equalsIgnoreCase(firstURL.getHost(), secondURL.getHost())) {
         // corner case - handle wildcard usage
         if (!DNS_WILDCARD.equals(firstURL.getHost())
               && !DNS_WILDCARD.equals(secondURL.getHost())) {
            return false;
         }
      }

      // all compared parts match
      return true;
   }

   /**
    * Null-safe: two nulls are equal, and exactly one null is not.
    */
   private static boolean equalsIgnoreCase(String first, String second) {
      if (first == second) {
         // same instance
         return true;
      }

      if (first == null || second == null) {
         // one of them is null, while not both are
         return false;
      }

      return first.equalsIgnoreCase(second);
   }
}
