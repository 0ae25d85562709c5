package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.orchestratorj.keyvault.KeyName;

import java.security.PublicKey;

public interface KeyPairKeyVaultHandler {

  /**
   * KeyPairService passes the cluster GUID from ldap as deploymentId.
   */
  void initialize(String serviceName, String deploymentId);

  String getKeyPairName(int ordinal);

  KeyName getKeyPairKeyName(int ordinal);

  /**
   * Return the existing keypair metadata stored in the Keyvault
   * @return the keypair metadata
   * @throws SharedKeyPairException
   */
  KeyPairMetaData getKeyPairMetaData() throws SharedKeyPairException;

  /**
   * Ensure the KeyVault contains all keypairs required to match the specified data, which is
   * expected to match the cluster state in ldap.
   * @param ldapData the cluster keypair data stored in ldap
   * @param kvMetaData the keypair metadata currently stored in the keyvault
   * @return true if the keyvault was updated and the broker key state should be stored again
   * @throws SharedKeyPairException
   */
  boolean importKeyPairsIfRequired(KeyPairData ldapData, KeyPairMetaData kvMetaData)
    throws SharedKeyPairException;

  KeyPairData getOrCreateKeyPairData() throws SharedKeyPairException;

  /**
   * The cache treats a null result as failure and throws KeyVaultException.
   */
  PublicKey getPublicKey(int ordinal) throws SharedKeyPairException;

  void regenerateKeyPair(int ordinal, KeyPairData kpData) throws SharedKeyPairException;
}
