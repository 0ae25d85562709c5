package com.vmware.vim.sso.admin;

import java.util.Collections;
import java.util.Set;

/**
 * An identity source of the server: its name and the domains it holds.
 */
public class IdentitySource {

   private final String _name;
   private final Set<Domain> _domains;

   public IdentitySource(String name, Set<Domain> domains) {
      _name = name;
      _domains = Collections.unmodifiableSet(domains);
   }

   public String getName() {
      return _name;
   }

   public Set<Domain> getDomains() {
      return _domains;
   }
}
