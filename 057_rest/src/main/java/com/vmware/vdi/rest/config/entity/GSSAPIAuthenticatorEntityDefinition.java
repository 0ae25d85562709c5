/*
 * Declares how the data access layer reads and writes GSSAPI authenticator entries in the local
 * LDAP store. Raw stored attributes (object GUID bytes, an integer trigger-mode code and a set of
 * server DNs) are wrapped by transforms that present them as a string id, an enum and a set of
 * connection server ids. The read entity exposes the id and the converted server set. The create
 * entity leaves out the id and carries the raw DN set instead.
 */
package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.dal.transform.ObjectGuidSetTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorEnums;

import java.util.Set;

public class GSSAPIAuthenticatorEntityDefinition {

    /**
     * Throwing here stops instances from being made even through reflection; the class only holds
     * static definitions.
     */
    private GSSAPIAuthenticatorEntityDefinition() {
        throw new IllegalStateException("Entity definition class");
    }

    /**
     * Integer codes stored in pae-CertSsoTriggerMode; the static block below pairs each with its
     * enum constant.
     */
    private static final int TRUE_SSO_TRIGGER_MODE_DISABLED = 0;

    private static final int TRUE_SSO_TRIGGER_MODE_OPTIONAL = 1;

    private static final int TRUE_SSO_TRIGGER_MODE_ENABLED = 2;

    /**
     * Raw objectGUID bytes, kept private so callers see only the string form in OBJECT_GUID.
     */
    private static final AttrDefn<byte[]> STORED_OBJECT_GUID = new AttrDefn<>("$objectguid",
        "objectGUID", LDAPAttrTransform.BYTE_ARRAY, null);

    /**
     * Has no LDAP attribute of its own; its value is derived from STORED_OBJECT_GUID by
     * ObjectGuidTransform.
     */
    public static final AttrDefn<String> OBJECT_GUID =
        new AttrDefn<>("id", new ObjectGuidTransform(STORED_OBJECT_GUID));

    /**
     * The public name and the LDAP attribute name differ here, so any code matching on the LDAP
     * side must use pae-SendBrokerServicePrincipal.
     */
    public static final AttrDefn<Boolean> LACU_ENABLED =
        new AttrDefn<>("enableLoginAsCurrentUser", "pae-SendBrokerServicePrincipal",
            LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

    /**
     * Unlike the other flags in this class, this one is given Boolean.TRUE rather than
     * Boolean.FALSE as its last argument.
     */
    public static final AttrDefn<Boolean> ALLOW_LEGACY_CLIENTS =
        new AttrDefn<>("allowLegacyClients", "pae-AllowLegacyClients",
            LDAPAttrTransform.BOOLEAN, Boolean.TRUE);

    public static final AttrDefn<Boolean> ALLOW_NTLM =
        new AttrDefn<>("allowNTLMFallback", "pae-AllowNTLMFallback", LDAPAttrTransform.BOOLEAN,
            Boolean.FALSE);

    public static final AttrDefn<Boolean> ENFORCE_CHANNEL_BINDINGS =
        new AttrDefn<>("enforceChannelBindings", "pae-EnforceChannelBindings",
            LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

    /**
     * Holds the raw integer; callers use TRUE_SSO_TRIGGER_MODE, which maps it through the
     * transform below.
     */
    private static final AttrDefn<Integer> TRUE_SSO_TRIGGER_MODE_STORED = new AttrDefn<>(
        "$trueSSOTriggerModeStored", "pae-CertSsoTriggerMode", LDAPAttrTransform.INT, null);

    private static final MapTransform<GSSAPIAuthenticatorEnums.TrueSSOTriggerMode, Integer> TRUE_SSO_TRIGGER_MODE_TRANSFORM =
        new MapTransform<>(TRUE_SSO_TRIGGER_MODE_STORED);

    static {
        // Static blocks and field initializers run in textual order, so this mapping is filled
        // before TRUE_SSO_TRIGGER_MODE is built. For example, a stored 1 reads as OPTIONAL, and
        // writing ENABLED stores 2.
        TRUE_SSO_TRIGGER_MODE_TRANSFORM.add(GSSAPIAuthenticatorEnums.TrueSSOTriggerMode.DISABLED, TRUE_SSO_TRIGGER_MODE_DISABLED);
        TRUE_SSO_TRIGGER_MODE_TRANSFORM.add(GSSAPIAuthenticatorEnums.TrueSSOTriggerMode.OPTIONAL, TRUE_SSO_TRIGGER_MODE_OPTIONAL);
        TRUE_SSO_TRIGGER_MODE_TRANSFORM.add(GSSAPIAuthenticatorEnums.TrueSSOTriggerMode.ENABLED, TRUE_SSO_TRIGGER_MODE_ENABLED);
    }

    public static final AttrDefn<GSSAPIAuthenticatorEnums.TrueSSOTriggerMode> TRUE_SSO_TRIGGER_MODE =
        new AttrDefn<>("triggerMode", TRUE_SSO_TRIGGER_MODE_TRANSFORM);

    /**
     * Public because the create entity writes this DN set directly instead of going through the id
     * conversion.
     */
    public static final AttrDefn<Set<String>> SERVER_DNS_STORED =
        new AttrDefn<>("$serverDNs", "pae-GSSAPIConfigDNOf", LDAPAttrTransform.DN_SET, null);

    /**
     * Converts between the stored DN set and the object GUIDs of the matching entries in the
     * SERVER_PROPERTIES store.
     */
    public static final AttrDefn<Set<String>> SERVER_DNS =
        new AttrDefn<>("connectionServers", new ObjectGuidSetTransform(SERVER_DNS_STORED,
            LocalLDAPObjectStoreFactories.SERVER_PROPERTIES));

    /**
     * Read view, which includes the id and the server set expressed as ids.
     */
    public static final DALEntityDefinition GSSAPI_AUTHENTICATOR_INFO_ENTITY = new DALEntityDefinition(
        LocalLDAPObjectStoreFactories.GSSAPI_AUTHENTICATOR, OBJECT_GUID, LACU_ENABLED, ALLOW_LEGACY_CLIENTS,
        ALLOW_NTLM, ENFORCE_CHANNEL_BINDINGS, TRUE_SSO_TRIGGER_MODE, SERVER_DNS);

    /**
     * Create view, with no OBJECT_GUID and SERVER_DNS_STORED in place of SERVER_DNS, so a caller
     * creating an entry supplies server DNs rather than ids.
     */
    public static final DALEntityDefinition GSSAPI_AUTHENTICATOR_CREATE_ENTITY =
        new DALEntityDefinition(LocalLDAPObjectStoreFactories.GSSAPI_AUTHENTICATOR, LACU_ENABLED,
            ALLOW_LEGACY_CLIENTS, ALLOW_NTLM, ENFORCE_CHANNEL_BINDINGS,
            TRUE_SSO_TRIGGER_MODE, SERVER_DNS_STORED);
}
