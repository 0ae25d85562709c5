/*
 * Classifies a browser from its User-Agent header and decides which security features and which
 * Content-Security-Policy header to use for it. UserAgent.fromHeader picks the first enum constant
 * whose id appears in the header, UserAgentInfo parses a version after that id, and each supports
 * method compares that version with a per-agent threshold. getUserAgentInfo is the entry point.
 */
package com.vmware.vdi.servercommon.commonobjects;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserAgentSupport {

    /**
     * Declaration order is the matching order of fromHeader, so a header containing both "Edge/"
     * and "Chrome/" resolves to EDGE only because EDGE is declared first.
     */
    public enum UserAgent {
		AIR("AdobeAIR/", -1f, -1f, -1f, -1f, -1f),
        EDGE("Edge/", 12f, 12f, 14f, 15f, 79f), // must appear before CHROME
        OPERAX("OPR/", 12.1f, -1f, 15f, 27f, 62f), // must appear before CHROME
        CHROME("Chrome/", 4f, 14f, 25f, 40f, 75f), // must appear before Safari
        CURL("libcurl/", -1f, -1f, -1f, -1f, -1f), // must appear before Safari
        FIREFOX("Firefox/", 3.5f, 4f, 23f, 45f, 108f),
        HTTPCLIENT("-HttpClient/", -1f, -1f, -1f, -1f, -1f),
        JAVA("Java", -1f, -1f, -1f, -1f, -1f),
        SAFARI("Safari/", 4f, 5.1f, 7f, 9.3f, 15.4f), 
        OPERA("Opera/", -1f, -1f, -1f, -1f, -1f),
        ANDROID("Android ", 2.1f, -1f, 4.4f, 56f, 75f),
        IEX("rv:",11f,11f, -1f, -1f,-1f),  // must appear before IENT
        IENT("Windows NT ", 6.1f, 6.1f, -1f, -1f, -1f), // must appear before IE
        IE("MSIE ", 10f,10f, -1f, -1f, -1f),
        GENERIC(" ", 0f, -1f, 0f, 0f, 0f);  // must appear last...

        // must be something the appears in any valid user agent payload.

        final String id;
        /**
         * Each threshold is the lowest version counted as supporting the feature; -1 marks a
         * feature the agent never supports.
         */
        public final float versionCORS;
        public final float versionXCSP;
        public final float versionCSP1;
        public final float versionCSP2;
        public final float versionCSP3;

        private UserAgent(String id, float versionCORS, float versionXCSP, float versionCSP1,
                          float versionCSP2, float versionCSP3) {
            this.id = id;
            this.versionCORS = versionCORS;
            this.versionXCSP = versionXCSP;
            this.versionCSP1 = versionCSP1;
            this.versionCSP2 = versionCSP2;
            this.versionCSP3 = versionCSP3;
        }

        /**
         * The header must not be null; a header that matches no earlier id and has no space still
         * falls back to GENERIC.
         */
        public static UserAgent fromHeader(String header) {
            for (UserAgent ua : values()) {
                if (header.contains(ua.id)) {
                    return ua;
                }
            }
            return GENERIC;
        }

        /**
         * Compares with constant names, not ids, ignoring case, so "chrome" is accepted but
         * "Chrome/" is not.
         */
        public static boolean isValidUserAgent(String configName) {
           for(UserAgent ua : values()) {
              if(configName.equalsIgnoreCase(ua.name())) {
                 return true;
              }
           }
           return false;
        }
    }

    public class UserAgentInfo {
        public final UserAgent agent;
        public float version;
        static final String MATCH_VERSION = "Version/";
        static final Pattern PATTERN_FLOAT = Pattern.compile("\\A\\d+?\\.\\d+?");
        static final Pattern PATTERN_INTEGER = Pattern.compile("\\A\\d+?");
        public static final float NOT_SUPPORTED_VERSION = -1f;

        public static final String HDR_CSP = "Content-Security-Policy";
        private static final String HDR_CSP_RO = "-Report-Only";
        private static final String HDR_X_WEBKIT_CSP= "X-Webkit-CSP";
        private static final String HDR_X_CSP = "X-Content-Security-Policy";
      
        /**
         * With NOT_SUPPORTED_VERSION as the default, every supports method returns false, since
         * each threshold is either -1, which is excluded, or at least 0, which -1 cannot reach.
         */
        private UserAgentInfo(String userAgent, float defaultVersion) {
            this.version = defaultVersion;
            agent = UserAgent.fromHeader(userAgent);
        }

        /**
         * Opera and Safari read the version after "Version/", other agents after their own id;
         * "Firefox/108.0" gives 108.0, while "Chrome/75 " has no dot, fails the float pattern and
         * leaves 0, as does any exception.
         */
        private UserAgentInfo(String userAgent) {
            this.agent = UserAgent.fromHeader(userAgent);
            String match = agent != UserAgent.OPERA && agent != UserAgent.SAFARI ? agent.id : MATCH_VERSION;
            int start = userAgent.indexOf(match) + match.length();
            Pattern regEx = (agent == UserAgent.EDGE) ? PATTERN_INTEGER : PATTERN_FLOAT;
            try {
                Matcher matcher = regEx.matcher(userAgent.substring(start));
                version = 0f;
                if (matcher.find()) {
                    version = Float.parseFloat(matcher.group(0));
                }
            } catch (Exception e) {
                // can ignore invalid/malformed versions in user agent headers
                version = 0f;
            }
        }

        /**
         * Example: Firefox 4.0 misses CSP1 at 23 but reaches the experimental threshold of 4,
         * giving "X-Content-Security-Policy"; with reportOnly true the standard header becomes
         * "Content-Security-Policy-Report-Only".
         */
        public String getCspHeaderKey(boolean reportOnly) {
            String hdr;
            // Prefer the standard CSP header; fall back to the
            // experimental vendor header for older browsers.
            if (supportsCSP1()) {
                hdr = HDR_CSP;
            } else if (supportsExperimentalHeader()) {
                if (agent == UserAgent.CHROME || agent == UserAgent.SAFARI) {
                    hdr = HDR_X_WEBKIT_CSP;
                } else {
                    hdr = HDR_X_CSP;
                }
            } else {
                // no CSP header supported for this agent and version
                return null;
            }
            return reportOnly ? hdr + HDR_CSP_RO : hdr;
        }

        /**
         * GENERIC at version 0 passes its 0 thresholds here and for CSP1 to CSP3, but its
         * experimental threshold of -1 never passes.
         */
        public boolean supportsCORS() {
            return version >= agent.versionCORS && agent.versionCORS != NOT_SUPPORTED_VERSION;
        }

        public boolean supportsCSP1() {
            return version >= agent.versionCSP1 && agent.versionCSP1 != NOT_SUPPORTED_VERSION;
        }

        public boolean supportsCSP2() {
            return version >= agent.versionCSP2 && agent.versionCSP2 != NOT_SUPPORTED_VERSION;
        }

        public boolean supportsCSP3() {
            return version >= agent.versionCSP3 && agent.versionCSP3 != NOT_SUPPORTED_VERSION;
        }

        public boolean supportsExperimentalHeader() {
            return version >= agent.versionXCSP && agent.versionXCSP != NOT_SUPPORTED_VERSION;
        }

        public boolean isInternetExplorerClient() {
            return agent == UserAgent.IE || agent == UserAgent.IEX || agent == UserAgent.IENT;
        }
    }

    /**
     * A null flag counts as false; the throwaway outer instance exists only because UserAgentInfo
     * is an inner class.
     */
    public static UserAgentInfo getUserAgentInfo(String userAgent, Boolean isSupressVersion) {
        UserAgentSupport uas = new UserAgentSupport();
        if (Boolean.TRUE.equals(isSupressVersion)) {
            return uas.new UserAgentInfo(userAgent, UserAgentInfo.NOT_SUPPORTED_VERSION);
        }
        return uas.new UserAgentInfo(userAgent);
    }
}
