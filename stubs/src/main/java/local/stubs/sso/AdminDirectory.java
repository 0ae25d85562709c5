package local.stubs.sso;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.GroupDetails;
import com.vmware.vim.binding.sso.admin.PasswordFormat;
import com.vmware.vim.binding.sso.admin.PasswordPolicy;
import com.vmware.vim.binding.sso.admin.PersonDetails;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the local domain of the admin server, held in memory: person users with their
 * passwords, groups with their members, and the password policy. Its calls need a session.
 */
class AdminDirectory {

   static final String DOMAIN = "vsphere.local";

   private final Map<String, PersonUser> _users = new LinkedHashMap<String, PersonUser>();
   private final Map<String, String> _passwords = new LinkedHashMap<String, String>();
   private final Map<String, Group> _groups = new LinkedHashMap<String, Group>();
   private final Map<String, Set<String>> _members = new LinkedHashMap<String, Set<String>>();
   private PasswordPolicy _policy = new PasswordPolicy("Default password policy", 5,
         new PasswordFormat(new PasswordFormat.LengthRestriction(8, 20),
               new PasswordFormat.AlphabeticRestriction(2, 1, 1), 1, 1, 3), 90);

   private final Set<String> _sessions;

   AdminDirectory(Set<String> sessions) {
      _sessions = sessions;
      _groups.put(key(ADMINISTRATORS), new Group(new PrincipalId(ADMINISTRATORS, DOMAIN), null,
            new GroupDetails("The administrators of the domain")));
      _members.put(key(ADMINISTRATORS), new LinkedHashSet<String>());
   }

   /** The domain's built-in group of administrators. */
   static final String ADMINISTRATORS = "__Administrators__";

   void register(SoapEndpoint admin) {
      admin.register("CreateLocalPersonUser", call -> {
         String name = session(call, "userName");
         checkPassword((String) call.args.get("password"));
         if (exists(name)) {
            throw new InvalidPrincipalFault(name);
         }
         PrincipalId id = new PrincipalId(name, DOMAIN);
         _users.put(key(name), new PersonUser(id, null, (PersonDetails) call.args.get("userDetails"),
               false, false));
         _passwords.put(key(name), (String) call.args.get("password"));
         return id;
      });
      admin.register("CreateLocalGroup", call -> {
         String name = session(call, "groupName");
         if (exists(name)) {
            throw new InvalidPrincipalFault(name);
         }
         PrincipalId id = new PrincipalId(name, DOMAIN);
         _groups.put(key(name), new Group(id, null, (GroupDetails) call.args.get("groupDetails")));
         _members.put(key(name), new LinkedHashSet<String>());
         return id;
      });
      admin.register("DeleteLocalPrincipal", call -> {
         String name = session(call, "principalName");
         if (_users.remove(key(name)) == null && _groups.remove(key(name)) == null) {
            throw new InvalidPrincipalFault(name);
         }
         _passwords.remove(key(name));
         _members.remove(key(name));
         for (Set<String> members : _members.values()) {
            members.remove(key(name));
         }
         return null;
      });
      admin.register("AddUserToLocalGroup", call -> {
         String group = session(call, "groupName");
         PrincipalId user = (PrincipalId) call.args.get("userId");
         if (!_groups.containsKey(key(group))) {
            throw new InvalidPrincipalFault(group);
         }
         if (user == null || !local(user) || !_users.containsKey(key(user.getName()))) {
            throw new InvalidPrincipalFault(String.valueOf(user));
         }
         return _members.get(key(group)).add(key(user.getName()));
      });
      admin.register("AddGroupToLocalGroup", call -> {
         String group = session(call, "groupName");
         PrincipalId member = (PrincipalId) call.args.get("groupId");
         if (!_groups.containsKey(key(group))) {
            throw new InvalidPrincipalFault(group);
         }
         if (member == null || !local(member) || !_groups.containsKey(key(member.getName()))) {
            throw new InvalidPrincipalFault(String.valueOf(member));
         }
         return _members.get(key(group)).add(key(member.getName()));
      });
      admin.register("RemoveFromLocalGroup", call -> {
         String group = session(call, "groupName");
         PrincipalId member = (PrincipalId) call.args.get("principalId");
         if (!_groups.containsKey(key(group))) {
            throw new InvalidPrincipalFault(group);
         }
         return local(member) && _members.get(key(group)).remove(key(member.getName()));
      });
      admin.register("GetSystemDomainName", call -> DOMAIN);
      // the node's own accounts are the domain "localos", no external domains
      admin.register("GetLocalOSDomainName", call -> "localos");
      admin.register("GetDomains", call -> new com.vmware.vim.binding.sso.admin.Domains(
            new com.vmware.vim.binding.sso.admin.ExternalDomain[0], DOMAIN, "localos"));
      // the groups holding the principal, directly or through groups that hold them
      admin.register("FindNestedParentGroups", call -> {
         session(call, null);
         PrincipalId id = (PrincipalId) call.args.get("userId");
         Set<String> parents = new LinkedHashSet<String>();
         List<String> pending = new ArrayList<String>();
         if (local(id)) {
            pending.add(key(id.getName()));
         }
         while (!pending.isEmpty()) {
            String member = pending.remove(0);
            for (Map.Entry<String, Set<String>> group : _members.entrySet()) {
               if (group.getValue().contains(member) && parents.add(group.getKey())) {
                  pending.add(group.getKey());
               }
            }
         }
         List<Group> groups = new ArrayList<Group>();
         for (String parent : parents) {
            groups.add(_groups.get(parent));
         }
         return groups.toArray(new Group[0]);
      });
      admin.register("FindPersonUser", call -> {
         session(call, null);
         PrincipalId id = (PrincipalId) call.args.get("userId");
         return local(id) ? _users.get(key(id.getName())) : null;
      });
      admin.register("FindGroup", call -> {
         session(call, null);
         PrincipalId id = (PrincipalId) call.args.get("groupId");
         return local(id) ? _groups.get(key(id.getName())) : null;
      });
      admin.register("FindPersonUsers", call -> {
         session(call, null);
         PrincipalDiscoveryService.SearchCriteria criteria =
               (PrincipalDiscoveryService.SearchCriteria) call.args.get("criteria");
         List<PersonUser> found = new ArrayList<PersonUser>();
         if (DOMAIN.equalsIgnoreCase(criteria.getDomain())) {
            for (PersonUser user : _users.values()) {
               if (matches(user, criteria.getSearchString())) {
                  found.add(user);
               }
            }
         }
         return limit(found, (Integer) call.args.get("limit")).toArray(new PersonUser[0]);
      });
      admin.register("FindPersonUsersInGroup", call -> {
         session(call, null);
         PrincipalId group = (PrincipalId) call.args.get("groupId");
         if (!local(group) || !_groups.containsKey(key(group.getName()))) {
            throw new InvalidPrincipalFault(String.valueOf(group));
         }
         List<PersonUser> found = new ArrayList<PersonUser>();
         for (String member : _members.get(key(group.getName()))) {
            PersonUser user = _users.get(member);
            if (user != null && matches(user, (String) call.args.get("searchString"))) {
               found.add(user);
            }
         }
         return limit(found, (Integer) call.args.get("limit")).toArray(new PersonUser[0]);
      });
      admin.register("GetLocalPasswordPolicy", call -> {
         session(call, null);
         return _policy;
      });
      admin.register("UpdateLocalPasswordPolicy", call -> {
         session(call, null);
         _policy = (PasswordPolicy) call.args.get("policy");
         return null;
      });
   }

   /** Adds a person user with the password, without the policy check (the first administrator). */
   synchronized void addUser(String name, String password) {
      PrincipalId id = new PrincipalId(name, DOMAIN);
      _users.put(key(name), new PersonUser(id, null, new PersonDetails(null, null, null, null), false, false));
      _passwords.put(key(name), password);
   }

   /** Makes the user a member of the group, which is made if missing. */
   synchronized void addToGroup(String user, String group) {
      if (!_groups.containsKey(key(group))) {
         _groups.put(key(group), new Group(new PrincipalId(group, DOMAIN), null, new GroupDetails(null)));
         _members.put(key(group), new LinkedHashSet<String>());
      }
      _members.get(key(group)).add(key(user));
   }

   /** @return whether the user exists, is enabled and has the password */
   synchronized boolean authenticate(String name, String password) {
      PersonUser user = _users.get(key(name));
      return user != null && !user.isDisabled() && password != null
            && password.equals(_passwords.get(key(name)));
   }

   /** @return whether the person user exists and is enabled */
   synchronized boolean isEnabledUser(String name) {
      PersonUser user = _users.get(key(name));
      return user != null && !user.isDisabled();
   }

   /** @return the groups of the local domain */
   synchronized List<Group> groups() {
      return new ArrayList<Group>(_groups.values());
   }

   /** @return the names of the groups the principal is a direct member of */
   synchronized List<String> groupsOf(String name) {
      List<String> groups = new ArrayList<String>();
      for (Map.Entry<String, Set<String>> e : _members.entrySet()) {
         if (e.getValue().contains(key(name))) {
            groups.add(_groups.get(e.getKey()).getId().getName());
         }
      }
      return groups;
   }

   /** Checks the session of the call and returns the named string argument. */
   private synchronized String session(SoapEndpoint.Call call, String arg) {
      if (call.sessionId == null || !_sessions.contains(call.sessionId)) {
         throw new NotAuthenticated();
      }
      return arg != null ? (String) call.args.get(arg) : null;
   }

   private void checkPassword(String password) throws PasswordPolicyViolationFault {
      PasswordFormat format = _policy.getPasswordFormat();
      int letters = 0, upper = 0, lower = 0, digits = 0, special = 0;
      for (char c : password == null ? new char[0] : password.toCharArray()) {
         if (Character.isLetter(c)) {
            letters++;
            upper += Character.isUpperCase(c) ? 1 : 0;
            lower += Character.isLowerCase(c) ? 1 : 0;
         } else if (Character.isDigit(c)) {
            digits++;
         } else {
            special++;
         }
      }
      int length = password == null ? 0 : password.length();
      PasswordFormat.LengthRestriction lengths = format.getLengthRestriction();
      PasswordFormat.AlphabeticRestriction alpha = format.getAlphabeticRestriction();
      if (length < lengths.getMinLength() || length > lengths.getMaxLength()
            || letters < alpha.getMinAlphabeticCount() || upper < alpha.getMinUppercaseCount()
            || lower < alpha.getMinLowercaseCount() || digits < format.getMinNumericCount()
            || special < format.getMinSpecialCharCount()) {
         PasswordPolicyViolationFault fault = new PasswordPolicyViolationFault();
         fault.setMessage("The password does not meet the password policy");
         throw fault;
      }
   }

   private boolean exists(String name) {
      return _users.containsKey(key(name)) || _groups.containsKey(key(name));
   }

   private static boolean local(PrincipalId id) {
      return id != null && DOMAIN.equalsIgnoreCase(id.getDomain());
   }

   private static boolean matches(PersonUser user, String search) {
      if (search == null || search.isEmpty()) {
         return true;
      }
      String s = search.toLowerCase(Locale.ROOT);
      PersonDetails d = user.getDetails();
      return user.getId().getName().toLowerCase(Locale.ROOT).contains(s)
            || (d != null && d.getFirstName() != null && d.getFirstName().toLowerCase(Locale.ROOT).contains(s))
            || (d != null && d.getLastName() != null && d.getLastName().toLowerCase(Locale.ROOT).contains(s));
   }

   private static <T> List<T> limit(List<T> list, Integer limit) {
      return limit != null && limit >= 0 && list.size() > limit ? list.subList(0, limit) : list;
   }

   private static String key(String name) {
      return name == null ? null : name.toLowerCase(Locale.ROOT);
   }
}
