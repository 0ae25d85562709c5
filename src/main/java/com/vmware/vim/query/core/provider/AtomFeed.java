package com.vmware.vim.query.core.provider;

import java.util.Calendar;

/**
 * 
 * Atom Feed object to represent the unified feed or per provider feed.
 *
 */
public interface AtomFeed {
	/**
	 * A Calendar carries its time zone along with the instant.
	 */
	public Calendar getModifiedTime();
	public String getTitle();
	public String getProviderId();
}
