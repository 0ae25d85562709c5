/*
 * Builds short-lived RS256-signed JWTs that describe the current user for a given recipient.
 * initialize creates the singleton and initializes OnRampHandler; until it runs, getInstance
 * returns null. createToken resolves the user's principal name and account name from the directory
 * by SID, resolves the domain's DNS name, and gathers custom claims plus the public key id.
 * createJWTClaims then adds the standard time and id claims, and the token is signed through
 * OnRampJWTSigner.
 */
package com.vmware.vdi.broker;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.vmware.vdi.adamwrapper.ad.AdUserAccountInfo;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.ad.DomainInfo;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.onramp.OnRampHandler;
import com.vmware.vdi.servercommon.onramp.OnRampKeyManager;
import com.vmware.vdi.sso.service.impl.CommonJwtUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.calvero.pae.profile.model.PAEContext;

/*
 * Handles creation and signing of On Ramp JWT tokens
 * Uses key material managed by OnRampKeyManager
 */
public class OnRampJWTHandler {
   private static final Logger LOG = Logger.getLogger(OnRampJWTHandler.class);

   /**
    * Null until initialize is first called; later calls keep the existing instance.
    */
   private static OnRampJWTHandler instance = null;

   private final DirectoryQueryManager directoryQueryManager;
   private final String computerName;

   public static OnRampJWTHandler getInstance() {
      return instance;
   }

   public static void initialize() {
      if (instance == null) {
         instance = new OnRampJWTHandler();
      }
      // Runs on every initialize call, even when the instance already exists.
      OnRampHandler.initialize();
   }

   // Use initialize() to create the singleton instance
   private OnRampJWTHandler() {
      this.directoryQueryManager = DirectoryQueryManager.Factory.getInstance();
      this.computerName = CommonJwtUtil.getComputerName();
   }

   public final String createToken(PAEContext ctx, String recipient) {
      try {
         String userSid = ctx.getUserSID();
         // Looks up the directory account by the context's SID. If that account has no user name,
         // both the UPN and the user name are taken from ctx instead.
         AdUserAccountInfo adUserAccountInfo = AdUserAccountInfo.getUserInformationFromSid(ctx.getUserSID(), null);
         String upn;
         String username;
         if (adUserAccountInfo.getUserName() != null) {
            upn = adUserAccountInfo.getUpn();
            username = adUserAccountInfo.getUserName();
         } else {
            upn = ctx.getLoginUpn();
            username = ctx.getUser();
         }
         DomainInfo domainInfo = this.directoryQueryManager.getDomainInfoByNetbiosOrDnsName(ctx.getDomain());
         String domain = domainInfo.getDnsName();
         // The "id" entry of the key manager's public key info becomes the keyId claim.
         Map keyInfo = OnRampKeyManager.getPublicKeyInfoMap();
         String keyId = (String)keyInfo.get("id");

         Map claims = new HashMap();
         claims.put("userPrincipalName", upn);
         claims.put("userSID", userSid);
         claims.put("domain", domain);
         claims.put("config", recipient);
         claims.put("brokerId", this.computerName);
         claims.put("keyId", keyId);

         JWTClaimsSet jwtClaimsSet = this.createJWTClaims(username, claims);
         JWSSigner signer = new OnRampJWTSigner();
         // RS256 is the only algorithm that OnRampJWTSigner reports as supported.
         SignedJWT signedJWT = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).build(), jwtClaimsSet);
         signedJWT.sign(signer);
         return signedJWT.serialize();
      } catch (Exception e) {
         LOG.debug(e);
         return null;
      }
   }

   /**
    * Sets the subject to username, issue and not-before times to now, and expiry 3 minutes later
    * (issued 12:00:00 UTC, expires 12:03:00). It also sets a random UUID as the JWT id and a fixed
    * audience, then copies in the custom claims.
    */
   private JWTClaimsSet createJWTClaims(String username, Map claims) {
       // Use 3 minute expiration time for the JWT tokens.
       int jwtTokenExpirationInMinutes = 3;
       Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
       Date dateTimeNow = calendar.getTime();
       calendar.add(Calendar.MINUTE, jwtTokenExpirationInMinutes);
       Date expirationDate = calendar.getTime();

       JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder();
       builder.subject(username)
               .issueTime(dateTimeNow)
               .jwtID(UUID.randomUUID().toString())
               .notBeforeTime(dateTimeNow)
               .expirationTime(expirationDate)
               .audience("Horizon Cloud");

       // A null claims map produces a token that carries only the standard claims.
       if (claims != null) {
           claims.forEach((BiConsumer<String, Object>) builder::claim);
       }

       return builder.build();
   }
}
