/*
 * Orders NameValuePair objects by name alone with String.compareTo, through one shared instance.
 * Values are ignored, and other argument types throw ClassCastException.
 */
package com.vmware.vdi.broker;

import java.util.Comparator;

public class NvpComparator implements Comparator
{
    private static final Comparator instance = new NvpComparator();

    public static Comparator getInstance()
    {
        return instance;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        NameValuePair nvp1 = (NameValuePair)obj1;
        NameValuePair nvp2 = (NameValuePair)obj2;

        return nvp1.getName().compareTo(nvp2.getName());
    }
}
