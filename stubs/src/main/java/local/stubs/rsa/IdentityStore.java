/*
 * The data the identity-engine stand-in (com.rsa.*) answers from: the identity sources, users,
 * groups, solutions, policies, STS settings and certificates of an installed single sign-on
 * server. A test fills it from Java; from the command line -Dlocal.stubs.rsa.store=<file> loads it
 * from a file of sections (see load).
 */
package local.stubs.rsa;

import com.rsa.admin.data.GroupDTO;
import com.rsa.admin.data.IdentitySourceDTO;
import com.rsa.admin.data.PrincipalDTO;
import com.rsa.authn.data.LockoutPolicyDTO;
import com.rsa.authn.data.PasswordPolicyDTO;
import com.rsa.authn.data.STSPolicyDTO;
import com.rsa.ims.admin.Principal;
import com.rsa.ims.ldapslotmgt.ConnectionInfo;
import com.rsa.riat.admin.data.SolutionDTO;
import com.rsa.riat.authn.STSConfiguration;
import com.rsa.security.certmanager.CertificateDTO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class IdentityStore {

   /** System property naming the file the store is loaded from on first use. */
   public static final String FILE_PROPERTY = "local.stubs.rsa.store";

   private static IdentityStore store;

   /** The internal (system) identity source. */
   public IdentitySourceDTO systemIdentitySource;
   public final List<IdentitySourceDTO> externalIdentitySources = new ArrayList<IdentitySourceDTO>();
   /** Guids of the identity sources searched by default, in order. */
   public final LinkedList<String> identitySourcePreferences = new LinkedList<String>();
   public final List<PrincipalDTO> principals = new ArrayList<PrincipalDTO>();
   /** The stored form of each principal (salt size, hash algorithm), by principal guid. */
   public final Map<String, Principal> extendedPrincipals = new HashMap<String, Principal>();
   public final List<GroupDTO> groups = new ArrayList<GroupDTO>();
   /** Member guids (principals or groups) of each group guid. */
   public final Map<String, List<String>> members = new HashMap<String, List<String>>();
   public final List<SolutionDTO> solutions = new ArrayList<SolutionDTO>();
   public final List<STSPolicyDTO> stsPolicies = new ArrayList<STSPolicyDTO>();
   public STSConfiguration stsConfiguration;
   public PasswordPolicyDTO passwordPolicy;
   public LockoutPolicyDTO lockoutPolicy;
   public final List<CertificateDTO> certificates = new ArrayList<CertificateDTO>();
   public final Map<String, ConnectionInfo[]> slots = new HashMap<String, ConnectionInfo[]>();

   /** The store the engine reads. */
   public static synchronized IdentityStore get() {
      if (store == null) {
         store = new IdentityStore();
         String file = System.getProperty(FILE_PROPERTY);
         if (file != null) {
            store.load(Paths.get(file));
         }
      }
      return store;
   }

   /**
    * Reads sections {@code [kind id]} of {@code field = value} lines ({@code #} starts a comment):
    * kinds system (the system identity source), identitySource, principal, storedPrincipal (salt
    * size, algorithm), group ({@code members = guid, guid}), solution, stsPolicy (id: realm),
    * stsConfiguration, certificate, and store ({@code identitySourcePreferences = guid, ...}).
    * A field names the setter of the section's object; certificates, chains, certificate bytes
    * and private keys are PEM files, relative to the store file.
    */
   public void load(Path file) {
      Path base = file.toAbsolutePath().getParent();
      Object target = null;
      String id = null;
      try {
         for (String raw : Files.readAllLines(file)) {
            String line = raw.replaceFirst("(^|\\s)#.*$", "").trim();
            if (line.isEmpty()) {
               continue;
            }
            if (line.startsWith("[")) {
               String[] head = line.substring(1, line.length() - 1).trim().split("\\s+", 2);
               id = head.length > 1 ? head[1] : null;
               target = add(head[0], id);
               continue;
            }
            int eq = line.indexOf('=');
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            List<String> list = Arrays.asList(value.split("\\s*,\\s*"));
            if (target instanceof GroupDTO && key.equals("members")) {
               members.put(id, new ArrayList<String>(list));
            } else if (target == this && key.equals("identitySourcePreferences")) {
               identitySourcePreferences.addAll(list);
            } else {
               set(target, key, value, base);
            }
         }
      } catch (Exception e) {
         throw new IllegalStateException("Cannot load the identity store " + file + ": " + e, e);
      }
   }

   private Object add(String kind, String id) {
      switch (kind) {
      case "store":
         return this;
      case "system":
         systemIdentitySource = new IdentitySourceDTO();
         systemIdentitySource.setGuid(id);
         return systemIdentitySource;
      case "identitySource":
         IdentitySourceDTO source = new IdentitySourceDTO();
         source.setGuid(id);
         externalIdentitySources.add(source);
         return source;
      case "principal":
         PrincipalDTO principal = new PrincipalDTO();
         principal.setGuid(id);
         principals.add(principal);
         return principal;
      case "storedPrincipal":
         Principal stored = new Principal();
         extendedPrincipals.put(id, stored);
         return stored;
      case "group":
         GroupDTO group = new GroupDTO();
         group.setGuid(id);
         groups.add(group);
         return group;
      case "solution":
         SolutionDTO solution = new SolutionDTO();
         solution.setGuid(id);
         solutions.add(solution);
         return solution;
      case "stsPolicy":
         STSPolicyDTO policy = new STSPolicyDTO();
         policy.setRealmGuid(id);
         stsPolicies.add(policy);
         return policy;
      case "stsConfiguration":
         stsConfiguration = new STSConfiguration();
         return stsConfiguration;
      case "certificate":
         CertificateDTO certificate = new CertificateDTO();
         certificate.setGuid(id);
         certificates.add(certificate);
         return certificate;
      default:
         throw new IllegalArgumentException("Unknown section kind " + kind);
      }
   }

   private static void set(Object target, String key, String value, Path base) throws Exception {
      String name = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
      for (Method setter : target.getClass().getMethods()) {
         if (setter.getName().equals(name) && setter.getParameterCount() == 1) {
            setter.invoke(target, convert(setter.getParameterTypes()[0], value, base));
            return;
         }
      }
      throw new IllegalArgumentException("No field " + key + " in " + target.getClass().getSimpleName());
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object convert(Class<?> type, String value, Path base) throws Exception {
      if (type == String.class) {
         return value;
      } else if (type == boolean.class) {
         return Boolean.parseBoolean(value);
      } else if (type == int.class) {
         return Integer.parseInt(value);
      } else if (type == long.class) {
         return Long.parseLong(value);
      } else if (type.isEnum()) {
         return Enum.valueOf((Class<Enum>) type, value);
      }
      byte[] pem = Files.readAllBytes(base.resolve(value));
      if (type == PrivateKey.class) {
         byte[] der = Base64.getMimeDecoder().decode(new String(pem, "US-ASCII")
               .replaceAll("-----[^-]+-----", ""));
         try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
         } catch (Exception notRsa) {
            return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(der));
         }
      }
      try (InputStream in = new ByteArrayInputStream(pem)) {
         List<Certificate> chain = new ArrayList<Certificate>(
               CertificateFactory.getInstance("X.509").generateCertificates(in));
         if (type == Certificate[].class) {
            return chain.toArray(new Certificate[0]);
         }
         return type == byte[].class ? chain.get(0).getEncoded() : chain.get(0);
      }
   }

   /** Starts over with an empty store. */
   public static synchronized IdentityStore reset() {
      store = new IdentityStore();
      return store;
   }

   public IdentitySourceDTO identitySource(String guid) {
      if (systemIdentitySource != null && systemIdentitySource.getGuid().equals(guid)) {
         return systemIdentitySource;
      }
      for (IdentitySourceDTO source : externalIdentitySources) {
         if (source.getGuid().equals(guid)) {
            return source;
         }
      }
      return null;
   }

   public List<String> membersOf(String groupGuid) {
      List<String> result = members.get(groupGuid);
      return result != null ? result : new ArrayList<String>();
   }

   /** The groups that list {@code memberGuid} as a member. */
   public List<GroupDTO> groupsOf(String memberGuid) {
      List<GroupDTO> result = new ArrayList<GroupDTO>();
      for (GroupDTO group : groups) {
         if (membersOf(group.getGuid()).contains(memberGuid)) {
            result.add(group);
         }
      }
      return result;
   }

   public PrincipalDTO principal(String guid) {
      for (PrincipalDTO principal : principals) {
         if (principal.getGuid().equals(guid)) {
            return principal;
         }
      }
      return null;
   }

   public GroupDTO group(String guid) {
      for (GroupDTO group : groups) {
         if (group.getGuid().equals(guid)) {
            return group;
         }
      }
      return null;
   }
}
