/*
 * Checks identity-provider settings for a plain LDAP directory or for Active Directory. It
 * connects to the configured servers, binds with the supplied credentials and runs sample user and
 * group searches. validate chooses a path by validation type. The LDAP path fills blank attribute
 * names with per-type defaults, checks each listed URL and collects certificates that SSLUtil does
 * not already trust. The AD path finds domain controllers through DNS, probes them, then runs the
 * LDAP path against the first reachable one. Both paths change the spec they receive and may
 * register server certificates with the shared ValidatorTrustManager; the result is not marked
 * validated while any certificate is still untrusted.
 */
package com.vmware.openstack.validation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.aurora.util.AuAssert;
import com.vmware.openstack.activedirectory.ActiveDirectoryContext;
import com.vmware.openstack.activedirectory.ActiveDirectoryUtils;
import com.vmware.openstack.activedirectory.DomainController;
import com.vmware.openstack.apitypes.CertificateRead;
import com.vmware.openstack.apitypes.IdPValidatorResult;
import com.vmware.openstack.apitypes.IdPValidatorSpec;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.ssl.LDAPSSLSocketFactory;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.ssl.UntrustedCertificateException;
import com.vmware.openstack.ssl.ValidatorTrustManager;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.NetworkUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.StartTlsRequest;
import javax.naming.ldap.StartTlsResponse;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Has only static members and keeps no instance state; the only shared state is held outside it,
 * in ValidatorTrustManager and SSLUtil.
 */
public class IdentityProviderValidator {
   /**
    * checkGroupAttributes requests this attribute and requires it on the group entry it finds, but
    * does not compare its value.
    */
   private final static String LDAP_OBJECTCLASS_ATTRIBUTE = "objectClass";

   private static final Map<IdPValidatorSpec.IdPValidationType, Map<String, String>> ATTRIBUTE_DEFAULT_VALUES = new HashMap<IdPValidatorSpec.IdPValidationType, Map<String, String>>() {{
      // Active Directory defaults: users are named by userPrincipalName and groups by
      // sAMAccountName, with members listed in member.
      put(IdPValidatorSpec.IdPValidationType.ACTIVE_DIRECTORY, new HashMap<String, String>() {{
         put("ldap_user_objectclass", "organizationalPerson");
         put("ldap_user_id_attribute", "cn");
         put("ldap_user_name_attribute", "userPrincipalName");
         put("ldap_user_mail_attribute", "mail");
         put("ldap_user_pass_attribute", "userPassword");
         put("ldap_user_enabled_attribute", "userAccountControl");
         put("ldap_group_objectclass", "group");
         put("ldap_group_id_attribute", "cn");
         put("ldap_group_name_attribute", "sAMAccountName");
         put("ldap_group_member_attribute", "member");
         put("ldap_group_desc_attribute", "description");
      }});
      // Plain LDAP defaults: inetOrgPerson users named by uid, and posixGroup groups whose members
      // are listed by memberUid.
      put(IdPValidatorSpec.IdPValidationType.LDAP, new HashMap<String, String>() {{
         put("ldap_user_objectclass", "inetOrgPerson");
         put("ldap_user_id_attribute", "cn");
         put("ldap_user_name_attribute", "uid");
         put("ldap_user_mail_attribute", "mail");
         put("ldap_user_pass_attribute", "userPassword");
         put("ldap_user_enabled_attribute", "userAccountControl");
         put("ldap_group_objectclass", "posixGroup");
         put("ldap_group_id_attribute", "cn");
         put("ldap_group_name_attribute", "cn");
         put("ldap_group_member_attribute", "memberUid");
         put("ldap_group_desc_attribute", "description");
      }});
   }};

   /**
    * JNDI environment key naming the socket factory class; it is set together with the ssl
    * security protocol only for secured contexts.
    */
   private static final String LDAP_SSL_SOCKET_FACTORY_ATTRIBUTE = "java.naming.ldap.factory.socket";
   /**
    * JNDI loads this class by name, so the string must match the fully qualified name of
    * LDAPSSLSocketFactory exactly.
    */
   private static final String LDAP_SSL_SOCKET_FACTORY = "com.vmware.openstack.ssl.LDAPSSLSocketFactory";
   private static final String LDAP_INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
   private static final String LDAP_SECURITY_PROTOCOL_SSL = "ssl";
   /**
    * Standard LDAP and LDAPS ports, used whenever a URL carries no explicit port.
    */
   private static final int DEFAULT_PORT = 389;
   private static final int DEFAULT_SSL_PORT = 636;

   private final static Logger logger = LoggerFactory.getLogger(IdentityProviderValidator.class);

   /**
    * Entry point. For LDAP the result is validated only when fillCertificates finds no untrusted
    * certificate among the ones collected while checking the servers. For Active Directory,
    * validateAD sets the flag itself. Any other type, including one without a matching case, ends
    * in IllegalArgumentException, and a null type makes the enum switch throw
    * NullPointerException.
    */
   public static IdPValidatorResult validate(IdPValidatorSpec validatorSpec) throws Exception {
      logger.debug("spec: " + validatorSpec.toString());

      // Merge the single certificate property into the certificates array.
      if ((validatorSpec.getCertificates() == null ||
         (validatorSpec.getCertificates() != null && validatorSpec.getCertificates().length == 0)) &&
         !CommonUtil.isBlank(validatorSpec.getCertificate()))
      {
         // A non-empty certificates array takes precedence, and the single certificate is then
         // ignored. For example, a null array with certificate "X" becomes ["X"].
         validatorSpec.setCertificates(new String[]{validatorSpec.getCertificate()});
      }

      switch (validatorSpec.getValidationType()) {
         case LDAP :
            // This list is filled only when a server certificate stops validateLDAP.
            // fillCertificates then drops any certificate that is already trusted before the flag
            // is decided.
            List<X509Certificate> untrustedCertificates = new ArrayList<X509Certificate>();
            IdPValidatorResult result = validateLDAP(validatorSpec, untrustedCertificates);
            boolean hasUntrustedCerts = fillCertificates(result, untrustedCertificates);
            result.setValidated(hasUntrustedCerts ? false : true);
            return result;
         case ACTIVE_DIRECTORY :
            return validateAD(validatorSpec);
         default :
            throw new IllegalArgumentException();
      }
   }

   /**
    * Requires a non-blank URL, applies default attribute names, then checks every comma-separated
    * URL. The URLs are put into a HashSet, so a duplicate URL is checked only once and the order
    * of the checks is not the order given. An UntrustedCertificateException from any server is
    * caught instead of being thrown. Users and groups found before it stay in the result, and the
    * certificates are handed back through untrustedCertificates for the caller to report.
    */
   private static IdPValidatorResult validateLDAP(IdPValidatorSpec validatorSpec,
                                                  List<X509Certificate> untrustedCertificates) throws Exception {
      validateMandatoryFields(validatorSpec);
      setDefaultValues(validatorSpec);
      String url = validatorSpec.getUrl();
      Set<String> urls = new HashSet<String>(Arrays.asList(url.split(",")));
      List<X509Certificate> providedCerts = decodeCertificates(validatorSpec.getCertificates());
      List<Map<String, String>> userResults = new ArrayList<Map<String, String>>();
      List<Map<String, String>> groupResults = new ArrayList<Map<String, String>>();

      IdPValidatorResult validatorResult = new IdPValidatorResult();
      try {
         for (String serverUrl : urls) {
            validateLDAPServer(serverUrl, validatorSpec, providedCerts, userResults, groupResults);
         }
      } catch (UntrustedCertificateException ex) {
         // After a failure, the certificate of every URL is fetched with the spec's LDAPS and
         // StartTLS settings. Certificates equal to the failing one are skipped, and the failing
         // one is appended once at the end, so it always appears in the list.
         Certificate untrustedCert = ex.getServerCertificate();
         for (String serverUrl : urls) {
            Certificate cert = queryLdapCertificate(serverUrl, validatorSpec.isForceLDAPS(), validatorSpec.isUseTLS());
            if (cert != null && !cert.equals(untrustedCert)) {
               untrustedCertificates.add((X509Certificate) cert);
            }
         }
         untrustedCertificates.add((X509Certificate) untrustedCert);
      }

      // Runs after setDefaultValues, so the result shows the attribute names actually used,
      // including any defaults that were filled in.
      copySpecProperties(validatorSpec, validatorResult);
      validatorResult.setUrl(url);
      validatorResult.setUsers(userResults);
      validatorResult.setGroups(groupResults);
      return validatorResult;
   }

   /**
    * Copies each named bean property from the spec to the result through commons-beanutils getters
    * and setters. Every name must be readable on IdPValidatorSpec and writable on
    * IdPValidatorResult with a compatible type. Otherwise PropertyUtils throws, and that exception
    * propagates to the caller.
    */
   private static void copySpecProperties(IdPValidatorSpec validatorSpec, IdPValidatorResult validatorResult) throws Exception {
      String[] resultAttributes = new String[] {
         "keystoneDomainName",
         "userTreeDN",
         "userFilter",
         "userObjectclass",
         "userIdAttribute",
         "userNameAttribute",
         "userMailAttribute",
         "userPassAttribute",
         "userEnabledAttribute",
         "groupTreeDN",
         "groupFilter",
         "groupObjectclass",
         "groupIdAttribute",
         "groupNameAttribute",
         "groupMemberAttribute",
         "groupDescAttribute",
         "user",
         "certificates",
         "adminUser",
         "forceLDAPS",
         "useTLS",
         "queryScope",
         "loadBalancedUrl",
         "autoLoadBalancingEnabled",
         "adUseGlobalCatalog",
         "tlsRequestCert",
         "aliasDereferencing",
         "chaseReferrals",
      };
      for (String attr : resultAttributes) {
         Object value = PropertyUtils.getProperty(validatorSpec, attr);
         PropertyUtils.setProperty(validatorResult, attr, value);
      }
   }

   /**
    * Checks one server. isSecured is true when the trimmed URL starts with "ldaps", in any letter
    * case. The credentials are checked on their own context only when both user and password are
    * non-blank; otherwise the search context below binds anonymously. The search context is always
    * closed, even when a search throws, and a failure to close is only logged.
    */
   private static void validateLDAPServer(String serverUrl, IdPValidatorSpec validatorSpec,
                                          List<X509Certificate> providedCerts,
                                          List<Map<String, String>> userResults,
                                          List<Map<String, String>> groupResults) throws Exception {
      DirContext ctx = null;
      try {
         // Check connection and credentials
         boolean isSecured = serverUrl.trim().toLowerCase().startsWith("ldaps");
         if (!CommonUtil.isBlank(validatorSpec.getUser()) && !CommonUtil.isBlank(validatorSpec.getPassword())) {
            // Runs before the search context is opened, so a bad password is reported as
            // AUTHENTICATION_FAILURE and not as a later search error.
            checkCredential(serverUrl,
               validatorSpec.getUser(), validatorSpec.getPassword(),
               isSecured, validatorSpec.isUseTLS(), providedCerts);
         }

         ctx = buildDirContext(serverUrl,
            validatorSpec.getUser(), validatorSpec.getPassword(),
            isSecured, validatorSpec.isUseTLS(), providedCerts);

         // User settings are checked before group settings, so a user failure stops the group
         // check for this server.
         validateUserSettings(ctx, validatorSpec, userResults);
         validateGroupSettings(ctx, validatorSpec, groupResults);
      } finally {
         if (ctx != null) {
            try {
               ctx.close();
            } catch (NamingException ex) {
               logger.warn("Cannot close the DirContext.", ex);
            }
         }
      }
   }

   /**
    * Does nothing when the user tree DN is blank. The user id attribute must be single-valued in
    * the directory schema. Configured attribute names are mapped to the fixed keys id, mail,
    * userEnabled and name. If two settings share one attribute name, the later put wins. For
    * example, if the id and name attributes were both cn, entries would carry only a name key and
    * no id key.
    */
   private static void validateUserSettings(final DirContext ctx, final IdPValidatorSpec validatorSpec,
                                            final List<Map<String, String>> userResults) throws NamingException {
      // User
      if (!CommonUtil.isBlank(validatorSpec.getUserTreeDN())) {
         if (!LDAPUtils.isSingleValueType(ctx, validatorSpec.getUserIdAttribute())) {
            throw ValidationException.MULTIVALUED_VALUE_NOT_ALLOWED("ldap_user_id_attribute",
               validatorSpec.getUserIdAttribute());
         }
         Map<String, String> attrMappings = new HashMap<String, String>();
         attrMappings.put(validatorSpec.getUserIdAttribute(), "id");
         attrMappings.put(validatorSpec.getUserMailAttribute(), "mail");
         attrMappings.put(validatorSpec.getUserEnabledAttribute(), "userEnabled");
         attrMappings.put(validatorSpec.getUserNameAttribute(), "name");
         List<Map<String, String>> result = searchObjects(ctx, validatorSpec.getQueryScope(),
            validatorSpec.getUserTreeDN(), KeystoneLdapFilterBuilder.filterForAllUsers(validatorSpec),
            attrMappings, validatorSpec.getResultLimit());
         userResults.addAll(result);

         // Validate for admin user
         String adminUser = validatorSpec.getAdminUser();
         if (!CommonUtil.isBlank(adminUser)) {
            result = searchObjects(ctx, validatorSpec.getQueryScope(),
               validatorSpec.getUserTreeDN(), KeystoneLdapFilterBuilder.filterForUser(validatorSpec, adminUser),
               attrMappings, validatorSpec.getResultLimit());
            if (result.isEmpty()) {
               throw ValidationException.USER_NOT_FOUND(adminUser);
            }
            String adminUserId = result.get(0).get("id");
            result = searchObjects(ctx, validatorSpec.getQueryScope(),
               validatorSpec.getUserTreeDN(), KeystoneLdapFilterBuilder.filterForUserById(validatorSpec, adminUserId),
               attrMappings, validatorSpec.getResultLimit());
            if (result.isEmpty()) {
               logger.error("Cannot find user {} by ID {}.", adminUser, adminUserId);
               throw ValidationException.USER_NOT_FOUND(adminUser);
            }
            // Any earlier entry for the admin is removed, ignoring letter case, so it appears
            // once. If the list is still at the limit, its first entry is dropped. For example,
            // with a limit of 3 and [a, b, c], the list becomes [b, c, admin], which keeps its
            // size within resultLimit.
            userResults.removeIf(entry -> adminUser.equalsIgnoreCase(entry.get("name")));
            if (userResults.size() >= validatorSpec.getResultLimit()) {
               userResults.remove(0);
            }
            userResults.add(result.get(0));
         }
      }
   }

   /**
    * Does nothing when the group tree DN is blank. It first requires a single-valued group id
    * attribute. It then fetches one group to confirm that objectClass and the id and name
    * attributes exist on it, and finally collects up to resultLimit groups under the keys id, name
    * and desc. The description attribute is returned but never required.
    */
   private static void validateGroupSettings(final DirContext ctx, final IdPValidatorSpec validatorSpec,
                                             final List<Map<String, String>> groupResults) throws NamingException {
      // Group
      if (!CommonUtil.isBlank(validatorSpec.getGroupTreeDN())) {
         if (!LDAPUtils.isSingleValueType(ctx, validatorSpec.getGroupIdAttribute())) {
            throw ValidationException.MULTIVALUED_VALUE_NOT_ALLOWED("ldap_group_id_attribute",
               validatorSpec.getGroupIdAttribute());
         }
         checkGroupAttributes(ctx, validatorSpec.getQueryScope(), validatorSpec.getGroupTreeDN(),
            KeystoneLdapFilterBuilder.filterForAllGroups(validatorSpec),
            new String[]{LDAP_OBJECTCLASS_ATTRIBUTE, validatorSpec.getGroupIdAttribute(), validatorSpec.getGroupNameAttribute()},
            1);

         Map<String, String> attrMappings = new HashMap<String, String>();
         attrMappings.put(validatorSpec.getGroupIdAttribute(), "id");
         attrMappings.put(validatorSpec.getGroupNameAttribute(), "name");
         attrMappings.put(validatorSpec.getGroupDescAttribute(), "desc");
         List<Map<String, String>> result = searchObjects(ctx, validatorSpec.getQueryScope(),
            validatorSpec.getGroupTreeDN(), KeystoneLdapFilterBuilder.filterForAllGroups(validatorSpec),
            attrMappings, validatorSpec.getResultLimit());
         groupResults.addAll(result);
      }
   }

   /**
    * The three assertions are preconditions; validateLDAPServer calls this method only when user
    * and password are non-blank. Reading the root DSE, an empty name with all attributes, forces a
    * round trip under the new bind. Every NamingException, including one that is not an
    * authentication error, is reported as AUTHENTICATION_FAILURE for the user. An
    * UntrustedCertificateException from buildDirContext passes through unchanged.
    */
   private static void checkCredential(String serverUrl, String user, String password,
                                boolean isSecured, boolean isUseTLS, List<X509Certificate> certificates)
                                throws UntrustedCertificateException {
      AuAssert.check(!CommonUtil.isBlank(serverUrl));
      AuAssert.check(!CommonUtil.isBlank(user));
      AuAssert.check(!CommonUtil.isBlank(password));

      DirContext ctx = null;
      try {
         ctx = buildDirContext(serverUrl, user, password, isSecured, isUseTLS, certificates);
         ctx.getAttributes("", null);
      } catch (NamingException ex) {
         String errMsg = String.format("Authentication failed for %s.", user);
         logger.error(errMsg, ex);
         throw ValidationException.AUTHENTICATION_FAILURE(user);
      } finally {
         if (ctx != null) {
            try {
               ctx.close();
            } catch (NamingException ex) {
               logger.warn("Cannot close the DirContext.", ex);
            }
         }
      }
   }


   /**
    * Returns silently for a null context. The caller passes a count limit of 1, so only the first
    * match is inspected. An empty result, a null enumeration or a NoSuchElementException all
    * become GROUPS_NOT_FOUND. A missing objectClass, id or name attribute on that entry becomes
    * ATTRIBUTE_MISMATCH. Other directory errors become SEARCH_ERROR carrying the server's
    * explanation.
    */
   private static void checkGroupAttributes(final DirContext ctx, IdPValidatorSpec.QueryScope searchScope, String groupTreeDN,
            String filter, String[] attribIDs, int limitNumber) {

      if (ctx == null)
         return;

      try {
         SearchControls ctls = new SearchControls();
         ctls.setSearchScope(searchScope.getSearchScope());
         ctls.setReturningAttributes(attribIDs);
         ctls.setCountLimit(limitNumber);

         NamingEnumeration<SearchResult> namingEnum = ctx.search(groupTreeDN, filter, ctls);
         if (namingEnum == null || !namingEnum.hasMore())
            throw ValidationException.GROUPS_NOT_FOUND();

         SearchResult searchResult = namingEnum.next();

         Attributes attribtes = searchResult.getAttributes();
         String entity = "group";
         Attribute objClassAttribute = attribtes.get(LDAP_OBJECTCLASS_ATTRIBUTE);
         if (objClassAttribute == null) {
            throw ValidationException.ATTRIBUTE_MISMATCH(LDAP_OBJECTCLASS_ATTRIBUTE, entity);
         }
         // TODO: need to validate if the objectClass is expected
         for (String attribID : attribIDs) {
            if (!LDAP_OBJECTCLASS_ATTRIBUTE.equals(attribID) && attribtes.get(attribID) == null) {
               throw ValidationException.ATTRIBUTE_MISMATCH(attribID, entity);
            }
         }
         return;
      } catch (NoSuchElementException exception) {
         throw ValidationException.GROUPS_NOT_FOUND();
      } catch (NamingException exception) {
         logger.error("Search failed: ", exception);
         throw ValidationException.SEARCH_ERROR(exception.getExplanation());
      }
   }

   /**
    * Returns an empty list for a null context. Each entry becomes a map keyed by the mapped name,
    * or by the raw attribute ID when no mapping exists. Each value holds only the first value of
    * the attribute, converted by toString. Entries with no attributes, and entries past
    * resultLimit, are skipped but still read from the enumeration.
    */
   private static List<Map<String, String>> searchObjects(final DirContext ctx, IdPValidatorSpec.QueryScope searchScope,
      String objectTreeDN, String filter, Map<String, String> attrMappings, int resultLimit) {

      if (ctx == null)
         return Collections.emptyList();

      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(searchScope.getSearchScope());
      // The server is asked for at most 1000 entries. For example, a limit of 5000 requests 1000,
      // and a limit of 10 requests 10. A limit of 0 sets a count limit of 0, which JNDI treats as
      // no limit, yet the size check below then keeps no entries.
      ctls.setCountLimit(Math.min(resultLimit, 1000));
      // Only the mapped attributes are requested, so entry maps contain at most these attributes.
      ctls.setReturningAttributes(attrMappings.keySet().toArray(new String[0]));

      NamingEnumeration<SearchResult> namingEnum = null;
      boolean searchFound = false;

      try {
         namingEnum = ctx.search(objectTreeDN, filter, ctls);
         searchFound = namingEnum != null;
      } catch (NamingException ex) {
         logger.error("Search failed: ", ex);
         throw ValidationException.SEARCH_ERROR(ex.getExplanation());
      }
      AuAssert.check(searchFound);

      List<Map<String, String>> resultAttributes = new ArrayList<Map<String, String>>();
      // hasMoreElements and nextElement come from Enumeration and declare no NamingException, so
      // only the attribute read below needs its own catch.
      while (namingEnum.hasMoreElements()) {
         SearchResult searchResult = namingEnum.nextElement();

         Attributes attributes = searchResult.getAttributes();
         if (attributes != null && resultAttributes.size() < resultLimit) {
            NamingEnumeration<? extends Attribute> attributeEnum = attributes.getAll();
            Map<String, String> attrMap = new HashMap<String, String>();
            try {
               while (attributeEnum.hasMore()) {
                  Attribute attr = attributeEnum.next();
                  String key = attr.getID();
                  key = (attrMappings.containsKey(key)) ? attrMappings.get(key) : key;
                  Object value = attr.get();
                  attrMap.put(key, value != null ? value.toString() : null);
               }
            } catch (NamingException exception) {
               logger.error("Failed to obtain attributes.", exception);
               throw ValidationException.SEARCH_ERROR(exception.getExplanation());
            }
            resultAttributes.add(attrMap);
         }
      }

      logger.info(String.format("Found %d objects while the max number of objects is %d.", resultAttributes.size(), resultLimit));
      return resultAttributes;
   }

   /**
    * Only the URL is mandatory for plain LDAP; user, password and tree DNs may be blank, which
    * leads to an anonymous bind or skipped searches.
    */
   private static void validateMandatoryFields(IdPValidatorSpec validatorSpec) {
      // check ldap_url field
      if (CommonUtil.isBlank(validatorSpec.getUrl())) {
         throw BddException.INVALID_PARAMETER("ldap_url", null);
      }
   }

   private static void setDefaultValues(IdPValidatorSpec validatorSpec) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException, NoSuchFieldException {
      String[] resultAttributes = new String[]{
         "userObjectclass",
         "userIdAttribute",
         "userNameAttribute",
         "userMailAttribute",
         "userPassAttribute",
         "userEnabledAttribute",
         "groupObjectclass",
         "groupIdAttribute",
         "groupNameAttribute",
         "groupMemberAttribute",
         "groupDescAttribute",
      };
      for (String attr : resultAttributes) {
         Object value = PropertyUtils.getProperty(validatorSpec, attr);
         if (CommonUtil.isBlank((String) value)) {
            Map<String, String> defaults = ATTRIBUTE_DEFAULT_VALUES.get(validatorSpec.getValidationType());
            Field field = IdPValidatorSpec.class.getDeclaredField(attr);
            JsonProperty jsonProperty = field.getAnnotation(JsonProperty.class);
            value = defaults.get(jsonProperty.value());
            PropertyUtils.setProperty(validatorSpec, attr, value);
         }
      }
   }

   /**
    * Builds the JNDI environment for a plain, ldaps or anonymous connection. Authentication is
    * "none" when either the user or the password is blank, even if the other one is set. Secured
    * contexts get the SSL protocol and the custom socket factory. StartTLS is not set up here;
    * queryStartTLSCertificate negotiates it separately.
    */
   private static Hashtable<String, Object> buildDirCtxEnvironment(
         String serverUrl, boolean isSecured, String user, String password) {
      Hashtable<String, Object> env = new Hashtable<String, Object>(11);
      env.put(Context.INITIAL_CONTEXT_FACTORY, LDAP_INITIAL_CONTEXT_FACTORY);
      env.put(Context.PROVIDER_URL, serverUrl);

      if (isSecured) {
         env.put(Context.SECURITY_PROTOCOL, LDAP_SECURITY_PROTOCOL_SSL);
         env.put(LDAP_SSL_SOCKET_FACTORY_ATTRIBUTE, LDAP_SSL_SOCKET_FACTORY);
      }

      if (CommonUtil.isBlank(user) || CommonUtil.isBlank(password)) {
         env.put(Context.SECURITY_AUTHENTICATION, "none");
      } else {
         env.put(Context.SECURITY_AUTHENTICATION, "simple");
         env.put(Context.SECURITY_PRINCIPAL, user);
         env.put(Context.SECURITY_CREDENTIALS, password);
      }

      // "throw" makes JNDI raise a ReferralException when the server returns a referral, where
      // otherwise it would follow or ignore it.
      env.put(Context.REFERRAL, "throw");

      return env;
   }

   /**
    * Build JNDI context for querying LDAP entries.
    *
    * @throws UntrustedCertificateException
    *          - Indicates server certificate is not trusted.
    */
   public static DirContext buildDirContext(String serverUrl, String user, String password,
                                            boolean isSecured, boolean useTLS, List<X509Certificate> certificates)
                                            throws UntrustedCertificateException {
      // If using secured directory service,
      // install the LDAP server's certificate when it is among the provided ones
      if (useTLS || isSecured) {
         // The certificate is fetched without the force flag, through StartTLS when useTLS is set
         // and otherwise through an LDAPS handshake. Only a certificate equal to one the caller
         // provided is registered with ValidatorTrustManager, under an unresolved host and port.
         // An ldaps URL without a port maps to 636, and any other scheme without a port maps to
         // 389.
         Certificate cert = queryLdapCertificate(serverUrl, false, useTLS);
         if (cert != null && (cert instanceof X509Certificate)) {
            try {
               if (certificates.contains(cert)) {
                  URI uri = new URI(serverUrl);
                  int port = (uri.getPort() != -1) ? uri.getPort()
                     : ("ldaps".equalsIgnoreCase(uri.getScheme()) ? DEFAULT_SSL_PORT : DEFAULT_PORT);
                  InetSocketAddress address = InetSocketAddress.createUnresolved(uri.getHost(), port);
                  ValidatorTrustManager.getInstance().add(address, cert);
               }
            } catch (URISyntaxException ex) {
               logger.error("Cannot install certificate of the LDAP server.", ex);
               throw ValidationException.FAILED_TO_INSTALL_CERT();
            }
         } else if (cert == null && useTLS) {
            logger.error("Cannot get certificate of the LDAP server.");
            throw ValidationException.FAILED_TO_INSTALL_CERT();
         }
      }

      DirContext ctx = null;
      try {
         Hashtable<String, Object> env = buildDirCtxEnvironment(serverUrl, isSecured, user, password);
         // LDAPUtils receives the environment after the defaults are in place, so any entries it
         // sets take effect on the context created next.
         LDAPUtils.customizeLdapProperties(env);
         ctx = new InitialDirContext(env);
         return ctx;
      } catch (AuthenticationException exception) {
         logger.error("LDAP authentication error.", exception);
         throw ValidationException.AUTHENTICATION_FAILURE(user);
      } catch (NamingException exception) {
         logger.error("LDAP error.", exception);
         Throwable rootCause = ExceptionUtils.getRootCause(exception);
         if (rootCause != null && rootCause instanceof UntrustedCertificateException) {
            throw (UntrustedCertificateException) rootCause;
         }
         throw ValidationException.COMMUNICATION_ERROR(serverUrl);
      }
   }

   /**
    * Return the certificate used by the LDAP server.
    *
    * @return The server certificate for an SSL or startTLS server, otherwise null.
    */
   public static Certificate queryLdapCertificate(String ldapServerUrl) {
      // Neither forced lookup nor StartTLS: only ldaps URLs yield a certificate, and every other
      // URL yields null.
      return queryLdapCertificate(ldapServerUrl, false, false);
   }

   /**
    * A blank URL is rejected. With StartTLS, the StartTLS path is used for any scheme. Otherwise
    * an ldaps URL, in any letter case, is fetched through SSLUtil from its host and its port,
    * which defaults to 636, and the force flag is passed on. Any other URL returns null without
    * opening a connection.
    */
   public static Certificate queryLdapCertificate(String ldapServerUrl, boolean force, boolean useStartTLS) {
      if (CommonUtil.isBlank(ldapServerUrl)) {
         throw BddException.INVALID_PARAMETER("ldapServerUrl", ldapServerUrl);
      }

      if (useStartTLS) {
         return queryStartTLSCertificate(ldapServerUrl, force);
      }

      if (ldapServerUrl.toLowerCase().startsWith("ldaps")) {
         String host = null;
         int port = DEFAULT_SSL_PORT;
         try {
            URI uri = new URI(ldapServerUrl);
            port = (uri.getPort() != -1) ? uri.getPort() : port;
            host = uri.getHost();
         } catch (URISyntaxException ex) {
            String errorMsg = String.format("Invalid LDAP url %s", ldapServerUrl);
            logger.error(errorMsg, ex);
            throw BddException.INVALID_PARAMETER("ldapServerUrl", ldapServerUrl);
         }
         return SSLUtil.getServerCertificate(host, port, force);
      }

      // For the non-SSL server, return null;
      return null;
   }

   /**
    * Connects anonymously without SSL, sends a StartTLS extended request and negotiates with the
    * default LDAPSSLSocketFactory. The first peer certificate is taken as the server's. When the
    * handshake fails with an UntrustedCertificateException as root cause, the certificate it
    * carries is still returned. A NamingException is only logged and leaves the result null. Both
    * the context and the TLS response are closed whatever happens.
    */
   private static Certificate queryStartTLSCertificate(String serverUrl, boolean force) {
      Hashtable<String, Object> env = buildDirCtxEnvironment(serverUrl, false, null, null);
      LdapContext ctx = null;
      StartTlsResponse tls = null;
      X509Certificate serverCertificate = null;
      try {
         ctx = new InitialLdapContext(env, null);
         ExtendedRequest tlsRequest = new StartTlsRequest();
         ExtendedResponse tlsResponse = ctx.extendedOperation(tlsRequest);
         tls = (StartTlsResponse) tlsResponse;
         SSLSession session = tls.negotiate((SSLSocketFactory) LDAPSSLSocketFactory.getDefault());
         Certificate[] certs = session.getPeerCertificates();
         if (certs != null && certs.length > 0){
            logger.info("Peer certificates fetched: ");
            logger.info("===========================");
            for (Certificate cert : certs) {
               logger.info(cert.toString());
            }
            logger.info("===========================");

            // Always use the first certificate of the peer as the server certificate
            serverCertificate = (X509Certificate)certs[0];
         }
      } catch (NamingException ex) {
         logger.error(String.format("Cannot get the certificate from ldap server %s", serverUrl), ex);
      } catch (IOException ex) {
         // Take out the certificate from UntrustedCertificateException
         Throwable cause = ExceptionUtils.getRootCause(ex);
         if (cause != null && cause instanceof UntrustedCertificateException) {
            UntrustedCertificateException uce = (UntrustedCertificateException) cause;
            if (uce.getServerCertificate() != null) {
               serverCertificate = (X509Certificate) uce.getServerCertificate();
            }
         }
      } finally {
         if (ctx != null) {
            try {
               ctx.close();
            } catch (NamingException ex) {
               logger.warn("Cannot close the LdapContext.", ex);
            }
         }
         if (tls != null) {
            try {
               tls.close();
            } catch (IOException ex) {
               logger.warn("Cannot close the StartTlsResponse.", ex);
            }
         }
      }

      // Only when nothing was obtained and force is set does it fall back to the certificate
      // stored in ValidatorTrustManager for the URL's host and port. The port defaults to 389
      // here, unlike the 636 used for ldaps URLs.
      if (serverCertificate == null && force) {
         String host = null;
         int port = DEFAULT_PORT;
         try {
            URI uri = new URI(serverUrl);
            port = (uri.getPort() != -1) ? uri.getPort() : port;
            host = uri.getHost();
         } catch (URISyntaxException ex) {
            String errorMsg = String.format("Invalid LDAP url %s", serverUrl);
            logger.error(errorMsg, ex);
            throw BddException.INVALID_PARAMETER("serverUrl", serverUrl);
         }
         InetSocketAddress address = InetSocketAddress.createUnresolved(host, port);
         serverCertificate = (X509Certificate) ValidatorTrustManager.getInstance().get(address);
      }

      return serverCertificate;
   }

   /**
    * A null array gives an empty list. Otherwise each string is decoded in order by SSLUtil and
    * cast to X509Certificate, and a string that fails to decode stops the whole call.
    */
   private static List<X509Certificate> decodeCertificates(String[] certificates) {
      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      if (certificates != null) {
         for (String certStr : certificates) {
            X509Certificate cert = (X509Certificate)SSLUtil.stringToCertificate(certStr);
            certs.add(cert);
         }
      }
      return certs;
   }

   /**
    * Validates Active Directory in four steps. It finds domain controllers, explicitly or through
    * DNS, and binds to them to collect accessible servers, with tree and site checks on the first
    * usable one. It runs validateLDAP against the first accessible server, unless a certificate is
    * still untrusted. Finally it queries root certificates and site data. The spec is changed
    * along the way: its tree DNs, site, URL and credentials are set.
    */
   private static IdPValidatorResult validateAD(IdPValidatorSpec validatorSpec) throws Exception {
      setDefaultValues(validatorSpec);
      List<DomainController> globalDomainControllers = new ArrayList<DomainController>();
      List<DomainController> domainControllers = new ArrayList<DomainController>();
      List<String> domainNames = new ArrayList<String>();
      DirContext ictx = null;
      // ignoreInaccessibleDCs is true only in auto-detect mode. tryLDAPS stays true unless an
      // explicit URL list contains an entry that does not start with ldaps. validDomainName turns
      // false if any domain name fails DNS validation, and matters only in auto-detect mode.
      boolean ignoreInaccessibleDCs = false;
      boolean tryLDAPS = true;
      boolean validDomainName = true;

      try {
         // The DNS context is created before the mandatory-field checks, so the finally block
         // below closes it even when a check throws.
         ictx = ActiveDirectoryUtils.createDNSLookupContext();
         // Validate mandatory fields
         if (CommonUtil.isBlank(validatorSpec.getAdDomainNames())) {
            throw BddException.INVALID_PARAMETER("ad_domain_names", null);
         }
         if (CommonUtil.isBlank(validatorSpec.getUser())) {
            throw BddException.INVALID_PARAMETER("bind_user", null);
         }
         if (CommonUtil.isBlank(validatorSpec.getPassword())) {
            throw BddException.INVALID_PARAMETER("bind_password", null);
         }

         // Domain names are split on commas and trimmed, and a domain that fails validation is
         // only logged at this point.
         for (String token : validatorSpec.getAdDomainNames().split(",")) {
            domainNames.add(StringUtils.trimWhitespace(token));
         }

         for (String domainName : domainNames) {
            try {
               ActiveDirectoryUtils.validateDomainName(ictx, domainName);
            } catch (NamingException ex) {
               logger.error(domainName + " is not a valid domain.", ex);
               validDomainName = false;
            }
         }

         // Explicit server URLs take precedence over the explicit domain controller list;
         // auto-detect is used only when both are blank, and it requires every domain name to be
         // valid.
         if (!CommonUtil.isBlank(validatorSpec.getUrl())) {
            String servers = validatorSpec.getUrl();
            for (String s : servers.split(",")) {
               DomainController dc = DomainController.fromString(s);
               dc.setUseGlobalCatalog(validatorSpec.isAdUseGlobalCatalog());
               domainControllers.add(dc);
               if (!s.toLowerCase().startsWith("ldaps")) {
                  tryLDAPS = false;
               }
            }
         } else if (!CommonUtil.isBlank(validatorSpec.getAdDomainControllers())) {
            String servers = validatorSpec.getAdDomainControllers();
            for (String s : servers.split(",")) {
               DomainController dc = DomainController.fromString(s);
               dc.setUseGlobalCatalog(validatorSpec.isAdUseGlobalCatalog());
               domainControllers.add(dc);
            }
         } else {
            if (!validDomainName) {
               throw BddException.INVALID_PARAMETER("ad_domain_names", validatorSpec.getAdDomainNames());
            }
            // In auto-detect mode, domain controllers will be automatically discovered from
            // AD domain name. Any inaccessible controllers will be ignored during validation.
            ignoreInaccessibleDCs = true;
         }

         String adSite = validatorSpec.getAdSite();
         boolean detectDCs = domainControllers.isEmpty();
         // Every domain's controllers, found without a site, go into globalDomainControllers,
         // which is reported at the end. Only in auto-detect mode do they also become the probe
         // list, narrowed to the configured site when one is given. A DNS failure for one domain
         // is only logged.
         for (String domainName : domainNames) {
            try {
               List<DomainController> dcs = ActiveDirectoryUtils.getDomainControllersFromDomainName(ictx,
                  validatorSpec.isForceLDAPS(), domainName, null, validatorSpec.isAdUseGlobalCatalog());
               globalDomainControllers.addAll(dcs);
               if (detectDCs) {
                  if (CommonUtil.isBlank(adSite)) {
                     domainControllers.addAll(dcs);
                  } else {
                     dcs = ActiveDirectoryUtils.getDomainControllersFromDomainName(ictx,
                        validatorSpec.isForceLDAPS(), domainName, adSite, validatorSpec.isAdUseGlobalCatalog());
                     domainControllers.addAll(dcs);
                  }
               }
            } catch (NamingException ex) {
               logger.warn("Cannot detect domain controllers for domain " + domainName + ".");
            }
         }

         // When no domain yields any controller, the domain names are rejected, even if explicit
         // controllers were given. In auto-detect mode, a site that matches no controller is
         // rejected as well.
         if (globalDomainControllers.isEmpty()) {
            throw BddException.INVALID_PARAMETER("ad_domain_names", validatorSpec.getAdDomainNames());
         }
         if (detectDCs && domainControllers.isEmpty()) {
            throw BddException.INVALID_PARAMETER("ad_site", validatorSpec.getAdSite());
         }
      } finally {
         try {
            if (ictx != null) {
               ictx.close();
            }
         } catch (NamingException ignore) {
         }
      }

      List<String> userTreeDNs = new ArrayList<String>();
      List<String> groupTreeDNs = new ArrayList<String>();
      // A blank user tree DN gives one candidate per domain, the DN from domainNameToDC. A blank
      // group tree DN gives "CN=Users," plus that DN. validateADUserAndGroups tries the candidates
      // in order.
      if (CommonUtil.isBlank(validatorSpec.getUserTreeDN())) {
         for (String domainName : domainNames) {
            userTreeDNs.add(ActiveDirectoryUtils.domainNameToDC(domainName));
         }
      } else {
         userTreeDNs.add(validatorSpec.getUserTreeDN());
      }
      if (CommonUtil.isBlank(validatorSpec.getGroupTreeDN())) {
         for (String domainName : domainNames) {
            groupTreeDNs.add("CN=Users," + ActiveDirectoryUtils.domainNameToDC(domainName));
         }
      } else {
         groupTreeDNs.add(validatorSpec.getGroupTreeDN());
      }

      // The bind credentials are captured here and written back before the LDAP step, so
      // validateLDAP and the result use exactly these values.
      String principalName = validatorSpec.getUser();
      String bindPassword = validatorSpec.getPassword();

      // doTreeDNValidation lets only the first bound controller run the user, group and site
      // checks. startTls records that some probed context reported a certificate. forceLDAPS
      // starts as tryLDAPS and ends as the mode of the last successful bind. hasUntrustedCerts
      // records a certificate that was not among the provided ones.
      boolean doTreeDNValidation = true;
      boolean startTls = false;
      boolean forceLDAPS = tryLDAPS;
      boolean hasUntrustedCerts = false;
      List<X509Certificate> providedCerts = decodeCertificates(validatorSpec.getCertificates());
      Map<InetSocketAddress, X509Certificate> serverCerts = new HashMap<InetSocketAddress, X509Certificate>();
      List<Map<String, String>> userResults = new ArrayList<Map<String, String>>();
      List<Map<String, String>> groupResults = new ArrayList<Map<String, String>>();
      List<String> closestDomainControllers = new ArrayList<String>();
      List<String> validatedDomainControllers = new ArrayList<String>();

      // Every provided certificate is added as a trusted root before any bind. One that cannot be
      // added stops validation with UNABLE_TO_ADD_ROOT_CERTIFICATE.
      providedCerts.stream().forEach((cert) -> {
         try {
            SSLUtil.addRootCertificateToTrustManager(cert);
         } catch (IOException | GeneralSecurityException e) {
            logger.error("Cannot add root certificate " + cert + ".", e);
            throw ValidationException.UNABLE_TO_ADD_ROOT_CERTIFICATE(cert.getSubjectDN().getName());
         }
      });

      // Find accessible AD servers first
      List<DomainController> accessibleADServers = new ArrayList<DomainController>();
      // Controllers are taken from the front of the list. The site logic below may reorder the
      // remaining ones or clear them to stop early. Each probed host name is recorded in lowercase
      // for comparison with the closest controllers.
      while (!domainControllers.isEmpty()) {
         DomainController domainController = domainControllers.remove(0);
         validatedDomainControllers.add(domainController.getHostName().toLowerCase());
         ActiveDirectoryContext adContext = null;
         try {
            adContext = new ActiveDirectoryContext(domainController);
            boolean ldaps = tryLDAPS;
            // Retry binding until a context is established or an untrusted certificate is met
            while (true) {
               try {
                  adContext.bind(validatorSpec.getUser(), validatorSpec.getPassword(), ldaps);
                  forceLDAPS = ldaps;
               } catch (Exception ex) {
                  if (!ldaps) {
                     throw ex;
                  }
                  Throwable cause = ExceptionUtils.getRootCause(ex);
                  if (cause != null && (cause instanceof UntrustedCertificateException)) {
                     forceLDAPS = true;
                     X509Certificate cert = adContext.getCertificate();
                     InetSocketAddress addr = domainController.getLDAPSocketAddress(true);
                     if (!providedCerts.contains(cert)) {
                        doTreeDNValidation = false;
                        serverCerts.put(addr, cert);
                        hasUntrustedCerts = true;
                        break;
                     }
                     ValidatorTrustManager.getInstance().add(addr, cert);
                     serverCerts.put(addr, cert);
                  } else {
                     ldaps = false;
                  }
               }
               if (adContext.getLdapContext() != null) {
                  break;
               }
            }
            if (adContext.getCertificate() != null) {
               startTls = true;
            }

            // Runs only for the first controller that binds without an unprovided certificate. In
            // auto-detect mode with no site set, it also finds the site of the local address and
            // moves that site's controllers to the front of the pending list. Failures in the site
            // lookup are only logged.
            if (doTreeDNValidation) {
               validateADUserAndGroups(adContext.getLdapContext(), validatorSpec, userTreeDNs, groupTreeDNs,
                  userResults, groupResults);
               if (ignoreInaccessibleDCs && CommonUtil.isBlank(validatorSpec.getAdSite())) {
                  try {
                     String site = determineADSite(adContext, validatorSpec);
                     if (site != null) {
                        validatorSpec.setAdSite(site);
                        // Re-determine the closest domain controllers
                        ictx = null;
                        try {
                           ictx = ActiveDirectoryUtils.createDNSLookupContext();
                           for (String domainName : domainNames) {
                              try {
                                 List<DomainController> dcs = ActiveDirectoryUtils.getDomainControllersFromDomainName(ictx,
                                    validatorSpec.isForceLDAPS(), domainName, site, validatorSpec.isAdUseGlobalCatalog());
                                 for (DomainController dc : dcs) {
                                    closestDomainControllers.add(dc.getHostName().toLowerCase());
                                 }
                              } catch (NamingException ex) {
                                 logger.warn("Cannot detect domain controllers for domain " + domainName + ".");
                              }
                           }
                        } finally {
                           try {
                              if (ictx != null) {
                                 ictx.close();
                              }
                           } catch (NamingException ignore) {
                           }
                        }
                        // Place the closest DCs at the beginning of list in a way that the first DC has higher priority.
                        List<String> reorderDCs = new ArrayList<String>();
                        reorderDCs.addAll(closestDomainControllers);
                        reorderDCs.remove(domainController.getHostName());
                        Collections.reverse(reorderDCs);
                        for (String reorderDC : reorderDCs) {
                           DomainController found = null;
                           for (DomainController dc : domainControllers) {
                              if (dc.getHostName().equalsIgnoreCase(reorderDC)) {
                                 found = dc;
                                 break;
                              }
                           }
                           if (found != null) {
                              domainControllers.remove(found);
                              domainControllers.add(0, found);
                           }
                        }
                     }
                  } catch (Exception ex) {
                     logger.warn("Cannot determine site info for " + domainController.getHostName() + ".", ex);
                  }
               }
               // Cleared after the first successful pass, so later controllers are only bound to
               // check that they can be reached.
               doTreeDNValidation = false;
            }

            accessibleADServers.add(domainController);

            // Once every closest controller has been probed, the accessible ones among them
            // replace the accessible list, sorted by host name, and probing stops. For example,
            // with closest {a, b}, both probed and both accessible, the result is [a, b] and the
            // remaining controllers are dropped. If none of them was accessible, probing
            // continues.
            if (!closestDomainControllers.isEmpty()) {
               List<DomainController> preferred = new ArrayList<DomainController>();
               for (DomainController dc : accessibleADServers) {
                  if (closestDomainControllers.contains(dc.getHostName().toLowerCase())) {
                     preferred.add(dc);
                  }
               }
               List<String> nonValidatedDCs = new ArrayList<String>();
               nonValidatedDCs.addAll(closestDomainControllers);
               for (String dc : validatedDomainControllers) {
                  if (closestDomainControllers.contains(dc)) {
                     nonValidatedDCs.remove(dc);
                  }
               }
               if (nonValidatedDCs.isEmpty() && !preferred.isEmpty()) {
                  domainControllers.clear();
                  accessibleADServers = preferred;
                  // Sort the preferred servers by host name
                  Collections.sort(accessibleADServers, new Comparator<DomainController>() {
                     @Override
                     public int compare(DomainController o1, DomainController o2) {
                        return o1.getHostName().compareTo(o2.getHostName());
                     }
                  });
                  break;
               }
            }
         } catch (Exception ex) {
            // A BddException passes through unchanged, and an authentication failure becomes
            // INVALID_CREDENTIALS. Any other failure is fatal only when controllers were given
            // explicitly; in auto-detect mode the controller is skipped without a log entry.
            if (ex instanceof BddException) {
               throw ex;
            }
            if (ex instanceof AuthenticationException) {
               throw ValidationException.INVALID_CREDENTIALS();
            }
            if (!ignoreInaccessibleDCs) {
               logger.error("Failed to validate domain " + domainController.getHostName() + ".", ex);
               throw ValidationException.INACCESSIBLE_DC(domainController.getHostName());
            }
         } finally {
            if (adContext != null) {
               try {
                  // Each controller's context is released whether or not it was usable, and
                  // release errors are ignored.
                  adContext.release();

               } catch (NamingException ignore) {
               }
            }
         }
      }

      if (accessibleADServers.isEmpty()) {
         throw ValidationException.NO_ACCESSIBLE_SERVERS(validatorSpec.getAdDomainNames());
      }

      validatorSpec.setUser(principalName);
      validatorSpec.setPassword(bindPassword);
      // Both URL lists cover every accessible controller; forceLDAPS decides which one the result
      // reports.
      String ldapUrl = buildLDAPUrls(accessibleADServers, false);
      String ldapsUrl = buildLDAPUrls(accessibleADServers, true);

      List<X509Certificate> untrustedCertificates = new ArrayList<X509Certificate>();
      IdPValidatorResult validationResult;
      // With an unprovided certificate, no LDAP search can run, so the result holds only the spec
      // properties. Otherwise validateLDAP checks only the first accessible controller, in the
      // mode of the last successful bind. The users and groups it sets are replaced further down
      // by those gathered while probing.
      if (hasUntrustedCerts) {
         // If there are untrusted certificates, we are not able to query users,
         // just copy properties to result
         validationResult = new IdPValidatorResult();
         copySpecProperties(validatorSpec, validationResult);
      } else {
         // Query with the first accessible AD server
         String validateUrl = buildLDAPUrls(accessibleADServers.subList(0, 1), forceLDAPS);
         validatorSpec.setUrl(validateUrl);
         validationResult = validateLDAP(validatorSpec, untrustedCertificates);
      }

      validationResult.setForceLDAPS(forceLDAPS);
      // StartTLS is reported only when plain LDAP is used and a probed context had a certificate.
      validationResult.setUseTLS((forceLDAPS ? false : startTls));
      validationResult.setUrl(forceLDAPS ? ldapsUrl : ldapUrl);

      List<X509Certificate> rootCertificates = new ArrayList<X509Certificate>();
      Set<String> sites = new HashSet<String>();
      // Queries the first accessible controller, passing the certificate recorded for its LDAPS
      // address, which may be null. The callback collects root certificates, site names from the
      // first subnet map, and the site: the spec's site, or otherwise the one detected for the
      // local address. A failure in any of these three is only logged. Directory errors from the
      // query itself become INVALID_CREDENTIALS or SEARCH_ERROR.
      try {
         ActiveDirectoryUtils.performInsecureQuery(accessibleADServers.get(0),
            serverCerts.get(accessibleADServers.get(0).getLDAPSocketAddress(true)),
               validatorSpec.getUser(), validatorSpec.getPassword(), validationResult.isForceLDAPS(),
               (adContext, username, password) -> {
                  logger.info("Fetching AD root certificates...");
                  try {
                     rootCertificates.addAll(ActiveDirectoryUtils.getRootCertificates(adContext,
                        domainNames.toArray(new String[0]), username, password));
                  } catch (Exception ex) {
                     logger.warn("Unable to fetch AD root certificates. Deployment will use server certificates as trust list.", ex);
                  }
                  try {
                     List<Map<String, List<String>>> subnets = ActiveDirectoryUtils.getDomainSubnets(adContext,
                        domainNames.toArray(new String[0]), validatorSpec.getUser(), validatorSpec.getPassword());
                     if (!subnets.isEmpty()) {
                        sites.addAll(subnets.get(0).keySet());
                     }
                  } catch (Exception ex) {
                     logger.warn("Unable to fetch site configuration.", ex);
                  }
                  String site = validatorSpec.getAdSite();
                  try {
                     if (site == null) {
                        site = determineADSite(adContext, validatorSpec);
                     }
                  } catch (Exception ex) {
                     logger.warn("Cannot detect AD site.", ex);
                  }
                  validationResult.setAdSite(site);
               });
      } catch (NamingException ex) {
         if (ex instanceof AuthenticationException) {
            throw ValidationException.INVALID_CREDENTIALS();
         }
         logger.error("Cannot perform AD search.", ex);
         throw ValidationException.SEARCH_ERROR(ex.getExplanation());
      }

      // The untrusted-certificate flag is recomputed from the recorded server certificates, the AD
      // root certificates and any found by validateLDAP. Only those that SSLUtil does not already
      // trust are reported, and validated is false when any remain.
      hasUntrustedCerts = fillCertificates(validationResult,
         Stream.of(serverCerts.values(), rootCertificates, untrustedCertificates)
            .flatMap(Collection::stream).collect(Collectors.toList()));

      List<String> sortedSites = new ArrayList<String>(sites);
      Collections.sort(sortedSites);
      validationResult.setAdSites(sortedSites);

      // The reported controllers are all those found in DNS for the domains, not only the
      // accessible ones.
      validationResult.setDomainControllers(globalDomainControllers.stream()
         .map(dc -> dc.getHostName()).collect(Collectors.toList()));
      validationResult.setUsers(userResults);
      validationResult.setGroups(groupResults);
      validationResult.setAdminUser(validatorSpec.getAdminUser());
      validationResult.setValidated(hasUntrustedCerts ? false : true);
      return validationResult;
   }

   /**
    * Keeps, in input order, each certificate not contained in SSLUtil's trusted collection. It
    * stores both SSLUtil's string form and a CertificateRead for each, so the two arrays line up
    * index by index. A certificate that appears twice in the input is reported twice. Returns true
    * when at least one remains; empty input gives two empty arrays and false.
    */
   private static boolean fillCertificates(IdPValidatorResult validationResult, List<X509Certificate> certificates)
         throws GeneralSecurityException, IOException {
      Collection<X509Certificate> trustedCertificates = SSLUtil.getAllTrustedCertificates();
      List<CertificateRead> certificateReads = new ArrayList<CertificateRead>();
      List<String> untrustedCerts = new ArrayList<String>();
      certificates.stream().filter((cert) -> !trustedCertificates.contains(cert))
         .forEach((cert) -> {
            untrustedCerts.add(SSLUtil.getCertificateString(cert));
            certificateReads.add(SSLUtil.constructCertificateRead(cert));
         });
      validationResult.setCertificates(untrustedCerts.toArray(new String[0]));
      validationResult.setCertificateReads(certificateReads.toArray(new CertificateRead[0]));
      return !untrustedCerts.isEmpty();
   }

   /**
    * Looks up the site for this host's LAN address across the configured domains, which are split
    * on commas without trimming. It returns null when AD gives no site for that address.
    */
   private static String determineADSite(ActiveDirectoryContext adContext,
                                         IdPValidatorSpec validatorSpec)
                                         throws Exception {
      InetAddress localAddress = NetworkUtils.getLocalHostLANAddress();
      String addr = localAddress.getHostAddress();
      Map<String, String> result = ActiveDirectoryUtils.determineAddressSite(adContext,
         new String[]{addr}, validatorSpec.getAdDomainNames().split(","), validatorSpec.getUser(),
         validatorSpec.getPassword());
      return result.get(addr);
   }

   private static String buildLDAPUrls(List<DomainController> accessibleADServers, boolean ldaps) {
      StringBuilder urlBuilder = new StringBuilder();
      for (DomainController dc : accessibleADServers) {
         urlBuilder.append((ldaps ? "ldaps" : "ldap"));
         urlBuilder.append("://");
         InetSocketAddress addr = dc.getLDAPSocketAddress(ldaps);
         urlBuilder.append(addr.getHostName());
         urlBuilder.append(":");
         urlBuilder.append(addr.getPort());

         urlBuilder.append(",");
      }
      if (urlBuilder.length() > 0) {
         urlBuilder.setLength(urlBuilder.length() - 1);
      }
      return urlBuilder.toString();
   }

   /**
    * Tries the user tree DNs in order, clearing both result lists before each attempt, and stops
    * at the first that validates. Group tree DNs are then tried the same way. The spec keeps the
    * last DN that was tried for each, which is the working one on success, and validateLDAP and
    * copySpecProperties later use it. If no candidate works, the last failure is thrown.
    */
   private static void validateADUserAndGroups(final DirContext ictx,
                                               final IdPValidatorSpec validatorSpec,
                                               final List<String> userTreeDNs,
                                               final List<String> groupTreeDNs,
                                               final List<Map<String, String>> userResults,
                                               final List<Map<String, String>> groupResults)
                                               throws Exception {
      boolean validated = false;
      Exception lastFailure = null;
      for (String userTreeDN : userTreeDNs) {
         userResults.clear();
         groupResults.clear();
         validatorSpec.setUserTreeDN(userTreeDN);
         try {
            validateUserSettings(ictx, validatorSpec, userResults);
            validated = true;
         } catch (ValidationException | NamingException ex) {
            logger.warn(String.format("Validation error on user tree DN %s with spec %s.", userTreeDN, validatorSpec), ex);
            lastFailure = ex;
            continue;
         }
         break;
      }
      if (validated) {
         validated = false;
         for (String groupTreeDN : groupTreeDNs) {
            validatorSpec.setGroupTreeDN(groupTreeDN);
            // Only a ValidationException moves on to the next group tree DN; a NamingException
            // from the schema check propagates at once.
            try {
               validateGroupSettings(ictx, validatorSpec, groupResults);
               validated = true;
            } catch (ValidationException ex) {
               logger.warn(String.format("Validation error on group tree DN %s with spec %s.", groupTreeDN, validatorSpec), ex);
               lastFailure = ex;
               continue;
            }
            break;
         }
         if (!validated) {
            throw lastFailure;
         }
      } else {
         throw lastFailure;
      }
   }

   /**
    * Returns the part before the first "@", or the whole name when there is none; for example,
    * "user@domain" becomes "user".
    */
   private static String removeUserDomain(String principalName) {
      int p = principalName.indexOf("@");
      return (p == -1) ? principalName : principalName.substring(0, p);
   }
}
