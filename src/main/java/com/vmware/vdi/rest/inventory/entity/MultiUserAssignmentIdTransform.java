/*
 * Maps a set of SID strings to an object, keeping a second LDAP attribute in step. Reads come only
 * from the attribute given to the constructor, while writes store the same set into both it and
 * the member attribute.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.AbstractTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;

public class MultiUserAssignmentIdTransform extends AbstractTransform<ChangeTrackingSet<String>> {

   /**
    * Read as SIDs in a change-tracking set through the SID transform, although its name says DNS.
    */
   public static final AttrDefn<ChangeTrackingSet<String>> MEMBER_SIDS = new AttrDefn<>("MEMBER_DNS",
      new LDAPAttrDefn("member",
         LDAPAttrTransform.SID_CHANGE_TRACKING_SET, null));

   private final AttrDefn<ChangeTrackingSet<String>> sidStringIds;

   public MultiUserAssignmentIdTransform(AttrDefn<ChangeTrackingSet<String>> sidStringAttr) {
      super(sidStringAttr, MEMBER_SIDS);
      sidStringIds = sidStringAttr;
   }

   @Override
   public ChangeTrackingSet<String> get(DALObjectStore.DALPartialObject po) {
      // The member attribute is never read here.
      return po.get(sidStringIds);
   }

   @Override
   public void set(DALObjectStore.DALPartialObject po, ChangeTrackingSet<String> value) {
      // Both attributes receive the same set instance, so they stay matched after each write.
      po.set(sidStringIds, value);
      po.set(MEMBER_SIDS, value);
   }

}
