/*
 * Runs only when the backend store is LOTUS: opens one LDAP connection, makes sure the authz
 * container and its three model branch entries exist, then closes the connection. For any other
 * backend the constructor does nothing. Each entry is checked with treeExists before
 * addBranchPointEntry, so running again on an initialized directory adds nothing. The container is
 * created first because the privilege, role and ACL model entries are placed under its base DN.
 * Any failure is logged to both the class log and the startup error log and rethrown, so
 * construction fails.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * This class is responsible for initializing the lotus branches specific
 * for VMware AuthZ.
 * </p> 
 */
public class LotusInitializer {
    private static final Log _log = LogFactory.getLog(LotusInitializer.class);
    /**
     * A separately named logger, so startup failures can be routed apart from this class's normal
     * log.
     */
    private static final Log _initlog = LogFactory.getLog("StartUp.ErrorLog");

    public LotusInitializer(LdapConnectionFactory connectionFactory, BackEndStore backendStore) throws Exception {
        if(_log.isDebugEnabled()) {
            _log.debug("Back End Store set to : " + backendStore.toString());
        }

        if(BackEndStore.LOTUS.equals(backendStore)) {
            ILdapConnection conn = null;

            try {
                conn = connectionFactory.getConnection();
                initLdapImpl(conn);
            } finally {
                // Closing in finally releases the connection even when initialization throws; conn
                // stays null if getConnection itself failed.
                if (conn != null) {
                    conn.close();
                }
            }
        }
    }

    /**
     * Initialize the Ldap tree branch points.
     */
    private synchronized void initLdapImpl(ILdapConnection conn) throws Exception {
        if (_log.isInfoEnabled()) {
            _log.info("initialize authz ldap branch points");            
        }

        try {
            //This block of code will do the following :
            // add an entry for vsphere authz branch point: if not exists.
            // adds priv model branch point: if not exists.
            // adds role model  branch point: if not exists.
            // adds acl model   branch point: if not exists.
            String searchFilter = LdapUtils.getSearchFilter("cn", "VmwAuthz");
            // The container is looked up under the parent DN but created at the base DN, and the
            // three model entries below are then searched for under that base DN.
            if(!LdapUtils.treeExists(conn, AuthzLotusUtil.fetchAuthzParentDn(), searchFilter)) {
                LdapUtils.addBranchPointEntry(conn,
                                              "VmwAuthz",
                                              "container",
                                              AuthzLotusUtil.fetchAuthzBaseDn());
            }

            searchFilter = LdapUtils.getSearchFilter("cn", "PrivilegeModel");
            if(!LdapUtils.treeExists(conn, AuthzLotusUtil.fetchAuthzBaseDn(), searchFilter)) {
                // The search filter string is reused as the leading component of the new entry's
                // DN, joined to the base DN with a comma.
                LdapUtils.addBranchPointEntry(conn,
                                              "PrivilegeModel",
                                              "vmwAuthzPrivModel",
                                              
                                              String.format("%s,%s",searchFilter, AuthzLotusUtil.fetchAuthzBaseDn()));
            }

            searchFilter = LdapUtils.getSearchFilter("cn", "RoleModel");
            if(!LdapUtils.treeExists(conn, AuthzLotusUtil.fetchAuthzBaseDn(), searchFilter)) {
                LdapUtils.addBranchPointEntry(conn,
                                              "RoleModel",
                                              "vmwAuthzRoleModel",
                                              String.format("%s,%s",searchFilter, AuthzLotusUtil.fetchAuthzBaseDn()));
            }

            searchFilter = LdapUtils.getSearchFilter("cn", "AclModel");
            if(!LdapUtils.treeExists(conn, AuthzLotusUtil.fetchAuthzBaseDn(), searchFilter)) {
                LdapUtils.addBranchPointEntry(conn,
                                              "AclModel",
                                              "vmwAuthzAclModel",
                                              String.format("%s,%s",searchFilter, AuthzLotusUtil.fetchAuthzBaseDn()));
            }
        } catch (Exception e) {
            // The same exception is rethrown after logging, so the caller sees the original
            // failure.
            _log.error("Error on adding lotus branch point entries for Authz", e);
            if (_initlog.isInfoEnabled()) {
                _initlog.info("Caught the Exception ", e);
            }
            throw e;
        }
    }
}
