package com.vmware.vim.sso.admin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The identity sources of the server: the system one, the local OS one where registered, and the
 * LDAP ones.
 */
public final class IdentitySources {

   private final IdentitySource _system;
   private final IdentitySource _localOS;
   private final Set<LdapIdentitySource> _ldaps;

   public IdentitySources(IdentitySource system, IdentitySource localOS,
         Set<LdapIdentitySource> ldaps) {
      _system = system;
      _localOS = localOS;
      _ldaps = Collections.unmodifiableSet(ldaps);
   }

   public IdentitySource getSystem() {
      return _system;
   }

   /** @return the local OS identity source, or null where none is registered */
   public IdentitySource getLocalOS() {
      return _localOS;
   }

   public Set<LdapIdentitySource> getLdaps() {
      return _ldaps;
   }

   /** @return every identity source: the system one first */
   public Set<IdentitySource> getAll() {
      Set<IdentitySource> all = new LinkedHashSet<IdentitySource>();
      if (_system != null) {
         all.add(_system);
      }
      if (_localOS != null) {
         all.add(_localOS);
      }
      all.addAll(_ldaps);
      return all;
   }
}
