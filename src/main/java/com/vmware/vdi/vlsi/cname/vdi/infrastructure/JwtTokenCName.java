/*
 * Defines one-level name trees for the JWT binding types. They use the same scheme as the other
 * name classes: the node takes the prefix as its own name, and each leaf gets the prefix, a dot
 * and the property name. With no prefix, the leaves carry bare names such as "token" or
 * "validityTime".
 */
package com.vmware.vdi.vlsi.cname.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.JwtToken;
import com.vmware.vdi.vlsi.cname.CName;

import java.util.Calendar;

public class JwtTokenCName {
    public static class JwtTokenGenerationSpecCName extends CName<JwtToken.JwtTokenGenerationSpec> {
        public final CName<Integer> validityTime;

        public JwtTokenGenerationSpecCName() {
            this(null);
        }

        @Deprecated
        public JwtTokenGenerationSpecCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            validityTime = new CName<>(prefix + "validityTime");
        }
    }

    /**
     * JwtTokenDataCName and JwtTokenInfoCName both name a "token" leaf; given separate prefixes
     * like "data" and "info", they stay apart as "data.token" and "info.token".
     */
    public static class JwtTokenDataCName extends CName<JwtToken.JwtTokenData> {
        public final CName<String> token;

        public JwtTokenDataCName() {
            this(null);
        }

        @Deprecated
        public JwtTokenDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            token = new CName<>(prefix + "token");
        }
    }

    public static class JwtTokenInfoCName extends CName<JwtToken.JwtTokenInfo> {
        public final CName<String> token;
        /**
         * Typed with java.util.Calendar, which is the reason for that import.
         */
        public final CName<Calendar> expiryTime;

        public JwtTokenInfoCName() {
            this(null);
        }

        @Deprecated
        public JwtTokenInfoCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            token = new CName<>(prefix + "token");
            expiryTime = new CName<>(prefix + "expiryTime");
        }
    }

    public static class JwtPublicKeyInfoCName extends CName<JwtToken.JwtPublicKeyInfo> {
        public final CName<String> connectionServerName;
        /**
         * A single leaf for the whole String array; no names are made for its elements.
         */
        public final CName<String[]> keys;

        public JwtPublicKeyInfoCName() {
            this(null);
        }

        @Deprecated
        public JwtPublicKeyInfoCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            connectionServerName = new CName<>(prefix + "connectionServerName");
            keys = new CName<>(prefix + "keys");
        }
    }
}
