package com.vmware.vdi.servercommon.commonobjects;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.Inet6Address;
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

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import sun.net.util.IPAddressUtil;

public final class GatewayInfo {
   private static final Logger log = Logger.getLogger(GatewayInfo.class);

   /* Names of fields in request Attributes. */
   public static final String ATTR_REQ_ID = "reqId";
   public static final String ATTR_GATEWAY_HOST = "euc.gateway.host";
   public static final String ATTR_GATEWAY_INFO = "euc.gateway.info";

   /* Canonical Header names. */
   public static final String HDR_GATEWAY = "X-EUC-Gateway";
   public static final String HDR_HEALTH = "X-EUC-Health";

   /* Field names for the two headers. */
   public static final String HDR_HEALTH_INTERVAL = "interval";
   public static final String HDR_HEALTH_STATUS = "status";
   public static final String HDR_HEALTH_STATUS_OK = "OK";
   public static final String HDR_HEALTH_PRE_STAT = "stat-";

   public static final String HDR_GATEWAY_ADDR = "addr";
   public static final String HDR_GATEWAY_ID = "id";
   public static final String HDR_GATEWAY_KEYID = "keyid";
   public static final String HDR_GATEWAY_MAC = "mac";
   public static final String HDR_GATEWAY_PEER = "peer";
   public static final String HDR_GATEWAY_TYPE = "type";
   public static final String HDR_GATEWAY_VER = "ver";
   public static final String HDR_GATEWAY_ZONE = "zone";

   /* Legacy headers. */
   public static final String HDR_LEGACY_GATEWAY_ID = "gateway-name";
   public static final String HDR_LEGACY_GATEWAY_TYPE = "gateway-type";
   public static final String HDR_LEGACY_GATEWAY_ZONE = "gateway-location";

   /* Standard de facto headers for gateways. */
   public static final String HDR_COMPAT_XFF = "X-Forwarded-For";
   public static final String HDR_COMPAT_XFH = "X-Forwarded-Host";
   public static final String HDR_COMPAT_XFP = "X-Forwarded-Proto";
   private static final String XFP_SECURE = "https";
   private static final String XFP_INSECURE = "http";

   /* Interesting header names, in addition to those above. */
   public static final String HDR_HOST = "Host";

   /* Synthesized field values. */
   public static final String NONE = "none";
   public static final String UNKNOWN = "unknown";

   // Normalised HDR_* names
   private static final String NORM_ADDR = normalize(HDR_GATEWAY_ADDR);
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

   /**
    * When getting a request, the header names we are interested in.
    */
   private static final Set<String> INTERESTING_HEADER_NAMES = new HashSet<String>();
   /**
    * When getting a request, the header names that can cause adding a health record.
    */
   private static final Set<String> INTERESTING_HEALTH_HEADER_NAMES;

   static {
      // Besides the gateway and health headers, these are the only names the constructors keep:
      // the legacy headers, Host and the X-Forwarded headers.
      INTERESTING_HEADER_NAMES.add(NORM_GW);
      INTERESTING_HEADER_NAMES.add(NORM_GH);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_ID);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_TYPE);
      INTERESTING_HEADER_NAMES.add(NORM_LEG_ZONE);
      INTERESTING_HEADER_NAMES.add(NORM_HOST);
      INTERESTING_HEADER_NAMES.add(NORM_XFF);
      INTERESTING_HEADER_NAMES.add(NORM_XFH);
      INTERESTING_HEADER_NAMES.add(NORM_XFP);

      INTERESTING_HEALTH_HEADER_NAMES = new HashSet<String>();
      INTERESTING_HEALTH_HEADER_NAMES.add(NORM_GH);
   }

   /**
    * Separator for multiple headers (of interest) with the same name.
    */
   private static final String SEP_VAL = ", ";
   /**
    * Separator for fields within a gateway or health header.
    */
   private static final String SEP_FLD = "; ";
   /**
    * Separator for name/value pairs within a gateway or health header.
    */
   private static final char SEP_NVP = '=';
   /**
    * Separator for name/value pairs within a gateway or health header, to indicate
    * an encoded value.
    */
   private static final String SEP_NVP_ENC = "*=";

   /**
    * The address of the current machine.
    */
   private static final InetAddress myAddr;

   /**
    * Flag to log trace messages at debug level.
    */
   public static boolean glassbox = false;

   static {
      // The fallback chain is configured IP, then local host, then loopback, so myAddr is never
      // null.
      InetAddress addr = null;
      try {
         String ipaddr = NetworkAddressUtil.getIPAddress();
         addr = addrToInetAddress(ipaddr);
         log.debug("myAddr={}", new Object[] { ipaddr });
      } catch (Exception e) {
         try {
            addr = InetAddress.getLocalHost();
            log.warn("Falling back to default address for myAddr");
            log.debug("myAddr={}", new Object[] { addr.getHostAddress() });
         } catch (UnknownHostException e1) {
            addr = InetAddress.getLoopbackAddress();
            log.error("Falling back to loopback address for myAddr");
         }
      }
      myAddr = addr;
   }

   public static class GatewayException extends Exception {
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

   public static enum GatewayType {
      UAG("AP"),             // Edge <type>
      F5("F5"),              // F5 <type>
      SS("SG"),              // Stand-Alone Security Server <type>
      CS("SG-cohosted");     // Co-Hosted Security Server <type>

      private String type;

      GatewayType(String type) {
         this.type = type;
      }

      public static GatewayType fromString(String type)
         throws GatewayException {
         for (GatewayType gt : values()) {
            // Matches the wire string, not the enum name. For example, "sg-cohosted" gives CS,
            // while a null or unmatched value throws.
            if (gt.type.equalsIgnoreCase(type)) {
               return gt;
            }
         }

         throw new GatewayException("Invalid type");
      }

      @Override
      public String toString() {
         return type;
      }
   }

   public static enum GatewayZone {
      Internal,
      External;

      public static GatewayZone fromString(String zone)
         throws GatewayException {
         for (GatewayZone gz : values()) {
            // Matches the enum name case-insensitively. For example, "external" gives External.
            if (gz.name().equalsIgnoreCase(zone)) {
               return gz;
            }
         }

         throw new GatewayException("Invalid zone");
      }
   }

   private static class RHS {
      private static final String ENC_SEP = "[']";
      private final String value;
      private final String decodedValue;
      private final Locale locale;

      private RHS(String value) {
         this(value, false);
      }

      /**
       * An encoded value must split on single quotes into exactly three parts: charset, locale and
       * URL-encoded text. For example, "UTF-8'en'a%20b" decodes to "a b" with locale en. Any other
       * shape, or an unsupported charset, is logged and leaves decodedValue null, so the value
       * counts as plain.
       */
      private RHS(String value, boolean encoded) {
         this.value = value;

         String decoded = null;
         Locale locale = null;
         if (encoded && value != null) {
            String[] parts = value.split(ENC_SEP);
            // split drops trailing empty strings, so "UTF-8'en'" gives two parts and is not
            // treated as encoded.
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
         this.decodedValue = decoded;
         this.locale = locale;
      }

      public boolean isEncoded() {
         return decodedValue != null;
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(33, 9);
         // Encoded values hash and compare by decoded text and locale. Plain values use the
         // trimmed, lower-cased text, so "GW1" and "gw1" are equal.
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
            builder.append(normalize(this.value), normalize(rhs.value));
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
      private String keyId;
      private String mac;

      @Override
      public String getKeyId() {
         // An unsigned header reports no key id, even if it carried a keyid field.
         return mac != null ? keyId : null;
      }

      @Override
      public boolean isTrusted(String key, String macId) {
         // Every failure is reported as untrusted: a missing mac, keyId or covered field, a bad
         // key, or an unknown algorithm. Callers cannot tell these cases apart.
         try {
            validate(key, macId);
            return true;
         } catch (Exception e) {
            if (log.isDebugEnabled()) {
               log.debug("Gateway header '" + id + "' not trusted: " +
                         e.getMessage());
            }
         }

         return false;
      }

      @Override
      public int size() {
         return 1;
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(29, 11);
         // If this changes, must change hmacUpdate too
         builder.append(id).append(zone).append(type);
         if (ver != null) {
            builder.append(ver);
         }

         builder.append(getAddr()).append(getPeerAddr());
         builder.append(normalize(keyId)).append(mac);
         return builder.toHashCode();
      }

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
         builder.append(this.id, gh.id).append(this.zone, gh.zone);
         builder.append(this.type, gh.type);

         // Versions are compared only when both headers have one, so a header without ver equals
         // one with it if everything else matches.
         if (this.ver != null && gh.ver != null) {
            builder.append(this.ver, gh.ver);
         }

         builder.append(this.getAddr(), gh.getAddr());
         builder.append(this.getPeerAddr(), gh.getPeerAddr());
         builder.append(normalize(this.keyId), normalize(gh.keyId));
         builder.append(this.mac, gh.mac);

         return builder.isEquals();
      }

      /* Constructors */

      private GatewayHeader(String header)
         throws GatewayException {
         if (header == null) {
            throw new GatewayException("Missing header");
         }

         // Repeated headers are joined with ", ", so a comma means more than one gateway header
         // was folded into this value. Encoded text therefore needs its commas escaped.
         if (header.contains(",")) {
            throw new GatewayException("Multiple headers are not allowed");
         }

         // Each field that is missing, blank or fails to parse is left null, and the getters
         // report it as unknown or none. A zone or type of "unknown", as written by getValue,
         // parses back to null.
         Map<String, RHS> fields = splitFields(header);

         this.id = fields.get(NORM_ID);

         InetAddress ia = null;
         RHS addr = fields.get(NORM_ADDR);
         if (addr != null && !StringUtils.isBlank(addr.value)) {
            try {
               ia = addrToInetAddress(addr.value);
            } catch (Exception e) {
            }
         }
         this.addr = ia;

         ia = null;
         RHS peer = fields.get(NORM_PEER);
         if (peer != null && !StringUtils.isBlank(peer.value)) {
            try {
               ia = addrToInetAddress(peer.value);
            } catch (Exception e) {
            }
         }
         this.peer = ia;

         GatewayZone gz = null;
         RHS zone = fields.get(NORM_ZONE);
         if (zone != null && !StringUtils.isBlank(zone.value)) {
            try {
               gz = GatewayZone.fromString(zone.value);
            } catch (Exception e) {
            }
         }
         this.zone = gz;

         GatewayType gt = null;
         RHS type = fields.get(NORM_TYPE);
         if (type != null && !StringUtils.isBlank(type.value)) {
            try {
               gt = GatewayType.fromString(type.value);
            } catch (Exception e) {
            }
         }
         this.type = gt;

         RHS ver = fields.get(NORM_VER);
         if (ver != null && !StringUtils.isBlank(ver.value)) {
            this.ver = ver.value;
         } else {
            this.ver = null;
         }

         RHS keyId = fields.get(NORM_KEYID);
         if (keyId != null && !StringUtils.isBlank(keyId.value)) {
            this.keyId = keyId.value;
         } else {
            this.keyId = null;
         }

         RHS mac = fields.get(NORM_MAC);
         if (mac != null && !StringUtils.isBlank(mac.value)) {
            this.mac = mac.value;
         } else {
            this.mac = null;
         }
      }

      private GatewayHeader(String id, InetAddress addr, InetAddress peer,
                            GatewayZone zone, GatewayType type, String ver) {
         this.id = new RHS(id);
         this.addr = addr;
         this.peer = peer;
         this.zone = zone;
         this.type = type;
         this.ver = new RHS(ver).value;
      }

      /**
       * This is overridden by the Health class to add extra trailing Health specific fields.
       * If this is changed, must change the hashCode method too.
       * \param mac
       * \param charset
       */
      protected void hmacUpdate(Mac mac, Charset charset) {
         mac.update(this.id.value.getBytes(charset));
         mac.update(this.addr.getHostAddress().getBytes(charset));
         if (this.peer != null) {
            mac.update(this.peer.getHostAddress().getBytes(charset));
         }
         mac.update(this.zone.name().getBytes(charset));
         mac.update(this.type.type.getBytes(charset));

         if (this.ver != null) {
            mac.update(this.ver.getBytes(charset));
         }
      }

      /**
       * The MAC input is id, addr, peer, zone, type, then ver when present, with no separators,
       * and then keyId as the final block. The key is Base64-decoded, and macId names both the Mac
       * algorithm and the key algorithm.
       */
      private byte[] hmac(String key, String macId)
         throws InvalidKeyException, NoSuchAlgorithmException {
         Mac mac = JCA.newMac(macId);
         Charset charset = StandardCharsets.UTF_8;
         mac.init(new SecretKeySpec(Base64.decodeFromString(key), macId));
         hmacUpdate(mac, charset);
         // A missing keyId, or any null field read by hmacUpdate, throws here. isTrusted catches
         // this and reports the header as not trusted.
         return mac.doFinal(this.keyId.getBytes(charset));
      }

      private void sign(String key, String keyId, String macId)
         throws InvalidKeyException, NoSuchAlgorithmException {
         // keyId must be set before hmac is called, because hmac reads this.keyId as its last
         // input.
         this.keyId = keyId;
         this.mac = Base64.encodeToString(hmac(key, macId));
      }

      private void validate(String key, String macId)
         throws GatewayException, InvalidKeyException, NoSuchAlgorithmException {
         // The received mac is Base64 text and is compared with the recomputed raw bytes after
         // decoding.
         if (!Arrays.equals(Base64.decodeFromString(this.mac),
                            hmac(key, macId))) {
            throw new GatewayException("Invalid mac");
         }
      }

      /**************************************************************************
       * GatewayHeader interface
       */

      @Override
      public String getName() {
         return HDR_GATEWAY;
      }

      /**
       * Missing fields are replaced by synthesised values.
       *
       * @return A concatenated string of name/value pairs separated by SEP_FLD.
       *         A missing id is given as id=unknown; keyid and mac are only
       *         included when both are present. An encoded id uses SEP_NVP_ENC.
       */
      @Override
      public String getValue() {
         StringBuilder sb = new StringBuilder();

         // NB: Code order must not change
         // but, must change lines if adding or removing fields
         sb.append(HDR_GATEWAY_ID);
         // The output parses back through GatewayHeader(String). An encoded id is written with
         // "*=" and its raw encoded form so that the encoding survives the round trip.
         if (this.id == null || this.id.value == null) {
            sb.append(SEP_NVP).append(UNKNOWN);
         } else if (this.id.isEncoded()) {
            sb.append(SEP_NVP_ENC).append(this.id.value);
         } else {
            sb.append(SEP_NVP).append(this.id.value);
         }

         sb.append(SEP_FLD).append(HDR_GATEWAY_ADDR);
         sb.append(SEP_NVP).append(getAddr());

         // Health headers carry no peer field.
         if ((this instanceof GatewayHealthHeader) == false) {
            sb.append(SEP_FLD).append(HDR_GATEWAY_PEER);
            sb.append(SEP_NVP).append(getPeerAddr());
         }

         sb.append(SEP_FLD).append(HDR_GATEWAY_ZONE);
         sb.append(SEP_NVP).append(getZone());

         sb.append(SEP_FLD).append(HDR_GATEWAY_TYPE);
         sb.append(SEP_NVP).append(getType());

         sb.append(SEP_FLD).append(HDR_GATEWAY_VER);
         sb.append(SEP_NVP).append(getVersion());

         if (this.keyId != null && this.mac != null) {
            sb.append(SEP_FLD).append(HDR_GATEWAY_KEYID);
            sb.append(SEP_NVP).append(this.keyId);

            sb.append(SEP_FLD).append(HDR_GATEWAY_MAC);
            sb.append(SEP_NVP).append(this.mac);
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

      @Override
      public String getId() {
         if (this.id != null && this.id.isEncoded()) {
            return this.id.decodedValue;
         }

         return this.id != null && this.id.value != null ? this.id.value : UNKNOWN;
      }

      @Override
      public String getZone() {
         return this.zone != null ? this.zone.name() : UNKNOWN;
      }

      @Override
      public String getType() {
         return this.type != null ? this.type.toString() : UNKNOWN;
      }

      @Override
      public String getVersion() {
         return this.ver != null ? this.ver : NONE;
      }

      @Override
      public String getAddr() {
         return this.addr != null ? NetworkAddressUtil.getAddressStringFromInetAddress(this.addr, true) : UNKNOWN;
      }

      @Override
      public String getPeerAddr() {
         return this.peer != null ? NetworkAddressUtil.getAddressStringFromInetAddress(this.peer, true) : UNKNOWN;
      }

      @Override
      public String toString() {
         return "Gateway: " + getValue();
      }
   }

   /**
    * Health header with health status, statistics and reporting interval.
    */
   private static class GatewayHealthHeader extends GatewayHeader
      implements GatewayHealth, Header {
      private final Map<String, Integer> stats = new TreeMap<String, Integer>();
      private boolean ok;
      private String problem;
      private long interval;

      private GatewayHealthHeader(String header)
         throws GatewayException {
         super(header);

         // The common gateway fields were already parsed by super, so only the health fields are
         // read from this second split.
         Map<String, RHS> fields = splitFields(header);

         RHS status = fields.get(NORM_STATUS);
         if (status != null && !StringUtils.isBlank(status.value)) {
            // Only the exact, case-sensitive "OK" counts as healthy. Any other non-blank status
            // becomes the problem text, and a missing status means not ok with no problem.
            this.ok = HDR_HEALTH_STATUS_OK.equals(status.value);
            this.problem = this.ok ? null : status.value;
         } else {
            this.ok = false;
            this.problem = null;
         }

         RHS interval = fields.get(NORM_INT);
         if (interval != null && !StringUtils.isBlank(interval.value)) {
            try {
               this.interval = Long.parseLong(interval.value);
            } catch (NumberFormatException nfe) {
               log.warn("Cannot parse gateway health header field '" +
                        HDR_HEALTH_INTERVAL + "' as Long: " + nfe.getMessage());
               this.interval = 0;
            }
         } else {
            this.interval = 0;
         }

         Set<String> keys = new HashSet<String>();
         for (String key : fields.keySet()) {
            // Stat keys keep their normalised "stat-" prefix. For example, "Stat-Sessions=12" is
            // stored as "stat-sessions" -> 12, and a non-integer value drops just that stat.
            if (key.startsWith(NORM_PRESTAT)) {
               keys.add(key);
            }
         }

         if (!keys.isEmpty()) {
            for (String key : keys) {
               RHS stat = fields.get(key);
               if (stat != null && !StringUtils.isBlank(stat.value)) {
                  try {
                     this.stats.put(key, Integer.parseInt(stat.value));
                  } catch (NumberFormatException nfe) {
                     log.warn("Cannot parse gateway health header field '" + key +
                              "' as Integer: " + nfe.getMessage());
                  }
               }
            }
         }
      }

      private GatewayHealthHeader(String id, InetAddress addr,
                                  GatewayZone zone, GatewayType type,
                                  String ver, boolean ok, String problem,
                                  Map<String, Integer> stats) {
         // Health headers built here never have a peer, and their interval is always 0. The stats
         // are copied, so later changes to the caller's map do not affect this header.
         super(id, addr, null, zone, type, ver);
         this.ok = ok;
         this.problem = problem;
         if (stats != null) {
            this.stats.putAll(stats);
         }
      }

      @Override
      public boolean isOk() {
         return this.ok;
      }

      @Override
      public String getProblem() {
         return ok ? NONE : this.problem;
      }

      @Override
      public Map<String, Integer> getStats() {
         return Collections.unmodifiableMap(this.stats);
      }

      @Override
      public long getInterval() {
         return this.interval;
      }

      @Override
      public String getPeerAddr() {
         // Health headers report none, even if a peer field was parsed.
         return NONE;
      }

      @Override
      protected void hmacUpdate(Mac mac, Charset charset) {
         super.hmacUpdate(mac, charset);

         // Also update with health specific fields
         // NB: If this list changes, must change hashCode
         String status = ok ? HDR_HEALTH_STATUS_OK : this.problem;
         mac.update(status.getBytes(charset));

         String value = String.valueOf(this.interval);
         mac.update(value.getBytes(charset));

         // stats is a TreeMap, so entries are hashed in key order. The MAC therefore does not
         // depend on the order in which stat fields arrived.
         for (Map.Entry<String, Integer> entry : this.stats.entrySet()) {
            mac.update(entry.getKey().getBytes(charset));
            value = String.valueOf(entry.getValue());
            mac.update(value.getBytes(charset));
         }
      }

      @Override
      public String getName() {
         return HDR_HEALTH;
      }

      /**
       * Missing fields are replaced by synthesised values.
       *
       * @return A concatenated string of name/value pairs separated by SEP_FLD:
       *         the gateway fields, then status, the stat-* entries and interval.
       */
      @Override
      public String getValue() {
         StringBuilder sb = new StringBuilder();

         sb.append(super.getValue());

         // NB: Following must not change order
         // but, must change lines if removing fields
         sb.append(SEP_FLD).append(HDR_HEALTH_STATUS).append(SEP_NVP);
         sb.append(isOk() ? HDR_HEALTH_STATUS_OK : getProblem());

         for (Map.Entry<String, Integer> entry : this.stats.entrySet()) {
            sb.append(SEP_FLD).append(entry.getKey());
            sb.append(SEP_NVP).append(entry.getValue());
         }

         sb.append(SEP_FLD).append(HDR_HEALTH_INTERVAL).append(SEP_NVP);
         sb.append(getInterval());

         return sb.toString();
      }

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(31, 17);

         // If this changes, must change hmacUpdate too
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

         builder.append(isOk(), gh.isOk());
         builder.append(getProblem(), gh.getProblem());
         builder.append(getInterval(), gh.getInterval());
         builder.append(getStats(), gh.getStats());

         return builder.isEquals();
      }

      @Override
      public String toString() {
         return "GatewayHealth: " + getValue();
      }
   }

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
               if (!StringUtils.isBlank(v)) {
                  values.add(v);
               } else {
                  throw new GatewayException("Multiple values cannot include blanks");
               }
            } // endfor v

            this.values = values;
         } else {
            // A single value is stored untrimmed, and a blank one yields no values rather than an
            // error.
            if (StringUtils.isBlank(value)) {
               // Lenient
               this.values = new ArrayList<String>(0);
            } else {
               this.values = new ArrayList<String>(1);
               this.values.add(value);
            }
         }
      }

      private void addValue(String value) throws GatewayException {
         // No comma splitting happens here. merge splits through the OtherHeader constructor
         // first.
         if (StringUtils.isBlank(value)) {
            throw new GatewayException("Missing value");
         }

         values.add(value);
      }

      @Override
      public String getName() {
         return this.name;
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
            return this.values.get(index);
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
         // Other headers are never signed
         return false;
      }

      @Override
      public int size() {
         return values.size();
      }

      /******************************************************************
       * Methods for equality
       */

      @Override
      public int hashCode() {
         HashCodeBuilder builder = new HashCodeBuilder(31, 13);
         builder.append(normalize(this.name)).append(this.values);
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
         builder.append(normalize(this.name), normalize(oh.name));
         builder.append(this.values, oh.values);
         return builder.isEquals();
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();

         sb.append(this.name).append(": ");
         if (this.values != null && this.values.size() > 0) {
            boolean first = true;
            for (String value : this.values) {
               if (first) {
                  first = false;
               } else {
                  sb.append(SEP_VAL);
               }
               sb.append(value);
            }
         }

         return sb.toString();
      }
   }

   /**
    * List of unique headers.
    */
   private final List<Header> headers = new ArrayList<Header>();

   private String incomingHost;
   private String incomingXFH;
   private String incomingXFP;
   private String legacyId;
   private GatewayType legacyType;
   private GatewayZone legacyZone;

   /**
    * Default constructor.
    */
   GatewayInfo() {
      // nothing to do
   }

   /**
    * Parses a headers list, looking for those of interest.
    * Header names are matched case-insensitively.
    *
    * @param headers Must not be {@code null} or empty.
    * @throws GatewayException
    */
   public GatewayInfo(List<Header> headers)
      throws GatewayException {
      if (headers == null || headers.isEmpty()) {
         throw new GatewayException("Missing parameter");
      }

      // Headers are kept in list order, which defines the gateway order from the first hop to the
      // nearest. Names outside INTERESTING_HEADER_NAMES are dropped.
      for (Header header : headers) {
         String name = normalize(header.getName());

         if (match(name, NORM_GW)) {
            addGatewayHeader(header.getValue());
         } else if (match(name, NORM_GH)) {
            addHealthHeader(header.getValue());
         } else if (INTERESTING_HEADER_NAMES.contains(name)) {
            addOtherHeader(header.getName(), header.getValue());
         }
      }
   }

   /**
    * Parses a header map, looking for those of interest, collecting
    * names to be discarded.
    * Header names are matched case-insensitively.
    *
    * @param headers Must not be {@code null}.
    * @param removeList Must not be {@code null}, and must be empty on entry.
    *                   Receives the names of the headers that were
    *                   converted to objects in this instance.
    * @throws GatewayException
    */
   public GatewayInfo(Map<String, List<String>> headers,
                      List<String> removeList)
      throws GatewayException {
      if (headers == null || removeList == null) {
         throw new GatewayException("headers and removeList must be provided");
      }

      if (!removeList.isEmpty()) {
         throw new GatewayException("removeList must be empty on entry");
      }

      for (Map.Entry<String, List<String>> header : headers.entrySet()) {
         String key = header.getKey();
         // A null key normalises to null and matches nothing, so it is skipped.
         String normKey = normalize(key);

         if (match(normKey, NORM_GW)) {
            for (String value : header.getValue()) {
               addGatewayHeader(value);
            }
            // The original key spelling is recorded so the caller can remove exactly that entry.
            // If parsing throws, removeList holds only the keys handled before the failure.
            removeList.add(key);
         } else if (match(normKey, NORM_GH)) {
            for (String value : header.getValue()) {
               addHealthHeader(value);
            }
            removeList.add(key);
         } else if (INTERESTING_HEADER_NAMES.contains(normKey)) {
            for (String value : header.getValue()) {
               addOtherHeader(key, value);
            }
            removeList.add(key);
         }
      }
   }

  public interface Header {
      public String getName();

      public String getValue();

      public String getValue(int index) throws GatewayException;

      public String getKeyId();

      public boolean isTrusted(String key, String macId);

      public int size();
   }

   /**
    * The basic elements of a gateway header.
    * Additional elements include Name, Value, and KeyId.
    */
   public interface Gateway {
      public String getId();

      public String getZone();

      public String getType();

      public String getVersion();

      public String getAddr();

      public String getPeerAddr();

      public String getKeyId();

      public boolean isTrusted(String key, String macId);
   }

   /**
    * The basic elements of a health report.
    * Additional elements include Name, Value, and KeyId.
    */
   public interface GatewayHealth {
      public String getId();

      public String getZone();

      public String getType();

      public String getVersion();

      public String getAddr();

      public boolean isOk();

      public String getProblem();

      public Map<String, Integer> getStats();

      public long getInterval();

      public String getKeyId();

      public boolean isTrusted(String key, String macId);
   }

   /**************************************************************************
    * Methods for adding ATTR_GATEWAY_INFO entries and headers.
    *
    * NB: These methods will inject the hop's new entry into
    * the header list, synthesising any missing entries.
    */

   /**
    * Method to add an unsigned gateway header corresponding to the current
    * machine, based on the supplied information. Missing headers of
    * previous hops are synthesized first.
    */
   public void addGatewayHeader(String id, GatewayZone zone, GatewayType type,
                                String version, InetAddress peer, boolean secure)
      throws GatewayException {
      try {
         addGatewayHeader(id, zone, type, version, peer, secure,
                          null, null, null);
      } catch (UnknownHostException | GeneralSecurityException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   /**
    * Adds a gateway header corresponding to the current machine and signs it
    * with the given key and key id if a key is given, using the given HMAC
    * algorithm. All hop details are included in the signature.
    *
    * @param id
    * @param zone
    * @param type
    * @param version
    * @param peer
    * @param secure
    * @param key May be {@code null} to indicate no signing is to be done.
    *            Otherwise the Base64 key used to generate the MAC (signature)
    *            of the header content.
    * @param keyId Must be present if key is not {@code null}.
    * @param hmacId Must be present if key is not {@code null}.
    * @throws GatewayException
    * @throws GeneralSecurityException
    * @throws UnknownHostException
    */
   public void addGatewayHeader(String id, GatewayZone zone, GatewayType type,
                                String version, InetAddress peer, boolean secure,
                                String key, String keyId, String hmacId)
      throws GatewayException, GeneralSecurityException, UnknownHostException {

      // The headers of previous hops are completed first, so this hop's header is appended after
      // them and the XFF rebuild sees only those earlier gateways.
      synthesizeMissingHeaders(peer);

      if (id == null) {
         log.warn("Looking up machine id - consider setting {}",
                  new Object[] { HDR_LEGACY_GATEWAY_ID });
         // Uses a canonical host name lookup, which may involve a reverse name lookup.
         id = idFromHost(myAddr.getCanonicalHostName());
      }

      // This hop's own address is always myAddr, and the peer is the address the request came
      // from.
      GatewayHeader header = new GatewayHeader(id, myAddr, peer, zone, type, version);

      if (key != null) {
         header.sign(key, keyId, hmacId);
      }

      tracelog("Adding gateway header: {}", header.getValue());
      this.headers.add(header);

      if (!contains(HDR_COMPAT_XFF)) {
         // Record the peer first
         addOtherHeader(HDR_COMPAT_XFF, peer != null ? addrForXFF(peer) : UNKNOWN);
      }
      addOtherHeader(HDR_COMPAT_XFF, addrForXFF(myAddr));

      // Only the first gateway (size() == 1 after adding) turns the received Host into
      // X-Forwarded-Host. X-Forwarded-Proto is set from secure only alongside it.
      if (this.incomingXFH == null && size() == 1 &&
          this.incomingHost != null) {
         addOtherHeader(HDR_COMPAT_XFH, this.incomingHost);

         if (this.incomingXFP == null) {
            addOtherHeader(HDR_COMPAT_XFP, secure ? XFP_SECURE : XFP_INSECURE);
         }
      }
   }

   /** Adds the header using the given value. */
   void addGatewayHeader(String value)
      throws GatewayException {
      tracelog("Adding gateway header: {}", value);
      this.headers.add(new GatewayHeader(value));
   }

   /** Adds the header using the given value. */
   void addHealthHeader(String value)
      throws GatewayException {
      tracelog("Adding health header: {}", value);
      this.headers.add(new GatewayHealthHeader(value));
   }

   /**
    * Generates a Health Header based on the supplied information.
    */
   public static Header makeHealthHeader(String id, InetAddress addr,
                                         GatewayZone zone, GatewayType type,
                                         String ver, boolean ok,
                                         String problem, Map<String,
                                         Integer> stats) {
      return new GatewayHealthHeader(id, addr, zone, type, ver, ok,
                                     problem, stats);
   }

   /** Adds the header using the given name and value. */
   void addOtherHeader(String name, String value)
      throws GatewayException {
      if (StringUtils.isBlank(name)) {
        throw new GatewayException("Missing name");
      }

      String normName = normalize(name);

      boolean skip = false;
      // Host is last-wins: an earlier Host is deleted and replaced. X-Forwarded-Host,
      // X-Forwarded-Proto and the legacy headers are first-wins, and later copies are skipped.
      if (match(NORM_HOST, normName)) {
         if (this.incomingHost != null) {
            log.warn("Replacing {}", new Object[] { name });
            delete(normName);
         }

         this.incomingHost = value;
      } else if (match(NORM_XFH, normName)) {
         if (this.incomingXFH != null) {
            skip = true;
         } else {
            this.incomingXFH = value;
         }
      } else if (match(NORM_XFP, normName)) {
         if (this.incomingXFP != null) {
            skip = true;
         } else {
            this.incomingXFP = value;
         }
      } else if (match(NORM_LEG_ID, normName)) {
         if (this.legacyId != null) {
            skip = true;
         } else {
            this.legacyId = value;
         }
      } else if (match(NORM_LEG_TYPE, normName)) {
         // An unparseable legacy type or zone drops that header entirely and leaves the field
         // null, so a later valid header of the same name can still set it.
         if (this.legacyType != null) {
            skip = true;
         } else {
            try {
               this.legacyType = GatewayType.fromString(value);
            } catch (Exception e) {
               log.error("Skipping {}: {}", new Object[] { name, e.getMessage() });
               return;
            }
         }
      } else if (match(NORM_LEG_ZONE, normName)) {
         if (this.legacyZone != null) {
            skip = true;
         } else {
            try {
               this.legacyZone = GatewayZone.fromString(value);
            } catch (Exception e) {
               log.error("Skipping {}: {}", new Object[] { name, e.getMessage() });
               return;
            }
         }
      }

      if (skip) {
         log.warn("Skipping {}, single-value header already set", new Object[] { name });
      } else if (contains(name)) {
         merge(name, value);
      } else {
         tracelog("Adding header {}: {}", name, value);
         this.headers.add(new OtherHeader(name, value));
      }
   }

   /**
    * Synthesise missing information for this hop (if any),
    * X-Forwarded-For values of previous hops, and
    * X-EUC-Gateway values of previous hops.
    *
    * @throws GatewayException if the X-Forwarded-For value cannot be parsed
    */
   private void synthesizeMissingHeaders(InetAddress peerAddress)
      throws GatewayException {

      // The legacy headers yield a gateway header only when a valid gateway-type was received. A
      // legacy id or zone on its own produces nothing.
      if (this.legacyType != null) {
         // Build a gateway header from the legacy header values

         String addr = null;
         String peer = null;

         if (contains(HDR_COMPAT_XFF)) {
            OtherHeader xff = getOther(HDR_COMPAT_XFF);

            int index = xff.size() - 1;

            if (index == 0) {
               // Only one
               peer = xff.values.get(index);
            } else if (index > 0) {
               // Use the last two values
               addr = xff.values.get(index);
               peer = xff.values.get(--index);
            }

            // Use XFH for the id
            if (index == 0 && this.legacyId == null && this.incomingXFH != null) {
               // index is 0 here only when XFF held one or two values, that is, when the legacy
               // gateway looks like the first hop. Only then does X-Forwarded-Host stand in for a
               // missing legacy id.
               this.legacyId = idFromHost(this.incomingXFH);
            }
         }

         InetAddress iaAddr = null;
         InetAddress iaPeer = null;

         if (addr != null) {
            try {
               iaAddr = addrToInetAddress(addr);
            } catch (Exception e) {
            }
         }
         if (peer != null) {
            try {
               iaPeer = addrToInetAddress(peer);
            } catch (Exception e) {
            }
         }

         // Appended, not inserted, and skipped if an equivalent gateway is already present.
         appendUnique(new GatewayHeader(this.legacyId, iaAddr, iaPeer,
                                        this.legacyZone, this.legacyType, null));
      } // endif all xff as legacy

      // With n XFF values, n - 1 hops are expected: one client address plus one per gateway. Only
      // when fewer gateway headers exist than that are the missing, earliest hops synthesised.
      if (contains(HDR_COMPAT_XFF)) {
         OtherHeader xff = getOther(HDR_COMPAT_XFF);

         if (xff.size() > 1) {
            // If hops exist, there's something to consider
            int actualHeaders = size();
            // Worked example: XFF "c, p1, p2, p3" gives 3 expected hops. With 1 header present, 2
            // are missing: i=2 inserts (addr=p2, peer=p1), then i=1 inserts (addr=p1, peer=c) in
            // front of it. This leaves the list ordered from the first hop down.
            int missingHeaders = xff.size() - 1;

            if (missingHeaders > actualHeaders) {
               // Insert missing headers at the top

               missingHeaders -= actualHeaders;
               String id = null;

               // headers 1 or more
               for (int i = missingHeaders; i >= 1; i--) {
                  // Only the first hop (i == 1, the last iteration) gets an id from
                  // X-Forwarded-Host. Every other synthesised hop keeps a null id.
                  if (i == 1 && this.incomingXFH != null) {
                     id = idFromHost(this.incomingXFH);
                  }

                  // Each insert goes to index 0, so iterating i downwards leaves the headers in
                  // hop order. A header matching an existing gateway under limitedEquals is not
                  // added.
                  insertUnique(makeGatewayHeader(id,
                                                 xff.values.get(i),
                                                 xff.values.get(i - 1)));
               } // endfor loop on values
            }
         } // endif X-Forwarded-For
      } // endif XFF headers

      if (size() > 0) {
         List<GatewayHeader> gateways = getGateways();

         // Work backwards from bottom to top
         int lastIndex = gateways.size() - 1;

         GatewayHeader next = null;
         GatewayHeader gh = gateways.get(lastIndex);
         GatewayHeader prev = lastIndex > 0 ? gateways.get(lastIndex - 1) : null;

         // Walk the gateways from the nearest hop (last) up to the first. Because the walk goes
         // bottom-up, a header's peer is already filled by the time the header above it is
         // visited, so addresses chain from hop to hop. The prev header's addr is read before prev
         // itself is visited, so only values it already had count.
         for (int index = lastIndex; index >= 0 && gh != null;) {
            // Signed headers are left exactly as received. Any change to id, addr, peer, zone,
            // type or ver would make their mac fail to verify.
            if (gh.mac == null) {
               if (gh.id == null && prev == null && this.incomingXFH != null) {
                  gh.id = new RHS(idFromHost(this.incomingXFH));
                  tracelog("Set first gateway's id to {}", gh.id.toString());
               }

               // Basing the "addr" on the "peer" of the next
               // header creates a chain, so this will be
               // non-null if the next one was deduced.

               if (gh.addr == null) {
                  // Three cases for addr. The last gateway takes the address this machine saw it
                  // connect from (peerAddress), and stays null when peerAddress is null. A gateway
                  // below another takes that gateway's peer. Otherwise it falls back to XFF[index
                  // + 1], matching the layout where XFF[0] is the client and XFF[i + 1] is gateway
                  // i. For example, with XFF "c, a0, a1", gateway 0 gets addr a0.
                  if (next == null) {
                     // Must be this machine
                     gh.addr = peerAddress;
                     if (gh.addr != null) {
                        tracelog("Set last gateway's addr to {}", gh.addr.toString());
                     }
                  } else if (next.peer != null) {
                     // Previous is intermediate
                     gh.addr = next.peer;
                     tracelog("Set intermediate gateway's addr to {}", gh.addr.toString());
                  } else {
                     // Assume missing value(s) in XFF
                     gh.addr = addrFromXFF(index + 1);
                     if (gh.addr != null) {
                        tracelog("Set first gateway's addr to {}", gh.addr.toString());
                     }
                  }
               }

               // The peer comes from the previous gateway's addr, or else from XFF[index]. With
               // XFF "c, a0, a1", gateway 0 gets peer c.
               if (gh.peer == null) {
                  if (prev != null && prev.addr != null) {
                     gh.peer = prev.addr;
                     tracelog("Set intermediate gateway's peer to {}", gh.peer.toString());
                  } else {
                     // Assume missing values in XFF
                     gh.peer = addrFromXFF(index);
                     if (gh.peer != null) {
                        tracelog("Set first gateway's peer to {}", gh.peer.toString());
                     }
                  }
               }
            } // endif gh originally lacked mac

            // Proceed up a layer
            next = gh;
            gh = prev;
            // After the decrement, index is the position of the new gh, so prev is the gateway
            // just above it. prev is null once gh is the first one, and the loop ends when gh
            // becomes null.
            prev = --index > 0 ? gateways.get(index - 1) : null;
         } // endfor bottom-to-top over gateways
      } // endif anything to worry about

      // Rebuild XFF from the gateway headers unless it already
      // holds more values than there are gateways
      boolean xff = contains(HDR_COMPAT_XFF);
      // XFF is rebuilt only when it holds no more values than there are gateways. Rebuilt, it has
      // gateways + 1 values: the first gateway's peer followed by every gateway's addr. Two
      // gateways give "peer0, addr0, addr1". An XFF that already covers the client and every hop
      // is kept as received.
      if (!xff || getOther(HDR_COMPAT_XFF).size() <= size()) {
         if (xff) {
            delete(HDR_COMPAT_XFF);
         }

         boolean first = true;
         for (GatewayHeader gh : getGateways()) {
            if (first) {
               first = false;
               // For first gateway header instance, base the peer-in-XFF
               // on the header's values (unknown if none)
               String peer = gh.peer != null ? addrForXFF(gh.peer) : UNKNOWN;
               addOtherHeader(HDR_COMPAT_XFF, peer);
            }

            String addr = gh.addr != null ? addrForXFF(gh.addr) : UNKNOWN;
            addOtherHeader(HDR_COMPAT_XFF, addr);
         } // endfor iterate over entries
      }
   }

   /**************************************************************************
    * Methods for getting to the headers.
    */

   public void clear() {
      // Also resets the single-value tracking, so Host, X-Forwarded-Host, X-Forwarded-Proto and
      // the legacy headers can be set again.
      this.headers.removeAll(this.headers);
      this.legacyId = null;
      this.legacyType = null;
      this.legacyZone = null;
      this.incomingXFH = null;
      this.incomingXFP = null;
      this.incomingHost = null;
   }

   public boolean contains(String name) {
      String normName = normalize(name);
      // Only OtherHeaders are searched; gateway and health headers are never matched by name.
      for (Header header : this.headers) {
         if (header instanceof OtherHeader &&
             match(((OtherHeader) header).normName, normName)) {
            return true;
         }
      }

      return false;
   }

   public boolean delete(String name) {
      // Only Other headers can be deleted

      String normName = normalize(name);
      Header candidate = null;
      // Only the first matching header is removed.
      for (Header header : this.headers) {
         if (header instanceof OtherHeader &&
             match(((OtherHeader) header).normName, normName)) {
            candidate = header;
            break;
         }
      }

      if (candidate != null) {
         tracelog("Removing header {}", name);
         return this.headers.remove(candidate);
      }

      return false;
   }

   public List<Gateway> get() {
      List<Gateway> gateways = new ArrayList<Gateway>(this.headers.size());
      for (GatewayHeader gateway : getGateways()) {
         gateways.add(gateway);
      }

      return Collections.unmodifiableList(gateways);
   }

   public Gateway get(int index) throws GatewayException {
      List<Gateway> gateways = get();
      try {
         return gateways.get(index);
      } catch (IndexOutOfBoundsException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   public List<GatewayHealth> getHealthReports() {
      List<GatewayHealth> reports = new ArrayList<GatewayHealth>(this.headers.size());
      for (Header header : this.headers) {
         if (header instanceof GatewayHealthHeader) {
            reports.add((GatewayHealth) header);
         }
      }

      return Collections.unmodifiableList(reports);
   }

   public GatewayHealth getHealthReport(int index) throws GatewayException {
      List<GatewayHealth> reports = getHealthReports();
      try {
         return reports.get(index);
      } catch (IndexOutOfBoundsException e) {
         throw new GatewayException(e.getMessage());
      }
   }

   public Header get(String name) throws GatewayException {
      return getOther(name);
   }

   private OtherHeader getOther(String name) throws GatewayException {
      String normName = normalize(name);
      for (Header header : this.headers) {
         if (header instanceof OtherHeader &&
             match(((OtherHeader) header).normName, normName)) {
            return (OtherHeader) header;
         }
      }

      throw new GatewayException("No such header");
   }

   List<Header> getAll() {
      return this.headers;
   }

   /**
    * Parses the given request headers, synthesises missing X-Forwarded-For
    * values and gateway headers, and collects the resulting gateways.
    *
    * @param sourceAddress Used as X-Forwarded-For when neither that header
    *        nor any gateway header is present.
    * @return the value of X-Forwarded-Host, or "unknown" if absent.
    * @throws GatewayException if a parameter is missing or a header cannot be parsed.
    */
   public static String fromRequestHeaders(List<Header> headers,
                                           String sourceAddress,
                                           List<Gateway> gateways)
      throws GatewayException, UnknownHostException {
      return fromRequestHeaders(headers, sourceAddress, gateways, null);
   }

   public static String fromRequestHeaders(List<Header> headers,
                                           String sourceAddress,
                                           List<Gateway> gateways,
                                           List<GatewayHealth> reports)
      throws GatewayException, UnknownHostException {
      // An empty headers list is rejected by the GatewayInfo constructor.
      if (headers == null || StringUtils.isBlank(sourceAddress)) {
         throw new GatewayException("Missing parameter");
      }

      // Gateways are appended to the caller's lists, which are not cleared first.
      GatewayInfo info = new GatewayInfo(headers);

      // Synthesise X-Forwarded-For and missing gateway headers
      info.synthesizeXFFandOtherHeaders(sourceAddress);

      if (gateways != null) {
         tracelog("Building list of gateways");
         gateways.addAll(info.get());
      }

      if (reports != null) {
         tracelog("Building list of gateway health reports");
         reports.addAll(info.getHealthReports());
      }

      // Returned exactly as received, not normalised.
      return info.incomingXFH != null ? info.incomingXFH : UNKNOWN;
   }

   /**************************************************************************
    * Methods for getting the next hop's (or daisy chain hops') headers.
    *
    * NB: These methods return only those headers that can be generated from this instance.
    */

   public List<Header> getLegacy() throws GatewayException {
      List<Header> lh = new ArrayList<Header>(3);

      // Send only if present

      GatewayHeader gh = getGateway(0);
      // Legacy headers can describe only one gateway, so they come from the first one. An encoded
      // id is passed in its encoded form.
      if (gh != null) {
         // It can only be first to support legacy
         if (gh.id != null && gh.id.value != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_ID, gh.id.value));
         }

         if (gh.zone != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_ZONE, gh.zone.name()));
         }

         if (gh.type != null) {
            lh.add(new OtherHeader(HDR_LEGACY_GATEWAY_TYPE, gh.type.toString()));
         }
      }

      return lh;
   }

   /**
    * Generate a list of all known headers so they may be passed on to following hops,
    * optionally including the legacy "gateway-..." headers.
    *
    * @see #getNextHop(String, boolean)
    */
   public List<Header> getNextHop(boolean includeLegacy)
      throws GatewayException {
      return getNextHop(null, includeLegacy);
   }

   /**
    * Generate a list of all known headers so they may be passed on to following hops,
    * optionally including the legacy "gateway-..." headers.
    * <br/>
    * Note that
    * <ul>
    * <li>X-Forwarded-For is included if present;</li>
    * <li>X-Forwarded-Host is included if present, followed by X-Forwarded-Proto
    * if that is present too; and</li>
    * <li>the Host header is only provided if a <tt>hostHeader</tt> is specified,
    * or one was present in the header set.</li>
    * </ul>
    * Note that the <tt>hostHeader</tt> is never validated.
    *
    * @param hostHeader If <tt>null</tt>, then omit Host header unless included in headers.
    * @see #getNextHop(boolean)
    */
   List<Header> getNextHop(String hostHeader, boolean includeLegacy)
      throws GatewayException {

      List<Header> list = new ArrayList<Header>(this.headers.size());
      // Output order is health reports, gateways, legacy headers, XFF, X-Forwarded-Host and
      // X-Forwarded-Proto, then Host.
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
      } catch (GatewayException ge) {
         // Not present
      }

      try {
         list.add(get(HDR_COMPAT_XFH));
         list.add(get(HDR_COMPAT_XFP));
      } catch (GatewayException ge) {
         // Not present
      }

      // An explicit hostHeader takes precedence over the Host that was received.
      if (hostHeader != null || this.incomingHost != null) {
         list.add(new OtherHeader(HDR_HOST, hostHeader != null ? hostHeader : this.incomingHost));
      }

      return list;
   }

   /**************************************************************************
    * Other methods of interest.
    */

   /**
    * Static method that returns whether any header with the given name might be within
    * this class' abilities.
    *
    * @param healthOnly If <tt>true</tt>, then the given name should be checked against
    *                   {@link #INTERESTING_HEALTH_HEADER_NAMES}, otherwise against
    *                   {@link #INTERESTING_HEADER_NAMES}.
    */
   public static boolean isInteresting(String name, boolean healthOnly) {
      if (healthOnly) {
         return INTERESTING_HEALTH_HEADER_NAMES.contains(normalize(name));
      } else {
         return INTERESTING_HEADER_NAMES.contains(normalize(name));
      }
   }

   /**
    * Generates a new simple header - one that is not a gateway header.
    */
   public static Header makeHeader(String name, String value) throws GatewayException {
      if (log.isTraceEnabled()) {
         tracelog("makeHeader:[" + name + ": " + value + "]");
      }
      return new OtherHeader(name, value);
   }

   /**
    * Create a key for use with the HMAC algorithms.
    *
    * @param keyAlg The KeyGenerator algorithm name.
    * @param keySize Should be interpreted as the number of bits, according to the JCA.
    * @return The key, in Base64 format.
    * @throws GatewayException
    */
   public static String makeKey(String keyAlg, int keySize)
      throws GatewayException {
      KeyGenerator kg;

      try {
         kg = JCA.newKeyGenerator(keyAlg);
      } catch (NoSuchAlgorithmException nsae) {
         throw new GatewayException(nsae.getMessage());
      }

      // The keySize is in bits. The Base64 result is the form that the key parameter of
      // addGatewayHeader expects.
      kg.init(keySize);
      Key key = kg.generateKey();
      // Encode as string here to avoid exposing byte arrays
      return Base64.encodeToString(key.getEncoded());
   }

   /**
    * Sizes (excludes health headers).
    */
   public int size() {
      int count = 0;

      // GatewayHealthHeader extends GatewayHeader, so it must be excluded before gateways are
      // counted. This count is compared with the number of XFF values when hops are synthesised.
      for (Header header : this.headers) {
         // Excluding derivatives
         if (header instanceof GatewayHealthHeader) {
            continue;
         }

         if (header instanceof GatewayHeader) {
            count++;
         }
      }

      return count;
   }

   /**
    * Sizes (health headers only).
    */
   public int sizeHealth() {
      int count = 0;

      for (Header header : this.headers) {
         if (header instanceof GatewayHealthHeader) {
            count++;
         }
      }

      return count;
   }

   /**
    * Sizes (including health headers).
    */
   public int sizeAll() {
      return this.headers.size();
   }

   /**
    * Lists the header names.
    */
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

   /**************************************************************************
    * Synthesize addresses when required, along with SOME of their other fields.
    */

   /** Make a correctly formatted IP address for X-Forwarded-For. */
   private static String addrForXFF(InetAddress ia) {
      return NetworkAddressUtil.getAddressStringFromInetAddress(ia, true);
   }

   /** Try to get an address from X-Forwarded-For. */
   private InetAddress addrFromXFF(int index) {
      try {
         OtherHeader xff = getOther(HDR_COMPAT_XFF);
         // A missing XFF or an index past its end returns null rather than throwing.
         return addrToInetAddress(xff.values.get(index));
      } catch (GatewayException ge) {
         // Wasn't present
      } catch (IndexOutOfBoundsException | UnknownHostException e) {
         log.warn("Cannot get addr from XFF: " + e.getMessage());
      }

      return null;
   }

   private static InetAddress addrToInetAddress(String addr)
      throws UnknownHostException {
      // Only address literals are accepted, and nothing is resolved. A host name, or the "unknown"
      // placeholder, fails with UnknownHostException.
      if (NetworkAddressUtil.isIPv6Address(addr)) {
         // Lops off square brackets if present
         String ip6Address = NetworkAddressUtil.normalizeHostString(addr, true);
         return Inet6Address.getByAddress(IPAddressUtil.textToNumericFormatV6(ip6Address));
      } else {
         return Inet4Address.getByAddress(IPAddressUtil.textToNumericFormatV4(addr));
      }
   }

   /**************************************************************************
    * Helper methods.
    */

   /**
    * Equality of gateway headers, relaxed to the metadata when addresses are
    * missing, or to the addresses when metadata is missing.
    */
   private boolean limitedEquals(GatewayHeader gh1, GatewayHeader gh2) {
      if (gh1.equals(gh2)) {
         return true;
      }

      boolean noaddr = false;
      boolean nometa = false;
      if (!noaddr) {
         noaddr = gh1.addr == null || gh2.addr == null;
      }

      if (!noaddr) {
         noaddr = gh1.peer == null || gh2.peer == null;
      }

      if (!nometa) {
         nometa = gh1.id == null || gh2.id == null;
      }

      if (!nometa) {
         nometa = gh1.type == null || gh2.type == null;
      }

      if (!nometa) {
         nometa = gh1.zone == null || gh2.zone == null;
      }

      // If either side lacks an address, only id, zone and type are compared. Placeholders are
      // compared as strings, so two missing ids count as equal. If both addresses are present but
      // metadata is missing, only addr and peer are compared.
      if (noaddr) {
         return gh1.getId().equals(gh2.getId()) &&
                gh1.getZone().equals(gh2.getZone()) &&
                gh1.getType().equals(gh2.getType());
      } else if (nometa) {
         return gh1.getAddr().equals(gh2.getAddr()) &&
                gh1.getPeerAddr().equals(gh2.getPeerAddr());
      }
      // Two complete headers match only if they are fully equal.
      return false;
   }

   /**
    * Assumes that any <tt>GatewayHeader</tt>s wholly or partially deduced during
    * parsing were done correctly.
    */
   private void appendUnique(Header header) {
      if (header instanceof GatewayHeader) {
         for (GatewayHeader gh : getGateways()) {
            if (limitedEquals(gh, (GatewayHeader) header)) {
               return;
            }
         }
      } else {
         for (Header h : this.headers) {
            if (h.equals(header)) {
               return;
            }
         }
      }

      tracelog("Adding unique header {}", header.toString());
      this.headers.add(header);
   }

   /**
    * Assumes that any <tt>GatewayHeader</tt>s wholly or partially deduced during
    * parsing were done correctly.
    */
   private void insertUnique(Header header) {
      if (header instanceof GatewayHeader) {
         for (GatewayHeader gh : getGateways()) {
            if (limitedEquals(gh, (GatewayHeader) header)) {
               return;
            }
         }
      } else {
         for (Header h : this.headers) {
            if (h.equals(header)) {
               return;
            }
         }
      }

      tracelog("Inserting unique header {}", header.toString());
      // Inserted at the front, ahead of every gateway and other header.
      this.headers.add(0, header);
   }

   /** Returns an "id" from the given host. */
   private String idFromHost(String hostString) {
      return NetworkAddressUtil.normalizeHostString(hostString, true);
   }

   /**
    * Get an iterable list of gateways.
    *
    * @return The gateway headers (excluding health headers) in header order.
    */
   private List<GatewayHeader> getGateways() {
      List<GatewayHeader> gateways = new ArrayList<GatewayHeader>(this.headers.size());
      for (Header header : this.headers) {
         // Exclude derivatives
         if (header instanceof GatewayHealthHeader) {
            continue;
         }

         if (header instanceof GatewayHeader) {
            gateways.add((GatewayHeader) header);
         }
      }

      return gateways;
   }

   /** Get the position i'th gateway instance, where index 0 is the first. */
   private GatewayHeader getGateway(int index) {
      List<GatewayHeader> gateways = getGateways();
      try {
         return gateways.get(index);
      } catch (IndexOutOfBoundsException e) {
         log.warn("No such gateway instance: " + e.getMessage());
         return null;
      }
   }

   private Header makeGatewayHeader(String id, String addr, String peer) {
      InetAddress iaAddr = null;
      InetAddress iaPeer = null;

      try {
         iaAddr = addrToInetAddress(addr);
      } catch (Exception e) {
      }
      try {
         iaPeer = addrToInetAddress(peer);
      } catch (Exception e) {
      }

      return new GatewayHeader(id, iaAddr, iaPeer, (GatewayZone) null, (GatewayType) null, null);
   }

   private static boolean match(String a, String b) {
      // Null-safe equality, where two nulls match.
      if (a == b) {
         return true;
      }

      if (a != null) {
         return a.equals(b);
      }

      return false;
   }

   private void merge(String name, String value) throws GatewayException {
      OtherHeader oldHeader = getOther(name);
      // The new value is split like any OtherHeader value, so list values merge element by
      // element. A blank value adds nothing and raises no error.
      OtherHeader newHeader = new OtherHeader(name, value);

      for (String val : newHeader.values) {
         oldHeader.addValue(val);
      }

      tracelog("Updated header {}: {}", name, oldHeader.getValue());
   }

   private static String normalize(String in) {
      if (in == null) {
         return null;
      }

      // The English locale keeps lower-casing the same under any default locale. For example, "ID"
      // always becomes "id".
      return in.toLowerCase(Locale.ENGLISH).trim();
   }

   private static Map<String, RHS> splitFields(String header) {
      Map<String, RHS> fields = new HashMap<String, RHS>();

      // Fields are split on ';' alone, so the space after it is optional and is removed by trim
      // and normalize. A field without '=' is dropped. A repeated field name keeps its last value.
      for (String field : header.split("[" + SEP_FLD.substring(0, 1) + "]")) {
         // Encoded pairs first, then plain ones
         String[] nvp = field.split("\\*=", 2);
         // Encoded pairs ("name*=charset'locale'text") are tried first, so '*' is never left at
         // the end of a name. Splitting with a limit of 2 allows '=' inside a value.
         if (nvp.length == 2) {
            fields.put(normalize(nvp[0]), new RHS(nvp[1].trim(), true));
         } else {
            nvp = field.split("[" + SEP_NVP + "]", 2);
            if (nvp.length == 2) {
               fields.put(normalize(nvp[0]), new RHS(nvp[1].trim()));
            }
         }
      }

      return fields;
   }

   private void synthesizeXFFandOtherHeaders(String defaultXFF)
      throws GatewayException {
      // Check if this "machine" is the first
      if (!contains(HDR_COMPAT_XFF) && size() == 0) {
         // With no XFF and no gateway headers, this machine is the first hop, so the source
         // address is the client.
         addOtherHeader(HDR_COMPAT_XFF, defaultXFF);
      }

      // A null peerAddress leaves the nearest gateway's addr unset when it is missing.
      synthesizeMissingHeaders(null);
   }

   private static void tracelog(String message, Object... params) {
      // When glassbox is set, trace output is raised to debug level for the whole class.
      if (glassbox) {
         log.debug(message, params);
      } else {
         log.trace(message, params);
      }
   }
}
