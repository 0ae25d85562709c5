/*
 * Puts together the dotted property paths of a HostListSummary below a prefix. Plain members
 * become strings. Each structured member also gets a nested path object built from the same
 * sub-path, such as SUMMARY_HARDWARE_SUMMARY for hardware and SUMMARY_CONFIG_SUMMARY for config,
 * and that object's fields extend the path. Members with length paths get two extra length strings
 * and a nested object built on the member's own path. Everything is computed once in the
 * constructor and held in final fields.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class SUMMARY {
   final public static String NS_TYPE_ =
      "vim25:HostListSummary";

   final public static String TYPE_ =
      "HostListSummary";

   public final String DYNAMIC_TYPE;

   public final String HOST;

   public final String HARDWARE;

   public final SUMMARY_HARDWARE_SUMMARY HARDWARE_;

   public final String RUNTIME;

   public final RUNTIME_INFO RUNTIME_;

   public final String CONFIG;

   public final SUMMARY_CONFIG_SUMMARY CONFIG_;

   public final String QUICK_STATS;

   public final SUMMARY_QUICK_STATS QUICK_STATS_;

   public final String OVERALL_STATUS;

   public final String REBOOT_REQUIRED;

   public final String CUSTOM_VALUE;

   /**
    * customValue has two length spellings, "._length" and ".length". CUSTOM_VALUE_ is built on the
    * plain customValue path, not on either length path.
    */
   public final String CUSTOM_VALUE_LENGTH_;
   public final String CUSTOM_VALUE_LENGTH_PC;
   public final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_;

   public final String MANAGEMENT_SERVER_IP;

   public final String MAX_EVCMODE_KEY;

   public final String CURRENT_EVCMODE_KEY;

   public final String CURRENT_EVCGRAPHICS_MODE_KEY;

   public final String GATEWAY;

   public final SUMMARY_GATEWAY_SUMMARY GATEWAY_;

   public final String TPM_ATTESTATION;

   public final TPM_ATTESTATION_INFO TPM_ATTESTATION_;

   public final String TRUST_AUTHORITY_ATTESTATION_INFOS;

   public final String TRUST_AUTHORITY_ATTESTATION_INFOS_LENGTH_;
   public final String TRUST_AUTHORITY_ATTESTATION_INFOS_LENGTH_PC;
   public final TRUST_AUTHORITY_ATTESTATION_INFO TRUST_AUTHORITY_ATTESTATION_INFOS_;


   /**
    * With prefix "summary", HARDWARE_ is built from "summary.hardware", so a field of
    * SUMMARY_HARDWARE_SUMMARY such as CPU_MHZ reads "summary.hardware.cpuMhz". The nested classes
    * shown here add their suffixes in the same way.
    */
   public SUMMARY (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      HOST = prefix + ".host";
      HARDWARE = prefix + ".hardware";
      HARDWARE_ = new SUMMARY_HARDWARE_SUMMARY(prefix + ".hardware");
      RUNTIME = prefix + ".runtime";
      RUNTIME_ = new RUNTIME_INFO(prefix + ".runtime");
      CONFIG = prefix + ".config";
      CONFIG_ = new SUMMARY_CONFIG_SUMMARY(prefix + ".config");
      QUICK_STATS = prefix + ".quickStats";
      QUICK_STATS_ = new SUMMARY_QUICK_STATS(prefix + ".quickStats");
      OVERALL_STATUS = prefix + ".overallStatus";
      REBOOT_REQUIRED = prefix + ".rebootRequired";
      CUSTOM_VALUE = prefix + ".customValue";
      CUSTOM_VALUE_LENGTH_ = prefix + ".customValue._length";
      CUSTOM_VALUE_LENGTH_PC = prefix + ".customValue.length";
      CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(prefix + ".customValue");
      MANAGEMENT_SERVER_IP = prefix + ".managementServerIp";
      MAX_EVCMODE_KEY = prefix + ".maxEVCModeKey";
      CURRENT_EVCMODE_KEY = prefix + ".currentEVCModeKey";
      CURRENT_EVCGRAPHICS_MODE_KEY = prefix + ".currentEVCGraphicsModeKey";
      GATEWAY = prefix + ".gateway";
      GATEWAY_ = new SUMMARY_GATEWAY_SUMMARY(prefix + ".gateway");
      TPM_ATTESTATION = prefix + ".tpmAttestation";
      TPM_ATTESTATION_ = new TPM_ATTESTATION_INFO(prefix + ".tpmAttestation");
      TRUST_AUTHORITY_ATTESTATION_INFOS = prefix + ".trustAuthorityAttestationInfos";
      TRUST_AUTHORITY_ATTESTATION_INFOS_LENGTH_ = prefix + ".trustAuthorityAttestationInfos._length";
      // TRUST_AUTHORITY_ATTESTATION_INFOS_ gets the member path itself, with no index added, so
      // the strings it builds carry no position inside that member.
      TRUST_AUTHORITY_ATTESTATION_INFOS_LENGTH_PC = prefix + ".trustAuthorityAttestationInfos.length";
      TRUST_AUTHORITY_ATTESTATION_INFOS_ = new TRUST_AUTHORITY_ATTESTATION_INFO(prefix + ".trustAuthorityAttestationInfos");
    }
}
