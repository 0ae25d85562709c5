/*
 * Parses compact JWT strings into Jwt or Jws objects and checks signed tokens against one
 * algorithm and key configured locally, then checks the exp and nbf claims. The setters put the
 * algorithm and the key material (raw bytes, Base64 text decoded to bytes, or a Key object) into
 * this class's own fields, and parse reads those fields, so configuration must be complete before
 * parse is called. Header and claims JSON both go through the readValue override, which uses this
 * class's ObjectMapper. A signed token is rejected unless an algorithm other than NONE was set and
 * the header's alg value equals it exactly.
 */
package com.vmware.vdi.sso.service.impl;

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

/**
 * The parse method below reads only the key, resolver and algorithm fields declared in this class,
 * and the overridden setters write to those same fields.
 */
public class CommonJwtParser extends DefaultJwtParser {


   /**
    * Created once in the constructor and used by readValue for every header and claims JSON
    * object.
    */
   private ObjectMapper objectMapper;

   /**
    * Secret key material, turned into a SecretKeySpec at verification time; setting it together
    * with signingKey makes parse throw IllegalStateException for signed tokens.
    */
   private byte[] signingKeyBytes;
   /**
    * Key object used as-is for verification; it cannot be combined with key bytes or with a
    * resolver.
    */
   private Key signingKey;

   /**
    * Consulted by parse only when neither a Key object nor key bytes is configured.
    */
   private SigningKeyResolver signingKeyResolver;

   /**
    * Expected algorithm for signed tokens; it also supplies the JCA name for a key built from key
    * bytes. While it is null or NONE, every signed token fails with IllegalStateException.
    */
   private SignatureAlgorithm  signatureAlgorithm;

   public CommonJwtParser() {
      objectMapper = new ObjectMapper();
   }

   /** A JSON object of the token (header or claims), read with this parser's own mapper. */
   @Override
   @SuppressWarnings("unchecked")
   protected Map<String, Object> readValue(String val) {
      // Any Jackson IOException is rethrown as MalformedJwtException, and the message includes the
      // text that failed.
      try {
         return objectMapper.readValue(val, Map.class);
      } catch (java.io.IOException e) {
         throw new MalformedJwtException("Unable to read JSON value: " + val, e);
      }
   }

   /**
    * Must be called before a signed token is parsed, because checkHeaderAlgorithm rejects a null
    * or NONE value; it returns this so calls can be chained.
    */
   public JwtParser setAlgorithm(SignatureAlgorithm signatureAlgorithm) {
       this.signatureAlgorithm = signatureAlgorithm;
       return this;
   }

   @Override
   public JwtParser setSigningKey(byte[] key) {
       // The array is stored as given, not copied; a later call to either byte-based setter
       // replaces it.
       Assert.notEmpty(key, "signing key cannot be null or empty.");
       this.signingKeyBytes = key;
       return this;
   }

   @Override
   public JwtParser setSigningKey(String base64EncodedKeyBytes) {
       Assert.hasText(base64EncodedKeyBytes, "signing key cannot be null or empty.");
       // The text is decoded as standard Base64, not Base64URL, into the same field that the
       // byte[] overload sets.
       this.signingKeyBytes = TextCodec.BASE64.decode(base64EncodedKeyBytes);
       return this;
   }

   @Override
   public JwtParser setSigningKey(Key key) {
       // Accepting a Key here does not clear key bytes set earlier; having both makes verification
       // fail later.
       Assert.notNull(key, "signing key cannot be null.");
       this.signingKey = key;
       return this;
   }

   /**
    * Parses the specified compact serialized JWT string, verifies its signature (if present) with the configured
    * key and algorithm, and returns the resulting Jwt or Jws object.
    *
    * <p>If the payload is a JSON object, the body is a {@link Claims} instance; otherwise a String body is
    * returned.</p>
    *
    * <p>The 'alg' header value of a signed JWT must be exactly the algorithm configured on this parser.</p>
    *
    * @param jwt a compact serialized JWT string.
    * @return the parsed object that corresponds with the given {@code jwt} string.
    * @throws ExpiredJwtException  if the specified JWT is a Claims JWT and the Claims has an expiration
    *                              time before the time this method is invoked.
    * @throws MalformedJwtException if the JWT string is malformed or the {@code alg} header value is not found
    *                               on the JWS header.
    * @throws SignatureException   if the header algorithm does not match the parser's algorithm or the JWS
    *                              signature is not equal to the digest computed by this parser's signing key.
    */
   
   @SuppressWarnings({"unchecked", "rawtypes", "resource"})
   public Jwt parse(String jwt) throws ExpiredJwtException, MalformedJwtException, SignatureException {
       Assert.hasText(jwt, "JWT String argument cannot be null or empty.");

       String base64UrlHeader = null;
       String base64UrlPayload = null;
       String base64UrlSignature = null;
       
       int delimiterCount = 0;
       StringBuilder sb = new StringBuilder(128);

       // Splits on every period by hand. Strings.clean turns an empty or whitespace-only header or
       // payload segment into null, while the trailing signature segment is kept raw. Example:
       // 'aaa.bbb.ccc' gives header 'aaa', payload 'bbb' and signature 'ccc'.
       for (char c : jwt.toCharArray()) {

           if (c == '.') {
               String token = Strings.clean(sb.toString());

               if (delimiterCount == 0) {
                   base64UrlHeader = token;
               } else if (delimiterCount == 1) {
                   base64UrlPayload = token;
               }

               delimiterCount++;
               sb = new StringBuilder(128);
           } else {
               sb.append(c);
           }
       }

       // Catches both too few and too many dots: 'a.b' counts 1 and 'a.b.c.d' counts 3.
       if (delimiterCount != 2) {
           String msg = "JWT strings must contain exactly 2 period characters. Found: " + delimiterCount;
           throw new MalformedJwtException(msg);
       }
       // An empty trailing segment, as in 'aaa.bbb.', leaves the signature null, so the token is
       // handled as an unsigned JWT from here on.
       if (sb.length() > 0) {
           base64UrlSignature = sb.toString();
       }

       // An empty header segment is tolerated, but an empty payload is not.
       if (base64UrlPayload == null) {
           throw new MalformedJwtException("JWT string '" + jwt + "' is missing a body/payload.");
       }

       // =============== Header =================
       Header header = null;
       // A DefaultJwsHeader is built only when a signature exists, because the verification and
       // return steps cast the header to JwsHeader.
       if (base64UrlHeader != null) {
           String origValue = TextCodec.BASE64URL.decodeToString(base64UrlHeader);
           Map<String, Object> map = readValue(origValue);

           if (base64UrlSignature != null) { //it's a JWS
               header = new DefaultJwsHeader(map);
           } else {
               header = new DefaultHeader(map);
           }
       }

       // =============== Body =================
       String payload = TextCodec.BASE64URL.decodeToString(base64UrlPayload);
       Claims claims = null;
       // Only a decoded payload that starts with '{' and ends with '}' is read as claims; any
       // other payload stays a string body and skips the exp and nbf checks below.
       if (payload.charAt(0) == '{' && payload.charAt(payload.length() - 1) == '}') { //likely to be json, parse it:
           Map<String, Object> claimsMap = readValue(payload);
           claims = new DefaultClaims(claimsMap);
       }

       // =============== Signature =================
       if (base64UrlSignature != null) { //it's a JWS

               // Runs before any key lookup, so a wrong or missing alg is rejected without
               // touching key material.
               checkHeaderAlgorithm(header);
               Key key = this.signingKey;

               // Exactly one key source may be configured: a Key object, key bytes, or a resolver.
               // Any two together count as a configuration error.
               if (key != null && this.signingKeyBytes != null) {
                   throw new IllegalStateException("A key object and key bytes cannot both be specified. Choose either.");
               }
               if ((key != null || this.signingKeyBytes != null) && signingKeyResolver != null) {
                   String byteDescription = key != null ? "a key object" : "key bytes";
                   throw new IllegalStateException("A signing key resolver and " + byteDescription +
                           " cannot both be specified. Choose either.");
               }

               
               if (key == null) {
                   byte[] keyBytes = this.signingKeyBytes;
                   // The resolver gets the claims when the payload was read as JSON, and the raw
                   // payload string otherwise.
                   if (Objects.isEmpty(keyBytes) && signingKeyResolver != null) {
                       if (claims != null) {
                           key = signingKeyResolver.resolveSigningKey((JwsHeader) header, claims);
                       } else {
                           key = signingKeyResolver.resolveSigningKey((JwsHeader) header, payload);
                       }

                       
                   }
                   // Key bytes become a secret key named after the configured algorithm's JCA
                   // name. RSA algorithms need a PublicKey or PrivateKey object instead.
                   if (!Objects.isEmpty(keyBytes)) { //key bytes came from the builder
                       Assert.isTrue(!signatureAlgorithm.isRsa(), "Key bytes cannot be specified for RSA signatures.  Please specify a PublicKey or PrivateKey instance.");
                       key = new SecretKeySpec(keyBytes, signatureAlgorithm.getJcaName());
                   }
               }
               // A null key here means no source produced one, so a signed token cannot be
               // verified.
               Assert.notNull(key, "A signing key must be specified if the specified JWT is digitally signed.");

               //re-create the jwt part without the signature.  This is what needs to be signed for verification:
               String jwtWithoutSignature = base64UrlHeader + '.' + base64UrlPayload;
               
               // The signing input is the header and payload segments as split above, joined by a
               // single period.
               JwtSignatureValidator validator;
               // If the key's type cannot serve the configured algorithm, for example a secret key
               // for an RSA algorithm, the factory throws IllegalArgumentException, which is
               // reported as UnsupportedJwtException.
               try {
                   validator = createSignatureValidator(signatureAlgorithm, key);
               } catch (IllegalArgumentException e) {
                   String algName = signatureAlgorithm.getValue();
                   String msg = "The parsed JWT indicates it was signed with the " + algName + " signature " +
                           "algorithm, but the specified signing key of type " + (key != null? key.getClass().getName() : "") +
                           " may not be used to validate " + algName + " signatures.  Because the specified " +
                           "signing key reflects a specific and expected algorithm, and the JWT does not reflect " +
                           "this algorithm, it is likely that the JWT was not expected and therefore should not be " +
                           "trusted.  Another possibility is that the parser was configured with the incorrect " +
                           "signing key, but this cannot be assumed for security reasons.";
                   throw new UnsupportedJwtException(msg, e);
               }

               // Compares the received Base64URL signature with one computed over the signing
               // input using the chosen key.
               if (!validator.isValid(jwtWithoutSignature, base64UrlSignature)) {
                   String msg = "JWT signature does not match locally computed signature. JWT validity cannot be " +
                           "asserted and should not be trusted.";
                   throw new SignatureException(msg);
               }
           }

       // The time checks run only for claims bodies, only after any signature has passed, and
       // allow no clock skew.
       if (claims != null) {

           SimpleDateFormat sdf;

           Date now = null;

           Date exp = claims.getExpiration();

           if (exp != null) {
               now = new Date();

               // Expiry is inclusive: a token whose exp equals the current millisecond is already
               // expired.
               if (now.equals(exp) || now.after(exp)) {
                   sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                   String expVal = sdf.format(exp);
                   String nowVal = sdf.format(now);

                   String msg = "JWT expired at " + expVal + ". Current time: " + nowVal;
                   throw new ExpiredJwtException(header, claims, msg);
               }
           }

           Date nbf = claims.getNotBefore();
           if (nbf != null) {

               // Reuses the instant read for the exp check when there was one, so both checks see
               // the same current time.
               if (now == null) {
                   now = new Date();
               }

               // Not-before is exclusive: the token is accepted from exactly nbf onward.
               if (now.before(nbf)) {
                   sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                   String nbfVal = sdf.format(nbf);
                   String nowVal = sdf.format(now);

                   String msg = "JWT must not be accepted before " + nbfVal + ". Current time: " + nowVal;
                   throw new PrematureJwtException(header, claims, msg);
               }
           }
       }

       // The body is the Claims when the payload was JSON, and the decoded string otherwise.
       Object body = claims != null ? claims : payload;
       
       // A signature segment produces a Jws that carries the DefaultJwsHeader built earlier.
       if (base64UrlSignature != null) {
           return new DefaultJws((JwsHeader)header, body, base64UrlSignature);
       }

       return new DefaultJwt(header, body);
   }


   /**
    * Enforces the configured algorithm for signed tokens. Example: a parser set to HS256 throws
    * SignatureException for a header alg of 'HS512', throws MalformedJwtException for a header
    * without alg, and throws IllegalStateException, whatever the header says, if no algorithm was
    * set.
    */
   private void checkHeaderAlgorithm(Header header) {

      if (signatureAlgorithm == null || signatureAlgorithm == SignatureAlgorithm.NONE) {
         throw new IllegalStateException("Key algorithm must be specified.");
      }
      // With no header segment there is no alg to compare, so only the check on the configured
      // algorithm above applies.
      if (header  != null) {
         String headerAlg = ((JwsHeader)header ).getAlgorithm();

         if (!Strings.hasText(headerAlg)) {
            String msg = "JWT string has a digest/signature, but the header does not reference a valid signature " +
                    "algorithm.";
            throw new MalformedJwtException(msg);
        }
        if (!signatureAlgorithm.getValue().equals(headerAlg)) {
           throw new SignatureException("Algorithm defined in the header is not matched with parser.");
        }
      }
   }

}
