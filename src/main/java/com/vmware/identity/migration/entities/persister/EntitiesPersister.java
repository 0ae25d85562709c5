package com.vmware.identity.migration.entities.persister;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.ExternalIdentitySource;
import com.vmware.identity.migration.entities.ExternalIdentitySourceType;
import com.vmware.identity.migration.entities.Group;
import com.vmware.identity.migration.entities.Issuer;
import com.vmware.identity.migration.entities.LocalOSIdentitySource;
import com.vmware.identity.migration.entities.LockoutPolicy;
import com.vmware.identity.migration.entities.PasswordPolicy;
import com.vmware.identity.migration.entities.PersonUser;
import com.vmware.identity.migration.entities.STSConfiguration;
import com.vmware.identity.migration.entities.ServiceRegistration;
import com.vmware.identity.migration.entities.Signer;
import com.vmware.identity.migration.entities.SolutionUser;
import com.vmware.identity.migration.entities.TrustedCertificates;
import com.vmware.vim.lookup.ServiceEndpoint;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The properties form of the entities. Each kind keeps the names of its entities under a list key
 * ({@code personUsers = alice}; lists of several entities are joined with "," when the exporter
 * merges them) and each entity's fields under {@code <kind>.<name>.<field>}; single entities
 * (policies, STS settings, issuer, signer) under {@code <kind>.<field>}. Bound to an identity
 * provider, every key starts with {@code <idpName>.}. Certificates and keys are base64 DER,
 * string sets are joined with ",".
 */
public class EntitiesPersister implements EntitiesSerializer, EntitiesDeserializer {

   private static final String DEFAULT_IDP = "default";
   private static final String SEP = ",";

   private final String idpName;
   private ExtractOptions options;

   public EntitiesPersister() {
      this(null, null);
   }

   public EntitiesPersister(String idpName, ExtractOptions options) {
      this.idpName = idpName;
      this.options = options != null ? options : new ExtractOptions();
   }

   public void setExtractOptions(ExtractOptions options) {
      this.options = options != null ? options : new ExtractOptions();
   }

   private String key(String... parts) {
      String key = String.join(".", parts);
      return idpName == null ? key : idpName + "." + key;
   }

   private static String join(Collection<String> values) {
      return values == null ? "" : String.join(SEP, values);
   }

   private static List<String> split(String value) {
      List<String> result = new ArrayList<String>();
      if (value != null) {
         for (String item : value.split(SEP)) {
            if (!item.trim().isEmpty()) {
               result.add(item.trim());
            }
         }
      }
      return result;
   }

   private static String nonNull(String value) {
      return value == null ? "" : value;
   }

   private static String emptyToNull(String value) {
      return value == null || value.isEmpty() ? null : value;
   }

   private static String encode(X509Certificate cert) {
      try {
         return Base64.getEncoder().encodeToString(cert.getEncoded());
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("Cannot encode certificate " + cert.getSubjectX500Principal(), e);
      }
   }

   private static X509Certificate decodeCertificate(String base64) {
      try {
         return (X509Certificate) CertificateFactory.getInstance("X.509")
               .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("Invalid certificate", e);
      }
   }

   private static String encodeChain(List<X509Certificate> certs) {
      List<String> encoded = new ArrayList<String>();
      for (X509Certificate cert : certs) {
         encoded.add(encode(cert));
      }
      return join(encoded);
   }

   private static List<X509Certificate> decodeChain(String value) {
      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      for (String item : split(value)) {
         certs.add(decodeCertificate(item));
      }
      return certs;
   }

   /** "domain=a|b;other=c" for a map of domains to names. */
   private static String encodeMembers(Map<String, List<String>> members) {
      List<String> parts = new ArrayList<String>();
      if (members != null) {
         for (Map.Entry<String, List<String>> e : members.entrySet()) {
            parts.add(e.getKey() + "=" + String.join("|", e.getValue()));
         }
      }
      return String.join(";", parts);
   }

   private static Map<String, List<String>> decodeMembers(String value) {
      Map<String, List<String>> members = new HashMap<String, List<String>>();
      if (value != null && !value.isEmpty()) {
         for (String part : value.split(";")) {
            int eq = part.indexOf('=');
            members.put(part.substring(0, eq),
                  new ArrayList<String>(Arrays.asList(part.substring(eq + 1).split("\\|"))));
         }
      }
      return members;
   }

   private Map<String, String> named(String listKey, String name) {
      Map<String, String> result = new HashMap<String, String>();
      result.put(key(listKey), name);
      return result;
   }

   // --- serializer ---

   @Override
   public Map<String, String> saveExternalIdentitySource(ExternalIdentitySource ids) {
      String n = ids.getName();
      Map<String, String> m = named("externalIdentitySources", n);
      m.put(key("externalIdentitySource", n, "domainName"), nonNull(ids.getDomainName()));
      m.put(key("externalIdentitySource", n, "alias"), nonNull(ids.getAlias()));
      m.put(key("externalIdentitySource", n, "userName"), nonNull(ids.getUserName()));
      m.put(key("externalIdentitySource", n, "password"), nonNull(ids.getPassword()));
      m.put(key("externalIdentitySource", n, "userBaseDN"), nonNull(ids.getUserBaseDN()));
      m.put(key("externalIdentitySource", n, "groupBaseDN"), nonNull(ids.getGroupBaseDN()));
      m.put(key("externalIdentitySource", n, "type"), ids.getIdsType().name());
      m.put(key("externalIdentitySource", n, "primaryUrl"), nonNull(ids.getPrimaryUrl()));
      m.put(key("externalIdentitySource", n, "failoverUrl"), nonNull(ids.getFailoverUrl()));
      return m;
   }

   @Override
   public Map<String, String> saveGroup(Group group) {
      String n = group.getName();
      Map<String, String> m = named("groups", n);
      m.put(key("group", n, "description"), nonNull(group.getDescription()));
      m.put(key("group", n, "parentGroups"), join(group.getParentGroupNames()));
      m.put(key("group", n, "memberUsers"), encodeMembers(group.getFspMemberUsers()));
      m.put(key("group", n, "memberGroups"), encodeMembers(group.getFspMemberGroups()));
      return m;
   }

   @Override
   public Map<String, String> saveIssuer(Issuer issuer) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("issuer", "name"), nonNull(issuer.getName()));
      m.put(key("issuer", "signatureAlgorithm"), nonNull(issuer.getSignatureAlgorithm()));
      return m;
   }

   @Override
   public Map<String, String> saveSigner(Signer signer) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("signer", "keyAlgorithm"), signer.getSigningKey().getAlgorithm());
      m.put(key("signer", "key"), Base64.getEncoder().encodeToString(signer.getSigningKey().getEncoded()));
      m.put(key("signer", "certificateChain"), encodeChain(signer.getCertificateChain()));
      return m;
   }

   @Override
   public Map<String, String> saveLocalOs(LocalOSIdentitySource localOs) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("localOs", "name"), nonNull(localOs.getName()));
      m.put(key("localOs", "oldSystemOS"), nonNull(localOs.getOldSystemOS()));
      return m;
   }

   @Override
   public Map<String, String> saveLockoutPolicy(LockoutPolicy p) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("lockoutPolicy", "description"), nonNull(p.getDescription()));
      m.put(key("lockoutPolicy", "failedAttemptIntervalSec"), String.valueOf(p.getFailedAttemptIntervalSec()));
      m.put(key("lockoutPolicy", "failedAttempts"), String.valueOf(p.getFailedAttempts()));
      m.put(key("lockoutPolicy", "autoUnlockIntervalSec"), String.valueOf(p.getAutoUnlockIntervalSec()));
      return m;
   }

   @Override
   public Map<String, String> savePasswordPolicy(PasswordPolicy p) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("passwordPolicy", "description"), nonNull(p.getDescription()));
      int[] values = { p.getProhibitedPreviousPasswordCount(), p.getMinLength(), p.getMaxLength(),
            p.getMinAlphabeticCount(), p.getMinUppercaseCount(), p.getMinLowercaseCount(),
            p.getMinNumericCount(), p.getMinSpecialCharCount(), p.getMaxIdenticalAdjacentCharacters(),
            p.getPasswordLifetimeDays() };
      for (int i = 0; i < PASSWORD_POLICY_FIELDS.length; i++) {
         m.put(key("passwordPolicy", PASSWORD_POLICY_FIELDS[i]), String.valueOf(values[i]));
      }
      return m;
   }

   private static final String[] PASSWORD_POLICY_FIELDS = { "prohibitedPreviousPasswordCount",
         "minLength", "maxLength", "minAlphabeticCount", "minUppercaseCount", "minLowercaseCount",
         "minNumericCount", "minSpecialCharCount", "maxIdenticalAdjacentCharacters",
         "passwordLifetimeDays" };

   @Override
   public Map<String, String> savePersonUser(PersonUser u) {
      String n = u.getUserName();
      Map<String, String> m = named("personUsers", n);
      m.put(key("personUser", n, "firstName"), nonNull(u.getFirstName()));
      m.put(key("personUser", n, "lastName"), nonNull(u.getLastName()));
      m.put(key("personUser", n, "email"), nonNull(u.getEmailAddress()));
      m.put(key("personUser", n, "description"), nonNull(u.getDescription()));
      m.put(key("personUser", n, "password"), nonNull(u.getPassword()));
      m.put(key("personUser", n, "saltSize"), nonNull(u.getSaltSize()));
      m.put(key("personUser", n, "hashingAlgorithm"), nonNull(u.getHashingAlgorithm()));
      m.put(key("personUser", n, "parentGroups"), join(u.getParentGroupNames()));
      m.put(key("personUser", n, "disabled"), nonNull(u.getDisabledStatus()));
      return m;
   }

   @Override
   public Map<String, String> saveSolutionUser(SolutionUser u) throws ExportException {
      String n = u.getSolutionID();
      Map<String, String> m = named("solutionUsers", n);
      try {
         m.put(key("solutionUser", n, "certificate"), encode(u.getCertificate()));
      } catch (IllegalArgumentException e) {
         throw new ExportException(e.getMessage(), e.getCause());
      }
      m.put(key("solutionUser", n, "description"), nonNull(u.getDescription()));
      m.put(key("solutionUser", n, "parentGroups"), join(u.getParentGroupNames()));
      m.put(key("solutionUser", n, "disabled"), nonNull(u.getDisabledStatus()));
      return m;
   }

   @Override
   public Map<String, String> saveSTSConfig(STSConfiguration c) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("stsConfig", "clockTolerance"), String.valueOf(c.getClockTolerance()));
      m.put(key("stsConfig", "delegationCount"), String.valueOf(c.getDelegationCount()));
      m.put(key("stsConfig", "renewCount"), String.valueOf(c.getRenewCount()));
      m.put(key("stsConfig", "maxHoKTokenLifetime"), String.valueOf(c.getMaxHoKTokenLifetime()));
      m.put(key("stsConfig", "maxBearerTokenLifetime"), String.valueOf(c.getMaxBearerTokenLifetime()));
      m.put(key("stsConfig", "defaultDomains"), join(c.getDefaultDomains()));
      return m;
   }

   @Override
   public Map<String, String> saveIDP() {
      Map<String, String> m = new HashMap<String, String>();
      m.put("idps", idpName == null ? DEFAULT_IDP : idpName);
      return m;
   }

   @Override
   public Map<String, String> saveServiceRegistration(ServiceRegistration r) {
      String n = r.getServiceId().getAsString();
      Map<String, String> m = named("serviceRegistrations", n);
      m.put(key("serviceRegistration", n, "viSite"), nonNull(r.getViSite()));
      m.put(key("serviceRegistration", n, "ownerId"), nonNull(r.getOwnerId()));
      m.put(key("serviceRegistration", n, "version"), nonNull(r.getVersion()));
      m.put(key("serviceRegistration", n, "type"), r.getType().toString());
      m.put(key("serviceRegistration", n, "name"), nonNull(r.getServiceName()));
      m.put(key("serviceRegistration", n, "description"), nonNull(r.getDescription()));
      m.put(key("serviceRegistration", n, "productId"), nonNull(r.getProductId()));
      List<String> endpoints = new ArrayList<String>();
      for (ServiceEndpoint endpoint : r.getEndpoints()) {
         endpoints.add(endpoint.getProtocol() + " " + endpoint.getAddress());
      }
      m.put(key("serviceRegistration", n, "endpoints"), join(endpoints));
      return m;
   }

   @Override
   public Map<String, String> saveTrustedCertificate(TrustedCertificates t) {
      Map<String, String> m = new HashMap<String, String>();
      m.put(key("trustedCertificates", t.getCertificatePurpose().name()), encodeChain(t.getCertificates()));
      return m;
   }

   // --- deserializer ---

   private String get(Map<String, String> p, String... parts) {
      return p.get(key(parts));
   }

   private Set<String> names(Map<String, String> p, String listKey) {
      return new LinkedHashSet<String>(split(p.get(key(listKey))));
   }

   private static int toInt(String value) {
      return Integer.parseInt(value.trim());
   }

   private static long toLong(String value) {
      return Long.parseLong(value.trim());
   }

   @Override
   public List<Entity> extractPersonUsers(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      for (String n : names(p, "personUsers")) {
         result.add(new PersonUser(n, emptyToNull(get(p, "personUser", n, "firstName")),
               emptyToNull(get(p, "personUser", n, "lastName")), emptyToNull(get(p, "personUser", n, "email")),
               emptyToNull(get(p, "personUser", n, "description")), get(p, "personUser", n, "password"),
               get(p, "personUser", n, "saltSize"), get(p, "personUser", n, "hashingAlgorithm"),
               new HashSet<String>(split(get(p, "personUser", n, "parentGroups"))),
               get(p, "personUser", n, "disabled")));
      }
      return result;
   }

   @Override
   public List<Entity> extractSolutionUsers(Map<String, String> p) throws ExportException {
      List<Entity> result = new ArrayList<Entity>();
      for (String n : names(p, "solutionUsers")) {
         X509Certificate cert = null;
         if (!options.isIdsOnly()) {
            try {
               cert = decodeCertificate(get(p, "solutionUser", n, "certificate"));
            } catch (IllegalArgumentException e) {
               throw new ExportException("Solution user " + n + ": " + e.getMessage(), e.getCause());
            }
         }
         result.add(new SolutionUser(n, cert, emptyToNull(get(p, "solutionUser", n, "description")),
               new HashSet<String>(split(get(p, "solutionUser", n, "parentGroups"))),
               get(p, "solutionUser", n, "disabled")));
      }
      return result;
   }

   @Override
   public List<Entity> extractGroups(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      for (String n : names(p, "groups")) {
         result.add(new Group(n, emptyToNull(get(p, "group", n, "description")),
               new HashSet<String>(split(get(p, "group", n, "parentGroups"))),
               decodeMembers(get(p, "group", n, "memberGroups")),
               decodeMembers(get(p, "group", n, "memberUsers"))));
      }
      return result;
   }

   @Override
   public List<Entity> extractIssuer(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      if (get(p, "issuer", "name") != null) {
         result.add(new Issuer(get(p, "issuer", "name"), emptyToNull(get(p, "issuer", "signatureAlgorithm"))));
      }
      return result;
   }

   @Override
   public List<Entity> extractSigner(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      String key = get(p, "signer", "key");
      if (key != null) {
         try {
            PrivateKey privateKey = KeyFactory.getInstance(get(p, "signer", "keyAlgorithm"))
                  .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
            result.add(new Signer(privateKey, decodeChain(get(p, "signer", "certificateChain"))));
         } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Invalid signing key", e);
         }
      }
      return result;
   }

   @Override
   public List<Entity> extractLocalOs(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      if (get(p, "localOs", "name") != null) {
         result.add(new LocalOSIdentitySource(get(p, "localOs", "name"),
               emptyToNull(get(p, "localOs", "oldSystemOS"))));
      }
      return result;
   }

   @Override
   public List<Entity> extractPasswordPolicy(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      if (get(p, "passwordPolicy", "minLength") != null) {
         int[] v = new int[PASSWORD_POLICY_FIELDS.length];
         for (int i = 0; i < v.length; i++) {
            v[i] = toInt(get(p, "passwordPolicy", PASSWORD_POLICY_FIELDS[i]));
         }
         result.add(new PasswordPolicy(emptyToNull(get(p, "passwordPolicy", "description")), v[0], v[1],
               v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9]));
      }
      return result;
   }

   @Override
   public List<Entity> extractLockoutPolicy(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      if (get(p, "lockoutPolicy", "failedAttempts") != null) {
         result.add(new LockoutPolicy(emptyToNull(get(p, "lockoutPolicy", "description")),
               toLong(get(p, "lockoutPolicy", "failedAttemptIntervalSec")),
               toInt(get(p, "lockoutPolicy", "failedAttempts")),
               toLong(get(p, "lockoutPolicy", "autoUnlockIntervalSec"))));
      }
      return result;
   }

   @Override
   public List<Entity> extractSTSConfig(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      if (get(p, "stsConfig", "clockTolerance") != null) {
         STSConfiguration config = new STSConfiguration(toLong(get(p, "stsConfig", "clockTolerance")),
               toInt(get(p, "stsConfig", "delegationCount")), toInt(get(p, "stsConfig", "renewCount")),
               toLong(get(p, "stsConfig", "maxHoKTokenLifetime")),
               toLong(get(p, "stsConfig", "maxBearerTokenLifetime")));
         List<String> domains = split(get(p, "stsConfig", "defaultDomains"));
         if (!domains.isEmpty()) {
            config.setDefaultDomains(domains);
         }
         result.add(config);
      }
      return result;
   }

   @Override
   public List<Entity> extractExternalIdentitySources(Map<String, String> p) {
      List<Entity> result = new ArrayList<Entity>();
      for (String n : names(p, "externalIdentitySources")) {
         result.add(new ExternalIdentitySource(emptyToNull(get(p, "externalIdentitySource", n, "domainName")), n,
               emptyToNull(get(p, "externalIdentitySource", n, "alias")),
               emptyToNull(get(p, "externalIdentitySource", n, "userName")),
               emptyToNull(get(p, "externalIdentitySource", n, "password")),
               emptyToNull(get(p, "externalIdentitySource", n, "userBaseDN")),
               emptyToNull(get(p, "externalIdentitySource", n, "groupBaseDN")),
               ExternalIdentitySourceType.valueOf(get(p, "externalIdentitySource", n, "type")),
               emptyToNull(get(p, "externalIdentitySource", n, "primaryUrl")),
               emptyToNull(get(p, "externalIdentitySource", n, "failoverUrl"))));
      }
      return result;
   }

   @Override
   public List<Entity> extractAllEntities(Map<String, String> p) throws ImportException {
      List<Entity> result = new ArrayList<Entity>();
      try {
         result.addAll(extractPasswordPolicy(p));
         result.addAll(extractLockoutPolicy(p));
         result.addAll(extractSTSConfig(p));
         result.addAll(extractIssuer(p));
         result.addAll(extractSigner(p));
         result.addAll(extractExternalIdentitySources(p));
         result.addAll(extractLocalOs(p));
         result.addAll(extractGroups(p));
         result.addAll(extractPersonUsers(p));
         result.addAll(extractSolutionUsers(p));
      } catch (ExportException | RuntimeException e) {
         throw new ImportException("Cannot read the exported entities: " + e.getMessage(), e);
      }
      return result;
   }
}
