package com.vmware.vise.vim.cm;

import com.vmware.vim.binding.cis.cm.ComponentManager;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceManager;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;

/**
 * The host's component manager service: each search is one call to the component manager's
 * service manager, over the SOAP wire of the cis.cm bindings, at the URL it is given.
 */
public class ComponentManagerServiceImpl implements ComponentManagerService {
   /** The component manager's root object. */
   private static final ManagedObjectReference ROOT =
         new ManagedObjectReference("CmComponentManager", "ComponentManager");

   private final URI _url;

   public ComponentManagerServiceImpl(String url) {
      _url = URI.create(url);
      // the cis.cm bindings, which this client calls
      try {
         EvdatixContext.initContext(new String[] { ComponentManager.class.getPackage().getName() });
      } catch (EvdatixAlreadyLoadedException e) {
         // loaded before
      }
   }

   /** None: the host is not told the id under which the component manager lists its node. */
   @Override
   public String getHostId() {
      return null;
   }

   @Override
   public ServiceInfo getService(String serviceId) throws ComponentManagerFault {
      Client client = Client.Factory.createClient(_url, version1.class);
      try {
         ManagedObjectReference serviceManager = client.createStub(ComponentManager.class, ROOT)
               .retrieveServiceInstanceContent().getServiceManager();
         return client.createStub(ServiceManager.class, serviceManager).retrieveService(serviceId);
      } finally {
         client.shutdown();
      }
   }

   @Override
   public ServiceInfo[] search(SearchCriteria criteria) throws ComponentManagerFault {
      Client client = Client.Factory.createClient(_url, version1.class);
      try {
         ManagedObjectReference serviceManager = client.createStub(ComponentManager.class, ROOT)
               .retrieveServiceInstanceContent().getServiceManager();
         ServiceInfo[] services = client.createStub(ServiceManager.class, serviceManager)
               .search(criteria);
         return services == null ? new ServiceInfo[0] : services;
      } finally {
         client.shutdown();
      }
   }
}
