/*
 * Holds a group's cn and its member DN list. getId and getDisplayName both return the cn, and the
 * list is kept and returned as the same reference that was passed in.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

public class VDMGroup {
   // ldap cn
   private String cn;

   // ldap membersDns
   private List<String> memberDns;

   public VDMGroup(String id, List<String> memberDns) {
      cn = id;
      this.memberDns = memberDns;
   }

   public List<String> getMemberDns() {
      return memberDns;
   }

   public String getId() {
      return cn;
   }

   public String getDisplayName() {
      return cn;
   }
}
