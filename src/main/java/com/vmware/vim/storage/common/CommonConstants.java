/*
 * Holds shared string constants: an XML parser feature name, vSAN capability canonical ids, vSAN
 * advanced option keys, and service URLs built from one localhost sidecar prefix. The vSAN
 * namespace prefix is chosen once, when the class loads, from a feature flag, and every vSAN
 * canonical id here is built from it.
 */
package com.vmware.vim.storage.common;

import com.vmware.vim.storage.common.util.Features;

public class CommonConstants {
   /**
    * Feature name for the Apache Xerces parser; setting it to true makes the parser reject any
    * document that contains a DOCTYPE declaration.
    */
   public static final String FEATURE_DISALLOW_DTDS = "http://apache.org/xml/features/disallow-doctype-decl";
   
   /* 
    * Namespace to be used for VSAN capabilities.
    * Depends on the value of "vSANRebranding" feature.
    */
   public static final String GLOBAL_VSAN_NAMESPACE = Features.isEnabled(
         "vSANRebranding") ? "vSAN" : "VSAN";
   
   /**
    * Static initializers run in textual order, so GLOBAL_VSAN_NAMESPACE is already set here. With
    * the flag on this gives "vSAN/affinityMandatory/affinityMandatory", otherwise
    * "VSAN/affinityMandatory/affinityMandatory". Later flag changes do not alter it.
    */
   public static final String VSAN_AFFINITYMANDATORY_CANONICALID =
      String.format("%s/affinityMandatory/affinityMandatory",
         GLOBAL_VSAN_NAMESPACE);
   public static final String VSAN_AFFINITY_CANONICALID =
      String.format("%s/affinity/affinity", GLOBAL_VSAN_NAMESPACE);
   public static final String VSAN_MIGRATEFORDECOM_CANONICALID =
      String.format("%s/migrateForDecom/migrateForDecom", GLOBAL_VSAN_NAMESPACE);
   /**
    * Plain ids and values, not prefixed with the vSAN namespace, so they stay the same whatever
    * the flag says.
    */
   public static final String VSAN_LOCALITY_ID = "locality";
   public static final String VSAN_HOSTLOCAL_VALUE = "HostLocal";

   /*
    * Advanced option used to configure the VSAN affinity capability.
    */
   public static final String VSAN_ADV_OPT_AFFINITY_ENABLE = "config.vpxd.vsan.hostaffinity.enable";

   /*
    * Advanced option used to enable the VSAN Persistence Service.
    */
   public static final String VSAN_ADV_OPT_PSP_ENABLE = "config.vpxd.vsan.persistenceservice.enable";
   
   /**
    *  Sidecar prefix for connecting on localhost:1080
    */
   public static final String LOCAL_HOST_SIDECAR_PREFIX = "http://localhost:1080";
   /**
    * Each sidecar URL is the prefix followed by a service path; for example, this one is the
    * prefix plus "/lookupservice/sdk".
    */
   public static final String LS_SIDECAR_URL = String.format("%s/lookupservice/sdk", LOCAL_HOST_SIDECAR_PREFIX);
   public static final String VPXD_SIDECAR_URL = String.format("%s/sdk", LOCAL_HOST_SIDECAR_PREFIX);
   public static final String KV_QS_SIDECAR_URL = String.format("%s/invsvc", LOCAL_HOST_SIDECAR_PREFIX);
   public static final String TAGGING_SIDECAR_URL = String.format("%s/invsvc/vapi", LOCAL_HOST_SIDECAR_PREFIX);
   /*
    * System-sdk only
    */
   public static final String SSO_ADMIN_SERVER_SIDECAR_URL = String.format("%s/sso-adminserver/system-sdk", LOCAL_HOST_SIDECAR_PREFIX);
   public static final String STS_SERVICE_SIDECAR_URL = String.format("%s/sts/system-STSService", LOCAL_HOST_SIDECAR_PREFIX);
   public static final String VSAN_HEALTH_SIDECAR_URL = String.format("%s/vsanHealth", LOCAL_HOST_SIDECAR_PREFIX);
}
