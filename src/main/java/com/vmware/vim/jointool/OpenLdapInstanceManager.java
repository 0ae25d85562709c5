package com.vmware.vim.jointool;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.ValidationHelper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * OpenLDAP specific implementation of the Directory Service InstanceManager
 * interface. This is implemented using the LDIF standard to communicate with
 * OpenLDAP using its command line utilities.
 */
public class OpenLdapInstanceManager implements LdapInstanceManager {
    // LDIF Files used to create instances
    private static final String LDIF_VC_INIT = "vc_init_posix.ldf";

    // Service name of the LDAP server
    private static final String LDAP_SERVICE_NAME = "ldap";
    // Local database directory used by Directory Services
    private static final String LDAP_DATABASE_DIR = "/var/lib/ldap";

    // Status code returned from ldapmodify when attempting to add an entry that
    // already exists: Entry Already Exists(68)
    private static final int LDAPMODIFY_ERROR_ALREADY_EXISTS = 68;

    // Number of seconds to wait between attempts to contact LDAP server
    // when confirming replication
    private static final int POLL_INTERVAL_SEC = 5;

    // Path to OpenLDAP tools to use
    private File _openldapToolsPath;

    // Path to slapd tools to use
    private File _slapToolsPath;

    // LDAP tool used to make modifications to LDAP server
    private File _openldapModifyTool;

    // LDAP tool used to delete entries from the LDAP server
    private File _openldapDeleteTool;

    // LDAP tool used to search LDAP server entries
    private File _openldapSearchTool;

    // slappasswd tool
    private File _slapPasswordTool;

    // Initialization LDIF file
    private File _initFile;

    // Local host IP addresses
    private static final String IPV4_LOCAL_HOST = "127.0.0.1";
    private static final String IPV6_LOCAL_HOST = "::1";

    // LDAP port for local connection
    private static final String LDAP_PORT = "389";

    // Local host address for establishing LDAP connections.  Value is
    // IPV4_LOCAL_HOST plus IPV6_LOCAL_HOST
    private static final String LOCAL_HOST_CONNECT = IPV4_LOCAL_HOST + " "
            + IPV6_LOCAL_HOST;

    // LDAP local Administrator DN
    private static final String LOCAL_ADMIN_USER = "cn=Administrator,dc=virtualcenter,dc=vmware,dc=int";
    // LDAP local admin password
    private String _ldapLocalPwd;

    /**
     * Construct and verify OS configuration to ensure that it supports the tools
     * which will be used by this instance.
     *
     * @throws LdapInstanceManagerException
     */
    public OpenLdapInstanceManager() throws LdapInstanceManagerException {
        // Tool locations are fixed under /usr rather than searched on PATH. The constructor throws
        // if either directory is missing, so later methods can build commands from these paths
        // without checking again.
        String usrDir = "/usr";
        _openldapToolsPath = new File(usrDir, "bin");
        if (!_openldapToolsPath.isDirectory()) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION,
                    LdapInstanceManagerException.TOOLS_DIR_NOT_FOUND,
                    _openldapToolsPath.getPath());
        }
        _slapToolsPath = new File(usrDir, "sbin");
        if (!_slapToolsPath.isDirectory()) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION,
                    LdapInstanceManagerException.TOOLS_DIR_NOT_FOUND,
                    _slapToolsPath.getPath());
        }
        _openldapModifyTool = new File(_openldapToolsPath, "ldapmodify");
        _openldapDeleteTool = new File(_openldapToolsPath, "ldapdelete");
        _openldapSearchTool = new File(_openldapToolsPath, "ldapsearch");

        // slappasswd sits in sbin, while the ldap client tools sit in bin.
        _slapPasswordTool = new File(_slapToolsPath, "slappasswd");
        if (!_openldapModifyTool.isFile() || !_openldapModifyTool.isFile()
                || !_openldapSearchTool.isFile()
                || !_slapPasswordTool.isFile()) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION,
                    LdapInstanceManagerException.TOOLS_NOT_FOUND,
                    _openldapToolsPath.getPath());
        }
    }

    /**
     * Check directory service specific settings to ensure that they are valid.
     *
     * @param ldifPath
     *            path to LDIF files
     * @param ldapLocalPwd
     *            LDAP local password, required for valid installation with
     *            LDAP authentication enabled
     * @param statusReporter
     *            status reporter for messages
     */
    @Override
    public boolean validateEnvironment(String ldifPath, String ldapLocalPwd,
            StatusReporter statusReporter) {
        // This must run before any method that talks to the server, because it sets _initFile and
        // _ldapLocalPwd. Each check reports its reason and returns false. The checks stop at the
        // first failure, so _initFile can already be set when the password check fails.
        File ldifDir = new File(ldifPath);

        // ensure that LDIF path is an absolute path
        if (!ldifDir.isAbsolute()) {
            try {
                // A relative path is resolved against the process working directory. The resolved
                // form is then used in all later messages.
                ldifPath = ldifDir.getCanonicalPath();
                ldifDir = new File(ldifPath);
            } catch (IOException ioe) {
                statusReporter.reportStatus("LDIF path \"" + ldifPath
                        + "\" could not be " + "canonicalized.", ioe);
                return false;
            }
        }

        // Ensure that LDIF path is an existing directory
        if (!ldifDir.isDirectory()) {
            statusReporter.reportStatus("LDIF path \"" + ldifPath
                    + "\" does not exist " + "or is not a directory.");
            statusReporter
                    .reportStatus("Specify valid path to LDIF files using --ldifPath");
            return false;
        }

        // The init file name is fixed inside the LDIF directory. Only readability is checked here,
        // so an unparsable file fails later, in initializeInstance.
        _initFile = new File(ldifDir, LDIF_VC_INIT);
        if (!_initFile.canRead()) {
            statusReporter.reportStatus("Cannot read initialization file \""
                    + _initFile.getPath() + "\".");
            return false;
        }

        // Make sure LDAP local administrator password was provided
        if (ldapLocalPwd == null) {
            statusReporter
                    .reportStatus("Local LDAP password not specified, use --ldapLocalPwd");
            return false;
        }
        _ldapLocalPwd = ldapLocalPwd;

        return true;
    }

    /**
     * Checks for the existence of a VC specific Directory Services Instance
     * which has the specified identifier.
     *
     * @param instanceName
     *            Name of the application specific instance to check for.
     *
     * @return true if the specified instance exists, false otherwise.
     */
    @Override
    public boolean doesInstanceExist(String instanceName) {
        // This check starts the LDAP service as a side effect. If the start fails, the instance is
        // reported as missing rather than raising an error.
        Logger.info("Checking for instance \"" + instanceName + "\"");

		// start ldap service
        try {
            Util.startService(LDAP_SERVICE_NAME);
        } catch (UtilException ue) {
            Logger.severe("Error starting LDAP service: " + ue);
            return false;
        }
        // sleep 2s till ldap service is in service status
        try{
            // A fixed wait lets the service begin answering. An interrupt only shortens the wait.
            Thread.sleep(2000);
        } catch (InterruptedException ie){
        }

        // This is a base-scope search of the root suffix, bound as the local administrator over
        // IPv4 loopback on port 389. Any nonzero exit counts as "missing": a wrong password, an
        // absent suffix or an unreachable server all give that result.
        List<String> cmdArgs = new ArrayList<String>();
        cmdArgs.add(_openldapSearchTool.getPath());
        cmdArgs.add("-x");
        cmdArgs.add("-w");
        cmdArgs.add(_ldapLocalPwd);
        cmdArgs.add("-D");
        cmdArgs.add(LOCAL_ADMIN_USER);
        // the tools take the server as a URI (-h/-p are gone from OpenLDAP 2.5)
        cmdArgs.add("-H");
        cmdArgs.add("ldap://" + IPV4_LOCAL_HOST + ":" + LDAP_PORT);
        cmdArgs.add("-s");
        cmdArgs.add("base");
        cmdArgs.add("-b");
        cmdArgs.add("dc=virtualcenter,dc=vmware,dc=int");
        cmdArgs.add("(objectClass=*)");
        ProcessBuilder importProcBuilder = new ProcessBuilder(cmdArgs);
        try {
            Util.execProcessThrow("Instance check", importProcBuilder);
        } catch (UtilException e) {
            Logger.severe("Instance check failed: " + e);
            Logger.info("Instance check complete: missing");
            return false;
        }

        Logger.info("Instance check complete: exist");
        return true;
    }

    /**
     * Initialize a new Directory Services instance.
     *
     * @param host
     *            hostname to connect to (not used; the local host is used)
     * @param port
     *            port to use
     */
    @Override
    public void initializeInstance(String host, int port)
            throws LdapInstanceManagerException {
        // A null host selects loopback, trying IPv4 first and then IPv6. The host argument of this
        // method is not passed on. Flags 0 means ldapmodify stops at the first error, and any
        // nonzero exit fails the import.
        importLDIF(null, port, _initFile.getPath(), 0);
    }

    /**
     * Remove the instance that was previously created
     *
     * @param instanceName
     * @throws LdapInstanceManagerException
     */
    @Override
    public void removeInstance(String instanceName)
            throws LdapInstanceManagerException {
        Logger.info("Removing directory services instance " + instanceName);

		// stop ldap service
        try {
            // The service must be stopped before its database files are removed. If the stop
            // fails, the method throws before any file is touched.
            Util.stopService(LDAP_SERVICE_NAME);
        } catch (UtilException ue) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.REMOVE_INSTANCE,
                    LdapInstanceManagerException.REMOVE_INSTANCE_FAILED_WITH_MESSAGE,
                    instanceName, "Failed to stop ldap service");
        }
        // remove database
        try {
            // Only direct entries of the database directory are removed, and DB_CONFIG is kept. A
            // file that fails to delete raises no error. Only a SecurityException aborts the
            // removal.
            File path = new File(LDAP_DATABASE_DIR);
            if (path.exists()) {
                File[] files = path.listFiles();
                if (files != null){
                    for (int i=0;i<files.length;i++) {
                        if (!files[i].getName().equals("DB_CONFIG"))
                            files[i].delete();
                    }
                }
            }
        } catch (SecurityException se){
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.REMOVE_INSTANCE,
                    LdapInstanceManagerException.REMOVE_INSTANCE_FAILED_WITH_MESSAGE,
                    instanceName, se.getMessage());
        }

        Logger.info("Directory services instance " + instanceName
                + " was removed.");
    }

    /**
     * Force topology recalculation on the "local" instance. Not implemented.
     *
     * @param listenPort
     *            Port on local instance to query for change
     * @param sourceHost
     *            target instance DNS name
     * @param sourcePort
     *            target instance LDAP (not LDAPS) port
     * @throws LdapInstanceManagerException
     */
    @Override
    public void forceTopologyRecalculation(int listenPort, String sourceHost,
            int sourcePort) throws LdapInstanceManagerException {
        throw new RuntimeException("Interface not implemented - XXX");
    }

    /**
     * Force a replication event from the source directory service instance to
     * the destination directory service instance. Not implemented.
     *
     * @param destHost
     *            host name of destination instance
     * @param destPort
     *            port of destination instance
     * @param sourceHost
     *            host name of source instance
     * @param sourcePort
     *            port of source instance
     * @param appBaseDN
     *            application base DN of source and destination
     * @throws LdapInstanceManagerException
     *             on failure
     */
    @Override
    public void forceReplication(String destHost, int destPort,
            String sourceHost, int sourcePort, String appBaseDN)
            throws LdapInstanceManagerException {
        throw new RuntimeException("Interface not implemented - XXX");
    }

    /**
     * Trigger a full replication cycle. Not implemented.
     *
     * @param listenPort
     *            ldap instance port
     * @param sourceHost
     *            source host DNS name
     * @param sourcePort
     *            source ldap instance port
     * @param appBaseDN
     *            base DN of the application instance
     * @throws LdapInstanceManagerException
     *             on failure
     */
    @Override
    public void forceSyncAll(int listenPort, String sourceHost,
            int sourcePort, String appBaseDN)
            throws LdapInstanceManagerException {
        throw new RuntimeException("Interface not implemented - XXX");
    }

    /**
     * Create a replica directory service instance. Not implemented.
     *
     * @param instanceName
     *            name to use for the instance
     * @param listenPort
     *            port to use by the instance
     * @param applicationPartitionDN
     *            base DN of the directory service
     * @param storageDir
     *            storage directory of the instance
     * @param sourceHost
     *            host to replicate from
     * @param sourcePort
     *            port to replicate from
     */
    @Override
    public void createReplicaInstance(String instanceName, int listenPort,
            String applicationPartitionDN, File storageDir, String sourceHost,
            int sourcePort) throws LdapInstanceManagerException {
        throw new RuntimeException("Interface not implemented - XXX");
    }

    /**
     * Confirms that replication of a data from a peer as part of creating a
     * replica directory service instance has taken place. This method will
     * check for data to be replicated every 5 seconds until the data appears or
     * until 10 attempts to make contact with the instance have failed.
     *
     * @param listenPort
     *            port replica is listening on
     * @param applicationPartitionDN
     *            base DN of the directory service
     * @throws LdapInstanceManagerException
     *             on failure
     */
    @Override
    public void confirmReplicaInitialization(int listenPort,
            String applicationPartitionDN)
            throws LdapInstanceManagerException {
        // LOCAL_HOST_CONNECT lists both loopback addresses separated by a space, so the URL names
        // two hosts. There are at most 10 attempts with a 5 second sleep after each failure, about
        // 50 seconds in the worst case.
        String ldapUrl = LdapUtil.getLdapURL(LOCAL_HOST_CONNECT, listenPort,
                applicationPartitionDN);
        boolean replicaInitialized = false;
        for (int i = 0;i<10;i++) {

            // Try getting a connection and looking up ou=Instances.
            DirContext ctx = null;
            try {
                ctx = LdapUtil.getConnection(ldapUrl);
                // Finding OU=Instances under the partition DN is taken as proof that the
                // replicated data has arrived.
                DirContext instancesCtx = (DirContext) ctx.lookup("OU=Instances");
                instancesCtx.close();
                ctx.close();
                replicaInitialized = true;
                Logger.info("Replica initialization confirmed.");
            } catch (NamingException ne) {
                if (null != ctx) {
                    try {
                        ctx.close();
                    } catch (NamingException ce) {
                        Logger.info("Encountered error when closing context: " + ce.getMessage());
                    }
                }
                Logger.info("Failed to verify replica initialization.  Try again in " +
                                Integer.toString(POLL_INTERVAL_SEC) + " seconds");
                Logger.info("Reason: " + ne.toString());
                try {
                    Thread.sleep(POLL_INTERVAL_SEC * 1000);
                } catch (InterruptedException ie) {
                    // Ignore this wakeup
                }
                continue;
            }
            // This is reached only after a successful lookup. Failures skip it through continue.
            break;
        }

        if (!replicaInitialized)
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.CREATE_INSTANCE,
                    LdapInstanceManagerException.REPLICATION_NOT_CONFIRMED);
    }


    /**
     * Create a standalone directory service instance by starting the local
     * LDAP service.
     *
     * @param instanceName
     *            name to use for the instance
     * @param listenPort
     *            port to use by the instance
     * @param applicationPartitionDN
     *            base DN of the directory service
     * @param storageDir
     *            storage directory of the instance
     */
    @Override
    public void createStandaloneInstance(String instanceName, int listenPort,
            String applicationPartitionDN, File storageDir)
            throws LdapInstanceManagerException {
        // sourceHost null and sourcePort -1 mark the standalone case. createInstance uses
        // instanceName only in its error message.
        createInstance(instanceName, listenPort, applicationPartitionDN,
                storageDir, null, -1);
    }

    private boolean deleteServersEntry(String remoteHost, int remotePort,
            String serverEntry) throws NamingException {
        throw new RuntimeException("Interface not implemented - XXX");
    }

    private String getServersEntryName(String computerName, String instanceName) {
        // For example, computer "host1" and instance "inst" give "host1$inst".
        return computerName + "$" + instanceName;

    }

    private void createInstance(String instanceName, int listenPort,
            String applicationPartitionDN, File storageDir, String sourceHost,
            int sourcePort) throws LdapInstanceManagerException {

        // start ldap service
        try {
            Util.startService(LDAP_SERVICE_NAME);
        } catch (UtilException ue) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.CREATE_INSTANCE,
                    LdapInstanceManagerException.CREATE_INSTANCE_FAILED_WITH_MESSAGE,
                    instanceName, "Failed to start ldap service");
        }
        // sleep 2s till ldap service is in service status
        try{
            Thread.sleep(2000);
        } catch (InterruptedException ie){
        }
    }

    /**
     * Imports an LDIF file into the specified directory service host and port.
     * Data in the specified file will be merged with the existing data in the
     * directory service instance.
     *
     * @param host
     *            directory service instance host to connect to
     * @param port
     *            directory service instance port to connect to
     * @param fileName
     *            LDIF file to import
     * @param flags
     *            import flags
     * @throws LdapInstanceManagerException
     *             on failure
     */
    @Override
    public void importLDIF(String host, int port, String fileName, int flags)
            throws LdapInstanceManagerException {
        if (null == host) {
            // User did not specify specific host. This will be local
            // machine. Default to IPV4 loopback address.
            try {
                // Any failure on IPv4 triggers the IPv6 retry, including errors in the LDIF
                // content itself. The first error is only logged. The exception from the IPv6
                // attempt is the one that propagates.
                importLDIFInt(IPV4_LOCAL_HOST, port, fileName, flags);
            } catch (LdapInstanceManagerException e) {
                Logger.info("Importing LDIF on " + IPV4_LOCAL_HOST + " failed with " +
                            e.getMessage() + ". Possibly pure IPV6 machine." +
                            "Attempting to import LDIF to " + IPV6_LOCAL_HOST);
                importLDIFInt(IPV6_LOCAL_HOST, port, fileName, flags);
            }
        } else {
            importLDIFInt(host, port, fileName, flags);
        }
    }

    private void importLDIFInt(String host, int port, String fileName, int flags)
            throws LdapInstanceManagerException {
        Logger.info("Importing \"" + fileName + "\""
                + ". Host: " + host + "; Port: " + port);

        // Create a process builder for ldapmodify
        List<String> cmdArgs = new ArrayList<String>();
        cmdArgs.add(_openldapModifyTool.getPath());
        cmdArgs.add("-x");
        cmdArgs.add("-f");
        cmdArgs.add(fileName);
        cmdArgs.add("-H");
        cmdArgs.add("ldap://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port);
        cmdArgs.add("-w");
        cmdArgs.add(_ldapLocalPwd);
        cmdArgs.add("-D");
        cmdArgs.add(LOCAL_ADMIN_USER);
        // flag 4: continue after errors
        if ((flags & 4) != 0) {
            Logger.info("ldapmodify: continue after errors");
            cmdArgs.add("-c");
        }
        ProcessBuilder importProcBuilder = new ProcessBuilder(cmdArgs);

        try {
            // The exit code is checked here rather than by a throwing call, so that code 68 can be
            // tolerated. The UtilException thrown below is caught and wrapped as LDIF_IMPORT.
            Util.ProcessResult pr = Util.execProcess("Import LDIF",
                    importProcBuilder);
            if (0 != pr.getExitCode()) {
                Logger.severe("ldapmodify error[" + pr.getExitCode()
                        + "]:" + pr.getOutput());
                // Exit 68 is accepted only when bit 4 is set. For example, flags 4 with exit 68 is
                // logged and counts as success. Flags 0 with exit 68, or flags 4 with exit 1,
                // fails.
                if ( (flags & 4) == 0 ||
                        LDAPMODIFY_ERROR_ALREADY_EXISTS != pr.getExitCode()) {
                    throw new UtilException(
                            UtilException.PROCESS_EXECUTION,
                            UtilException.PROCESS_EXEC_FAILED,
                            "Import LDIF", String.valueOf(pr.getExitCode())
                                    , pr.getOutput());
                }
            }
        } catch (UtilException e) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.LDIF_IMPORT, e);
        }

        Logger.info("Import complete");
    }

    /**
     * Return validated peer host name to connect to.
     *
     * @param host
     *            peer host name.
     * @param port
     *            port for Ldap connections.
     * @param appBaseDN
     *            application base DN.
     *
     * @throws LdapInstanceManagerException
     */
    @Override
    public String getValidatedPeerName(String host, int port,
            String appBaseDN) throws LdapInstanceManagerException {
        try {
            return ValidationHelper.getValidatedPeerName(host, port, appBaseDN);
        } catch (ReportableException e) {
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.PEER_NAME_VALIDATION, e);
        }
    }

    private static final String[] dependantServices = {"vmware-vpxd"};

    @Override
    public String[] getDependentServices() {
        // A copy is returned so that callers cannot change the shared static array.
        int length = dependantServices.length;
        String[] dependantServicesCopy = new String[length];
        System.arraycopy(dependantServices, 0, dependantServicesCopy, 0, length);
        return dependantServicesCopy;
    }
    /**
     * Returns the primary full qualified domain name of the current machine.
     * @return canonical host name, or "localhost" if it cannot be resolved
     */
    @Override
    public String getFullyQualifiedDomainName() {
        // Use the canonical host name of the local machine.
        String host;
        try {
            // getCanonicalHostName returns the address text when the full name cannot be resolved.
            // "localhost" is used only when the local host name itself fails to resolve.
            host = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            host = "localhost";
        }
        return host;
    }


    @Override
    public String getLocalHostAddresses() {
        return LOCAL_HOST_CONNECT;
    }

    /**
     * Returns the current time in seconds as the latest change identifier.
     *
     * @param host
     *            host to query (not used)
     * @param port
     *            port to use for query (not used)
     * @return change identifier
     * @throws NamingException
     *             on failure
     */
    @Override
    public String getLatestChangeIdentifier(String host, int port)
            throws NamingException {
        // The value is seconds since the epoch and no server is queried. Two calls within the same
        // second return the same identifier.
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * Removes replication conflict entries below the given DN.
     *
     * @param host
     * @param port
     * @param appDN
     * @throws NamingException
     */
    @Override
    public void purgeConflictEntries(String host, int port, String appDN)
            throws NamingException {
        StringBuilder searchFilter = new StringBuilder();
        // The filter matches entries whose cn, ou or dc contains a line feed followed by "CNF:".
        // \\0A is the LDAP filter escape for a line feed, and the backslash is doubled for Java.
        searchFilter.append("(& (objectClass=*) (|");
        searchFilter.append(" (cn=*\\0ACNF:*)");
        searchFilter.append(" (ou=*\\0ACNF:*)");
        searchFilter.append(" (dc=*\\0ACNF:*)");
        searchFilter.append(" ))");
        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        DirContext ctx = null;
        try {
            String ldapUrl = LdapUtil.getLdapURL(host, port, appDN);
            ctx = LdapUtil.getConnection(ldapUrl);
            // The empty name searches from appDN, which is the base in the URL, through the whole
            // subtree. Each result name is relative to that base and is passed as is to
            // destroyContainer.
            NamingEnumeration<SearchResult> conflicts = ctx.search("",
                    searchFilter.toString(), searchControls);

            while ((conflicts != null) && (conflicts.hasMore())) {
                SearchResult si = conflicts.next();
                Logger.info("Removing conflict entry: " + si.getName());
                LdapUtil.destroyContainer(ctx, si.getName());
            }
        } finally {
            // Close errors are only logged, so a NamingException from the search or the delete is
            // not replaced by one from close.
            try {
		if(ctx != null) {
		    ctx.close();
		}
            } catch(NamingException e) {
                Logger.info("Encountered error when closing context in purgeConflictEntries: " +
                            e.getMessage());
            }
        }
    }

    /**
     * Update the given filter to skip conflict entries
     *
     * @param searchFilter
     */
    @Override
    public String updateFilterToSkipConflicts(String searchFilter) {
        StringBuilder modifiedSearchFilter = new StringBuilder();
        // The caller's filter is wrapped in parentheses, so it is expected without its own outer
        // pair. For example, "objectClass=user" becomes "(& (objectClass=user) (!(cn=*\0ACNF:*))
        // (!(ou=*\0ACNF:*)) (!(dc=*\0ACNF:*)) )".
        modifiedSearchFilter.append("(& (");
        modifiedSearchFilter.append(searchFilter);
        modifiedSearchFilter.append(")");
        modifiedSearchFilter.append(" (!(cn=*\\0ACNF:*))");
        modifiedSearchFilter.append(" (!(ou=*\\0ACNF:*))");
        modifiedSearchFilter.append(" (!(dc=*\\0ACNF:*))");
        modifiedSearchFilter.append(" )");
        return modifiedSearchFilter.toString();
    }

    /**
     * Post instance initialization
     *
     * @param host
     * @param port
     * @param vcUser
     */
    @Override
    public void postInstanceInit(String host, int port, String vcUser) {}

    /**
     * Get the password digest for the given password using the LDAP
     * password hashing scheme.
     * @param password
     * @return output of slappasswd
     */
    @Override
    public String HashPassword(String password)
        throws LdapInstanceManagerException {
        String digest = null;

        // Create a process builder for slappasswd
        List<String> cmdArgs = new ArrayList<String>();
        // The tool output is returned unchanged as the digest.
        cmdArgs.add(_slapPasswordTool.getPath());
        cmdArgs.add("-s");
        cmdArgs.add(password);
        ProcessBuilder importProcBuilder = new ProcessBuilder(cmdArgs);

        try {
            Util.ProcessResult pr = Util.execProcess(
                "Password hash", importProcBuilder);
            if (0 != pr.getExitCode()) {
                throw new LdapInstanceManagerException(
                        LdapInstanceManagerException.HASH_PASSWORD,
                        LdapInstanceManagerException.TOOL_EXECUTION_FAILED,
                        _slapPasswordTool.getPath(),
                        String.valueOf(pr.getExitCode()),
                        pr.getOutput());
            }
            digest = pr.getOutput();
        } catch (UtilException e) {
            // The exit code and output are not available when the process could not be run, so "?"
            // stands in for both.
            throw new LdapInstanceManagerException(
                    LdapInstanceManagerException.HASH_PASSWORD,
                    LdapInstanceManagerException.TOOL_EXECUTION_FAILED,
                    _slapPasswordTool.getPath(),
                    "?",
                    "?");
        }

    return digest;
    }

    /**
     *  Update the local instance parameters after recovery.
     *
     * @param instanceCfg
     */
    @Override
    public void updateInstanceCfgAfterRecover(Properties instanceCfg) {
        // ldapHost is set even when encryption fails below. In that case userPwd keeps its
        // previous value. _ldapLocalPwd must have been set by validateEnvironment first.
        instanceCfg.setProperty("ldapHost", "127.0.0.1");
        String encryptedPasswordString = null;
        try {
            Decrypter encrypter = InstanceSingleton.createDecrypter();
            byte[] encryptedPassword = encrypter.encrypt(_ldapLocalPwd);
            // The encrypted bytes are turned into a String using the platform default charset.
            encryptedPasswordString = new String(encryptedPassword);
        } catch (DecryptionException de){
            Logger.severe("Failed to encrypt LDAP password: " + de);
            return;
        }
        instanceCfg.setProperty("userPwd", encryptedPasswordString);
    }
}
