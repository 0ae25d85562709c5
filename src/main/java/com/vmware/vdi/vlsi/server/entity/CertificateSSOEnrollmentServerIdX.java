/*
 * Identifies a certificate SSO enrollment server by its DNS name, lower-cased to form the internal
 * id, and supplies converters between stored object-id strings and server entity ids. Because the
 * string constructor lower-cases, an object id read from storage is normalized on the way in.
 * fromEntityIdtoObjectId returns the stored internal id as is. The three nested transforms bind
 * the shared transformer to single-value, set and change-tracking set attributes.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.CertificateSSOEnrollmentServerId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class CertificateSSOEnrollmentServerIdX extends LocalEntityIdX implements CertificateSSOEnrollmentServerId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "CertificateSSOEnrollmentServer";
   }

   public CertificateSSOEnrollmentServerIdX(String dnsName) {
      // DNS names are case-insensitive, so lower-casing makes e.g. ES1 and es1 the same id. A null
      // name throws here, which is why the transformer checks for null first.
      super(dnsName.toLowerCase());
   }

   public CertificateSSOEnrollmentServerIdX(CertificateSSOEnrollmentServerId id) {
      super(id);
   }

   private static class CertificateSSOEnrollmentServerIdTransformer implements
               EntityIdTransformer<CertificateSSOEnrollmentServerId> {

      public CertificateSSOEnrollmentServerIdX fromObjectIdToEntityId(String objectId) {
         // Null in, null out; any other value passes through the lower-casing constructor.
         return objectId == null ? null : new CertificateSSOEnrollmentServerIdX(objectId);
      }

      public String fromEntityIdtoObjectId(CertificateSSOEnrollmentServerId entityId) {

         if (entityId == null) {
            return null;
         }

         CertificateSSOEnrollmentServerIdX idX;
         // Instances of this class are used directly; other implementations are copied through the
         // interface constructor before the internal id is read.
         if (entityId instanceof CertificateSSOEnrollmentServerIdX) {
            idX = (CertificateSSOEnrollmentServerIdX) entityId;
         } else {
            idX = new CertificateSSOEnrollmentServerIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   /**
    * Shared by the three nested transforms; the converter class has no fields, so one instance
    * serves every attribute.
    */
   public static EntityIdTransformer<CertificateSSOEnrollmentServerId> TRANSFORMER = new CertificateSSOEnrollmentServerIdTransformer();

   public static class CertificateSSOEnrollmentServerIdTransform extends ObjectIdToEntityIdTransform<CertificateSSOEnrollmentServerId> {

      public CertificateSSOEnrollmentServerIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class CertificateSSOEnrollmentServerIdSetTransform extends ObjectIdSetToEntityIdSetTransform<CertificateSSOEnrollmentServerId> {

      public CertificateSSOEnrollmentServerIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class CertificateSSOEnrollmentServerIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<CertificateSSOEnrollmentServerId> {
      public CertificateSSOEnrollmentServerIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
