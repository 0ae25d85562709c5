package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.CommonNameTransform;
import com.vmware.vdi.dal.transform.NegateBooleanTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryDataCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import com.vmware.vdi.vlsi.constants.vdi.resources.DesktopConstants;

import java.util.List;

/**
 * Constants only: the attributes of a desktop in the directory. A desktop is its entry under
 * OU=Applications (pae-DesktopApplication, the "entitlement": its cn is the desktop's id) and the
 * server group under OU=Server Groups (pae-ServerPool, the "pool") that its pae-Servers names.
 * Attributes of the summary view are keyed by the member path of DesktopSummaryView they fill, so
 * a query's filter finds them by that path.
 */
public class DesktopEntityDefinition {

   private DesktopEntityDefinition() {
   }

   private static final DesktopSummaryDataCName DATA = DesktopSummaryViewCName.DESKTOP_SUMMARY_VIEW_CNAME.desktopSummaryData;

   // The desktop's entry (OU=Applications).

   public static final AttrDefn<String> NAME_ENTITLEMENT = new AttrDefn<String>(DATA.name.cname(),
         LDAPAttrDefn.CN_ATTR_DEFN);

   public static final AttrDefn<String> DISPLAY_NAME_ENTITLEMENT = new AttrDefn<String>(DATA.displayName.cname(),
         "pae-DisplayName", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Boolean> DISABLED_ENTITLEMENT = new AttrDefn<Boolean>("disabled", "pae-Disabled",
         LDAPAttrTransform.BOOLEAN, false);

   public static final AttrDefn<Boolean> ENABLED_ENTITLEMENT = new AttrDefn<Boolean>(DATA.cname() + ".enabled",
         new NegateBooleanTransform(DISABLED_ENTITLEMENT));

   /** The DN of the desktop's server group. */
   public static final AttrDefn<String> FARM_DN_FROM_ENTITLEMENT = new AttrDefn<String>("serverGroupDn", "pae-Servers",
         LDAPAttrTransform.DN, null, LDAPAttrDefn.LDAPAttrProperty.READONLY);

   /** The cn of the desktop's server group: its id in the server-group store. */
   public static final AttrDefn<String> FARM_CN_FROM_ENTITLEMENT = new AttrDefn<String>("serverGroupCn",
         new CommonNameTransform(FARM_DN_FROM_ENTITLEMENT, LocalLDAPObjectStoreFactories.FARM.getRootDir()));

   // The desktop's server group (OU=Server Groups).

   /** The desktop tracker's pool type code (desktoptracker.PoolType). */
   public static final AttrDefn<Integer> POOL_TYPE_CODE = new AttrDefn<Integer>("poolTypeCode", "pae-ServerPoolType",
         LDAPAttrTransform.INT, null, LDAPAttrDefn.LDAPAttrProperty.READONLY);

   /**
    * The desktop's type as the API names it: RDS for the pool types whose machines carry several
    * sessions (RDS hosts of a farm), AUTOMATED for those the virtual center provisions, MANUAL for
    * the rest.
    */
   public static final AttrDefn<String> TYPE = new AttrDefn<String>(DATA.type.cname(),
         new AbstractReadOnlySingleAttrTransform<String, Integer>(POOL_TYPE_CODE) {
            @Override
            protected String get(Integer code) {
               PoolType type = code == null ? null : PoolType.get(code);
               if (type == null) {
                  return null;
               }
               if (type.areMultipleSessionsSupported()) {
                  return DesktopConstants.Type.RDS;
               }
               return type.isVcProvisioned() ? DesktopConstants.Type.AUTOMATED : DesktopConstants.Type.MANUAL;
            }
         });

   /** Whether the desktop (its entry, or its server group) is being deleted. */
   public static final AttrDefn<Boolean> IS_DELETING = new AttrDefn<Boolean>("isDeleting", "pae-MarkedForDelete",
         LDAPAttrTransform.BOOLEAN, false);

   /**
    * The stored pool type codes, paired by position with DesktopPool.Type.values() as the
    * directory's pool manager (AdamPoolManager) stores them.
    */
   private static final int[] POOL_TYPE_CODES = { 9, 10, 1, 2, 3, 4, 5, 0, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18,
         19, 20, 21, 23, 22 };

   /** The server group's type (delivery model, source, persistence); an unknown code reads as Manual. */
   public static final AttrDefn<DesktopPool.Type> POOL_TYPE = new AttrDefn<DesktopPool.Type>("poolType",
         new AbstractReadOnlySingleAttrTransform<DesktopPool.Type, Integer>(POOL_TYPE_CODE) {
            @Override
            protected DesktopPool.Type get(Integer code) {
               if (code == null) {
                  return null;
               }
               for (int i = 0; i < POOL_TYPE_CODES.length; i++) {
                  if (POOL_TYPE_CODES[i] == code) {
                     return DesktopPool.Type.values()[i];
                  }
               }
               return DesktopPool.Type.Manual;
            }
         });

   public static final AttrDefn<String> DISPLAY_NAME_POOL = new AttrDefn<String>("poolDisplayName", "pae-DisplayName",
         LDAPAttrTransform.STRING, null);

   /** The DN of the virtual center the server group's machines come from. */
   public static final AttrDefn<String> VC_DN = new AttrDefn<String>("vcDn", "pae-VCDN", LDAPAttrTransform.DN, null);

   /** The inventory path of the resource pool the machines run in. */
   public static final AttrDefn<String> RESOURCEPOOL_PATH = new AttrDefn<String>("resourcePoolPath",
         "pae-VmResourcePool", LDAPAttrTransform.STRING, null);

   /** The inventory path of the folder the machines are created in. */
   public static final AttrDefn<String> VM_FOLDER_PATH = new AttrDefn<String>("vmFolderPath", "pae-VmPath",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Boolean> USE_VSAN = new AttrDefn<Boolean>("useVsan", "pae-UseVSAN",
         LDAPAttrTransform.BOOLEAN, false);

   public static final AttrDefn<List<String>> CBRC_CACHED_DISK_TYPES = new AttrDefn<List<String>>(
         "cbrcCachedDiskTypes", "pae-CBRCCachedDiskTypes", LDAPAttrTransform.LIST, null);

   /** The DN of the access group (folder) of the server group. */
   public static final AttrDefn<String> VIEW_FOLDER_POOL = new AttrDefn<String>("poolAdminFolderDn",
         "pae-AdminFolderDN", LDAPAttrTransform.DN, null);

   /** The DNs of the server group's machines. */
   public static final AttrDefn<ChangeTrackingSet<String>> MACHINE_DNS = new AttrDefn<ChangeTrackingSet<String>>(
         "machineDns", "pae-MemberDN", LDAPAttrTransform.DN_CHANGE_TRACKING_SET, null);

   /** The desktop's description (its entry). */
   public static final AttrDefn<String> DESCRIPTION_ENTITLEMENT = new AttrDefn<String>("description", "description",
         LDAPAttrTransform.STRING, null);

   /** The view composer deployment group the server group's machines are cloned by. */
   public static final AttrDefn<String> SVI_DEPLOYMENT_GROUP = new AttrDefn<String>("sviDeploymentGroup",
         "pae-SVIVmDeploymentGroup", LDAPAttrTransform.STRING, null);

   /** The name of the customization specification the machines are customized with, if any. */
   public static final AttrDefn<String> CUSTOM_SPEC_NAME = new AttrDefn<String>("customSpecName",
         "pae-VmTemplateCustomizeSpec", LDAPAttrTransform.STRING, null);

   /** The base image (parent VM) path of new machines. */
   public static final AttrDefn<String> SVI_PARENTVM_PATH = new AttrDefn<String>("sviParentVmPath", "pae-SVIVmParentVM",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> SVI_SNAPSHOT_PATH = new AttrDefn<String>("sviSnapshotPath", "pae-SVIVmSnapshot",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> SVI_SNAPSHOT_MOID = new AttrDefn<String>("sviSnapshotMoid",
         "pae-SVIVmSnapshotMOID", LDAPAttrTransform.STRING, null);

   /** The graphics type of the machines; 1 (GRID) means they use GRID vGPUs (AdamPoolManager). */
   public static final AttrDefn<Integer> GRAPHICS_TYPE = new AttrDefn<Integer>("graphicsType",
         "pae-VirtualCenterGraphicsType", LDAPAttrTransform.INT, null);

   /**
    * The entity DesktopSummaryView is read from: the desktop's entry, joined by its server group's
    * cn to the server group (a desktop whose server group is missing is left out).
    */
   public static final DALEntityDefinition DESKTOP_SUMMARY_VIEW_ENTITY = summaryViewEntity();

   private static DALEntityDefinition summaryViewEntity() {
      DALEntityDefinition entity = new DALEntityDefinition(LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT,
            NAME_ENTITLEMENT, DISPLAY_NAME_ENTITLEMENT, DISABLED_ENTITLEMENT, ENABLED_ENTITLEMENT,
            FARM_DN_FROM_ENTITLEMENT, FARM_CN_FROM_ENTITLEMENT);
      entity.addEntityDefinition(FARM_CN_FROM_ENTITLEMENT, DALEntityDefinition.ForeignKeyType.REQUIRED,
            new DALEntityDefinition(LocalLDAPObjectStoreFactories.FARM, POOL_TYPE_CODE, TYPE));
      return entity;
   }
}
