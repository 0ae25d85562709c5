/*
 * Declares the LDAP attribute mappings for agent automatic upgrades and their installers, and
 * bundles them into entity definitions: two over the upgrade store and one over the installer
 * store. The upgrade read and write definitions list the same six attributes in the same order.
 * Only the installer definition carries METADATA and OBJECT_GUID. Static fields initialize in
 * textual order, so each definition and each derived attribute must stay below the attributes it
 * references.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn.LDAPAttrProperty;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;

import java.util.Date;

/**
 * Agent Automatic Upgrade Entity definition.
 */
public final class AgentAutoUpgradeEntityDefinition {
   public static final AttrDefn<String> METADATA = new AttrDefn<>(
      "$metadata",
      "pae-metadata",
      LDAPAttrTransform.STRING,
      null,
      new LDAPAttrProperty[] {});
   /**
    * Stored through the DN transform, so its value is a distinguished name; the machines below are
    * likewise held as a change-tracking set of DNs.
    */
   public static final AttrDefn<String> INSTALLER_DN = new AttrDefn<>(
      "$installerDN",
      "pae-AAUInstallerDN",
      LDAPAttrTransform.DN,
      null,
      new LDAPAttrProperty[] {});
   public static final AttrDefn<ChangeTrackingSet<String>> MACHINE_DNS = new AttrDefn<>(
      "$machineDns",
      "pae-AAUMemberDN",
      LDAPAttrTransform.DN_CHANGE_TRACKING_SET,
      null,
      new LDAPAttrProperty[] {});
   /**
    * Unlike every other attribute in this class, this one passes true rather than null in the
    * fourth constructor slot.
    */
   public static final AttrDefn<Boolean> SKIP_LOGGED_IN_USERS =
      new AttrDefn<>("skipForLoggedInUsers",
         "pae-SkipLoggedInUser",
         LDAPAttrTransform.BOOLEAN,
         true,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<String> CUSTOM_INSTALL_PARAMS =
      new AttrDefn<>("customInstallParameters",
         "pae-AAUCustomInstallParameters",
         LDAPAttrTransform.STRING,
         null,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<Date> START_TIME = new AttrDefn<>(
      "$startTime",
      "pae-AAUStartTime",
      LDAPAttrTransform.DATE,
      null,
      new LDAPAttrProperty[] {});
   public static final AttrDefn<Date> END_TIME = new AttrDefn<>(
      "$endTime",
      "pae-AAUEndTime",
      LDAPAttrTransform.DATE,
      null,
      new LDAPAttrProperty[] {});
   /**
    * No object GUID is listed here, so reading an upgrade through this definition returns its
    * attributes without an id.
    */
   public static final DALEntityDefinition AGENT_UPGRADE_READ_ENTITY =
      new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.AAU_UPGRADES,

                              new AttrDefn<?>[] {
                                 INSTALLER_DN,
                                 MACHINE_DNS,
                                 SKIP_LOGGED_IN_USERS,
                                 CUSTOM_INSTALL_PARAMS,
                                 START_TIME,
                                 END_TIME });

   public static final DALEntityDefinition AGENT_UPGRADE_WRITE_ENTITY =
      new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.AAU_UPGRADES,

                              new AttrDefn<?>[] {
                                 INSTALLER_DN,
                                 MACHINE_DNS,
                                 SKIP_LOGGED_IN_USERS,
                                 CUSTOM_INSTALL_PARAMS,
                                 START_TIME,
                                 END_TIME });

   /**
    * Private and listed in no entity; it serves only as the stored source that OBJECT_GUID
    * transforms, so it must be declared before OBJECT_GUID.
    */
   private static final AttrDefn<byte[]> OBJECT_GUID_STORED =
      new AttrDefn<>("$objectguid",
         "objectGUID",
         LDAPAttrTransform.BYTE_ARRAY,
         null,
         new LDAPAttrProperty[] {});
   public static final AttrDefn<String> OBJECT_GUID =
      new AttrDefn<>("$id", new ObjectGuidTransform(OBJECT_GUID_STORED));

   /**
    * Reads installer records from a separate store from the upgrades, exposing only their GUID and
    * metadata string.
    */
   public static final DALEntityDefinition AGENT_INSTALLER_READ_ENTITY =
      new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.AAU_INSTALLERS, new AttrDefn<?>[] {
            OBJECT_GUID, METADATA });

   /**
    * Throwing blocks instantiation even through reflection, since the class only holds constants.
    */
   private AgentAutoUpgradeEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

}
