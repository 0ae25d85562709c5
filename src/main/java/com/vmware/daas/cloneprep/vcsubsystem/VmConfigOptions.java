package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.GuestOsDescriptor;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualMachineConfigOption;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Wrapper class for {@link VirtualMachineConfigOption}.
 * It contains some helper methods for quick configuration.
 */
public class VmConfigOptions {

	private final String mVersion;
	private final int mHdwVersion;
	private final String mResourcePoolMoId;
	private final VirtualMachineConfigOption mOptions;

	/**
	 * Create a VmConfigOptions object that represents {@link VirtualMachineConfigOption}.
	 * @param version The VC version.
	 * @param resourcePoolMoId The resource pool id.
	 * @param options The {@link VirtualMachineConfigOption}.
	 */
	public VmConfigOptions(final String version, final String resourcePoolMoId, final VirtualMachineConfigOption options) {
		// options must not be null and must report exactly the given version, so the hardware
		// version cached below belongs to that version.
		Assert.notNullOrEmpty(version, "Version cannot be null or empty.");
		Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "Invalid resourcePool");
		Assert.that(version.equals(options.getVersion()), "Version mismatch.");

		mVersion = version;
		// Read once here, so later changes to the options object do not show in
		// getHardwareVersion.
		mHdwVersion = options.getHardwareOptions().getHwVersion();
		mResourcePoolMoId = resourcePoolMoId;
		mOptions = options;
	}

	public VirtualMachineConfigOption getOptions() {
		return mOptions;
	}

	public String getVersion() {
		return mVersion;
	}

	public int getHardwareVersion() {
		return mHdwVersion;
	}

	public String getResourcePoolMoId() {
		return mResourcePoolMoId;
	}

	/**
	 * Check to see if we can use default configuration for a particular device. <br><br>
	 * While the returning value is true, we can use the same device info - controllerKey, unitNumber and other attributes.
	 *
	 * @param dev Device that we want to validate.
	 * @return true if there is no need to custom configure the device. False otherwise.
	 */
	public boolean isDefaultDevice(final VirtualDevice dev) {
		// Matches on exact runtime class only, so any default device of the same class counts and
		// subclasses do not. An empty default list gives false.
		final List<VirtualDevice> defDevices = mOptions.getDefaultDevice();
		for (final VirtualDevice defDevice : defDevices) {
			if (defDevice.getClass() == dev.getClass()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if guest is supported by destination.
	 * @param guestId The guest id value as described in {@link GuestOsDescriptor#getId()}
	 * @return true if guest is supported by destination, otherwise false.
	 */
	public boolean isGuestSupported(final String guestId) {
		final List<GuestOsDescriptor> guestDiscriptors = mOptions.getGuestOSDescriptor();
		for (final GuestOsDescriptor descriptor : guestDiscriptors) {
			// Exact, case-sensitive match. A null guestId only matches a descriptor whose id is
			// also null.
			if (StringUtils.equals(guestId, descriptor.getId())) {
				return true;
			}
		}
		return false;
	}
}
