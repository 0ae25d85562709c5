package com.vmware.srm.client.topology.client.view.availability;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.Service;

import java.net.URI;

/**
 * A solution server registered beside a management server, reached through its own API service
 * S.
 */
public interface ExtensionServer<S extends Service<?>> extends Server<S> {
   @Override
   String guid();

   URI url();

   @Override
   S service();

   /** The management server this one extends. */
   VcServer vc();

   Promise<String> getName();
}
