package com.vmware.vdi.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;
import net.calvero.pae.profile.model.PAEContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A user's preferences, through the broker's DesktopsHandler, on the directory stand-in: the global
 * ones come back in a later session, and a desktop's are stored only for a desktop the user is
 * entitled to.
 */
class DesktopsHandlerPreferencesTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String SID = "S-1-5-21-100-200-300-1104";
   private static final String GROUP_SID = "S-1-5-21-100-200-300-513";
   private static final String DESKTOP = "cn=desk1,ou=Applications," + BASE;
   private static final String OTHER_DESKTOP = "cn=desk2,ou=Applications," + BASE;

   private static DirectoryStandIn directory;

   @BeforeAll
   static void directory() throws Exception {
      directory = LdapTestSupport.startDirectory();
      directory.getServer().add("dn: ou=Applications," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: " + DESKTOP, "objectClass: pae-DesktopApplication", "cn: desk1",
            "pae-DisplayName: Desk One", "pae-Servers: cn=pool1,ou=Server Groups," + BASE,
            "member: CN=" + GROUP_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      directory.getServer().add("dn: " + OTHER_DESKTOP, "objectClass: pae-DesktopApplication", "cn: desk2",
            "pae-Servers: cn=pool2,ou=Server Groups," + BASE,
            "member: CN=S-1-5-21-100-200-300-9999,CN=ForeignSecurityPrincipals," + BASE);
      LdapTestSupport.pointSharedPoolsAt(directory);
   }

   @AfterAll
   static void close() {
      directory.close();
   }

   /** A request of a logged-in user, in a session of its own. */
   private static HttpServletRequest request() {
      Map<String, Object> attributes = new HashMap<>();
      HttpSession session = (HttpSession) Proxy.newProxyInstance(DesktopsHandlerPreferencesTest.class.getClassLoader(),
            new Class<?>[] { HttpSession.class }, (p, m, a) -> {
               switch (m.getName()) {
               case "getAttribute":
                  return attributes.get(a[0]);
               case "setAttribute":
                  return attributes.put((String) a[0], a[1]);
               case "removeAttribute":
                  return attributes.remove(a[0]);
               default:
                  return null;
               }
            });
      HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
            DesktopsHandlerPreferencesTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> "getSession".equals(m.getName()) ? session : null);
      PAEContext ctx = new PAEContext("alice");
      ctx.setUserSID(SID);
      ctx.setUsersSIDs(new HashSet<>(Arrays.asList(SID, GROUP_SID)));
      attributes.put("paeCtx", ctx);
      return request;
   }

   private static List<NameValuePair> nvps(String... namesAndValues) {
      List<NameValuePair> list = new ArrayList<>();
      for (int i = 0; i < namesAndValues.length; i += 2) {
         list.add(new NameValuePair(namesAndValues[i], namesAndValues[i + 1]));
      }
      return list;
   }

   private static Map<String, String> asMap(List<?> nvps) {
      Map<String, String> map = new HashMap<>();
      for (Object o : nvps) {
         map.put(((NameValuePair) o).getName(), ((NameValuePair) o).getValue());
      }
      return map;
   }

   @Test
   void globalPreferencesComeBackInALaterSession() {
      assertNull(new DesktopsHandler(request()).getUserGlobalPreferences());

      new DesktopsHandler(request()).setUserGlobalPreferences(nvps("autoConnect", "true", "screen", "2"));
      new DesktopsHandler(request()).setUserGlobalPreferences(nvps("autoConnect", "false", "screen", "2"));

      Map<String, String> read = asMap(new DesktopsHandler(request()).getUserGlobalPreferences());
      assertEquals(Map.of("autoConnect", "false", "screen", "2"), read);
   }

   @Test
   void desktopPreferencesOnlyForAnEntitledDesktop() throws Exception {
      new DesktopsHandler(request()).saveDesktopApplicationPreferences(DESKTOP, nvps("display", "full"), null);
      assertEquals(1, directory.getServer().search("ou=Properties," + BASE, com.unboundid.ldap.sdk.SearchScope.ONE,
            "(&(pae-Target=" + DESKTOP + ")(pae-NameValuePair=display=full))").getEntryCount());

      assertThrows(InvalidDesktopException.class, () -> new DesktopsHandler(request())
            .saveDesktopApplicationPreferences(OTHER_DESKTOP, nvps("display", "window"), null));
      assertEquals(0, directory.getServer().search("ou=Properties," + BASE, com.unboundid.ldap.sdk.SearchScope.ONE,
            "(pae-Target=" + OTHER_DESKTOP + ")").getEntryCount());
   }
}
