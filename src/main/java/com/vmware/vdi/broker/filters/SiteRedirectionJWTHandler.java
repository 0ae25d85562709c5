/*
 * Issues and accepts signed JWTs that carry an already authenticated user from the current pod to
 * a pod of another site. On the sending side, createSiteRedirectionMap picks the target site.
 * buildTokenClaims gathers user and auth claims and may seal a password or PIN under a fresh AES
 * key, which wrapKeyForPods wraps for each target pod's public key, and generateToken signs the
 * claims with the local signing certificate's private key. On the receiving side, authenticate
 * calls parseAndValidateToken to check the signature against the issuing pod's registered keys.
 * validateAndProcessPrivateClaims then checks auth policy, target site, endpoint and client
 * binding and unwraps credentials before the session context is filled. Sender and receiver must
 * derive the binding digest and the sealing extra data from the same values.
 */
package com.vmware.vdi.broker.filters;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.sharedcredman.SharedCredManager;
import com.vmware.vdi.sso.service.impl.CommonJwtParser;
import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.PrivateClaimValidationException;
import com.vmware.vdi.ob.broker.BrokerHelper;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BiConsumer;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.SecurIDAuthFilter3;

public class SiteRedirectionJWTHandler implements JWTBrokerHandler {
   private static final Logger logger = Logger.getLogger(SiteRedirectionJWTHandler.class);
   
   /**
    * PS256 is RSASSA-PSS with SHA-256; the same constant signs tokens, is required by the parser,
    * and its family name selects the KeyFactory that rebuilds issuer public keys.
    */
   private static final SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.PS256;
   /**
    * One static vault instance is shared by all handler instances and is reached through
    * getKeyVaultInstance.
    */
   private static final NativeKeyVault keyVault = new NativeKeyVault();
   /**
    * Only generateToken and createSiteRedirectionMap use this instance field; the other methods
    * build their own TopologyManager.
    */
   private TopologyManager topologyManager = new TopologyManager();

   /**
    * The session attribute name is the CalveroAuthFilter class name plus ".usedAuthTypesSet";
    * buildTokenClaims reads it as a Set and copies it into the hzAuth claim.
    */
   private final static String usedAuthTypesAttributeName = new StringBuilder()
         .append(CalveroAuthFilter.class.getName())
         .append(".usedAuthTypesSet")
         .toString();

   protected static KeyVault getKeyVaultInstance(){
      return keyVault;
   }

   public String generateToken(Map privateClaims, int timeOut ) {
     return null;
   }

   @Override
   public String generateToken(Map privateClaims, Map publicClaims, int timeOut) throws KeyPairNativeStorageException {

      //LocationID is added to private claims by the sender and we create a hzBind claim for validation at remote site
      String locId = (String) privateClaims.get("LocationID");
      String jti = (String) privateClaims.get(Claims.ID);

      // hzBind is Base64 of SHA-256 over LocationID concatenated with the token id; the receiver
      // recomputes it from its own request's LocationID to prove the token comes back from the
      // same client. A missing LocationID is concatenated as the text "null".
      privateClaims.put("hzBind", sha256Base64(locId + jti));

      if(timeOut <= 0){
         // A non-positive timeout falls back to 60 seconds, so a timeout of 0 gives exp = iat + 60
         // s.
         timeOut = 30*2; //60 secs
      }
      
      PrivateKey privateKey = null;
      KeyPair keyPair = null;
      try{
         keyPair = getSigningKeyPair();
         if(keyPair != null){
            privateKey = keyPair.getPrivate();
         }
      }catch(KeyVaultException | NoSuchAlgorithmException | UnrecoverableKeyException e){
         // Key lookup failures are only logged; keyPair stays null and the method then returns
         // null instead of throwing.
         logger.error("Could not get signing key");
      }

      // iat is used both as issued-at and not-before, so the token is valid from the moment it is
      // built until timeOut seconds later.
      Calendar itCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      Date iat = itCal.getTime();
      itCal.add(Calendar.SECOND, timeOut);
      Date exp = itCal.getTime();

      // The id already read into jti is set again through setId, so removing it here avoids adding
      // it twice as a plain claim.
      privateClaims.remove("jti");
      privateClaims.remove("LocationID");

      JwtBuilder jwtBuilder = Jwts.builder();
      // Every remaining entry becomes a claim, including hzAuth, credential ciphertexts and the
      // per-pod wrapped keys whose claim names are pod ids.
      privateClaims.forEach((BiConsumer<String, Object>) jwtBuilder::claim);

      String currentPodId = this.topologyManager.getCurrentPod().getId();
      if(keyPair != null){
         String token = jwtBuilder
               .setSubject("siteRedirection")
               .setIssuer(currentPodId)
               .setIssuedAt(iat)
               .setId(jti)
               .setAudience("horizonCPA")
               .setNotBefore(iat)
               .setExpiration(exp)
               .signWith(signatureAlgorithm, privateKey)
               .compact();
         return token;
      } else{
         return null;
      }

   }

   /**
    * Returns null only when SHA-256 is not available; callers treat null as a failed binding.
    */
   private static String sha256Base64(String s) {
      try {
         MessageDigest localMessageDigest = MessageDigest.getInstance(com.vmware.vdi.commonutils.Thumbprint.Algorithm.SHA_256.getJcaName());
         byte[] arrayOfByte = localMessageDigest.digest(s.getBytes(StandardCharsets.UTF_8));
         return Base64.encodeToString(arrayOfByte);
      } catch (NoSuchAlgorithmException e) {
        logger.warn("Could not generate hash");
      }

      return null;
   }

   
   /**
    * Returns null when no signing certificate is configured. Otherwise the public half comes from
    * the certificate and the private half from the key vault entry for that certificate.
    */
   private static KeyPair getSigningKeyPair()
         throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException {
      KeyPair keyPair = null;
      X509Certificate signingCert = SharedCredManager.getSigningCertificate();
      if(signingCert != null){
         PrivateKey privateKey = getKeyVaultInstance().getCertificateKey(signingCert, "VMware Horizon View Certificates", true);
         keyPair = new KeyPair(signingCert.getPublicKey(), privateKey);
      }
      return keyPair;
   }

   /**
    * The issuer is read from the unverified payload only to choose which pod's keys to try. The
    * claims are trusted only after one of those keys verifies the signature.
    */
   public Map parseAndValidateToken(String token) {

      boolean isLinkedModeEnabled = LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled();
      if (!isLinkedModeEnabled) {
         // Site redirection tokens are refused outright unless linked mode is enabled.
         throw new IllegalArgumentException("JWT for Site Redirection is not expected in case of CPA is not enabled");
      }

      String iss = extractIssuer(token);
      if (iss == null) {
         throw new MalformedJwtException("No Issuer available in jwt.");
      }


      // A pod can register several public keys, for example during key rotation. Each one is tried
      // in turn.
      TopologyManager topologyManager = new TopologyManager();
      Pod tgt_pod = topologyManager.getPod(iss);

      if (tgt_pod == null) {
         throw new MalformedJwtException("Issuer is not known");
      }
      
      Set<String> pubKeySet = tgt_pod.getEncPublicKeys();
      if(pubKeySet == null || pubKeySet.isEmpty()){
         logger.error("No public key available for pod {} ", iss);
         throw new SignatureException("Unable to validate the Signature");
      }

      // Keys that cannot be decoded and keys that fail the signature check are skipped. An expired
      // token is rethrown at once because no other key can make it valid. The first key that
      // verifies returns the claims.
      for (String key : pubKeySet) {
         try {
            KeyFactory keyFactory = KeyFactory.getInstance(signatureAlgorithm.getFamilyName());
            PublicKey pK = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decodeFromString(key)));
            CommonJwtParser parser = new CommonJwtParser();
            return parser.setAlgorithm(signatureAlgorithm)
                 .requireAudience("horizonCPA")
                 .requireSubject("siteRedirection")
                 .setSigningKey(pK)
                 .parseClaimsJws(token).getBody();
         }
         catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            logger.debug("Unable to generate public key from base64: " + e);
         } catch (SignatureException sExp) {
            logger.debug("Failed to parse token with encoded public key : {}", key);
         } catch (ExpiredJwtException ex) {
            logger.error("JWT Token expired");
            throw ex;
         }
      }
      // Reached only when every registered key failed to decode or to verify.
      throw new IllegalArgumentException("Invalid JWT Token. Unable to retrieve the claims");
   }

   public List getAllPublicKeys() {
      return null;
   }

   public List getAllCertificates() {
      return null;
      
   }

   @SuppressWarnings({ "rawtypes", "unchecked", "unused" })
   public Map validateAndProcessPrivateClaims(Claims privateClaims, Map paramMap) throws PrivateClaimValidationException {
      Map validationResult = new HashMap();
      String tgt = (String) privateClaims.get("hzTgt");
      String jwtIss = (String) privateClaims.get("iss");
      String jwtEpt = (String) privateClaims.get("hzEpt");
      String jwtUsrTyp = (String) privateClaims.get("hzUsrTyp");
      String hzBind = (String) privateClaims.get("hzBind");
      String jti = (String) privateClaims.get("jti");
      List jwtAuth = (List) privateClaims.get("hzAuth");
      SamlLdapConfiguration configuration = SamlUtil.getSamlConfiguration();
      
      // When SAML is required locally, the originating pod must have recorded saml among the auth
      // types used, and the other policy checks are skipped.
      if (configuration.isSamlAuthRequired() && (!jwtAuth.contains("saml"))) {
         throw new PrivateClaimValidationException(
               "Saml Auth is mandatory but user is not authenticated with saml auth with the pod which has created the JWT ");
      }

      if (!configuration.isSamlAuthRequired()) {
         // Without required SAML, each second factor enabled on this pod (cert auth at level 2,
         // RADIUS, SecurID) must also appear in hzAuth.
         if (!jwtAuth.contains("cert-auth") && CertificateAuthFilter.authLevel == 2) {
            throw new PrivateClaimValidationException(
                  "Cert Auth is mandatory but user is not authenticated with cert auth with the pod which has created the JWT ");
         }
         
         if (!jwtAuth.contains("RADIUS") && RadiusAuthFilter.radiusEnabled) {
            throw new PrivateClaimValidationException(
                  "Radius Auth is mandatory but user is not authenticated with radius auth with the pod which has created the JWT ");
         }

         if (!jwtAuth.contains("SecurID") && SecurIDAuthFilter3.enabled) {
            throw new PrivateClaimValidationException(
                  "Secure ID  Auth is mandatory but user is not authenticated with secure ID auth with the pod which has created the JWT ");
         }
      }
      
      TopologyManager topologyMgr = new TopologyManager();
      Pod podInJwt = topologyMgr.getPod(jwtIss);
      String siteId = null;
      try {
          siteId = topologyMgr.getCurrentSite().getId();
      } catch (LdapAccessException e) {
          throw new PrivateClaimValidationException("Unable to validate Private claim");
      }
      if (tgt == null) {
         throw new PrivateClaimValidationException("hzTgt is not available");
      }
      // The token must name this site as its target, so a token issued for one site cannot be
      // replayed at another.
      if (!tgt.equals(siteId)) {
         throw new PrivateClaimValidationException("hzTgt in JWT is incorrect");
      }
      // The endpoint claim must belong to the pod named as issuer. That endpoint id, combined with
      // jti, is also the extra data used to seal the credentials.
      checkPodEndpoint(jwtEpt, podInJwt);
      if (!jwtUsrTyp.equals("Active Directory SID")) {
         throw new PrivateClaimValidationException("userType in JWT token is not valid");
      }
      
      // paramMap holds the LocationID of the current request. With the token's jti it must
      // reproduce the hzBind digest made by the sender.
      String locId = (String) paramMap.get("LocationID");
      // This must match the hzEpt plus jti string used in encryptCredentialsWithAesKey, or
      // unsealing fails.
      String bindMsg = jwtEpt + jti;
      String bindingDigest = sha256Base64(locId + jti);
      if (bindingDigest == null || !bindingDigest.equals(hzBind)) {
         throw new PrivateClaimValidationException("JWT token is not received from expected client");
      }
      /* Check delegated credentials are available in the Private claim
       */
      String encPass = null, encPin = null, passwordCipherText = null;
      if (privateClaims.containsKey("EncryptedPass")) {
         encPass = (String) privateClaims.get("EncryptedPass");
      }
      
      if (privateClaims.containsKey("EncryptedPIN")) {
         encPin = (String) privateClaims.get("EncryptedPIN");
      }
      
      if (!privateClaims.containsKey("certAuthenticated")) {
          throw new PrivateClaimValidationException("Missing cert Auth");
      }
       /**
        * Decrypt the credentials if they are available.
        */
       if (encPass != null || encPin != null) {
           // The sender stores a wrapped copy of the AES key under each target pod's id, so this
           // pod looks up the claim named by its own id.
           String inKey = (String) privateClaims.get(topologyMgr.getCurrentPod().getId());
           List<KeyPair> encKeys = null;
           try {
               encKeys = SharedCredManager.getEncryptionKeyPairs();
           } catch (KeyVaultException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
               logger.debug("Unable to get the Encryption certificates from the keystore");
           }
           DestroyableString dataKey = null;
           if(inKey != null && encKeys != null){
               // Tries each local encryption key pair and stops at the first that unwraps to a
               // non-empty key; pairs that throw or yield nothing are skipped.
               for (KeyPair pair : encKeys) {
                   try {
                       MessageSecurityBase ms = new MessageSecurityBase();
                       dataKey = ms.unwrapDataEncryptionKey(inKey, pair.getPrivate());
                   } catch (Exception ex) {
                       continue;
                   }
                   if (dataKey == null || dataKey.isEmpty()) {
                       continue;
                   }
                   break;
               }
               if(dataKey != null && !dataKey.isEmpty()){
                 try {
                     // The sender seals only one credential, the password if present and otherwise
                     // the PIN, so the same order picks which ciphertext to unseal.
                     byte[] encCredentials = encPass != null ? encPass.getBytes(StandardCharsets.UTF_8) : encPin.getBytes(StandardCharsets.UTF_8);
                     byte[] extraData = bindMsg.getBytes();
                     passwordCipherText = SecurityManagerUtil.unsealAfterApiTransport(encCredentials, dataKey, extraData, SecurityManagerUtil.ASKS_2).getCipherString();
                 } catch (SecurityManagerException | IllegalArgumentException e) {
                     // Unseal failures are only logged. The result map then holds null for the
                     // credential, and the JWT authentication still goes on without it.
                     logger.error("Error While Decrypting the SSO Credential", e);
                 }
               }
           }
       }
       
       if (encPass != null) {
           validationResult.put("PasswordCipherText", passwordCipherText);
       }
       
       if (encPin != null) {
           validationResult.put("PinCipherText", passwordCipherText);
       }

       // TRUESSO_ENABLED is true only when SAML was used and no credential came with the token.
       // For example, hzAuth containing saml with no EncryptedPass or EncryptedPIN yields TRUE.
       if ( (jwtAuth.contains("saml") && encPass == null && encPin == null)) {
           validationResult.put("TRUESSO_ENABLED", Boolean.TRUE);
       }
       else {
           validationResult.put("TRUESSO_ENABLED", Boolean.FALSE);
       }
       return validationResult;
   }

   /**
    * Always returns a map. It is empty if no site was found and holds homesiteRedirectUrl once a
    * site is known. homesiteRedirectToken is added only if a token could be signed.
    */
   public final Map createSiteRedirectionMap(PAEContext context, HttpSession session, HttpServletRequest req) {
      Set<String> usersSIDs = context.getUsersSIDs();
      // The user's own SID is added to its group SIDs, so site selection considers both.
      usersSIDs.add(context.getUserSID());
      Site site = null;
      try {
         site = topologyManager.getSiteForRedirection(usersSIDs.stream().toList());
      } catch (LdapAccessException e) {
          logger.warn("Cannot fetch site details");
      }
      Map map = new HashMap();
      String token = null;
      if(site != null) {
         map.put("homesiteRedirectUrl", site.getSiteURL());
         try  {
            List<Pod> pods = topologyManager.getPodsForSite(site.getId());
            if(!pods.isEmpty()) {
               boolean atleastOnePodPubCertUnReg = pods.stream().anyMatch(p -> p.getCurrentEncPubKey() == null );
               boolean redirectWithoutSSO = LinkedModeServerUtils.getInstance().isSiteRedirectionEnabledWithoutSSO();
               // If some target pod has no current encryption key, the credentials could not be
               // wrapped for it. Unless the admin allows redirection without SSO, only the URL is
               // returned.
               if (atleastOnePodPubCertUnReg && !redirectWithoutSSO) {
                   logger.debug("Since one of the pods in the target site didn't have public key and admin didn't choose to redirect, redirection token is not generated.");
                   return map;
               }
               int expTimeInSecs = LinkedModeServerUtils.getInstance().getTimeout();
               token = generateToken(buildTokenClaims(context, req, site.getId(), session, pods, atleastOnePodPubCertUnReg), null, expTimeInSecs);
               if (token != null) {
                  map.put("homesiteRedirectToken", token);
               }
            }
         } catch (KeyPairNativeStorageException | SecurityManagerException e) {
            logger.warn("Could not generate redirection token");
         }
      }
      return map;
   }

   /**
    * Builds the mutable claim map that generateToken later changes in place. It includes jti and
    * LocationID, which generateToken turns into the standard id and the hzBind digest.
    */
   private static Map buildTokenClaims(PAEContext context, HttpServletRequest req, String tgtId, HttpSession session, List<Pod> pods, boolean atleastOnePodPubCertUnReg)
         throws SecurityManagerException {
      TopologyManager topologyMgr = new TopologyManager();
      Map privateClaims = new HashMap();
      try {
         // If the endpoint lookup fails, hzEpt is left out and the credential extra data then
         // starts with the text "null".
         privateClaims.put("hzEpt", topologyMgr.getCurrentPodEndpoint().getId());
      } catch (LdapAccessException e) {
          logger.warn("Could not fetch current pod endpoint ");
      }

      privateClaims.put(Claims.ID, UUID.randomUUID().toString());
      privateClaims.put("hzTgt", tgtId);
      privateClaims.put("hzUsr", context.getUserSID());
      privateClaims.put("hzUsrTyp", "Active Directory SID");
      // Copies the set of auth types recorded in the session; the receiver checks it against its
      // own auth policy.
      privateClaims.put("hzAuth", (Set) session.getAttribute(usedAuthTypesAttributeName));
      privateClaims.put("LocationID", BrokerHelper.getLocationId(req, (HttpServletResponse) null));
      // Copy to distinguish between cert auth and password auth.
      privateClaims.put("certAuthenticated", context.getCertAuthenticated());
      privateClaims.put("gssapi-sso-credentials-type", session.getAttribute("gssapi-sso-credentials-type"));

      if (context.getFirstSAMLArtifactID() != null) {
        privateClaims.put("firstSamlArtifactId", context.getFirstSAMLArtifactID());
      }
      if (context.getEntitlementID() != null) {
        privateClaims.put("entitlementID", context.getEntitlementID());
      }

      privateClaims.put("samlAuthDynamic", context.isSamlAuthDynamic());
      if (context.getSmartCardReader() != null) {
		 privateClaims.put("smartCardReader", context.getSmartCardReader());
	  }
      if (context.getSmartCardHintUpn() != null) {
         privateClaims.put("smartCardHintUpn", context.getSmartCardHintUpn());
      }

      // Credentials are only encrypted when every pod of the target site can unwrap the key
      Key aesKey = null;
      if(!atleastOnePodPubCertUnReg){
        // A cert-authenticated user sends no password, so only a smart card PIN can be sealed for
        // that user.
        aesKey = encryptCredentialsWithAesKey(context.getCertAuthenticated() ? null : context.getEncPassword(), context.getEncSmartCardPIN(), privateClaims);
      }
      // A non-null key is wrapped for each pod even when no credential was sealed, because the AES
      // key is created first.
      if(aesKey != null){
        wrapKeyForPods(privateClaims, pods, aesKey);
      }
      return privateClaims;
   }

   /**
    * Each pod with a current encryption key gets the AES key wrapped with its RSA public key,
    * stored under the pod's id. Pods without a key, or whose wrap fails, get no entry and cannot
    * unseal the credentials.
    */
   private static void wrapKeyForPods(Map privateClaims, List<Pod> pods, Key aesKey) {
      for(Pod pod : pods){
        String key = pod.getCurrentEncPubKey();
        try{
          if(key != null){
              RSAPublicKey podPubKey = (RSAPublicKey) MessageSecurityBase.stringToPublicKey(key, MessageSecurityBase.KeyPairAlgorithm.RSA);
              MessageSecurityBase ms = new MessageSecurityBase();
              String wrappedKey = ms.wrapDataEncryptionKey(podPubKey, DestroyableString.from(aesKey.getEncoded()));
              privateClaims.put(pod.getId(), wrappedKey);
          }
        } catch (MessageSecurityException | SecurityManagerException e) {
            logger.warn("Failed to wrap key.", e);
        } 
      }
   }

   /**
    * Always tries to make a 128-bit AES key and returns it, or null if key creation fails. A
    * credential is sealed only if a password or PIN is given, with the password taking precedence.
    * The sealed value is written as EncryptedPass or EncryptedPIN.
    */
   private static Key encryptCredentialsWithAesKey(String password, String pin, Map privateClaims) throws SecurityManagerException {
      Key value = null;

      try{
        MessageSecurityBase ms = new MessageSecurityBase();
        value = ms.makeSecretKey(128, MessageSecurityBase.KeyAlgorithm.AES);
        Key keyExtract = value;
         Map claims = privateClaims;
         String encSmartCardPin = pin;
         String encPassword = password;

         if (encSmartCardPin != null || encPassword != null) {
            // The endpoint id plus jti is bound as extra data, so the receiver must supply the
            // same pair to unseal.
            String credentialKeyStr = (String) claims.get("hzEpt") + (String) claims.get("jti");
            String baseEncPassword = null;

            byte[] extraData = credentialKeyStr.getBytes();
            String cipherText = (encPassword != null) ? encPassword : encSmartCardPin;
            baseEncPassword = SecurityManagerUtil.sealForApiTransport(DestroyableString.fromCipherString(cipherText, true),
                  DestroyableString.from(keyExtract.getEncoded()), extraData, com.vmware.vdi.crypto.SecurityManagerUtil.ASKS_2).getCipherString();

            String claim = (encPassword != null) ? "EncryptedPass" : "EncryptedPIN";
            claims.put(claim, baseEncPassword);
         }
      }catch(MessageSecurityException e){
        logger.error("Could not generate AES key");
      }
      return value;
   }

   // Reads the issuer from the payload segment before the signature is verified
   private static String extractIssuer(String token) {
      String iss = null;
      // Takes the text between the first and last dot, which in a three-part token is the payload.
      // A token without a dot makes substring throw.
      String base64Str = token.substring(token.indexOf('.') + 1, token.lastIndexOf('.'));
      String payload = Base64URL.decode(base64Str);
      try {
         Map map = new ObjectMapper().readValue(payload, HashMap.class);
         iss = (String) map.get("iss");
      } catch (IOException e) {
          logger.error("Failed to decode token payload:" +e.getMessage());
          // A payload that is not JSON gives null, which the caller reports as a missing issuer.
          return null;
      }
      return iss;
   }

   /**
    * Linear search of the pod's endpoints; throws unless one has exactly the given id.
    */
   private static void checkPodEndpoint(String epId, Pod checkPod) throws PrivateClaimValidationException {
      boolean found = false;
      for (PodEndpoint e: (List<PodEndpoint>) (List) checkPod.getEndpoints()) {
         if (e.getId().equals(epId)) {
            found = true;
            break;
         }
      }
      if(!found) {
         throw new PrivateClaimValidationException("Pod Endpoint is not belongs to the pod which is in JWT");
      }
   }

   @Override
   @SneakyThrows
   public final PAEContext authenticate(String token, JWTAuthFilter jwtAuthFilter,
                                        HttpSession session, HttpServletRequest req) {
      // Signature and standard checks come first; the private claims are then validated against
      // this request's LocationID.
      Claims claims = (Claims) parseAndValidateToken(token);

      boolean certAuthenticated = claims.get("certAuthenticated", Boolean.class);
      String usersSID = (String) claims.get("hzUsr");
      String issuer = claims.getIssuer();

      String locationId = BrokerHelper.getLocationId(req, (HttpServletResponse) null);
      Map privateClaims = new HashMap();
      privateClaims.put("LocationID", locationId);
      Map encClaims = validateAndProcessPrivateClaims(claims, privateClaims);
      String encPass = (String) encClaims.get("PasswordCipherText");
      String encPin = (String) encClaims.get("PinCipherText");

      PAEContext reqContext = PAEContext.fromSession(session);
      // An existing session context is reused only for the same user SID; a different SID fails
      // with a fatal error instead of switching users.
      if (reqContext != null) {
         // We already have the user in session, just make sure
         // its the same as authentication JWT for the same
         if (!reqContext.getUserSID().equals(usersSID)) {
            throw new FatalAuthException("JWT : User SID don't match for re-authentication"
                  + ", existing: " + reqContext.getUserSID()
                  + ", attempted: " + usersSID,
                  JWTAuthFilter.initServerRdn());
         }
      } else {
         // user not authenticated yet, create a context
         reqContext = jwtAuthFilter.authenticateBySid(req, usersSID, certAuthenticated);
         FilterUtils.updateFspForContext(reqContext);
      }
      // Overwrites any stored credentials with those from the token, which may be null.
      reqContext.setEncPassword(encPass);
      reqContext.setEncSmartCardPIN(encPin);

      // A TRUESSO_ENABLED value of true marks the context as certificate SSO sourced from the JWT.
      if ((Boolean) encClaims.get("TRUESSO_ENABLED")) {
         reqContext.setCertSsoAuthenticatorSource(CertSsoAuthSource.JwtOn);
      }

      reqContext.setWorkspaceoneModeEnabledClient(
              Utils.isSessionFlagSet(session, "acceptWorkspaceOneMode"));

      reqContext.bindToSession(req);
      // Records the issuing pod as the pod that redirected this user.
      reqContext.setRedirectingPod(new TopologyManager().getPod(issuer));
      reqContext.setFirstSAMLArtifactID((String) claims.get("firstSamlArtifactId"));
      reqContext.setEntitlementID((String) claims.get("entitlementID"));
      reqContext.setSamlAuthDynamic(claims.get("samlAuthDynamic", Boolean.class));
      reqContext.setSmartCardReader(claims.get("smartCardReader", String.class));
      reqContext.setSmartcardHintUpn(claims.get("smartCardHintUpn", String.class));
      return reqContext;
   }
   
   @Override
   public final boolean isApplicable() {
      boolean result = true;
      return result;
   }

}
