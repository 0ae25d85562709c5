/*
 * Collects, as public string constants, the LDAP attribute names used with Active Directory
 * entries, so callers can name attributes such as the login account name, security identifier,
 * group membership and distinguished name without repeating string literals.
 */
package com.vmware.vdi.adamwrapper.ad;

public class ADAttributes {
   public static final String CN = "cn";
   public static final String LOGIN_NAME = "sAMAccountName";
   public static final String SN = "sn"; // last name
   public static final String GIVEN_NAME = "givenName"; // first name
   public static final String DESCRIPTION = "description";
   public static final String OBJECT_CLASS = "objectClass";
   public static final String OBJECT_SID = "objectSid";
   public static final String OBJECT_CATEGORY = "objectCategory";
   public static final String CANONICAL_NAME = "canonicalName";
   /**
    * memberOf lists the groups an entry belongs to, while member below lists a group's own
    * members, so the two are easy to confuse.
    */
   public static final String MEMBER_OF = "memberOf";
   public static final String EMAIL = "mail";
   public static final String MEMBERS = "member";
   public static final String TELEPHONE_NUMBER = "telephoneNumber";
   public static final String DISTINGUISHED_NAME = "distinguishedName";
   public static final String GROUP_TYPE = "groupType";
   public static final String PRIMARY_GROUP_ID = "primaryGroupID";
   public static final String USER_PRINCIPAL_NAME = "userPrincipalName";
   public static final String DISPLAY_NAME = "displayName";
}
