package com.vmware.srm.client.topology.client.vmomi.vc;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.VmomiService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;

/**
 * A management server's API.
 */
public class VcService extends VmomiService<ServiceInstanceContent> {

   public VcService(Client client, String guid) {
      super(client, guid);
   }

   @Override
   public Promise<ServiceInstanceContent> getContent() {
      ServiceInstance si = createStub(new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
      FuturePromise<ServiceInstanceContent> content = new FuturePromise<>();
      si.retrieveContent(content);
      return content;
   }
}
