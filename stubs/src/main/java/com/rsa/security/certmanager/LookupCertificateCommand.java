/*
 * Stand-in for the identity engine's certificate lookup (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.security.certmanager;

import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class LookupCertificateCommand {
   private final String guid;
   private CertificateDTO certificate;

   public LookupCertificateCommand(String guid) {
      this.guid = guid;
   }

   public void execute() throws CommandException {
      for (CertificateDTO cert : IdentityStore.get().certificates) {
         if (cert.getGuid().equals(guid)) {
            certificate = cert;
            return;
         }
      }
      throw new CommandException("No certificate " + guid);
   }

   public CertificateDTO getCertificate() {
      return certificate;
   }
}
