/*
 * Decides whether a SAML token holder may perform an operation. A token whose groups contain the
 * admin group gets Administrator level, and any other token gets Anonymous; calls for a specific
 * service add an owner check. The admin group's name comes from the "AdminGroup" config property
 * at construction. Its domain is the SSO system domain, fetched from the adapter on first use and
 * cached once a fetch succeeds. The owner check splits the stored owner id into name and domain,
 * normalizes it through the adapter's user lookup, and compares the result, ignoring case, with
 * the token's subject.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.lookup.SecurityChecker;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;

public class SecurityCheckerImpl implements SecurityChecker {

    public SecurityCheckerImpl(Storage storage, SsoServerAdapter ssoAdapter)
            throws StorageException {
        ValidateUtil.validateNotNull(storage, "Storage");
        ValidateUtil.validateNotNull(ssoAdapter, "SSO adapter");
        _lsGroupName = storage.getConfigProperty("AdminGroup");
        _ssoAdapter = ssoAdapter;
    }

    @Override
    public boolean isOperationPermitted(String serviceId, String ownerId, SamlToken token,
            AccessLevel requiredAccessLevel) {
        assert requiredAccessLevel != null;
        // Because && binds tighter than ||, this grants access if the token alone meets the level,
        // or if Owner meets the required level and the token's subject is the recorded owner.
        return isOperationPermitted(token, requiredAccessLevel) || AccessLevel.Owner.isHigherOrEqualTo(requiredAccessLevel) && isOwner(serviceId, ownerId, token);
    }

    @Override
    public boolean isOperationPermitted(SamlToken token, AccessLevel requiredAccessLevel) {
        assert requiredAccessLevel != null;

        // Only two levels come from the token itself. Owner is reached only through the overload
        // that also takes a service id and an owner id.
        AccessLevel currentAccessLevel =
                isLsAdmin(token) ? AccessLevel.Administrator : AccessLevel.Anonymous;
        return currentAccessLevel.isHigherOrEqualTo(requiredAccessLevel);
    }

    private boolean isLsAdmin(SamlToken token) {
        // A null token is anonymous. If the system domain cannot be loaded, nobody counts as admin
        // for this call, and loading is tried again on the next one.
        return token != null && loadLsAdmin() && token.getGroupList().contains(_lsAdminGroup);
    }

    private boolean isOwner(String serviceId, String ownerId, SamlToken token) {
        // When resolveOwnerId returns null, equalsIgnoreCase(null) is false, so ownership is
        // denied.
        return token != null && ownerId != null && token.getSubjectNameId().getValue().equalsIgnoreCase(resolveOwnerId(serviceId, ownerId));
    }

    private String resolveOwnerId(String serviceId, String ownerStrId) {
        assert ownerStrId != null;

        // Splits at the last '@', so "a@b@corp" gives name "a@b" and domain "corp". An id with no
        // '@', or with '@' as its first or last character, is invalid.
        int delimPos = ownerStrId.lastIndexOf('@');
        PrincipalId ownerId;
        if (delimPos == -1 || delimPos == 0 || delimPos == ownerStrId.length() - 1) {
            // Not valid owner id
            log.info("Recorded owner id `{}' for service `{}' is invalid. Update by owner will not be possible.",
                    new Object[]{ownerStrId, serviceId});
            ownerId = null;
        } else {
            String name = ownerStrId.substring(0, delimPos);
            String domain = ownerStrId.substring(delimPos + 1);
            ownerId = new PrincipalId(name, domain);
        }
        try {
            // A lookup failure turns into null, so a bad owner record denies ownership instead of
            // failing the whole permission check.
            return ownerId == null ? null : _ssoAdapter.lookupUser(ownerId);
        } catch (ServiceException e) {
            // Ignore most possible causes -- invalid domain/user names.
            log.warn(String.format("Error normalizing owner id `%s' for service `%s': %s",
                            ownerStrId, serviceId, e.getMessage()), e);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent checks perform one initialization between them. A failed
     * attempt leaves the field null, so a later call tries again.
     */
    private synchronized boolean loadLsAdmin() {
        if (_lsAdminGroup == null) {
            try {
                String systemDomainName = _ssoAdapter.getSystemDomainName();
                _lsAdminGroup = new PrincipalId(_lsGroupName, systemDomainName);
            } catch (ServiceException e) {
                log.info("Cannot initialize the SSO system domain");
                log.debug("", e);
                return false;
            }
        }
        return true;
    }

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory
            .getLogger(SecurityCheckerImpl.class);

    private final SsoServerAdapter _ssoAdapter;

    // Cached config data
    private final String _lsGroupName;
    /**
     * Stays null until loadLsAdmin succeeds, and is written only under that method's lock.
     */
    private PrincipalId _lsAdminGroup;

}
