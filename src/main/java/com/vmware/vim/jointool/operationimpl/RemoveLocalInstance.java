/*
 * Reversible action that deletes a named local LDAP instance and, when a source peer is given,
 * forces topology recalculation and a full sync with that peer. doAction records itself in the
 * journal only after the removal succeeded. undoAction rebuilds the instance: a non-empty source
 * host makes it a replica of that peer, otherwise it is standalone, and in both cases the backup
 * LDIF is reimported when one was kept.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;

import java.io.File;

public class RemoveLocalInstance implements ActionPair {

    private LdapInstanceManager _instanceMgr;

    private String _instanceName;

    private int _port;

    private String _applicationPartitionDN;

    /**
     * Null or empty means no peer, and _sourcePort is then ignored (Remove passes -1).
     */
    private String _sourceHost;

    private int _sourcePort;

    /**
     * May be null; undoAction then recreates the instance without importing any data.
     */
    private File _backupFile;

    public RemoveLocalInstance( LdapInstanceManager adamInstanceMgr,
            String instanceName, int port, String applicationPartitionDN,
            String sourceHost, int sourcePort, File backupFile ) {
        this._instanceMgr = adamInstanceMgr;
        this._instanceName = instanceName;
        this._port = port;
        this._applicationPartitionDN = applicationPartitionDN;
        this._sourceHost = sourceHost;
        this._sourcePort = sourcePort;
        this._backupFile = backupFile;
    }

    public void doAction() throws ActionException {
        try {
            // A failure here becomes an ActionException and the journal entry below is never
            // added.
            this._instanceMgr.removeInstance( this._instanceName );
            
            // Sync errors are only logged because the instance is already gone and cannot be kept.
            try {
                if (this._sourceHost != null && this._sourceHost.length() != 0) {
                    this._instanceMgr.forceTopologyRecalculation( this._port,
                            this._sourceHost, this._sourcePort );
                    this._instanceMgr.forceSyncAll( this._port, this._sourceHost,
                            this._sourcePort, this._applicationPartitionDN );
                }
            } catch (LdapInstanceManagerException e) {
                Logger
                        .info("Error running KCC and force syncAll threw error:"
                                + e.getMessage());
            }
        } catch ( LdapInstanceManagerException e ) {
            throw new ActionException(
                    ActionException.REMOVE_STANDALONE_INSTANCE, e );
        }
        // Reached only after removeInstance succeeded, so a failed removal is not journaled.
        Journal.getJournal().addEntry( this );
    }

    public void undoAction() throws ActionException {
        try {
            // The same host test as doAction, so undo rebuilds a replica only when the removal
            // synced with a peer.
            if (this._sourceHost != null && this._sourceHost.length() != 0) {
                this._instanceMgr
                        .createReplicaInstance(this._instanceName, this._port,
                                this._applicationPartitionDN, null,
                                this._sourceHost, this._sourcePort);
                // Topology recalculation and replica initialization are confirmed before the
                // backup is imported, in the same order Recover uses for replicas.
                this._instanceMgr.forceTopologyRecalculation( this._port,
                        this._sourceHost, this._sourcePort );
                this._instanceMgr.confirmReplicaInitialization( this._port,
                        this._applicationPartitionDN );
                if ( this._backupFile != null ) {
                    this._instanceMgr.importLDIF( null, this._port,
                            this._backupFile.getPath(), 4 );
                }
                
                // A sync failure is only logged so a rebuilt instance is not reported as a failed
                // undo.
                try {
                    this._instanceMgr.forceSyncAll( this._port, this._sourceHost,
                            this._sourcePort, this._applicationPartitionDN );
                } catch (LdapInstanceManagerException e) {
                    Logger.info("Forcing syncAll threw error:" + e.getMessage());
                }
            } else {
                this._instanceMgr.createStandaloneInstance(this._instanceName,
                        this._port, this._applicationPartitionDN, null);
                // The standalone instance is initialized before the backup is imported into it.
                this._instanceMgr.initializeInstance( null, this._port );
                if ( this._backupFile != null ) {
                    this._instanceMgr.importLDIF( null, this._port,
                            this._backupFile.getPath(), 4 );
                }
            }
        } catch ( LdapInstanceManagerException e ) {
            throw new ActionException(
                    ActionException.UNDO_REMOVE_STANDALONE_INSTANCE, e );
        }
    }

}
