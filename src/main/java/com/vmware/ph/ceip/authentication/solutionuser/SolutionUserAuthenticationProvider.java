package com.vmware.ph.ceip.authentication.solutionuser;

/**
 * Provides the solution user authentication configurations of the
 * vsphere-webclient and vpxd-extension solution users.
 */
public interface SolutionUserAuthenticationProvider {
   /**
    * Configuration of the vsphere-webclient solution user.
    */
   SolutionUserAuthenticationConfig getVsphereWebclient();

   /**
    * Configuration of the vpxd-extension solution user.
    */
   SolutionUserAuthenticationConfig getVpxdExtension();
}
