/*
 * Builds a VMOMI client aimed at the storage policy (PBM) endpoint of one vCenter and wraps it in
 * a PbmServiceImpl. The collaborators and settings arrive through setters, and they must all be
 * set before getService is called. createVlsiClient chooses how the server certificate is trusted
 * and wires in the shared executor, the session-cookie and op-id request context, and a result
 * interceptor. It then gets the endpoint URI from lookupSpbmURI, which asks the component manager
 * for the "sms" service's pbm endpoint or falls back to the injected location lookup. The protocol
 * version is the newest PBM version when VcServiceUtil.is2014VcOrLater holds, and the injected
 * version class otherwise.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.pbm.version.internal.versions;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.mks.util.SslThumbprintVerifier;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.request.DelegatingRequestContextProvider;
import com.vmware.vise.vim.commons.vmomi.request.ManagedObjectContextHandler;
import com.vmware.vise.vim.commons.vmomi.request.OpIdContextHandler;
import com.vmware.vim.common.vlsi.response.ResultInterceptorImpl;
import com.vmware.vsphere.client.context.VcSessionCookieContextProvider;
import com.vmware.vsphere.client.spbm.LocationLookupException;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.PbmServiceLocationLookup;

import java.net.URI;
import java.util.concurrent.ThreadPoolExecutor;

public class PbmServiceFactoryImpl implements PbmServiceFactory {

   /**
    * Read only for vCenters where is2014VcOrLater is false.
    */
   private Class<?> _versionClass;
   private PbmServiceLocationLookup _locationLookup;
   /**
    * One executor is handed to every client this factory builds, so they all share its threads.
    */
   private ThreadPoolExecutor _threadPoolExecutor;

   // Services
   private KeystoreService _keystoreService;

   /**
    * Read only on the component-manager path of lookupSpbmURI, that is for 2014-or-later vCenters
    * in a startup linked group.
    */
   private ComponentManagerService _cmService;

   private FeatureStateService _featureStateService;

   public void setVersionClass(Class<?> versionClass) {
      this._versionClass = versionClass;
   }

   public void setLocationLookup(PbmServiceLocationLookup locationLookup) {
      _locationLookup = locationLookup;
   }

   public void setThreadPoolExecutor(ThreadPoolExecutor executor) {
      this._threadPoolExecutor = executor;
   }

   public void setKeystoreService(KeystoreService keystoreService) {
      _keystoreService = keystoreService;
   }

   public void setComponentManagerService(ComponentManagerService cmService) {
      _cmService = cmService;
   }

   public void setFeatureStateService(FeatureStateService featureStateService) {
      this._featureStateService = featureStateService;
   }

   /**
    * Each call builds a new client, so nothing is cached here; the returned PbmService holds the
    * client and shuts it down in logout.
    */
   @Override
   public PbmService getService(VcService vcService)
         throws LocationLookupException, ComponentManagerFault {
      Client client = createVlsiClient(vcService);

      return new PbmServiceImpl(client, vcService.getServiceGuid(),
            _featureStateService);
   }

   private Client createVlsiClient(VcService vcService)
         throws LocationLookupException, ComponentManagerFault {
      HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
      // The keystore is used only when a keystore service is set and the vCenter passes both the
      // version check and the startup-linked-group check, the same pair of checks that sends
      // lookupSpbmURI to the component manager. In every other case the connection is pinned to
      // the vCenter's certificate thumbprint.
      if (_keystoreService != null
            && VcServiceUtil.is2014VcOrLater(vcService.getServiceGuid())
            && isVcFromStartupLinkedVcGroup(vcService.getServiceGuid())) {
         httpConfiguration.setTrustStore(_keystoreService.getKeyStore());
      } else {
         SslThumbprintVerifier sslThumbprintVerifier = new SslThumbprintVerifier();
         sslThumbprintVerifier.setThumbprint(vcService.getThumbprint());
         httpConfiguration.setThumbprintVerifier(sslThumbprintVerifier);
      }

      // Create the client configuration
      HttpClientConfiguration httpClientConfiguration = HttpClientConfiguration.Factory.newInstance();
      httpClientConfiguration.setExecutor(_threadPoolExecutor);
      httpClientConfiguration.setHttpConfiguration(httpConfiguration);

      // The vCenter session cookie goes into the request context, so calls to the PBM endpoint
      // carry the caller's existing vCenter session.
      String sessionCookie = vcService.getConnectionInfo().getSessionCookie();
      VcSessionCookieContextProvider cookieProvider
            = new VcSessionCookieContextProvider(sessionCookie);
      DelegatingRequestContextProvider contextProvider = new DelegatingRequestContextProvider(
            new ManagedObjectContextHandler[]
            {
               cookieProvider, new OpIdContextHandler()
            });
      httpClientConfiguration.setRequestContextProvider(contextProvider);

      httpClientConfiguration.setResultInterceptor(new ResultInterceptorImpl());

      Client client = null;

      // The version check is made a second time here, apart from the trust check above, so a
      // pre-2014 vCenter still gets _versionClass even when a keystore is configured.
      if (VcServiceUtil.is2014VcOrLater(vcService.getServiceGuid())) {
         client = Client.Factory.createClient(lookupSpbmURI(vcService),
               versions.PBM_VERSION_NEWEST, httpClientConfiguration);
      } else {
         client = Client.Factory.createClient(lookupSpbmURI(vcService),
               _versionClass, httpClientConfiguration);
      }

      return client;
   }

   /**
    * Checks whether the vc is part of a linked vc group which is present from
    * startup.
    */
   private static boolean isVcFromStartupLinkedVcGroup(String vcServiceGuid) {
      // Returns false when there is no registry or no startup groups. It returns true as soon as
      // any startup group knows the guid.
      LinkedVcGroupRegistry linkedVcGroupRegistry = VimSessionUtil
            .getLinkedVcGroupRegistry();
      if (linkedVcGroupRegistry == null) {
         return false;
      }

      LinkedVcGroup[] startupGroups = linkedVcGroupRegistry.getUtils()
            .getStartupLinkedVcGroups();
      if (startupGroups == null) {
         // no startup linked vc groups
         return false;
      }

      for (LinkedVcGroup vcGroup : startupGroups) {
         if (vcGroup.getVcService(vcServiceGuid) != null) {
            return true;
         }
      }

      return false;
   }

   private URI lookupSpbmURI(VcService vcService)
         throws ComponentManagerFault, LocationLookupException {
      URI spbmURI = null;

      // Both conditions must hold to use the component manager; failing either one falls back to
      // _locationLookup.
      if (VcServiceUtil.is2014VcOrLater(vcService.getServiceGuid())
            && isVcFromStartupLinkedVcGroup(vcService.getServiceGuid())) {
         ServiceInfo vcServiceInfo = _cmService
               .getService(vcService.getServiceGuid());
         Folder vcFolder = vcServiceInfo.getFolder();

         ServiceType serviceType = new ServiceTypeImpl("com.vmware.vim.sms",
               "sms");
         SearchCriteria searchCriteria = new SearchCriteriaImpl(serviceType,
               vcFolder, null, null, null);

         // The search is limited to the vCenter's own folder, and only the first matching service
         // is looked at.
         ServiceInfo result = _cmService.search(searchCriteria)[0];
         ServiceEndPoint[] endpoints = result.getServiceEndPoints();
         // The first endpoint whose type id is "com.vmware.vim.pbm" wins. If none matches, spbmURI
         // stays null and is passed on to createClient as it is.
         for (int i = 0; i < endpoints.length; i++) {
            if ("com.vmware.vim.pbm".equals(endpoints[i]
                  .getEndPointType().getTypeId())) {
               spbmURI = endpoints[i].getUrl();
               break;
            }
         }
      } else {
         spbmURI = _locationLookup.getPbmServiceLocation(vcService);
      }

      return spbmURI;
   }
}
