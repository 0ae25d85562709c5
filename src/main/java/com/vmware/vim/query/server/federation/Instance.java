package com.vmware.vim.query.server.federation;

import com.vmware.vim.query.server.federation.exception.FederationException;

import java.net.InetAddress;
import java.util.Set;

/**
 * A instance of a federated Query service.
 */
public interface Instance {

   /**
    * Returns the configuration for the Instance.
    * @return Configuration for the Instance.
    */
   public Config getConfig();

   /**
    * Lists the peers in the current cluster.
    * @return Peer hostnames.
    */
   public Set<String> getPeers() throws FederationException;

   /**
    * Returns a raw XML representation of the cluster and its peers and their
    * status.
    * @return XML representation of the cluster and its peers and their status.
    */
   String getPeersAsXml() throws FederationException;

   /**
    * Returns the actual bind address set by implementation
    * @return InetAddress set by the impl
    */
   public InetAddress getActualBindAddress() throws FederationException;

   /**
    * Sends a message to one or more peers.
    *
    * @param message Query message.
    */
   public void sendMessage(QueryMessage message) throws FederationException;

   /**
    * Registers a message listener.
    *
    * @param listener Message listener.
    */
   public void registerMessageListener(MessageListener listener) throws FederationException;

   /**
    * Starts a Instance.
    */
   public void start() throws FederationException;

   /**
    * Stops a Instance.
    */
   public void stop() throws FederationException;

   /**
    * Determines whether a Instance has been stopped.
    * @return true if the Instance has been stopped.
    */
   public boolean isStopped();
}
