package com.vmware.cis.cm.client;

import com.vmware.vim.binding.cis.cm.ComponentManager;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceManager;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.fault.InvalidLoginFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.ExecutionException;

/**
 * A client of the component manager (the registry of the platform's services): looks services up,
 * logs in with a single sign-on token, registers and unregisters services.
 */
public class ComponentManagerClient {
   private static final ManagedObjectReference ROOT =
         new ManagedObjectReference("CmComponentManager", "ComponentManager");

   private final Client client;
   private ServiceManager serviceManager;
   private volatile boolean authenticated;

   /**
    * @param cmUri the component manager's SDK URL
    * @param trustStore the certificates trusted on HTTPS
    * @param verifier checks the thumbprint of a server certificate the trust store lacks
    */
   public ComponentManagerClient(URI cmUri, KeyStore trustStore, ThumbprintVerifier verifier) {
      if (EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ComponentManager.class) == null) {
         try {
            EvdatixContext.initContext(new String[] { ComponentManager.class.getPackage().getName() });
         } catch (EvdatixAlreadyLoadedException e) {
            // loaded by another thread meanwhile
         }
      }
      HttpConfiguration http = new HttpConfigurationImpl();
      http.setTrustStore(trustStore);
      http.setThumbprintVerifier(verifier);
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      this.client = Client.Factory.createClient(cmUri, version1.class, config);
   }

   /** Logs in with a token; a holder-of-key token signs the request with the key. */
   public void login(SamlToken token, PrivateKey key) throws InvalidLoginFault {
      ComponentManager cm = componentManager();
      RequestContextImpl context = new RequestContextImpl();
      context.setSignInfo(new SignInfoImpl(key, token));
      ((Stub) cm)._setRequestContext(context);
      try {
         cm.loginByToken();
         authenticated = true;
      } finally {
         ((Stub) cm)._setRequestContext(null);
      }
   }

   /** Whether this client has logged in and not logged out since. */
   public boolean isAuthenticated() {
      return authenticated;
   }

   public void logout() {
      authenticated = false;
      componentManager().logout();
   }

   /**
    * Waits until the component manager answers, asking up to {@code attempts} times,
    * {@code intervalSeconds} apart; the last failure is thrown.
    */
   public void waitForStart(int attempts, int intervalSeconds) throws InterruptedException {
      for (int attempt = 1; ; attempt++) {
         try {
            componentManager().retrieveServiceInstanceContent();
            return;
         } catch (RuntimeException e) {
            if (attempt >= attempts) {
               throw e;
            }
         }
         Thread.sleep(intervalSeconds * 1000L);
      }
   }

   public synchronized ServiceManager getServiceManager() {
      if (serviceManager == null) {
         serviceManager = client.createStub(ServiceManager.class,
               componentManager().retrieveServiceInstanceContent().getServiceManager());
      }
      return serviceManager;
   }

   /** The services that match the criteria; none is an empty array. */
   public ServiceInfo[] lookup(SearchCriteria criteria) throws ComponentManagerFault {
      ServiceInfo[] found = getServiceManager().search(criteria);
      return found == null ? new ServiceInfo[0] : found;
   }

   /** The single sign-on service; null when none is registered, unless required. */
   public ServiceInfo lookupSso(boolean required) throws ComponentManagerFault {
      return lookup(CisServiceType.SSO, required);
   }

   /**
    * Looks the SSO service up, asking up to {@code attempts} times, {@code intervalSeconds} apart,
    * while none is registered.
    */
   public ServiceInfo lookupSso(boolean required, int attempts, int intervalSeconds)
         throws ComponentManagerFault, InterruptedException {
      for (int attempt = 1; attempt < attempts; attempt++) {
         ServiceInfo found = lookup(CisServiceType.SSO, false);
         if (found != null) {
            return found;
         }
         Thread.sleep(intervalSeconds * 1000L);
      }
      return lookup(CisServiceType.SSO, required);
   }

   public ServiceInfo lookupDataService(boolean required) throws ComponentManagerFault {
      return lookup(CisServiceType.DATA_SERVICE, required);
   }

   public ServiceInfo lookupComponentManager(boolean required) throws ComponentManagerFault {
      return lookup(CisServiceType.COMPONENT_MANAGER, required);
   }

   public ServiceInfo lookupLicenseService(boolean required) throws ComponentManagerFault {
      return lookup(CisServiceType.LICENSE, required);
   }

   private ServiceInfo lookup(CisServiceType type, boolean required) throws ComponentManagerFault {
      SearchCriteria criteria = new SearchCriteriaImpl();
      criteria.setServiceType(new ServiceTypeImpl(type.getProduct(), type.getType()));
      ServiceInfo[] found = lookup(criteria);
      if (found.length == 0) {
         if (required) {
            throw new IllegalStateException("No service " + type.getProduct() + ":" + type.getType()
                  + " is registered");
         }
         return null;
      }
      return found[0];
   }

   /** Registers a service, which the component manager names; returns its id. */
   public String registerService(ServiceSpec spec) throws ExecutionException, InterruptedException {
      Future<String> id = new ClientFutureImpl<String>();
      getServiceManager().registerService(null, spec, id);
      return id.get();
   }

   public void unregisterService(String serviceId) throws ComponentManagerFault {
      getServiceManager().unregisterService(serviceId);
   }

   public void shutdown() {
      client.shutdown();
   }

   private ComponentManager componentManager() {
      return client.createStub(ComponentManager.class, ROOT);
   }
}
