/*
 * Loads a Java properties file once, in the constructor, and answers every lookup from that
 * in-memory Properties table, so later changes to the file are not seen. A missing file makes the
 * constructor throw FileNotFoundException, which ConfigurationFactory treats as this source being
 * absent.
 */
package com.vmware.vdi.ceip.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Configuration implementation that uses a java .properties file to supply values.
 */
public class PropertiesConfiguration implements IConfiguration
{
    private String fileName = null;
    private Properties properties = new Properties();

    /**
     * Constructor.
     * 
     * @param fileName properties file name
     * @throws IOException
     */
    public PropertiesConfiguration(String fileName) throws IOException
    {
        this.fileName = fileName;
        load();
    }

    /**
     * Load properties from file.
     * @throws IOException
     */
    private void load() throws IOException
    {
        // try-with-resources closes the stream even when parsing fails; a missing file throws
        // FileNotFoundException from here.
        try (FileInputStream s = new java.io.FileInputStream(fileName))
        {
            properties.load(s);
        }
    }

    @Override
    public boolean getBool(String setting, boolean defaultValue)
    {
        String propertyValueString = properties.getProperty(setting, null);
        if (null == propertyValueString)
            return defaultValue;
        // Only a case-insensitive "true" gives true; unlike LDAPConfiguration, "1" is false here.
        return Boolean.parseBoolean(propertyValueString);
    }

    @Override
    public int getInt(String setting, int defaultValue)
    {
        String propertyValueString = properties.getProperty(setting, null);
        if (null == propertyValueString)
            return defaultValue;
        // Non-numeric text throws NumberFormatException rather than falling back to the default.
        return Integer.parseInt(propertyValueString);
    }

    @Override
    public String get(String setting, String defaultValue)
    {
        return properties.getProperty(setting, defaultValue);
    }

    @Override
    public String[] getAll(String settingPrefix)
    {
        // Reads prefix0, prefix1 and so on, and stops at the first missing index. Example: with
        // srv0, srv1 and srv3 set, two values are returned; if prefix0 is absent, the result is
        // empty.
        int index = 0;
        List<String> valueList = new Vector<String>();
        while (true)
        {
            String setting = settingPrefix + index;
            if (!properties.containsKey(setting))
                break;
            valueList.add(properties.getProperty(setting));
            index++;
        }
        return valueList.toArray(new String[valueList.size()]);
    }
}
