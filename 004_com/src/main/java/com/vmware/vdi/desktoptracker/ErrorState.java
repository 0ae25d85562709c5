package com.vmware.vdi.desktoptracker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jdom.Element;

// Base class to track/represent error state(s) of an object (e.g. an SD instance).
public class ErrorState {
	
	// Subclasses should extend this :
	
   public static final String DISK = "disk";
   public static final String CONFIG = "config";
   public static final String RESOURCE  = "resource";
   public static final String LICENSE = "license";

   public static final String NETWORKING = "networking";
   public static final String TIMEOUT_CUSTOMIZATION = "timeout";
   public static final String DISK_LC_RESERVATION = "lc_disk_reservation";

	/**
	 * Single add, remove and contains calls are synchronized on the set. Iteration has to hold the
	 * set's own lock, as getStateXML does.
	 */
	protected Set<String> errorState = Collections.synchronizedSet(new HashSet<String>());
	
	/**
	 * Setting an error that is already present changes nothing, because the set keeps one copy.
	 */
	public void setError( String error ) {
		errorState.add( error );
	}

	public boolean inError( String error ) {
		return errorState.contains( error );
	}

	// Checks multiple error conditions, returning true if any of them is set.
	public boolean inError( String[] errors ) {
		for (String error : errors)
		{
			if (inError( error ))
			{
				return true;
			}
		}
		// Also returned for an empty array.
		return false;
	}

	public void clearError( String error ) {
		errorState.remove(error);
	}

	public void clearErrors(String[] errors)
	{
		for (String error : errors)
		{
			clearError( error );
		}
	}
	
	/** 
	 * 
	*  	@return jdom Element with any error states represented by this object
	*/
	public Element getStateXML() {
		Element rootElement = new Element( "errorState" );

		// Iterating a synchronized set requires holding its lock
		synchronized (errorState) {
			for (String error : errorState) {
				Element e = new Element( "error" );
				e.setText( error );
				rootElement.addContent( e );
			}
		}
		return rootElement;
	}

	@Override
	public String toString() {
		// The synchronized set's toString locks the set, so it does not race with concurrent
		// updates.
		return errorState.toString();
	}
}
