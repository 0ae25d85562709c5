package local.stubs.rest;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.entity.PrincipalUser;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Stand-in for the REST API's sign-in (its login and access-token service is not rebuilt): a
 * servlet filter that takes "Authorization: Bearer TOKEN", finds the user the token was issued to
 * in a fixed table, and puts that user, as the PrincipalUser of a username/password
 * authentication, into the Spring security context for the call. No or an unknown token: 401.
 * The table is handed in, or read from the properties file that -Drest.users names, one line a
 * token: TOKEN=DOMAIN\\user:PRIVILEGE,PRIVILEGE (AdminPrivilege names, granted on the root access
 * group, i.e. global).
 */
public class TokenAuthFilter implements Filter {

   private final Map<String, PrincipalUser> users;

   public TokenAuthFilter() throws IOException {
      this(load(System.getProperty("rest.users")));
   }

   public TokenAuthFilter(Map<String, PrincipalUser> users) {
      this.users = users;
   }

   /** A user holding the given privileges on the root access group. */
   public static PrincipalUser user(String domain, String name, Set<AdminPrivilege> privileges) {
      Map<String, Set<AdminPrivilege>> privilegesByGroup = new HashMap<>();
      privilegesByGroup.put(AccessGroupUtil.transformLocalFolderToDN(null), privileges);
      return new PrincipalUser(name, domain, "S-1-5-21-" + Math.abs(name.hashCode()), privilegesByGroup);
   }

   private static Map<String, PrincipalUser> load(String file) throws IOException {
      Properties table = new Properties();
      if (file != null) {
         try (InputStream in = new FileInputStream(file)) {
            table.load(in);
         }
      }
      Map<String, PrincipalUser> users = new HashMap<>();
      for (String token : table.stringPropertyNames()) {
         String[] userAndPrivileges = table.getProperty(token).split(":", 2);
         String[] domainAndName = userAndPrivileges[0].split("\\\\", 2);
         Set<AdminPrivilege> privileges = EnumSet.noneOf(AdminPrivilege.class);
         if (userAndPrivileges.length > 1) {
            for (String privilege : userAndPrivileges[1].split(",")) {
               if (!privilege.isBlank()) {
                  privileges.add(AdminPrivilege.valueOf(privilege.trim()));
               }
            }
         }
         users.put(token, domainAndName.length > 1 ? user(domainAndName[0], domainAndName[1], privileges)
               : user(null, domainAndName[0], privileges));
      }
      return users;
   }

   @Override
   public void init(FilterConfig filterConfig) {
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {
      String header = ((HttpServletRequest) request).getHeader("Authorization");
      PrincipalUser user = header != null && header.startsWith("Bearer ")
            ? users.get(header.substring("Bearer ".length()).trim()) : null;
      if (user == null) {
         ((HttpServletResponse) response).sendError(HttpServletResponse.SC_UNAUTHORIZED);
         return;
      }
      SecurityContextHolder.getContext().setAuthentication(
            new UsernamePasswordAuthenticationToken(user, null, java.util.Collections.emptyList()));
      try {
         chain.doFilter(request, response);
      } finally {
         SecurityContextHolder.clearContext();
      }
   }

   @Override
   public void destroy() {
   }
}
