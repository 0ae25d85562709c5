package com.vmware.vim.query.server.federation;

import java.util.List;
import java.util.Map;

/**
 * Instance endpoint, defined by it hostname and port.
 */
public interface Endpoint {

   /**
    * Returns the bind address used internally by the Query service.
    *
    * @return Bind address.
    */
   public String getBindAddr();

   /**
    * Returns the bind address used externally by outside peers
    * @return Bind address
    */
   public String getExternalAddr();
   /**
    * Returns the bind port.
    * @return Bind port.
    */
   public int getBindPort();

   /**
    * Sets the bind address for incoming traffic.
    *
    * @param addr Bind address.
    */
   public void setBindAddr(String addr);

   /**
    * Sets the bind address that will be used by other peers
    * @param addr Bind address
    */
   public void setExternalAddr(String addr);
   /**
    * Sets the bind port for incoming traffic.
    *
    * @param port Bind port.
    */
   public void setBindPort(int port);

   /**
    * Returns the list of peers in form of hostname:port service info.
    * @return The list of peers.
    */
   public List<String> getPeers();

   /**
    * Sets the list of peers in a form of hostname:port service info.
    *
    * @param peers Peer list.
    */
   public void setPeers(List<String> peers);

   /**
    * Sets additional configuration parameters to be used by a particular
    * channel implementation.
    *
    * @param params Configuration parameters.
    */
   public void setConfigParams(Map<String, String> params);
}
