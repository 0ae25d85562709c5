/*
 * Converts values between LDAP attributes and four Java value kinds: Integer, String, a
 * string-to-string map, and dates carried as Long. Every conversion in either direction may throw
 * AttributeMapperException.
 */
package com.vmware.vdi.common.taskmanager;

import java.util.Map;

import javax.naming.directory.Attribute;

public interface AttributeMapper {
    public Integer convertFromLdapInteger(Attribute attr) throws AttributeMapperException;
    public String convertFromLdapString(Attribute attr) throws AttributeMapperException;
    public Map<String, String> convertFromLdapMap(Attribute attr) throws AttributeMapperException;
    public Long convertFromLdapDate(Attribute attr) throws AttributeMapperException;

    public Attribute convertToLdap(Integer intVal) throws AttributeMapperException;
    public Attribute convertToLdap(String strVal) throws AttributeMapperException;
    public Attribute convertToLdap(Map<String, String> mapVal) throws AttributeMapperException;
    public Attribute convertToLdap(Long dateVal) throws AttributeMapperException;

    /**
     * Type and name are reported separately for the tracker side and the LDAP side, and both types
     * are drawn from CommonAttribute.AttrType.
     */
    public CommonAttribute.AttrType getTrackerType();
    public CommonAttribute.AttrType getLdapType();
    public String getTrackerName();
    public String getLdapName();
}
