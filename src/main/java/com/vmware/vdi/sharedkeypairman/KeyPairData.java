/*
 * Carries the full cluster key pair record: the two ids from KeyPairMetaData plus the active id,
 * both exported pair blobs, their update times, and the lifetime and replication grace read from
 * settings. The ordinal accessors treat 1 as the first pair and any other value as the second.
 * isSet decides whether the record is complete enough to write to LDAP, and toString leaves out
 * the key bytes.
 */
package com.vmware.vdi.sharedkeypairman;

import java.util.Date;

public class KeyPairData extends KeyPairMetaData {

   private String activeId;
   private byte[] keyPair1;
   private byte[] keyPair2;
   private Date kp1Updated;
   private Date kp2Updated;
   private int kpLifetimeMins;
   private int kpReplicationGraceSecs;

   /**
    * Used when building a fresh record from the vault; lifetime and grace stay 0 here.
    */
   public KeyPairData(String ownerId) {
      super(ownerId);
   }

   public KeyPairData(String ownerId, String id1, String id2, String activeId,
                      byte[] keyPair1, byte[] keyPair2,
                      Date kp1Updated, Date kp2Updated,
                      int kpLifetimeMins, int kpReplicationGraceSecs) {
      super(ownerId, id1, id2);
      this.activeId = activeId;
      this.keyPair1 = keyPair1;
      this.keyPair2 = keyPair2;
      this.kp1Updated = kp1Updated;
      this.kp2Updated = kp2Updated;
      this.kpLifetimeMins = kpLifetimeMins;
      this.kpReplicationGraceSecs = kpReplicationGraceSecs;
   }

   public String getActiveId() {
      return activeId;
   }

   public void setActiveId(String activeId) {
      this.activeId = activeId;
   }

   public byte[] getKeyPair1() {
      return keyPair1;
   }

   public void setKeyPair1(byte[] keyPair1) {
      this.keyPair1 = keyPair1;
   }

   public byte[] getKeyPair2() {
      return keyPair2;
   }

   public void setKeyPair2(byte[] keyPair2) {
      this.keyPair2 = keyPair2;
   }

   /**
    * Ordinal 1 returns pair 1; 2 and any other value return pair 2.
    */
   public byte[] getKeyPair(int ordinal) {
      if (ordinal == 1) {
         return getKeyPair1();
      }
      return getKeyPair2();
   }

   public void setKeyPair(int ordinal, byte[] keyPair) {
      if (ordinal == 1) {
         setKeyPair1(keyPair);
      }
      else {
         setKeyPair2(keyPair);
      }
   }

   public Date getKp1Updated() {
      return kp1Updated;
   }

   public void setKp1Updated(Date kp1Updated) {
      this.kp1Updated = kp1Updated;
   }

   public Date getKp2Updated() {
      return kp2Updated;
   }

   public void setKp2Updated(Date kp2Updated) {
      this.kp2Updated = kp2Updated;
   }

   public Date getKpUpdated(int ordinal) {
      if (ordinal == 1) {
         return getKp1Updated();
      }
      return getKp2Updated();
   }

   public void setKpUpdated(int ordinal, Date kpUpdated) {
      if (ordinal == 1) {
         setKp1Updated(kpUpdated);
      }
      else {
         setKp2Updated(kpUpdated);
      }
   }

   public int getKpLifetimeMins() {
      return kpLifetimeMins;
   }

   public int getKpReplicationGraceSecs() {
      return kpReplicationGraceSecs;
   }

   /**
    * Complete only when the base ids are set, the active id equals one of them, both blobs are
    * non-empty and both times are present. Example: ids A and B with active id C fails.
    */
   @Override
   public boolean isSet() {
      return super.isSet() &&
             (id1.equals(activeId) || id2.equals(activeId)) &&
             (keyPair1 != null && keyPair1.length > 0) &&
             (keyPair2 != null && keyPair2.length > 0) &&
             (kp1Updated != null) &&
             (kp2Updated != null);
   }

   @Override
   public String toString() {
      // Key pair bytes are never included in the text, only ids, times and settings.
      StringBuilder result = new StringBuilder();
      result.append("KeyPairData [");
      result.append("activeId=");
      result.append(activeId);
      result.append(", id1=");
      result.append(id1);
      result.append(", id2=");
      result.append(id2);
      result.append(", kp1Updated=");
      result.append(kp1Updated);
      result.append(", kp2Updated=");
      result.append(kp2Updated);
      // A zero lifetime or grace, as in a record built from the vault, is left out.
      if (kpLifetimeMins != 0) {
         result.append(", kpLifetimeMins=");
         result.append(kpLifetimeMins);
      }
      if (kpReplicationGraceSecs != 0) {
         result.append(", kpReplicationGraceSecs=");
         result.append(kpReplicationGraceSecs);
      }
      result.append("]");
      return result.toString();
   }

}
