/*
 * An immutable holder of key-generation settings (algorithm, key size, lifetime in days, slack in
 * seconds), which CommonKeyPairGenerationService copies field by field.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault;

public class KeyPairOptions {
  public final KeyVault.SignatureAlgorithm algorithm;
  public final int keyLength;         // Key size.

  public final int keyPairLifeTimeInDay;
  public final int slackTimeInSeconds;

  public KeyPairOptions(int keyLength, int keyPairLifeTimeInDay,
          int slackTimeInSeconds, KeyVault.SignatureAlgorithm algorithm) {
    this.keyLength = keyLength;
    this.keyPairLifeTimeInDay = keyPairLifeTimeInDay;
    this.slackTimeInSeconds = slackTimeInSeconds;
    this.algorithm = algorithm;
  }
}
