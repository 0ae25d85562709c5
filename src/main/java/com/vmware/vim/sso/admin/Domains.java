package com.vmware.vim.sso.admin;

import java.util.Collections;
import java.util.Set;

/**
 * The domains of the server: its system domain, the local OS domain where one is registered, and
 * the external domains.
 */
public final class Domains {

   private final Set<ExternalDomain> _externalDomains;
   private final String _systemDomainName;
   private final String _localOSDomainName;

   public Domains(Set<ExternalDomain> externalDomains, String systemDomainName) {
      this(externalDomains, systemDomainName, null);
   }

   public Domains(Set<ExternalDomain> externalDomains, String systemDomainName,
         String localOSDomainName) {
      _externalDomains = Collections.unmodifiableSet(externalDomains);
      _systemDomainName = systemDomainName;
      _localOSDomainName = localOSDomainName;
   }

   public Set<ExternalDomain> getExternalDomains() {
      return _externalDomains;
   }

   public String getSystemDomainName() {
      return _systemDomainName;
   }

   /** @return the local OS domain, or null where none is registered */
   public String getLocalOSDomainName() {
      return _localOSDomainName;
   }
}
