/*
 * Stand-in for the identity engine's STS configuration service (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.riat.authn;

import local.stubs.rsa.IdentityStore;

public class STSConfigurationAdministration {

   public STSConfiguration lookup() {
      return IdentityStore.get().stsConfiguration;
   }
}
