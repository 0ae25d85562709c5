/*
 * Maps OAuth2 grant type strings to enum constants and back. Each constant's wire value is its own
 * name unless a constructor argument gives another string.
 */
package com.vmware.vcac.authentication.oauth.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum that holds different OAuth2 grant types.
 */
public enum OAuth2GrantType {
    authorization_code,
    password,
    client_credentials,
    refresh_token,
    jwt_bearer("urn:ietf:params:oauth:grant-type:jwt-bearer");

    private String value;

    private OAuth2GrantType(String value) {
        this.value = value;
    }

    /**
     * name() already works here, so authorization_code gets the value "authorization_code".
     */
    private OAuth2GrantType() {
        this.value = name();
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, and jwt_bearer matches only its URN, not "jwt_bearer".
     * Null or unknown input ends the loop and throws IllegalArgumentException.
     */
    public static OAuth2GrantType byValue(String value) {
        for (OAuth2GrantType type : OAuth2GrantType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        throw new IllegalArgumentException("Invalid OAuth2GrantType " + value);
    }

    /**
     * Keeps input order and duplicates. One invalid string makes the whole call throw, so no
     * partial list is returned.
     */
    public static List<OAuth2GrantType> getGrantTypes(List<String> grantTypeStrings) {
        List<OAuth2GrantType> grantTypes = new ArrayList<OAuth2GrantType>();

        for (String grantTypeString : grantTypeStrings) {
            grantTypes.add(byValue(grantTypeString));
        }
        return grantTypes;
    }
}
