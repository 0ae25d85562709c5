/*
 * Parses a compact JWT by splitting it at its periods, decoding header and payload, and, when a
 * signature part is present, checking it against an algorithm and key set on this object
 * beforehand. After the signature check it enforces the exp and nbf claims. The setters store
 * their settings in this class's own fields, and parse reads only those fields, so a caller sets
 * them first and then parses. Signed input needs setAlgorithm, since checkHeaderAlgorithm throws
 * without it. The result is a DefaultJws when a signature part exists, else a DefaultJwt, and its
 * body is a claims map or the raw payload string.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Header;
import io.jsonwebtoken.JwsHeader;
import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.PrematureJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.SigningKeyResolver;
import io.jsonwebtoken.UnsupportedJwtException;
import io.jsonwebtoken.impl.DefaultClaims;
import io.jsonwebtoken.impl.DefaultHeader;
import io.jsonwebtoken.impl.DefaultJws;
import io.jsonwebtoken.impl.DefaultJwsHeader;
import io.jsonwebtoken.impl.DefaultJwt;
import io.jsonwebtoken.impl.DefaultJwtParser;
import io.jsonwebtoken.impl.TextCodec;
import io.jsonwebtoken.impl.crypto.JwtSignatureValidator;
import io.jsonwebtoken.lang.Assert;
import io.jsonwebtoken.lang.Objects;
import io.jsonwebtoken.lang.Strings;

import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

public class AdminSSOJwtParser extends DefaultJwtParser {
   private ObjectMapper objectMapper = new ObjectMapper();
   /**
    * The parse method below reads these key settings; setSigningKeyResolver also hands its value
    * to the parent.
    */
   private byte[] signingKeyBytes;
   private Key signingKey;
   private SigningKeyResolver signingKeyResolver;
   private SignatureAlgorithm algorithm;

   public AdminSSOJwtParser() {
      super();
      objectMapper = new ObjectMapper();
      return;
   }

   /**
    * Expected algorithm: a signed token whose header alg differs is rejected, and its JCA name
    * builds the key from raw key bytes.
    */
   public JwtParser setAlgorithm(SignatureAlgorithm algorithm) {
      this.algorithm = algorithm;
      return this;
   }

   /**
    * Raw bytes become a SecretKeySpec at parse time, so they are refused there for RSA algorithms.
    */
   public JwtParser setSigningKey(byte[] key) {
      Assert.notEmpty(key, "signing key cannot be null or empty.");
      this.signingKeyBytes = key;
      return this;
   }

   /**
    * Decoded at once and then handled exactly like the byte form above.
    */
   public JwtParser setSigningKey(String base64EncodedKeyBytes) {
      Assert.hasText(base64EncodedKeyBytes, "signing key cannot be null or empty.");
      this.signingKeyBytes = TextCodec.BASE64.decode(base64EncodedKeyBytes);
      return this;
   }

   /**
    * At parse time a key object excludes both key bytes and a resolver, or IllegalStateException
    * is thrown.
    */
   @Override
   public JwtParser setSigningKey(Key signingKey) {
      Assert.notNull(signingKey, "signing key cannot be null.");
      this.signingKey = signingKey;
      return this;
   }

   /**
    * Kept here as well because parse checks this field, not the parent's, when choosing a key.
    */
   @Override
   public JwtParser setSigningKeyResolver(SigningKeyResolver signingKeyResolver) {
      super.setSigningKeyResolver(signingKeyResolver);
      this.signingKeyResolver = signingKeyResolver;
      return this;
   }

   /**
    * JwtKeysImpl builds one of these per public key and calls parseClaimsJws on it, so a
    * SignatureException here moves it on to the next key.
    */
   public Jwt parse(String JWTString)
         throws ExpiredJwtException, MalformedJwtException, SignatureException {
      Assert.hasText(JWTString, "JWT String argument cannot be null or empty.");
      String NewJWTString = JWTString;

      // start parsing
      String base64UrlEncodedHeader = null;
      String base64UrlEncodedPayload = null;
      String base64UrlEncodedDigest = null;

      // Counts periods; each of the first two segments is stored when its closing period is
      // reached, and the text after the second period stays in sb. For example "aaa.bbb.ccc" gives
      // header aaa, payload bbb and digest ccc.
      int delimiterCount = 0;

      StringBuilder sb = new StringBuilder(128);

      for (char c : NewJWTString.toCharArray()) {
         if (c == '.') {
            // The library's Strings.clean trims the segment and turns an empty one into null.
            CharSequence tokenSeq = Strings.clean(sb.toString());
            String token = tokenSeq != null ? tokenSeq.toString() : null;

            if (delimiterCount == 0) {
               base64UrlEncodedHeader = token;
            } else if (delimiterCount == 1) {
               base64UrlEncodedPayload = token;
            }

            delimiterCount++;
            sb = new StringBuilder(128);
         } else {
            sb.append(c);
         }
      }

      // Exactly two periods are required; "aaa.bbb" counts 1 and "a.b.c.d" counts 3, and both
      // throw.
      if (delimiterCount != 2) {
         String msg = "JWT strings must contain exactly 2 period characters. Found: "
               + delimiterCount;
         throw new MalformedJwtException(msg);
      }
      // An empty last segment, as in "aaa.bbb.", leaves the digest null, so the token is handled
      // as unsigned.
      if (sb.length() > 0) {
         base64UrlEncodedDigest = sb.toString();
      }

      // Reached when the middle segment is blank, as in "aaa..ccc".
      if (base64UrlEncodedPayload == null) {
         throw new MalformedJwtException("JWT string '" + NewJWTString + "' is missing a body/payload.");
      }

      // =============== Header =================
      Header header = null;

      if (base64UrlEncodedHeader != null) {
         String headerJson = TextCodec.BASE64URL.decodeToString(base64UrlEncodedHeader);
         Map<String, Object> claims = readValue(headerJson);

         // Whether a signature part exists decides the header type, and the signed branch below
         // casts it to JwsHeader.
         if (base64UrlEncodedDigest != null) {
            header = new DefaultJwsHeader(claims);
         } else {
            header = new DefaultHeader(claims);
         }
      }

      // =============== Body =================

      String payload = TextCodec.BASE64URL.decodeToString(base64UrlEncodedPayload);
      Claims claims = null;

      // Only a payload that starts with '{' and ends with '}' is read as claims; any other payload
      // stays a string, and the exp and nbf checks are skipped.
      if (payload.charAt(0) == '{' && payload.charAt(payload.length() - 1) == '}') { // likely
                                                                                     // JSON
         Map<String, Object> claimsMap = readValue(payload);
         claims = new DefaultClaims(claimsMap);
      }

      // =============== Signature =================
      if (base64UrlEncodedDigest != null) { // it is signed - validate the
                                            // signature

         checkHeaderAlgorithm(header);

         JwsHeader jwsHeader = (JwsHeader) header;

         // Key object and key bytes exclude each other.
         if (signingKey != null && signingKeyBytes != null) {
            throw new IllegalStateException("A key object and key bytes cannot both be"
                  + " specified. Choose either.");
         }

         // A resolver excludes both of the other key sources.
         if ((signingKey != null || signingKeyBytes != null)
               && signingKeyResolver != null) {
            String object = (signingKey != null ? "a key object" : "key bytes");

            throw new IllegalStateException("A signing key resolver and " + object
                  + " cannot both be specified. Choose either.");
         }

         // Order: a key object first, then the resolver when there are no key bytes, then the key
         // bytes.
         Key key = signingKey;
         if (key == null) {// fall back to keyBytes
            byte[] keyBytes = this.signingKeyBytes;
            // The resolver receives the claims map when the payload was JSON, otherwise the raw
            // payload string.
            if (Objects.isEmpty(keyBytes) && signingKeyResolver != null) {
               // signingKey and signingKeyBytes not specified.
               // Check for a resolver:
               if (claims != null) {
                  key = signingKeyResolver.resolveSigningKey(jwsHeader, claims);
               } else {
                  key = signingKeyResolver.resolveSigningKey(jwsHeader, payload);
               }
            }
            if (!Objects.isEmpty(keyBytes)) {
               // The algorithm is not null here, because checkHeaderAlgorithm already threw when
               // it was unset.
               Assert.isTrue(!algorithm.isRsa(), "Key bytes cannot be specified for RSA"
                     + " signatures.  Please specify a PublicKey or PrivateKey instance.");
               key = new SecretKeySpec(keyBytes, algorithm.getJcaName());
            }
         }
         // The library's Assert throws IllegalArgumentException when no source produced a key.
         Assert.notNull(key,
               "A signing key must be specified if the specified JWT is digitally signed.");

         // re-create the jwt part without the signature. This is what needs to be signed
         // for verification:
         String jwtWithoutSignature = base64UrlEncodedHeader + '.'
               + base64UrlEncodedPayload;

         JwtSignatureValidator validator;
         try {
            // Built from the configured algorithm, which has already been checked to equal the
            // header's alg.
            validator = createSignatureValidator(algorithm, key);
         } catch (IllegalArgumentException e) {
            String algName = algorithm.getValue();
            String msg = "The parsed JWT indicates it was signed with the " + algName
                  + " signature algorithm, but the specified signing key of type "
                  + (key != null ? key.getClass().getName() : "")
                  + " may not be used to validate " + algName
                  + " signatures.  Because the specified signing key reflects a specific"
                  + " and expected algorithm, and the JWT does not reflect this algorithm, "
                  + "it is likely that the JWT was not expected and therefore should not be "
                  + "trusted.  Another possibility is that the parser was configured with the "
                  + "incorrect signing key, but this cannot be assumed for security reasons.";
            throw new UnsupportedJwtException(msg, e);
         }

         // The signature is recomputed over "header.payload" exactly as received and compared with
         // the digest part.
         if (!validator.isValid(jwtWithoutSignature, base64UrlEncodedDigest)) {
            String msg = "JWT signature does not match locally computed signature. JWT "
                  + "validity cannot be asserted and should not be trusted.";
            throw new SignatureException(msg);
         }
      }

      // ====== check claims ======
      if (claims != null) {

         // Created at most once, so the exp and nbf checks compare against the same instant.
         Date now = null;

         Date exp = claims.getExpiration();
         if (exp != null) {
            now = new Date();
            // Expiry is inclusive: a token whose exp equals the current instant is already
            // rejected, and no slack time is applied.
            if (now.equals(exp) || now.after(exp)) {
               String expVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(exp);
               String nowVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(now);

               String msg = "JWT expired at " + expVal + ". Current time: " + nowVal;
               throw new ExpiredJwtException(header, claims, msg);
            }
         }

         Date nbf = claims.getNotBefore();
         if (nbf != null) {
            if (now == null) {
               now = new Date();
            }

            // Rejected only when strictly before nbf; because JwtKeysImpl sets nbf to the issue
            // time, a verifier whose clock runs behind the issuer's rejects new tokens.
            if (now.before(nbf)) {
               String notBeforeVal =
                     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(nbf);
               String nowVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(now);

               String msg =
                     "JWT must not be accepted before " + notBeforeVal + ". Current time: "
                           + nowVal;
               throw new PrematureJwtException(header, claims, msg);
            }
         }
      }

      // Claims when the payload was JSON, otherwise the decoded payload text.
      Object body = claims != null ? claims : payload;
      if (base64UrlEncodedDigest != null) {
         return new DefaultJws((JwsHeader) header, body, base64UrlEncodedDigest);
      } else {
         return new DefaultJwt(header, body);
      }
   }

   /**
    * Requires a configured algorithm other than NONE, and requires the header alg string to equal
    * its value, e.g. "RS256".
    */
   private void checkHeaderAlgorithm(Header header) {
      if (algorithm == null || algorithm == SignatureAlgorithm.NONE) {
         throw new IllegalStateException("Key algorithm must be specified.");
      }

      if (header != null) {
         // The cast holds because parse calls this only when a signature part exists, which made
         // the header a DefaultJwsHeader.
         JwsHeader jwsHeader = (JwsHeader) header;
         String algValue = jwsHeader.getAlgorithm();

         if (!Strings.hasText(algValue)) {
            // alg is mandatory for JWS
            String msg = "JWT string has a digest/signature, but the header does not reference "
                  + "a valid signature algorithm.";
            throw new MalformedJwtException(msg);
         }

         if (!algorithm.getValue().equals(algValue)) {
            throw new SignatureException(
                  "Algorithm defined in the header is not matched with parser.");
         }
      }
   }
}
