package com.vmware.vim.sms.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Class to create a ManagedObjectReference object given type, value and guid
 * This is a convenience method and can be used anywhere in the provider that
 * deals with managed objects.
 *
 * **/

public class ManagedObjectHelper {
	/**
	 * A null argument leaves that field unset instead of setting null. A reference object is
	 * always returned, never null.
	 */
	public static ManagedObjectReference createManagedObjectReference(String type, String value, String serverGuid){

		ManagedObjectReference providerMoRef  = new ManagedObjectReference();
		if(type != null) {
			providerMoRef.setType(type);
		}
		if(value != null) {
			providerMoRef.setValue(value);
		}
		if(serverGuid != null) {
			providerMoRef.setServerGuid(serverGuid);
		}

		return providerMoRef;

	}

}
