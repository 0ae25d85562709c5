package com.vmware.rpc.dcom;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.ndr.Uuid;

/**
 * holds information per ipid
 */
public class IpidInfo {
   /**
    * The identity fields are set only in the constructor. Only cPublicRefs changes afterwards.
    */
   private Uuid ipid;
   private Uuid iid;
   private long oid;
   private long oxid;
   private long cPublicRefs;
   private long cPrivateRefs;

   /**
    * All args constructor
    *
    * @param ipid The IPID that identifies this IPID Info Object.
    * @param iid The IID of the interface.
    * @param oid The OID.
    * @param oxid The OXID.
    * @param cPublicRefs The initial number of public references.
    */
   public IpidInfo(Uuid ipid, Uuid iid, long oid, long oxid, long cPublicRefs) {
      this.ipid = ipid;
      this.iid = iid;
      this.oid = oid;
      this.oxid = oxid;
      this.cPublicRefs = cPublicRefs;
   }

   public Uuid getIpid() {
      return ipid;
   }

   public Uuid getIid() {
      return iid;
   }

   public long getOid() {
      return oid;
   }

   public long getOxid() {
      return oxid;
   }

   public long getCPublicRefs() {
      return cPublicRefs;
   }

   /**
    * Returns the updated count, so a caller can act on it without a second read. Neither method
    * clamps at zero: a count of 2 decremented by 3 returns -1.
    */
   public long incrementCPublicRefs(long cIncrement) {
      cPublicRefs += cIncrement;
      return cPublicRefs;
   }

   public long decrementCPublicRefs(long cDecrement) {
      cPublicRefs -= cDecrement;
      return cPublicRefs;
   }

   public long getCPrivateRefs() {
      return cPrivateRefs;
   }

   @Override
   public String toString() {
      // ipid, oid and oxid pass through AdRedactUtils.renderID, while iid is formatted as it is.
      // ipid must be non-null here.
      return String.format(
            "IpidInfo [ipid=%s, iid=%s, oid=%s, oxid=%s, cPublicRefs=%d, cPrivateRefs=%d]",
            AdRedactUtils.renderID(ipid.getUuid()),
            iid,
            AdRedactUtils.renderID(oid),
            AdRedactUtils.renderID(oxid),
            cPublicRefs,
            cPrivateRefs);
   }

}
