/*
 * Static helpers for the migration code. They translate SSO1 group names to SSO2 names through a
 * fixed lookup table, read the OS family, and turn stack traces and Properties objects into
 * strings and maps. They also merge per-entity property maps into one Properties object, joining
 * repeated keys with commas.
 */
package com.vmware.identity.migration;

import com.vmware.identity.migration.entities.Entity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.access.BeanFactoryReference;

public final class Util {
    private final static char INTERVAL = ' ';
    private final static String SSO1_DEFAULT_USERS_GROUP_NAME = "__Regular_Users__";
    private final static String SSO1_DEFAULT_ADMINISTRATORS_GROUP_NAME = "__Administrators__";
    private final static String SSO1_DEFAULT_LSADMINISTRATORS_GROUP_NAME = "LSAdministrators";
    private final static String SSO2_DEFAULT_USERS_GROUP_NAME = "Users";
    private final static String SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME = "Administrators";
    private final static String SSO2_DEFAULT_ADMINISTRATOR_NAME = "administrator";
    /**
     * Maps each of the three SSO1 system group names to its SSO2 name, and both administrator
     * groups map to the same target; the static block fills it once when the class loads.
     */
    private static Map<String, String> defaultGroupsMapping = new HashMap<String, String>();

    static {
        defaultGroupsMapping.put(SSO1_DEFAULT_ADMINISTRATORS_GROUP_NAME,
                SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME);
        defaultGroupsMapping.put(SSO1_DEFAULT_LSADMINISTRATORS_GROUP_NAME,
                SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME);
        defaultGroupsMapping.put(SSO1_DEFAULT_USERS_GROUP_NAME, SSO2_DEFAULT_USERS_GROUP_NAME);
    }

    /**
     * Fetches the bean of the given type from the factory behind the Spring reference.
     */
    public static <T> T getService(BeanFactoryReference ref, Class<T> beanClass) {
        return ref.getFactory().getBean(beanClass);
    }

    /**
     * Keeps the text of the os.name property before its first space, e.g. "Windows Server 2008"
     * gives "Windows"; a name without spaces, or one that starts with a space, is returned whole.
     */
    public static String getOSSystemFamily() {
        String osName = System.getProperty("os.name");
        int intervalIndex = osName.indexOf(INTERVAL);
        if (intervalIndex > 0) {
            osName = osName.substring(0, intervalIndex);
        }

        return osName;
    }

    public static String toSSO2UserName(String sso1UserName) {
        return sso1UserName;
    }

    /**
     * Returns the mapped SSO2 name for a system group and the input otherwise, e.g.
     * "LSAdministrators" becomes "Administrators" while "Sales" stays "Sales".
     */
    public static String toSSO2GroupName(String sso1GroupName) {
        assert sso1GroupName != null;

        return isSystemGroup(sso1GroupName) ? defaultGroupsMapping.get(sso1GroupName) : sso1GroupName;
    }

    public static boolean isSystemGroup(String groupName) {
        assert groupName != null;

        return defaultGroupsMapping.containsKey(groupName);
    }

    /**
     * Wraps one entity in a new, growable ArrayList.
     */
    public static List<Entity> entityToList(Entity entity) {
        assert entity != null;

        List<Entity> result = new ArrayList<Entity>(2);
        result.add(entity);
        return result;
    }

    public static String getStackTrace(Throwable exception) {
        assert exception != null;

        // Prints the trace into an in-memory writer so it can be returned as a string.
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        exception.printStackTrace(printWriter);
        return result.toString();
    }

    /**
     * Does nothing if either argument is null; otherwise each key is added, or its value is
     * appended after a comma when the key is already present, so "a" followed by "b" yields "a,b".
     */
    public static void mergeEntityIntoAllProperties(Properties allProperties, Map<String, String> currentEntityProperties) {
        if (currentEntityProperties == null || allProperties == null) {
            return;
        }
        for(Object key: currentEntityProperties.keySet()) {
            String currentEntityPropKey = (String) key;
            System.out.println("key: " + currentEntityPropKey);
            System.out.println("val: " + currentEntityProperties.get(currentEntityPropKey));
            if (allProperties.containsKey(currentEntityPropKey)) {
                String value = allProperties.getProperty(currentEntityPropKey);
                value = value + "," + currentEntityProperties.get(currentEntityPropKey);
                allProperties.put(currentEntityPropKey, value);
            } else {
                allProperties.put(currentEntityPropKey, currentEntityProperties.get(currentEntityPropKey));
            }
        }
    }

    public static Map<String, String> propertiesToMap(Properties props) {
        assert props != null;

        Map<String, String> result = new HashMap<String, String>();
        // Every key is asserted to be a String before it is cast and copied with its value.
        for (Object key : props.keySet()) {
            assert key instanceof String;

            result.put((String) key, props.getProperty((String) key));
        }

        return result;
    }

    public static void printLockedStatus(boolean userLocked, String userName) {
        assert userName != null;

        if (userLocked) {
            System.out.println(userName + " user is locked before migration. After migration it will be unlocked.");
        }
    }

    /**
     * Returns the substitute when property is null or has length zero, and property unchanged
     * otherwise.
     */
    public static String substituteNullOrEmpty(String property, String substitute) {
        String result = property;
        if (property == null || property.isEmpty()) {
            result = substitute;
        }
        return result;
    }
}
