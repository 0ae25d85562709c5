/*
 * Declares three attribute definitions, each pairing an internal name with an LDAP attribute and a
 * value transform. It bundles them into an entity definition bound to the global entitlement
 * assignment object store factory.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

import java.util.ArrayList;
import java.util.Collection;

public class GlobalAssignmentEntityDefinition {

    private GlobalAssignmentEntityDefinition() {
        throw new IllegalStateException("Entity definition class");
    }

    /**
     * The entitlement reference is read and written through the DN transform.
     */
    public final static AttrDefn<String> GE_DN = new AttrDefn<>("$geDN", "pae-GlobalEntitlementDN",
            LDAPAttrTransform.DN, null);

    public final static AttrDefn<String> LOCAL_ENTITLEMENT = new AttrDefn<>("$le", "pae-LocalEntitlement",
            LDAPAttrTransform.STRING, null);

    /**
     * Member values go through the SID transform.
     */
    public final static AttrDefn<String> MEMBER = new AttrDefn<>("$member", "member", LDAPAttrTransform.SID, null);

    /**
     * Static initializers run in textual order, so this collection is already filled by the static
     * block before GA_ENTITY_DEF below receives it.
     */
    private static final Collection<AttrDefn<?>> gaInfoAttrDefns = new ArrayList<>();
    static {
        gaInfoAttrDefns.add(GE_DN);
        gaInfoAttrDefns.add(LOCAL_ENTITLEMENT);
        gaInfoAttrDefns.add(MEMBER);
    }

    public final static DALEntityDefinition GA_ENTITY_DEF = new DALEntityDefinition(
            GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT_ASSIGNMENT, gaInfoAttrDefns);
}
