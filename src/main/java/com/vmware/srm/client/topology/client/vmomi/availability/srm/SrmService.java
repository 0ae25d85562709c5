package com.vmware.srm.client.topology.client.vmomi.availability.srm;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.VmomiService;
import com.vmware.vim.binding.dr.ServiceInstance;
import com.vmware.vim.binding.dr.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * A recovery-manager server's API.
 */
public class SrmService extends VmomiService<ServiceInstanceContent> {

   public SrmService(Client client, String guid) {
      super(client, guid);
   }

   @Override
   public Promise<ServiceInstanceContent> getContent() {
      ServiceInstance si = createStub(new ManagedObjectReference("DrServiceInstance", "DrServiceInstance"));
      FuturePromise<ServiceInstanceContent> content = new FuturePromise<>();
      si.retrieveContent(content);
      return content;
   }
}
