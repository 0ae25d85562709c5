package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;

/**
 * Initialize a standalone LDAP instance.
 *
 */
class ImportStandaloneLdif implements ActionPair
{
    private LdapInstanceManager _instanceMgr;
    private int _port;

    /**
    * Constructor.
    *
    * @param instanceMgrParam
    *            reference to the LDAP instance manager
    * @param port
    *            the port to access the LDAP instance
    */
    ImportStandaloneLdif(LdapInstanceManager instanceMgrParam, int port) {
        _instanceMgr = instanceMgrParam;
        _port = port;
    }

    @Override
    public void doAction() throws ActionException {
        try {
            // If initialization fails, the exception is raised before the journal entry is added,
            // so a failed action is never journaled.
            _instanceMgr.initializeInstance(null, _port);
        } catch (LdapInstanceManagerException e) {
            throw new ActionException(ActionException.CREATE_STANDALONE_INSTANCE, e);
        }

        // The action is recorded only after initializeInstance succeeds.
        Journal.getJournal().addEntry(this);
    }

    @Override
    public void undoAction() throws ActionException {
    }
}
