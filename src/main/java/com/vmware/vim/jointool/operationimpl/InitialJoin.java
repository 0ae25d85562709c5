/*
 * Joins the local host to an existing directory by creating a local replica of a remote peer, then
 * loading local data and forcing replication with that peer. prepare resolves the peer name and
 * checks linked-mode licensing. doIt can remove an existing instance first when forced, then
 * checks that the peer's SSO deployment matches and creates the replica. After that it
 * recalculates topology, confirms initialization, imports the instance LDIF, runs post-init and
 * forces replication. doPostOpValidation confirms the local instance entry exists before marking
 * linked mode in use. Each failing step is wrapped in an OperationException carrying the phase's
 * code.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.OperationMismatchedSSOIdException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.SsoUtil;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.File;

import javax.naming.NamingException;

public class InitialJoin extends AbstractOperation
{
    // Interfaces required.
    LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();

    String _ldapInstanceName;
    String      _ldapHost;
    int _ldapPort;
    String _appBaseDN;
    String      _vcUser;
    File _storageDir;
    File _instanceLdif;
    String _remoteHost;
    int _remotePort;
    String _instanceGuid;
    boolean _force;
    private String _ldapUrl;
    private String _remoteUrl;
    private LicenseUtil _licenseUtil;

    /**
     * _remoteUrl is computed only on the first call, from whatever _remoteHost holds then. Because
     * prepare reassigns _remoteHost before calling this, the validated peer name is the one kept.
     */
    private LicenseUtil getLicenseUtil() {
        // Lazy init
        if (_licenseUtil == null) {
            _remoteUrl = LdapUtil.getLdapURL(_remoteHost, _remotePort, "");
            _licenseUtil = new LicenseUtil(_instanceGuid, _ldapUrl, _remoteUrl, _appBaseDN);
        }
        return _licenseUtil;
    }

    public InitialJoin(String instanceName,
            int listenPort,
            String applicationDN,
            String vcUser,
            File storageDir,
            File instanceLdif,
            String remoteHost,
            int remotePort,
            String instanceGuid,
            boolean force) throws LdapInstanceManagerException {
        _ldapInstanceName = instanceName;
        _ldapPort = listenPort;
        _appBaseDN = applicationDN;
        _vcUser = vcUser;
        _storageDir = storageDir;
        _instanceLdif = instanceLdif;
        _remoteHost = remoteHost;
        _remotePort = remotePort;
        _instanceGuid = instanceGuid;
        // The fully qualified name is used as the local host for importLDIF and forceReplication.
        _ldapHost = _instanceManager.getFullyQualifiedDomainName();
        _force = force;
        // Unlike _ldapHost, the local URL is built from the local host addresses.
        _ldapUrl = LdapUtil.getLdapURL(_instanceManager.getLocalHostAddresses(), _ldapPort, "");
    }

    @Override
    public void prepare() throws OperationException {
        try {
            // The caller-supplied host is replaced by the validated name, and every later step,
            // including the lazily built LicenseUtil, uses it.
            _remoteHost = _instanceManager.getValidatedPeerName(_remoteHost, _remotePort, _appBaseDN);

            getLicenseUtil().verifyLinkedModeCapability(true);
        } catch (LdapInstanceManagerException lime) {
            throw new OperationException(OperationException.FRESH_JOIN_PREPARE, lime);
        }
    }

    @Override
    public void doIt() throws OperationException {

        // Runs before any checks, so with force set an existing instance is removed even if the
        // SSO check below then fails.
        checkForceAndRemoveIfInstanceExists();

        // The SSO domain check is skipped when no peer host is set. A mismatch aborts before any
        // replica instance is created.
        if(_remoteHost != null && ! (SsoUtil.verifySsoDeploymentId(_remoteHost, _remotePort, _appBaseDN))){
            throw new OperationMismatchedSSOIdException(
                    OperationException.JOIN_PREPARE,
                    OperationMismatchedSSOIdException.NOT_VALID_SSO_DOMAIN_ID,
                    _remoteHost);
        }

        CreateReplicaInstance createReplica;

        try {
            createReplica = new CreateReplicaInstance(_instanceManager,
                    _ldapInstanceName,
                    _ldapPort,
                    _appBaseDN,
                    _storageDir,
                    _remoteHost,
                    _remotePort);
            createReplica.doAction();
        } catch (ActionException e) {
            throw new OperationException(OperationException.FRESH_JOIN, e);
        }

        try {
            // These steps assume the replica created above. Topology is recalculated and
            // initialization confirmed before the local LDIF is imported.
            _instanceManager.forceTopologyRecalculation(_ldapPort, _remoteHost, _remotePort);
            _instanceManager.confirmReplicaInitialization(_ldapPort, _appBaseDN);
            _instanceManager.importLDIF(_ldapHost, _ldapPort, _instanceLdif.getPath(), 4);
        } catch (LdapInstanceManagerException e) {
            throw new OperationException(OperationException.FRESH_JOIN, e);
        }

        try {
            // Post-init runs after the import, against the local host addresses and the VC user.
            _instanceManager.postInstanceInit(_instanceManager.getLocalHostAddresses(), _ldapPort, _vcUser);
        } catch (LdapInstanceManagerException e) {
            throw new OperationException(OperationException.FRESH_JOIN, e);
        }

        try {
            _instanceManager.forceReplication(_remoteHost, _remotePort, _ldapHost, _ldapPort, _appBaseDN);
        } catch(LdapInstanceManagerException e) {
            throw new OperationException(OperationException.FRESH_JOIN, e);
        }
    }

    @Override
    public void doPostOpValidation() throws OperationException {
        try {
            // The linked-mode flag is set only after the local instance entry for _instanceGuid is
            // found.
            if (!LdapUtil.isInstanceFound(_instanceManager.getLocalHostAddresses(), _ldapPort, _appBaseDN, _instanceGuid)) {
                throw new OperationException(
                        OperationException.FRESH_JOIN_POST_VALIDATION,
                        OperationException.LOCAL_INSTANCE_ENTRY_NOT_FOUND_POST_FRESHJOIN,
                        _instanceGuid);
            }

            // Set flag for join
            getLicenseUtil().setLinkedModeFeatureInUse(true);
        } catch (NamingException e) {
            throw new OperationException(OperationException.FRESH_JOIN_POST_VALIDATION, e);
        } catch (UtilException e) {
            throw new OperationException(OperationException.FRESH_JOIN_POST_VALIDATION, e);
        }
    }

    @Override
    public void recover() throws OperationException {
        try {
            // Delegates to the base recovery and re-wraps any failure under FRESH_JOIN_RECOVER.
            super.recover();
        } catch (OperationException e) {
            throw new OperationException(OperationException.FRESH_JOIN_RECOVER, e);
        }
    }

    @Override
    public String toString() {
        return "Create replica instance " + _ldapInstanceName;
    }

    private void checkForceAndRemoveIfInstanceExists() throws OperationException {
        // Removal happens only when both force is set and an instance with this name exists.
        // Otherwise an existing instance is left for the creation step.
        if (_force && _instanceManager.doesInstanceExist(_ldapInstanceName)) {
            /*
             * Time to call remove_instance passing force flag
             */

            Remove remove = null;
            try {
                // Remove gets the same name, port, GUID and base DN. Only its constructor failure
                // is wrapped; executeOperation's own OperationException propagates unchanged.
                remove = new Remove(_ldapInstanceName, _ldapPort, _instanceGuid, _appBaseDN, _force);
            } catch (LdapInstanceManagerException e) {
                throw new OperationException(OperationException.FRESH_JOIN, e);
            }
            remove.executeOperation();
        }
    }
}
