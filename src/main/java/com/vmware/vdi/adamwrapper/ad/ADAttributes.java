/*
 * Collects Active Directory LDAP attribute names as public string constants, so other code can
 * name each attribute through one shared spelling instead of repeating the literal.
 */
package com.vmware.vdi.adamwrapper.ad;

/**
 * Active Directory Attribute Strings
 *
 */
public class ADAttributes {
   public static final String OBJECT_CATEGORY = "objectCategory";
   public static final String OBJECT_CLASS = "objectClass";
   public static final String USER_ACCT_CNTL = "userAccountControl";
   public static final String LOCKOUT_TIME = "lockoutTime";
   public static final String ACCT_EXPIRES = "accountExpires";
   /**
    * The login name is read from sAMAccountName, not from cn or userPrincipalName, which have
    * their own constants.
    */
   public static final String LOGIN_NAME = "sAMAccountName";
   public static final String CN = "cn";
   public static final String DISPLAY_NAME = "displayName";
   public static final String USER_PRINCIPAL_NAME = "userPrincipalName";
   public static final String TELEPHONE_NUMBER = "telephoneNumber";
   public static final String LOGON_HOURS = "logonHours";
   public static final String SN = "sn";
   public static final String GIVEN_NAME = "givenName";
   public static final String EMAIL = "mail";
   public static final String MEMBER_OF = "memberOf";
   /**
    * MEMBERS maps to the singular attribute member, while MEMBER_OF maps to memberOf.
    */
   public static final String MEMBERS = "member";
   public static final String PRIMARY_GROUP_ID = "primaryGroupID";
   public static final String DESCRIPTION = "description";
   public static final String LOCKOUT_DURATION = "lockoutDuration";
   public static final String GROUP_TYPE = "groupType";
   public static final String OBJECT_SID = "objectSid";
   public static final String CANONICAL_NAME = "canonicalName";
   public static final String DISTINGUISHED_NAME = "distinguishedName";
   /**
    * The mixed casing is kept as written, and LDAP attribute names match without regard to case.
    */
   public static final String NETBIOS_NAME = "nETBIOSName";
   public static final String OBJECT_GUID = "objectGUID";
}
