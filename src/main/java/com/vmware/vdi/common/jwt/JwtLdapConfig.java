package com.vmware.vdi.common.jwt;

import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

/**
 * The broker's JWT login settings, read from its directory as the SAML ones are: this server's
 * entry says whether JWT logins are off, allowed ("1") or required ("2") (pae-JWTEnabled), and
 * the JWT authenticators are the pae-JWTAuthenticator entries below OU=Authenticator,OU=Properties:
 * the token issuer (pae-JWTIssuer), the URL of its key set (pae-JWTKeySetURL), how often the
 * keys may be fetched again (pae-JWTRefreshInterval, seconds) and the fetch timeout
 * (pae-JWTTimeout, seconds), with the keys last fetched (pae-JWTPublicKey, one JSON key a value).
 */
public final class JwtLdapConfig {

   private static final Logger logger = Logger.getLogger(JwtLdapConfig.class);

   static final String AUTHENTICATOR_OU = "OU=Authenticator,OU=Properties";
   static final String AUTHENTICATOR_CLASS = "pae-JWTAuthenticator";
   static final int DEFAULT_REFRESH_INTERVAL = 300;

   private static volatile JwtLdapConfig instance;

   private final boolean enabled;
   private final boolean required;
   private final List<JwtAuthenticator> authenticators;

   private JwtLdapConfig(boolean enabled, boolean required, List<JwtAuthenticator> authenticators) {
      this.enabled = enabled;
      this.required = required;
      this.authenticators = authenticators;
   }

   /** The settings read last; read now where they have not been read yet. */
   public static JwtLdapConfig getInstance() {
      JwtLdapConfig config = instance;
      if (config == null) {
         synchronized (JwtLdapConfig.class) {
            if (instance == null) {
               instance = load();
            }
            config = instance;
         }
      }
      return config;
   }

   /** Reads the settings from the directory (at start and after a change). */
   public static void initialize() {
      JwtLdapConfig config = load();
      synchronized (JwtLdapConfig.class) {
         instance = config;
      }
   }

   /** True where JWT logins are allowed, the feature is on and an authenticator is configured. */
   public boolean isJwtAuthOperable() {
      return enabled && !authenticators.isEmpty() && CommonConfigCache.getInstance().isJwtAuthFeatureEnabled();
   }

   /** True where every login must present a JWT. */
   public boolean isJwtAuthRequired() {
      return required;
   }

   public List<JwtAuthenticator> getJwtAuthenticators() {
      return authenticators;
   }

   /** Keeps the keys fetched for the authenticator, in memory and in its directory entry. */
   public void storeKeysInLdap(String authenticatorId, Set keyStrings) {
      for (JwtAuthenticator a : authenticators) {
         if (a.getId().equals(authenticatorId)) {
            a.publicKeys = new HashSet<String>(keyStrings);
            LdapContext ctx = null;
            try {
               ctx = LdapContextManager.getInstance().getLdapContext();
               BasicAttribute keys = new BasicAttribute("pae-JWTPublicKey");
               for (Object k : keyStrings) {
                  keys.add(k);
               }
               BasicAttributes attrs = new BasicAttributes(true);
               attrs.put(keys);
               ctx.modifyAttributes(a.rdn, DirContext.REPLACE_ATTRIBUTE, attrs);
            } catch (NamingException e) {
               logger.warn("JWTAuth:Keys of authenticator " + authenticatorId + " not stored: " + e.getMessage());
            } finally {
               Util.closeContext(ctx, true);
            }
         }
      }
   }

   private static JwtLdapConfig load() {
      LdapContext ctx = null;
      try {
         ctx = LdapContextManager.getInstance().getLdapContext();
         String serverRdn = Util.normaliseDN(Util.determineServerRdn());
         Attributes server = ctx.getAttributes(serverRdn, new String[] { "pae-JWTEnabled" });
         String mode = Util.processStringAttr(server, serverRdn, "pae-JWTEnabled", false);
         boolean enabled = "1".equals(mode) || "2".equals(mode);
         boolean required = "2".equals(mode);
         List<JwtAuthenticator> authenticators = new ArrayList<JwtAuthenticator>();
         if (enabled) {
            SearchControls sc = new SearchControls();
            sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            NamingEnumeration<SearchResult> results = ctx.search(AUTHENTICATOR_OU, "(objectClass=" + AUTHENTICATOR_CLASS + ")", sc);
            while (results.hasMore()) {
               SearchResult r = results.next();
               authenticators.add(new JwtAuthenticator(r.getName() + "," + AUTHENTICATOR_OU, r.getAttributes()));
            }
         }
         return new JwtLdapConfig(enabled, required, Collections.unmodifiableList(authenticators));
      } catch (NamingException e) {
         logger.warn("JWTAuth:Settings not read, JWT logins are off: " + e.getMessage());
         return new JwtLdapConfig(false, false, Collections.<JwtAuthenticator>emptyList());
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** One JWT authenticator: a token issuer whose signing keys this broker trusts. */
   public static final class JwtAuthenticator {
      private final String rdn;
      private final String id;
      private final String issuer;
      private final String url;
      private final int refreshIntervalInSec;
      private final Integer timeoutInSec;
      private volatile Set<String> publicKeys;

      JwtAuthenticator(String rdn, Attributes attrs) throws NamingException {
         this.rdn = rdn;
         this.id = Util.nameFromDn(rdn);
         this.issuer = Util.processStringAttr(attrs, rdn, "pae-JWTIssuer", false);
         this.url = Util.processStringAttr(attrs, rdn, "pae-JWTKeySetURL", false);
         String refresh = Util.processStringAttr(attrs, rdn, "pae-JWTRefreshInterval", false);
         this.refreshIntervalInSec = refresh == null ? DEFAULT_REFRESH_INTERVAL : Integer.parseInt(refresh.trim());
         String timeout = Util.processStringAttr(attrs, rdn, "pae-JWTTimeout", false);
         this.timeoutInSec = timeout == null ? null : Integer.valueOf(timeout.trim());
         Set<String> keys = new HashSet<String>();
         Attribute k = attrs.get("pae-JWTPublicKey");
         for (int i = 0; k != null && i < k.size(); i++) {
            keys.add(String.valueOf(k.get(i)));
         }
         this.publicKeys = keys;
      }

      public String getId() {
         return id;
      }

      public String getIssuer() {
         return issuer;
      }

      public String getUrl() {
         return url;
      }

      public int getRefreshIntervalInSec() {
         return refreshIntervalInSec;
      }

      public Integer getTimeoutInSec() {
         return timeoutInSec;
      }

      public Set<String> getPublicKeys() {
         return publicKeys;
      }
   }
}
