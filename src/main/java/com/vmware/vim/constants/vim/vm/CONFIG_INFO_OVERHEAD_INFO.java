/*
 * Builds the dotted paths for the initial overhead reservations by appending each property name to
 * the prefix; with prefix "config.initialOverhead", INITIAL_SWAP_RESERVATION becomes
 * "config.initialOverhead.initialSwapReservation".
 */
package com.vmware.vim.constants.vim.vm;

public final class CONFIG_INFO_OVERHEAD_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineConfigInfoOverheadInfo";
	public static final String TYPE_ = "VirtualMachineConfigInfoOverheadInfo";

	public final String DYNAMIC_TYPE;
	public final String INITIAL_MEMORY_RESERVATION;
	public final String INITIAL_SWAP_RESERVATION;

	public CONFIG_INFO_OVERHEAD_INFO(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		INITIAL_MEMORY_RESERVATION = prefix + ".initialMemoryReservation";
		INITIAL_SWAP_RESERVATION = prefix + ".initialSwapReservation";
	}
}
