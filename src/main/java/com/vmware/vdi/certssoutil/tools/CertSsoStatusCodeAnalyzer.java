/*
 * Each method compares its input string case-insensitively against fixed state names and returns a
 * CertSsoStatusEnum. A recognised name maps to Ok, Warn or Error, and any other string maps to
 * Unknown. Because equalsIgnoreCase is called on the argument itself, a null argument throws
 * instead of giving Unknown. An empty string, which EsPropertyBagParser stores for missing fields,
 * gives Unknown.
 */
package com.vmware.vdi.certssoutil.tools;

import com.vmware.vdi.certssoutil.status.CertSsoStatusEnum;
import com.vmware.vdi.logger.Logger;

/* Maps the state strings reported for the elements of an Enrollment Server
 * (DirectoryState, EnrollCertStatus, CertificateStatus, CaStatus, DomainState,
 * Capability) to status codes.
 */
public class CertSsoStatusCodeAnalyzer {

   private static final Logger logger = Logger.getLogger(CertSsoStatusCodeAnalyzer.class);

   /**
    * A CA that reports the state "Unknown" counts as Error, which is stricter than the Unknown
    * code given to unrecognised strings. For example, "degraded" gives Warn and "" gives Unknown.
    */
   public static CertSsoStatusEnum getCaStatusCode(String caState) {
      if (caState.equalsIgnoreCase("OK")) {
         return CertSsoStatusEnum.Ok;
      }
      if (caState.equalsIgnoreCase("Degraded")) {
         return CertSsoStatusEnum.Warn;
      }
      if (caState.equalsIgnoreCase("Unknown") 
            ||caState.equalsIgnoreCase("Failed")) {
         return CertSsoStatusEnum.Error;
      }
      return CertSsoStatusEnum.Unknown;
   }

   /**
    * Only "Valid" is Ok. Each listed failure state, such as "Expired" or "NotTrusted", is Error,
    * and this method has no Warn outcome.
    */
   public static CertSsoStatusEnum getCertificateStatusCode(String certificateState) {
      if (certificateState.equalsIgnoreCase("Valid")) {
         return CertSsoStatusEnum.Ok;
      }
      if (certificateState.equalsIgnoreCase("Unknown") 
            || certificateState.equalsIgnoreCase("Invalid")
            || certificateState.equalsIgnoreCase("NotYetValid")
            || certificateState.equalsIgnoreCase("Expired")
            || certificateState.equalsIgnoreCase("NotTrusted")
            || certificateState.equalsIgnoreCase("NotTrusted")) {
         return CertSsoStatusEnum.Error;
      }
      return CertSsoStatusEnum.Unknown;
   }

   /**
    * "SsoOptimal" is Ok and "SsoAble" is Warn. The listed capabilities that lack single sign-on,
    * such as "NoCapability" or "Smartcard", are Error.
    */
   public static CertSsoStatusEnum getCapabilityStatus(String capabilityState) {
      if (capabilityState.equalsIgnoreCase("SsoOptimal")) {
         return CertSsoStatusEnum.Ok;
      }
      if (capabilityState.equalsIgnoreCase("SsoAble")) {
         return CertSsoStatusEnum.Warn;
      }
      if (capabilityState.equalsIgnoreCase("NoCapability") 
            || capabilityState.equalsIgnoreCase("SmartcardInvalid")
            || capabilityState.equalsIgnoreCase("SmartcardManual")
            || capabilityState.equalsIgnoreCase("Smartcard")) {
         return CertSsoStatusEnum.Error;
      }
      return CertSsoStatusEnum.Unknown;
   }

   /**
    * Only two states are recognised, so any other value, including empty, gives Unknown.
    */
   public static CertSsoStatusEnum getEnrollCertErrorState(String enrollCertState) {
      if (enrollCertState.equalsIgnoreCase("Valid")) {
         return CertSsoStatusEnum.Ok;
      }
      if (enrollCertState.equalsIgnoreCase("NotValid")) {
         return CertSsoStatusEnum.Error;
      }
      return CertSsoStatusEnum.Unknown;
   }

   public static CertSsoStatusEnum getDirectoryErrorState(String directoryState) {
      if (directoryState.equalsIgnoreCase("OK")) {
         return CertSsoStatusEnum.Ok;
      }
      if (directoryState.equalsIgnoreCase("Degraded")) {
         return CertSsoStatusEnum.Warn;
      }
      if (directoryState.equalsIgnoreCase("Failed")) {
         return CertSsoStatusEnum.Error;
      }
      return CertSsoStatusEnum.Unknown;
   }


   /**
    * Each return is traced with the state it was given. Transitional states such as "Connecting"
    * map to Warn, while "Stopping" and "Failed" map to Error.
    */
   public static CertSsoStatusEnum getDomainErrorState(String domainState) {
      if (domainState.equalsIgnoreCase("Ready")) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: Domain, Status: " + domainState + ", ReportState: " + CertSsoStatusEnum.Ok);
         }
         return CertSsoStatusEnum.Ok;
      }

      if (domainState.equalsIgnoreCase("Created")
            || domainState.equalsIgnoreCase("Initialized")
            || domainState.equalsIgnoreCase("Connecting")
            || domainState.equalsIgnoreCase("Associated")) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: Domain, Status: " + domainState + ", ReportState: " + CertSsoStatusEnum.Warn);
         }
         return CertSsoStatusEnum.Warn;
      }

      if (domainState.equalsIgnoreCase("Stopping")
            || domainState.equalsIgnoreCase("Failed")) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: Domain, Status: " + domainState + ", ReportState: " + CertSsoStatusEnum.Error);
         }
         return CertSsoStatusEnum.Error;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: Domain, Status: " + domainState + ", ReportState: " + CertSsoStatusEnum.Unknown);
      }
      return CertSsoStatusEnum.Unknown;
   }
}
