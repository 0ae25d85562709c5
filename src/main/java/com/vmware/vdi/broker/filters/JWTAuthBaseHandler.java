/*
 * Verifies a signed JWT against the RSA keys of every configured JWT authenticator and returns the
 * issuers whose keys accept the signature. Keys for each authenticator come from the key strings
 * stored in memory, or from a JWK set fetched from the authenticator's URL. A fetch happens when a
 * forced refresh is due or when nothing is stored, and fetched keys are written back through
 * storeKeysInLdap. The lastRefreshTimes map, keyed by authenticator id, throttles forced refreshes
 * for each handler instance.
 */
package com.vmware.vdi.broker.filters;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.vmware.vdi.common.jwt.JwtLdapConfig;
import com.vmware.vdi.common.jwt.JwtLdapConfig.JwtAuthenticator;
import com.vmware.vdi.logger.Logger;

import java.net.URL;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.commons.collections.CollectionUtils;

public abstract class JWTAuthBaseHandler implements JWTBrokerHandler {
   private static final Logger log = Logger.getLogger(JWTAuthBaseHandler.class);
   /**
    * Time in ms of the last fetch that returned keys, per authenticator id. An id that is not
    * present counts as 0, so the first forced refresh always fetches.
    */
   private Map lastRefreshTimes = new HashMap();

   /**
    * Returns an empty set when no authenticator verifies the token. Two authenticators that share
    * an issuer add it only once.
    */
   protected final Set getVerifiedIssuers(JWSObject jwsObject, boolean forceRefresh) {
      JwtLdapConfig jwtLdapConfiguration = JwtLdapConfig.getInstance();
      List jwtAuthenticators = jwtLdapConfiguration.getJwtAuthenticators();
      Set verifiedIssuers = new HashSet();
      Iterator authenticatorIterator = jwtAuthenticators.iterator();

      while(authenticatorIterator.hasNext()) {
         JwtAuthenticator jwtAuth = (JwtAuthenticator)authenticatorIterator.next();

         try {
            // A failure while loading keys, such as a parse or network error, lands in the catch
            // below and moves on to the next authenticator.
            Set keys = this.loadKeys(jwtAuth, forceRefresh);
            Iterator keyIterator = keys.iterator();

            while(keyIterator.hasNext()) {
               JWK key = (JWK)keyIterator.next();
               // A key that is not RSA is skipped; any other exception here ends the checks for
               // this authenticator only.
               if (key instanceof RSAKey && jwsObject.verify(new RSASSAVerifier(key.toRSAKey()))) {
                  log.debug("JWTAuth:Token verification succeeded, authenticator id = {}", new Object[]{jwtAuth.getId()});
                  // The loop keeps trying the remaining keys after a match; because the result is
                  // a set, a repeated success has no effect.
                  verifiedIssuers.add(jwtAuth.getIssuer());
               }
            }
         } catch (Exception e) {
            // The warning carries only the message; the full stack trace goes to the debug log.
            log.warn("JWTAuth:Token verification failed for authenticator = {}, msg = {}", new Object[]{jwtAuth.getId(), e.getMessage()});
            log.debug("JWTAuth:Token verification failed for authenticator = " + jwtAuth.getId(), e);
         }
      }

      return verifiedIssuers;
   }

   // Uses the keys stored in memory unless a refresh is forced and the refresh interval has passed;
   // falls back to fetching when no stored keys are available.
   private Set loadKeys(JwtLdapConfig.JwtAuthenticator jwtAuth, boolean forceRefresh) throws ParseException {
      String jwtAuthId = jwtAuth.getId();
      boolean readFromMemory = true;
      if (forceRefresh) {
         // Example: with an interval of 300 s and a last refresh 100000 ms ago, 100000 < 300000,
         // so the keys in memory are kept. Once 300000 ms or more have passed, keys are fetched.
         // An interval of 0 fetches on every forced call.
         Long lastRefreshTime = (Long)this.lastRefreshTimes.getOrDefault(jwtAuthId, 0L);
         long current = System.currentTimeMillis();
         long elapsedTimeSinceLastRefresh = current - lastRefreshTime;
         int refreshIntervalInSec = jwtAuth.getRefreshIntervalInSec();
         log.trace("Wait interval = {} for authenticator = {}", new Object[]{refreshIntervalInSec, jwtAuthId});
         if (elapsedTimeSinceLastRefresh >= (long)refreshIntervalInSec * 1000L) {
            readFromMemory = false;
         }
      }

      // This placeholder is replaced either by a fresh set on the memory path or by the fetched
      // set.
      Object keys = Collections.emptySet();
      if (readFromMemory) {
         Set publicKeys = jwtAuth.getPublicKeys();
         keys = new HashSet();
         if (!CollectionUtils.isEmpty(publicKeys)) {
            Iterator keyIterator = publicKeys.iterator();

            while(keyIterator.hasNext()) {
               String keyString = (String)keyIterator.next();
               ((Set)keys).add(JWK.parse(keyString));
            }

            log.trace("Reading keys {} from memory for authenticator = {}", new Object[]{((Set)keys).size(), jwtAuthId});
         }
      }

      // An empty memory result triggers a fetch even when no refresh was forced.
      if (!readFromMemory || ((Set)keys).isEmpty()) {
         keys = fetchKeys(jwtAuth);
         // The time is recorded only when keys came back, so an empty fetch does not block the
         // next forced call from retrying at once.
         if (!((Set)keys).isEmpty()) {
            this.lastRefreshTimes.put(jwtAuthId, System.currentTimeMillis());
         }
      }

      return (Set)keys;
   }

   @SneakyThrows
   private static Set fetchKeys(JwtAuthenticator jwtAuth) {
      String jwtAuthId = jwtAuth.getId();
      // In Nimbus a timeout of 0 means no timeout, which is the case when timeoutInSec is unset or
      // not positive.
      int connectTimeout = 0;
      int readTimeout = 0;
      Integer timeoutInSec = jwtAuth.getTimeoutInSec();
      if (timeoutInSec != null && timeoutInSec > 0) {
         // The total timeout is split between connect and read with integer division. For example,
         // 10 s gives 5000 ms each and 3 s gives 1000 ms each.
         connectTimeout = timeoutInSec / 2 * 1000;
         readTimeout = connectTimeout;
         log.trace("Using connectTimeout = {}, readTimeout = {} for authenticator = {}", new Object[]{connectTimeout, connectTimeout, jwtAuthId});
      }

      // The final 0 sets no size limit on the fetched document.
      JWKSet jwkSet = JWKSet.load(new URL(jwtAuth.getUrl()), connectTimeout, readTimeout, 0);
      Set keyStrings = new HashSet();
      Set keys = new HashSet();
      if (jwkSet != null) {
         Iterator keyIterator = jwkSet.getKeys().iterator();

         while(keyIterator.hasNext()) {
            JWK key = (JWK)keyIterator.next();
            keys.add(key);
            keyStrings.add(key.toJSONString());
         }
      }

      log.debug("Successfully fetched {} key(s) for authenticator = {}", new Object[]{keys.size(), jwtAuthId});
      // Keys are written back only when some were fetched, so an empty set leaves the stored keys
      // unchanged.
      if (!keyStrings.isEmpty()) {
         JwtLdapConfig.getInstance().storeKeysInLdap(jwtAuthId, keyStrings);
      }

      return keys;
   }
}
