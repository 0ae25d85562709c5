package com.vmware.vim.query.core.util;

import com.google.common.base.Preconditions;

public class NormalizedPrincipalHelper {
    public static String getNormalizedPrincipal(String principalName) {
        Preconditions.checkArgument(principalName != null,
                "null value not allowed");
        Preconditions.checkArgument(!principalName.trim().isEmpty(),
                "Empty principal name not allowed");

        Preconditions.checkArgument(isValidPrincipalName(principalName),
                "Invalid principal name %s", principalName);

        // The regex matches one backslash. For example, " corp \ alice" becomes "CORP\alice".
        String[] split = principalName.split("\\\\");
        if (split.length == 2) {
            return split[0].trim().toUpperCase() + "\\" + split[1].trim();
        }

        int indexOfAt = principalName.lastIndexOf("@");
        if (indexOfAt > 0) {
            return principalName.substring(indexOfAt + 1).trim().toUpperCase()
                    + "\\" + principalName.substring(0, indexOfAt).trim();
        }

        return principalName.trim();
    }

    private static boolean isValidPrincipalName(String principalName) {
        String split[] = principalName.split("\\\\");
        // Two or more backslashes are rejected, and so is a domain part that contains "@".
        if (split.length > 2) {
            return false;
        }

        if (split.length == 2) {
            String domain = split[0];
            if (domain.indexOf("@") > -1) {
                return false; // ie. @vsphere.local\\user
            }

            return true;
        }

        if (principalName.indexOf("@") > -1) {
            if (principalName.lastIndexOf("@") == 0) {
                return false; // Return false for just "@"
            }

            if (principalName.lastIndexOf("@") == principalName.length() - 1) {
                return false; // Return false for "a@"
            }
        }

        return true;
    }
}
