/*
 * Decides whether a SAML token holder may perform an operation. It ranks the caller as Anonymous,
 * Owner or Administrator and compares that rank with the required AccessLevel. The administrator
 * group name comes from storage at construction, but its domain is fetched lazily from the SSO
 * adapter on the first permission check, and a failed fetch is retried on later checks. Until that
 * fetch succeeds, only operations that Anonymous already satisfies are permitted.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.SecurityChecker;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityCheckerImpl implements SecurityChecker {
   private static final Log _log = LogFactory.getLog(SecurityCheckerImpl.class);

   private final SsoServerAdapter _ssoAdapter;

   private final String _lsGroupName;

   /**
    * Both this field and _lsAdminGroup stay null until the first successful initLocalVariables,
    * which is how that method tells whether it still has to run.
    */
   private String _ssoSystemDomain;

   private PrincipalId _lsAdminGroup;

   public SecurityCheckerImpl(Storage storage, SsoServerAdapter ssoAdapter)
         throws StorageException {
      ValidateUtil.validateNotNull(storage, "Storage");
      ValidateUtil.validateNotNull(ssoAdapter, "SSO adapter");
      _lsGroupName = storage.getConfigProperty(Storage.LS_ADMIN_GROUP_KEY);
      _ssoAdapter = ssoAdapter;
   }

   @Override
   public boolean isOperationPermitted(Service service,
                                       SamlToken token,
                                       AccessLevel requiredAccessLevel) {
      assert service != null;
      assert requiredAccessLevel != null;

      if (!initLocalVariables()) {
         return AccessLevel.Anonymous.isHigherOrEqualTo(requiredAccessLevel);
      }

      AccessLevel currentAccessLevel = AccessLevel.Anonymous;
      if (token != null) {
         if (isOwner(service, token)) {
            currentAccessLevel = AccessLevel.Owner;
         }

         // Checked after ownership, so an administrator who also owns the service ends with the
         // Administrator level.
         if (isLsAdmin(token)) {
            currentAccessLevel = AccessLevel.Administrator;
         }
      }

      return currentAccessLevel.isHigherOrEqualTo(requiredAccessLevel);
   }

   @Override
   public boolean isOperationPermitted(SamlToken token,
                                       AccessLevel requiredAccessLevel) {
      assert requiredAccessLevel != null;

      if (!initLocalVariables()) {
         return AccessLevel.Anonymous.isHigherOrEqualTo(requiredAccessLevel);
      }

      AccessLevel currentAccessLevel = AccessLevel.Anonymous;
      // Without a service there is no owner, so the caller is either an administrator or
      // anonymous.
      if (isLsAdmin(token)) {
         currentAccessLevel = AccessLevel.Administrator;
      }

      return currentAccessLevel.isHigherOrEqualTo(requiredAccessLevel);
   }

   private boolean isLsAdmin(SamlToken token) {
      if (token != null) {
         List<PrincipalId> groupList = token.getGroupList();
         if (groupList.contains(_lsAdminGroup)) {
            return true;
         }
      }
      return false;
   }

   private boolean isOwner(Service service, SamlToken token) {
      if (token != null
          && service.getOwnerId() != null
          && service.getOwnerId().equals(toUpn(token.getSubject()))) {
         return true;
      }
      return false;
   }

   private String toUpn(PrincipalId id) {
      return id.getName() + "@" + id.getDomain();
   }

   /**
    * Synchronized, so concurrent first calls fetch the domain once. On ServiceException the fields
    * stay null and false is returned, so the next check tries again.
    */
   private synchronized boolean initLocalVariables() {
      if (_lsAdminGroup == null && _ssoSystemDomain == null) {
         try {
            _ssoSystemDomain = _ssoAdapter.getSystemDomainName();

            _lsAdminGroup = new PrincipalId(_lsGroupName, _ssoSystemDomain);
         } catch (ServiceException e) {
            _log.info("Cannot initialize the SSO system domain");
            _log.debug("", e);
            return false;
         }
      }
      return true;
   }
}
