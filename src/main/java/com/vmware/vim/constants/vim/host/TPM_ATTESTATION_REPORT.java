/*
 * Builds dotted path strings for HostTpmAttestationReport from a constructor prefix. tpmPcrValues
 * and tpmEvents each get a plain path, a "._length" path, a ".length" path and a nested object
 * built on the plain path, TPM_DIGEST_INFO or TPM_EVENT_LOG_ENTRY. tpmLogReliable gets a plain
 * path only.
 */
package com.vmware.vim.constants.vim.host;

/**
 * The host's attestation report with TPM.
 */
public final class TPM_ATTESTATION_REPORT {
  public final String DYNAMIC_TYPE;

  /**
   * The pcr values of the report.
   */
  public final String TPM_PCR_VALUES;

  public final String TPM_PCR_VALUES_LENGTH_;

  public final String TPM_PCR_VALUES_LENGTH_PC;

  public final TPM_DIGEST_INFO TPM_PCR_VALUES_;

  /**
   * The log event entries of the report.
   */
  public final String TPM_EVENTS;

  public final String TPM_EVENTS_LENGTH_;

  public final String TPM_EVENTS_LENGTH_PC;

  public final TPM_EVENT_LOG_ENTRY TPM_EVENTS_;

  /**
   * Indicate whether the TPM Log is reliable.
   */
  public final String TPM_LOG_RELIABLE;

  public static final String TYPE_ = "HostTpmAttestationReport";

  public static final String NS_TYPE_ = "vim25:HostTpmAttestationReport";

  public TPM_ATTESTATION_REPORT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TPM_PCR_VALUES = prefix + ".tpmPcrValues";
    TPM_PCR_VALUES_LENGTH_ = prefix + ".tpmPcrValues._length";
    TPM_PCR_VALUES_LENGTH_PC = prefix + ".tpmPcrValues.length";
    // For prefix "r", the nested TPM_DIGEST_INFO gets "r.tpmPcrValues", while the length paths are
    // "r.tpmPcrValues._length" and "r.tpmPcrValues.length".
    TPM_PCR_VALUES_ = new TPM_DIGEST_INFO(prefix + ".tpmPcrValues");
    TPM_EVENTS = prefix + ".tpmEvents";
    TPM_EVENTS_LENGTH_ = prefix + ".tpmEvents._length";
    TPM_EVENTS_LENGTH_PC = prefix + ".tpmEvents.length";
    // TPM_EVENTS_ follows the same pattern on the tpmEvents path, e.g. "r.tpmEvents" for prefix
    // "r".
    TPM_EVENTS_ = new TPM_EVENT_LOG_ENTRY(prefix + ".tpmEvents");
    TPM_LOG_RELIABLE = prefix + ".tpmLogReliable";
  }
}
