package ch.dunes.vso.sdk.keystore;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

/**
 * Stand-in for the orchestrator host's plug-in SDK interface of a cached keystore, as the
 * orchestrator's code calls it.
 */
public interface IKeystoreCache {
   KeyStore getKeyStore();

   /** The certificates of the keystore. */
   X509Certificate[] getCertificates();

   /** The SHA-1 thumbprints of those certificates, upper case with colons. */
   String[] getThumbprints();
}
