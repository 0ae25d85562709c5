/*
 * Stand-in for the identity engine's LDAP slot administration service (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.ims.ldapslotmgt;

import local.stubs.rsa.IdentityStore;

public class SlotAdministration {

   public ConnectionInfo[] lookupConnectionInfo(String slotName) {
      ConnectionInfo[] connections = IdentityStore.get().slots.get(slotName);
      return connections != null ? connections : new ConnectionInfo[0];
   }
}
