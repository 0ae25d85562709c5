/*
 * Stores IpidInfo entries in a concurrent map keyed by each entry's own IPID, so threads can look
 * up, add and remove entries without extra locking, and can dump every entry at debug level.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Uuid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The ipid-indexed table of active Ipids.
 */
public class IpidTable {

   private static final Logger log = LogManager.getLogger();

   private Map<Uuid, IpidInfo> ipidInfoMap = new ConcurrentHashMap<Uuid, IpidInfo>();

   public IpidInfo get(Uuid ipid) {
      return ipidInfoMap.get(ipid);
   }

   public void put(IpidInfo ipidInfo) {
      // Putting an entry whose IPID is already present replaces the earlier entry.
      ipidInfoMap.put(ipidInfo.getIpid(), ipidInfo);
   }

   public IpidInfo remove(Uuid ipid) {
      return ipidInfoMap.remove(ipid);
   }

   public void logAllEntries() {
      // Iteration is weakly consistent, so entries changed during logging may or may not appear.
      for (IpidInfo ipidInfo : ipidInfoMap.values()) {
         log.debug("{}", ipidInfo);
      }
   }
}
