/*
 * Describes SAML authenticator monitor data from two sources. LDAP SAML authenticator entries
 * supply the label, the metadata URL, the administrator URL and the GUID. The "SamlAuthHealth"
 * Tracker supplies certificate status, the thumbprint match, a CS object GUID and, in V2, the
 * last-update time. Tracker attributes are built through MonitorUtil.createHealthAttrDefn: stored
 * forms name a Tracker attribute and a transform, and exposed forms either wrap a transform over a
 * stored form or name both sides directly. The two Tracker definitions share CSDATA_FACTORY and
 * differ only by the timestamp.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.monitor.model.SAMLAuthenticatorMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

/**
 * Mapping for monitor modules to LDAP and Tracker attributes
 *
 */
public class SAMLAuthenticatorMonitorEntityDefinition {

   /**
    * Throwing blocks any instantiation, keeping the class a holder of constants.
    */
   private SAMLAuthenticatorMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   // -----------------
   // BASIC INFO
   // -----------------

   public static final AttrDefn<String> LABEL =
         new AttrDefn<>("details.label", "pae-SAMLLabel", LDAPAttrTransform.STRING, null);

   /**
    * Like LABEL and ADMIN_URL, this is a plain LDAP string whose exposed name carries the shared
    * "details." prefix.
    */
   public static final AttrDefn<String> METADATA_URL =
         new AttrDefn<>("details.metadataUrl", "pae-SAMLMetadataUrl", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> ADMIN_URL =
         new AttrDefn<>("details.administratorUrl", "pae-SAMLAdminUrl", LDAPAttrTransform.STRING, null);

   /**
    * The exposed "id" is the LDAP object GUID run through ObjectGuidTransform, not the stored
    * bytes as read.
    */
   public static final AttrDefn<String> OBJECT_GUID =
         new AttrDefn<>("id", new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));

   public static final DALEntityDefinition SAML_INFO_ENTITY_DEFINITION =
         new DALEntityDefinition(LocalLDAPObjectStoreFactories.SAML_AUTHENTICATOR,
               LABEL, METADATA_URL, ADMIN_URL, OBJECT_GUID);

   // ---------------
   // SAML HEALTH CS
   // ---------------
   public static final AttrDefn<String> SAML_CS_STATUS_STORED = MonitorUtil.<String> createHealthAttrDefn(
         SAMLAuthenticatorMonitor.TrackerAttribute.STATE, TrackerAttrTransform.STRING);

   /**
    * The transform is read-only and has one source, SAML_CS_STATUS_STORED; its get receives that
    * attribute's string.
    */
   private static class StatusTransform extends
         AbstractReadOnlySingleAttrTransform<SAMLAuthenticatorMonitorEnums.SAMLAuthCSStatusConstant, String> {
      public StatusTransform(final AttrDefn<String> samlCsStatusStored) {
         super(samlCsStatusStored);
      }

      @Override
      protected SAMLAuthenticatorMonitorEnums.SAMLAuthCSStatusConstant get(final String storedValue) {
         // Null or unmatched strings are handled however SAMLAuthCSStatusConstant.getValueOf
         // decides.
         return SAMLAuthenticatorMonitorEnums.SAMLAuthCSStatusConstant.getValueOf(storedValue);
      }
   }

   public static final AttrDefn<SAMLAuthenticatorMonitorEnums.SAMLAuthCSStatusConstant> SAML_CS_STATUS =
         MonitorUtil.<SAMLAuthenticatorMonitorEnums.SAMLAuthCSStatusConstant> createHealthAttrDefn("status",
               new StatusTransform(SAML_CS_STATUS_STORED));

   /**
    * The thumbprint match is stored as a string and is private; it is only read through
    * SAML_CS_THUMBPRINTACCEPTED.
    */
   private static final AttrDefn<String> THUMBPRINTACCEPTED_STORED =
         MonitorUtil.<String> createHealthAttrDefn(
               SAMLAuthenticatorMonitor.TrackerAttribute.CERTTHUMBPRINTMATCHED, TrackerAttrTransform.STRING);

   /**
    * BooleanToStringTransform turns the stored string into the Boolean exposed as
    * "thumbprintAccepted".
    */
   public static final AttrDefn<Boolean> SAML_CS_THUMBPRINTACCEPTED =
         MonitorUtil.<Boolean> createHealthAttrDefn("thumbprintAccepted",
               new BooleanToStringTransform(THUMBPRINTACCEPTED_STORED));

   /**
    * This "id" is read as a plain string from the Tracker's CS_OBJECT_GUID, unlike OBJECT_GUID,
    * which converts the LDAP GUID with ObjectGuidTransform.
    */
   public static final AttrDefn<String> SAML_CS_OBJECT_GUID =
         MonitorUtil.<String> createHealthAttrDefn("id",
               SAMLAuthenticatorMonitor.TrackerAttribute.CS_OBJECT_GUID, TrackerAttrTransform.STRING);

   /**
    * The stored Tracker name is given as a literal here instead of a TrackerAttribute constant.
    * The value is a long, and only the V2 definition includes it.
    */
   public static final AttrDefn<Long> SAML_CS_HEALTH_LAST_UPDATE_TIME = MonitorUtil
         .<Long> createHealthAttrDefn("lastUpdatedTimestamp",
               "HEALTH_LAST_UPDATE_TIME",
               TrackerAttrTransform.LONG);

   /**
    * One factory instance serves both certificate status definitions, so both read the same
    * "SamlAuthHealth" store.
    */
   private static final DALObjectStoreFactory CSDATA_FACTORY =
         new TrackerObjectStoreFactory("SamlAuthHealth");

   /**
    * Tracker 'SamlAuthHealth' object store entity definition for certificate status
    * information
    */
   public static final DALEntityDefinition SAML_CS_ENTITY_DEFINITION;
   static {
      SAML_CS_ENTITY_DEFINITION = new DALEntityDefinition(
            CSDATA_FACTORY,
            SAML_CS_STATUS,
            SAML_CS_THUMBPRINTACCEPTED,
            SAML_CS_OBJECT_GUID);
   }

   public static final DALEntityDefinition SAML_CS_ENTITY_DEFINITION_V2;
   static {
      // Same attributes and factory as SAML_CS_ENTITY_DEFINITION, with
      // SAML_CS_HEALTH_LAST_UPDATE_TIME added.
      SAML_CS_ENTITY_DEFINITION_V2 = new DALEntityDefinition(
            CSDATA_FACTORY,
            SAML_CS_STATUS,
            SAML_CS_THUMBPRINTACCEPTED,
            SAML_CS_OBJECT_GUID,
            SAML_CS_HEALTH_LAST_UPDATE_TIME);
   }

}
