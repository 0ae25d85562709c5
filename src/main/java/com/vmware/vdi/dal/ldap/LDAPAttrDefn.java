package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Defines a relationship between the a data layer attribute defn and the LDAP
 * counter part.
 *
 * @param <T>
 *           the type of the data layer attribute defn.
 */
public class LDAPAttrDefn<T> implements AttrDefn.StoreAttrDefn<T> {
   private final String ldapAttributeName;
   private final LDAPAttrTransform<T> transform;
   private final T defaultValue;
   private final boolean readOnly;

   public static enum LDAPAttrProperty {
      /**
       * Indicates that the attribute is read only.
       */
      READONLY;
   }

   public LDAPAttrDefn(String ldapAttributeName, LDAPAttrTransform<T> transform,
      T defaultValue, LDAPAttrProperty... props) {
      // The name and transform are required. The default value may be null.
      if (transform == null || ldapAttributeName == null) {
         throw new NullPointerException();
      }
      this.ldapAttributeName = ldapAttributeName;
      this.transform = transform;
      this.defaultValue = defaultValue;
      // A READONLY anywhere in props makes the attribute read only. Passing no props leaves it
      // writable, and repeating READONLY changes nothing.
      this.readOnly = Arrays.asList(props).contains(LDAPAttrProperty.READONLY);
   }

   /**
    * Get the {@link LDAPAttrTransform} for this attribute.
    *
    * @return an LDAPAttributeTransform for this attribute
    */
   public LDAPAttrTransform<T> getTransform() {
      return transform;
   }

   /**
    * Get the name of this LDAP attribute.
    *
    * @return the name of the attribute as specified within LDAP.
    */
   public String getLdapAttributeName() {
      return ldapAttributeName;
   }

   /**
    * LDAPAttrFilterUtil also matches entries lacking this attribute whenever a filter's matcher
    * accepts this default.
    */
   public T getDefaultValue() {
      return defaultValue;
   }

   /**
    * Whether this attribute is read only.
    *
    * @return whether this attribute is not meant to be modified.
    */
   public boolean isReadOnly() {
      return readOnly;
   }

   /*
    * Common use LDAPAttrDefn
    */

   /**
    * Attribute definition for the CN attribute of an LDAP object.
    */
   public static LDAPAttrDefn<String> CN_ATTR_DEFN = new LDAPAttrDefn<String>(
      "cn", LDAPAttrTransform.STRING, null, LDAPAttrProperty.READONLY);

   /**
    * Attribute definition for the distinguished name (DN) attribute of an LDAP
    * object.
    */
   public static LDAPAttrDefn<String> DN_ATTR_DEFN = new LDAPAttrDefn<String>(
      "distinguishedName", LDAPAttrTransform.STRING, null, LDAPAttrProperty.READONLY);

   /**
    * The empty-set default means filters matching an empty set also select entries that have no
    * memberOf value.
    */
   public static LDAPAttrDefn<Set<String>> MEMBER_OF_ATTR_DEFN = new LDAPAttrDefn<Set<String>>(
      "memberOf", LDAPAttrTransform.DN_SET,
      Collections.<String> emptySet(), LDAPAttrProperty.READONLY);

}
