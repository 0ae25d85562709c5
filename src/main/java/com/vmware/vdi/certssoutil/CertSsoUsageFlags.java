/*
 * Parses a comma-separated LDAP value into a set of lowercase tokens and derives five fixed on/off
 * switches from it at construction. A token turns a switch on when it is "true", "all" or that
 * switch's own lowercase name. Numeric tokens are first rewritten to "true" or "false". flagEquals
 * compares another raw value against the stored tokens.
 */
package com.vmware.vdi.certssoutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * current (legacy) tests check on ldap property values of:
 * <pre>   [ [all], [true,1], [false,0], [gssapi, smartcard, smartcardNoPin, unauthenticatedAccess, userPassword] ] </pre>
 * where other values are ignored. '0' means 'false' and any numeric values other than '0' mean 'true'
 */
public class CertSsoUsageFlags {
    
    /**
     * Normalized tokens: lowercase, with numbers replaced by "true" or "false". The set is empty
     * for null or empty input.
     */
    private final Set<String> flagValues;

    public final boolean gssapiOn;
    public final boolean smartcardOn;
    public final boolean smartcardNoPinOn;
    public final boolean unauthAccessOn;
    public final boolean userPassOn;

    public CertSsoUsageFlags() {
        this(null);
    }    

    // public constructor that does its own normalization and evaluation
    // and remains safe to subsequent data changes
    public CertSsoUsageFlags(String ldapFlagValues) {
        if (StringUtils.isEmpty(ldapFlagValues)) {
            flagValues = Collections.emptySet();
            gssapiOn = false;
            smartcardOn = false;
            smartcardNoPinOn = false;
            unauthAccessOn = false;
            userPassOn = false;
        }
        else {
            // Tokens are not trimmed, so in "gssapi, smartcard" the second token is " smartcard"
            // with a leading space, and it turns nothing on.
            final String[] flagTokens = ldapFlagValues.toLowerCase().split(",");
            // converts numeric 0 to 'false' and any other number to 'true'
            for (int i = 0; i < flagTokens.length; i++) {
                try
                {
                    // "0" becomes "false"; "1" and "42" become "true". No switch tests for
                    // "false", so a zero token turns nothing on.
                    flagTokens[i] = Integer.parseInt(flagTokens[i]) == 0? "false" : "true";
                }
                catch (NumberFormatException ex) {/* value remains as is */}
            }
            flagValues = new HashSet<String>();
            flagValues.addAll(Arrays.asList(flagTokens));
            
            // Example: "GssApi,0" yields {"gssapi","false"}, which turns on only gssapiOn, while
            // "1" yields {"true"}, which turns on all five.
            gssapiOn = containsAnyFlag(Arrays.asList(new String[] {"true", "gssapi", "all"}));
            smartcardOn = containsAnyFlag(Arrays.asList(new String[] {"true", "smartcard", "all"}));
            smartcardNoPinOn = containsAnyFlag(Arrays.asList(new String[] {"true", "smartcardnopin", "all"}));
            unauthAccessOn = containsAnyFlag(Arrays.asList(new String[] {"true", "unauthenticatedaccess", "all"}));
            userPassOn = containsAnyFlag(Arrays.asList(new String[] {"true", "userpassword", "all"}));
        }
    }

    /**
     * True when the stored tokens share at least one element with testFlags.
     */
    private boolean containsAnyFlag(List<String> testFlags) {
        Set<String> lowercaseFlags = new HashSet<String>(testFlags);
        return !Collections.disjoint(flagValues, lowercaseFlags);
    }

    /**
     * The argument is lowercased and split but not number-converted, so flags built from "1" store
     * "true" and flagEquals("1") is false. The length check also counts duplicates: "all,all"
     * against stored {"all"} compares 2 to 1 and fails.
     */
    public boolean flagEquals(String ldapFlagValues) {
        if (StringUtils.isEmpty(ldapFlagValues)) {
            return (flagValues.size() == 0);
        }
        else {
            final String[] splitFlags = ldapFlagValues.toLowerCase().split(",");
            return (splitFlags.length == flagValues.size()) && flagValues.containsAll(Arrays.asList(splitFlags));
        }
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CertSsoUsageFlags :[");
        sb.append("ldapFlagValues:").append(flagValues);
        sb.append(",gssapiOn:").append(gssapiOn);
        sb.append(",smartcardOn:").append(smartcardOn);
        sb.append(",smartcardNoPinOn:").append(smartcardNoPinOn);
        sb.append(",unauthAccessOn:").append(unauthAccessOn);
        sb.append(",userPassOn:").append(userPassOn);
        sb.append(']');
        return sb.toString();
    }
}
