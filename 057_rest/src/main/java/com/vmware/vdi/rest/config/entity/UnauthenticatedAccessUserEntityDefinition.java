package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;
import com.vmware.vdi.dal.transform.ObjectIdTransform;
import com.vmware.vdi.rest.common.transforms.SensitiveDataTransform;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserEnums.HybridLogonMode;

/**
 * Attribute and entity definitions for Unauthenticated Access users. Local entities use the local
 * LDAP store and global entities use the global one; raw entities list the stored attributes,
 * while the API entities use the converted ones.
 */
public final class UnauthenticatedAccessUserEntityDefinition {

   private UnauthenticatedAccessUserEntityDefinition() {
      // Throwing here means even a reflective call cannot create an instance.
      throw new IllegalStateException("Entity definition class");
   }

   //LDAP guid of the object associated with Unauthenticated Access user/rule
   public static final AttrDefn<String> GUID = new AttrDefn<>("$ldapGuid", "guid", LDAPAttrTransform.STRING, null);

   //To store cn of ldap object
   public static final AttrDefn<String> CN = new AttrDefn<>("$cn", "cn", LDAPAttrTransform.STRING, null);

   //To store the pod DN
   public static final AttrDefn<String> POD_DN = new AttrDefn<>("$podDN", "pae-PodDN", LDAPAttrTransform.DN, null);
   /**
    * Both pod attributes are derived from POD_DN through the global pod store, so they are only
    * set when POD_DN is.
    */
   public static final AttrDefn<String> POD_CN = new AttrDefn<>("$podCN", new ObjectIdTransform(POD_DN, GlobalLDAPObjectStoreFactories.POD));
   public static final AttrDefn<String> POD_ID = new AttrDefn<>("$podId", new ObjectGuidAndDnTransform(POD_DN, GlobalLDAPObjectStoreFactories.POD));

   //To store the member SID
   private static final LDAPAttrDefn<String> ATTR_LDAP_MEMBER = new LDAPAttrDefn<>("member", LDAPAttrTransform.SID, null);
   /**
    * The API name "userId" is backed by the LDAP member attribute, read as a SID.
    */
   public static final AttrDefn<String> MEMBER_SID = new AttrDefn<>("userId", ATTR_LDAP_MEMBER);

   //To store description of the Unauthenticated user
   public static final AttrDefn<String> DESCRIPTION = new AttrDefn<>("description", "description", LDAPAttrTransform.STRING, null);

   //To store the login name
   public static final AttrDefn<String> LOGIN_NAME = new AttrDefn<>("aliasName", "pae-AnonymousUserName", LDAPAttrTransform.STRING, null);

   //To store the hybrid logon state
   public static final AttrDefn<String> HYBRID_LOGON_MODE_STRING = new AttrDefn<>("$hybridLogonConfig", "pae-HybridLogonConfig", LDAPAttrTransform.STRING, null);
   /**
    * Converts between the stored string and the enum. A missing or unknown value reads as
    * DISABLED, and DISABLED writes null, so "disabled" is stored as an absent attribute.
    */
   public static final AttrDefn<HybridLogonMode> HYBRID_LOGON_MODE = new AttrDefn<>("hybridLogonMode", new AbstractSingleAttrTransform<HybridLogonMode, String>(HYBRID_LOGON_MODE_STRING) {

      // Mappings of model values to stored values
      private static final String PASSWORD_STORED_VALUE = "password";
      // These strings must match what is already stored; renaming one makes existing entries read
      // back as DISABLED.
      private static final String TRUESSO_STORED_VALUE = "truesso";

      @Override
      protected HybridLogonMode get(String storedValue) {
         if (storedValue == null) {
            return HybridLogonMode.DISABLED;
          }
          switch (storedValue) {
             case PASSWORD_STORED_VALUE:
                return HybridLogonMode.PASSWORD;
             case TRUESSO_STORED_VALUE:
                return HybridLogonMode.TRUESSO;
             // An unrecognised stored value is treated as DISABLED instead of raising an error.
             default:
                return HybridLogonMode.DISABLED;
          }
      }

      @Override
      protected String update(HybridLogonMode newValue, String storedValue) {
         // A null value and DISABLED both clear the stored attribute.
         if (newValue == null) {
            return null;
         }
         switch (newValue) {
            case PASSWORD:
               return PASSWORD_STORED_VALUE;
            case TRUESSO:
               return TRUESSO_STORED_VALUE;
            case DISABLED:
            default:
               return null;
         }
      }
   });

   //To store the hybrid logon password
   public static final AttrDefn<String> STORED_LOGON_PASSWORD = new AttrDefn<>("$hybridLogonPassword", "pae-HybridLogonPassword", LDAPAttrTransform.STRING, null);
   /**
    * The password is exposed as char[] and is stored in the local store only; no global entity
    * includes it.
    */
   public static final AttrDefn<char[]> HYBRID_LOGON_PASSWORD = new AttrDefn<>("hybridLogonPassword", new SensitiveDataTransform(STORED_LOGON_PASSWORD));


   //DAL Entity definition for Unauthenticated Access users
   public static final DALEntityDefinition UNAUTHENTICATED_ACCESS_USER_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS, GUID, MEMBER_SID, POD_CN, DESCRIPTION, LOGIN_NAME,
         HYBRID_LOGON_MODE_STRING, STORED_LOGON_PASSWORD);

   //DAL Entity definition for Unauthenticated Access rules stored in global ldap
   public static final DALEntityDefinition UNAUTHENTICATED_ACCESS_USER_GLOBAL_ENTITY = new DALEntityDefinition(
         GlobalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS_GLOBAL, GUID, MEMBER_SID, POD_CN, DESCRIPTION, LOGIN_NAME,
         HYBRID_LOGON_MODE_STRING);


   // These are the definitions for the local and global info entities used for Get-Set in the API
   // The password is not included
   public static final DALEntityDefinition LOCAL_INFO_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS, MEMBER_SID, LOGIN_NAME,  DESCRIPTION,
         HYBRID_LOGON_MODE, POD_ID, GUID);

   /**
    * The global entity matches the local one, but it targets the global store.
    */
   public static final DALEntityDefinition GLOBAL_INFO_ENTITY = new DALEntityDefinition(
         GlobalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS_GLOBAL, MEMBER_SID, LOGIN_NAME,  DESCRIPTION,
         HYBRID_LOGON_MODE, POD_ID, GUID);

   // These are the definitions for the local and global "create" entities used in creation of the API
   // The local one includes the password, which is mapped onto the STORED_LOGON_PASSWORD attr
   public static final DALEntityDefinition LOCAL_CREATE_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS, MEMBER_SID, LOGIN_NAME, DESCRIPTION,
         HYBRID_LOGON_MODE, POD_ID, HYBRID_LOGON_PASSWORD, GUID);

   /**
    * Unlike LOCAL_CREATE_ENTITY, this has no HYBRID_LOGON_PASSWORD, so a password is never written
    * to the global store.
    */
   public static final DALEntityDefinition GLOBAL_CREATE_ENTITY = new DALEntityDefinition(
         GlobalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS_GLOBAL, MEMBER_SID, LOGIN_NAME, DESCRIPTION,
         HYBRID_LOGON_MODE, POD_ID, GUID);
}
