/*
 * Principal whose groups are a set fixed at construction and checked with contains; close does
 * nothing and refresh always returns true.
 */
package com.vmware.cis.core;

import java.util.Collections;
import java.util.Set;

public class SimplePrincipal extends AbstractPrincipal {

   Set<Principal> _groups;

   public SimplePrincipal(String name, boolean isGroup, Set<Principal> groups) {
      super(name, isGroup);
      _groups = groups;
   }

   public SimplePrincipal(String name, boolean isGroup) {
      // With this empty default, matches succeeds only for an equal principal.
      this(name, isGroup, Collections.<Principal> emptySet());
   }

   public Set<Principal> getGroups() {
      return _groups;
   }

   @Override
   protected boolean isMemberOfGroup(Principal nonGroup) {
      return _groups.contains(nonGroup);
   }

   @Override
   public void close() {
      // Do nothing
   }

   @Override
   public boolean refresh() {
      return true;

   }
}
