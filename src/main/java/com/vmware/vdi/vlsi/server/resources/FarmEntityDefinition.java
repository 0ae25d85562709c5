package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.vlsi.constants.vdi.resources.FarmConstants;

/**
 * Constants only: the attributes of a farm, its server group (pae-ServerPool under OU=Server
 * Groups), as the farm operations read and write them: the same entry and attributes as a
 * desktop's server group (DesktopEntityDefinition).
 */
public class FarmEntityDefinition {

   private FarmEntityDefinition() {
   }

   /**
    * AUTOMATED for a farm whose RDS servers the virtual center provisions, MANUAL for the others;
    * null for a server group that is no farm (its machines carry one session each).
    */
   public static final AttrDefn<String> FARMINFO_TYPE = new AttrDefn<String>("farmType",
         new AbstractReadOnlySingleAttrTransform<String, Integer>(DesktopEntityDefinition.POOL_TYPE_CODE) {
            @Override
            protected String get(Integer code) {
               PoolType type = code == null ? null : PoolType.get(code);
               if (type == null || !type.areMultipleSessionsSupported()) {
                  return null;
               }
               return type.isVcProvisioned() ? FarmConstants.Type.AUTOMATED : FarmConstants.Type.MANUAL;
            }
         });

   public static final AttrDefn<String> FARMINFO_DISPLAY_NAME = DesktopEntityDefinition.DISPLAY_NAME_POOL;

   public static final AttrDefn<Boolean> FARMINFO_DELETING = DesktopEntityDefinition.IS_DELETING;

   public static final AttrDefn<String> VIRTUAL_CENTER_DN = DesktopEntityDefinition.VC_DN;

   public static final AttrDefn<String> RESOURCEPOOL_PATH = DesktopEntityDefinition.RESOURCEPOOL_PATH;

   public static final AttrDefn<String> SVI_DEPLOYMENT_GROUP = DesktopEntityDefinition.SVI_DEPLOYMENT_GROUP;

   public static final AttrDefn<String> CUSTOM_SPEC_NAME = DesktopEntityDefinition.CUSTOM_SPEC_NAME;

   public static final AttrDefn<String> SVI_PARENTVM_PATH = DesktopEntityDefinition.SVI_PARENTVM_PATH;

   public static final AttrDefn<String> SVI_SNAPSHOT_PATH = DesktopEntityDefinition.SVI_SNAPSHOT_PATH;

   public static final AttrDefn<String> SVI_SNAPSHOT_MOID = DesktopEntityDefinition.SVI_SNAPSHOT_MOID;
}
