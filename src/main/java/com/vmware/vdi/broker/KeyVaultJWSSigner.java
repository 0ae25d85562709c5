/*
 * Nimbus JOSE signer that produces RS256 signatures with a private key held in a native key vault,
 * looked up by the key pair's name. sign hashes the JWS signing input with SHA-256 locally, asks
 * the vault to sign that digest using an RSA transform that declares SHA-256, and returns the raw
 * signature Base64URL-encoded. Any failure along the way is rethrown as a JOSEException that names
 * the key.
 */
package com.vmware.vdi.broker;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.util.Base64URL;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform.DigestAlgorithmName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform.EncryptionName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform.HashAlgorithmName;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.sharedkeypairman.KeyPairInfo;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class KeyVaultJWSSigner
implements JWSSigner {

    private static final NativeKeyVault keyVault = new NativeKeyVault();
    /**
     * Only RS256 is advertised; sign does not read the header, and its digest and transform are
     * fixed to SHA-256 with RSA, which is what RS256 requires.
     */
    private static final Set<JWSAlgorithm> supportedAlgorithms = new HashSet<JWSAlgorithm>(Arrays.asList(new JWSAlgorithm[]{JWSAlgorithm.RS256}));
    private final KeyPairInfo keyPair;

    public KeyVaultJWSSigner(KeyPairInfo keyPair) {
        this.keyPair = keyPair;
    }


    public Set<JWSAlgorithm> supportedJWSAlgorithms() {
        return KeyVaultJWSSigner.supportedAlgorithms;
    }

    public JCAContext getJCAContext() {
        // Signing happens inside the vault rather than through a JCA provider, so there is no
        // context to return and any call throws.
        throw new RuntimeException("Unexpected call to getJCAContext()!");
    }

    public Base64URL sign(JWSHeader header, byte[] signingInput) throws JOSEException {
            try {
                // Only the 32-byte SHA-256 digest is sent to the vault, not the full signing
                // input.
                MessageDigest digest = MessageDigest.getInstance(KeyVaultTransform.DigestAlgorithmName.SHA256.toString());
                digest.update(signingInput);
                byte[] signingInputDigest = digest.digest();

                KeyVaultTransform transform = new KeyVaultTransform(KeyVaultTransform.EncryptionName.RSA);
                transform.setHashAlgorithmName(KeyVaultTransform.HashAlgorithmName.SHA256);

                // The key never leaves the vault; it is referenced by name and only the signature
                // bytes come back.
                byte[] output = keyVault.signHash(keyPair.getName(), signingInputDigest, transform);

                return Base64URL.encode(output);
            } catch (Exception e) {
                throw new JOSEException("Failed to sign JWT using keyName=" + keyPair.getName() + ": " + e.getMessage(), e);
            }

    }

}
