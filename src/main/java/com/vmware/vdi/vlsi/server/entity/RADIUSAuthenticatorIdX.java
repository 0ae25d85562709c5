/*
 * Identifies a RADIUS authenticator by an internal id with no hierarchy, and converts between
 * stored id strings and RADIUSAuthenticatorId values. The converter turns a non-null string into a
 * new id and an id back into its internal id; the three nested transforms attach it to attribute
 * definitions for one string, a set of strings or a change-tracking set.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.RADIUSAuthenticatorId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class RADIUSAuthenticatorIdX extends LocalEntityIdX implements RADIUSAuthenticatorId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "RADIUSAuthenticator"; }

   public RADIUSAuthenticatorIdX() {}
   public RADIUSAuthenticatorIdX(String internalId) {
      super(internalId);
   }
   public RADIUSAuthenticatorIdX(RADIUSAuthenticatorId id) {
      super(id);
   }

   /**
    * Null passes through unchanged in both directions, so a null stored value yields a null id and
    * a null id yields a null string.
    */
   private static class RADIUSAuthenticatorIdTransformer implements EntityIdTransformer<RADIUSAuthenticatorId> {
      @Override
      public RADIUSAuthenticatorIdX fromObjectIdToEntityId(String objectId) { return (objectId == null) ? null : new RADIUSAuthenticatorIdX(objectId); }
      @Override
      public String fromEntityIdtoObjectId(RADIUSAuthenticatorId entityId) {
         if (entityId == null) {
            return null;
         }
         RADIUSAuthenticatorIdX idX;
         // An id from another implementation is copied into a RADIUSAuthenticatorIdX to read its
         // internal id; an existing instance is used as is.
         if (entityId instanceof RADIUSAuthenticatorIdX) {
            idX = (RADIUSAuthenticatorIdX) entityId;
         } else {
            idX = new RADIUSAuthenticatorIdX(entityId);
         }
         return idX.getInternalId();
      }
   }
   /**
    * Shared by all three transforms below, so changing it changes every mapping.
    */
   public static EntityIdTransformer<RADIUSAuthenticatorId> TRANSFORMER = new RADIUSAuthenticatorIdTransformer();

   /**
    * Constructors only forward the attribute definition and TRANSFORMER to the generic transform.
    */
   public static class RADIUSAuthenticatorIdTransform extends ObjectIdToEntityIdTransform<RADIUSAuthenticatorId> {
      public RADIUSAuthenticatorIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RADIUSAuthenticatorIdSetTransform extends ObjectIdSetToEntityIdSetTransform<RADIUSAuthenticatorId> {
      public RADIUSAuthenticatorIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RADIUSAuthenticatorIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<RADIUSAuthenticatorId> {
      public RADIUSAuthenticatorIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
