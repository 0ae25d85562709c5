/*
 * Indexes OidInfo entries by oid in a concurrent map, so lookups and updates may come from several
 * threads. put replaces any entry already stored under the same oid.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Uuid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OidTable {

   private static final Logger log = LogManager.getLogger();

   private Map<Long, OidInfo> oidInfoMap = new ConcurrentHashMap<>();

   public OidInfo get(long oid) {
      return oidInfoMap.get(oid);
   }

   public void put(OidInfo oidInfo) {
      oidInfoMap.put(oidInfo.getOid(), oidInfo);
   }

   public OidInfo remove(long oid) {
      return oidInfoMap.remove(oid);
   }

   /**
    * Removes one ipid and drops the whole entry once no ipids remain. It returns the entry, even
    * when it was just dropped, or null for an unknown oid.
    */
   public OidInfo removeIpid(long oid, Uuid ipid) {
      OidInfo oidInfo = oidInfoMap.get(oid);
      if (oidInfo != null) {
         oidInfo.removeIpid(ipid);
         if (oidInfo.isIpidsEmpty()) {
            oidInfoMap.remove(oid);
         }
      }
      return oidInfo;
   }

   public void logAllEntries() {
      for (OidInfo oidInfo : oidInfoMap.values()) {
         // Entries are logged at debug level only, so this produces output only when debug logging
         // is on for this class.
         log.debug("{}", oidInfo);
      }
   }

}
