/*
 * Creates a standalone LDAP instance on the local host with no replication peer, and can also
 * migrate privilege and role data into it. doIt can forcibly remove an existing instance first,
 * then creates the instance and initializes it through ImportStandaloneLdif. It then imports the
 * instance LDIF, runs post-init for the VC user and, on upgrade, migrates extension privileges and
 * then roles. doPostOpValidation requires the instance entry for the GUID to exist and
 * isStandaloneInstance to hold. Failures map to the STANDALONE_INSTANCE_CREATION family of codes.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.db.DatabaseConnectionFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.NamingException;

public class InitializeStandalone extends AbstractOperation
{
    LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();
    int _ldapPort;
    String _ldapInstanceName;
    String _appBaseDN;
    File _storageDir;

    File _instanceLdif;
    private String _instanceGuid;
    /**
     * When true, doIt adds the two migration actions after the instance is initialized.
     */
    private boolean _doUpgrade;
    boolean _force;
    private static final String[] TABLES_TO_DROP = new String[] {
        "VPX_PRIV_ROLE",
        "VPX_ROLE"
    };
    private String _vcUser;

    public InitializeStandalone(String ldapInstanceName,
                                int ldapPort,
                                String appBaseDN,
                                String instanceGuid,
                                String vcUser,
                                File storageDir,
                                File instanceLdif,
                                boolean doUpgrade, boolean force) throws LdapInstanceManagerException {
        _ldapPort = ldapPort;
        _ldapInstanceName = ldapInstanceName;
        _appBaseDN = appBaseDN;
        _storageDir = storageDir;
        _instanceLdif = instanceLdif;
        _instanceGuid = instanceGuid;
        _vcUser = vcUser;
        _doUpgrade = doUpgrade;
        _force = force;
    }

    @Override
    public void prepare() throws OperationException {
    }

    @Override
    public void doIt() throws OperationException {

        // Runs first, so with force set an existing same-named instance is gone before creation
        // starts.
        checkForceAndRemoveIfInstanceExists();
        try {
            new CreateStandaloneInstance(
                    _instanceManager, _ldapInstanceName, _ldapPort, _appBaseDN, _storageDir).doAction();

            // ImportStandaloneLdif calls initializeInstance on the new port and records itself in
            // the Journal. It must follow creation, and its undoAction does nothing.
            new ImportStandaloneLdif(_instanceManager, _ldapPort).doAction();
        } catch (ActionException e) {
            throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION, e);
        }

        try {
            // The LDIF import and post-init need the initialized instance from the previous block.
            // Their failures share the creation error code.
            _instanceManager.importLDIF(null, _ldapPort, _instanceLdif.getPath(), 4);
            _instanceManager.postInstanceInit(_instanceManager.getLocalHostAddresses(), _ldapPort, _vcUser);
        } catch (LdapInstanceManagerException e) {
            throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION, e);
        }

        if (_doUpgrade) {
            try {
                // Runs only on upgrade: extension privileges are migrated before roles, both
                // through the local host addresses and the new port.
                new MigrateExtensionPrivsToLDAP(_instanceManager.getLocalHostAddresses(), _ldapPort, _appBaseDN).doAction();
                new MigrateRolesToLDAP(_instanceManager.getLocalHostAddresses(), _ldapPort, _appBaseDN).doAction();
            } catch (ActionException e) {
                throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION, e);
            }
        }
    }

    @Override
    public void doPostOpValidation() throws OperationException {
        try {
            // Two checks in order: the entry for _instanceGuid must exist, and then the directory
            // must pass isStandaloneInstance, otherwise OTHER_INSTANCES_FOUND_POST_STANDALONE is
            // reported.
            if (!LdapUtil.isInstanceFound(_instanceManager.getLocalHostAddresses(), _ldapPort, _appBaseDN, _instanceGuid)) {
                throw new OperationException(
                        OperationException.STANDALONE_INSTANCE_CREATION_POST_VALIDATION,
                        OperationException.INSTANCE_NOT_FOUND_POST_STANDALONE,
                        _instanceGuid);
            }

            if (!LdapUtil.isStandaloneInstance(_instanceManager.getLocalHostAddresses(), _ldapPort, _appBaseDN)) {
                throw new OperationException(
                        OperationException.STANDALONE_INSTANCE_CREATION_POST_VALIDATION,
                        OperationException.OTHER_INSTANCES_FOUND_POST_STANDALONE);
            }
        } catch (NamingException e) {
            throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION_POST_VALIDATION, e);
        } catch (UtilException e) {
            throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION_POST_VALIDATION, e);
        }
    }

    @Override
    public void recover() throws OperationException {
        try {
            // Delegates to the base recovery and re-wraps any failure under
            // STANDALONE_INSTANCE_CREATION_RECOVER.
            super.recover();
        } catch (OperationException e) {
            throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION_RECOVER, e);
        }
    }

    @Override
    public String toString() {
        return "Create standalone instance " + _ldapInstanceName;
    }

    private void dropTables() {
        Connection conn = null;
        try
        {
            conn = DatabaseConnectionFactory.getConnection();
            for (String tableName : TABLES_TO_DROP) {
                Statement stmt = conn.createStatement();
                stmt.executeUpdate("DROP TABLE " + tableName);
                stmt.close();
            }

            conn.commit();
        }
        catch (Exception ex)
        {
            if (conn != null)
                try { conn.rollback(); } catch (SQLException sqlEx) { }
        }
        finally
        {
            if (conn != null)
                try { conn.close(); } catch (SQLException sqlEx) { }
        }
    }

    private void checkForceAndRemoveIfInstanceExists() throws OperationException {
        // Acts only when force is set and the named instance exists. Remove's constructor failure
        // is wrapped, while executeOperation's OperationException propagates unchanged.
        if(_force && _instanceManager.doesInstanceExist(_ldapInstanceName)) {
            /*
             * Time to call remove_instance passing force flag
             */
            Remove remove = null;
            try {
                remove = new Remove(_ldapInstanceName, _ldapPort, _instanceGuid, _appBaseDN, _force);
            } catch (LdapInstanceManagerException e) {
                throw new OperationException(OperationException.STANDALONE_INSTANCE_CREATION, e);
            }
            remove.executeOperation();
        }
    }
}
