package local.stubs.sso;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Domain;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.IdentitySource;
import com.vmware.vim.binding.sso.admin.IdentitySources;
import com.vmware.vim.binding.sso.admin.LdapIdentitySource;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.SolutionDetails;
import com.vmware.vim.binding.sso.admin.SolutionUser;
import com.vmware.vim.binding.sso.admin.fault.DuplicateSolutionCertificateFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in, part of the single sign-on admin server ({@link SsoServer}): the local domain's solution
 * users (a certificate may belong to one only), the roles and WS-Trust rights set on principals,
 * the SAML metadata documents imported, the identity sources (the local domain alone) and the
 * search of its groups. {@link #install} adds these calls to a running server.
 */
public final class SolutionsAndRoles {
   private final SsoServer _server;
   private final Map<String, SolutionUser> _users = new LinkedHashMap<String, SolutionUser>();
   private final Map<String, String> _roles = new HashMap<String, String>();
   private final Set<String> _wsTrustRoles = new HashSet<String>();
   private final List<String> _samlMetadata = new ArrayList<String>();

   private SolutionsAndRoles(SsoServer server) {
      _server = server;
   }

   /** Adds the calls on solution users, roles and SAML metadata to the server's admin endpoint. */
   public static SolutionsAndRoles install(SsoServer server) {
      SolutionsAndRoles users = new SolutionsAndRoles(server);
      users.register(server.admin());
      return users;
   }

   /** @return the SAML metadata documents imported, oldest first */
   public synchronized List<String> samlMetadata() {
      return new ArrayList<String>(_samlMetadata);
   }

   /** Adds a solution user of the local domain (as its own registration would). */
   public synchronized void add(String name, String certificate) {
      _users.put(key(name), new SolutionUser(new PrincipalId(name, AdminDirectory.DOMAIN), null,
            new SolutionDetails(null, certificate), false));
   }

   private void register(SoapEndpoint admin) {
      // the solution users whose name holds the search string, at most limit of them
      admin.register("FindSolutionUsers", call -> {
         session(call);
         String search = key((String) call.args.get("searchString"));
         int limit = (Integer) call.args.get("limit");
         List<SolutionUser> found = new ArrayList<SolutionUser>();
         synchronized (this) {
            for (Map.Entry<String, SolutionUser> e : _users.entrySet()) {
               if (e.getKey().contains(search) && (limit <= 0 || found.size() < limit)) {
                  found.add(e.getValue());
               }
            }
         }
         return found.toArray(new SolutionUser[0]);
      });
      admin.register("FindSolutionUser", call -> {
         session(call);
         synchronized (this) {
            return _users.get(key((String) call.args.get("userName")));
         }
      });
      admin.register("CreateLocalSolutionUser", call -> {
         session(call);
         String name = (String) call.args.get("userName");
         SolutionDetails details = (SolutionDetails) call.args.get("userDetails");
         synchronized (this) {
            if (_users.containsKey(key(name)) || _server.directory().isEnabledUser(name)) {
               throw new InvalidPrincipalFault(name);
            }
            if (owner(details.getCertificate()) != null) {
               throw new DuplicateSolutionCertificateFault();
            }
            PrincipalId id = new PrincipalId(name, AdminDirectory.DOMAIN);
            _users.put(key(name), new SolutionUser(id, null, details, false));
            return id;
         }
      });
      admin.register("UpdateLocalSolutionUserDetails", call -> {
         session(call);
         String name = (String) call.args.get("userName");
         SolutionDetails details = (SolutionDetails) call.args.get("userDetails");
         synchronized (this) {
            SolutionUser user = _users.get(key(name));
            if (user == null) {
               throw new InvalidPrincipalFault(name);
            }
            String owner = owner(details.getCertificate());
            if (owner != null && !owner.equals(key(name))) {
               throw new DuplicateSolutionCertificateFault();
            }
            user.setDetails(details);
            return user.getId();
         }
      });
      admin.register("SetRole", call -> {
         session(call);
         String principal = known((PrincipalId) call.args.get("userId"));
         synchronized (this) {
            _roles.put(principal, (String) call.args.get("role"));
         }
         return true;
      });
      admin.register("GrantWSTrustRole", call -> {
         session(call);
         String principal = known((PrincipalId) call.args.get("userId"));
         synchronized (this) {
            return _wsTrustRoles.add(principal + "/" + call.args.get("role"));
         }
      });
      admin.register("HasRegularUserRole", call -> {
         session(call);
         String principal = known((PrincipalId) call.args.get("userId"));
         synchronized (this) {
            String role = _roles.get(principal);
            return "RegularUser".equals(role) || "Administrator".equals(role)
                  || (role == null && _server.directory().isEnabledUser(principal));
         }
      });
      admin.register("HasAdministratorRole", call -> {
         session(call);
         String principal = known((PrincipalId) call.args.get("userId"));
         synchronized (this) {
            String role = _roles.get(principal);
            return "Administrator".equals(role) || (role == null
                  && _server.directory().groupsOf(principal).contains(AdminDirectory.ADMINISTRATORS));
         }
      });
      admin.register("Get", call -> {
         session(call);
         return new IdentitySources(new IdentitySource(AdminDirectory.DOMAIN,
               new Domain[] { new Domain(AdminDirectory.DOMAIN, null) }), null, new LdapIdentitySource[0]);
      });
      admin.register("FindGroups", call -> {
         session(call);
         PrincipalDiscoveryService.SearchCriteria criteria =
               (PrincipalDiscoveryService.SearchCriteria) call.args.get("criteria");
         String search = criteria.getSearchString() == null ? "" : key(criteria.getSearchString());
         List<Group> found = new ArrayList<Group>();
         if (AdminDirectory.DOMAIN.equalsIgnoreCase(criteria.getDomain())) {
            for (Group group : _server.directory().groups()) {
               if (key(group.getId().getName()).contains(search)) {
                  found.add(group);
               }
            }
         }
         Integer limit = (Integer) call.args.get("limit");
         return (limit != null && limit > 0 && found.size() > limit ? found.subList(0, limit) : found)
               .toArray(new Group[0]);
      });
      admin.register("ImportSAMLMetadata", call -> {
         session(call);
         String document = (String) call.args.get("samlConfigDoc");
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.newDocumentBuilder().parse(new InputSource(new StringReader(document)));
         synchronized (this) {
            _samlMetadata.add(document);
         }
         return null;
      });
   }

   private void session(SoapEndpoint.Call call) throws NotAuthenticated {
      if (!_server.isSession(call.sessionId)) {
         throw new NotAuthenticated();
      }
   }

   /** @return the key of a solution or person user of the local domain */
   private synchronized String known(PrincipalId id) throws InvalidPrincipalFault {
      if (id == null || !AdminDirectory.DOMAIN.equalsIgnoreCase(id.getDomain())
            || !(_users.containsKey(key(id.getName())) || _server.directory().isEnabledUser(id.getName()))) {
         throw new InvalidPrincipalFault(String.valueOf(id));
      }
      return key(id.getName());
   }

   /** @return the key of the solution user holding the certificate, or null */
   private String owner(String certificate) {
      String wanted = normalize(certificate);
      for (Map.Entry<String, SolutionUser> e : _users.entrySet()) {
         if (wanted.equals(normalize(e.getValue().getDetails().getCertificate()))) {
            return e.getKey();
         }
      }
      return null;
   }

   /** The certificate's base64 body alone, so that PEM and bare forms compare equal. */
   private static String normalize(String certificate) {
      return certificate == null ? "" : certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
   }

   private static String key(String name) {
      return name == null ? "" : name.toLowerCase(Locale.ROOT);
   }
}
