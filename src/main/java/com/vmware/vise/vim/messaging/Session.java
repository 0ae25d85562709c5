package com.vmware.vise.vim.messaging;

import com.vmware.vise.util.ValidationUtil;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpServletRequest;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpSession;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * An util for creating sessions.
 */
public final class Session {

    /**
     * Create fake httpRequest which has a session with a random internal id
     * and the connection id set as attribute #clientId#
     * @param clientId The id for the current connection
     * @return A fake http servlet request
     */
    public static HttpServletRequest createFakeHttpRequest(String clientId) {
        ValidationUtil.paramsNotNull(new Object[]{clientId});
        // Each call builds a new session with a random id, so requests for the same clientId get
        // separate sessions.
        HttpSession session = new CisDsHttpSession(UUID.randomUUID()
                .toString());
        // Code reading the connection id back must use the key #clientId#.
        session.setAttribute("#clientId#", clientId);
        return new CisDsHttpServletRequest(session);
    }
}
