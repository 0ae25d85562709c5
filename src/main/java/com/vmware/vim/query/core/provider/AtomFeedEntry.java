package com.vmware.vim.query.core.provider;

import java.net.URI;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * Source object is root entity that is being exposed by atom feed for processing. 
 * This is source for the id field in atom feed.
 * 
 * Object Properties are properties represented by the object. For example, inventory object properties
 * and their values such as VM name, version. This is contained in content element in atom feed entry. 
 *
 */
public interface AtomFeedEntry {
	/**
	 * These are the only change kinds. Code that switches on them should handle all three.
	 */
	public enum ChangeType {CREATE, DELETE, EDIT};
	
	public URI getObjectId();
	public ChangeType getChangeType();
	/**
	 * The wildcard lets implementations return their own EntryProperty subtype. Callers can read
	 * the list but cannot add to it.
	 */
	public List<? extends EntryProperty> getEntryPropertyList();
	public Calendar getModifiedTime();
}
