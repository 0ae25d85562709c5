package com.vmware.srm.client.topology.client.vmomi.availability.hms;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.vmomi.VmomiService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.ServiceInstance;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;

/**
 * A replication server's API.
 */
public class HmsService extends VmomiService<ServiceInstanceContent> {
   public static final ManagedObjectReference SERVICE_INSTANCE =
         new ManagedObjectReference("HmsServiceInstance", "ServiceInstance");

   public HmsService(Client client, String guid) {
      super(client, guid);
   }

   /** The service instance of the server. */
   public Promise<ServiceInstance> getServiceInstance() {
      return Promises.resolve(createStub(SERVICE_INSTANCE));
   }

   @Override
   public Promise<ServiceInstanceContent> getContent() {
      ServiceInstance si = createStub(SERVICE_INSTANCE);
      FuturePromise<ServiceInstanceContent> content = new FuturePromise<>();
      si.getContent(content);
      return content;
   }
}
