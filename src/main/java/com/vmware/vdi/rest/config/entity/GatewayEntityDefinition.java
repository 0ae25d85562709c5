/*
 * Defines a read view of gateway entries in the SERVER_PROPERTIES store. It exposes a string id
 * derived from the raw objectGUID bytes, an integer gateway type and the stored display name.
 */
package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;

public class GatewayEntityDefinition {

    private GatewayEntityDefinition() {
        throw new IllegalStateException("Entity definition class");
    }

    /**
     * Integer read from pae-VDMGateway, with 0 passed as its last argument.
     */
    public static final AttrDefn<Integer> GATEWAY_TYPE = new AttrDefn<>("$type", "pae-VDMGateway",
            LDAPAttrTransform.INT, Integer.valueOf(0));

    private static final AttrDefn<byte[]> STORED_OBJECT_GUID = new AttrDefn<>("$objectguid",
        "objectGUID", LDAPAttrTransform.BYTE_ARRAY, null);

    /**
     * Computed from the private STORED_OBJECT_GUID bytes by ObjectGuidTransform, the same way as
     * in the GSSAPI definition.
     */
    public static final AttrDefn<String> OBJECT_GUID =
        new AttrDefn<>("id", new ObjectGuidTransform(STORED_OBJECT_GUID));

    public static final AttrDefn<String> BASE_DISPLAY_NAME =
        new AttrDefn<>("$pae-DisplayName", "pae-DisplayName", LDAPAttrTransform.STRING, null);

    /**
     * Uses the same SERVER_PROPERTIES store that the GSSAPI definition resolves connection server
     * ids against.
     */
    public static final DALEntityDefinition GATEWAY_INFO_ENTITY = new DALEntityDefinition(LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
        OBJECT_GUID,
        GATEWAY_TYPE,
        BASE_DISPLAY_NAME);
}
