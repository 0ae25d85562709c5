/*
 * Declares, as static constants, how application icon attributes map between REST-facing names and
 * LDAP attributes, and groups them into read and write entity definitions for the local icon store
 * and for the global icon store. Most attributes map one LDAP attribute through a plain transform,
 * while SOURCE and APPLICATION_IDS are derived from stored attributes through a further transform.
 * Each read definition differs from its write counterpart only by also carrying OBJECT_GUID.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn.LDAPAttrProperty;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.dal.transform.ObjectGuidCTSetTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.inventory.model.ApplicationIconEnums.IconSource;

/**
 * Application Icon Entity definition.
 */
public class ApplicationIconEntityDefinition {

   /**
    * Throwing here, rather than only hiding the constructor, stops instantiation even through
    * reflection, since the class holds nothing but constants.
    */
   private ApplicationIconEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   public static final AttrDefn<String> OBJECT_GUID =
      new AttrDefn<>("id",
         new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));
   public static final AttrDefn<byte[]> DATA =
      new AttrDefn<>("data", "pae-IconData", LDAPAttrTransform.BYTE_ARRAY, null,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<Long> WIDTH =
      new AttrDefn<>("width", "pae-IconWidth", LDAPAttrTransform.LONG, 0L,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<Long> HEIGHT =
      new AttrDefn<>("height", "pae-IconHeight", LDAPAttrTransform.LONG, 0L,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<String> MD5HASH =
      new AttrDefn<>("iconHash", "pae-IconHash", LDAPAttrTransform.STRING, null,
         new LDAPAttrProperty[] {});
   /**
    * Kept private because callers use SOURCE, which converts this stored string into an
    * IconSource.
    */
   private static final AttrDefn<String> SOURCE_STORED =
      new AttrDefn<>("$iconSource", "pae-IconSource", LDAPAttrTransform.STRING, null,
         new LDAPAttrProperty[] {});
   /**
    * Must stay below SOURCE_STORED, because static fields initialize in textual order and a
    * reference to a field declared later would still see null.
    */
   private static final MapTransform<IconSource, String> SOURCE_TRANSFORM =
      new MapTransform<>(SOURCE_STORED);
   static {
      // An icon from HORIZON_AGENT is stored with a null source value, while
      // HORIZON_CONNECTION_SERVER is stored as "broker". This block precedes SOURCE in the class,
      // so the mapping is complete before SOURCE wraps it.
      SOURCE_TRANSFORM.add(IconSource.HORIZON_AGENT, null);
      SOURCE_TRANSFORM.add(IconSource.HORIZON_CONNECTION_SERVER, "broker");
   }

   public final static AttrDefn<IconSource> SOURCE =
      new AttrDefn<>("iconSource", SOURCE_TRANSFORM);
   /**
    * Marked READONLY and listed in no entity definition; the entities reach it only through
    * APPLICATION_IDS.
    */
   public static final AttrDefn<ChangeTrackingSet<String>> APPLICATION_DNS =
      new AttrDefn<>("$applicationDNs",
         "pae-IconDNOf",
         LDAPAttrTransform.DN_CHANGE_TRACKING_SET,
         null,
         new LDAPAttrProperty[] { LDAPAttrProperty.READONLY });
   /**
    * Converts the DN set above into object GUID strings resolved against the local application
    * store, so callers work with application pool ids rather than DNs.
    */
   public static final AttrDefn<ChangeTrackingSet<String>> APPLICATION_IDS =
      new AttrDefn<>("applicationPoolIds", new ObjectGuidCTSetTransform(APPLICATION_DNS,
         LocalLDAPObjectStoreFactories.APPLICATION));

   /**
    * Icon DAL write entity.
    */
   public final static DALEntityDefinition APPLICATION_ICON_WRITE_ENTITY =
      new DALEntityDefinition(LocalLDAPObjectStoreFactories.APPLICATION_ICON, new AttrDefn<?>[] {
         DATA, WIDTH, HEIGHT, MD5HASH, SOURCE, APPLICATION_IDS });

   /**
    * Icon DAL read entity.
    */
   public final static DALEntityDefinition APPLICATION_ICON_READ_ENTITY =
      new DALEntityDefinition(LocalLDAPObjectStoreFactories.APPLICATION_ICON, new AttrDefn<?>[] {
         OBJECT_GUID, DATA, WIDTH, HEIGHT, MD5HASH, SOURCE, APPLICATION_IDS });

   /**
    * Icon DAL write entity for global objects.
    */
   public final static DALEntityDefinition GLOBAL_APPLICATION_ICON_WRITE_ENTITY =
      new DALEntityDefinition(GlobalLDAPObjectStoreFactories.APPLICATION_ICONS, new AttrDefn<?>[] {
         DATA, WIDTH, HEIGHT, MD5HASH, SOURCE, APPLICATION_IDS });

   /**
    * Icon DAL read entity for global objects.
    */
   public final static DALEntityDefinition GLOBAL_APPLICATION_ICON_READ_ENTITY =
      new DALEntityDefinition(GlobalLDAPObjectStoreFactories.APPLICATION_ICONS, new AttrDefn<?>[] {
         OBJECT_GUID, DATA, WIDTH, HEIGHT, MD5HASH, SOURCE, APPLICATION_IDS });
}
