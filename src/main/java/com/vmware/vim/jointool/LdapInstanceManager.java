/*
 * Declares what an LDAP server backend must provide so that callers can validate the host, create
 * standalone or replica instances, import LDIF, drive replication and topology work, and remove
 * instances without depending on one implementation. Most operations report failure by throwing
 * LdapInstanceManagerException; the change-identifier lookup and conflict purging throw
 * NamingException instead. validateEnvironment and doesInstanceExist answer with a boolean rather
 * than an exception. The last method lets recovery code push configuration properties into
 * whichever manager is in use.
 */
package com.vmware.vim.jointool;

import java.io.File;
import java.util.Properties;

import javax.naming.NamingException;

/**
 * Interface for operations that are required to successfully perform changes in ldap instance
 */
public interface LdapInstanceManager {
   /**
    * Distinct bits for the flags argument of importLDIF, meant to be combined with bitwise OR;
    * LDIF_SCHEMA | LDIF_IGNORE_ALREADY_EXISTS is 0x5.
    */
   public static final int LDIF_SCHEMA = 0x1;
   public static final int LDIF_CONFIGURATION = 0x2;
   public static final int LDIF_IGNORE_ALREADY_EXISTS = 0x4;

   /**
    * Takes the Windows directory and the 32-bit program files path as strings and reports progress
    * through the StatusReporter.
    */
   public boolean validateEnvironment(final String windir, final String progFilesx86, final StatusReporter statusReporter);

   public boolean doesInstanceExist(final String instanceName);

   public void initializeInstance(final String templateName, final int newInstancePort) throws LdapInstanceManagerException;

   public void removeInstance(final String removeInstanceName) throws LdapInstanceManagerException;

   /**
    * The timeout for the replica transaction is given in seconds.
    */
   public void createReplicaInstance(final String replicaInstanceName, final int replicaInstancePort, final String replicaHost, final File txnFile, final String initialPass, final int txnTimeoutSeconds) throws LdapInstanceManagerException;

   public void createStandaloneInstance(final String standaloneInstanceName, final int newInstancePort, final String suffix, final File txnFile) throws LdapInstanceManagerException;

   /**
    * flags is a combination of the LDIF_ constants above.
    */
   public void importLDIF(final String instanceName, final int port, final String ldifPath, final int flags) throws LdapInstanceManagerException;

   public String getValidatedPeerName(final String host, final int port, final String instance) throws LdapInstanceManagerException;

   public void forceTopologyRecalculation(final int port, final String instance, final int timeout) throws LdapInstanceManagerException;

   public void forceReplication(final String host, final int port, final String suffix, final int operationTimeout, final String tmpDir) throws LdapInstanceManagerException;

   public void confirmReplicaInitialization(final int instancePort, final String instanceSuffix) throws LdapInstanceManagerException;

   public void forceSyncAll(final int port, final String instance, final int timeout, final String host) throws LdapInstanceManagerException;

   public String[] getDependentServices();

   public String getFullyQualifiedDomainName();

   public String getLocalHostAddresses();

   public String getLatestChangeIdentifier(final String instanceName, final int port) throws NamingException;

   /**
    * Works on a directory URL, a protocol version and a search base, not on a named instance.
    */
   public void purgeConflictEntries(final String ldapUrl, final int ldapVersion, final String searchBase) throws NamingException;

   public String updateFilterToSkipConflicts(final String searchFilter);

   public void postInstanceInit(final String instanceName, final int port, final String suffix) throws LdapInstanceManagerException;

   public String HashPassword(final String plainTextPassword) throws LdapInstanceManagerException;

   /*
   * called by recovery only to set the configuration properties so that rest of the recover code
   * dont need additional checks for different managers.
   */
   public void updateInstanceCfgAfterRecover(final Properties props);
}
