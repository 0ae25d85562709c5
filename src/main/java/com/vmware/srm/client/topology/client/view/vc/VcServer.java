package com.vmware.srm.client.topology.client.view.vc;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;

import java.net.URI;

/**
 * A management server: its guid (the instance uuid its objects' references carry), its SDK URL,
 * and its API and storage-policy services.
 */
public interface VcServer extends Server<VcService> {
   @Override
   String guid();

   URI url();

   @Override
   VcService service();

   SpbmService spbmService();

   /** The server's name (its host name). */
   Promise<String> getName();
}
