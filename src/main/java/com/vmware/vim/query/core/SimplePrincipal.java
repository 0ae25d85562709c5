/*
 * A principal whose group memberships are a set given at construction; membership is a set lookup,
 * close does nothing, and refresh always reports success.
 */
package com.vmware.vim.query.core;

import java.util.Collections;
import java.util.Set;

public class SimplePrincipal extends AbstractPrincipal {

   Set<Principal> _groups;

   public SimplePrincipal(String id, boolean isGroup) {
      // Defaults to an immutable empty set, so no group ever matches.
      this(id, isGroup, Collections.<Principal> emptySet());
   }

   public SimplePrincipal(String id, boolean isGroup, Set<Principal> groups) {
      super(id, isGroup);
      _groups = groups;
   }

   public Set<Principal> getGroups() {
      return _groups;
   }

   @Override
   protected boolean isMemberOfGroup(Principal id) {
      return _groups.contains(id);
   }

   @Override
   public void close() {
   }

   @Override
   public boolean refresh() {
      return true;
   }
}
