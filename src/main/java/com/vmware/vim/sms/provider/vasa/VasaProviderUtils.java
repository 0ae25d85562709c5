package com.vmware.vim.sms.provider.vasa;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderCredentialSpec;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.data.EvdatixVasaProviderInfoEx;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.provider.vasa.doc.DocumentConstants;
import com.vmware.vim.sms.provider.vasa.evdatix.EvdatixVasaProviderLoginType;
import com.vmware.vim.sms.util.SmsSpringUtil;

/**
 * Static helpers shared by the provider code: object ids under a provider namespace, the canonical
 * form of container ids, the URLs of the host-local providers, connections to a provider's web
 * server and the inspection of certificate failures.
 */
public final class VasaProviderUtils {

   private static final Logger log = LoggerFactory.getLogger(VasaProviderUtils.class);

   /** Connect and read timeout of a plain HTTP(S) request to a provider, in milliseconds. */
   private static final int CONNECTION_TIMEOUT_MS = 30000;

   private VasaProviderUtils() {
   }

   /** The id an object has among all providers: {@code namespace:objectId}. */
   public static String getNamespacePrefixedObjectId(String namespace, String objectId) {
      if (namespace == null || namespace.isEmpty()) {
         return objectId;
      }
      return namespace + ":" + objectId;
   }

   /**
    * The canonical form of a storage container id: a 128-bit id (32 hex digits, any dashes) is
    * written as 16 hex digits, a dash and 16 hex digits, in lower case, the form the management
    * server puts in a container datastore's URL. Any other id is kept as given.
    */
   public static String getCanonicalUuid(String uuid) {
      if (uuid == null) {
         return null;
      }
      String hex = uuid.trim().replace("-", "").toLowerCase(Locale.ROOT);
      if (hex.length() != 32 || !hex.matches("[0-9a-f]{32}")) {
         return uuid;
      }
      return hex.substring(0, 16) + "-" + hex.substring(16);
   }

   /**
    * The canonical form of a container id reported by the provider of the given namespace: a
    * 128-bit id as {@link #getCanonicalUuid(String)}, any other id prefixed by the namespace so
    * that two providers' ids never meet.
    */
   public static String getCanonicalUuid(String uuid, String namespace) {
      String canonical = getCanonicalUuid(uuid);
      if (canonical == null || !canonical.equals(uuid)) {
         return canonical;
      }
      if (canonical.matches("[0-9a-f]{16}-[0-9a-f]{16}")) {
         return canonical;
      }
      if (namespace == null || canonical.startsWith(namespace + ":")) {
         return canonical;
      }
      return getNamespacePrefixedObjectId(namespace, canonical);
   }

   /** The id without the {@code namespace:} prefix that {@link #getCanonicalUuid(String, String)} may add. */
   public static String getCanonicalIdWithoutPrefix(String id, String namespace) {
      if (id != null && namespace != null && id.startsWith(namespace + ":")) {
         return id.substring(namespace.length() + 1);
      }
      return id;
   }

   /** The priority the provider gives an array; a lower one is chosen first. */
   public static int getArrayPriority(StorageArray array) {
      return array == null ? 0 : array.getPriority();
   }

   /** "1st", "2nd", "3rd", "4th" ... for log lines. */
   public static String addSuffix(int n) {
      int mod100 = n % 100;
      if (mod100 >= 11 && mod100 <= 13) {
         return n + "th";
      }
      switch (n % 10) {
         case 1:
            return n + "st";
         case 2:
            return n + "nd";
         case 3:
            return n + "rd";
         default:
            return n + "th";
      }
   }

   /** The version.xml URL of the VSAN provider of a host. */
   public static String constructVsanVPUrl(String hostName) {
      return DocumentConstants.VSAN_PROVIDER_URL_PREFIX + hostName
            + DocumentConstants.VSAN_PROVIDER_URL_POSTFIX;
   }

   /** The version.xml URL of the IO filter provider of a host. */
   public static String constructIOFilterVPUrl(String hostName) {
      return DocumentConstants.IOFILTER_PROVIDER_URL_PREFIX + hostName
            + DocumentConstants.IOFILTER_PROVIDER_URL_POSTFIX;
   }

   public static boolean isEvdatixVasaProviderSpec(ProviderSpec spec) {
      return spec instanceof EvdatixVasaProviderSpec;
   }

   public static boolean isEvdatixVasaProviderCredentialSpec(ProviderSpec spec) {
      return spec instanceof EvdatixVasaProviderCredentialSpec;
   }

   public static boolean isEvdatixVasaProviderInfo(ProviderInfoEx infoEx) {
      return infoEx instanceof EvdatixVasaProviderInfoEx;
   }

   /** A spec with user name and password logs in with them; any other one by token. */
   public static EvdatixVasaProviderLoginType getEvdatixProviderLoginType(
         EvdatixVasaProviderSpec spec) {
      return isEvdatixVasaProviderCredentialSpec(spec)
            ? EvdatixVasaProviderLoginType.LoginByUsernamePassword
            : EvdatixVasaProviderLoginType.LoginByToken;
   }

   /** Opens a connection to a URL of a provider's web server (version.xml, catalog). */
   public static HttpURLConnection createConnection(String url) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(CONNECTION_TIMEOUT_MS);
      connection.setReadTimeout(CONNECTION_TIMEOUT_MS);
      if (connection instanceof HttpsURLConnection) {
         ((HttpsURLConnection) connection).setSSLSocketFactory(
               SmsSpringUtil.getCustomSslSocketFactory().getSSLSocketFactory());
      }
      return connection;
   }

   /** As {@link #createConnection(String)}, for a provider whose version is known. */
   public static HttpURLConnection createConnection(String url, VersionInfo versionInfo)
         throws IOException {
      HttpURLConnection connection = createConnection(url);
      if (versionInfo != null && versionInfo.getMaxCommonVASAVersionSupported() != null) {
         connection.setRequestProperty("VASA-Version",
               versionInfo.getMaxCommonVASAVersionSupported().getVasaVersion());
      }
      return connection;
   }

   /** True when the failure, or one of its causes, is a certificate path validation failure. */
   public static boolean isValidatorException(Throwable e) {
      return find(e, sun.security.validator.ValidatorException.class) != null;
   }

   /** True when the failure, or one of its causes, is a certificate failure. */
   public static boolean isCertificateException(Throwable e) {
      return find(e, java.security.cert.CertificateException.class) != null;
   }

   /**
    * The PEM text of the certificate that failed validation, or null when the failure names
    * none.
    */
   public static String getCertificate(Throwable e) {
      sun.security.validator.ValidatorException ve =
            find(e, sun.security.validator.ValidatorException.class);
      if (ve == null || !(ve.getErrorCertificate() instanceof X509Certificate)) {
         return null;
      }
      try {
         StringWriter pem = new StringWriter();
         pem.write("-----BEGIN CERTIFICATE-----\n");
         pem.write(Base64.getMimeEncoder(64, "\n".getBytes("US-ASCII"))
               .encodeToString(ve.getErrorCertificate().getEncoded()));
         pem.write("\n-----END CERTIFICATE-----\n");
         return pem.toString();
      } catch (Exception ex) {
         log.warn("[getCertificate] Cannot encode the certificate: {}", ex.getMessage());
         return null;
      }
   }

   /** Logs the provider's information, one field a line. */
   public static void logProviderInfo(VasaProviderInfo info) {
      if (info == null) {
         return;
      }
      log.debug("Provider info: uid={}, name={}, url={}, version={}, namespace={}", info.getUid(),
            info.getName(), info.getUrl(), info.getVasaVersion(), info.getNamespace());
   }

   private static <T extends Throwable> T find(Throwable e, Class<T> type) {
      for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
         if (type.isInstance(t)) {
            return type.cast(t);
         }
      }
      return null;
   }
}
