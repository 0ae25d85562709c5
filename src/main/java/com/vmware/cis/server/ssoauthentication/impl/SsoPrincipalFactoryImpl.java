/*
 * Builds Principal objects for users and groups from SAML tokens or plain names. It uses the SSO
 * admin client to resolve names, the group-check client to find a user's groups, and a domain
 * normalizer to map domains. Incoming names may be "DOMAIN\name" or a bare name, and they are
 * resolved to a PrincipalId through an admin lookup. Outgoing names become "DOMAIN\name" with the
 * SSO domain upper-cased, or the bare name for local-OS or empty mapped domains. The three
 * collaborators are injected through setters and are used by every create method except
 * createSuperUserPrincipal.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.GroupCheckClientWrapper;
import com.vmware.cis.server.ssoauthentication.SsoPrincipalFactory;
import com.vmware.cis.server.ssoauthentication.exception.InvalidUserException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SsoPrincipalFactoryImpl implements SsoPrincipalFactory {

   private static final Log _log = LogFactory.getLog(SsoPrincipalFactoryImpl.class);

   private AdminClientWrapper _adminClientWrapper;

   private GroupCheckClientWrapper _groupCheckClientWrapper;

   private DomainNameNormalizer _domainNameNormalizer;


   public void setGroupCheckClientWrapper(
         final GroupCheckClientWrapper groupCheckClientWrapper)
   {
	   this._groupCheckClientWrapper = groupCheckClientWrapper;
   }

   public void setDomainNameNormalizer(final DomainNameNormalizer domainNameNormalizer) {
      _domainNameNormalizer = domainNameNormalizer;
   }

   public void setAdminClientWrapper(final AdminClientWrapper adminClientWrapper) {
      _adminClientWrapper = adminClientWrapper;
   }

   @Override
   public Principal createUserPrincipal(final SamlToken token)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException {
      // Token subject and groups are already PrincipalIds, so they go straight to display-name
      // conversion with no admin lookup.
      return createUserPrincipal(token.getSubject(), token.getGroupList());
   }

   @Override
   public Principal createUserPrincipal(final String userName)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException {
      // Resolves the user through the admin client first, so an unknown user fails here before any
      // group query.
      final PrincipalId principal = principalIdFromName(userName, false);

      Set<PrincipalId> groups;
      try {
         // Group-check service errors are reported as an invalid user, not as a service fault.
         groups = _groupCheckClientWrapper.findAllGroups(principal);
      } catch (ServiceException e) {
         throw new InvalidUserException(e);
      }

      return createUserPrincipal(principal, new ArrayList(groups));
   }


	/**
	 * Maps a PrincipalId to a display name. If both domain mappings are non-null, a domain
	 * starting with "LOCALOS" (any case) or an empty mapping yields the bare name. Otherwise the
	 * result is the upper-cased SSO domain, a backslash and the name; for example, a domain mapped
	 * to "vsphere.local" with name "alice" gives "VSPHERE.LOCAL\alice". If either mapping is null,
	 * groups fall back to their raw domain and users are rejected.
	 */
	private String nameFromPrincipalId(final PrincipalId principal, final boolean isGroup)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException
   {
		final String name = principal.getName();
		final String domain = principal.getDomain();
		String normalizedDomain = _domainNameNormalizer.toSsoDomain(domain);
		String vcNormalizedDomain = _domainNameNormalizer.toVcDomain(domain);

		String retName;

		if (normalizedDomain != null && vcNormalizedDomain != null) {
			if (domain.toUpperCase().startsWith("LOCALOS") || normalizedDomain.isEmpty() || vcNormalizedDomain.isEmpty()) {
				retName = name;
				if (_log.isDebugEnabled()) {
               _log.debug("Normalizing (stripping domain) principal name to " + retName);
				}
				return retName;
			}
		} else {
			if (isGroup) {
				normalizedDomain = domain;
			} else {
				throw new InvalidUserException("Domain does not exist: " + domain);
			}
		}

		// The format produces a single backslash between domain and name.
		retName =
		   String.format("%1$s\\%2$s", normalizedDomain.toUpperCase(), name);
		if (_log.isDebugEnabled()) {
         _log.debug("Normalizing (SSO domain) principal name to " + retName);
		}

		return retName;
	}

	private PrincipalId principalIdFromName(final String name, final boolean isGroup)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException
	{
		// The regex splits on one backslash: "corp\bob" gives two parts, while a bare "bob" takes
		// its domain from toSsoDomain(""). Trailing empties are dropped, so "corp\" becomes one
		// part and "corp" is treated as the name. "a\b\c" gives three parts and is rejected.
		final String[] parts = name.split("\\\\");
		String normalizedDomain;
		String normalizedName;
		switch (parts.length) {
		   case 1:
			   normalizedDomain = _domainNameNormalizer.toSsoDomain("");
			   normalizedName = normalizeName(normalizedDomain, parts[0], isGroup);
			   break;
		   case 2:
			   normalizedDomain = _domainNameNormalizer.toSsoDomain(parts[0]);
			   normalizedName = normalizeName(normalizedDomain, parts[1], isGroup);
			   break;
		   default:
			   throw new InvalidUserException("User or group cannot be parsed: " + name);
		}

		// Pairs the name returned by the admin lookup, rather than the input text, with the
		// normalized SSO domain.
		return new PrincipalId(normalizedName, normalizedDomain);
	}



   private Principal createUserPrincipal(
      final PrincipalId subject, final List<PrincipalId> groupList)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException
   {
      final Set<Principal> groups = new HashSet<Principal>();
      for (PrincipalId groupId : groupList) {
         // Groups are converted with isGroup true, so a group whose domain cannot be mapped keeps
         // its raw domain instead of failing the whole user.
         Principal group = new SimplePrincipal(nameFromPrincipalId(groupId, true)
                                              ,true);
         groups.add(group);
      }

      // The subject is converted with isGroup false, so an unmappable user domain throws
      // InvalidUserException.
      return new SimplePrincipal(nameFromPrincipalId(subject, false), false,groups);
   }

   private Principal createGroupPrincipal(final PrincipalId subject)
      throws InvalidUserException, ServiceNotFoundException
         , ServiceCommunicationException, ServiceFaultException
   {
      return new SimplePrincipal(nameFromPrincipalId(subject, true), true);
   }

   private String normalizeName(final String domain, final String name
                               ,final boolean isGroup)
         throws ServiceNotFoundException
            , ServiceCommunicationException, ServiceFaultException
            , InvalidUserException
   {
      com.vmware.vim.sso.admin.Principal principal;
      try {
         // The flag chooses between the admin client's group and user lookups. Both a
         // ServiceException and a null result end as InvalidUserException.
         if (isGroup)
         {
            principal = _adminClientWrapper.findGroup(domain, name);
         } else {
            principal = _adminClientWrapper.findUser(domain, name);
         }
      } catch (ServiceException e) {
         throw new InvalidUserException(e);
      }
      if (principal == null)
      {
         throw new InvalidUserException("User or group could not be found: " + name);
      }

      return principal.getId().getName();
   }

   @Override
   public Principal createGroupPrincipal(String groupName)
         throws InvalidUserException, ServiceCommunicationException, ServiceFaultException, ServiceNotFoundException
   {
      final PrincipalId principal = principalIdFromName(groupName, true);
      return createGroupPrincipal(principal);
   }

   @Override
   public Principal createSuperUserPrincipal(String username) {
      // No lookup or normalization takes place: the name is used verbatim, marked as a non-group,
      // and given no groups.
      return new SimplePrincipal(username, false);
   }
}
