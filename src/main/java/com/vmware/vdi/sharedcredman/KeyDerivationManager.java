/*
 * Runs the server side of a key-derivation handshake. initializeDH creates static DH and EC key
 * pairs, fixes the server's algorithm preference order, and reads an LDAP flag that can switch
 * derivation off. It must run before getKeyDerivativeAlgo and generateSharedKey, because both read
 * the static state it fills. getKeyDerivativeAlgo picks a scheme from the client's list.
 * generateSharedKey combines the client public key with the matching server key pair to get a
 * secret, hashes it with SHA-384 into 48 bytes, splits those bytes into a proof key and the client
 * and server keys, and returns an HMAC proof with the server public key.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * All state is static and shared by every caller, so each call to initializeDH replaces the key
 * pairs that later generateSharedKey calls use.
 */
public class KeyDerivationManager {

   private static final Logger logger = Logger.getLogger(KeyDerivationManager.class);

   //diffie hellman keys
   private static KeyPair dhKeyPair = null;
   /**
    * EC pair on the curve in ECDH_CURVE; toEcPublicKey also reads its curve parameters to rebuild
    * client keys.
    */
   private static KeyPair ecKeyPair = null;
   /**
    * Group values kept so toDhPublicKey can rebuild a client key in the same group as dhKeyPair.
    */
   private static BigInteger dhPrime;
   private static BigInteger dhGenerator;
   /**
    * Only initializeDH writes this, setting the last byte to 1 so the four bytes read 00 00 00 01;
    * it is the first item of every KDF input.
    */
   private static byte[] sessionCounter = new byte[4];
   /**
    * Server preference order, built by initializeDH; it stays null until then.
    */
   public static List<String> serverSupportedAlgos;
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   /**
    * Only ever set to true by initializeDH; while true, generateSharedKey returns null without
    * doing any work.
    */
   private static boolean keyDerivationDisabled = false;

   public static final String DH_ALGO = "DH";
   public static final String ECDH_ALGO = "EC";
   public static final String ECDH_KEY_AGREEMENT = "ECDH";
   public static final String ECDH_CURVE = "secp384r1";

   /**
    * Represents key derivative algo's with its supported hash algorithm
    */
   public enum KeyDerivationAlgo {
      /**
       * values() returns the constants in this order, and findByAlgo scans them in it; the ecdh
       * flag sends generateSharedKey down the EC path, and hash is the HMAC algorithm used for the
       * proof.
       */
      ALGO_SCHEME_4 ("SCHEME-EC-AES2", "HmacSHA256", true),
      ALGO_SCHEME_3 ("SCHEME-EC-AES1", "HmacSHA256", true),
      ALGO_SCHEME_2 ("SCHEME-AES2", "HmacSHA256", false),
      ALGO_SCHEME_1 ("SCHEME-AES1", "HmacSHA224", false);

      private final String algo;
      private final String hash;
      private final boolean ecdh;

      private KeyDerivationAlgo (String algo, String hash, boolean ecdh) {
         this.algo = algo;
         this.hash = hash;
         this.ecdh = ecdh;
      }

      /**
       * Finds the algo enum object for the key derivative algorithm used
       * @param algo KeyDerivationAlgo associated with client
       * @return The algo enum object representing the algo selected
       * @throws NoSuchAlgorithmException if no algorithm is found
       */
      public static KeyDerivationAlgo findByAlgo(final String algo) throws NoSuchAlgorithmException {
         // A null, empty or whitespace name falls straight through to the exception, so this
         // method never returns null.
         if (StringUtils.isNotBlank(algo)) {
            for (KeyDerivationAlgo value : values()) {
               // The match is exact and case-sensitive: "scheme-aes1" matches no constant.
               if (value.algo.equals(algo)) {
                  return value;
               }
            }
         }
         throw new NoSuchAlgorithmException("Algorithm not supported");
      }

      public String getAlgo() {
         return algo;
      }

      public String getHash() {
         return hash;
      }

      public boolean isEcdh() {
         return ecdh;
      }
   }

   /**
    * Represents the data for sever's derived key generation result to be send to client
    */
   public static class ServerKeyDerivative {

      /**
       * Set only by generateSharedKey; for schemes 2 and 4 both fields refer to the same encrypted
       * object.
       */
      private DestroyableString sharedClientSecretKey;
      private DestroyableString sharedServerSecretKey;
      /**
       * For EC schemes this holds the key's standard encoded form; for DH it holds only the public
       * value Y as two's-complement big-endian bytes, which may begin with a zero sign byte.
       */
      private byte[] serverPublicDHKey;
      /**
       * Filled with the fixed view identifier bytes, not with the serverIdentifier passed to
       * generateSharedKey.
       */
      private byte[] serverIdentifier;
      private byte[] proof;
      private String algoSelected;

      public DestroyableString getSharedClientSecretKey() {
         return sharedClientSecretKey;
      }
      public DestroyableString getSharedServerSecretKey() {
         return sharedServerSecretKey;
      }
      public byte[] getServerPublicDHKey() {
         return serverPublicDHKey;
      }
      public byte[] getServerIdentifier() {
         return serverIdentifier;
      }
      public String getAlgoSelected() {
         return algoSelected;
      }

      public byte[] getProof() {
         return proof;
      }
   }

   /**
    * Private, so no instances exist; everything is reached through static members.
    */
   private KeyDerivationManager() {}

   /**
    * Every call generates fresh DH and EC key pairs and rebuilds the algorithm list; if the LDAP
    * read throws, the key pairs are already replaced.
    */
   public static void initializeDH() throws Exception {
      // Set prime and base values and generate the key pair for DH algorithm
      BigInteger[] values = getDhParameters(128);
      dhPrime = values[0];
      // getDhParameters returns {prime, order, generator}, so index 2 is the generator and the
      // order is not used here.
      dhGenerator = values[2];

      DHParameterSpec dhParams = new DHParameterSpec(dhPrime, dhGenerator);
      KeyPairGenerator keyGen = JCA.newKeyPairGenerator(DH_ALGO);
      keyGen.initialize(dhParams);
      dhKeyPair = keyGen.generateKeyPair();

      //Initializing the ecdh Parameters
      ECGenParameterSpec ecParams = new ECGenParameterSpec(ECDH_CURVE);
      KeyPairGenerator ecKeyGen = JCA.newKeyPairGenerator(ECDH_ALGO);
      ecKeyGen.initialize(ecParams);
      // The EC pair is made by its own generator because the EC curve is named by the spec string,
      // not given as p and g.
      ecKeyPair = ecKeyGen.generateKeyPair();

      // sessionCounter is set to a 32-bit counter initialized to 1
      sessionCounter[sessionCounter.length -1] = 1;

      //initializing server supported algos and ordering them
      serverSupportedAlgos = new ArrayList<String>();
      // Index order is the server's preference: SCHEME-EC-AES2, SCHEME-AES2, SCHEME-EC-AES1,
      // SCHEME-AES1. getKeyDerivativeAlgo returns the first common entry in this order.
      serverSupportedAlgos.add(0, KeyDerivationAlgo.ALGO_SCHEME_4.algo);
      serverSupportedAlgos.add(1, KeyDerivationAlgo.ALGO_SCHEME_2.algo);
      serverSupportedAlgos.add(2, KeyDerivationAlgo.ALGO_SCHEME_3.algo);
      serverSupportedAlgos.add(3, KeyDerivationAlgo.ALGO_SCHEME_1.algo);
      // Wrapped read-only so callers of the public field cannot reorder or change it.
      serverSupportedAlgos = Collections.unmodifiableList(serverSupportedAlgos);

      // Check ldap property for disabling key derivative flow
      LdapContext ldapContext = ldapContextManager.getLdapContext();
      try {
         // Reads the name-value attribute of the common global properties entry; a null map leaves
         // derivation enabled.
         Map<String, String> globalsMap = Util.processNameValuePairAttr(
            ldapContext.getAttributes("cn=common,ou=global,ou=properties", null), null, "pae-NameValuePair",
            true);
         if (globalsMap != null) {
            String value = globalsMap.get("cs-disableKeyDerivation");
            // Only the exact string "1" disables derivation; "true" or " 1" leave it enabled.
            if (StringUtils.isNoneEmpty(value) && value.equals("1")) {
               keyDerivationDisabled = true;
            }
         }
      } finally {
         // In finally so the pooled context is closed even when the lookup throws.
         Util.closeContext(ldapContext, true);
      }
   }

   /**
    * Generates the shared secret key to be used to do hmac proof
    * @param clientPublicDHKeyString DH or ECDH client public key
    * @param clientIdentifierString client identifier used in hmac operation
    * @param serverIdentifierString server identifier used in hmac operation
    * @param algo key derivative algo selected from client and server
    * @return ServerKeyDerivative object
    * @throws InvalidKeyException if key is invalid or bad parameter supplied
    * @throws NoSuchAlgorithmException if no algorithm is found
    * @throws InvalidKeySpecException if key is invalid
    */
   public static ServerKeyDerivative generateSharedKey(String clientPublicDHKeyString,
      String clientIdentifierString, String serverIdentifierString, String algo)
      throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {

      // Decodes all three Base64 strings and hands the bytes to the byte-array overload; the
      // algorithm name is passed on unchanged.
      return generateSharedKey(Base64.decodeFromString(clientPublicDHKeyString),
         Base64.decodeFromString(clientIdentifierString), Base64.decodeFromString(serverIdentifierString), algo);
   }

   /**
    * Generates the shared secret key to be used to do hmac proof
    * @param clientPublicDHKey DH or ECDH client public key
    * @param clientIdentifier client identifier used in hmac operation
    * @param serverIdentifier server identifier used in hmac operation
    * @param algo key derivative algo selected from client and server
    * @return ServerKeyDerivative object
    * @throws InvalidKeyException if key is invalid or bad parameter supplied
    * @throws NoSuchAlgorithmException if no algorithm is found
    * @throws InvalidKeySpecException if key is invalid
    */
   public static ServerKeyDerivative generateSharedKey(byte[] clientPublicDHKey,
      byte[] clientIdentifier, byte[] serverIdentifier, String algo)
      throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {

      // Any failure inside the try, including a malformed client key or an unknown algorithm, is
      // rethrown as InvalidKeyException whose message is the original exception's toString.
      ServerKeyDerivative serverKeyDerivative = null;
      PublicKey dhPublicKey = null;
      boolean secretsGenerated = false;
      byte[] serverSecret = null;
      byte[] derivedKeyA = null;
      byte[] derivedKeyB = null;
      byte[] derivedKeyDV = null;
      try {
         // When derivation is disabled, serverKeyDerivative stays null and the method returns
         // null.
         if (!keyDerivationDisabled) {
            KeyDerivationAlgo algoSelected = KeyDerivationAlgo.findByAlgo(algo);

            if (algoSelected == null) {
               throw new NoSuchAlgorithmException("Algorithm not supported");
            }

            logger.trace("The algo selected for generating the key derivation : {}", algoSelected.algo);
            serverKeyDerivative = new ServerKeyDerivative();
            // Stores the caller's string as given; findByAlgo has already confirmed it is an exact
            // match.
            serverKeyDerivative.algoSelected = algo;

            KeyAgreement dhKeyAgree = null;
            PrivateKey ownPrivateKey = null;

            if (algoSelected.isEcdh()) {
               ownPrivateKey = ecKeyPair.getPrivate();
               serverKeyDerivative.serverPublicDHKey = ecKeyPair.getPublic().getEncoded();
               // The client key must use the same encoding family as the chosen scheme; an EC
               // scheme with DH bytes fails in toEcPublicKey or the key factory.
               dhPublicKey = toEcPublicKey(clientPublicDHKey);
               dhKeyAgree = JCA.newKeyAgreement(ECDH_KEY_AGREEMENT);
            } else {
               ownPrivateKey = dhKeyPair.getPrivate();
               serverKeyDerivative.serverPublicDHKey = ((DHPublicKey) dhKeyPair.getPublic()).getY()
                  .toByteArray();
               dhPublicKey = toDhPublicKey(clientPublicDHKey);
               dhKeyAgree = JCA.newKeyAgreement(DH_ALGO);
            }

            dhKeyAgree.init(ownPrivateKey);
            dhKeyAgree.doPhase(dhPublicKey, true);
            serverSecret = dhKeyAgree.generateSecret();
            // Marks that there are now secret bytes for the finally block to wipe.
            secretsGenerated = true;
            logger.trace("Diffi hellman secret key generated");

            byte[] viewIdentifier = "HORIZON_VIEW".getBytes(StandardCharsets.UTF_8);
            serverKeyDerivative.serverIdentifier = viewIdentifier;
            // The algorithm name goes into the KDF input, so the same secret gives different keys
            // under different schemes.
            byte[] rvalue = algo.getBytes(StandardCharsets.UTF_8);

            BitString dvString = new BitString();
            BitString kdfInpVectorBitString = new BitString();
            // The order is counter, secret, algorithm name, client id, server id, view id;
            // changing the order or any item changes every derived key and the proof.
            kdfInpVectorBitString.concat(sessionCounter);
            kdfInpVectorBitString.concat(serverSecret);
            kdfInpVectorBitString.concat(rvalue);
            kdfInpVectorBitString.concat(clientIdentifier);
            kdfInpVectorBitString.concat(serverIdentifier);
            kdfInpVectorBitString.concat(viewIdentifier);

            MessageDigest messageDigest = JCA.newMessageDigest("SHA-384");
            // SHA-384 always yields 48 bytes, which is exactly what the slices below use.
            byte[] fullSharedKey = messageDigest.digest(kdfInpVectorBitString.getBytes());

            String hashAlgo;

            switch (algoSelected) {
               case ALGO_SCHEME_3:
               case ALGO_SCHEME_1:
                  hashAlgo = algoSelected.hash;
                  // 48 bytes split into three 16-byte keys: bytes 0–15 key the proof, 16–31 become
                  // the client key, and 32–47 the server key.
                  derivedKeyDV = Arrays.copyOfRange(fullSharedKey, 0, 16);
                  derivedKeyA = Arrays.copyOfRange(fullSharedKey, 16, 32);
                  derivedKeyB = Arrays.copyOfRange(fullSharedKey, 32, 48);
                  serverKeyDerivative.sharedClientSecretKey = SecurityManagerUtil.encryptPlainBytes(derivedKeyA, null);
                  serverKeyDerivative.sharedServerSecretKey = SecurityManagerUtil.encryptPlainBytes(derivedKeyB, null);
                  break;

               case ALGO_SCHEME_4:
               case ALGO_SCHEME_2:
                  hashAlgo = algoSelected.hash;
                  derivedKeyDV = Arrays.copyOfRange(fullSharedKey, 0, 16);
                  // Bytes 16–47 give one 32-byte key; the client and server share it and the same
                  // array, so wiping it in finally covers both names.
                  derivedKeyA = Arrays.copyOfRange(fullSharedKey, 16, 48);
                  derivedKeyB = derivedKeyA;
                  // A single encrypted object is assigned to both fields.
                  serverKeyDerivative.sharedClientSecretKey = serverKeyDerivative.sharedServerSecretKey =
                     SecurityManagerUtil.encryptPlainBytes(derivedKeyB, null);
                  break;

               default: throw new NoSuchAlgorithmException("Algorithm not supported");
            }
            logger.trace("Final shared secret key generated");

            // The proof input is the label "KC_1_V", the view id, the server id, then the client
            // id.
            dvString.concat("KC_1_V".getBytes(StandardCharsets.UTF_8));
            dvString.concat(viewIdentifier);
            dvString.concat(serverIdentifier);
            dvString.concat(clientIdentifier);

            //generate proof for the client to validate
            Mac mac = JCA.newMac(hashAlgo);
            // The 16-byte slice from bytes 0–15 is never returned; it only keys this MAC.
            SecretKeySpec keySpec = new SecretKeySpec(derivedKeyDV, hashAlgo);
            mac.init(keySpec);
            // The proof is 28 bytes under HmacSHA224 (scheme 1) and 32 bytes under HmacSHA256 (the
            // others).
            serverKeyDerivative.proof = mac.doFinal(dvString.getBytes());
            logger.trace("Proof generated for the client to validate");
         }
      } catch (Exception ex) {
         //have the InvalidKeySpecException under the InvalidKeyException
         throw new InvalidKeyException(ex.toString());
      } finally {
         // Zeroes the raw secret and the plain key slices only after the agreement has produced a
         // secret; the returned copies exist only in encrypted form.
         if (secretsGenerated) {
            Arrays.fill(serverSecret, (byte)0);
            Arrays.fill(derivedKeyA, (byte)0);
            Arrays.fill(derivedKeyB, (byte)0);
            Arrays.fill(derivedKeyDV, (byte)0);
         }
      }

      return serverKeyDerivative;
   }

   /**
    * Selects the key derivative algorithm to be used between client and server
    * @param clientKeyDerivationAlgos list of client supported algorithms
    * @return key derivative algorithm used in key derivative
    * @throws InvalidAlgorithmParameterException if both dh and ecdh schemes are among the common algorithms
    * @throws NoSuchAlgorithmException if no algorithm is supported by both client and server
    */
   public static String getKeyDerivativeAlgo(List<String> clientKeyDerivationAlgos)
      throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {

      // A null client list skips to the final NoSuchAlgorithmException.
      if (clientKeyDerivationAlgos != null) {
         // retainAll on a copy of the server list keeps the server's order and drops duplicates
         // the client may send. For example, client [SCHEME-AES1, SCHEME-AES2] gives [SCHEME-AES2,
         // SCHEME-AES1], and SCHEME-AES2 is returned.
         List<String> commonAlgo = new ArrayList<String>(serverSupportedAlgos);
         commonAlgo.retainAll(clientKeyDerivationAlgos);

         // Mixed families are rejected. For example, client [SCHEME-EC-AES1, SCHEME-AES2] gives a
         // common list holding both an EC scheme and a DH scheme, so the code below throws instead
         // of choosing.
         if (commonAlgo.size() > 0) {
            //if both diffie hellman and ecdh schemes are involved
            if ((commonAlgo.contains(KeyDerivationAlgo.ALGO_SCHEME_4.algo) ||
                  commonAlgo.contains(KeyDerivationAlgo.ALGO_SCHEME_3.algo)) &&
                  (commonAlgo.contains(KeyDerivationAlgo.ALGO_SCHEME_2.algo) ||
                     commonAlgo.contains(KeyDerivationAlgo.ALGO_SCHEME_1.algo))) {

               throw new InvalidAlgorithmParameterException("Both Diffie Hellman and "
                  + "Elliptic-curve Diffie Hellman schemes cannot be set in supported schemes");
            }
            //return the first algo in the server list
            return commonAlgo.get(0);
         }
      }

      // Reached when the list is null or shares no name with the server list.
      throw new NoSuchAlgorithmException("Algorithm not supported");
   }

   /**
    * The sign-magnitude constructor reads the bytes as unsigned, so a leading zero sign byte, as
    * in the server's own encoding, does not change the value.
    */
   private static PublicKey toDhPublicKey(byte[] pubKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
      DHPublicKeySpec publicSpec = new DHPublicKeySpec(new BigInteger(1, pubKey), dhPrime, dhGenerator);
      return JCA.newKeyFactory(DH_ALGO).generatePublic(publicSpec);
   }

   private static PublicKey toEcPublicKey(byte[] pubKey) throws InvalidKeySpecException, NoSuchAlgorithmException {
      ECParameterSpec params = ((ECPublicKey)ecKeyPair.getPublic()).getParams();
      // Block size in bytes from the curve order's bit length; for secp384r1 it is 384 / 8 = 48.
      int fieldSize = (params.getOrder().bitLength() / 8);
      // Reads from the end of the input, so both a bare 0x04||X||Y point (97 bytes) and a longer
      // encoded key ending in X||Y work. With 97 bytes, start is 49, giving Y from bytes 49–96 and
      // then X from bytes 1–48.
      int start = pubKey.length - fieldSize;
      BigInteger s = new BigInteger(1, Arrays.copyOfRange(pubKey, start, start + fieldSize));
      start = start - fieldSize;
      // Fewer than 96 bytes make start negative, so copyOfRange throws; generateSharedKey reports
      // that as InvalidKeyException.
      BigInteger w = new BigInteger(1, Arrays.copyOfRange(pubKey, start, start + fieldSize));
      // ECPoint takes affine x first, so w, the earlier block, is x and s, the trailing block, is
      // y.
      ECPoint ecPoint = new ECPoint(w, s);
      ECPublicKeySpec publicSpec = new ECPublicKeySpec(ecPoint, params);
      return JCA.newKeyFactory(ECDH_ALGO).generatePublic(publicSpec);
   }

   /**
    * Returns fixed group values as {prime, order, generator}; only the levels 80, 112 and 128 are
    * accepted.
    */
   private static BigInteger[] getDhParameters(int secLevel) throws InvalidAlgorithmParameterException {
      BigInteger prime, order, gen;
      switch(secLevel){
         case 80:
            // 80 bit p,q,g
            prime = new BigInteger("fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c7", 16);
            order = new BigInteger("9760508f15230bccb292b982a2eb840bf0581cf5", 16);
            gen = new BigInteger("f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a", 16);
            break;
         case 112:
            // 112 bit p,q,g
            prime = new BigInteger("C196BA05AC29E1F9C3C72D56DFFC6154A033F1477AC88EC37F09BE6C5BB95F51C296DD20D1A28A067CCC4D4316A4BD1DCA55ED1066D438C35AEBAABF57E7DAE428782A95ECA1C143DB701FD48533A3C18F0FE23557EA7AE619ECACC7E0B51652A8776D02A425567DED36EABD90CA33A1E8D988F0BBB92D02D1D20290113BB562CE1FC856EEB7CDD92D33EEA6F410859B179E7E789A8F75F645FAE2E136D252BFFAFF89528945C1ABE705A38DBC2D364AADE99BE0D0AAD82E5320121496DC65B3930E38047294FF877831A16D5228418DE8AB275D7D75651CEFED65F78AFC3EA7FE4D79B35F62A0402A1117599ADAC7B269A59F353CF450E6982D3B1702D9CA83", 16);
            order = new BigInteger("90EAF4D1AF0708B1B612FF35E0A2997EB9E9D263C9CE659528945C0D", 16);
            gen   = new BigInteger("A59A749A11242C58C894E9E5A91804E8FA0AC64B56288F8D47D51B1EDC4D65444FECA0111D78F35FC9FDD4CB1F1B79A3BA9CBEE83A3F811012503C8117F98E5048B089E387AF6949BF8784EBD9EF45876F2E6A5A495BE64B6E770409494B7FEE1DBB1E4B2BC2A53D4F893D418B7159592E4FFFDF6969E91D770DAEBD0B5CB14C00AD68EC7DC1E5745EA55C706C4A1C5C88964E34D09DEB753AD418C1AD0F4FDFD049A955E5D78491C0B7A2F1575A008CCD727AB376DB6E695515B05BD412F5B8C2F4C77EE10DA48ABD53F5DD498927EE7B692BBBCDA2FB23A516C5B4533D73980B2A3B60E384ED200AE21B40D273651AD6060C13D97FD69AA13C5611A51B9085", 16);
            break;
         case 128:
            // 128 bit p,q,g
            prime = new BigInteger("90066455B5CFC38F9CAA4A48B4281F292C260FEEF01FD61037E56258A7795A1C7AD46076982CE6BB956936C6AB4DCFE05E6784586940CA544B9B2140E1EB523F009D20A7E7880E4E5BFA690F1B9004A27811CD9904AF70420EEFD6EA11EF7DA129F58835FF56B89FAA637BC9AC2EFAAB903402229F491D8D3485261CD068699B6BA58A1DDBBEF6DB51E8FE34E8A78E542D7BA351C21EA8D8F1D29F5D5D15939487E27F4416B0CA632C59EFD1B1EB66511A5A0FBF615B766C5862D0BD8A3FE7A0E0DA0FB2FE1FCB19E8F9996A8EA0FCCDE538175238FC8B0EE6F29AF7F642773EBE8CD5402415A01451A840476B2FCEB0E388D30D4B376C37FE401C2A2C2F941DAD179C540C1C8CE030D460C4D983BE9AB0B20F69144C1AE13F9383EA1C08504FB0BF321503EFE43488310DD8DC77EC5B8349B8BFE97C2C560EA878DE87C11E3D597F1FEA742D73EEC7F37BE43949EF1A0D15C3F3E3FC0A8335617055AC91328EC22B50FC15B941D3D1624CD88BC25F3E941FDDC6200689581BFEC416B4B2CB73", 16);
            order = new BigInteger("CFA0478A54717B08CE64805B76E5B14249A77A4838469DF7F7DC987EFCCFB11D", 16);
            gen   = new BigInteger("5E5CBA992E0A680D885EB903AEA78E4A45A469103D448EDE3B7ACCC54D521E37F84A4BDD5B06B0970CC2D2BBB715F7B82846F9A0C393914C792E6A923E2117AB805276A975AADB5261D91673EA9AAFFEECBFA6183DFCB5D3B7332AA19275AFA1F8EC0B60FB6F66CC23AE4870791D5982AAD1AA9485FD8F4A60126FEB2CF05DB8A7F0F09B3397F3937F2E90B9E5B9C9B6EFEF642BC48351C46FB171B9BFA9EF17A961CE96C7E7A7CC3D3D03DFAD1078BA21DA425198F07D2481622BCE45969D9C4D6063D72AB7A0F08B2F49A7CC6AF335E08C4720E31476B67299E231F8BD90B39AC3AE3BE0C6B6CACEF8289A2E2873D58E51E029CAFBD55E6841489AB66B5B4B9BA6E2F784660896AFF387D92844CCB8B69475496DE19DA2E58259B090489AC8E62363CDF82CFD8EF2A427ABCD65750B506F56DDE3B988567A88126B914D7828E2B63A6D7ED0747EC59E0E0A23CE7D8A74C1D2C2A7AFB6A29799620F00E11C33787F7DED3B30E1A22D09F1FBDA1ABBBFBF25CAE05A13F812E34563F99410E73B", 16);
            break;
         default:
            // Any other level throws, so initializeDH fails if it passes an unsupported value.
            throw new InvalidAlgorithmParameterException("Invalid value selected for security strength");
      }
      // Callers rely on this index order: prime at 0, order at 1, generator at 2.
      return new BigInteger[]{prime,order,gen};
   }
}
