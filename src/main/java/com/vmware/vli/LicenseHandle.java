package com.vmware.vli;

/**
 * Handle object to hold the licensecheck state.
 */
public class LicenseHandle {

	private String	_state;
	// default is false, the native library may set it
	private boolean	_isDirty = false;

	/**
	 * Has the handle been used for non-read operations
	 * @return indicates whether the handle has been used for non-read operations
	 */
	public boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Retrieves the LicenseHandle state and clears the dirty flag.
	 * @return state string
	 */
	public String getState() {
		// Reading the state clears the dirty flag until the native library marks the handle again.
		_isDirty = false;
		return _state;
	}

	/**
	 * Sets the current state for the Licensecheck, initializing the handle.
	 * This is intended to be used with the results of a previous @code{getState} method.
	 * @param state to restore
	 */
	public void setState(String state) {
		_state = state;
		_isDirty = false;
	}
}
