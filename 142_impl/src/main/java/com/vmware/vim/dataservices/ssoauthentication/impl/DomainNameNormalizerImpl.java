/*
 * Keeps two case-insensitive lookup tables between SSO domain names and VC domain names, filled
 * from the identity sources that the admin client reports. toVcDomain and toSsoDomain upper-case
 * their argument and look it up. On a miss they rebuild the tables from the admin client once and
 * look again, and a second miss raises InvalidUserException. The rebuild reads the local OS,
 * system, LDAP and native AD sources in that order, so a later source overwrites any key an
 * earlier one wrote. Entries are only added or overwritten, never removed.
 */
package com.vmware.vim.dataservices.ssoauthentication.impl;

import com.vmware.vim.dataservices.ssoauthentication.AdminClientWrapper;
import com.vmware.vim.dataservices.ssoauthentication.DomainNameNormalizer;
import com.vmware.vim.dataservices.ssoauthentication.exception.InvalidUserException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceFaultException;
import com.vmware.vim.dataservices.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.Domain;
import com.vmware.vim.sso.admin.IdentitySource;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.LdapIdentitySource;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Translates between VC and SSO domain names.
 */
public class DomainNameNormalizerImpl implements DomainNameNormalizer {

   /**
    * Keys are upper-cased SSO names or aliases. Values are upper-cased aliases, or the empty
    * string for local OS domains, which leaves those names without a "DOMAIN\" prefix.
    */
   private Map<String, String> _ssoToVcDomainMap = new ConcurrentHashMap<>();
   /**
    * Keys are upper-cased aliases or names, while values keep the SSO domain name exactly as the
    * admin client reported it.
    */
   private Map<String, String> _vcToSsoDomainMap = new ConcurrentHashMap<>();

   /**
    * Must be set before the first lookup miss, because populateDomainMap calls it without a null
    * check.
    */
   private AdminClientWrapper _adminClientWrapper;
   private static final Log _log = LogFactory.getLog(DomainNameNormalizerImpl.class);

   /**
    * Sets the AdminClientWrapper to be used.
    * @param adminClientWrapper the AdminClientWrapper to set
    */
   public void setAdminClientWrapper(final AdminClientWrapper adminClientWrapper) {
      _adminClientWrapper = adminClientWrapper;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toVcDomain(String ssoDomain) throws InvalidUserException,
      ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException {
      // All keys are stored upper-case, so upper-casing the argument makes the lookup
      // case-insensitive; a null argument fails here.
      ssoDomain = ssoDomain.toUpperCase();
      String vcDomain = _ssoToVcDomainMap.get(ssoDomain);
      // A miss reloads every identity source rather than fetching one domain, so each lookup of an
      // unknown name costs one admin-client round trip.
      if (vcDomain == null) {
         populateDomainMap();
      }

      // if SSO domain still not present in the list, the domain is unknown
      vcDomain = _ssoToVcDomainMap.get(ssoDomain);
      // Still missing after a refresh means no identity source reports this name or alias.
      if (vcDomain == null) {
         _log.error("SSO Domain does not exist: " + ssoDomain);
         throw new InvalidUserException("Domain does not exist: " + ssoDomain);
      }
      return vcDomain;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toSsoDomain(String vcDomain) throws InvalidUserException, ServiceNotFoundException,
      ServiceCommunicationException, ServiceFaultException {
      // Same upper-casing as toVcDomain, which is needed for the upper-case keys in
      // _vcToSsoDomainMap to match.
      vcDomain = vcDomain.toUpperCase();
      String ssoDomain = _vcToSsoDomainMap.get(vcDomain);
      if (ssoDomain == null) {
         populateDomainMap();
      }
      // if VC domain still not present in the list, the domain is unknown
      ssoDomain = _vcToSsoDomainMap.get(vcDomain);
      if (ssoDomain == null) {
         _log.error("VC Domain does not exist: " + vcDomain);
         throw new InvalidUserException("Domain does not exist: " + vcDomain);
      }
      return ssoDomain;
   }

   /**
    * Using the IdentitySources, refreshes the domain map.
    */
   private void populateDomainMap() throws ServiceNotFoundException,
      ServiceCommunicationException, ServiceFaultException {
      if (_log.isDebugEnabled()) {
         _log.debug("Populating Domain Map from IdentitySources");
      }
      IdentitySources identitySources;

      try {
         identitySources = _adminClientWrapper.getIdentitySources();
         // A null result is logged and raised as a NullPointerException, which the catch below
         // does not handle, so it reaches the caller unchanged.
         if (identitySources == null) {
             _log.error("IdentitySources not available");
             throw new NullPointerException("IdentitySources not available");
         }
      }
      catch (final ServiceException e) {
         // Only ServiceException is wrapped as ServiceFaultException; anything else
         // getIdentitySources throws passes through as is.
         _log.error("Exception calling getIdentitySources", e);
         throw new ServiceFaultException(e);
      }

      IdentitySource localIdSrc = identitySources.getLocalOS();
      if (localIdSrc != null) {
          for (final Domain adom : localIdSrc.getDomains()) {
              final String localDomainName = adom.getName();
              if (localDomainName != null) {
                  if (_log.isDebugEnabled()) {
                      _log.debug("LocalDomain: " + localDomainName);
                  }
                  // local OS domains map to the empty VC domain
                  _ssoToVcDomainMap.put(localDomainName.toUpperCase(), "");
                  // Together these entries let a name without a domain resolve both ways. For a
                  // local domain "localos", the SSO keys "LOCALOS" and "" map to "", and the VC
                  // keys "LOCALOS" and "" map to "localos". With several local domains, the last
                  // one written owns the "" key.
                  _ssoToVcDomainMap.put("", "");
                  _vcToSsoDomainMap.put(localDomainName.toUpperCase(), localDomainName);
                  _vcToSsoDomainMap.put("", localDomainName);
              }
          }
      }
      else {
         if (_log.isWarnEnabled()) {
            _log.warn("No LocalOs IdentitySource found!");
         }
      }
      // The same variable is reused for the system source, which has its own alias handling.
      localIdSrc = identitySources.getSystem();
      if (localIdSrc != null) {
          for (final Domain adom : localIdSrc.getDomains()) {
              final String systemDomainName = adom.getName();
              if (systemDomainName != null) {
                  // With no alias, the domain name itself serves as the alias, so every mapping
                  // below still gets a non-null value.
                  String domainAlias = systemDomainName;
                  if (adom.getAlias() != null) {
                      domainAlias = adom.getAlias();
                  }
                  if (_log.isDebugEnabled()) {
                      _log.debug("SystemDomain: " + systemDomainName + " Alias : " + domainAlias);
                  }
                  // Example: system domain "vsphere.local" with alias "VSPHERE" gives SSO keys
                  // VSPHERE.LOCAL and VSPHERE, both mapping to VSPHERE, and VC keys VSPHERE and
                  // VSPHERE.LOCAL, both mapping to "vsphere.local". Either form therefore converts
                  // in both directions.
                  _ssoToVcDomainMap.put(systemDomainName.toUpperCase(), domainAlias.toUpperCase());
                  _ssoToVcDomainMap.put(domainAlias.toUpperCase(), domainAlias.toUpperCase());
                  _vcToSsoDomainMap.put(domainAlias.toUpperCase(), systemDomainName);
                  // also allow lookup by the domain name itself
                  _vcToSsoDomainMap.put(systemDomainName.toUpperCase(), systemDomainName);
              }
          }
      }
      else {
         if (_log.isWarnEnabled()) {
            _log.warn("No System IdentitySource found!");
         }
      }

      if (identitySources.getLdaps() != null) {
          for (@SuppressWarnings("rawtypes")
                  final Iterator iterator = identitySources.getLdaps().iterator(); iterator.hasNext();) {
              // Each element of the list is cast to LdapIdentitySource, and its domains go through
              // the same four-entry mapping as system domains.
              final IdentitySource ldapsIdSrc = (LdapIdentitySource)iterator.next();
              for (final Domain adom : ldapsIdSrc.getDomains()) {
                  final String domainName = adom.getName();
                  String domainAlias = adom.getAlias();
                  if (domainAlias == null) {
                      // if the domain has no alias use the domain name as alias
                      // this will simplify the mapping between SSO domains and VC domains
                      domainAlias = domainName;
                  }

                  if (_log.isDebugEnabled()) {
                      _log.debug("LDAPS Domain: " + domainName + " Alias : " + domainAlias);
                  }
                  // These puts run after the local and system ones, so an LDAP name or alias that
                  // equals an earlier key replaces that mapping.
                  _ssoToVcDomainMap.put(domainName.toUpperCase(), domainAlias.toUpperCase());
                  _ssoToVcDomainMap.put(domainAlias.toUpperCase(), domainAlias.toUpperCase());
                  _vcToSsoDomainMap.put(domainAlias.toUpperCase(), domainName);
                  _vcToSsoDomainMap.put(domainName.toUpperCase(), domainName);
              }
          }
      }
      else {
         if (_log.isDebugEnabled()) {
            _log.debug("No Ldaps IdentitySources found.");
         }
      }

      // The native AD source is a single source, not a list, and its domains are mapped exactly
      // like LDAP domains.
      if (identitySources.getNativeAD() != null) {
          for (final Domain adom : identitySources.getNativeAD().getDomains()) {
              final String domainName = adom.getName();
              String domainAlias = adom.getAlias();
              if (domainAlias == null) {
                  domainAlias = domainName;
              }

              if (_log.isDebugEnabled()) {
                  _log.debug("AD Domain: " + domainName + " Alias : " + domainAlias);
              }
              _ssoToVcDomainMap.put(domainName.toUpperCase(), domainAlias.toUpperCase());
              _ssoToVcDomainMap.put(domainAlias.toUpperCase(), domainAlias.toUpperCase());
              _vcToSsoDomainMap.put(domainAlias.toUpperCase(), domainName);
              _vcToSsoDomainMap.put(domainName.toUpperCase(), domainName);
          }
      }
      else {
         if (_log.isDebugEnabled()) {
            _log.debug("No Native AD IdentitySources found.");
         }
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Completed Populating Domain Map from IdentitySources");
      }
   }

}
