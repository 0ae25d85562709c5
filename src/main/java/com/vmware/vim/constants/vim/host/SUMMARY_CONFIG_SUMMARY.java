/*
 * Computes the dotted property paths of a HostConfigSummary beneath a prefix; SUMMARY builds one
 * for its config member. Plain members are strings. The product member gets an ABOUT_INFO built on
 * its path, and featureVersion gets two length spellings plus a FEATURE_VERSION_INFO built on its
 * path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ABOUT_INFO;

public final class SUMMARY_CONFIG_SUMMARY {
   final public static String NS_TYPE_ =
      "vim25:HostConfigSummary";

   final public static String TYPE_ =
      "HostConfigSummary";

   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String PORT;

   public final String SSL_THUMBPRINT;

   public final String PRODUCT;

   public final ABOUT_INFO PRODUCT_;

   public final String VMOTION_ENABLED;

   public final String FAULT_TOLERANCE_ENABLED;

   public final String FEATURE_VERSION;

   public final String FEATURE_VERSION_LENGTH_;
   public final String FEATURE_VERSION_LENGTH_PC;
   public final FEATURE_VERSION_INFO FEATURE_VERSION_;

   public final String AGENT_VM_DATASTORE;

   public final String AGENT_VM_NETWORK;

   /**
    * When SUMMARY is built with prefix "s", this constructor receives "s.config", so
    * SSL_THUMBPRINT becomes "s.config.sslThumbprint" and FEATURE_VERSION_LENGTH_PC becomes
    * "s.config.featureVersion.length".
    */
   public SUMMARY_CONFIG_SUMMARY (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      NAME = prefix + ".name";
      PORT = prefix + ".port";
      SSL_THUMBPRINT = prefix + ".sslThumbprint";
      PRODUCT = prefix + ".product";
      PRODUCT_ = new ABOUT_INFO(prefix + ".product");
      VMOTION_ENABLED = prefix + ".vmotionEnabled";
      FAULT_TOLERANCE_ENABLED = prefix + ".faultToleranceEnabled";
      FEATURE_VERSION = prefix + ".featureVersion";
      FEATURE_VERSION_LENGTH_ = prefix + ".featureVersion._length";
      FEATURE_VERSION_LENGTH_PC = prefix + ".featureVersion.length";
      FEATURE_VERSION_ = new FEATURE_VERSION_INFO(prefix + ".featureVersion");
      AGENT_VM_DATASTORE = prefix + ".agentVmDatastore";
      AGENT_VM_NETWORK = prefix + ".agentVmNetwork";
    }
}
