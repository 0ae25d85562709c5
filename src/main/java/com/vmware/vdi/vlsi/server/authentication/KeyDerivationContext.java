/*
 * Holds the shared client and server secret keys and a client identifier as a VMOMI session
 * object. It is stored on the session under KEY_DERIVATION_PARAMS, so
 * ViewAPIContext.getKeyDerivationContext can find it and unsealing code can read the client key
 * and identifier.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vim.vmomi.server.session.SessionObject;

public class KeyDerivationContext implements SessionObject {

   /**
    * Name under which the session stores this object; ViewAPIContext looks it up by this exact
    * string.
    */
   public final static String KEY_DERIVATION_PARAMS = "keyDerivationParmas";
   private DestroyableString sharedClientSecretKey;
   private DestroyableString sharedServerSecretKey;
   byte[] clientIdentifier;

   public KeyDerivationContext(DestroyableString sharedClientSecretKey, DestroyableString sharedServerSecretKey, byte[] clientIdentifier) {
      this.sharedClientSecretKey = sharedClientSecretKey;
      this.sharedServerSecretKey = sharedServerSecretKey;
      this.clientIdentifier      = clientIdentifier;
   }

   @Override
   public void sessionClosed() {
      // The DestroyableStrings are left as they are.
   }

   public DestroyableString getSharedClientSecretKey() {
      return sharedClientSecretKey;
   }

   public DestroyableString getSharedServerSecretKey() {
      return sharedServerSecretKey;
   }

   public byte[] getClientIdentifier() {
      return clientIdentifier;
   }

}
