/*
 * Binds the common key vault handler to three names: SsoPwdEncMaster, SsoPwdEncKp1 and
 * SsoPwdEncKp2.
 */
package com.vmware.vdi.sharedkeypairman;

public class SsoPwdEncKeyPairKeyVaultHandler extends CommonKeyPairKeyVaultHandler {

  public SsoPwdEncKeyPairKeyVaultHandler() {
    super("SsoPwdEncMaster", "SsoPwdEncKp1", "SsoPwdEncKp2");
  }

}
