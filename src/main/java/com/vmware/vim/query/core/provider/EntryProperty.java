package com.vmware.vim.query.core.provider;

import java.util.Calendar;

import javax.xml.namespace.QName;

/**
 * 
 * Entry Property is individual (property, value) pair and its corresponding 
 * modified time within atom feed entry.
 * 
 */
public interface EntryProperty {
	public QName getPropertyName();
	/**
	 * Each property has its own modified time, apart from the entry's.
	 */
	public Calendar getModifiedTime();
}
