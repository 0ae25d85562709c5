/*
 * Holds the outcome of version negotiation in mutable fields with defaults. The VASA version
 * starts at version1, and every other field starts null until a setter or the full constructor
 * fills it. Whether the provider counts as EVDATIX is derived from the VMOMI server version alone.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.provider.vasa.evdatix.EvdatixVasaProviderLoginType;

/**
 * Result of version negotiation with a provider: VASA version, service location and, for EVDATIX
 * providers, VMOMI server version and login type.
 */
public class VersionInfo {

   /**
    * Defaults to version1 to match the legacy fallback, where only the service location gets set.
    */
   private VasaClient.Version maxCommonVASAVersionSupported = VasaClient.Version.version1;
   private String providerServiceLocation = null;
   // Populated only for EVDATIX VASA providers
   private EvdatixVasaProviderLoginType evdatixVasaProviderLoginType = null;
   private String vmomiServerVersion = null;

   /**
    * Used with the setters; fields keep their defaults until set.
    */
   public VersionInfo() {
   }

   public VersionInfo(VasaClient.Version vasaVersion, String serviceLocation,
         EvdatixVasaProviderLoginType loginType, String serverVersion) {
      this.maxCommonVASAVersionSupported = vasaVersion;
      this.providerServiceLocation = serviceLocation;
      this.evdatixVasaProviderLoginType = loginType;
      this.vmomiServerVersion = serverVersion;
   }

   public void setMaxCommonVASAVersionSupported(VasaClient.Version vasaVersion) {
      this.maxCommonVASAVersionSupported = vasaVersion;
   }

   public void setProviderServiceLocation(String serviceLocation) {
      this.providerServiceLocation = serviceLocation;
   }

   public String getProviderServiceLocation() {
      return this.providerServiceLocation;
   }

   public VasaClient.Version getMaxCommonVASAVersionSupported() {
      return this.maxCommonVASAVersionSupported;
   }

   /**
    * Checks only vmomiServerVersion, not the login type. A result with a login type but no VMOMI
    * version reports false.
    */
   public boolean isEvdatixVasaProvider() {
      return this.vmomiServerVersion != null;
   }

   public EvdatixVasaProviderLoginType getEvdatixVasaProviderLoginType() {
      return this.evdatixVasaProviderLoginType;
   }

   public void setEvdatixVasaProviderLoginType(EvdatixVasaProviderLoginType evdatixProviderLoginType) {
      this.evdatixVasaProviderLoginType = evdatixProviderLoginType;
   }

   public String getVmomiServerVersion() {
      return vmomiServerVersion;
   }

   /**
    * Setting a non-null value here makes isEvdatixVasaProvider return true.
    */
   public void setVmomiServerVersion(String vmomiServerVersion) {
      this.vmomiServerVersion = vmomiServerVersion;
   }
}
