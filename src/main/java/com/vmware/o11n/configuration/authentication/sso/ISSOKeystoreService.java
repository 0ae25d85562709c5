package com.vmware.o11n.configuration.authentication.sso;

/** The orchestrator's single sign-on solution identity. */
public interface ISSOKeystoreService {
   /** Checks that the solution user's keystore is ready. */
   void initKeystore();

   String getSolutionUser();

   /** The solution user as name@domain. */
   String getSolutionUserUPNFormatted();
}
