/*
 * Converts objects between the EVDATIX binding types and the SDK admin types in both directions:
 * first EVDATIX to SDK, then SDK to EVDATIX. Array converters loop over the elements and pass each
 * one to the matching single-object converter, here or in EvdatixTypeConversions. They collect the
 * results into HashSets, so equal results merge and the input order is lost. Most single
 * converters map null to null, while the array-to-set converters turn a null array into an empty
 * set. Certificate chains are rebuilt through one X.509 CertificateFactory that is shared by the
 * whole class.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.ExternalDomainDetails;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.MailContent;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Convert EVDATIX data types to Sdk data types
 */
class SdkEvdatixTypeConversions {
   
   private final static String FACTORY_TYPE = "X.509";
   
   /**
    * Built once when the class loads and reused by every CertPath conversion instead of being
    * looked up per call.
    */
   private static final CertificateFactory  _x509CertificateFactory;
   static {
      try {
         _x509CertificateFactory = CertificateFactory.getInstance(FACTORY_TYPE);
      } catch (CertificateException ex) {
         // If the factory cannot be created, class initialization fails: the first use throws
         // ExceptionInInitializerError and any later use throws NoClassDefFoundError.
         throw new IllegalStateException(ex);
      }
   }
   
   // EVDATIX --> SDK converters

   public static SolutionUser fromEvdatix(
         com.vmware.vim.binding.sso.admin.SolutionUser data) {
      // A null EVDATIX user maps to null. The id, alias and details each go through their own
      // converter.
      return data != null
            ? new SolutionUser(
                  EvdatixTypeConversions.fromEvdatix(data.getId()),
                  EvdatixTypeConversions.fromEvdatix(data.getAlias()),
                  SdkEvdatixTypeConversions.fromEvdatix(data.getDetails()),
                  data.isDisabled())
            : null;
   }
   
   /**
    * A null element adds a null entry, because the single-user converter returns null for it.
    * Users that compare equal collapse into one entry.
    */
   public static Set<SolutionUser> fromEvdatix(
         com.vmware.vim.binding.sso.admin.SolutionUser[] data) {

      Set<SolutionUser> result = new HashSet<SolutionUser>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.admin.SolutionUser user : data) {
            result.add(SdkEvdatixTypeConversions.fromEvdatix(user));
         }
      }
      return result;
   }
   
   /**
    * Built like SolutionUser, but it also carries the locked flag.
    */
   public static PersonUser fromEvdatix(
         com.vmware.vim.binding.sso.admin.PersonUser data) {
      return data != null
            ? new PersonUser(
                  EvdatixTypeConversions.fromEvdatix(data.getId()),
                  EvdatixTypeConversions.fromEvdatix(data.getAlias()),
                  SdkEvdatixTypeConversions.fromEvdatix(data.getDetails()),
                  data.isDisabled(),
                  data.isLocked())
            : null;
   }
   
   /**
    * Same rules as the solution-user array converter: a null array gives an empty set, and null
    * elements become null entries.
    */
   public static Set<PersonUser> fromEvdatix(
         com.vmware.vim.binding.sso.admin.PersonUser[] data) {
      
      Set<PersonUser> result = new HashSet<PersonUser>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.admin.PersonUser user : data) {
            result.add(SdkEvdatixTypeConversions.fromEvdatix(user));
         }
      }
      return result;
   }
   
   // 
   // Implements the SDK SearchResult interface
   //
   private static class SearchResultImpl implements PrincipalDiscovery.SearchResult {
      
      /**
       * The three sets are read-only views fixed at construction; the getters hand them out
       * directly.
       */
      private final Set<Group> _groups;
      private final Set<PersonUser> _personUsers;
      private final Set<SolutionUser> _solutionUsers;
      
      SearchResultImpl(
            Set<Group> groups,
            Set<PersonUser> personUsers,
            Set<SolutionUser> solutionUsers) {
         // unmodifiableSet wraps the given set without copying it, so callers cannot change the
         // result through the getters. A later change to the passed-in set would still show
         // through.
         _groups = Collections.unmodifiableSet(groups);
         _personUsers = Collections.unmodifiableSet(personUsers);
         _solutionUsers = Collections.unmodifiableSet(solutionUsers);
      }

      @Override
      public Set<Group> getGroups() {
         return _groups;
      }

      @Override
      public Set<PersonUser> getPersonUsers() {
       return _personUsers;
      }
      
      @Override
      public Set<SolutionUser> getSolutionUsers() {
         return _solutionUsers;
      }
   }
   
   public static PrincipalDiscovery.SearchResult fromEvdatix(
         PrincipalDiscoveryService.SearchResult data) {
      
      // A null input yields an empty result rather than null, so callers can use the getters
      // without null checks. Solution users go through this class's array converter, and groups
      // and person users go through EvdatixTypeConversions.
      return data != null
            ? new SearchResultImpl(
                  EvdatixTypeConversions.fromEvdatix(data.getGroups()),
                  EvdatixTypeConversions.fromEvdatix(data.getPersonUsers()),
                  SdkEvdatixTypeConversions.fromEvdatix(data.getSolutionUsers()))
            : new SearchResultImpl(
                  new HashSet<Group>(),
                  new HashSet<PersonUser>(),
                  new HashSet<SolutionUser>());
   }
   
   public static SolutionDetails fromEvdatix(
         com.vmware.vim.binding.sso.admin.SolutionDetails evdatixData) {
      
      SolutionDetails data = null;
      if (evdatixData != null) {
         X509Certificate cert = EvdatixTypeConversions.certificateFromEvdatix(evdatixData.getCertificate());
         String description = evdatixData.getDescription();
         // A null description picks the one-argument constructor instead of passing null to the
         // two-argument one.
         data = description != null ?
                 new SolutionDetails(cert, description) :
                 new SolutionDetails(cert);  
      }
      return data;
   }
   
   public static PersonDetails fromEvdatix(
         com.vmware.vim.binding.sso.admin.PersonDetails evdatixData) {
      
      // Each field, including any null, is passed to the builder unchanged.
      return evdatixData != null ?
            new PersonDetails.Builder()
                  .setFirstName(evdatixData.getFirstName())
                  .setLastName(evdatixData.getLastName())
                  .setDescription(evdatixData.getDescription())
                  .setEmailAddress(evdatixData.getEmailAddress())
                  .createPersonDetails()
            : null;
   }

   /**
    * Each id is converted by EvdatixTypeConversions. A null array gives an empty set.
    */
   public static Set<PrincipalId> fromEvdatix(
         com.vmware.vim.binding.sso.PrincipalId[] data) {
      
      Set<PrincipalId> result = new HashSet<PrincipalId>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.PrincipalId principal : data) {
            result.add(EvdatixTypeConversions.fromEvdatix(principal));
         }
      }
      return result;
   }
   
   /**
    * The certificates keep the order the EVDATIX chain lists them in. A null chain maps to null.
    */
   public static CertPath fromEvdatix(final com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain evdatixData) {
      
      CertPath data = null;
      if (evdatixData != null) {
         try {
            List<X509Certificate> certs = new ArrayList<X509Certificate>();
            // A non-null chain whose certificates array is null throws NullPointerException here,
            // since the loop dereferences it.
            for (String certsEncoded : evdatixData.getCertificates()){
               certs.add(EvdatixTypeConversions.certificateFromEvdatix(certsEncoded));
            }
            // generateCertPath keeps the list order, so the first encoded string becomes the first
            // certificate of the path.
            data = _x509CertificateFactory.generateCertPath(certs);
         } catch (CertificateException e) {
            // A CertificateException raised while building the path is rethrown as
            // IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException(
                  "Failed to create CertPath from the given certificate list",
                  e);
         }
      }
      return data;
   }
   
   public static Set<CertPath> fromEvdatix(
         com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain[] data) {
      
      Set<CertPath> result = new HashSet<CertPath>();
      if (data != null) {
         // A null chain adds a null entry. Paths merge only when CertPath.equals matches their
         // type and their ordered certificate lists.
         for (com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain chain : data) {
            result.add(SdkEvdatixTypeConversions.fromEvdatix(chain));
         }
      }
      return result;
   }
   
   /**
    * The nested details and authentication details go through the private overloads below, so
    * either may be null without failing.
    */
   public static ExternalDomain fromEvdatix(com.vmware.vim.binding.sso.admin.ExternalDomain data) {
      ExternalDomain result = null;
      if (data != null) {
         // The EVDATIX type string must match an ExternalDomain.Type constant name exactly, or
         // valueOf throws IllegalArgumentException, or NullPointerException for null.
         result = new ExternalDomain(
               data.getName(),
               data.getAlias(),
               ExternalDomain.Type.valueOf(data.getType()),
               fromEvdatix(data.getDetails()),
               fromEvdatix(data.getAuthenticationDetails()));
      }
      return result;
   }
   
   private static ExternalDomainDetails fromEvdatix(com.vmware.vim.binding.sso.admin.ExternalDomainDetails data) {
      // All six fields, including the search timeout, are copied as they are, with no checks or
      // defaults.
      return data != null
            ? new ExternalDomainDetails(
                        data.getFriendlyName(),
                        data.getUserBaseDn(),
                        data.getGroupBaseDn(),
                        data.getPrimaryUrl(),
                        data.getFailoverUrl(),
                        data.getSearchTimeoutSeconds())
            : null;
   }
   
   private static ExternalDomain.AuthenticationDetails fromEvdatix(com.vmware.vim.binding.sso.admin.ExternalDomain.AuthenticationDetails data) {
      // The authentication type string is mapped by createAuthType, so an unknown value throws
      // there. A null type gives a null type.
      return data != null
            ? new ExternalDomain.AuthenticationDetails(
                  createAuthType(data.getAuthenticationType()),
                  data.getUsername())
            : null;
   }
   
   /**
    * Matches by the EVDATIX enum constant names. A null string maps to null, and any other unmatched
    * string throws IllegalStateException.
    */
   private static ExternalDomain.AuthenticationType createAuthType(final String data) {
      ExternalDomain.AuthenticationType result = null;
      
      if (data == null) {
         return null;
      }
      
      // The comparison is exact and case-sensitive. For example, "password" maps to password, but
      // "Password" falls through to the exception.
      if (data.equals(com.vmware.vim.binding.sso.admin.ExternalDomain.AuthenticationType.anonymous.name())) {
         result = ExternalDomain.AuthenticationType.anonymous;
      } else if (data.equals(com.vmware.vim.binding.sso.admin.ExternalDomain.AuthenticationType.password.name())) {
         result = ExternalDomain.AuthenticationType.password;
      } else if (data.equals(com.vmware.vim.binding.sso.admin.ExternalDomain.AuthenticationType.reuseSession.name())) {
         result = ExternalDomain.AuthenticationType.reuseSession;
      } else {
         throw new IllegalStateException("Unknown AuthenticatioType " + data);
      }
      
      return result;
   }
   
   public static Domains fromEvdatix(com.vmware.vim.binding.sso.admin.Domains data) {
      Domains result = null;
      if (data != null) {
         String localOSDomainName = data.getLocalOSDomainName();
         // Without a local OS domain name, the two-argument constructor is used instead of passing
         // null.
         result = localOSDomainName != null ?
               new Domains(
                     fromEvdatix(data.getExternalDomains()),
                     data.getSystemDomainName(),
                     localOSDomainName) :
               new Domains(
                     fromEvdatix(data.getExternalDomains()),
                     data.getSystemDomainName());   
      }
      return result;
   }
   
   /**
    * Private helper for Domains. Null elements become null entries through the single-domain
    * converter.
    */
   private static Set<ExternalDomain> fromEvdatix(com.vmware.vim.binding.sso.admin.ExternalDomain[] data) {
      Set<ExternalDomain> result = new HashSet<ExternalDomain>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.admin.ExternalDomain domain : data) {
            result.add(SdkEvdatixTypeConversions.fromEvdatix(domain));
         }
      }
      return result;
   }
   
   /**
    * Each string is decoded by certificateFromEvdatix. A null array gives an empty set, and equal
    * certificates merge.
    */
   public static Set<X509Certificate> certificateSetFromEvdatix(String[] data) {
      
      Set<X509Certificate> result = new HashSet<X509Certificate>();
      if (data != null) {
         for (String base64Cert : data) {
            result.add(EvdatixTypeConversions.certificateFromEvdatix(base64Cert));
         }
      }
      return result;
   }
   
   // SDK --> EVDATIX converters
   
   public static com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails toEvdatix(DomainManagement.AuthenticationCredentails data) {
      
      com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails result = null;
      if (data != null) {
         result = new com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails();
         // The String constructor throws NullPointerException if getPassword returns null.
         result.setPassword(new String(data.getPassword()));
         result.setUsername(data.getUsername());
      }
      return result;
   }
   
   public static com.vmware.vim.binding.sso.PrincipalId[] toEvdatix(
         Set<PrincipalId> data) {
      
      // data must not be null. The array length is fixed from size(), and elements are filled in
      // the set's iteration order, which for a HashSet is unspecified.
      final com.vmware.vim.binding.sso.PrincipalId[] result = new com.vmware.vim.binding.sso.PrincipalId[data.size()];
      int i=0;
      for (PrincipalId principal : data) {
         result[i++] = EvdatixTypeConversions.toEvdatix(principal);
      }
      return result;
   }
   
   public static String toEvdatix(PrivateKey data) {
      // Encodes the key's getEncoded bytes as one Base64 string. A null key throws
      // NullPointerException.
      return Base64.encodeBase64String(data.getEncoded());
   }
   
   public static com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain toEvdatix(CertPath data) {
      
      ConfigurationManagementService.CertificateChain evdatixData = null; 
      if (data != null) {
         evdatixData = new ConfigurationManagementService.CertificateChain();
         List<? extends Certificate> pathCerts = data.getCertificates();
         final String[] certsEncoded = new String[pathCerts.size()];
         // Index i keeps the path order, so certificate 0 of the path becomes element 0 of the
         // EVDATIX chain.
         for (int i = 0; i < pathCerts.size(); i++) {
            try {
               certsEncoded[i] = EvdatixTypeConversions.certificateToEvdatix(
                     (X509Certificate) pathCerts.get(i));
            } catch (ClassCastException e) {
               // The cast rejects any certificate that is not an X509Certificate, and the
               // ClassCastException is reported as IllegalArgumentException.
               throw new IllegalArgumentException(
                     "Only X.509 certificates are supported", e);
            }
         }
         evdatixData.setCertificates(certsEncoded);
      }
      return evdatixData;
   }
   
   public static com.vmware.vim.binding.sso.admin.MailContent toEvdatix(
         final MailContent data) {
      
      // The assert is checked only when assertions are enabled; otherwise a null argument throws
      // NullPointerException at getFrom.
      assert (data != null);
      // The four values are passed positionally as from, to, subject and content, so their order
      // must match the binding constructor.
      return new com.vmware.vim.binding.sso.admin.MailContent(
            data.getFrom(), data.getTo(), data.getSubject(), data.getContent());
   }

   public static com.vmware.vim.binding.sso.admin.IdentitySourceManagementService.AuthenticationCredentials toEvdatix(
         IdentitySourceManagement.AuthenticationCredentials data) {
      com.vmware.vim.binding.sso.admin.IdentitySourceManagementService.AuthenticationCredentials result = null;
      if (data != null) {
         result = new com.vmware.vim.binding.sso.admin.IdentitySourceManagementService.AuthenticationCredentials();
         // As with the domain credentials, the String constructor throws NullPointerException if
         // getPassword returns null.
         result.setPassword(new String(data.getPassword()));
         result.setUsername(data.getUsername());
      }
      return result;
   }
}
