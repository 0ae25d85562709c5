package com.vmware.vim.cimmonitor.vc.host;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A collection class for Host objects using the Host moId
 * as the lookup key.
 */
public class HostInventory {

   private Map<String, Host> _hosts;

   public HostInventory() {
      _hosts = new HashMap<String, Host>();
   }

   /**
    * Returns null for an unknown moId.
    */
   public Host getHost(String moId) {
      return _hosts.get(moId);
   }

   /**
    * An unknown moId returns null and changes nothing. A removed host is marked deleted before it
    * is returned.
    */
   public Host removeHost(String moId) {
      Host host =  _hosts.remove(moId);
      if (host != null) {
         host.delete();
      }
      return host;
   }

   /**
    * If a host with the given moId is already added, will simply
    * return that host and no changes will be made to the other fields
    *
    * @return an existing or new Host object
    */
   public Host addHost(String moId) {
      if (!_hosts.containsKey(moId)) {
         Host host = new Host(moId);
         _hosts.put(moId, host);
         return host;
      }

      return getHost(moId);
   }

   /**
    * The iterator is a live view of the map. Adding or removing hosts while iterating makes it
    * throw ConcurrentModificationException.
    */
   public Iterator<Host> getHosts() {
      Collection<Host> values = _hosts.values();
      return values.iterator();
   }

   public int getHostCount() {
      if (null != _hosts) {
         return _hosts.size();
      }

      return 0;
   }

}
