/*
 * Builds dotted path strings for HostTpmAttestationInfo by appending dynamicType, time, status and
 * message to the prefix passed to the constructor. The type names in TYPE_ and NS_TYPE_ do not
 * depend on that prefix.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class TPM_ATTESTATION_INFO {
  public final String DYNAMIC_TYPE;

  public final String TIME;

  public final String STATUS;

  public final String MESSAGE;

  public final LOCALIZABLE_MESSAGE MESSAGE_;

  public static final String TYPE_ = "HostTpmAttestationInfo";

  public static final String NS_TYPE_ = "vim25:HostTpmAttestationInfo";

  public TPM_ATTESTATION_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TIME = prefix + ".time";
    STATUS = prefix + ".status";
    MESSAGE = prefix + ".message";
    // MESSAGE_ is built on the same path as MESSAGE, using the evdatix LOCALIZABLE_MESSAGE
    // constants.
    MESSAGE_ = new LOCALIZABLE_MESSAGE(prefix + ".message");
  }
}
