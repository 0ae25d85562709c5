/*
 * Reads the Active Directory join status from the IDM client and converts it into the admin API's
 * own type. Any failure during the read is passed to mapException. That method logs the exception
 * with its full stack trace and turns it into an admin-facing exception. Some of these are thrown
 * directly; the rest are returned for the caller to throw.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.admin.server.ims.ServerConfigurationException;
import com.vmware.identity.idm.IDMException;
import com.vmware.identity.idm.InvalidArgumentException;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.sso.admin.SystemManagement;
import com.vmware.vim.sso.admin.exception.NoPermissionException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemManagementImpl implements SystemManagement {

    private static final Log log = LogFactory.getLog(SystemManagementImpl.class);

    private final CasIdmClient _idmClient;

    public SystemManagementImpl(CasIdmClient idmClient) {
        _idmClient = idmClient;
    }

    @Override
    public ActiveDirectoryJoinInfo getActiveDirectoryJoinStatus() throws NoPermissionException {
        try {
            com.vmware.identity.idm.ActiveDirectoryJoinInfo joinInfo = _idmClient.getActiveDirectoryJoinStatus();
            // Only the name and alias are carried over from the IDM join info into the admin type.
            return new ActiveDirectoryJoinInfo(joinInfo.getName(), joinInfo.getAlias());
        } catch (Exception e) {
            // mapException either throws itself or returns an exception, so this throw covers only
            // the cases it returns.
            throw mapException(e);
        }
    }

    /**
     * Returns or throws by exception type, checked in this order. IllegalArgumentException is
     * rethrown unchanged. InvalidArgumentException becomes an IllegalArgumentException with the
     * same message. An exception whose class is exactly IDMException is thrown as "Idm client
     * exception: <message>". An existing ServerConfigurationException is returned as is. Anything
     * else is returned wrapped with its message and cause. ServerConfigurationException can be
     * thrown here without a throws clause, so it is unchecked.
     */
    private static ServerConfigurationException mapException(Exception ex) {
        Validate.notNull(ex);

        ServerConfigurationException serverConfigEx = null;
        log.error(String.format("Exception occurred: '%s'; stack='%s';", ex.toString(), getStackTrace(ex)));

        final String errMsg = "Idm client exception";
        if (ex instanceof IllegalArgumentException) {
            throw (IllegalArgumentException)ex;
        } else if (ex instanceof InvalidArgumentException) {
            throw new IllegalArgumentException(ex.getMessage());
        } else if (ex.getClass().equals(IDMException.class)) {
            throw new ServerConfigurationException(String.format("%s: %s",
                    errMsg, ex.getMessage()));
        } else if (ex instanceof ServerConfigurationException) {
            serverConfigEx = (ServerConfigurationException)ex;
        } else {
            serverConfigEx = new ServerConfigurationException(ex.getMessage(), ex);
        }
        return serverConfigEx;
    }

    /**
     * Renders the exception's printed stack trace into a string for the log line. The string is
     * captured before the finally blocks close the PrintWriter and then the StringWriter.
     */
    private static String getStackTrace(Exception ex) {
        Validate.notNull(ex);

        Writer result = new StringWriter();
        try {
            PrintWriter printWriter = new PrintWriter(result);
            try {
                ex.printStackTrace(printWriter);
                return result.toString();
            } finally {
                printWriter.close();
            }
        } finally {
            try {
                result.close();
            } catch (IOException e) {
            }
        }
    }
}
