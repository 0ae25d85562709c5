package com.vmware.o11n.security.sso;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

/** What the orchestrator knows of its single sign-on registration. */
public interface ISSOCache {
   /** The name of the orchestrator's solution user. */
   String getSSOSolutionPrincipal();

   /** The domain of the single sign-on system tenant. */
   String getSystemDomainName();

   /** The keystore whose certificates the single sign-on connections trust. */
   IKeystoreCache getKeystoreCache();
}
