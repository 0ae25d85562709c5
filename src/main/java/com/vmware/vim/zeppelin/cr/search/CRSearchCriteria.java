/*
 * Tests one file revision's metadata against a field, value and comparison modifier. Callers set
 * all three before calling match, which reads the revision's metadata string for the field and
 * compares it using the modifier.
 */
package com.vmware.vim.zeppelin.cr.search;

import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

/**
 * Object representing a <property, value,operator> tuple
 * 
 */
public class CRSearchCriteria {
	/**
	 * The modifier constants are compared by equals in match, so any other modifier string leaves
	 * the result false.
	 */
	public static String MODIFIER_EQUAL = "=";
	public static String MODIFIER_NOT_EQUAL = "!=";
	public static String MODIFIER_STR_CONTAINS = "contains";
	public static String MODIFIER_STR_BEGINSWITH = "beginsWith";
	public static String MODIFIER_STR_ENDSWITH = "endsWith";

	/**
	 * These reuse the revision's metadata keys, so a criteria can target a node's name or path.
	 */
	public static String NODE_NAME_FIELD = CRFileRevision.NODE_NAME_METADATA_KEY;
	public static String NODE_PATH_FIELD = CRFileRevision.NODE_PATH_METADATA_KEY;

	private String _field;
	private Object _value;
	private String _modifier;

	public void setField(String field) {
		_field = field;
	}

	public String getField() {
		return _field;
	}

	public void setValue(Object value) {
		_value = value;
	}

	public Object getValue() {
		return _value;
	}

	public void setModifier(String modifier) {
		_modifier = modifier;
	}

	public String getModifier() {
		return _modifier;
	}

	/**
	 * Check if the File Revision matches this search criteria
	 * 
	 * @param rev
	 * @return
	 */
	public boolean match(CRFileRevision rev) {
		// determine if the file revision matches this criteria
		boolean match = false;
		String val = rev.getFileMetaDataForKey(_field);
		// A missing metadata key gives false for every modifier, including not-equal.
		if (val != null) {
			if (_modifier.equals(MODIFIER_EQUAL)) {
				// The value is compared as an Object, so Integer 5 never equals metadata "5", and
				// not-equal then matches.
				match = val.equals(_value);
			} else if (_modifier.equals(MODIFIER_NOT_EQUAL)) {
				match = !val.equals(_value);
			} else if (_modifier.equals(MODIFIER_STR_BEGINSWITH)) {
				// The string modifiers cast the value, so it must be a String.
				match = val.startsWith((String) _value);
			} else if (_modifier.equals(MODIFIER_STR_ENDSWITH)) {
				match = val.endsWith((String) _value);
			} else if (_modifier.equals(MODIFIER_STR_CONTAINS)) {
				match = val.contains((String) _value);
			}
		}

		return match;
	}

}
