/*
 * Keeps a rolling set of self-signed key pairs in a key vault and publishes the public keys of the
 * vault's current end-entity certificates through a KeyStoreService. refreshKeyPair asks
 * needsNewKeyPair whether a new pair is due, and that check also sets certificateLifeTime, which
 * generateKeyPair then passes to the vault. Generating a pair creates a certificate, purges
 * invalid ones, and then replaces the published key list with every remaining certificate's public
 * key. getPrivateKey picks which stored certificate's private key to use, based on expiry dates
 * and the slack window.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.sso.service.KeyPairGenerationService;
import com.vmware.vdi.sso.service.KeyStoreService;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.directory.Attributes;

public abstract class CommonKeyPairGenerationService implements
      KeyPairGenerationService {
  private static final Logger logger =
                     Logger.getLogger(CommonKeyPairGenerationService.class);

  /**
   * Holds the certificates and private keys; every lookup passes keyVaultFriendlyName and
   * keyVaultKeyStoreName.
   */
  private final KeyVault keyVault;
  private final SecureRandom random = new SecureRandom();

  // KeyVault
  protected final String keyVaultName;
  protected final String keyVaultFriendlyName;
  protected final String keyVaultKeyStoreName;

  protected final KeyStoreService keyStoreService;

  private KeyVault.SignatureAlgorithm algorithm;
  /**
   * Starts at zero and is set only by needsNewKeyPair, so a generateKeyPair call made before any
   * refreshKeyPair passes zero to the vault.
   */
  private int certificateLifeTime;

  protected int keyLength;
  protected int keyPairLifeTimeInDay;
  /**
   * Safety margin before a certificate's notAfter date, within which getPrivateKey will no longer
   * choose that certificate when another one exists.
   */
  protected int slackTimeInSeconds;

  /**
   * Uses a NativeKeyVault; the other constructor accepts any KeyVault implementation.
   */
  public CommonKeyPairGenerationService(KeyVaultOptions keyVaultOptions,
              KeyStoreService keyStoreService, KeyPairOptions keyPairOptions)
        throws LdapKeyStoreException {
    this(new NativeKeyVault(), keyVaultOptions, keyStoreService,
            keyPairOptions);
  }

  /**
   * Copies the option values into fields, so the setters below can change them later without
   * affecting the option objects.
   */
  public CommonKeyPairGenerationService(KeyVault keyVault,
        KeyVaultOptions keyVaultOptions, KeyStoreService keyStoreService,
        KeyPairOptions keyPairOptions) {
    this.keyVault = keyVault;
    this.keyVaultName = keyVaultOptions.keyVaultName;
    this.keyVaultFriendlyName = keyVaultOptions.keyVaultFriendlyName;
    this.keyVaultKeyStoreName = keyVaultOptions.keyStoreName;
    this.keyLength = keyPairOptions.keyLength;
    this.keyStoreService = keyStoreService;
    this.keyPairLifeTimeInDay = keyPairOptions.keyPairLifeTimeInDay;
    this.slackTimeInSeconds = keyPairOptions.slackTimeInSeconds;
    this.algorithm = keyPairOptions.algorithm;
  }

  @Override
  public void refreshKeyPair() throws KeyPairNativeStorageException {
    // needsNewKeyPair has to run first, because it sets the certificate lifetime that
    // generateKeyPair uses.
    if (needsNewKeyPair()) {
      generateKeyPairWithRetry();
    }
  }

  @Override
  public void generateKeyPairWithRetry() throws KeyPairNativeStorageException {
    boolean keyPairCreated = false;
    int attempts = 3;
    int current = 0;

    // With attempts = 3 and the check current <= attempts, generateKeyPair runs for current 0
    // through 3, so there are up to four tries; an exception thrown by generateKeyPair stops the
    // loop at once without retrying.
    while (!keyPairCreated && current <= attempts) {
      keyPairCreated = generateKeyPair();
      current++;
    }

    if (!keyPairCreated) {
      throw new KeyPairNativeStorageException(
              "Failed to create new Key Pair.");
    }
  }

  @Override
  public boolean generateKeyPair() throws KeyPairNativeStorageException {
    X509Certificate cert = null;
    boolean stored = false;

    // A vault failure or a null certificate returns false, so the retry loop tries again.
    try {
      cert = (X509Certificate) keyVault.addSelfSignedCertificate(keyVaultName,
                      algorithm, keyLength, certificateLifeTime,
                      keyVaultFriendlyName, keyVaultKeyStoreName, false);
    } catch (KeyVaultException e) {
      logger.warn("Failed to create self signed certificate for Key Pair.");
      return stored;
    }

    if (cert == null) {
      logger.warn("Failed to create self signed certificate for Key Pair.");
      return stored;
    }

    // The purge runs after the new certificate is added and before the keys are collected, so
    // certificates removed by the purge are not published.
    purgeInvalidCertificates();

    List<PublicKey> publicKeys = getCurrentPublicKeys();

    try {
      // Every current public key is sent, not just the new one, because the store replaces the
      // whole published list.
      stored = keyStoreService.storePublicKeys(publicKeys);
    } catch (LdapKeyStoreException e1) {
      try {
        // If publishing fails, the new certificate is removed so that the vault does not hold a
        // key the directory doesn't list; stored stays false.
        keyVault.removeCertificate(cert.getIssuerX500Principal(),
                cert.getSerialNumber(), keyVaultKeyStoreName);
        } catch (KeyVaultException e) {
          logger.error("Failed to delete certificate that is not consitent with LDAP.");
        }
    }

    return stored;
  }

  @Override
  public List<Key> getPublicKeys() throws LdapKeyStoreException {
    return keyStoreService.getPublicKeys();
  }

  @Override
  public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
    return keyStoreService.getAllPublicKeys();
  }

  @Override
  public Key getPrivateKey() throws KeyPairNativeStorageException {
	X509Certificate[] certs = null;
	try {
		certs = (X509Certificate[]) keyVault.getEndEntityCertificates(keyVaultFriendlyName,
				  keyVaultKeyStoreName);
	} catch (KeyVaultException e) {
		throw new KeyPairNativeStorageException("Could not retrieve current certs");
	}

	// An empty or missing result is an error here, because there is no key to sign with.
	if (certs == null || certs.length == 0) {
		throw new KeyPairNativeStorageException("Current certs don't exist");
	}

	X509Certificate activeCert = null;
	// With several certificates, only the first two are considered by selectActiveCertIndex.
	if (certs.length == 1) {
		logger.debug("Only one cert.");
		activeCert = certs[0];
	} else {
		int activeCertIndex = selectActiveCertIndex(certs);
		activeCert = certs[activeCertIndex];
		logger.debug("active cert index:" + activeCertIndex);
	}

	Key key = null;
	try {
		key = keyVault.getCertificateKey(activeCert, keyVaultKeyStoreName);
	} catch (UnrecoverableKeyException | NoSuchAlgorithmException
			| KeyVaultException e) {
		throw new KeyPairNativeStorageException("Could not retrieve current private key from certs.");
	}

	return key;
  }

  private List<PublicKey> getCurrentPublicKeys()
		  throws KeyPairNativeStorageException {
	List<PublicKey> publicKeys = new ArrayList<PublicKey>();

	X509Certificate[] certs = null;
	try {
		certs = (X509Certificate[]) keyVault.getEndEntityCertificates(keyVaultFriendlyName,
				keyVaultKeyStoreName);
	} catch (KeyVaultException e) {
		throw new KeyPairNativeStorageException("Could not retrieve current certs");
	}

	if (certs == null || certs.length == 0) {
		throw new KeyPairNativeStorageException("Current certs don't exist");
	}

	// Each certificate contributes one key, in vault order; a non-empty array always yields a
	// non-empty list.
	for (X509Certificate cert : certs) {
		publicKeys.add(cert.getPublicKey());
	}

	if (publicKeys.size() == 0) {
		throw new KeyPairNativeStorageException("Could not retrieve public key for current certs");
	}

	return publicKeys;
  }

  private int selectActiveCertIndex(X509Certificate[] certs)
		  throws KeyPairNativeStorageException {
	  // Prefers the certificate that expires first, so an older pair keeps being used until it
	  // nears expiry. Example: with slack 3600 s, cert 0 expiring in 30 minutes and cert 1 in 10
	  // days, index 0 is picked, falls inside now + 1 h, and the choice switches to 1, which
	  // passes.
	  int activeCertIndex = certs[0].getNotAfter().before(
			certs[1].getNotAfter()) ? 0 : 1;
	  Date nowWithSlackTime = new Date(System.currentTimeMillis() +
		  TimeUnit.SECONDS.toMillis(slackTimeInSeconds));

	  if (certs[activeCertIndex].getNotAfter().before(nowWithSlackTime)) {
		  activeCertIndex = (activeCertIndex == 0) ? 1 : 0;
	  }

	  // Both certificates fall inside the slack window, so neither can be returned.
	  if (certs[activeCertIndex].getNotAfter().before(nowWithSlackTime)) {
		throw new KeyPairNativeStorageException("Both key pairs reached slack time. Need to make new key pair.");
	  }

	  return activeCertIndex;
  }

  private void purgeInvalidCertificates() throws KeyPairNativeStorageException {
	try {
		keyVault.purgeInvalidCertificates(keyVaultFriendlyName,
				keyVaultKeyStoreName);
	} catch (KeyVaultException e) {
		throw new KeyPairNativeStorageException("Coule not purege invalid certs");
	}
  }

  /**
   * Check if LDAP contains public keys before creating a new pair.
   *
   * @return true if keys exist in ldap, false if ldap contains no keys or
   *         lookup fails due to any kind of exception
   */
  private boolean hasPublicKeys() {
    List<Key> keys;
    try {
      keys = getPublicKeys();
      if (keys == null || keys.size() == 0) {
        return false;
      } else {
        return true;
      }
    } catch (LdapKeyStoreException e) {
      logger.warn("Failed to get public keys: " + e.getMessage());
      return false;
    }

  }

  /**
   * Determine if the key pair needs to be refreshed.
   *
   * @return true if we need to generate new key pair; false
   *            otherwise
   * @throws KeyPairNativeStorageException
   */
  private boolean needsNewKeyPair() throws KeyPairNativeStorageException {
    // With nothing published, a pair of the base lifetime is always made, whatever the vault
    // holds.
    if (!hasPublicKeys()) {
      certificateLifeTime = keyPairLifeTimeInDay;
      return true;
    }

    boolean needsNew = true;

    // Once keys exist, new pairs live twice the base period, so they outlast the next renewal
    // point. Example: 7 days gives 14, and 0 gives 1.
    certificateLifeTime = (keyPairLifeTimeInDay == 0) ? 1 : keyPairLifeTimeInDay * 2;

    X509Certificate[] certs = null;
    try {
    	certs = (X509Certificate[]) keyVault.getEndEntityCertificates(keyVaultFriendlyName,
          keyVaultKeyStoreName);
    } catch (KeyVaultException e) {
      throw new KeyPairNativeStorageException("Could not retrieve current certs");
    }

    if (certs == null) {
        throw new KeyPairNativeStorageException("Could not retrieve current certs");
    }

    // An empty vault while keys are published falls back to the base lifetime; the loop below then
    // leaves needsNew true.
    if (certs.length == 0) {
    	certificateLifeTime = keyPairLifeTimeInDay;
    }

    // No new pair is needed if any certificate is still valid one full period from now. Example:
    // with 7 days, a certificate expiring in 10 days blocks renewal, but one expiring in 5 days
    // does not.
    Date notAfter = new Date(System.currentTimeMillis() +
    	  TimeUnit.DAYS.toMillis(keyPairLifeTimeInDay));
     for (X509Certificate cert : certs) {
       // ok to have 0 certs
       if (cert.getNotAfter().after(notAfter)) {
         needsNew = false;
       }
     }

    return needsNew;
  }


  /**
   * The setters take effect on the next generation or selection, because each value is read at use
   * time.
   */
  public void setKeyLength(int keyLength) {
    this.keyLength = keyLength;
  }


  public void setKeyPairLifeTimeInDay(int keyPairLifeTimeInDay) {
    this.keyPairLifeTimeInDay = keyPairLifeTimeInDay;
  }

  public void setSlackTimeInSeconds(int slackTimeInSeconds) {
    this.slackTimeInSeconds = slackTimeInSeconds;
  }

  public void setAlgorithm(KeyVault.SignatureAlgorithm algorithm) {
    this.algorithm = algorithm;
  }
}
