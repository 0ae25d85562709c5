package com.vmware.vdi.ceip.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class PropertiesConfiguration implements IConfiguration {
	
	private String filePath = null;
	private Properties props = new Properties();
	
	/**
	 * A missing file throws FileNotFoundException, which the factory takes to mean this source is
	 * absent.
	 */
	public PropertiesConfiguration(final String filePath) throws IOException {
		this.filePath = filePath;
		loadProperties();
	}

	private void loadProperties() throws IOException {
		// Load the properties file into the 'props' member variable.
		try (FileInputStream in = new FileInputStream(filePath)) {
			props.load(in);
		}
	}
	
	@Override
	public boolean getBool(final String propName, final boolean defaultValue) {
		String prop = props.getProperty(propName, null);
		if(null == prop) {
			return defaultValue;
		}
		else {
			// Unlike LDAPConfiguration, "1" is false here; only "true", ignoring case, is true.
			return Boolean.parseBoolean(prop);
		}
	}

	@Override
	public int getInt(final String propName, final int defaultValue) {
		String prop = props.getProperty(propName, null);
		if(null == prop) {
			return defaultValue;
		}
		else {
			// A non-numeric value throws NumberFormatException.
			return Integer.parseInt(prop);
		}
	}

	@Override
	public String get(final String propName, final String defaultValue) {
		return props.getProperty(propName, defaultValue);
	}

	@Override
	public String[] getAll(final String propName) {
		// Of course we don't generally have multiple props with the same
		// name. To mimic the behavior of the LDAPConfiguration, we'll
		// store all the props whose name is the arg value followed by
		// an index 0, 1, 2, ... in a vector. Then we'll convert the vector
		// to an array and return.
		
		int i = 0;
		Vector<String> propVector = new Vector<String> ();
		
		// Scanning stops at the first missing index. With keys "x0", "x1" and "x3", getAll("x")
		// returns two values.
		while(true) {
			String tmpProp = propName + i;
			if(!props.containsKey(tmpProp)) {
				return propVector.toArray(new String [propVector.size()]);
			}
			else {
				propVector.add(props.getProperty(tmpProp));
			}
			
			i++;
		}
	}
}
