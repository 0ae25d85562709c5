/*
 * Adds signed redirection tokens to a session-info map. addRedirectionTokens reads the redirect
 * settings from the DesktopsHandler. It reads the target protocol, server, port and token from the
 * map, using the shadow-session keys for shadow sessions. From these it builds version-3 protocol
 * claims and, when tunnelling is enabled, version-1 tunnel claims. createRedirectToken turns each
 * claim set into an RS256 JWT signed with the signing key of the protoRedirKpSvc key-pair service,
 * and the map is updated in place and returned.
 */
package com.vmware.vdi.broker;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedkeypairman.KeyPairInfo;
import com.vmware.vdi.sharedkeypairman.KeyPairService;
import com.vmware.vdi.sharedkeypairman.KeyPairServiceFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BiConsumer;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

public class ProtocolRedirectionUtils {
   private static final Logger LOG = Logger.getLogger(ProtocolRedirectionUtils.class);

   // Adds signed protocol (and, if enabled, tunnel) redirection tokens to the session info
   public static Map addRedirectionTokens(DesktopsHandler handler, String sid, Map sessionInfo, boolean isShadow) {
      // A null or empty map is returned as it is, so a null input comes back null.
      if (sessionInfo != null && !sessionInfo.isEmpty()) {
         if (!isShadow) {
            boolean newConnectionNeeded = true;
            // A missing flag counts as true; shadow sessions skip this check entirely.
            if (sessionInfo.containsKey("newConnectionNeeded")) {
               newConnectionNeeded = (Boolean)sessionInfo.get("newConnectionNeeded");
            }

            if (!newConnectionNeeded) {
               LOG.trace("Redirection not needed because newConnectionNeeded is false");
               return sessionInfo;
            }
         }

         boolean protoRedirectEnabled = handler.isProtocolRedirectEnabled();
         if (protoRedirectEnabled) {
            boolean tunnelEnabled = handler.isTunnelRedirectEnabled();
            String protocolRedirectUrl = handler.getProtocolRedirectUrl();
            String localClusterName = handler.getLocalClusterName();
            String brokerUrl = handler.getBrokerUrl();
            String localBrokerName = handler.getLocalBrokerName();
            // Token lifetime in minutes, validated in createRedirectToken.
            int ttl = handler.getProtocolRedirectTtl();
            String protocol;
            String serverAddress;
            int brokerRdpPort;
            String clientKey;
            Map additionalListeners = null;
            // Shadow sessions read the shadowSession* keys and never carry additional listeners. A
            // missing port entry throws a NullPointerException on intValue, which is not caught
            // here.
            if (isShadow) {
               protocol = (String)sessionInfo.get("shadowSessionProtocol");
               serverAddress = (String)sessionInfo.get("shadowSessionAddress");
               brokerRdpPort = ((Number)sessionInfo.get("shadowSessionPort")).intValue();
               clientKey = (String)sessionInfo.get("shadowSessionToken");
            } else {
               protocol = (String)sessionInfo.get("serverProtocol");
               serverAddress = (String)sessionInfo.get("localServer");
               brokerRdpPort = ((Number)sessionInfo.get("localPort")).intValue();
               clientKey = (String)sessionInfo.get("protocolToken");
               additionalListeners = (Map)sessionInfo.get("additionalListeners");
            }

            LOG.debug("Redirecting {} connection to {}:{} via gateway {} for broker {}", new Object[]{protocol, serverAddress, brokerRdpPort, protocolRedirectUrl, brokerUrl});
            Map claims = new HashMap();
            claims.put("hznTokenVers", "3");
            claims.put("hznBrokerUrl", brokerUrl);
            claims.put("hznLocalBrokerName", localBrokerName);
            claims.put("hznProtocol", protocol);
            claims.put("hznProtocolServer", serverAddress);
            claims.put("hznProtocolPort", brokerRdpPort);
            claims.put("hznUserSid", sid);
            // A blank protocol token is left out of the claims instead of being sent empty.
            if (StringUtils.isNotBlank(clientKey)) {
               claims.put("hznProtocolToken", clientKey);
            }

            // Only String-to-String entries are copied, each under "hznLn-" plus its key, so an
            // entry "a" to "b" becomes the claim "hznLn-a" = "b". Other entries are skipped.
            if (additionalListeners != null) {
               additionalListeners.forEach((k, v) -> {
                  if (k instanceof String && v instanceof String) {
                     claims.put("hznLn-" + k, v);
                  }

               });
            }

            // The token is created before the map is written, so a failure here leaves no redirect
            // entries. A later tunnel-token failure leaves the protocol entries in place.
            String token = createRedirectToken("protocolRedirection", localClusterName, claims, ttl);
            sessionInfo.put("protocolRedirectUrl", protocolRedirectUrl);
            sessionInfo.put("protocolRedirectToken", token);
            // The tunnel token carries only a version of "1", the broker name, the protocol TUNNEL
            // and the user SID, with no server or port.
            if (tunnelEnabled) {
               Map tunnelClaims = new HashMap();
               tunnelClaims.put("hznTokenVers", "1");
               tunnelClaims.put("hznLocalBrokerName", localBrokerName);
               tunnelClaims.put("hznProtocol", "TUNNEL");
               tunnelClaims.put("hznUserSid", sid);
               String tunnelToken = createRedirectToken("tunnelRedirection", localClusterName, tunnelClaims, ttl);
               sessionInfo.put("tunnelRedirectToken", tunnelToken);
            }
         }

         return sessionInfo;
      } else {
         return sessionInfo;
      }
   }

   /**
    * SneakyThrows lets the checked Exception escape without a throws clause. An unregistered
    * service and a missing active pair both throw.
    */
   @SneakyThrows
   public static KeyPairInfo getActiveKeyPairInfo() {
      KeyPairService keyPairService = KeyPairServiceFactory.getKeyPairService("protoRedirKpSvc");
      if (keyPairService == null) {
         throw new Exception("protoRedirKpSvc: Service not registered");
      } else {
         KeyPairInfo keyPairInfo = keyPairService.getActiveKeyPairInfo();
         if (keyPairInfo == null) {
            throw new Exception(keyPairService.getServiceName() + ": Active keypair not available");
         } else {
            return keyPairInfo;
         }
      }
   }

   /**
    * Same lookup as getActiveKeyPairInfo but for the signing pair, which createRedirectToken uses.
    */
   @SneakyThrows
   public static KeyPairInfo getSigningKeyPairInfo() {
      KeyPairService keyPairService = KeyPairServiceFactory.getKeyPairService("protoRedirKpSvc");
      if (keyPairService == null) {
         throw new Exception("protoRedirKpSvc: Service not registered");
      } else {
         KeyPairInfo keyPairInfo = keyPairService.getSigningKeyPairInfo();
         if (keyPairInfo == null) {
            throw new Exception(keyPairService.getServiceName() + ": Signing keypair not available");
         } else {
            return keyPairInfo;
         }
      }
   }

   @SneakyThrows
   private static String createRedirectToken(String subject, String localClusterName, Map claims, int ttl) {
      // ttl is in minutes; zero or a negative value is rejected before any key lookup. With ttl 5,
      // a token issued now expires five minutes later.
      if (ttl <= 0) {
         throw new IllegalArgumentException("Invalid TTL.");
      } else {
         // Called outside the try, so key-service errors reach the caller unwrapped rather than as
         // "Failed to generate redirect token".
         KeyPairInfo keyPairInfo = getSigningKeyPairInfo();

         try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            Date dateTimeNow = calendar.getTime();
            calendar.add(Calendar.MINUTE, ttl);
            Date expirationDate = calendar.getTime();
            JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder();
            builder.subject(subject).issuer(localClusterName).issueTime(dateTimeNow).jwtID(UUID.randomUUID().toString()).notBeforeTime(dateTimeNow).expirationTime(expirationDate);
            claims.forEach((BiConsumer<String, Object>) (k, v) -> {
               builder.claim(k, v);
            });
            // Added after the caller's claims, so it replaces any caller claim of the same name.
            // It carries the id of the pair whose key signs this token.
            builder.claim("hznKid", keyPairInfo.getId());
            JWTClaimsSet jwtClaimsSet = builder.build();
            SignedJWT signedJWT = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).build(), jwtClaimsSet);
            // Signs with the same key pair that hznKid names.
            KeyVaultJWSSigner signer = new KeyVaultJWSSigner(keyPairInfo);
            signedJWT.sign(signer);
            String result = signedJWT.serialize();
            return result;
         } catch (Exception e) {
            // The error log gets only the message and the debug log adds the stack trace; the
            // rethrown Exception keeps the original as its cause.
            String reason = "Failed to generate redirect token: " + e.getMessage();
            LOG.error(reason);
            if (LOG.isDebugEnabled()) {
               LOG.debug(reason, e);
            }

            throw new Exception(reason, e);
         }
      }
   }
}
