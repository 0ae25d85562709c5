/*
 * Maps VM guest OS ids, ignoring case, to OS version numbers, using a table filled once at class
 * load from the osversion.* keys in VCFilterUtils.properties.
 */
package com.vmware.vdi.vcwrapper;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

public class VMOperatingSystemUtils {
    private static final String OS_VERSION_PREFIX = "osversion.";
    private static final Map<String, String> VERSIONS = new TreeMap<>(
                String.CASE_INSENSITIVE_ORDER);

    static {
        Enumeration<?> propertyNames = VCFilterUtils.properties
                .propertyNames();
        while (propertyNames.hasMoreElements()) {
            String propertyName = (String) propertyNames.nextElement();
            // For a key osversion.N, each id it lists is trimmed and mapped to N; e.g.
            // "osversion.10" listing a and b maps both to "10".
            if (propertyName.startsWith(OS_VERSION_PREFIX)) {
                String versionNo = propertyName.substring(OS_VERSION_PREFIX
                        .length());
                for (String vcOSId : VCFilterUtils
                        .getMultiPropertySettings(propertyName, "")) {
                    VERSIONS.put(vcOSId.trim(), versionNo);
                }
            }
        }
    }

    public static String getMachineOSVersionInternal(String guestId) {
        // Needed because the case-insensitive TreeMap throws NullPointerException on a null key;
        // unknown ids also give null.
        if (guestId == null) {
            return null;
        }
        return VERSIONS.get(guestId);
    }

}
