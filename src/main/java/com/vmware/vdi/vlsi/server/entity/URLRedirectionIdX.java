/*
 * Defines the identifier of an entity of type "URLRedirection" and the conversions between it and
 * stored string object ids. A private transformer does both directions, with null mapping to null,
 * and is published as TRANSFORMER. Three attribute transforms hand that same transformer to their
 * base classes: one for a single string, one for a Set of strings and one for a ChangeTrackingSet
 * of strings. Every attribute shape therefore converts ids the same way.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class URLRedirectionIdX extends LocalEntityIdX implements
      URLRedirectionId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "URLRedirection";
   }

   public URLRedirectionIdX() {
      super();
   }

   public URLRedirectionIdX(String guid) {
      super(guid);
   }

   public URLRedirectionIdX(URLRedirectionId id) {
      super(id);
   }

   /**
    * Has no state, so one instance is shared by all three transforms.
    */
   static private class URLRedirectionIdTransformer
   implements EntityIdTransformer<URLRedirectionId> {

      public URLRedirectionId fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new URLRedirectionIdX(objectId);
      }

      public String fromEntityIdtoObjectId(URLRedirectionId entityId) {
         if (entityId == null) {
            return null;
         } else {
            URLRedirectionIdX id;

            // A URLRedirectionId of another class is rewrapped so its object id comes from
            // URLRedirectionIdX.getInternalId.
            if (entityId instanceof URLRedirectionIdX) {
               id = (URLRedirectionIdX) entityId;
            } else {
               id = new URLRedirectionIdX(entityId);
            }

            return id.getInternalId();
         }
      }
   }

   /**
    * This same instance is passed to all three transform constructors below.
    */
   static public EntityIdTransformer<URLRedirectionId> TRANSFORMER =
   new URLRedirectionIdTransformer();

   static public class URLRedirectionIdTransform
   extends ObjectIdToEntityIdTransform<URLRedirectionId> {
      public URLRedirectionIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   /**
    * Converts each element of a Set attribute with TRANSFORMER. The ChangeTrackingSet variant
    * below does the same for change-tracked sets.
    */
   static public class URLRedirectionIdSetTransform
   extends ObjectIdSetToEntityIdSetTransform<URLRedirectionId> {
      public URLRedirectionIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class URLRedirectionIdCTSetTransform
   extends ObjectIdCTSetToEntityIdCTSetTransform<URLRedirectionId> {
      public URLRedirectionIdCTSetTransform(
         AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
