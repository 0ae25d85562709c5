/*
 * Rebuilds the local LDAP instance from saved recovery data, either as a replica of a recorded
 * peer or as a standalone instance. prepare must run before doIt: it picks the recovery data (the
 * most recent when none was given), reads port, application DN, instance name and GUID from its
 * instance configuration and, for remote data, looks for a peer that holds this instance's GUID
 * and passes the linked-mode license check. doIt removes any instance of the same name through a
 * Remove operation, recreates and loads the instance, runs post-init and optional service URL
 * updates, then rewrites the configuration file and QS endpoint. doPostOpValidation confirms the
 * instance exists locally before the backups and recovery data are cleaned out. The _licenseUtil
 * field links the steps: peer validation builds it, and the replica path or the standalone
 * linked-mode clearing uses it afterwards.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;

import javax.naming.NamingException;

public class Recover extends AbstractOperation {
    /**
     * Created through PlatformFactory in the constructor; every LDAP create, import, replication
     * and config step goes through it.
     */
    private LdapInstanceManager _instanceManager;

    /**
     * This and the next three fields are filled by loadConfigurationProperties during prepare;
     * until then the port is 0 and the strings are null.
     */
    private int _ldapPort;

    private String _ldapInstanceName;

    private String _appBaseDN;

    private File _storageDir;

    private boolean _force;

    private String _instanceGuid;

    /**
     * May be null after construction; prepare then fills it with the most recent recovery data.
     */
    private RecoveryHelper.RecoveryInfo _recoveryInfo;

    /**
     * The first recorded peer that passed validateSingleRemotePeer; stays null when the data is
     * standalone or when --force turned a failed remote recovery into a standalone one.
     */
    private LdapUtil.LdapInstance _remotePeer;

    /**
     * Set by each peer validation attempt and reused by doIt, so its value depends on which peers
     * prepare tried.
     */
    private LicenseUtil _licenseUtil;

    private String _vcUser;

    /**
     * Null means the service URLs in LDAP are left as restored.
     */
    private LdapUtil.ServiceUrls _serviceUrls;
    
    /**
     * @param storageDir
     *            The directory to place the vm_ldap_<instance-name> directory
     *            in.
     * @param recoveryInfo
     *            The recovery data, or null to use the most recent one.
     * @throws LdapInstanceManagerException
     */
    public Recover(File storageDir, RecoveryHelper.RecoveryInfo recoveryInfo,
            String vcUser, LdapUtil.ServiceUrls updatedServiceUrls, boolean force) throws LdapInstanceManagerException {
        // Creating the platform manager is what can throw LdapInstanceManagerException here.
        this._instanceManager = PlatformFactory.createLdapInstanceManager();
        this._storageDir = storageDir;
        this._recoveryInfo = recoveryInfo;
        this._vcUser = vcUser;
        this._force = force;
        this._serviceUrls = updatedServiceUrls;
    }

    public void prepare() throws OperationException {
        // A null value is the caller's request to use the newest recovery data.
        if ( this._recoveryInfo == null ) {
            try {
                this._recoveryInfo = RecoveryHelper.getRecoveryInfoMostRecent();
            } catch ( ActionException e ) {
                throw new OperationException( OperationException.RECOVER_INSTANCE, e );
            }
        }

        // Must follow the choice of recovery data, since it reads that data's configuration, and
        // must precede peer validation, which needs _appBaseDN and _instanceGuid.
        loadConfigurationProperties();

        if ( this._recoveryInfo.isRemote() ) {
            this._remotePeer = getAnyValidRemotePeer(); 
            if ( this._remotePeer == null ) {
                Logger.info( "Remote peer validation failed." );
                
                // We will not be able to recover while attempting to access a dead replica, 
                // unset replica data (so we recover as a standalone)! 
                // With --force, we go ahead and do it.
                if ( ! _force ) {
                    throw new OperationException(
                            OperationException.RECOVER_INSTANCE,
                            OperationException.UNABLE_TO_REACH_ANY_PEER );
                } else {
                    // Clears the remote flag on the recovery data itself, so the check below and
                    // doIt both take the standalone path.
                    unsetRemotePeerInfo();
                }
            }
        }
        // Checked again because the branch above may have cleared the remote flag.
        if ( this._recoveryInfo.isRemote() ) {
            Logger.info( "\nRestoring as a replica instance." );
        } else {
            Logger.info( "\nRestoring as a standalone instance." );
        }
    }

    public void doIt() throws OperationException {
        /*
         * This should never happen but let's be on the safe side
         */
        if ( this._recoveryInfo == null ) {
            throw new OperationException(
                    OperationException.RECOVER_INSTANCE,
                    OperationException.RECOVERY_INFO_NOT_INIT );
        }

        // The old instance has to be gone before a new one with the same name can be created;
        // Remove also honours _force.
        removeIfInstanceExists();

        // When this is true, prepare has set _remotePeer, because otherwise it either threw or
        // cleared the remote flag.
        if ( this._recoveryInfo.isRemote() ) {
            recoverReplica();
        } else {
            recoverStandalone();
            try {
                // Recovering as standalone: clear the linked mode flag if it is still set
                if ( LdapUtil.isLinkedModeEnabled( this._instanceManager
                        .getLocalHostAddresses(), this._ldapPort,
                        this._instanceGuid, this._appBaseDN ) ) {
                    Logger.info( "Attempting to clear linked mode set as recovery was initiated in standalone mode." );
                    
                    // Reuses the helper left by peer validation when there is one; otherwise
                    // builds one for the local URL with no remote URL.
                    if ( _licenseUtil == null ) {
                        this._licenseUtil = new LicenseUtil( _instanceGuid,
                                LdapUtil.getLdapURL( this._instanceManager
                                        .getLocalHostAddresses(),
                                        this._ldapPort, "" ), null,
                                this._appBaseDN );
                    }
                    this._licenseUtil.clearLocalLinkedModeFeatureInUse();
                }
            } catch ( NamingException e ) {
                Logger.info( "Unable to clear out local linked mode feature set:\n"
                        + "Possibly benign if this VC was never in linked mode.\n"
                        + "Root cause: " + e.toString() );
            } catch ( UtilException e ) {
                Logger.info( "Unable to clear out local linked mode feature set:\n"
                        + "Possibly benign if this VC was never in linked mode.\n"
                        + "Root cause: " + e.toString() );
            }
        }

        try {
            // Runs for both the replica and the standalone path, after the instance data is
            // loaded.
            this._instanceManager.postInstanceInit( this._instanceManager
                    .getLocalHostAddresses(), this._ldapPort, this._vcUser );
        } catch ( LdapInstanceManagerException e ) {
            throw new OperationException( OperationException.RECOVER_INSTANCE,
                    e );
        }
        
        
        try {
            // A naming failure here is logged as severe but does not stop the recovery; the
            // configuration is still rewritten below.
            if ( _serviceUrls != null ) {
                String appBaseUrl = LdapUtil.getLdapURL( 
                        this._instanceManager.getLocalHostAddresses(),
                        this._ldapPort, this._appBaseDN );
                LdapUtil.setServiceUrls( appBaseUrl,
                        this._instanceGuid, this._appBaseDN,
                        this._serviceUrls );
            }
        } catch (NamingException e) {
            Logger.severe( "Skipping error setting VC urls with updated values: " 
                    + _serviceUrls.toString() + "\nReason: " + e.toString() );
        }
        // The configuration file and QS endpoint are written last, only after the instance was
        // recreated without an exception.
        replaceInstanceCfg();
        replaceQsEndpoint();
    }

    @Override
    public void doPostOpValidation() throws OperationException {
        try {
            // Throws before any cleanup, so the LDAP database backups and the recovery data are
            // kept when the instance cannot be found.
            if ( !LdapUtil.isInstanceFound(
                    this._instanceManager.getLocalHostAddresses(),
                    this._ldapPort, this._appBaseDN, this._instanceGuid ) ) {
                throw new OperationException(
                        OperationException.RECOVER_INSTANCE,
                        OperationException.INSTANCE_NOT_FOUND,
                        this._instanceGuid );
            }
            RecoveryHelper.cleanoutExistingLdapDbBackups();
            this._recoveryInfo.cleanup();
        } catch ( NamingException e ) {
            throw new OperationException(
                    OperationException.RECOVER_INSTANCE, e );
        }
    }

    private void loadConfigurationProperties() {
        // Integer.parseInt throws NumberFormatException when ldapPort is missing or not numeric,
        // and that unchecked exception leaves prepare unwrapped.
        this._ldapPort = Integer.parseInt( this._recoveryInfo.getInstanceCfg()
                .getProperty( "ldapPort" ) );
        this._appBaseDN = this._recoveryInfo.getInstanceCfg().getProperty(
                "applicationDN" );
        this._ldapInstanceName = this._recoveryInfo
                .getInstanceCfg()
                .getProperty(
                        "ldapInstanceName" );
        this._instanceGuid = this._recoveryInfo.getInstanceCfg().getProperty(
                "instanceUuid" );
    }

    private LdapUtil.LdapInstance getAnyValidRemotePeer() {
        Set<LdapUtil.LdapInstance> instances = this._recoveryInfo.getRemotePeers();
        // Returns the first peer that passes, in the set's iteration order; an empty set or no
        // passing peer gives null.
        for ( LdapUtil.LdapInstance instance : instances ) {
            if ( validateSingleRemotePeer ( instance.getHostName(), instance.getPort() ) ) {
                return instance;
            }
        }
        return null;
    }
    
    private boolean validateSingleRemotePeer( String remoteHost, int remotePort ) {
        try {
            // The host is replaced by the validated name, so the lookups and messages below use
            // that name.
            remoteHost = _instanceManager.getValidatedPeerName(
                    remoteHost, remotePort,
                    this._appBaseDN );
            // A peer is only useful if it still holds this instance's GUID under the application
            // DN.
            if ( !LdapUtil.isInstanceFound( remoteHost, remotePort,
                    this._appBaseDN, this._instanceGuid ) ) {
                Logger.severe( "Unable to find local instance guid : "
                        + this._instanceGuid + " in remote peer : "
                        + remoteHost + " at LDAP port: " + remotePort );
                return false;
            }

            String localUrl = LdapUtil.getLdapURL( this._instanceManager
                    .getLocalHostAddresses(), this._ldapPort, "" );
            String remoteUrl = LdapUtil.getLdapURL( remoteHost, remotePort, "" );
            // Overwrites the shared helper on every attempt; when a peer passes, the helper is the
            // one built for that peer and is used later by setLicensingForLinkedMode.
            this._licenseUtil = new LicenseUtil( this._instanceGuid, localUrl,
                    remoteUrl, this._appBaseDN );
            try {
                this._licenseUtil.verifyLinkedModeCapability( true );
                return true;
            } catch ( OperationException e ) {
                Logger.severe( "Remote host : " + remoteHost
                        + " does not have a valid "
                        + "linked mode license." );
                return  false;
            }
        } catch ( LdapInstanceManagerException e ) {
            // LDAP problem
            Logger.severe( "Error reaching remote peer : " + remoteHost
                    + " at LDAP port:" + remotePort
                    + "\nReason : " + e.toString() );
            return false;
        } catch ( NamingException e ) {
            Logger.severe( "Error listing data from : " + remoteHost
                    + " at LDAP port:" + remotePort + "\nReason : "
                    + e.toString() );
            return false;
        }
    }
    
    private void unsetRemotePeerInfo() {
        this._recoveryInfo.setRemote( false );
    }
    
    private void recoverStandalone() throws OperationException {
        try {
            // Creates an empty standalone instance and runs the standalone LDIF import before the
            // saved instance data is loaded.
            new CreateStandaloneInstance(
                    this._instanceManager,
                    this._ldapInstanceName,
                    this._ldapPort,
                    this._appBaseDN,
                    this._storageDir ).doAction();
            new ImportStandaloneLdif( this._instanceManager, this._ldapPort ).doAction();
        } catch ( ActionException e ) {
            throw new OperationException( OperationException.RECOVER_INSTANCE,
                    e );
        }

        try {
            // Imports the saved instance LDIF with a null host; the replica path instead imports
            // through the remote peer.
            this._instanceManager.importLDIF( null, this._ldapPort,
                    this._recoveryInfo.getInstanceLdif().getPath(),
                    4 );
        } catch ( LdapInstanceManagerException e ) {
            throw new OperationException( OperationException.RECOVER_INSTANCE,
                    e );
        }
    }
    
    private void recoverReplica() throws OperationException {
        // Assertions only run with -ea; the peer is guaranteed by prepare, not by this check.
        assert ( this._remotePeer != null );
        String remoteHost = this._remotePeer.getHostName();
        assert ( remoteHost != null );
        int remotePort = this._remotePeer.getPort();
        try {
            new CreateReplicaInstance(
                    _instanceManager,
                    _ldapInstanceName,
                    _ldapPort,
                    _appBaseDN,
                    _storageDir,
                    remoteHost,
                    remotePort
                    ).doAction();
        } catch ( ActionException e ) {
            throw new OperationException(
                    OperationException.RECOVER_INSTANCE, e );
        }

        try {
            // Order matters: topology is recalculated and replica initialization confirmed before
            // the saved LDIF is imported through the peer, and replication between this host and
            // the peer is forced afterwards.
            this._instanceManager.forceTopologyRecalculation( this._ldapPort,
                    remoteHost, remotePort );
            this._instanceManager.confirmReplicaInitialization( this._ldapPort,
                    this._appBaseDN );
            this._instanceManager.importLDIF( remoteHost, remotePort,
                    this._recoveryInfo.getInstanceLdif().getPath(),
                    4 );
            this._instanceManager.forceReplication( this._instanceManager
                    .getFullyQualifiedDomainName(), this._ldapPort, remoteHost,
                    remotePort, this._appBaseDN );
            // Marks linked mode as in use only after replication was forced without an error.
            setLicensingForLinkedMode();
        } catch ( LdapInstanceManagerException e ) {
            throw new OperationException(
                    OperationException.RECOVER_INSTANCE, e );
        }
    }
    
    private void setLicensingForLinkedMode() throws OperationException {
        try {
            // Depends on the helper built by validateSingleRemotePeer for the chosen peer.
            _licenseUtil.setLinkedModeFeatureInUse( true );
        } catch ( UtilException e ) {
            throw new OperationException(
                    OperationException.RECOVER_INSTANCE, e );
        }
    }

    private void replaceInstanceCfg() throws OperationException {
        OutputStream os = null;
        try {
            // Records the new storage directory in the restored configuration before the manager
            // adjusts it and it is written to disk.
            this._recoveryInfo.getInstanceCfg().setProperty(
                    "ldapStoragePath",
                    this._storageDir.getAbsolutePath() );
            
            this._instanceManager
                    .updateInstanceCfgAfterRecover( this._recoveryInfo
                            .getInstanceCfg() );
            
            Logger.info( "\nUpdating configuration file..." );
            File configFile = new File( PlatformFactory.getConfigFile() );
            
            // An earlier .backup file is deleted first so the rename can succeed; if the rename
            // still fails, this is only logged and the file is overwritten with no backup.
            if ( configFile.exists() ) {
                String configBackupName = PlatformFactory.getConfigFile() + ".backup";
                File configBackupFile = new File( configBackupName );
                if ( configBackupFile.exists() ) {
                    configBackupFile.delete();
                }
                if ( configFile.renameTo( configBackupFile ) ) {
                    Logger.info( "Backed up old configuration file to : " + configBackupName);
                } else {
                    Logger.info( "Failed to back up old configuration file to : " + configBackupName + "\nSkipping backup.\n");
                }
            }
            
            // If the rename succeeded this creates a new file, otherwise it truncates the existing
            // one.
            os = new FileOutputStream( configFile );
            this._recoveryInfo.getInstanceCfg().store( os, null );
            Logger.info( "Done." );
        } catch ( IOException e ) {
            throw new OperationException( OperationException.RECOVER_INSTANCE,
                    e );
        } finally {
            // A failure while closing is only logged, so it does not hide an exception from the
            // try block.
            try {
                if ( os != null ) {
                    os.close();
                }
            } catch ( IOException e ) {
                Logger.severe("Error closing configuration file : " + e.toString());
            }
        }
    }

    private void replaceQsEndpoint() throws OperationException {
        this._recoveryInfo.updateQsEndpoint();
    }
    
    private void removeIfInstanceExists() throws OperationException {
        // Nothing is removed when no instance with this name exists, such as after a full loss of
        // the old instance.
        if ( this._instanceManager
                .doesInstanceExist( this._ldapInstanceName ) ) {
            Remove remove = null;
            try {
                remove = new Remove( _ldapInstanceName,
                                                         _ldapPort,
                                                         _instanceGuid,
                                                         _appBaseDN,
                                                         _force );
            } catch ( LdapInstanceManagerException e ) {
                throw new OperationException(
                        OperationException.RECOVER_INSTANCE, e );
            }

            // Runs the Remove as an operation of its own; any OperationException it throws ends
            // the recovery before anything is recreated.
            remove.executeOperation();
        }
    }

    public String toString() {
        return "Recover";
    }
}
