package com.vmware.vdi.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting;
import com.vmware.vdi.rest.FederationTestSupport;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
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
 * A user's global settings that another pod of the federation pushes to this pod (the VIPA
 * set-user-settings request, LOCAL scope) go through the linked-mode server utilities and the
 * linked-mode desktops handler into this pod's directory, and a later get-user-info of that pod
 * reads them back.
 */
class LinkedModeSettingsTest {

   private static final String SID = "S-1-5-21-100-200-300-1107";

   private static DirectoryStandIn directory;
   private static FederationTestSupport federation;

   @BeforeAll
   static void federation() throws Exception {
      directory = LdapTestSupport.startDirectory();
      LdapTestSupport.pointSharedPoolsAt(directory);
      federation = new FederationTestSupport(directory, call -> null, new ArrayList<>());
   }

   @AfterAll
   static void close() throws Exception {
      try {
         // the user's settings entries, so that the federation's entries can go
         for (com.unboundid.ldap.sdk.SearchResultEntry e : directory.getServer().search(DirectoryStandIn.BASE_DN,
               com.unboundid.ldap.sdk.SearchScope.SUB, "(objectClass=pae-NameValuePairs)").getSearchEntries()) {
            directory.getServer().delete(e.getDN());
         }
         federation.close();
      } finally {
         directory.close();
      }
   }

   /** A request of a logged-in user, in a session of its own. */
   private static HttpServletRequest request() {
      Map<String, Object> attributes = new HashMap<>();
      HttpSession session = (HttpSession) Proxy.newProxyInstance(LinkedModeSettingsTest.class.getClassLoader(),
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
            LinkedModeSettingsTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> "getSession".equals(m.getName()) ? session : null);
      PAEContext ctx = new PAEContext("bob");
      ctx.setUserSID(SID);
      ctx.setUsersSIDs(new HashSet<>(Arrays.asList(SID)));
      attributes.put("paeCtx", ctx);
      return request;
   }

   private static Map<String, String> asMap(List<?> settings) {
      Map<String, String> map = new HashMap<>();
      for (Object o : settings) {
         map.put(((Setting) o).name, ((Setting) o).value);
      }
      return map;
   }

   @Test
   void globalSettingsFromAnotherPodAreKeptOnThisPod() throws Exception {
      LinkedModeServerUtils utils = LinkedModeServerUtils.getInstance();
      assertNull(utils.getUserGlobalPreferences(request(), new GetUserInfoVipaReply(false)));

      utils.setUserGlobalPreferences(request(), List.of(new Setting("autoConnect", "true"), new Setting("screen", "2")),
            Scope.LOCAL, new SetUserSettingsVipaReply(false));

      List read = utils.getUserGlobalPreferences(request(), new GetUserInfoVipaReply(false));
      assertEquals(Map.of("autoConnect", "true", "screen", "2"), asMap(read));
   }
}
