package com.vmware.vdi.servercommon.commonobjects;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Class to represent gateway info and the gateway health info.
 */
@SuppressWarnings("javadoc")
public final class GatewayInfo {

   private static final Logger log = Logger.getLogger(GatewayInfo.class);

   public static final String ATTR_GATEWAY_HOST = "euc.gateway.host";
   public static final String ATTR_GATEWAY_PATH = "euc.gateway.path";
   public static final String ATTR_GATEWAY_INFO = "euc.gateway.info";
   public static final String ATTR_GATEWAY_HEALTH_INFO = "euc.health.info";

   public static final String HDR_GATEWAY = "X-EUC-Gateway";
   public static final String HDR_HEALTH = "X-EUC-Health";
   public static final String HDR_XUC_SIGNATURE = "X-EUC-Signature";

   public static final String HDR_HEALTH_INTERVAL = "interval";
   public static final String HDR_HEALTH_STATUS = "status";
   public static final String HDR_HEALTH_STATUS_OK = "OK";
   public static final String HDR_HEALTH_PRE_STAT = "stat-";

   public static final String HDR_GATEWAY_ADDR = "addr";
   public static final String HDR_GATEWAY_FLAGS = "flags";
   public static final String HDR_GATEWAY_ID = "id";
   public static final String HDR_GATEWAY_KEYID = "keyid";
   public static final String HDR_GATEWAY_MAC = "mac";
   public static final String HDR_GATEWAY_PEER = "peer";
   public static final String HDR_GATEWAY_TYPE = "type";
   public static final String HDR_GATEWAY_VER = "ver";
   public static final String HDR_GATEWAY_ZONE = "zone";

   public static final String HDR_LEGACY_GATEWAY_ID = "gateway-name";
   public static final String HDR_LEGACY_GATEWAY_TYPE = "gateway-type";
   public static final String HDR_LEGACY_GATEWAY_ZONE = "gateway-location";

   public static final String HDR_COMPAT_XFF = "X-Forwarded-For";
   public static final String HDR_COMPAT_XFH = "X-Forwarded-Host";
   public static final String HDR_COMPAT_XFP = "X-Forwarded-Proto";
   private static final String XFP_SECURE = "https";
   private static final String XFP_INSECURE = "http";

   public static final String HDR_HOST = "Host";

   /** Crypto related constants */
   public static final String HDR_ISSUER = "issuer";
   public static final String HDR_SERIAL = "serial";
   public static final String HDR_SIGNATURE = "signature";
   public static final String HDR_CONTENT_LENGTH = "content-length";
   public static final String HDR_HASH_ALGO = "hash-algo";

   public static final String FLAGS_CRED_PROTECTION = "cred-protection";

   public static final String NONE = "none";
   public static final String UNKNOWN = "unknown";

   public static final List<String> EMPTY_LIST = Collections.emptyList();

   /**
    * Names are stored pre-normalized; every lookup key must go through normalize before it is
    * compared with these.
    */
   private static final String NORM_ADDR = normalize(HDR_GATEWAY_ADDR);
   private static final String NORM_FLAGS = normalize(HDR_GATEWAY_FLAGS);
   private static final String NORM_ID = normalize(HDR_GATEWAY_ID);
   private static final String NORM_INT = normalize(HDR_HEALTH_INTERVAL);
   private static final String NORM_KEYID = normalize(HDR_GATEWAY_KEYID);
   private static final String NORM_MAC = normalize(HDR_GATEWAY_MAC);
   private static final String NORM_PEER = normalize(HDR_GATEWAY_PEER);
   private static final String NORM_PRESTAT = normalize(HDR_HEALTH_PRE_STAT);
   private static final String NORM_STATUS = normalize(HDR_HEALTH_STATUS);
   private static final String NORM_TYPE = normalize(HDR_GATEWAY_TYPE);
   private static final String NORM_VER = normalize(HDR_GATEWAY_VER);
   private static final String NORM_ZONE = normalize(HDR_GATEWAY_ZONE);

   private static final String NORM_LEG_ID = normalize(HDR_LEGACY_GATEWAY_ID);
   private static final String NORM_LEG_TYPE = normalize(HDR_LEGACY_GATEWAY_TYPE);
   private static final String NORM_LEG_ZONE = normalize(HDR_LEGACY_GATEWAY_ZONE);

   private static final String NORM_XFF = normalize(HDR_COMPAT_XFF);
   private static final String NORM_XFH = normalize(HDR_COMPAT_XFH);
   private static final String NORM_XFP = normalize(HDR_COMPAT_XFP);

   private static final String NORM_HOST = normalize(HDR_HOST);

   private static final String NORM_GW = normalize(HDR_GATEWAY);
   private static final String NORM_GH = normalize(HDR_HEALTH);
   private static final String NORM_XUC_SIGN = normalize(HDR_XUC_SIGNATURE);

   /** Crypto related constants */
   private static final String NORM_ISSUER = normalize(HDR_ISSUER);
   private static final String NORM_SERIAL = normalize(HDR_SERIAL);
   private static final String NORM_SIGNATURE = normalize(HDR_SIGNATURE);
   private static final String NORM_CONTENT_LENGTH = normalize(HDR_CONTENT_LENGTH);
   private static final String NORM_HASH_ALGO = normalize(HDR_HASH_ALGO);

   /**
    * Holds normalized names only, so callers must normalize before contains, as isInteresting
    * does. Headers whose names are not here are ignored by the constructors.
    */
   public static final Set<String> INTERESTING_HEADER_NAMES = new HashSet<String>();
   static {
      INTERESTING_HEADER_NAMES.add(NORM_GW);
      INTERESTING_HEADER_NAMES.add(NORM_GH);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_ID);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_TYPE);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_ZONE);
      INTERESTING_HEADER_NAMES.add(NORM_HOST);
      INTERESTING_HEADER_NAMES.add(NORM_XFF);
      INTERESTING_HEADER_NAMES.add(NORM_XFH);
      INTERESTING_HEADER_NAMES.add(NORM_XFP);
      INTERESTING_HEADER_NAMES.add(NORM_XUC_SIGN);
   }

   private static final Set<String> INTERESTING_HEALTH_HEADER_NAMES;
   static {
      INTERESTING_HEALTH_HEADER_NAMES = new HashSet<String>();
      INTERESTING_HEALTH_HEADER_NAMES.add(NORM_GH);
   }

   /**
    * SEP_VAL joins the values of a plain header, SEP_FLD separates gateway fields, SEP_FLAG joins
    * flags, and SEP_NVP_ENC marks an encoded field value.
    */
   private static final String SEP_VAL = ", ";
   private static final String SEP_FLD = "; ";
   private static final String SEP_FLAG = ":";
   private static final char SEP_NVP = '=';
   private static final String SEP_NVP_ENC = "*=";
   /**
    * The fallback chain is the configured IP, then the local host, then loopback, so myAddr is
    * never null after class initialization.
    */
   private static final InetAddress myAddr;
   static {
      InetAddress addr;
      try {
         String ipaddr = NetworkAddressUtil.getIPAddress();
         addr = NetworkAddressUtil.addrToInetAddress(ipaddr);
         log.debug("myAddr={}", ipaddr);
      } catch (Exception e) {
         try {
            addr = InetAddress.getLocalHost();
            log.warn("Falling back to default address for myAddr");
            log.debug("myAddr={}", addr.getHostAddress());
         } catch (UnknownHostException e1) {
            addr = InetAddress.getLoopbackAddress();
            log.error("Falling back to loopback address for myAddr");
         }
      }
      myAddr = addr;
   }

   /**
    * When true, trace messages are logged at debug level.
    */
   public static boolean glassbox = false;

   /**
    * Gateway exception.
    */
   public static class GatewayException extends Exception {
      /**
       * Gateway exception.
       *
       * @param desc
       *           description of the exception
       */
      GatewayException(String desc) {
         super(desc);
      }

      GatewayException(Throwable t) {
         super(t);
      }

      GatewayException(String desc, Throwable t) {
         super(desc, t);
      }
   }

   /**
    * Possible types of gateways.
    */
   public enum GatewayType {
      /**
       * Each type has a wire string. fromString accepts the wire string or the enum name in any
       * case, so "ap" and "uag" both give UAG. toString returns the wire string, and null or
       * unmatched input throws.
       */
      UAG("AP"), F5("F5"), RCX("UB"), CS("SG-cohosted");

      private String type;

      private GatewayType(String type) {
         this.type = type;
      }

      public static GatewayType fromString(String type) throws GatewayException {
         for (GatewayType gt : GatewayType.values()) {
            if (gt.type.equalsIgnoreCase(type) || gt.name().equalsIgnoreCase(type)) {
               return gt;
            }
         }
         throw new GatewayException("Invalid type");
      }

      @Override
      public String toString() {
         return type;
      };
   }

   /**
    * The two possible zones.
    */
   public enum GatewayZone {
      Internal, External;

      public static GatewayZone fromString(String zone) throws GatewayException {
         for (GatewayZone gz : GatewayZone.values()) {
            if (gz.name().equalsIgnoreCase(zone)) {
               return gz;
            }
         }
         throw new GatewayException("Invalid zone");
      }
   };

   /**
    * Gateway.
    */
   public interface Gateway {
      String getId();

      String getZone();

      String getType();

      String getVersion();

      List<String> getFlags();

      String getAddr();

      String getPeerAddr();

      String getKeyId();

      boolean isTrusted(String key, String macId);
   }

   /**
    * GatewaySignature interface.
    */
   public interface GatewaySignature {

      String getIssuer();

      BigInteger getSerialNumber();

      String getSignature();

      int getContentLength();

      String getHashAlgorithm();

   }

   /**
    * Gateway health.
    */
   public interface GatewayHealth {
      String getId();

      String getZone();

      String getType();

      String getVersion();

      String getAddr();

      boolean isOk();

      String getProblem();

      Map<String, Integer> getStats();

      long getInterval();

      String getKeyId();

      boolean isTrusted(String key, String macId);
   }

   /**
    * Generic header.
    */
   public interface Header {
      String getName();

      String getValue();

      String getValue(int index) throws GatewayException;

      String getKeyId();

      boolean isTrusted(String key, String macId);

      int size();
   }

   /* *********************
    * Private class section.
    ***********************/

   private static class RHS {
      /**
       * A value is either plain or in the encoded form charset'locale'urlencoded-text. For
       * example, "UTF-8'en'caf%C3%A9" decodes to "café" with locale en. The split drops trailing
       * empty parts, so "UTF-8'en'" has two parts and is rejected. When decoding fails,
       * decodedValue stays null and the value behaves as plain.
       */
      private static final String ENC_SEP = "[']";
      private final String value;
      private final String decodedValue;
      private final Locale locale;

      private RHS(String value) {
         this(value, false);
      }

      private RHS(String value, boolean encoded) {
         this.value = value;
         String decoded = null;
         Locale locale = null;
         if (encoded && value != null) {
            String[] parts = value.split(ENC_SEP);
            if (parts.length == 3) {
               locale = new Locale(parts[1]);
               try {
                  decoded = URLDecoder.decode(parts[2], parts[0]);
               } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                  log.warn("Cannot decode '" + value + "': " + e.getMessage());
               }
            } else {
               log.warn("Cannot decode '" + value + "': Invalid format");
            }
         }
         decodedValue = decoded;
         this.locale = locale;
      }

      public boolean isEncoded() {
         return decodedValue != null;
      }

      /**
       * Encoded values compare by decoded text and locale. Plain values compare case-insensitively
       * after trimming, so "GW1 " equals "gw1".
       */
      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(33, 9);
         if (isEncoded()) {
            builder.append(decodedValue).append(locale);
         } else {
            builder.append(normalize(value));
         }
         return builder.toHashCode();
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof RHS)) {
            return false;
         }
         if (o == this) {
            return true;
         }
         RHS rhs = (RHS) o;
         EqualsBuilder builder = new EqualsBuilder();
         if (isEncoded()) {
            builder.append(decodedValue, rhs.decodedValue);
            builder.append(locale, rhs.locale);
         } else {
            builder.append(normalize(value), normalize(rhs.value));
         }
         return builder.isEquals();
      }

      @Override
      public String toString() {
         return decodedValue != null ? decodedValue : value;
      }
   }

   private static class GatewayHeader implements Gateway, Header {
      private InetAddress addr;
      private RHS id;
      private InetAddress peer;
      private GatewayType type;
      private String ver;
      private GatewayZone zone;
      private List<String> flags;

      /** Cryptography properties */

      /**
       * Key id for mac
       */
      private String keyId;
      /**
       * The actual mac
       */
      private String mac;

      /* Gateway util methods */

      @Override
      public String getKeyId() {
         return mac != null ? keyId : null;
      }

      @Override
      public boolean isTrusted(String key, String macId) {
         try {
            validate(key, macId);
            return true;
         } catch (Exception e) {
            if (log.isDebugEnabled()) {
               log.debug("Gateway header '" + id + "' not trusted: " + e.getMessage());
            }
            return false;
         }
      }

      @Override
      public int size() {
         return 1;
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(29, 11);
         builder.append(id).append(zone).append(type);
         if (ver != null) {
            builder.append(ver);
         }
         if (flags != null) {
            builder.append(flags);
         }
         builder.append(getAddr()).append(getPeerAddr());
         builder.append(normalize(keyId)).append(mac);
         return builder.toHashCode();
      }

      /**
       * ver and flags take part only when both sides have them. addr and peer are compared as
       * strings, so a null address equals one shown as "unknown". keyId is compared
       * case-insensitively.
       */
      @Override
      public boolean equals(Object o) {
         if (!(o instanceof GatewayHeader)) {
            return false;
         }
         if (o == this) {
            return true;
         }
         GatewayHeader gh = (GatewayHeader) o;
         EqualsBuilder builder = new EqualsBuilder();
         builder.append(id, gh.id).append(zone, gh.zone);
         builder.append(type, gh.type);
         if (ver != null && gh.ver != null) {
            builder.append(ver, gh.ver);
         }
         if (flags != null && gh.flags != null) {
            builder.append(flags, gh.flags);
         }
         builder.append(getAddr(), gh.getAddr());
         builder.append(getPeerAddr(), gh.getPeerAddr());
         builder.append(normalize(keyId), normalize(gh.keyId));
         builder.append(mac, gh.mac);
         return builder.isEquals();
      }

      // Incoming headers: private, assumed correct
      private GatewayHeader(String header) throws GatewayException {
         if (header == null) {
            throw new GatewayException("Missing header");
         }
         if (header.contains(",")) {
            log.debug("NOTE: gateway header includes unescaped comma: '{}'", header);
         }

         Map<String, RHS> fields = splitFields(header);
         id = fields.get(NORM_ID);
         InetAddress ia = null;
         RHS addr = fields.get(NORM_ADDR);
         if (addr != null && !StringUtils.isBlank(addr.value)) {
            try {
               ia = NetworkAddressUtil.addrToInetAddress(addr.value);
            } catch (Exception e) {
               // Drop it
            }
         }
         this.addr = ia; // may be null
         ia = null;
         RHS peer = fields.get(NORM_PEER);
         if (peer != null && !StringUtils.isBlank(peer.value)) {
            try {
               ia = NetworkAddressUtil.addrToInetAddress(peer.value);
            } catch (Exception e) {
               // Drop it
            }
         }
         this.peer = ia; // may be null
         GatewayZone gz = null;
         RHS zone = fields.get(NORM_ZONE);
         if (zone != null && !StringUtils.isBlank(zone.value)) {
            try {
               gz = GatewayZone.fromString(zone.value);
            } catch (Exception e) {
               // Drop it
            }
         }
         this.zone = gz; // may be null
         GatewayType gt = null;
         RHS type = fields.get(NORM_TYPE);
         if (type != null && !StringUtils.isBlank(type.value)) {
            try {
               gt = GatewayType.fromString(type.value);
            } catch (Exception e) {
               // Drop it
            }
         }
         this.type = gt; // may be null
         this.ver = null;
         RHS ver = fields.get(NORM_VER);
         if (ver != null && !StringUtils.isBlank(ver.value)) {
            this.ver = ver.value;
         } else {
            this.ver = null;
         }
         this.flags = null;
         RHS flags = fields.get(NORM_FLAGS);
         if (flags != null && !StringUtils.isBlank(flags.value)) {
            this.flags = parseFlags(flags.value);
         } else {
            this.flags = null;
         }
         this.keyId = null;
         RHS keyId = fields.get(NORM_KEYID);
         if (keyId != null && !StringUtils.isBlank(keyId.value)) {
            this.keyId = keyId.value;
         } else {
            this.keyId = null;
         }
         this.mac = null;
         RHS mac = fields.get(NORM_MAC);
         if (mac != null && !StringUtils.isBlank(mac.value)) {
            this.mac = mac.value;
         } else {
            this.mac = null;
         }
      }

      // Outgoing headers: public, synthesize is responsible for setting
      // intelligent defaults to its parent class' non-public setters
      private GatewayHeader(String id, InetAddress addr, InetAddress peer, GatewayZone zone, GatewayType type,
         List<String> flags, String ver) {
         this.id = new RHS(id);
         this.addr = addr;
         this.peer = peer;
         this.zone = zone;
         this.type = type;
         this.flags = flags;
         this.ver = new RHS(ver).value;
      }

      /**
       * The MAC input is id, addr, peer, zone name, type wire string, then ver and flags when set,
       * with keyId added last by hmac. Signer and validator must feed identical bytes, so changing
       * this order, the charset or any field's text form makes every existing MAC fail. id, addr,
       * zone and type must all be non-null here or this throws; a null peer is left out.
       */
      protected void hmacUpdate(Mac theMac, Charset charset) {
         theMac.update(id.value.getBytes(charset));
         theMac.update(addr.getHostAddress().getBytes(charset));
         if (peer != null) {
            theMac.update(peer.getHostAddress().getBytes(charset));
         }
         theMac.update(zone.name().getBytes(charset));
         theMac.update(type.type.getBytes(charset));
         if (ver != null) {
            theMac.update(ver.getBytes(charset));
         }
         // Flags go in as the Java serialization of the list, so the bytes depend on the list's
         // class as well as its elements and their order. Incoming flags are sorted ArrayLists
         // from parseFlags, so a signer's flags must match that to verify.
         if (flags != null) {
            byte[] flagBytes = null;
            try (
               ByteArrayOutputStream bout = new ByteArrayOutputStream();
               ObjectOutputStream out = new ObjectOutputStream(bout);) {
               out.writeObject(flags);
               out.flush();
               flagBytes = bout.toByteArray();
            } catch (IOException e) {
               // Ignore
            }
            theMac.update(flagBytes);
         }
      }

      /**
       * macId names both the Mac algorithm and the key spec algorithm, for example "HmacSHA256".
       * The key is Base64 text, and the keyId bytes close the MAC so a changed keyId also fails
       * validation.
       */
      private byte[] hmac(String key, String macId) throws InvalidKeyException, NoSuchAlgorithmException {
         Mac theMac = JCA.newMac(macId);
         Charset charset = StandardCharsets.UTF_8;
         theMac.init(new SecretKeySpec(Base64.decodeFromString(key), macId));
         hmacUpdate(theMac, charset);
         return theMac.doFinal(keyId.getBytes(charset));
      }

      /**
       * keyId is stored before hmac runs because hmac feeds this.keyId into the MAC; the two
       * statements cannot be swapped.
       */
      private void sign(String key, String keyId, String macId) throws InvalidKeyException, NoSuchAlgorithmException {
         this.keyId = keyId;
         this.mac = Base64.encodeToString(hmac(key, macId));
      }

      private void validate(String key, String macId) throws GatewayException, InvalidKeyException,
         NoSuchAlgorithmException {
         if (!Arrays.equals(Base64.decodeFromString(mac), hmac(key, macId))) {
            throw new GatewayException("Invalid mac");
         }
      }

      /* Header impl. methods */

      @Override
      public String getName() {
         return HDR_GATEWAY;
      }

      @Override
      public String getValue() {
         StringBuilder sb = new StringBuilder();
         sb.append(HDR_GATEWAY_ID);
         if (id != null && id.value != null) {
            // An encoded id is written back raw with "*=" so the encoded form survives the next
            // parse.
            if (id.isEncoded()) {
               sb.append(SEP_NVP_ENC).append(id.value);
            } else {
               sb.append(SEP_NVP).append(id.value);
            }
         } else {
            sb.append(SEP_NVP).append(UNKNOWN);
         }
         sb.append(SEP_FLD).append(HDR_GATEWAY_ADDR);
         sb.append(SEP_NVP).append(getAddr());
         if (!(this instanceof GatewayHealthHeader)) {
            sb.append(SEP_FLD).append(HDR_GATEWAY_PEER);
            sb.append(SEP_NVP).append(getPeerAddr());
         }
         sb.append(SEP_FLD).append(HDR_GATEWAY_ZONE);
         sb.append(SEP_NVP).append(getZone());
         sb.append(SEP_FLD).append(HDR_GATEWAY_TYPE);
         sb.append(SEP_NVP).append(getType());
         if (!getFlags().isEmpty()) {
            sb.append(SEP_FLD).append(HDR_GATEWAY_FLAGS);
            sb.append(SEP_NVP).append(String.join(SEP_FLAG, getFlags()));
         }
         sb.append(SEP_FLD).append(HDR_GATEWAY_VER);
         sb.append(SEP_NVP).append(getVersion());
         if (keyId != null && mac != null) {
            sb.append(SEP_FLD).append(HDR_GATEWAY_KEYID);
            sb.append(SEP_NVP).append(keyId);
            sb.append(SEP_FLD).append(HDR_GATEWAY_MAC);
            sb.append(SEP_NVP).append(mac);
         }
         return sb.toString();
      }

      @Override
      public String getValue(int index) throws GatewayException {
         if (index != 0) {
            throw new GatewayException("Index out of bounds");
         }
         return getValue();
      }

      /* Gateway impl. methods */

      @Override
      public String getId() {
         if (id != null && id.isEncoded()) {
            return id.decodedValue;
         }
         return id != null && id.value != null ? id.value : getAddr();
      }

      @Override
      public String getZone() {
         return zone != null ? zone.name() : GatewayZone.External.name();
      }

      @Override
      public String getType() {
         return type != null ? type.toString() : UNKNOWN;
      }

      @Override
      public String getVersion() {
         return ver != null ? ver : NONE;
      }

      @Override
      public List<String> getFlags() {
         return flags != null ? flags : EMPTY_LIST;
      }

      @Override
      public String getAddr() {
         return addr != null ? NetworkAddressUtil.getAddressStringFromInetAddress(addr, true) : UNKNOWN;
      }

      @Override
      public String getPeerAddr() {
         return peer != null ? NetworkAddressUtil.getAddressStringFromInetAddress(peer, true) : UNKNOWN;
      }

      @Override
      public String toString() {
         return "Gateway: " + getValue();
      }
   }


   /**
    * The header is parsed twice: by super for the gateway fields and here for the signature
    * fields. Because it is a GatewayHeader, it counts in size(), getGateways() and get().
    */
   private static class GatewaySignatureHeader extends GatewayHeader implements GatewaySignature {

      Map<String, RHS> fields;
      private GatewaySignatureHeader(String header) throws GatewayException {
         super(header);
         fields = splitFields(header);
      }

      @Override
      public String getIssuer() {
         return fields.get(NORM_ISSUER) == null ? null : Base64.decode(fields.get(NORM_ISSUER).value);
      }

      @Override
      public BigInteger getSerialNumber() {
         // A serial that is not a decimal integer throws NumberFormatException here, while
         // content-length falls back to 0.
         return fields.get(NORM_SERIAL) == null ? null : new BigInteger(fields.get(NORM_SERIAL).value);
      }

      @Override
      public String getSignature() {
         return fields.get(NORM_SIGNATURE) == null ? null : fields.get(NORM_SIGNATURE).value;
      }

      @Override
      public int getContentLength() {
         RHS rhs = fields.get(NORM_CONTENT_LENGTH);
         if (rhs != null && rhs.value != null) {
            try {
               return Integer.parseInt(rhs.value);
            } catch (NumberFormatException nfe) {
               // Ignored, drop value on the floor
            }
         }
         return 0;
      }

      @Override
      public String getHashAlgorithm() {
         // Example: "SHA256" gives "SHA256withRSA", a JCA signature algorithm name.
         return fields.get(NORM_HASH_ALGO) == null ? null : (fields.get(NORM_HASH_ALGO).value + "withRSA");
      }

   }


   /**
    * stats is a TreeMap so iteration is sorted by key. That keeps getValue output and the MAC
    * input the same whatever order the stats arrived in.
    */
   private static class GatewayHealthHeader extends GatewayHeader implements GatewayHealth, Header {
      private final Map<String, Integer> stats = new TreeMap<String, Integer>();
      private boolean ok;
      private String problem;
      private long interval;

      // Incoming header
      @SuppressWarnings("synthetic-access")
      private GatewayHealthHeader(String header) throws GatewayException {
         super(header);

         Map<String, RHS> fields = splitFields(header);

         // Only the exact text "OK" means healthy; any other status becomes the problem text. A
         // missing status means not healthy with no problem text.
         RHS status = fields.get(NORM_STATUS);
         if (status != null && !StringUtils.isBlank(status.value)) {
            ok = HDR_HEALTH_STATUS_OK.equals(status.value);
            problem = ok ? null : status.value;
         } else {
            ok = false; // Failed for an unknown reason
            problem = null;
         }

         RHS interval = fields.get(NORM_INT);
         if (interval != null && !StringUtils.isBlank(interval.value)) {
            try {
               this.interval = Long.parseLong(interval.value);
            } catch (NumberFormatException nfe) {
               log.warn("Cannot parse gateway health header field '" + HDR_HEALTH_INTERVAL + "' as Long: "
                  + nfe.getMessage());
               this.interval = 0;
            }
         } else {
            this.interval = 0;
         }

         // Stat keys keep their normalized "stat-" prefix. For example, "Stat-Sessions=12" is
         // stored as "stat-sessions" → 12. Values that are not integers are skipped with a
         // warning.
         Set<String> keys = new HashSet<String>();
         for (String key : fields.keySet()) {
            if (key.startsWith(NORM_PRESTAT)) {
               keys.add(key);
            }
         }

         if (!keys.isEmpty()) {
            for (String key : keys) {
               RHS stat = fields.get(key);
               if (stat != null && !StringUtils.isBlank(stat.value)) {
                  try {
                     stats.put(key, Integer.parseInt(stat.value));
                  } catch (NumberFormatException nfe) {
                     log.warn("Cannot parse gateway health header field '" + key + "' as Integer: "
                        + nfe.getMessage());
                  }
               }
            }
         }
      }

      // Outgoing header
      @SuppressWarnings("synthetic-access")
      private GatewayHealthHeader(String id, InetAddress addr, GatewayZone zone, GatewayType type, String ver,
         int interval, boolean ok, String problem, Map<String, Integer> stats) {
         super(id, addr, null, zone, type, null, ver);
         this.interval = interval;
         this.ok = ok;
         this.problem = problem;
         if (stats != null) {
            this.stats.putAll(stats);
         }
      }

      @Override
      public boolean isOk() {
         return ok;
      }

      @Override
      public String getProblem() {
         // Reports "none" whenever healthy, regardless of any stored problem text.
         return ok ? NONE : problem;
      }

      @Override
      public Map<String, Integer> getStats() {
         return Collections.unmodifiableMap(stats);
      }

      @Override
      public long getInterval() {
         return interval;
      }

      @Override
      public String getPeerAddr() {
         return NONE;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      protected void hmacUpdate(Mac theMac, Charset charset) {
         super.hmacUpdate(theMac, charset);
         String status = ok ? HDR_HEALTH_STATUS_OK : problem;
         theMac.update(status.getBytes(charset));
         theMac.update(String.valueOf(interval).getBytes(charset));
         for (Map.Entry<String, Integer> entry : stats.entrySet()) {
            theMac.update(entry.getKey().getBytes(charset));
            String value = String.valueOf(entry.getValue());
            theMac.update(value.getBytes(charset));
         }
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public String getName() {
         return HDR_HEALTH;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public String getValue() {
         StringBuilder sb = new StringBuilder();
         sb.append(super.getValue()).append(SEP_FLD);
         sb.append(HDR_HEALTH_STATUS).append(SEP_NVP);
         sb.append(isOk() ? HDR_HEALTH_STATUS_OK : getProblem());
         for (Map.Entry<String, Integer> entry : stats.entrySet()) {
            sb.append(SEP_FLD).append(entry.getKey());
            sb.append(SEP_NVP).append(entry.getValue());
         }
         sb.append(SEP_FLD).append(HDR_HEALTH_INTERVAL);
         sb.append(SEP_NVP).append(getInterval());
         return sb.toString();
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(31, 17);
         builder.appendSuper(super.hashCode());
         builder.append(isOk()).append(getProblem());
         builder.append(getInterval()).append(getStats());
         return builder.toHashCode();
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof GatewayHealthHeader)) {
            return false;
         }
         if (o == this) {
            return true;
         }
         GatewayHealthHeader gh = (GatewayHealthHeader) o;
         EqualsBuilder builder = new EqualsBuilder();
         builder.appendSuper(super.equals(o));
         builder.append(this.isOk(), gh.isOk());
         builder.append(this.getProblem(), gh.getProblem());
         builder.append(this.getInterval(), gh.getInterval());
         builder.append(this.getStats(), gh.getStats());
         return builder.isEquals();
      }

      @Override
      public String toString() {
         return "GatewayHealth: " + getValue();
      }
   }

   /**
    * A value with commas is split and each part trimmed, and a blank part throws; for example,
    * "a,,b" is rejected. A blank value gives an empty list. A single value is kept untrimmed.
    */
   private static final class OtherHeader implements Header {
      private final String name;
      private final String normName;
      private final List<String> values;

      private OtherHeader(String name, String value) throws GatewayException {
         if (StringUtils.isBlank(name) || value == null) {
            throw new GatewayException("Missing name or value");
         }

         this.name = name;
         this.normName = normalize(name);

         if (value.contains(",")) {
            List<String> values = new ArrayList<String>();
            for (String v : value.split("[,]")) {
               v = v.trim();
               if (StringUtils.isBlank(v)) {
                  throw new GatewayException("Multiple values cannot include blanks");
               }
               values.add(v);
            }
            this.values = values;
         } else if (StringUtils.isBlank(value)) {
            // If the header value is blank, store an empty list
            this.values = new ArrayList<String>(0);
         } else {
            this.values = new ArrayList<String>(1);
            this.values.add(value);
         }
      }

      private void addValue(String value) throws GatewayException {
         if (StringUtils.isBlank(value)) {
            throw new GatewayException("Missing value");
         }
         values.add(value);
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public String getValue() {
         StringBuilder sb = new StringBuilder();
         boolean sep = false;
         for (String value : values) {
            if (sep) {
               sb.append(SEP_VAL);
            }
            sb.append(value);
            sep = true;
         }
         return sb.toString();
      }

      @Override
      public String getValue(int index) throws GatewayException {
         try {
            return values.get(index);
         } catch (IndexOutOfBoundsException e) {
            throw new GatewayException(e.getMessage());
         }
      }

      @Override
      public String getKeyId() {
         return null;
      }

      @Override
      public boolean isTrusted(String key, String macId) {
         return false;
      }

      @Override
      public int size() {
         return values.size();
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(31, 13);
         builder.append(normalize(name)).append(values);
         return builder.toHashCode();
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof OtherHeader)) {
            return false;
         }
         if (o == this) {
            return true;
         }
         OtherHeader oh = (OtherHeader) o;
         EqualsBuilder builder = new EqualsBuilder();
         builder.append(normalize(name), normalize(oh.name));
         builder.append(values, oh.values);
         return builder.isEquals();
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append(name).append(": ");
         if (values != null && values.size() > 0) {
            boolean first = true;
            for (String value : values) {
               if (first) {
                  first = false;
               } else {
                  sb.append(", ");
               }
               sb.append(value);
            }
         }
         return sb.toString();
      }
   }

   /* ********************************
    * Public method and class section.
    **********************************/

   private final List<Header> headers;
   private String incomingHost;
   private String incomingXFH;
   private String incomingXFP;

   // For backwards compatibility
   private String legacyId;
   private GatewayType legacyType;
   private GatewayZone legacyZone;

   GatewayInfo() {
      headers = new ArrayList<Header>();
   }

   /**
    * Gateway info from headers.
    *
    * @param headers
    *           list of headers containing gateway info
    * @throws GatewayException
    *            in case of issues with headers
    */
   public GatewayInfo(List<Header> headers) throws GatewayException {
      this();
      if (headers == null || headers.isEmpty()) {
         throw new GatewayException("Missing parameter");
      }

      // Header order is kept. A gateway header whose value has no parsable fields is still added,
      // with all fields null.
      for (Header header : headers) {
         String name = normalize(header.getName());
         if (match(name, NORM_GW)) {
            addGatewayHeader(header.getValue());
         } else if (match(name, NORM_GH)) {
            addHealthHeader(header.getValue());
         } else if (match(name, NORM_XUC_SIGN)) {
            addSigningHeader(header.getValue());
         } else if (INTERESTING_HEADER_NAMES.contains(name)) {
            addOtherHeader(header.getName(), header.getValue());
         }
      }
   }

   /**
    * Gateway info from Map of request headers and a list to record header names to be removed.
    *
    * @param headers
    *           map of headers containing gateway info
    * @param removeList
    *           list to record header names to be removed
    * @throws GatewayException
    *            in case of problem reading information
    */
   public GatewayInfo(Map<String, List<String>> headers, List<String> removeList) throws GatewayException {
      // removeList must start empty. Each handled key is added once with its original spelling so
      // the caller can strip those headers; all other keys are left alone.
      this();
      if (headers == null || removeList == null) {
         throw new GatewayException("headers and removeList must be provided");
      }

      if (!removeList.isEmpty()) {
         throw new GatewayException("removeList must be empty on entry");
      }

      for (Map.Entry<String, List<String>> header : headers.entrySet()) {
         String key = header.getKey();
         String normKey = normalize(key);
         if (match(normKey, NORM_GW)) {
            // Single instance header
            for (String value : header.getValue()) {
               addGatewayHeader(value);
            }
            removeList.add(key);
         } else if (match(normKey, NORM_GH)) {
            // Multi-instance header
            for (String value : header.getValue()) {
               addHealthHeader(value);
            }
            removeList.add(key);
         } else if (INTERESTING_HEADER_NAMES.contains(normKey)) {
            // Single or multi-instance header (de-multiplex)
            for (String value : header.getValue()) {
               addOtherHeader(key, value);
            }
            removeList.add(key);
         }
      }
   }

   /**
    * Add own gateway header.
    *
    * @param id
    *           gateway identifier
    * @param zone
    *           gateway zone
    * @param type
    *           gateway type
    * @param version
    *           gateway version
    * @param peer
    *           gateway peer address
    * @param unknownInternalAddresses
    *           list of known internal addresses
    * @param secure
    *           secure or not (for setting X-Forwarded-Proto if needed)
    * @throws GatewayException
    *            if adding fails
    */
   public void addGatewayHeader(String id, GatewayZone zone, GatewayType type, String version, InetAddress peer,
      List<InetAddress> unknownInternalAddresses, boolean secure) throws GatewayException {
      try {
         addGatewayHeader(id, zone, type, version, peer, null, unknownInternalAddresses, secure, null, null,
            null);
      } catch (UnknownHostException | GeneralSecurityException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   /**
    * Add own gateway header.
    *
    * @param id
    *           gateway identifier
    * @param zone
    *           gateway zone
    * @param type
    *           gateway type
    * @param version
    *           gateway version
    * @param peer
    *           gateway peer address
    * @param flags
    *           gateway flags; may be null if none
    * @param unknownInternalAddresses
    *           list of known internal addresses
    * @param secure
    *           secure or not (for setting X-Forwarded-Proto if needed)
    * @param key
    *           HMAC key; null if none
    * @param keyId
    *           HMAC keyId; null if none
    * @param hmacId
    *           HMAC algorithm name; all HMAC parameters must be non-null to enable signing
    * @throws GatewayException
    *            if adding fails
    * @throws GeneralSecurityException
    *            if HMAC signing fails
    * @throws UnknownHostException
    *            if short-circuit handling for X-Forwarded-* fails
    */
   public void addGatewayHeader(String id, GatewayZone zone, GatewayType type, String version, InetAddress peer,
      List<String> flags, List<InetAddress> unknownInternalAddresses, boolean secure, String key, String keyId,
      String hmacId) throws GatewayException, GeneralSecurityException, UnknownHostException {
      // The chain is completed before this gateway's own header is appended, so its header always
      // comes last. The default id is the canonical host name of myAddr.
      synthesizeMissingHeaders(peer, unknownInternalAddresses, false);
      if (id == null) {
         log.warn("Looking up machine id - consider setting {}", HDR_LEGACY_GATEWAY_ID);
         id = idFromHost(myAddr.getCanonicalHostName());
      }
      GatewayHeader header = new GatewayHeader(id, myAddr, peer, zone, type, flags, version);
      if (key != null) {
         header.sign(key, keyId, hmacId);
      }
      tracelog("Adding gateway header: {}", header.getValue());
      headers.add(header);
      // Only the first gateway in a chain records the client-facing Host as X-Forwarded-Host, and
      // then X-Forwarded-Proto from secure. Values already received are kept.
      if (incomingXFH == null && size() == 1 && incomingHost != null) {
         addOtherHeader(HDR_COMPAT_XFH, incomingHost);
         if (incomingXFP == null) {
            addOtherHeader(HDR_COMPAT_XFP, secure ? XFP_SECURE : XFP_INSECURE);
         }
      }
   }

   void addGatewayHeader(String value) throws GatewayException {
      tracelog("Adding gateway header: {}", value);
      headers.add(new GatewayHeader(value));
   }

   void addHealthHeader(String value) throws GatewayException {
      tracelog("Adding health header: {}", value);
      headers.add(new GatewayHealthHeader(value));
   }


   /**
    * Signature headers are also gateway headers, so they join the chain that
    * synthesizeMissingHeaders merges.
    */
   void addSigningHeader(String value) throws GatewayException {
      tracelog("Adding Signing header: {}", value);
      headers.add(new GatewaySignatureHeader(value));
   }

   /**
    * Creates a health header based on information passed.
    *
    * @param id
    *           gateway identifier
    * @param addr
    *           gateway address
    * @param zone
    *           gateway zone
    * @param type
    *           gateway type
    * @param ver
    *           gateway version
    * @param interval
    *           health reporting interval
    * @param ok
    *           is gateway ok
    * @param problem
    *           problem description
    * @param stats
    *           statistics
    * @return health header based on information passed
    */
   public static Header makeHealthHeader(String id, InetAddress addr, GatewayZone zone, GatewayType type,
      String ver, int interval, boolean ok, String problem, Map<String, Integer> stats) {
      // The health header built here has no peer and no flags.
      return new GatewayHealthHeader(id, addr, zone, type, ver, interval, ok, problem, stats);
   }

   void addOtherHeader(String name, String value) throws GatewayException {
      if (StringUtils.isBlank(name)) {
         throw new GatewayException("Missing name");
      }

      String normName = normalize(name);

      boolean skip = false;
      // Host takes the latest value and replaces the earlier header. X-Forwarded-Host,
      // X-Forwarded-Proto and the legacy headers keep their first value, and later ones are
      // skipped. An invalid legacy type or zone drops the header entirely. Any other name merges
      // its values into an existing header with the same name.
      if (match(NORM_HOST, normName)) {
         if (incomingHost != null) {
            log.warn("Replacing {}", name);
            delete(normName);
         }
         incomingHost = value;
      } else if (match(NORM_XFH, normName)) {
         if (incomingXFH != null) {
            skip = true;
         } else {
            incomingXFH = value;
         }
      } else if (match(NORM_XFP, normName)) {
         if (incomingXFP != null) {
            skip = true;
         } else {
            incomingXFP = value;
         }
      } else if (match(NORM_LEG_ID, normName)) {
         if (legacyId != null) {
            skip = true;
         } else {
            legacyId = value;
         }
      } else if (match(NORM_LEG_TYPE, normName)) {
         if (legacyType != null) {
            skip = true;
         } else {
            try {
               legacyType = GatewayType.fromString(value);
            } catch (Exception e) {
               log.error("Skipping {}: {}", name, e.getMessage());
               return;
            }
         }
      } else if (match(NORM_LEG_ZONE, normName)) {
         if (legacyZone != null) {
            skip = true;
         } else {
            try {
               legacyZone = GatewayZone.fromString(value);
            } catch (Exception e) {
               log.error("Skipping {}: {}", name, e.getMessage());
               return;
            }
         }
      }

      if (skip) {
         log.warn("Skipping {}, single-value header already set", name);
      } else if (contains(name)) {
         merge(name, value);
      } else {
         tracelog("Adding header {}: {}", name, value);
         headers.add(new OtherHeader(name, value));
      }
   }

   /**
    * For incoming headers, add any that are missing. For outgoing headers, ensure that message is
    * complete, i.e., all gateways have complete headers.
    *
    * @param peerAddress
    *           connected peer address (null if up node)
    * @param unknownInternalAddresses
    *           list of known internal addresses, used to recognize unknown legacy devices
    * @param noGhosts
    *           set true to suppress ghost synthesis (as when receiving a request)
    * @throws GatewayException
    *            should not happen
    */
   private void synthesizeMissingHeaders(InetAddress peerAddress, List<InetAddress> unknownInternalAddresses,
      boolean noGhosts) throws GatewayException {
      // Step order matters. First extend XFF with the connected peer, then build ghost gateways
      // from XFF, merge the real and legacy gateways into them, swap the result into headers, and
      // only then fill gaps by walking backwards. The backward walk reads the merged list, so it
      // cannot run before substituteGateways.
      OtherHeader xff = null;
      int gwIndex;
      boolean legHandled;
      boolean peerConsumed;

      // When XFF exists, the directly connected peer is appended to it. merge skips values already
      // present, so a peer already listed is not added twice. Without any XFF the peer is handled
      // in the last block instead.
      if (contains(HDR_COMPAT_XFF)) {
         if (peerAddress != null) {
            addOtherHeader(HDR_COMPAT_XFF, addrForXFF(peerAddress));
         }
         xff = getOther(HDR_COMPAT_XFF);
      } // else if no XFF at all, peerAddress is handled near end

      // capacity counts the real gateways, plus one for a legacy gateway when legacy type is set,
      // and is raised to the XFF length when XFF is longer. It is also the "last" target once the
      // legacy gateway is handled.
      int gwMax = size();
      int capacity = gwMax + (legacyType != null ? 1 : 0);
      int xffSize = xff != null ? xff.size() : 0;
      if (xffSize > capacity) {
         capacity = xffSize;
      }

      List<Header> gl = new ArrayList<Header>(capacity);

      // If X-Forwarded-For has elements that are not having X-EUC-Gateway headers
      // (because XEG isn't installed on that machine), create ghost headers.
      // These need to be restored to 'headers' once we fill in their values
      if (xff != null && xffSize > 1 && !noGhosts) {
         for (int i = 1; i < xffSize; i++) {
            Header h = new GatewayHeader("addr=" + xff.getValue(i) + "; peer=" + xff.getValue(i - 1));
            tracelog("Adding skeletal header: {}", h);
            gl.add(h);
         }
      }

      // Number of gateway headers processed. Note that gateways are stored
      // in increasing order in 'headers' so they can be extracted as we
      // need to avoid duplicates and perform other logic once.
      gwIndex = 0;
      legHandled = false;
      peerConsumed = false;

      for (Header h : headers) {
         // We need to augment the last actual/ghost gateway with peer addr
         boolean last = (1 + gwIndex) == (legHandled ? capacity : gwMax);
         InetAddress addr = last ? peerAddress : null;

         if (h instanceof GatewayHealthHeader) {
            continue; // skip health headers
         } else if (h instanceof GatewayHeader) {
            // Assign peer address to the last gateway header if it has none,
            // then update the list
            if (!peerConsumed && ((GatewayHeader) h).addr == null && addr != null) {
               ((GatewayHeader) h).addr = addr;
               tracelog("Assigned peer address: {}", h);
               peerConsumed = true;
            }

            addOrMerge(gl, h);
            gwIndex++;
         } else if (!legHandled && match(normalize(h.getName()), NORM_LEG_TYPE)) {
            addOrMerge(gl, makeGatewayHeader(xff, gwIndex, addr));
            legHandled = true;
            gwIndex++;
         }
      }

      // Swap gateway headers into 'headers'
      substituteGateways(gl);

      // The walk goes from the last gateway to the first, with next being the gateway above and
      // prev the one below. Signed headers are left as they are. A missing addr comes from
      // peerAddress for the last gateway, from next.peer for the others, or else from XFF[index +
      // 1]. A missing peer comes from prev.addr, or else from XFF[index].
      int index, lastIndex;

      if (size() > 0) {
         List<GatewayHeader> gateways = getGateways();
         lastIndex = gateways.size() - 1; // NOT using 'gwMax'
         GatewayHeader next = null;
         GatewayHeader gh = gateways.get(lastIndex);
         GatewayHeader prev = (lastIndex > 0 ? gateways.get(lastIndex - 1) : null);
         index = lastIndex;
         while (index >= 0 && gh != null) {
            if (gh.mac == null) { // Skip signed headers
               if ((gh.id == null) && (prev == null) && (incomingXFH != null)) {
                  gh.id = new RHS(idFromHost(incomingXFH));
                  tracelog("Set first gateway's id to {} (from XFH)", gh.id.toString());
               }
               if (gh.addr == null) {
                  if (next == null) {
                     if (peerAddress != null) {
                        gh.addr = peerAddress;
                        tracelog("Set last gateway's addr to {} (from network peer)", gh.addr.toString());
                     }
                  } else if (next.peer != null) {
                     gh.addr = next.peer;
                     tracelog("Set intermediate gateway's addr to {} (from next gw)", gh.addr.toString());
                  } else {
                     gh.addr = addrFromXFF(index + 1);
                     if (gh.addr != null) {
                        tracelog("Set first gateway's addr to {} (from XFF)", gh.addr.toString());
                     }
                  }
               }
               if (gh.peer == null) {
                  if (prev != null && prev.addr != null) {
                     gh.peer = prev.addr;
                     tracelog("Set intermediate gateway's peer to {} (from prev gw)", gh.peer.toString());
                  } else {
                     gh.peer = addrFromXFF(index);
                     if (gh.peer != null) {
                        tracelog("Set first gateway's peer to {} (from XFF)", gh.peer.toString());
                     }
                  }
               }
               // unknownInternalAddresses must not be null here. A gateway with no type whose addr
               // is listed is taken as internal.
               if (gh.type == null && unknownInternalAddresses.contains(gh.addr)) {
                  gh.zone = GatewayZone.Internal;
                  tracelog("Set ghost gateway's zone to Internal (on policy match)");
               }
            }
            next = gh;
            gh = prev;
            prev = (--index > 0 ? gateways.get(index - 1) : null);
         }
      }

      // If there were no XFF headers, we may not have any headers
      // so create one for each gateway (or ghost)
      if (xff == null) {
         InetAddress peer;
         InetAddress prev = null;
         for (GatewayHeader gh : getGateways()) {
            peer = gh.peer != null ? gh.peer : prev != null ? prev : null;
            addOtherHeader(HDR_COMPAT_XFF, peer != null ? addrForXFF(peer) : UNKNOWN);
            prev = gh.addr;
         }
         // and stick the peerAddress on the end
         if (peerAddress != null) {
            addOtherHeader(HDR_COMPAT_XFF, addrForXFF(peerAddress));
         } // else out of luck
      }
   }

   /**
    * Clear the headers.
    */
   public void clear() {
      // Resets every piece of state that addOtherHeader uses to decide first-wins and replace
      // behaviour.
      headers.removeAll(headers);
      legacyId = null;
      legacyType = null;
      legacyZone = null;
      incomingXFH = null;
      incomingXFP = null;
      incomingHost = null;
   }

   /**
    * Check whether header item is contained.
    *
    * @param name
    *           header item to check
    * @return true if header item is contained
    */
   public boolean contains(String name) {
      String normName = normalize(name);
      boolean found = false;
      for (Header header : headers) {
         // Only plain headers are searched; gateway and health headers never match by name.
         if (header instanceof OtherHeader && match(((OtherHeader) header).normName, normName)) {
            found = true;
            break;
         }
      }
      return found;
   }

   /**
    * Delete the header with the specified name.
    *
    * @param name
    *           name of header to be deleted
    * @return true if deleted
    */
   public boolean delete(String name) {
      String normName = normalize(name);
      Header candidate = null;
      for (Header header : headers) {
         if (header instanceof OtherHeader && match(((OtherHeader) header).normName, normName)) {
            candidate = header;
            break;
         }
      }
      if (candidate != null) {
         tracelog("Removing header {}", name);
         return headers.remove(candidate);
      }
      return false;
   }

   /**
    * Gets gateway info for a list of all gateways in the chain from the lowest in the chain.
    *
    * @return list of gateways from the lowest in the chain
    */
   public List<Gateway> get() {
      // Returns gateway and signature headers in stored order, lowest first, without health
      // headers.
      List<Gateway> gateways = new ArrayList<Gateway>(headers.size());
      gateways.addAll(getGateways());
      return Collections.unmodifiableList(gateways);
   }

   /**
    * Gets the xeg gateway info for the specified header.
    *
    * @param index
    *           position of header to get; -1 indicates the last header
    * @return gateway info for specified header
    * @throws GatewayException
    *            if header not found
    */
   public Gateway get(int index) throws GatewayException {
      List<Gateway> gateways = get();
      // A negative index counts from the end: -1 is the last gateway and -2 the one before. An
      // out-of-range index throws GatewayException.
      if (index < 0) {
         index += gateways.size();
      }
      try {
         return gateways.get(index);
      } catch (IndexOutOfBoundsException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   /**
    * Gets a list of peer gateway addresses.
    *
    * @return list of peer gateway addresses
    * @throws GatewayException
    *            if XFF not found
    */
   public List<String> getPath() throws GatewayException {
      // XFF values come first, then the last gateway's address unless it is already present. That
      // address may be "unknown" when the gateway has none. With no gateways only XFF is returned.
      List<String> path = new ArrayList<String>();
      if (contains(HDR_COMPAT_XFF)) {
         path.addAll(getOther(HDR_COMPAT_XFF).values);
      }
      try {
         String finalAddr = get(-1).getAddr();
         if (!path.contains(finalAddr)) {
            tracelog("Extending path to include final gateway: {}", finalAddr);
            path.add(finalAddr);
         } else {
            log.warn("XFF already includes final gateway '{}', skipping", finalAddr);
         }
      } catch (GatewayException gwx) {
         log.error("No gateways!");
      }
      return Collections.unmodifiableList(path);
   }

   /**
    * Gets the gateway address of the chain of gateways in XFF at specified index.
    *
    * @param index
    *           position of header to get; -1 indicates the last header
    * @return gateway address of the chain of gateways in XFF at specified index
    * @throws GatewayException
    *            if header not found
    */
   public String getPath(int index) throws GatewayException {
      List<String> path = getPath();
      if (index < 0) {
         index += path.size();
      }
      try {
         return path.get(index);
      } catch (IndexOutOfBoundsException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   /**
    * Get list of health reports.
    *
    * @return list of health reports
    */
   public List<GatewayHealth> getHealthReports() {
      List<GatewayHealth> reports = new ArrayList<GatewayHealth>(headers.size());
      for (Header header : headers) {
         if (header instanceof GatewayHealthHeader) {
            reports.add((GatewayHealth) header);
         }
      }
      return Collections.unmodifiableList(reports);
   }

   /**
    * Get the list of signing headers.
    *
    * @return list of signing headers
    */
   public List<GatewaySignature> getSigningHeaders() {
      List<GatewaySignatureHeader> reports = new ArrayList<GatewaySignatureHeader>(headers.size());
      for (Header header : headers) {
         if (header instanceof GatewaySignatureHeader) {
            reports.add((GatewaySignatureHeader) header);
         }
      }
      return Collections.unmodifiableList(reports);
   }
   /**
    * Get the specified health report.
    *
    * @param index
    *           position of health report to get; -1 indicates the last health report
    * @return health report the specified health report
    * @throws GatewayException
    *            if health report not found
    */
   public GatewayHealth getHealthReport(int index) throws GatewayException {
      List<GatewayHealth> reports = getHealthReports();
      if (index < 0) {
         index += reports.size();
      }
      try {
         return reports.get(index);
      } catch (IndexOutOfBoundsException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   /**
    * Get the header with the specified name.
    *
    * @param name
    *           name of header to get
    * @return header with specified name
    * @throws GatewayException
    *            if header not found
    */
   public Header get(String name) throws GatewayException {
      return getOther(name);
   }

   private OtherHeader getOther(String name) throws GatewayException {
      String normName = normalize(name);
      for (Header header : headers) {
         if (header instanceof OtherHeader) {
            if (match(((OtherHeader) header).normName, normName)) {
               return (OtherHeader) header;
            }
         }
      }
      throw new GatewayException("No such header");
   }

   /**
    * Returns the live list, so changes to it change this instance.
    */
   List<Header> getAll() {
      return headers;
   }


   /**
    * Builds a GatewayInfo object from request headers in the specified List.
    *
    * @param headers
    *           headers
    * @param sourceAddress
    *           address of source of headers
    * @return GatewayInfo object
    * @throws GatewayException
    *            if issues with headers
    * @throws UnknownHostException
    *            if source address passed in cannot be resolved
    */
   public static GatewayInfo fromRequestHeaders(List<Header> headers, String sourceAddress) throws GatewayException,
      UnknownHostException {

      // An empty header list throws here as well, through the list constructor. noGhosts is true,
      // so no skeleton gateways are built from XFF on receipt. A source address that
      // NetworkAddressUtil rejects with IllegalArgumentException becomes a null peer.
      if (headers == null || StringUtils.isBlank(sourceAddress)) {
         throw new GatewayException("Missing parameter");
      }

      GatewayInfo info = new GatewayInfo(headers);
      info.synthesizeMissingHeaders(addrFromHost(sourceAddress), Collections.<InetAddress> emptyList(), true);
      return info;
   }

   /**
    * Retrieves specified data items from the GatewayInfo instance.
    *
    * @param path
    *           list to which peer addresses will be appended
    * @param gateways
    *           list to which gateways details will be appended
    * @param reports
    *           list to which health reports details will be appended
    * @return current WebBroker (may be "unknown")
    * @throws GatewayException
    *            if issues with headers
    */
   public String getElements(List<String> path, List<Gateway> gateways, List<GatewayHealth> reports)
      throws GatewayException {
      if (path != null) {
         tracelog("Building list of peers");
         path.addAll(getPath());
      }
      if (gateways != null) {
         tracelog("Building list of gateways");
         gateways.addAll(get());
      }
      if (reports != null) {
         tracelog("Building list of gateway health reports");
         reports.addAll(getHealthReports());
      }
      // X-Forwarded-Host wins over Host, and "unknown" is returned when neither was received.
      return incomingXFH != null ? incomingXFH : incomingHost != null ? incomingHost : UNKNOWN;
   }

   /**
    * Get legacy headers.
    *
    * @return legacy headers
    * @throws GatewayException
    *            if issues with headers
    */
   public List<Header> getLegacy() throws GatewayException {
      List<Header> lh = new ArrayList<Header>(3);
      GatewayHeader gh = getGateway(0);
      if (gh != null) {
         // The raw id is used, so an encoded id is passed on in its encoded text.
         if (gh.id != null && gh.id.value != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_ID, gh.id.value));
         }
         if (gh.zone != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_ZONE, gh.zone.name()));
         }
         if (gh.type != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_TYPE, gh.type.toString()));
         }
      } // else if missing, leave it that way
      return lh;
   }

   /**
    * Returns a list of headers for the next HTTP hop.
    *
    * @return list of headers for the next HTTP hop
    * @throws GatewayException
    *            if issues with headers
    */
   public List<Header> getNextHop() throws GatewayException {
      return getNextHop(false);
   }

   /**
    * Returns a list of headers for the next HTTP hop.
    *
    * @param includeLegacy
    *           true to include legacy headers
    * @return list of headers for the next HTTP hop
    * @throws GatewayException
    *            if issues with headers
    */
   public List<Header> getNextHop(boolean includeLegacy) throws GatewayException {
      return getNextHop(null, includeLegacy);
   }

   /**
    * Output order is health reports, gateways, optional legacy headers, XFF, XFH, XFP, Host. XFH
    * and XFP share one try, so a missing XFH also omits XFP. An explicit hostHeader overrides the
    * received Host.
    */
   List<Header> getNextHop(String hostHeader, boolean includeLegacy) throws GatewayException {
      List<Header> list = new ArrayList<Header>(headers.size());
      for (GatewayHealth report : getHealthReports()) {
         list.add((Header) report);
      }
      for (Gateway gateway : get()) {
         list.add((Header) gateway);
      }
      if (includeLegacy) {
         list.addAll(getLegacy());
      }
      try {
         list.add(get(HDR_COMPAT_XFF));
      } catch (GatewayException e) {
         // Ignored
      }
      try {
         list.add(get(HDR_COMPAT_XFH));
         list.add(get(HDR_COMPAT_XFP));
      } catch (GatewayException e) {
         // Ignored
      }
      if (hostHeader != null || incomingHost != null) {
         list.add(new OtherHeader(HDR_HOST, hostHeader != null ? hostHeader : incomingHost));
      }
      return list;
   }

   /**
    * Check whether the headers are interesting.
    *
    * @param name
    *           name of header to check if it is interesting
    * @param healthOnly
    *           true if healthy only
    * @return true if headers are interesting
    */
   public static boolean isInteresting(String name, boolean healthOnly) {
      if (healthOnly) {
         return INTERESTING_HEALTH_HEADER_NAMES.contains(normalize(name));
      }
      return INTERESTING_HEADER_NAMES.contains(normalize(name));
   }

   /**
    * Create a Header object from the name/value pair.
    *
    * @param name
    *           name of header to create
    * @param value
    *           value of the header
    * @return header
    * @throws GatewayException
    *            if issues with headers
    */
   public static Header makeHeader(String name, String value) throws GatewayException {
      if (log.isTraceEnabled()) {
         tracelog("makeHeader:[" + name + ": " + value + "]");
      }
      return new OtherHeader(name, value);
   }

   /**
    * Generate a HMAC key of the specified size using the specified algorithm.
    *
    * @param keyAlg
    *           algorithm to use for key generation
    * @param keySize
    *           size of key
    * @return Base64-encoded key
    * @throws GatewayException
    *            if key failed to to be generated
    */
   public static String makeKey(String keyAlg, int keySize) throws GatewayException {
      KeyGenerator kg;
      try {
         kg = JCA.newKeyGenerator(keyAlg);
      } catch (NoSuchAlgorithmException nsae) {
         throw new GatewayException(nsae.getMessage());
      }
      // KeyGenerator.init throws the unchecked InvalidParameterException for a size the algorithm
      // rejects.
      kg.init(keySize);
      Key key = kg.generateKey();
      return Base64.encodeToString(key.getEncoded());
   }

   @SuppressWarnings("javadoc")
   public int size() {
      int count = 0;
      for (Header header : headers) {
         if (header instanceof GatewayHealthHeader) {
            continue;
         } else if (header instanceof GatewayHeader) {
            count++;
         }
      }
      return count;
   }

   @SuppressWarnings("javadoc")
   public int sizeHealth() {
      int count = 0;
      for (Header header : headers) {
         if (header instanceof GatewayHealthHeader) {
            count++;
         }
      }
      return count;
   }

   @SuppressWarnings("javadoc")
   public int sizeAll() {
      return headers.size();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("GatewayInfo:[");
      boolean first = true;
      for (Header header : headers) {
         if (first) {
            first = false;
         } else {
            sb.append(',');
         }
         sb.append(header.getName());
      }
      sb.append(']');
      return sb.toString();
   }

   /* *******************
    * Private method section.
    *********************/

   /*
    * XFF addresses are always numeric so we can set the hostname-resolution flag in the converter
    */
   private static String addrForXFF(InetAddress ia) {
      return NetworkAddressUtil.getAddressStringFromInetAddress(ia, true);
   }

   private static InetAddress addrFromHost(String host) {
      try {
         return NetworkAddressUtil.addrToInetAddress(host);
      } catch (IllegalArgumentException iae) {
         log.warn("Cannot get addr from host: " + iae.getMessage());
         return null;
      }
   }

   /**
    * Returns null for no XFF, an out-of-range index, an unparsable entry, or an "unknown"
    * placeholder.
    */
   private InetAddress addrFromXFF(int index) {
      try {
         String addr = getOther(HDR_COMPAT_XFF).values.get(index);
         if (UNKNOWN.equals(addr)) {
            return null;
         }
         // XFF addresses are always numeric
         return NetworkAddressUtil.addrToInetAddress(addr);
      } catch (GatewayException e) {
         // No XFF at all
         return null;
      } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
         log.warn("Cannot get addr from XFF: " + e.getMessage());
         return null;
      }
   }

   // Compare gateway headers; when an address or peer is missing, use looser comparisons
   private boolean limitedEquals(GatewayHeader gh1, GatewayHeader gh2) {
      if (gh1.equals(gh2)) {
         return true;
      }
      boolean noaddr = (gh1.addr == null || gh2.addr == null) && (gh1.addr != gh2.addr);
      boolean nopeer = (gh1.peer == null || gh2.peer == null) && (gh1.peer != gh2.peer);
      if (noaddr) {
         // At least one is unknown normal gw, undergoing changes in server; use looser comparison
         return gh1.getId().equals(gh2.getId()) && gh1.getZone().equals(gh2.getZone())
            && gh1.getType().equals(gh2.getType());
      } else if (nopeer) {
         // At least one is unknown normal gw, undergoing changes in server; use
         // looser comparison
         return gh1.getAddr().equals(gh2.getAddr());
      }
      // Strictest comparison
      return gh1.getAddr().equals(gh2.getAddr()) && gh1.getPeerAddr().equals(gh2.getPeerAddr());
   }

   /**
    * The first match wins and the method returns. An existing signed header is never changed. A
    * signed newcomer overwrites an unsigned match in place, keeping its position. Two unsigned
    * headers only fill each other's null fields. Non-gateway headers are dropped when an equal one
    * is already in the list, and anything unmatched is appended.
    */
   private void addOrMerge(List<Header> headers, Header header) {
      GatewayHeader gw = null;
      if (header instanceof GatewayHeader) {
         gw = (GatewayHeader) header;
      }
      for (Header h : headers) {
         if (gw != null && h instanceof GatewayHeader) {
            GatewayHeader gh = (GatewayHeader) h;
            if (limitedEquals(gh, gw)) {
               if (gh.mac != null) {
                  tracelog("Skipping protected header {}", gh.toString());
               } else if (gw.mac != null) {
                  tracelog("Replacing with protected header {}", gw.toString());
                  gh.id = gw.id;
                  gh.zone = gw.zone;
                  gh.type = gw.type;
                  gh.ver = gw.ver;
                  gh.addr = gw.addr;
                  gh.peer = gw.peer;
                  gh.keyId = gw.keyId;
                  gh.mac = gw.mac;
                  gh.flags = gw.flags;
               } else {
                  // Neither header has a MAC so set any missing portions from potentially superior source
                  if (gh.id == null) {
                     gh.id = gw.id;
                  }
                  if (gh.zone == null) {
                     gh.zone = gw.zone;
                  }
                  if (gh.type == null) {
                     gh.type = gw.type;
                  }
                  if (gh.ver == null) {
                     gh.ver = gw.ver;
                  }
                  if (gh.addr == null) {
                     gh.addr = gw.addr;
                  }
                  if (gh.peer == null) {
                     gh.peer = gw.peer;
                  }
                  if (gh.flags == null) {
                     gh.flags = gw.flags;
                  }
                  // Clear non-mergeable members
                  gh.keyId = null;
                  tracelog("Merged header {}", gh.toString());
               }
               return;
            }
            // Fall through to add gw, adjacent
         } else if (gw == null) {
            if (h.equals(header)) {
               return;
            }
         }
      }
      tracelog("Adding unique header {}", header.toString());
      headers.add(header);
   }

   private String idFromHost(String hostString) {
      return NetworkAddressUtil.normalizeHostString(hostString, true);
   }

   /**
    * Health headers are excluded even though they extend GatewayHeader.
    */
   private List<GatewayHeader> getGateways() {
      List<GatewayHeader> gateways = new ArrayList<GatewayHeader>(headers.size());
      for (Header header : headers) {
         if (header instanceof GatewayHealthHeader) {
            continue;
         } else if (header instanceof GatewayHeader) {
            gateways.add((GatewayHeader) header);
         }
      }
      return gateways;
   }

   /**
    * An out-of-range index gives null with a warning rather than an exception.
    */
   private GatewayHeader getGateway(int index) {
      List<GatewayHeader> gateways = getGateways();
      try {
         return gateways.get(index);
      } catch (IndexOutOfBoundsException e) {
         log.warn("No such gateway instance: " + e.getMessage());
         return null;
      }
   }

   /**
    * Builds a gateway from the legacy headers. XFF[index] becomes its peer and XFF[index + 1] its
    * addr; when index + 1 is past the end, getValue throws and addr stays null. Without XFF, the
    * supplied address becomes addr. When a legacy id was received, only id, zone and type are set.
    * ver and flags are always null.
    */
   private Header makeGatewayHeader(OtherHeader xff, int index, InetAddress addr) {
      InetAddress iaAddr = null;
      InetAddress iaPeer = null;

      if (legacyId == null) {
         // In case of two gateways, #1 is SG
         int xffSize = xff != null ? xff.size() : 0;
         if (xffSize == 2 && index == 1) {
            index = 0;
         }

         if (xff != null && xffSize > index) {
            try {
               // XFF addresses are always numeric
               iaAddr = NetworkAddressUtil.addrToInetAddress(xff.getValue(index + 1));
               tracelog("Set legacy gateway addr: {}", iaAddr);
            } catch (Exception e) {
               // Drop it
            }

            try {
               iaPeer = NetworkAddressUtil.addrToInetAddress(xff.getValue(index));
               tracelog("Set legacy gateway peer: {}", iaPeer);
            } catch (Exception e) {
               // Drop it
            }
         } else if (addr != null) {
            iaAddr = addr;
            tracelog("Set legacy gateway addr: {}", iaAddr);
         }

         if (index == 0 && legacyId == null && incomingXFH != null) {
            legacyId = idFromHost(incomingXFH);
         }
      }
      return new GatewayHeader(legacyId, iaAddr, iaPeer, legacyZone, legacyType, null, null);
   }

   /**
    * References are compared first; null matches only null.
    */
   private static boolean match(String a, String b) {
      if (a == b) {
         return true;
      }
      return a != null ? a.equals(b) : false;
   }

   private void merge(String name, String value) throws GatewayException {
      OtherHeader oldHeader = getOther(name);
      OtherHeader newHeader = new OtherHeader(name, value);
      for (String val : newHeader.values) {
         if (!oldHeader.values.contains(val)) {
            oldHeader.addValue(val);
         }
      }
      tracelog("Updated header {}: {}", name, oldHeader.getValue());
   }

   /**
    * Return the normalized strings for comparing to prenormalized header names.
    * Returns null if parameter is null; if argument is empty string returns empty string.
    */
   private static String normalize(String in) {
      // Locale.ENGLISH keeps lowercasing independent of the default locale; under a Turkish locale
      // "I" would not lower to "i" and header names would stop matching.
      if (in == null) {
         return null;
      }
      return in.toLowerCase(Locale.ENGLISH).trim();
   }

   /**
    * Split header into fields using delimiters.
    *
    * @param header
    *           header to split
    * @return list of fields
    */
   private static Map<String, RHS> splitFields(String header) {
      // Fields are split on ';', names are normalized and values trimmed. "*=" is tried first so
      // an encoded value is recognized before the plain '=' split. The limit of 2 keeps '=' inside
      // a value, so "mac=abc==" gives "abc==". Fields with neither form are dropped, and a
      // repeated name keeps the last value.
      Map<String, RHS> fields = new HashMap<String, RHS>();
      for (String field : header.split("[;]")) {
         String[] nvp = field.split("\\*=", 2); // encoded form first
         if (nvp.length == 2) {
            fields.put(normalize(nvp[0]), new RHS(nvp[1].trim(), true));
         } else {
            nvp = field.split("[=]", 2); // Lesser alternative
            if (nvp.length == 2) {
               fields.put(normalize(nvp[0]), new RHS(nvp[1].trim()));
            } // else drop it
         }
      }
      return fields;
   }

   /**
    * The legacy fields and headers are cleared because they are now carried by the synthesized
    * gateway. All gateway headers, including signature headers but not health headers, are
    * removed, and the merged list goes at the end of headers.
    */
   private void substituteGateways(List<Header> gateways) {
      legacyId = null;
      legacyType = null;
      legacyZone = null;
      delete(HDR_LEGACY_GATEWAY_ID);
      delete(HDR_LEGACY_GATEWAY_TYPE);
      delete(HDR_LEGACY_GATEWAY_ZONE);
      List<GatewayHeader> removeList = getGateways();
      tracelog("Removing {} gateway headers", removeList.size());
      headers.removeAll(removeList);
      tracelog("Adding {} gateway headers", gateways.size());
      headers.addAll(gateways);
   }

   private static void tracelog(String message, Object... params) {
      if (glassbox) {
         log.debug(message, params);
      } else {
         log.trace(message, params);
      }
   }

   /**
    * Flags are sorted so two senders listing the same flags in different order compare, hash and
    * sign alike. For example, "b:a" gives [a, b].
    */
   private static List<String> parseFlags(String flags) {
      List<String> rhsFlags = new ArrayList<String>();
      for (String flag : flags.split(SEP_FLAG)) {
         rhsFlags.add(new RHS(flag).value);
      }
      Collections.sort(rhsFlags);
      return rhsFlags;
   }

   /**
    * Converts and returns a List of Maps with the same information as the passed in List of
    * Gateways.
    *
    * @param gateways
    *           list of gateways
    * @return a List of Maps with the same information as the passed in List of Gateways
    */
   public static List<Map<String, String>> toMap(List<Gateway> gateways) {
      // Values come from the getters, so defaults such as "unknown", "none" and External appear in
      // the maps. Flags are not included.
      List<Map<String, String>> gatewaysMap = new ArrayList<Map<String, String>>();
      for (Gateway gateway : gateways) {
         Map<String, String> gatewayMap = new HashMap<String, String>();
         gatewayMap.put(HDR_GATEWAY_ID, gateway.getId());
         gatewayMap.put(HDR_GATEWAY_ADDR, gateway.getAddr());
         gatewayMap.put(HDR_GATEWAY_TYPE, gateway.getType().toString());
         gatewayMap.put(HDR_GATEWAY_ZONE, gateway.getZone().toString());
         gatewayMap.put(HDR_GATEWAY_PEER, gateway.getPeerAddr());
         gatewayMap.put(HDR_GATEWAY_VER, gateway.getVersion());
         gatewaysMap.add(gatewayMap);
      }
      return gatewaysMap;
   }

   /**
    * Lets a "unknown" type written by toMap read back as null; any other unmatched value,
    * including null, still throws.
    */
   private static GatewayType typeFromString(String type) throws GatewayException {
      try {
         return GatewayType.fromString(type);
      } catch (GatewayException e) {
         if (UNKNOWN.equals(type)) {
            return null;
         }
         throw e;
      }
   }

   /**
    * Creates a GatewayInfo instance using the data provided in the List of Maps. Each entry in the
    * List of Maps should at least have gateway ({@link GatewayInfo#HDR_GATEWAY_ID}), zone
    * ({@link GatewayInfo#HDR_GATEWAY_ZONE}), and type ({@link GatewayInfo#HDR_GATEWAY_TYPE}).
    *
    * @param gatewayMaps
    *           list of maps
    * @return GatewayInfo instance using the data provided in the List of Maps.
    * @throws GatewayException
    *            if required information is missing from list of maps
    * @throws UnknownHostException
    *            if no translation for IP address can be found
    */
   public static GatewayInfo fromGatewayMaps(List<Map<String, String>> gatewayMaps) throws GatewayException,
      UnknownHostException {
      // A zone is required, since fromString throws on a missing or invalid one. XFF is rebuilt
      // alongside the gateways the same way synthesizeMissingHeaders does when no XFF was
      // received.
      if (gatewayMaps == null) {
         throw new GatewayException("Missing parameter");
      }
      GatewayInfo info = new GatewayInfo();
      InetAddress prev = null;
      InetAddress peer;
      for (Map<String, String> gw : gatewayMaps) {
         GatewayHeader gh = new GatewayHeader(gw.get(HDR_GATEWAY_ID), addrFromHost(gw.get(HDR_GATEWAY_ADDR)),
            addrFromHost(gw.get(HDR_GATEWAY_PEER)), GatewayZone.fromString(gw.get(HDR_GATEWAY_ZONE)),
            typeFromString(gw.get(HDR_GATEWAY_TYPE)), null, gw.get(HDR_GATEWAY_VER));
         info.headers.add(gh);
         peer = gh.peer != null ? gh.peer : prev != null ? prev : null;
         info.addOtherHeader(HDR_COMPAT_XFF, peer != null ? addrForXFF(peer) : UNKNOWN);
         prev = gh.addr;
      }
      return info;
   }

   /**
    * Builds gateway info from the old-style fields. XFF is remoteAddr followed by the broker's
    * resolved address. An unknown type yields XFF only, with no gateway header.
    */
   public static GatewayInfo fromLegacyGatewayInfo(String id, String zone, String type, String remoteAddr,
      String brokerName) throws GatewayException {
      GatewayInfo info = new GatewayInfo();

      /*
       * Set all the legacy headers so they can be used like real gateway info
       */
      if (null != remoteAddr) {
         /*
          * X-Forwarded-For from existing headers, plus one for current host
          */
         info.addOtherHeader(HDR_COMPAT_XFF, remoteAddr);
      }
      InetAddress brokerAddr = null;
      // InetAddress.getByName may do a DNS lookup; an unresolvable broker is left out of XFF and
      // of the gateway addr.
      if (null != brokerName) {
         try {
            brokerAddr = InetAddress.getByName(brokerName);
            info.addOtherHeader(HDR_COMPAT_XFF, addrForXFF(brokerAddr));
         } catch (UnknownHostException e) {
            // Drop it
         }
      }

      GatewayType gwType = null;
      GatewayZone gwZone = null;
      try {
         gwType = GatewayType.fromString(type);
         // An invalid zone falls back to Internal for a cohosted gateway and External otherwise. A
         // cohosted gateway with no id takes the broker name.
         boolean cohosted = GatewayType.CS == gwType;
         // Fall back to a zone derived from the type if the zone does not match
         try {
            gwZone = GatewayZone.fromString(zone);
         } catch (GatewayException nomatch) {
            gwZone = cohosted ? GatewayZone.Internal : GatewayZone.External;
         }
         if (id == null && cohosted) {
            // use the broker name as gateway name
            id = brokerName;
         }
      } catch (GatewayException e) {
         // Unknown type; no gateway header is added
      }

      if (gwType != null) {
         InetAddress gwAddr = null;
         InetAddress gwPeer = null;
         // For a cohosted gateway the broker is the gateway address and the remote address is its
         // peer. Any other type has the remote address as addr and no peer.
         if (gwType == GatewayType.CS) {
            // cohosted, reverse order
            gwAddr = brokerAddr;
            gwPeer = addrFromHost(remoteAddr);
         } else {
            gwAddr = addrFromHost(remoteAddr);
         }
         info.headers.add(new GatewayHeader(id, gwAddr, gwPeer, gwZone, gwType, null, null));
      }

      return info;
   }

}
