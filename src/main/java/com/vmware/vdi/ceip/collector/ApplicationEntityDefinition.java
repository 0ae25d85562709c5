/*
 * Declares the attribute definitions that describe an application entity, most of them read
 * straight from an LDAP attribute through a STRING or BOOLEAN transform. Others are derived: the
 * executable file name comes from the executable path, the farm id from the farm DN, and an
 * upper-cased copy of the farm id. Static fields initialise in textual order, so each derived
 * definition must stay below the definition it reads.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.FilePathFileNameTransform;
import com.vmware.vdi.dal.transform.ObjectIdTransform;
import com.vmware.vdi.dal.transform.StringUppercaseTransform;

public class ApplicationEntityDefinition {
   /**
    * Holds only constants, so it is never instantiated.
    */
   private ApplicationEntityDefinition() {
   }

   /**
    * The only definition here with a non-null last argument (false). The LDAP-backed String ones
    * pass null.
    */
   public static final AttrDefn<Boolean> DISABLED =
      new AttrDefn<Boolean>("AppDisabled",
                            "pae-Disabled",
                            LDAPAttrTransform.BOOLEAN,
                            false);
   public static final AttrDefn<String> VERSION =
      new AttrDefn<String>("AppVersion",
                           "pae-Version",
                           LDAPAttrTransform.STRING,
                           null);
   public static final AttrDefn<String> PUBLISHER =
      new AttrDefn<String>("AppPublisher",
                           "pae-Publisher",
                           LDAPAttrTransform.STRING,
                           null);
   public static final AttrDefn<String> EXECUTABLE_PATH =
      new AttrDefn<String>("AppExecutablePath",
                           "pae-ApplicationExecutablePath",
                           LDAPAttrTransform.STRING,
                           null);
   /**
    * Holds no LDAP attribute of its own; it is computed from EXECUTABLE_PATH.
    */
   public static final AttrDefn<String> EXECUTABLE_FILENAME =
      new AttrDefn<String>("AppExecutableFileName",
                           new FilePathFileNameTransform(EXECUTABLE_PATH));
   public static final AttrDefn<String> LAUNCH_FOLDER =
      new AttrDefn<String>("AppLaunchFolder",
                           "pae-ApplicationLaunchFolder",
                           LDAPAttrTransform.STRING,
                           null);
   public static final AttrDefn<String> PARAMS =
      new AttrDefn<String>("AppParams",
                           "pae-Params",
                           LDAPAttrTransform.STRING,
                           null);

   // The $farmDN pseudo attribute holds the farm DN; the farm ID is
   // derived from it separately.
   public static final AttrDefn<String> FARM_DN =
      new AttrDefn<String>(
            "$farmDN",
            new AttrDefn.StoreAttrDefn[] {
               new LDAPAttrDefn<String>("pae-Servers", LDAPAttrTransform.DN, null)
            });
   /**
    * Turns FARM_DN into an object id by way of the FARM object store factory.
    */
   public static final AttrDefn<String> FARM_ID =
      new AttrDefn<String>(
            "AppFarmId",
            new ObjectIdTransform(FARM_DN, LocalLDAPObjectStoreFactories.FARM));
   /**
    * Its name differs from FARM_ID only in the case of the final letter, so both keys can appear
    * side by side.
    */
   public static final AttrDefn<String> FARM_ID_UCASE =
      new AttrDefn<String>("AppFarmID",
                           new StringUppercaseTransform(FARM_ID));
}
