/*
 * Keeps the cluster's certificate credentials consistent between the local key vault store and the
 * LDAP common properties entry. initAndRegister creates the singleton and registers it for
 * reconfigure notifications. It then runs initialise, which picks one of four startup scenarios,
 * and runs reconfigure once; if initialise fails, the instance is deregistered again. Afterwards,
 * notifications for the common entry queue reconfigure on a single-thread executor. There it
 * re-reads LDAP and either rekeys from the preferred certificate or reimports changed credentials.
 * These steps share the current PairingData snapshot, the candidate and preferred certificate
 * counts, and the flags derived from them.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.orchestratorj.keyvault.CertificateStoreCounts;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.security.auth.x500.X500Principal;

import com.vmware.vdi.mfwj.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

public class PairingManager implements IReconfigureNotification
{
    private static final Logger logger = Logger
        .getLogger(PairingManager.class);

    /**
     * Every exportCertificates call encrypts under this key name with SHA256 as the hash
     * algorithm.
     */
    private static final KeyName keyName
        = new KeyName.Constant("SECURITYMGRSSO");

    private static final KeyVault.HashAlgorithm hashAlgorithm
        = KeyVault.HashAlgorithm.SHA256;

    /**
     * Normalised once, so onReconfigure can compare it with the normalised notification target by
     * plain string equality.
     */
    private static final String commonDn
        = Util.normaliseDN("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int");

    private final KeyVault keyVault = new NativeKeyVault();
    /**
     * Set only by register; the unit-test instance never gets an executor, which is why deregister
     * skips shutdown in test mode.
     */
    private ExecutorService executor;

    /**
     * The two counts cover the "vdm.ec" alias and the "vdm.ec.new" alias, and
     * refreshCertificateCounts replaces them together.
     */
    private CertificateStoreCounts candidateCounts;
    private CertificateStoreCounts preferredCounts;
    private PairingData pairingData;
    private X500Principal subject;
    /**
     * hasPreferred means the preferred alias holds a valid certificate, hasCertificates means
     * either alias does, and hasLdapData means the LDAP credentials are non-empty.
     */
    private boolean hasPreferred;
    private boolean hasCertificates;
    private boolean hasLdapData;

    // for unit testing
    private boolean testMode;

    /**
     * Set by register or initForUnitTesting and cleared by deregister; the static methods
     * dereference it directly.
     */
    private static PairingManager instance = null;

    // Indicates whether initAndRegister is in flight or not.
    // Reconfigure notifications are skipped while it is set.
    private static volatile boolean initializing = false;

    private PairingManager()
    {
        this(false);
    }

    private PairingManager(boolean testMode)
    {
        this.testMode = testMode;
    }

    public static void initAndRegister()
    {
        // Set before register so that notifications arriving while the instance is built and
        // initialised are skipped instead of running alongside initialise.
        initializing = true;

        try
        {
            // Must run first, because initialise and reconfigure are called on the instance it
            // creates.
            register();

            // Initialise pairing data.
            // Failure here means the pairing manager is not used,
            // and consequently we deregister.
            try
            {
                instance.initialise();
            }
            catch (PairingException ex)
            {
                logger.error("CertSso: Cannot initialise cluster pairing manager: " +
                             ex.getMessage());

                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Cannot initialise cluster pairing manager", ex);
                }

                // Removes the notification client, shuts down the executor and clears the
                // singleton, so getCertificateId then throws Not initialized.
                deregister();
                return;
            }

            // Reconfigure pairing data and reimport credentials if necessary.
            // Failure here is only logged.
            try
            {
                // reconfigure clears initializing on entry, so notifications from here on are
                // queued. This call also picks up any LDAP change whose notification was skipped
                // during initialisation.
                instance.reconfigure();
            }
            catch (PairingException ex)
            {
                logger.warn("CertSso: Cannot reconfigure cluster pairing manager: " +
                            ex.getMessage());

                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Cannot reconfigure cluster pairing manager", ex);
                }
            }
        }
        finally
        {
            // Runs on every exit, including the early return after deregister.
            initializing = false;
        }
    }

    public static void initForUnitTesting(PairingData pd)
        throws PairingException
    {
        instance = new PairingManager(true);
        instance.setTestPairingData(pd);
    }

    private static void register()
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Registering cluster pairing manager");
        }

        instance = new PairingManager();
        instance.executor = Executors.newSingleThreadExecutor();
        TomcatWorkItem.AddClient(instance);
    }

    public static void deregister()
    {
        // Requires a non-null instance. Test instances were never added as clients and have no
        // executor, so only the flag is reset for them.
        if (instance.testMode)
        {
            instance.testMode = false;
        }
        else
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("CertSso: Deregistering cluster pairing manager");
            }

            TomcatWorkItem.RemoveClient(instance);
            // shutdown accepts no new tasks but lets an already queued reconfigure finish.
            instance.executor.shutdown();
        }

        instance = null;
    }

    public static CertificateId getCertificateId()
        throws PairingException
    {
        if (instance == null)
        {
            throw new PairingException("Not initialized");
        }

        // Returns the current snapshot's identifier, which exportCredentials replaces with the
        // exported certificate's issuer and serial.
        return instance.pairingData.getCertificateId();
    }

    // IReconfigureNotification
    @Override
    public void onReconfigure(
        String path,
        PropertyBag data)
    {
        String category = data.get("Category", "");
        String target = data.get("Target", "");

        if ("Properties".equalsIgnoreCase(category) &&
            commonDn.equals(Util.normaliseDN(target)))
        {
            // Skip notifications arriving while initAndRegister is running.
            if (initializing)
            {
                // Skipped notifications are not replayed; the reconfigure at the end of
                // initAndRegister reads LDAP afresh instead.
                if (logger.isTraceEnabled())
                {
                    logger.trace("CertSso: Deferring reconfigure during initialisation");
                }
            }
            else
            {
                // Each qualifying notification queues its own task. reconfigure returns early when
                // the snapshot read from LDAP equals the current one, so repeated notifications do
                // little work.
                executor.execute(new Runnable() {
                    @Override
                    public void run()
                    {
                        try
                        {
                            reconfigure();
                        }
                        catch (PairingException ex)
                        {
                            // Errors on the executor thread are only logged; nothing is reported
                            // back to the notifier.
                            logger.error("CertSso: Cannot reconfigure pairing: " +
                                         ex.getMessage());

                            if (logger.isDebugEnabled())
                            {
                                logger.debug("CertSso: Cannot reconfigure pairing", ex);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Initialises the certificate container and the LDAP pairing data,
     * depending on which of them already hold credentials.
     * <p>
     * @throws PairingException
     */
    private void initialise()
        throws PairingException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Initialising");
        }

        /**
         * Read LDAP state and derive key values.
         */
        pairingData = readPairingData();
        // LDAP counts as holding credentials only when at least one byte was read.
        hasLdapData = pairingData.getCredentialsSize() > 0;
        // The subject is built from the GUID read from LDAP, so this must follow readPairingData
        // and precede scenario 1's certificate creation.
        buildSubject();
        refreshCertificateCounts();
        // Example: preferred valid 0, candidate valid 3 and empty LDAP credentials give
        // hasPreferred false, hasCertificates true and hasLdapData false, so scenario 4 runs.
        hasPreferred = preferredCounts.valid > 0;
        hasCertificates = hasPreferred || candidateCounts.valid > 0;

        if (!hasCertificates && !hasLdapData)
        {
            /**
             * SCENARIO 1 : neither the container nor LDAP hold credentials.
             * A self-signed certificate is created and its credentials
             * are exported to LDAP.
             */
            X509Certificate certificate;

            if (logger.isDebugEnabled())
            {
                logger.debug("CertSso: Scenario 1 - initialise cluster");
            }

            try
            {
                // Creates the certificate under friendly name "vdm.ec", with the numeric arguments
                // passed as given; the cast assumes the vault returns an X509Certificate.
                certificate = (X509Certificate)keyVault.addSelfSignedCertificate(
                        getSubjectName(),
                        KeyVault.SignatureAlgorithm.RSA_SHA256RSA,
                        2048,
                        3650,
                        "vdm.ec",
                        "VMware Horizon View Certificates",
                        false);
            }
            catch (KeyVaultException ex)
            {
                throw new PairingException(ex);
            }


            exportCredentials(certificate);
        }
        else
        {
            if (hasPreferred)
            {
                /**
                 * SCENARIO 2 : a preferred certificate exists in the container.
                 */
                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Scenario 2 - use container as primary source with preferred cert");
                }

                // This scenario wins even when LDAP also holds credentials: the preferred
                // certificate is renamed to the candidate alias and its export overwrites LDAP.
                rekey();
            }
            else if (hasLdapData)
            {
                /**
                 * SCENARIO 3 : LDAP holds credentials, which replace
                 * those in the container.
                 */
                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Scenario 3 - use LDAP as primary source");
                }

                // Existing candidate certificates are removed before the import, so the container
                // ends up matching LDAP.
                clearCredentials();
                importCredentials();
            }
            else
            {
                /**
                 * SCENARIO 4 : only the container holds credentials,
                 * which are exported to LDAP.
                 */
                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Scenario 4 - use container as primary source");
                }

                // If no chain can be read for "vdm.ec", the PairingException "No valid
                // certificates exist" aborts initialisation.
                exportCredentials(getPreferredCertificate("vdm.ec"));
            }
        }
    }

    /**
     * Sets the supplied pairing data for unit testing.
     * <p>
     * @param pd pairing data to set
     * <p>
     * @throws PairingException if called when not in test mode
     */
    private void setTestPairingData(PairingData pd)
        throws PairingException
    {
        if (!testMode)
        {
            throw new PairingException("Coding error: called when not in test mode");
        }

        pairingData = pd;
    }

    /**
     * Synchronized so the executor task and the call from initAndRegister never interleave on the
     * shared snapshot and counts.
     */
    private synchronized void reconfigure() throws PairingException
    {
        // Clear the initialising flag.
        initializing = false;

        /**
         * Read LDAP state.
         */
        PairingData newPairingData = readPairingData();
        boolean credentialsChanged;

        // Compares GUID, credential bytes, issuer, serial and rekey flag; if nothing differs there
        // is nothing to do.
        if (newPairingData.equals(pairingData))
        {
            return;
        }

        if (logger.isTraceEnabled())
        {
            logger.trace("CertSso: LDAP attributes have changed");
        }

        // detect cluster credentials change
        byte[] newCredentials = newPairingData.getCredentials();
        // Credentials missing from LDAP (null) never trigger an import; only non-null bytes that
        // differ from the current ones do.
        credentialsChanged = newCredentials != null &&
                             !Arrays.equals(newCredentials, pairingData.getCredentials());

        pairingData = newPairingData;
        hasLdapData = pairingData.getCredentialsSize() > 0;

        // Counts are refreshed only for a rekey request, because only the rekey decision uses
        // them.
        if (pairingData.isRekeyRequired())
        {
            refreshCertificateCounts();
            hasPreferred = preferredCounts.valid > 0;
            hasCertificates = hasPreferred || candidateCounts.valid > 0;

            /**
             * SCENARIO 2 : rekey requested and a preferred certificate exists.
             */
            if (hasPreferred)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("CertSso: Rekeying");
                }

                // clear the request before export attempted
                pairingData.clearRekeyRequired();
                rekey();
                // rekey has just exported the container's credentials to LDAP, so the change read
                // above must not be imported back over them.
                credentialsChanged = false;
            }
        }

        // Also reached when a rekey was requested but no preferred certificate exists; a
        // credential change is then imported as usual.
        if (credentialsChanged)
        {
            /**
             * SCENARIO 3 : credentials in LDAP changed, reimport them.
             */
            if (logger.isDebugEnabled())
            {
                logger.debug("CertSso: Reconfiguring");
            }

            clearCredentials();
            importCredentials();
        }
    }

    private void buildSubject()
    {
        // The common name is the cluster GUID followed by a fixed suffix.
        subject = new X500Principal(
                    "CN" +
            "=" +
            pairingData.getClusterGuid() +
            ".certsso.vdi.example");
    }

    private String getSubjectName()
    {
        // Uses RFC 1779 form; returns null before buildSubject has run.
        return subject != null ? subject.getName(X500Principal.RFC1779) : null;
    }

    private X509Certificate getPreferredCertificate(String alias)
        throws PairingException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Choosing preferred credential");
        }

        X509Certificate certificate;

        try
        {
            // Only the first certificate of the alias's chain is used; any KeyVaultException is
            // reported as "No valid certificates exist".
            certificate = (X509Certificate)keyVault.getCertificateChain(
                    alias,
                    "VMware Horizon View Certificates")[0];
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException("No valid certificates exist");
        }

        return certificate;
    }

    private void clearCredentials()
        throws PairingException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Clearing credentials");
        }

        try
        {
            // Lists the end-entity certificates under the candidate alias; each is then removed by
            // issuer and serial.
            Certificate[] certificates =
                keyVault.getEndEntityCertificates(
                    "vdm.ec",
                    "VMware Horizon View Certificates");

            for (Certificate c: certificates)
            {
                X509Certificate x = (X509Certificate)c;

                try
                {
                    keyVault.removeCertificate(
                        x.getIssuerX500Principal(),
                        x.getSerialNumber(),
                        "VMware Horizon View Certificates");
                }
                catch (KeyVaultException ex)
                {
                    // A failed single removal is logged and the loop continues with the rest; only
                    // a failure to list throws.
                    StringBuilder sb = new StringBuilder();

                    sb.append("Unable to remove existing certificate ");
                    sb.append(x);
                    sb.append(" from ").append("VMware Horizon View Certificates");
                    sb.append(": ").append(ex.getMessage());

                    logger.warn("CertSso: " + sb.toString());
                }
            }
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException(ex);
        }
    }

    private void rekey()
        throws PairingException
    {
        // Needs a certificate under "vdm.ec.new"; both callers check hasPreferred before calling.
        X509Certificate certificate = getPreferredCertificate("vdm.ec.new");

        try
        {
            // The rename must precede the export, which reads the "vdm.ec" alias, so that the
            // preferred certificate is included.
            keyVault.setFriendlyName(
                certificate.getIssuerX500Principal(),
                certificate.getSerialNumber(),
                "VMware Horizon View Certificates",
                "vdm.ec");
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException(ex);
        }

        exportCredentials(certificate);
    }

    private void exportCredentials(X509Certificate certificate)
        throws PairingException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Exporting credentials");
        }

        refreshCertificateCounts();

        try
        {
            // Exports the "vdm.ec" certificates encrypted under keyName with SHA256; the last
            // argument is passed as given.
            byte[] encrypted = keyVault.exportCertificates(
                "vdm.ec",
                "VMware Horizon View Certificates",
                keyName,
                hashAlgorithm,
                10240);

            // The snapshot is updated before the LDAP write, so if that write fails the in-memory
            // state already holds the new credentials and certificate id.
            pairingData.setCredentials(encrypted);
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException(ex);
        }

        pairingData.setCertificateId(certificate);

        if (logger.isTraceEnabled())
        {
            logger.trace("CertSso: Writing " + pairingData);
        }

        try
        {
            // Writes the credentials and certificate parameters only; the rekey flag is not among
            // the attributes written.
            LdapWriter.setPairingData(pairingData);
        }
        catch (NamingException ex)
        {
            throw new PairingException(ex);
        }
    }

    private void importCredentials()
        throws PairingException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Importing credentials");
        }

        int count;

        try
        {
            // Imports the encrypted bytes held by the current snapshot; count is the number the
            // vault reports as imported.
            count = keyVault.importCertificates(pairingData.getCredentials());
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException(ex);
        }

        // Refreshed so that the log line reports the candidate total after the import.
        refreshCertificateCounts();

        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Imported " + count +
                         " credentials from LDAP, total=" + candidateCounts.valid);
        }
    }

    private PairingData readPairingData()
        throws PairingException
    {
        PairingData linfo;

        try
        {
            // A naming failure becomes PairingException; during initialise this leads
            // initAndRegister to deregister.
            linfo = LdapReader.getPairingData();

            if (logger.isTraceEnabled())
            {
                logger.trace("CertSso: Read " + linfo);
            }
        }
        catch (NamingException ex)
        {
            throw new PairingException(ex);
        }

        return linfo;
    }

    private void refreshCertificateCounts()
        throws PairingException
    {
        try
        {
            candidateCounts = keyVault.getCertificateCounts(
                "vdm.ec",
                "VMware Horizon View Certificates");

            if (logger.isTraceEnabled())
            {
                logger.trace("CertSso: Candidate " + candidateCounts);
            }

            // If this second read fails, candidateCounts has already been replaced while
            // preferredCounts keeps its old value.
            preferredCounts = keyVault.getCertificateCounts(
                "vdm.ec.new",
                "VMware Horizon View Certificates");

            if (logger.isTraceEnabled())
            {
                logger.trace("CertSso: Preferred " + preferredCounts);
            }
        }
        catch (KeyVaultException ex)
        {
            throw new PairingException(ex);
        }
    }
}
