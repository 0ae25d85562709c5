/*
 * Holds one credential's user id, token and auth type; VmaTarget compares the type against the
 * three constants to pick how to authenticate.
 */
package com.vmware.vmatargetlib25;

public class AuthToken {
    static final String FPAUTH = "fpauth";
    static final String ADAUTH = "adauth";
    static final String CTAUTH = "cloneticketauth";

    private String _userid = null;
    private String _credToken = null;
    private String _authType = null;

    AuthToken(String userid, String credToken, String authType) {
	_userid = userid;
	_credToken = credToken;
	_authType = authType;
    }
    
    String getUserId() {
	return _userid;
    }
    
    String getCredToken() {
	return _credToken;
    }

    String getAuthType() {
	return _authType;
    }
}
