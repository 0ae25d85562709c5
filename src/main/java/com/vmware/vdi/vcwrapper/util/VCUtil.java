package com.vmware.vdi.vcwrapper.util;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineVideoCard;

import java.io.IOException;
import java.util.Properties;

public class VCUtil {
	private static final Logger log = Logger.getLogger(VCUtil.class);

	/**
	 * Number of bytes in a megabyte (1024 * 1024).
	 */
	public static final long MEGA_BYTE = 1024 * 1024;

	/**
	 * The message is always logged at error level. The trace needs debug enabled on this class's
	 * logger and on the logger passed in.
	 */
	public static void reportException(Logger logger, Exception e, String message) {
		logger.error(message);
		if (log.isDebugEnabled()) {
			logger.debug("[EXCEPTION] " + message + ": " + e.toString(), e);
		}
	}

	/**
	 * Logs nothing unless debug is enabled; otherwise the exception is dropped silently.
	 */
	public static void ignoreExeption(Logger logger, Exception e, String message) {
		if (log.isDebugEnabled()) {
			logger.debug("[EXCEPTION] " + message + ": " + e.toString(), e);
		}
	}

	/**
	 * A read failure is logged as a warning and yields an empty Properties, so the caller gets no
	 * exception.
	 */
	public static Properties loadProperties(String filename) {
		Properties properties = null;
		try {
			properties = Utility.loadProperties(VCUtil.class.getClassLoader(), filename);
		} catch (IOException e) {
			String msg = "Failed to load property file: " + filename + ".";
			log.warn(msg);
			properties = new Properties();
		}
		return properties;
	}

	/**
	 * Splits the full sDRS CLuster path for its MOID,
	 *
	 * @param sdrsClusterPath full sDRS cluster path
	 * @return short sDRS cluster path
	 */
	public static String getSdrsDisplayPath(String sdrsClusterPath) {
		// Example: "dc/pod/moid" gives "dc/pod"; a path with no slash comes back unchanged. A null
		// path throws.
		int moidIndex = sdrsClusterPath.lastIndexOf("/");

		if (moidIndex != -1) {
			return sdrsClusterPath.substring(0, moidIndex);
		}

		return sdrsClusterPath;
	}

	/**
	 * Gets the total virtual disk files size of a VM in bytes from VirtualHardware object.
	 *
	 * @param hardware reference to instance of {@link VirtualHardware} object.
	 * @return Size of all virtual disk files (in bytes).
	 */
	public static Long getTotalVirtualDiskSizeInBytes(VirtualHardware hardware) {
		// Null hardware gives 0.
		Long diskSizeInBytes = 0L;

		if (hardware != null) {
			for (VirtualDevice device : hardware.getDevice()) {
				// Only VirtualDisk devices count; disks with a null capacity are skipped with a
				// warning, so the total can undercount.
				if (device instanceof VirtualDisk disk) {

					Long capacityInBytes = disk.getCapacityInBytes();

					if (capacityInBytes != null) {
						diskSizeInBytes = diskSizeInBytes + capacityInBytes;
					} else {
						log.warn("vCenter API has returned invalid disk capacity for virtual disk {}",
								new Object[]{disk.getVDiskId()});
					}
				}
			}
		}

		return diskSizeInBytes;
	}

	/**
	 * Gets the total virtual disk files size of a VM in MB from VirtualHardware object.
	 *
	 * @param hardware reference to instance of {@link VirtualHardware} object.
	 * @return Size of all virtual disk files (in MB).
	 */
	public static long getTotalVirtualDiskSizeInMB(VirtualHardware hardware) {
		// Integer division truncates, so 1572864 bytes gives 1 MB.
		return getTotalVirtualDiskSizeInBytes(hardware) / MEGA_BYTE;
	}

	/**
	 * Gets the first VirtualMachineVideoCard from VirtualHardware object.
	 *
	 * @param hardware reference to instance of  {@link VirtualHardware} object.
	 * @return extracted Video Card object or null if not exist.
	 */
	public static VirtualMachineVideoCard getVirtualMachineVideoCard(VirtualHardware hardware) {
		// Returns the first video card in device order; null hardware or no card gives null.
		if (hardware != null) {
			for (VirtualDevice device : hardware.getDevice()) {
				if (device instanceof VirtualMachineVideoCard) {
					return (VirtualMachineVideoCard) device;
				}
			}
		}

		return null;
	}
}
