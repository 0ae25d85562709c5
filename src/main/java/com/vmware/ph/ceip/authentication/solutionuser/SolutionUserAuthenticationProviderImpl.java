/*
 * Builds one SolutionUserAuthenticationConfig per solution user at construction. Each uses the
 * user's name as both its key store name and its key alias. The same two instances are returned on
 * every call. Because each config loads its key only when first asked, construction reads no key
 * store.
 */
package com.vmware.ph.ceip.authentication.solutionuser;

import com.vmware.vise.util.client.configuration.ConfigurationService;

/**
 * Creates the solution user authentication configurations of the
 * vsphere-webclient and vpxd-extension solution users.
 */
public class SolutionUserAuthenticationProviderImpl implements
      SolutionUserAuthenticationProvider {
   /**
    * Each name serves as both the store name and the alias inside that store, so each store must
    * hold an entry named after itself.
    */
   private static final String VSPHERE_WEBCLIENT = "vsphere-webclient";
   private static final String VPXD_EXTENSION = "vpxd-extension";

   private final SolutionUserAuthenticationConfig vsphereWebclient;
   public final SolutionUserAuthenticationConfig vpxdExtension;

   public SolutionUserAuthenticationProviderImpl(
         ConfigurationService configurationService) {
      this.vpxdExtension = new SolutionUserAuthenticationConfig(VPXD_EXTENSION,
            VPXD_EXTENSION, configurationService);
      this.vsphereWebclient =
            new SolutionUserAuthenticationConfig(
               VSPHERE_WEBCLIENT,
               VSPHERE_WEBCLIENT,
               configurationService);
   }

   @Override
   public SolutionUserAuthenticationConfig getVsphereWebclient() {
      return vsphereWebclient;
   }

   @Override
   public SolutionUserAuthenticationConfig getVpxdExtension() {
      return vpxdExtension;
   }
}
