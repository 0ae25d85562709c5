/*
 * Entity id for instant clone engine domain administrators, with the plumbing that maps the string
 * object ids held in stored attributes to these ids and back. A private transformer class does the
 * conversion; its one instance is published as TRANSFORMER and passed to three transform classes
 * that apply it to a single string attribute, a Set of strings and a ChangeTrackingSet of strings.
 * The id itself is local to this cluster through its base class.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class InstantCloneEngineDomainAdministratorIdX extends LocalEntityIdX implements
      InstantCloneEngineDomainAdministratorId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "InstantCloneEngineDomainAdministrator";
   }

   public InstantCloneEngineDomainAdministratorIdX() {
      super();
   }

   /**
    * The given string is passed to the base class as the internal id.
    */
   public InstantCloneEngineDomainAdministratorIdX(String guidCn) {
      super(guidCn);
   }

   public InstantCloneEngineDomainAdministratorIdX(InstantCloneEngineDomainAdministratorId id) {
      super(id);
   }

   /**
    * Both methods treat null as absent and return null, so optional attributes never produce a
    * half-built id.
    */
   private static class InstantCloneEngineDomainAdministratorTransformer implements
         EntityIdTransformer<InstantCloneEngineDomainAdministratorId> {

      @Override
      public InstantCloneEngineDomainAdministratorIdX fromObjectIdToEntityId(String objectId) {
         // Each non-null object id string yields a new id instance; equal strings give separate
         // instances.
         return (objectId == null) ? null : new InstantCloneEngineDomainAdministratorIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(InstantCloneEngineDomainAdministratorId entityId) {
         if (entityId == null) {
            return null;
         }

         InstantCloneEngineDomainAdministratorIdX idX;

         // An id of this class is reused directly; any other implementation of the interface is
         // wrapped with the constructor taking an InstantCloneEngineDomainAdministratorId, which
         // makes getInternalId available.
         if (entityId instanceof InstantCloneEngineDomainAdministratorIdX) {
            idX = (InstantCloneEngineDomainAdministratorIdX) entityId;
         } else {
            idX = new InstantCloneEngineDomainAdministratorIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   /**
    * Public and created once when the class loads; the transformer has no fields, so this single
    * instance serves every transform below and any outside caller.
    */
   public static EntityIdTransformer<InstantCloneEngineDomainAdministratorId> TRANSFORMER = new InstantCloneEngineDomainAdministratorTransformer();

   /**
    * Use for an attribute that holds one object id string.
    */
   public static class InstantCloneEngineDomainAdministratorIdTransform extends
         ObjectIdToEntityIdTransform<InstantCloneEngineDomainAdministratorId> {

      public InstantCloneEngineDomainAdministratorIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   /**
    * Use for an attribute that holds a plain Set of object id strings.
    */
   public static class InstantCloneEngineDomainAdministratorIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<InstantCloneEngineDomainAdministratorId> {

      public InstantCloneEngineDomainAdministratorIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   /**
    * Use for an attribute that holds a ChangeTrackingSet of object id strings.
    */
   public static class InstantCloneEngineDomainAdministratorIdCTSetTransform extends
      ObjectIdCTSetToEntityIdCTSetTransform<InstantCloneEngineDomainAdministratorId> {

      public InstantCloneEngineDomainAdministratorIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
