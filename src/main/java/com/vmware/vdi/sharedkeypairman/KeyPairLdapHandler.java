package com.vmware.vdi.sharedkeypairman;

import java.util.Map;

/**
 * Interface to allow keypair management code to use ldap to record versions of keypairs currently
 * in use.
 */
public interface KeyPairLdapHandler {

  void initialize(String dn);

  /**
   * Return the cluster keypair data stored in ldap.
   * @return the existing keypair metadata
   * @throws SharedKeyPairException
   */
  KeyPairData getClusterKeyPairData() throws SharedKeyPairException;

  /**
   * Written before setBrokerKeyState in first-time setup and on regeneration.
   */
  void setClusterKeyPairData(KeyPairData metaData) throws SharedKeyPairException;

  /**
   * Refresh compares each broker's recorded ids with the key vault and stops while any differ.
   */
  void setBrokerKeyState(KeyPairMetaData metaData) throws SharedKeyPairException;

  /**
   * Return a map containing the id1 and id2 for each broker of the given cluster.
   * @param clusterId
   * @throws SharedKeyPairException
   */
  Map<String, KeyPairMetaData> getAllBrokerKeyStates(String clusterId)
    throws SharedKeyPairException;
}
