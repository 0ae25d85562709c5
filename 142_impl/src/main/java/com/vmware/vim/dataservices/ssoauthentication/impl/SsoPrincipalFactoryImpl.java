package com.vmware.vim.dataservices.ssoauthentication.impl;

import com.vmware.vim.dataservices.ssoauthentication.AdminClientWrapper;
import com.vmware.vim.dataservices.ssoauthentication.DomainNameNormalizer;
import com.vmware.vim.dataservices.ssoauthentication.GroupCheckClientWrapper;
import com.vmware.vim.dataservices.ssoauthentication.SsoPrincipalFactory;
import com.vmware.vim.dataservices.ssoauthentication.exception.InvalidUserException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceFaultException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vcauthorization.Principal;
import com.vmware.vim.vcauthorization.impl.SimplePrincipal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A Principal is:
 * - A name ("domain\name", or just "name" for the local domain)
 * - A boolean indicating whether it represents a group
 * - If it is not a group, a list of groups it belongs to
 */
public class SsoPrincipalFactoryImpl implements SsoPrincipalFactory {

   private AdminClientWrapper _adminClientWrapper;
   private GroupCheckClientWrapper _groupCheckClientWrapper;
   private DomainNameNormalizer _domainNameNormalizer;


   /**
    * Sets the GroupCheckClientWrapper to be used.
    *
    * @param groupCheckClientWrapper the GroupCheckClientWrapper to set
    */
   public void setGroupCheckClientWrapper(final GroupCheckClientWrapper groupCheckClientWrapper) {
      _groupCheckClientWrapper = groupCheckClientWrapper;
   }

   /**
    * Sets the DomainNameNormalizer to be used.
    *
    * @param domainNameNormalizer the DomainNameNormalizer to set
    */
   public void setDomainNameNormalizer(final DomainNameNormalizer domainNameNormalizer) {
      _domainNameNormalizer = domainNameNormalizer;
   }

   /**
    * Sets the AdminClientWrapper to be used.
    *
    * @param adminClientWrapper the adminClientWrapper to set
    */
   public void setAdminClientWrapper(final AdminClientWrapper adminClientWrapper) {
      _adminClientWrapper = adminClientWrapper;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Principal createUserPrincipal(final SamlToken token)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException {
      // The token's subject and groups are used as given. Only their domains are translated; no
      // user or group lookup is made.
      return createUserPrincipal(token.getSubject(), token.getGroupList());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Principal createUserPrincipal(final String userName)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException {
      PrincipalId principal = principalIdFromName(userName, false);
      Set<PrincipalId> groups;
      try {
         // The user must first resolve through findUser; group membership then comes from the
         // group check service.
         groups = _groupCheckClientWrapper.findAllGroups(principal);
      } catch (ServiceException e) {
         // Failures of the group lookup surface as InvalidUserException, not
         // ServiceFaultException.
         throw new InvalidUserException(e);
      }
      return createUserPrincipal(principal, new ArrayList<>(groups));
   }

   /**
    * Constructs the VC name of a PrincipalId: "DOMAIN\name", or just the
    * name when the VC domain is empty.
    */
   private String nameFromPrincipalId(final PrincipalId principal)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException {
      String name = principal.getName();
      String domain = principal.getDomain();
      // Throws InvalidUserException for an unmapped domain. In createUserPrincipal, one group in
      // such a domain fails the whole principal.
      String normalizedDomain = _domainNameNormalizer.toVcDomain(domain);
      String normalizedName = name;

      if (normalizedDomain.isEmpty()) {
         return normalizedName;
      }
      else {
         return String.format("%1$s\\%2$s", normalizedDomain, normalizedName);
      }
   }

   /**
    * Creates a PrincipalId from a name in "domain\name" or plain "name" form.
    * The second argument indicates whether the name is looked up as a group
    * or as a user.
    */
   private PrincipalId principalIdFromName(final String name, final boolean isGroup)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException  {
      String[] parts = name.split("\\\\");
      String normalizedDomain;
      String normalizedName;

      if (parts.length == 1) {
         // A name without a domain is resolved in whatever SSO domain "" maps to, which is the
         // local OS domain.
         normalizedDomain = _domainNameNormalizer.toSsoDomain("");
         normalizedName = normalizeName(normalizedDomain, parts[0], isGroup);
      }
      else if (parts.length == 2) {
         normalizedDomain = _domainNameNormalizer.toSsoDomain(parts[0]);
         normalizedName = normalizeName(normalizedDomain, parts[1], isGroup);
      }
      else {
         throw new InvalidUserException("User or group cannot be parsed: " + name);
      }
      return new PrincipalId(normalizedName, normalizedDomain);
   }

   /**
    * Creates a Principal Object given a PrincipalId and all his groups
    */
   private Principal createUserPrincipal(final PrincipalId subject,
                                         final List<PrincipalId> groupList)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException {
      Set<Principal> groups = new HashSet<Principal>();

      for (PrincipalId groupId : groupList) {
          Principal group = new SimplePrincipal(nameFromPrincipalId(groupId), true);
         groups.add(group);
      }
      return new SimplePrincipal(nameFromPrincipalId(subject), false, groups);
   }

   /**
    * Creates a Principal Object given a PrincipalId
    */
   private Principal createGroupPrincipal(final PrincipalId subject)
         throws InvalidUserException,
                ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException {
      return new SimplePrincipal(nameFromPrincipalId(subject), true);
   }

   /**
    * Given a user or group's name, returns a well formatted name
    */
   private String normalizeName(final String domain,
                                final String name,
                                final boolean isGroup)
         throws ServiceNotFoundException,
                ServiceCommunicationException,
                ServiceFaultException,
                InvalidUserException {
      String normalizedName;

      try {
         com.vmware.vim.sso.admin.Principal principal;
         if (isGroup) {
            principal = _adminClientWrapper.findGroup(domain, name);
         } else {
            principal = _adminClientWrapper.findUser(domain, name);
         }

         if (principal == null) {
            throw new InvalidUserException("User or group could not be found: " + name);
         }

         // The name is replaced by the spelling SSO stores, so the result may differ in case from
         // the input.
         normalizedName = principal.getId().getName();

      }
      catch (final ServiceException e) {
          // Admin service failures are reported as an invalid user rather than as a service fault.
          throw new InvalidUserException(e);
      }

      return normalizedName;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Principal createGroupPrincipal(final String groupName)
         throws InvalidUserException,
                ServiceCommunicationException,
                ServiceFaultException,
                ServiceNotFoundException {

      PrincipalId principal = principalIdFromName(groupName, true);
      return createGroupPrincipal(principal);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Principal createSuperUserPrincipal(final String username) {
      // Built from the name exactly as given: no lookup, no domain translation and no groups.
      return new SimplePrincipal(username, false);
   }
}
