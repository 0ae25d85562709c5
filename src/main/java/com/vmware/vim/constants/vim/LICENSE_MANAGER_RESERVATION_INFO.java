package com.vmware.vim.constants.vim;

/**
 * Describes the number of required licenses of the given key by the given 
 * entity. 
 *
 */
public final class LICENSE_MANAGER_RESERVATION_INFO {
	/**
	 * Name of the type represented by XML element
	 * {@code vim:LicenseReservationInfo}.
	 */
	public final static String NS_TYPE_ = "vim25:LicenseReservationInfo";
	/**
	 * Unqualified type name, equal to NS_TYPE_ without its "vim25:" prefix.
	 */
	public final static String TYPE_ = "LicenseReservationInfo";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The feature key.
	 * 
	 * @see com.vmware.vim.constants.vim.LICENSE_FEATURE_INFO#KEY
	 */
	public final String KEY;
	/**
	 * The state of the reservation.
	 * 
	 * @see com.vmware.vim.constants.vim.val.LICENSE_MANAGER.STATE#noLicenseServerConfigured
	 * @see com.vmware.vim.constants.vim.val.LICENSE_MANAGER.STATE#none
	 * @see com.vmware.vim.constants.vim.val.LICENSE_MANAGER.STATE#notUsed
	 * @see com.vmware.vim.constants.vim.val.LICENSE_MANAGER.STATE#unknown
	 * @see com.vmware.vim.constants.vim.val.LICENSE_MANAGER.STATE#used
	 */
	public final String STATE;
	/**
	 * The required number of licenses for the given feature. This property is available if edition key is licensed.
	 */
	public final String REQUIRED;
	/**
	 * Built with the parent's array path. Prefix "u.reservationInfo" yields KEY
	 * "u.reservationInfo.key" and REQUIRED "u.reservationInfo.required". No index appears in these
	 * paths.
	 */
	public LICENSE_MANAGER_RESERVATION_INFO(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		KEY = prefix + ".key";
		STATE = prefix + ".state";
		REQUIRED = prefix + ".required";
	}
}
