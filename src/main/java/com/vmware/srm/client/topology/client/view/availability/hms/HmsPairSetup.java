package com.vmware.srm.client.topology.client.view.availability.hms;

import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A replication server's pairing with a remote replication server.
 */
public interface HmsPairSetup extends PairSetup<HmsServer> {

   /** The remote server as this server's site manager names it (an hms.remote.HmsServer). */
   ManagedObjectReference pairServerVmomiRef();

   /** The guid of the paired server's management server, once this client knows that server. */
   String pairVcGuid();

   /** The site name of the paired server's management server. */
   String pairVcName();

   /** The server is paired with itself (both sides on one management server). */
   boolean isSelfPair();
}
