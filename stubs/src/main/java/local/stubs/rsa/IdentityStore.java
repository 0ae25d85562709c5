/*
 * The data the identity-engine stand-in (com.rsa.*) answers from: the identity sources, users,
 * groups, solutions, policies, STS settings and certificates of an installed single sign-on
 * server. A test or tool fills it before the engine's commands run.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class IdentityStore {

   private static IdentityStore store = new IdentityStore();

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
      return store;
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
