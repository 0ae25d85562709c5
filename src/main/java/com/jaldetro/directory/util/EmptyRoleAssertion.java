package com.jaldetro.directory.util;

import java.util.ArrayList;
import java.util.List;

import net.tirasa.adsddl.ntsd.SID;
import net.tirasa.adsddl.ntsd.dacl.AdRoleAssertion;

/**
 * A role that asks for no rights: every principal holds it.
 */
public class EmptyRoleAssertion extends AdRoleAssertion {

   public EmptyRoleAssertion(SID principal, boolean isGroup, List<SID> tokenGroups) {
      super(new ArrayList<>(), principal, isGroup, tokenGroups);
   }
}
