package com.vmware.o11n.security.services;

/** The single sign-on group whose members administer the orchestrator. */
public interface IVcoAdministratorGroup {
   String getName();

   String getDomain();
}
