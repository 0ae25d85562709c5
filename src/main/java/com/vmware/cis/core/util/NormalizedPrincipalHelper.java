package com.vmware.cis.core.util;

import com.google.common.base.Preconditions;

public class NormalizedPrincipalHelper {

    public static String getNormalizedPrincipal(String principalName) {
        // Null, blank and malformed names are rejected in that order, before any splitting.
        Preconditions.checkArgument((principalName != null), "null value not allowed");
        Preconditions.checkArgument(!principalName.trim().isEmpty(),
                "Empty principal name not allowed");
        Preconditions.checkArgument((isValidPrincipalName(principalName)),
                "Invalid principal name %s", principalName);

        // check for BACKSLASH FORMAT
        // split on a string without a backslash returns the original string itself in an array.
        String[] split = principalName.split("\\\\");
        if (split.length == 2) {
            return split[0].trim().toUpperCase() + "\\" + split[1].trim();
        } else {// check for AT STRING @
            // The last @ splits the name, so "a@b@dom" becomes "DOM\a@b".
            int indexOfAt = principalName.lastIndexOf("@");
            // Validation already rejects an @ at index 0, so a positive index means the name is in
            // user@domain form.
            if (indexOfAt > 0)
                return principalName.substring(indexOfAt + 1).trim().toUpperCase() + "\\"
                        + principalName.substring(0, indexOfAt).trim();

            else {
                // simple name
                return principalName.trim();
            }

        }
    }

    /**
     * Expect valid pattern : simplename , program@domain , domain\simplename
     * 
     * @param principalName
     *            the principal name to check
     * @return true if the name matches one of the valid patterns
     */
    private static boolean isValidPrincipalName(String principalName) {
        // considering the caller has checked emptystrings , nulls
        // split on a string without a backslash returns the original string itself in an array

        String[] split = principalName.split("\\\\");
        // Example: "a\b\c" splits into three parts and is rejected.
        if (split.length > 2)
            // case simple1\simple2\simple3
            return false;

        if (split.length == 2) {
            String domain = split[0];// string before the backslash

            // case program@domain\simplename
            if (domain.indexOf("@") > -1)
                return false;
            else
                return true;
        }
        // now it can be just a simple name without backslash format or the
        // @format

        if (principalName.indexOf("@") > -1) {
            // Rejects a name with nothing before the last @.
            if (principalName.lastIndexOf("@") == 0) { // @name
                return false;
            }
            // Rejects a name with nothing after the last @.
            if (principalName.lastIndexOf("@") == (principalName.length() - 1)) // simplename@
                return false;
        }

        return true;

    }
}
