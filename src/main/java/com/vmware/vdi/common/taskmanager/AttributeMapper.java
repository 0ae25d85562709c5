package com.vmware.vdi.common.taskmanager;

import java.util.Map;

import javax.naming.directory.Attribute;

/**
 * AttributeMapper handles a single mapping between
 * an LDAP attribute and a Tracker attribute.
 * Names are returned as String.
 * GUIDs are returned as String.
 * Map values are returned as Map<String,String>.
 * Timestamps are returned as Long.
 *
 */
public interface AttributeMapper {
   /**
    * Each mapper handles one attribute pair, so only the converters matching its declared types
    * are expected to be called.
    */
   public Integer convertFromLdapInteger(Attribute ldapAttr) throws AttributeMapperException;
   public String convertFromLdapString(Attribute ldapAttr) throws AttributeMapperException;
   /**
    * objectGUID is binary in LDAP; this form returns it as a String for the tracker.
    */
   public String convertFromLdapObjectGuidToString(Attribute ldapAttr) throws AttributeMapperException;
   public Map<String,String> convertFromLdapMap(Attribute ldapAttr) throws AttributeMapperException;
   public Long convertFromLdapDate(Attribute ldapAttr) throws AttributeMapperException;
   /**
    * The overload is picked by the argument's static type, so a null argument needs a cast.
    */
   public Attribute convertToLdap(Integer value) throws AttributeMapperException;
   public Attribute convertToLdap(String value) throws AttributeMapperException;
   public Attribute convertToLdap(Map<String,String> value) throws AttributeMapperException;
   public Attribute convertToLdap(Long value) throws AttributeMapperException;
   public CommonAttribute.AttrType getTrackerType();
   public CommonAttribute.AttrType getLdapType();
   public String getTrackerName();
   public String getLdapName();
}
