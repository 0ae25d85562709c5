/*
 * Version 1 of the RADIUS authenticator read. The base class handles lookup and common mapping,
 * and this class turns the stored primary and secondary server fields into a list of
 * RADIUSServerInfo entries. The primary entry is always built. The secondary entry is built only
 * when a secondary hostname is stored.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.RADIUSAuthenticatorEntityDefinition;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorEnums.AuthenticationType;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorInfo.RADIUSServerInfo;

import java.util.ArrayList;
import java.util.List;

public class RADIUSAuthenticatorReadOperationV1<T extends RADIUSAuthenticatorInfo> extends AbstractRADIUSAuthenticatorReadOperation<T> {

    public RADIUSAuthenticatorReadOperationV1(DefaultDALContext dalContext,
                                              PermissionHelper authHelper) {
        super(dalContext, authHelper);
    }

    @Override
    protected T createModel() {
        // The cast holds only when T is RADIUSAuthenticatorInfo itself, so a subclass with a
        // narrower T has to override this method.
        return (T) new RADIUSAuthenticatorInfo();
    }

    @Override
    protected void postProcessInfo(T info, DALPartialObject po) {

        // Ends up with one or two entries, and the primary server is always at index 0.
        List<RADIUSServerInfo> radiusServerInfos = new ArrayList<>();
        RADIUSServerInfo primaryRadiusServerInfo = new RADIUSServerInfo();
        // Each stored value is cast to the type its setter expects. A stored value of another type
        // throws ClassCastException, while a null value passes through as null.
        primaryRadiusServerInfo.setHostname((String)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_HOSTNAME));
        primaryRadiusServerInfo.setAuthenticationPort((Integer)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_AUTH_PORT));
        primaryRadiusServerInfo.setAccountingPort((Integer)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_ACCT_PORT));
        // The stored text is turned into the enum by AuthenticationType.getValueOf.
        primaryRadiusServerInfo.setAuthenticationType(AuthenticationType.getValueOf((String)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_AUTH_TYPE)));
        primaryRadiusServerInfo.setServerTimeoutSeconds((Integer)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_TIMEOUT_SECONDS));
        primaryRadiusServerInfo.setMaxAttempts((Integer)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_MAX_ATTEMPTS));
        primaryRadiusServerInfo.setRealmPrefix((String)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_REALM_PREFIX));
        primaryRadiusServerInfo.setRealmSuffix((String)po.get(RADIUSAuthenticatorEntityDefinition.PRIMARY_REALM_SUFFIX));
        // The flag is set only on this entry. The secondary entry below never sets it, so it keeps
        // the default of RADIUSServerInfo.
        primaryRadiusServerInfo.setPrimaryRadiusServer(true);
        radiusServerInfos.add(primaryRadiusServerInfo);

        // Only the secondary hostname decides whether a second entry exists. For example, a null
        // hostname with a stored port still gives a one-entry list.
        if (po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_HOSTNAME) != null) {
            RADIUSServerInfo secondaryRadiusServerInfo = new RADIUSServerInfo();

            // Other secondary fields are copied as stored and may be null even though the hostname
            // is present.
            secondaryRadiusServerInfo.setHostname((String)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_HOSTNAME));
            secondaryRadiusServerInfo.setAuthenticationPort((Integer)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_AUTH_PORT));
            secondaryRadiusServerInfo.setAccountingPort((Integer)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_ACCT_PORT));
            secondaryRadiusServerInfo.setAuthenticationType(AuthenticationType.getValueOf((String)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_AUTH_TYPE)));
            secondaryRadiusServerInfo.setServerTimeoutSeconds((Integer)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_TIMEOUT_SECONDS));
            secondaryRadiusServerInfo.setMaxAttempts((Integer)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_MAX_ATTEMPTS));
            secondaryRadiusServerInfo.setRealmPrefix((String)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_REALM_PREFIX));
            secondaryRadiusServerInfo.setRealmSuffix((String)po.get(RADIUSAuthenticatorEntityDefinition.SECONDARY_REALM_SUFFIX));
            radiusServerInfos.add(secondaryRadiusServerInfo);
        }

        // The list replaces whatever server list the info held before.
        info.setRadiusServers(radiusServerInfos);
    }
}
