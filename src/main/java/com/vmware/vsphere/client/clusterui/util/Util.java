/*
 * Looks up strings in the cluster service resource bundle, filling in any given parameters.
 */
package com.vmware.vsphere.client.clusterui.util;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Util class, consisting the methods that are commonly for related classes
 * 
 */
public class Util {
    public static final String CLUSTER_SERVICE = "clusterservice";
    
    public static String getLocalizedString(String key, String... params) {
        String localizedString = ResourceUtil.getString(CLUSTER_SERVICE, key, params,Util.class.getClassLoader());
        // A result equal to the key is treated as a missing entry; this check runs only when Java
        // assertions are enabled.
        assert (!localizedString.equals(key)) : "Localization key " + "`" + key + "`"
            + " could not be found in resource bundle " + CLUSTER_SERVICE;
        
        return localizedString;

    }
}
