package com.vmware.srm.client.topology.client.vmomi.pbm;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.VmomiService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;

/**
 * A management server's storage-policy API.
 */
public class SpbmService extends VmomiService<ServiceInstanceContent> {

   public SpbmService(Client client, String guid) {
      super(client, guid);
   }

   @Override
   public Promise<ServiceInstanceContent> getContent() {
      ServiceInstance si = createStub(new ManagedObjectReference("PbmServiceInstance", "ServiceInstance"));
      FuturePromise<ServiceInstanceContent> content = new FuturePromise<>();
      si.retrieveContent(content);
      return content;
   }
}
