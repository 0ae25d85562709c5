package com.vmware.vdi.broker.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.BasicAttributes;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The SAML login filter in the broker's filter chain, and its check of a re-authentication. */
class SamlAuthFilterTest {

   private static final String IGNORED_TYPES = CalveroAuthFilter.class.getName() + ".ignoredAuthTypesSet";

   @AfterEach
   void samlOff() {
      SamlUtil.setSamlConfiguration(new SamlLdapConfiguration());
   }

   /** SAML on, with one identity provider as the directory entry describes it. */
   private static void samlOn(boolean required) throws Exception {
      BasicAttributes entry = new BasicAttributes(true);
      entry.put("cn", "idp1");
      entry.put("pae-SAMLLabel", "Identity provider");
      entry.put("pae-SAMLMetadataUrl", "https://idp.corp.test/metadata");
      entry.put("pae-SAMLTimeout", "5000");
      SamlAuthenticator idp = SamlAuthenticator.createSamlAuthenticator(entry);
      SamlUtil.setSamlConfiguration(new SamlLdapConfiguration(List.of(idp), true, required, false, null, false, true));
   }

   /** A request, session or response keeping its attributes in the map (a request's session is the one given). */
   private static <T> T proxy(Class<T> type, Map<String, Object> attributes, HttpSession session) {
      return type.cast(Proxy.newProxyInstance(SamlAuthFilterTest.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
         switch (m.getName()) {
         case "getSession":
            return session;
         case "getAttribute":
            return attributes.get(a[0]);
         case "setAttribute":
            attributes.put((String) a[0], a[1]);
            return null;
         case "removeAttribute":
            attributes.remove(a[0]);
            return null;
         case "invalidate":
            attributes.clear();
            attributes.put("invalidated", Boolean.TRUE);
            return null;
         case "getParameterMap":
            return Collections.emptyMap();
         default:
            return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? 0 : null;
         }
      }));
   }

   /** A request of a client that listed its auth types at get-configuration, SAML not among them. */
   private static boolean[] declineSaml(Map<String, Object> session, Map<String, Object> request) throws Exception {
      session.put(CalveroAuthFilter.clientHasAuthNames, new HashSet<>(Set.of("password")));
      HttpServletRequest httpRequest = proxy(HttpServletRequest.class, request, proxy(HttpSession.class, session, null));
      boolean[] chained = { false };
      new SamlAuthFilter().doFilter(httpRequest, proxy(HttpServletResponse.class, new HashMap<>(), null), (rq, rs) -> chained[0] = true);
      return chained;
   }

   @Test
   void aClientWithoutSamlIsRefusedWhereSamlIsRequiredAndPassedOnWhereItIsOptional() throws Exception {
      samlOn(true);
      Map<String, Object> session = new HashMap<>();
      Map<String, Object> request = new HashMap<>();
      declineSaml(session, request);
      assertEquals("filters.auth.saml.required", request.get("failureNoticeKey"));
      assertEquals("true", request.get("fatal"));
      assertEquals(Boolean.TRUE, session.get("invalidated"));

      samlOn(false);
      session.clear();
      request.clear();
      boolean[] chained = declineSaml(session, request);
      assertNull(request.get("fatal"));
      assertTrue(((Set<?>) session.get(IGNORED_TYPES)).contains("saml"));
      assertTrue(chained[0]);
   }

   @Test
   void reAuthenticationMustNameTheUserOfTheSessionsContext() throws Exception {
      PAEContext context = new PAEContext("alice");
      context.setUpns(new HashSet<>(Set.of("alice@corp.test")));
      SamlAuthFilter filter = new SamlAuthFilter();

      FatalAuthException refused = assertThrows(FatalAuthException.class,
            () -> filter.assignUpns(context, new HashSet<>(Set.of("mallory@corp.test")), "mallory@corp.test"));
      assertEquals("filters.auth.saml.required", refused.getUserMsgKey());
      assertEquals(Set.of("alice@corp.test"), context.getUpns());

      filter.assignUpns(context, new HashSet<>(Set.of("alice@corp.test")), "alice@corp.test");
      assertEquals("alice@corp.test", context.getLoginUpn());
   }
}
