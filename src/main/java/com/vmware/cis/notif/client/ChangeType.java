package com.vmware.cis.notif.client;

/**
 * container for constant types in the notification contract
 * 
 *
 */
public enum ChangeType {
	/**
	 * enumeration constant that indicates the creation of a managed object
	 */
	CREATE, /**
			 * enumeration constant that indicates the editing of the properties
			 * of
			 * a managed object
			 */
	EDIT, /**
			 * enumeration constant that indicates the deletion of a managed
			 * object
			 */
	DELETE;

}
