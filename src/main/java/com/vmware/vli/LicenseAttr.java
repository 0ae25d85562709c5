package com.vmware.vli;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Filled by the native check through the private setters; any field it never sets keeps null, 0 or
 * false.
 */
public class LicenseAttr {

	public static final String SECTION_DATA = "Data";



	private boolean _expires;

	private Map<String, Map<String, String>>	_sections = new HashMap<String, Map<String,String>>();

	// Data section
	private int _serialVersion;
	private int _count;
	private int _batch;
	private int _unit;
	private Date _issueDate;
	private int _subscription;
	private int _support;
	private int _vendor;
	private long _id;
	private Date _epochDate;
	private String _hash;

	// direct caches
	private Date _expirationDate;
	private String _productID;
	private String _licenseVersion;
	private String _licenseEdition;
	private String _licenseType;
	private String _path;
	private String _serial;
	private String _idStr;
	private String _enabled;
	private String _addons;

	public boolean getExpires() {
		return _expires;
	}
	
	public Date getExpirationDate() {
		return _expirationDate;
	}

	public String getProductID() {
		return _productID;
	}

	public String getLicenseVersion() {
		return _licenseVersion;
	}

	public String getLicenseType() {
		return _licenseType;
	}

	public String getLicenseEdition() {
		return _licenseEdition;
	}

	public Date getEpoch() {
		return _epochDate;
	}

	public String getHash() {
		return _hash;
	}

	public String getPath() {
		return _path;
	}

	public String getSerial() {
		return _serial;
	}

	public String getEnabled() {
		return _enabled;
	}


	public String getAddons() {
		return _addons;
	}

	public int getCount() {
		return _count;
	}
	public int getSerialVersion() {
		return _serialVersion;
	}
	public int getBatch() {
		return _batch;
	}
	public int getUnit() {
		return _unit;
	}
	public Date getIssueDate() {
		return _issueDate;
	}
	public int getSubscription() {
		return _subscription;
	}
	public int getSupport() {
		return _support;
	}
	public int getVendor() {
		return _vendor;
	}
	public long getIdentifier() {
		return _id;
	}
	public String getIdentifierStr() {
		return _idStr;
	}

    /**
     * Fetch all properties of a given section.
     * If the section does not exist, it will return null
     *
     * @param sectionName the section name
     * @return a map with FIELD => VALUE
     */
    public Map<String, String> getSection(String sectionName) {
        // Returns the stored map itself, so changes made by the caller alter this object.
        return _sections.get(sectionName);
    }

    /**
     * Fetch a property value in a given section.
     * If the section or the property do not exist, it will return null
     *
     * @param sectionName the section name
     * @param field the property to fetch
     * @return the property value, or null if it does not exist.
     */
    public String getExtended(String sectionName, String field) {
        String result = null;

        Map<String, String> section = _sections.get(sectionName);
        // A field stored with a null value also yields null, so it looks the same as a missing
        // one.
        if (null != section) result = section.get(field);

        return result;
    }    

	// Setters below are called from the native library
	
	private void setExpirationDate(int year, int month, int day) {
		// Callers pass a 1-based month while Calendar counts from 0, so month 1 becomes 0. clear()
		// drops the current time of day, leaving midnight in the default time zone.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month-1, day);
		_expirationDate = cal.getTime();
	}

	private void setIssueDate(int year, int month, int day) {
		// Same conversion as the expiration date: 1-based month, midnight in the default time
		// zone.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month-1, day);
		_issueDate = cal.getTime();
	}

	private void setSectionData(String sectionName, String field, String value) {
		// A section is created on its first field; a repeated field in the same section overwrites
		// the earlier value.
		Map<String, String> section = getSection(sectionName);
		if (null == section) {
			section = new HashMap<String, String>();
			_sections.put(sectionName, section);
		}
		section.put(field, value);
	}
}
