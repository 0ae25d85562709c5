/*
 * Records, for one object id, every interface pointer id currently referring to it, along with its
 * exporter id and a gc flag. Only the ipid set changes after construction. It is a concurrent key
 * set, so adds and removes from several threads need no outside lock. OidTable removes the whole
 * entry once this set becomes empty.
 */
package com.vmware.rpc.dcom;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.ndr.Uuid;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class OidInfo {

   private long oid;
   /**
    * getIpids hands out this live set rather than a copy, so callers' changes show up here.
    */
   private Set<Uuid> ipids = ConcurrentHashMap.newKeySet();
   private long oxid;
   private boolean gc;

   public OidInfo(long oid, Uuid ipid, long oxid, boolean gc) {
      this.oid = oid;
      ipids.add(ipid);
      this.oxid = oxid;
      this.gc = gc;
   }

   public Set<Uuid> getIpids() {
      return ipids;
   }

   public boolean isIpidsEmpty() {
      return ipids.isEmpty();
   }

   /**
    * Returns false when the ipid is already present, and the set keeps one copy.
    */
   public boolean addIpid(Uuid ipid) {
      return ipids.add(ipid);
   }

   public boolean removeIpid(Uuid ipid) {
      return ipids.remove(ipid);
   }

   public long getOid() {
      return oid;
   }

   public long getOxid() {
      return oxid;
   }

   public boolean isGc() {
      return gc;
   }

   private List<String> redactIpids(Set<Uuid> ipids) {
      // A null set gives an empty list. Otherwise each ipid is rendered through the redaction
      // helper, as the ids are in toString.
      if (ipids == null) {
         return Collections.emptyList();
      }
      return ipids.stream().map(ipid -> AdRedactUtils.renderID(ipid.getUuid())).collect(Collectors.toList());
   }

   @Override
   public String toString() {
      return String.format("OidInfo [oid=%s, ipids=%s, oxid=%s, gc=%s]", AdRedactUtils.renderID(oid),
            redactIpids(ipids), AdRedactUtils.renderID(oxid), gc);
   }

}
