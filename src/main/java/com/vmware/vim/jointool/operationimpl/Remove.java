/*
 * Removes a local LDAP instance, first detaching it from a linked-mode peer when one can be
 * reached. The constructor resolves the local FQDN, the local LDAP URL and a license helper for
 * that URL. prepare checks that the dependent services are stopped and the instance exists,
 * detects linked mode and a reachable peer, and exports two LDIF files to temporary files: a full
 * backup and a copy of the OU=Instances and OU=Licensing data. doIt uses these: it deletes this
 * instance's and its QS instance's entries on the peer, clears the peer's linked-mode flag, forces
 * replication, then removes the local instance through RemoveLocalInstance, which keeps the backup
 * file for undo. With _force most prepare failures are swallowed, leaving whatever fields were set
 * before the failure.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.NamingException;

public class Remove extends AbstractOperation {

    private String _ldapInstanceName;

    private LdapInstanceManager _instanceMgr;

    /**
     * The local FQDN, used as the local side when replication with the peer is forced.
     */
    private String _ldapHost;

    private int _ldapPort;

    private String _instanceGuid;

    private String _applicationPartitionDN;

    /**
     * Null when the instance is not in linked mode, when no peer answered under --force, or when
     * prepare failed before the lookup.
     */
    private LdapUtil.LdapInstance _reachablePeer;

    boolean _force;

    /**
     * Null when the instance was judged bad or prepare stopped before the export;
     * RemoveLocalInstance then skips the import on undo.
     */
    private File _backupFile;

    /**
     * The OU=Instances and OU=Licensing export, handed to each DestroyLdapContext in doIt.
     */
    private File _instanceDataFile;
    
    private String _ldapUrl;
    
    private LicenseUtil _licenseUtil;
    
    public Remove( String ldapInstanceName, int listenPort,
            String instanceGuid, String applicationPartitionDN, boolean force ) throws LdapInstanceManagerException {
        this._ldapInstanceName = ldapInstanceName;
        this._ldapPort = listenPort;
        this._instanceGuid = instanceGuid;
        this._applicationPartitionDN = applicationPartitionDN;
        this._instanceMgr = PlatformFactory.createLdapInstanceManager();
        this._ldapHost = this._instanceMgr.getFullyQualifiedDomainName();
        this._force = force;
        // Built once from the local addresses with an empty base DN, and reused for the license
        // helper and the QS GUID lookup.
        this._ldapUrl = LdapUtil.getLdapURL(this._instanceMgr.getLocalHostAddresses(), _ldapPort, "");
        this._licenseUtil = new LicenseUtil(this._instanceGuid, _ldapUrl, null, _applicationPartitionDN);
    }

    public void prepare() throws OperationException {
        try {
            String dependentServices[] = this._instanceMgr.getDependentServices();
            if ( dependentServices.length > 0 ) {
                // check dependents in reverse order; none may still be running
                for ( int i = dependentServices.length; i > 0; i-- ) {
                    // The counter runs from the count down to 1, so i-1 is the index: with three
                    // services, indexes 2, 1 and 0 are checked, and the first running one aborts.
                    if ( Util.isServiceRunning( dependentServices[i-1] ) ) {
                        throw new OperationException(
                                OperationException.REMOVE_PREPARE,
                                OperationException.SERVICE_NOT_STOPPED,
                                dependentServices[i-1] );
                    }
                }
            }

            // first make sure this instance exists
            if ( !this._instanceMgr.doesInstanceExist( this._ldapInstanceName ) ) {
                // This and the service check throw OperationException, which the catch blocks
                // below do not handle, so --force does not skip them.
                throw new OperationException(
                        OperationException.REMOVE_PREPARE,
                        OperationException.INSTANCE_NOT_FOUND,
                        this._ldapInstanceName );
            }
            boolean isInLinkedMode = false;
            boolean isInstanceBad = false;
            try {
                // second check whether this instance is in linked mode
                isInLinkedMode = LdapUtil.isLinkedModeEnabled(
                        this._instanceMgr.getLocalHostAddresses(),
                        this._ldapPort, this._instanceGuid,
                        this._applicationPartitionDN );
            } catch ( NamingException e ) {
                // Under --force a failing linked-mode query marks the instance bad: linked mode
                // stays false, so no peer is sought, and no backup is made.
                if ( !_force ) {
                    throw e;
                }
                isInstanceBad = true;
                
            }
            this._reachablePeer = null;
            if ( isInLinkedMode ) {
                this._reachablePeer = LdapUtil.findReachablePeer(
                        this._instanceMgr, this._ldapPort,
                        this._applicationPartitionDN );

                // if there is no reachable peer
                // AND we're not forcing it, throw an exception
                if ( !_force && this._reachablePeer == null ) {
                    throw new OperationException(
                            OperationException.REMOVE_PREPARE,
                            OperationException.UNABLE_TO_REACH_ANY_PEER );
                }
            }
            
            // If the instance is bad, no backup is made.
            // Otherwise (instance is good), we need to create a backup as normal.
            if ( !isInstanceBad ) {
                // we need to create a backup if we're going to remove this instance
                this._backupFile = File.createTempFile( "jointool_backup",
                        ".ldif" );
                Logger.info( "Creating backup: " + this._backupFile );
                // Closed in finally so the file handle is released even when the export throws.
                PrintWriter pw = new PrintWriter( this._backupFile );
                try {
                    ExportHelper.doExportForBackup( this._instanceGuid, LdapUtil
                            .getLdapURL( this._instanceMgr
                                    .getLocalHostAddresses(), this._ldapPort, "" ),
                            pw );
                } finally {
                    pw.close();
                }

                // backup also the instance data
                this._instanceDataFile = File
                        .createTempFile( "instance_data", ".ldif" );
                Logger.info( "Saving instance data: " + this._instanceDataFile );
                pw = new PrintWriter( this._instanceDataFile );
                try {
                    // Exports only the two listed OUs for this instance's GUID, separately from
                    // the full backup above.
                    ExportHelper.doExportForRollback( this._instanceGuid, LdapUtil
                            .getLdapURL( this._instanceMgr
                                    .getLocalHostAddresses(), this._ldapPort, "" ),
                            new String[] { "OU=Instances", "OU=Licensing" }, pw );
                } finally {
                    pw.close();
                }
            }
        } catch ( UtilException ue ) {
            // Under --force these failures end prepare quietly; fields set before the failure keep
            // their values and later ones stay at their defaults.
            if ( !_force ) {
                throw new OperationException(
                        OperationException.REMOVE_PREPARE, ue );
            }
        } catch ( IOException ioe ) {
            if ( !_force ) {
                throw new OperationException(
                        OperationException.REMOVE_PREPARE, ioe );
            }
        } catch ( NamingException ne ) {
            if ( !_force ) {
                throw new OperationException(
                        OperationException.REMOVE_PREPARE, ne );
            }
        }
    }

    public void doIt() throws OperationException {
        try {
            // Looks up the QS GUID in the local instance; null means there is no QS entry to
            // delete on the peer.
            String qsGuid = LdapUtil.getQsGuidForVcGuid( this._instanceGuid, this._ldapUrl);
            
            if ( this._reachablePeer != null ) {
                // The three containers under the application partition from which this instance's
                // entries are removed on the peer.
                String[] contextDNs = { 
                        "OU=Instances," + this._applicationPartitionDN,
                        "OU=LicenseEntities,OU=Licensing," + this._applicationPartitionDN,
                        "OU=ComponentSpecs,OU=Health," + this._applicationPartitionDN
                };
                // delete the references of the local instance on the remote host
                DestroyLdapContext deleteInstData = new DestroyLdapContext(
                        this._reachablePeer.getHostName(),
                        this._reachablePeer.getPort(),
                        this._instanceMgr,
                        this._instanceDataFile,
                        _instanceGuid,
                        contextDNs );
                deleteInstData.doAction();
                // do the same for QS
                if ( qsGuid != null ) {
                    // The same three containers are cleaned for the QS GUID.
                    DestroyLdapContext deleteQsData = new DestroyLdapContext(
                            this._reachablePeer.getHostName(),
                            this._reachablePeer.getPort(),
                            this._instanceMgr,
                            this._instanceDataFile,
                            qsGuid, contextDNs );
                    deleteQsData.doAction();
                }
                try {
                    this._licenseUtil.clearRemoteLinkedModeFeatureInUse(
                            this._reachablePeer.getHostName(),
                            this._reachablePeer.getPort() );
                } catch ( UtilException ue ) {
                    // errors clearing the remote linked mode flag are ignored
                }
                try {
                    // force replication with the reachable peer
                    this._instanceMgr.forceReplication( this._ldapHost, this._ldapPort,
                            _reachablePeer.getHostName(), _reachablePeer.getPort(),
                            _applicationPartitionDN);
                } catch ( LdapInstanceManagerException e ) {
                    // replication errors are ignored
                }
            }
            
            // Without a peer the host is null and the port -1, which RemoveLocalInstance treats as
            // having no source peer.
            RemoveLocalInstance removeInst = new RemoveLocalInstance(
                    this._instanceMgr, this._ldapInstanceName, this._ldapPort,
                    this._applicationPartitionDN,
                    this._reachablePeer != null ? this._reachablePeer.getHostName() : null, 
                    this._reachablePeer != null ? this._reachablePeer.getPort() : -1, 
                    this._backupFile);
            removeInst.doAction();
            
        } catch ( ReportableException e ) {
            throw new OperationException( OperationException.REMOVE, e );
        }
    }

    @Override
    public void doPostOpValidation() throws OperationException {
        try {
            // make sure that we're not found on the remote host
            if ( this._reachablePeer != null
                    && LdapUtil.isInstanceFound(
                            this._reachablePeer.getHostName(),
                            this._reachablePeer.getPort(),
                            _applicationPartitionDN, this._instanceGuid ) ) {
                throw new OperationException(
                        OperationException.REMOVE_POST_VALIDATION,
                        OperationException.INSTANCE_FOUND_AFTER_REMOVE );
            }
            // Reached only once the peer no longer holds this GUID, so the backups are kept while
            // it still does.
            RecoveryHelper.cleanoutExistingLdapDbBackups();
        } catch ( NamingException e ) {
            throw new OperationException(
                    OperationException.REMOVE_POST_VALIDATION, e );
        }
    }
    
    @Override
    public void recover() throws OperationException {
        try {
            // Rethrows base-class recovery failures under the REMOVE_RECOVER code.
            super.recover();
        } catch ( OperationException ae ) {
            throw new OperationException( OperationException.REMOVE_RECOVER,
                    ae );
        }
    }

    public String toString() {
        return "Remove instance " + this._ldapInstanceName;
    }
}
