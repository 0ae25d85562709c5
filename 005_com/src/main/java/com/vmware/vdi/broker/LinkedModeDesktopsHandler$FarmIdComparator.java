package com.vmware.vdi.broker;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders desktop maps by their "serverGroupHash" value, with missing values first.
 */
public class LinkedModeDesktopsHandler$FarmIdComparator implements Comparator {

    public LinkedModeDesktopsHandler$FarmIdComparator(LinkedModeDesktopsHandler handler) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // null values sort to the front
        Map desktop1 = (Map)o1;
        Map desktop2 = (Map)o2;

        String s1 = (String)desktop1.get("serverGroupHash");
        String s2 = (String)desktop2.get("serverGroupHash");

        if (s1 == null && s2 == null) {
        	return 0;
        } 
        if (s1 == null) {
        	return -1;
        } 
        if (s2 == null) {
        	return 1;
        }

        // Two non-null hashes compare by String.compareTo, which is case-sensitive.
        return (s1.compareTo(s2));
    }

}
