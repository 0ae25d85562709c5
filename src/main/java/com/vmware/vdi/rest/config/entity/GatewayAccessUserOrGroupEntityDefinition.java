/*
 * Maps the member list of the external gateway access entry to a change-tracking set of SIDs for
 * the data access layer.
 */
package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;

/**
 * Information about allowed users or groups for external gateway access.
 */
public class GatewayAccessUserOrGroupEntityDefinition {

    public final static String GATEWAY_ACCESS_INTERNAL_ID = "ExternalGatewayAccessUsers";

    private GatewayAccessUserOrGroupEntityDefinition() {
    }

    /**
     * Reads the LDAP member attribute through the SID change-tracking transform, so additions and
     * removals can be tracked per member.
     */
    public static final AttrDefn<ChangeTrackingSet<String>> MEMBER_SIDS = new AttrDefn<>("MEMBER_DNS", new LDAPAttrDefn<>("member", LDAPAttrTransform.SID_CHANGE_TRACKING_SET, null));
    public static final DALEntityDefinition GATEWAY_ACCESS_ENTITY_DEFN = new DALEntityDefinition(LocalLDAPObjectStoreFactories.GATEWAY_ACCESS, MEMBER_SIDS);
}
