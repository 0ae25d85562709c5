package com.vmware.vise.vim.sca;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

/**
 * The service configuration agent of one node, over a vmomi client: its service instance, the
 * content that names its managers, and stubs of those managers.
 */
public class ScaService {
   private static final String SERVICE_INSTANCE_ID = "ServiceInstance";

   private final Client _client;
   private volatile ServiceInstanceContent _content;

   public ScaService(Client client) {
      _client = client;
   }

   /** @return the vmomi client the agent is reached through */
   public Client getVmomiClient() {
      return _client;
   }

   public ServiceInstance getServiceInstance() {
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class);
      return _client.createStub(ServiceInstance.class,
            new ManagedObjectReference(type.getWsdlName(), SERVICE_INSTANCE_ID));
   }

   /**
    * @return the service instance content, read once
    */
   public ServiceInstanceContent getServiceContent() {
      ServiceInstanceContent content = _content;
      if (content == null) {
         content = getServiceInstance().retrieveServiceInstanceContent();
         _content = content;
      }
      return content;
   }

   /**
    * @return a stub of the managed object the reference names, typed by its wire type
    */
   public ManagedObject getManagedObject(ManagedObjectReference ref) {
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ref.getType());
      if (type == null) {
         throw new IllegalArgumentException("Unknown managed object type " + ref.getType());
      }
      @SuppressWarnings("unchecked")
      Class<? extends ManagedObject> typeClass = (Class<? extends ManagedObject>) type.getTypeClass();
      return _client.createStub(typeClass, ref);
   }
}
