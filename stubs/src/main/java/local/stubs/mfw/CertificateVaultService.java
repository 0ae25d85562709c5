package local.stubs.mfw;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.mfwj.utils.HostUtils;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stand-in (stubs/) for the host's certificate key vault (queue "[local]KeyVault"): makes the
 * self-signed certificates a program asks for (a new RSA key, valid for a week; subject the name
 * asked for, a plain name as its common name, else this machine's name, local.stubs.winauth.computerName) and keeps them, with their
 * keys, in memory by friendly name; answers a kept certificate and its key (by friendly name, certificate
 * or issuer and serial number). Removing, exporting,
 * validating and purging change nothing: the kept certificates are valid.
 */
public final class CertificateVaultService implements MessageFramework.DataService {

   public static final String QUEUE = "[local]KeyVault";

   private static final Map<String, X509Certificate> certificates = new ConcurrentHashMap<>();
   private static final Map<String, KeyPair> keys = new ConcurrentHashMap<>();
   private static final java.util.concurrent.atomic.AtomicLong serials = new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis());

   @Override
   public byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data) {
      String friendlyName = request.get("friendlyName", "");
      try {
         if ("AddSelfSignedCertificate".equals(message)) {
            String name = request.get("name", "");
            if (name.isEmpty() || "null".equals(name)) {
               name = System.getProperty("local.stubs.winauth.computerName", HostUtils.getHostName());
            }
            // a plain name (no attribute=value) is the common name
            X500Name subject = new X500Name(name.contains("=") ? name : "CN=" + name);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair key = generator.generateKeyPair();
            Date now = new Date();
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                  new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(serials.incrementAndGet()),
                        new Date(now.getTime() - 60_000), new Date(now.getTime() + 7 * 86_400_000L), subject,
                        key.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
            certificates.put(friendlyName, certificate);
            keys.put(friendlyName, key);
            return certificate.getEncoded();
         }
         if ("getEndEntityCertificates".equals(message) || "getCertificateChain".equals(message)) {
            X509Certificate certificate = certificates.get(friendlyName);
            return certificate == null ? new byte[0] : certificate.getEncoded();
         }
         if ("getCertificateKey".equals(message)) {
            KeyPair key = keys.get(friendlyName);
            // or the key of the certificate given (binaryIsCert), or of the issuer's serial number
            for (Map.Entry<String, X509Certificate> kept : certificates.entrySet()) {
               X509Certificate c = kept.getValue();
               if (key == null && data != null && (request.getBool("binaryIsCert", false)
                     ? java.util.Arrays.equals(c.getEncoded(), data)
                     : new BigInteger(data).equals(c.getSerialNumber()) && request.get("issuerName", c
                           .getIssuerX500Principal().getName("RFC1779")).equals(c.getIssuerX500Principal().getName("RFC1779")))) {
                  key = keys.get(kept.getKey());
               }
            }
            return key == null ? new byte[0] : key.getPrivate().getEncoded();
         }
      } catch (Exception e) {
         reply.setError(e.toString());
         return null;
      }
      // removing, exporting or validating: nothing more to answer
      return new byte[0];
   }

   @Override
   public boolean Init(String name) {
      return true;
   }

   @Override
   public boolean Exit() {
      return true;
   }

   @Override
   public void Pause() {
   }

   @Override
   public void Continue() {
   }

   @Override
   public WorkItem CreateWorkItem() {
      return new WorkItem() {
         @Override
         public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
            // purging invalid certificates: the kept ones are valid
            return true;
         }
      };
   }
}
