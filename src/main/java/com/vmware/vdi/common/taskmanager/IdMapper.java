/*
 * Maps between LDAP common names or RDNs and task ids, in both directions.
 */
package com.vmware.vdi.common.taskmanager;

public interface IdMapper {
    public String convertFromLdapCn(String cn);
    public String convertToLdapRdn(String taskId);
}
