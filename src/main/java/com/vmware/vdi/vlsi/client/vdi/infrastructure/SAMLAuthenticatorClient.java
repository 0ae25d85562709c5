package com.vmware.vdi.vlsi.client.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

/**
 * Client-side wrappers of the SAML authenticator data objects: a new spec comes with its general and
 * server parts to fill in; an info wrapper copies what the server answered, with those parts to edit.
 */
public class SAMLAuthenticatorClient {

   private SAMLAuthenticatorClient() {
   }

   public static class SAMLAuthenticatorSpecClient extends SAMLAuthenticator.SAMLAuthenticatorSpec {
      private static final long serialVersionUID = 1L;

      public static SAMLAuthenticatorSpecClient create() {
         SAMLAuthenticatorSpecClient spec = new SAMLAuthenticatorSpecClient();
         spec.general = new SAMLAuthenticator.GeneralData();
         spec.server = new SAMLAuthenticator.ServerData();
         return spec;
      }
   }

   public static class SAMLAuthenticatorInfoClient extends SAMLAuthenticator.SAMLAuthenticatorInfo {
      private static final long serialVersionUID = 1L;

      public SAMLAuthenticatorInfoClient(SAMLAuthenticator.SAMLAuthenticatorInfo info) {
         DataObjectChanges.copy(info, this);
         if (general == null) {
            general = new SAMLAuthenticator.GeneralData();
         }
         if (server == null) {
            server = new SAMLAuthenticator.ServerData();
         }
         read = DataObjectChanges.members(this);
      }

      // What was read, and the update that sends the members changed since.
      private final transient java.util.Map<String, Object> read;

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(SAMLAuthenticator service) {
         com.vmware.vdi.vlsi.binding.vdi.util.MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }
}
