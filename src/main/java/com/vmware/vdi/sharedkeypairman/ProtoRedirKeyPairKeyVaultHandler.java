/*
 * Binds the common key vault handler to three names: protoRedirMaster, protoRedirKp1 and
 * protoRedirKp2.
 */
package com.vmware.vdi.sharedkeypairman;

public class ProtoRedirKeyPairKeyVaultHandler extends CommonKeyPairKeyVaultHandler {

  public ProtoRedirKeyPairKeyVaultHandler() {
    super("protoRedirMaster", "protoRedirKp1", "protoRedirKp2");
  }

}
