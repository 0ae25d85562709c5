/*
 * Identifies a certificate SSO connector by a name that is passed in unchanged as its internal id,
 * and supplies converters between stored object-id strings and connector entity ids. The shared
 * transformer maps null to null in both directions and otherwise passes the string through. The
 * three nested transforms attach that transformer to single-value, set and change-tracking set
 * attributes.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.CertificateSSOConnectorId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class CertificateSSOConnectorIdX extends LocalEntityIdX implements CertificateSSOConnectorId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "CertificateSSOConnector";
   }

   /**
    * Calls the base no-argument constructor implicitly; no internal id is supplied here.
    */
   public CertificateSSOConnectorIdX() {
   }

   /**
    * The name keeps its case, unlike the application and enrollment server ids, which lower-case
    * theirs.
    */
   public CertificateSSOConnectorIdX(String cn) {
      super(cn);
   }

   public CertificateSSOConnectorIdX(CertificateSSOConnectorId id) {
      super(id);
   }

   private static class CertificateSSOConnectorIdTransformer implements
               EntityIdTransformer<CertificateSSOConnectorId> {

      public CertificateSSOConnectorIdX fromObjectIdToEntityId(String objectId) {
         // Null means no connector, so no id object is built.
         return objectId == null ? null : new CertificateSSOConnectorIdX(objectId);
      }

      public String fromEntityIdtoObjectId(CertificateSSOConnectorId entityId) {

         if (entityId == null) {
            return null;
         }

         CertificateSSOConnectorIdX idX;
         // A foreign implementation is copied into this class first so its internal id can be
         // read. The result is the same string fromObjectIdToEntityId accepts, so the two
         // directions round-trip.
         if (entityId instanceof CertificateSSOConnectorIdX) {
            idX = (CertificateSSOConnectorIdX) entityId;
         } else {
            idX = new CertificateSSOConnectorIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   /**
    * Single shared converter used by all three nested transforms below.
    */
   public static EntityIdTransformer<CertificateSSOConnectorId> TRANSFORMER = new CertificateSSOConnectorIdTransformer();

   public static class CertificateSSOConnectorIdTransform extends ObjectIdToEntityIdTransform<CertificateSSOConnectorId> {

      public CertificateSSOConnectorIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class CertificateSSOConnectorIdSetTransform extends ObjectIdSetToEntityIdSetTransform<CertificateSSOConnectorId> {

      public CertificateSSOConnectorIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class CertificateSSOConnectorIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<CertificateSSOConnectorId> {
      public CertificateSSOConnectorIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
