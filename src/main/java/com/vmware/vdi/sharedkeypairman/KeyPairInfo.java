/*
 * Holds a description of one key pair: its ordinal, id, name, vault KeyName and public key. All
 * fields are set once in the constructor and have no setters. toString shows only the ordinal, id
 * and name.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.orchestratorj.keyvault.KeyName;

import java.security.PublicKey;

public class KeyPairInfo {

   /**
    * Returned by getOrdinal and printed as the ordinal.
    */
   private int keyPairId;
   private String id;
   private String keyPairName;
   private KeyName keyName;
   private PublicKey publicKey;

   public KeyPairInfo(int keyPairId, String id,
                      String keyPairName, KeyName keyName,
                      PublicKey publicKey) {
      this.keyPairId = keyPairId;
      this.id = id;
      this.keyPairName = keyPairName;
      this.keyName = keyName;
      this.publicKey = publicKey;
   }

   public int getOrdinal() {
      return keyPairId;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return keyPairName;
   }

   public KeyName getKeyName() {
      return keyName;
   }

   public PublicKey getPublicKey() {
      return publicKey;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("KeyPairInfo [");
      result.append("ordinal=");
      result.append(keyPairId);
      result.append(", id=");
      result.append(id);
      result.append(", name=");
      result.append(keyPairName);
      result.append("]");
      return result.toString();
   }

}
