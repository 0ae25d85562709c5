/*
 * A principal with a fixed group set, normalized at construction. Membership checks compare a
 * group's name against that set. refresh always reports success, and close does nothing.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.AbstractPrincipal;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.util.NormalizedPrincipalHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PrincipalImpl extends AbstractPrincipal {

   private final Set<String> _groups;

   public PrincipalImpl(String principal, Set<String> groups) {
      super(principal, false);
      // Normalizing into a private copy means later changes to the caller's set have no effect.
      // Groups that normalize to the same string are kept once.
      Set<String> copy = new HashSet<String>();
      for (String group : groups) {
         copy.add(NormalizedPrincipalHelper.getNormalizedPrincipal(group));
      }
      _groups = Collections.unmodifiableSet(copy);
   }

   public boolean refresh() {
      return true;
   }

   public void close() {
   }

   protected boolean isMemberOfGroup(Principal group) {
      // The group's name is looked up as given, so it matches only if it is already in normalized
      // form.
      return _groups.contains(group.getName());
   }

}
