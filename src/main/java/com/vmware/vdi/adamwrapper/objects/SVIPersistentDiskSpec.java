/*
 * Describes one persistent disk and converts it to and from a name-value string, using the parsing
 * and appending helpers inherited from NameValuePairAttribute. The string constructor feeds each
 * key into a setter, and getADAMStringRepresentation writes the values back out. The getters for
 * usage and mount point substitute defaults for unset values. equals, hashCode and compareTo work
 * on the raw fields instead, so an unset usage is not equal to an explicit "UserProfile".
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.HashMap;

public class SVIPersistentDiskSpec extends NameValuePairAttribute implements Comparable<SVIPersistentDiskSpec> {
	// Persistent Disk Specification Fields
	//
	public static final String DISK_NAME = "DiskName";
	public static final String DISK_SIZE = "DiskSize";
	public static final String DISK_USAGE = "DiskUsage";
	public static final String DATASTORE_PATH = "DatastorePath";
	public static final String USE_SPARSE = "UseSparse";
	public static final String MOUNT_POINT = "MountPoint";

	//
	// Possible values for the DiskUsage key/field
	//
	public static final String USAGE_SYSTEM_DISPOSABLE = "SystemDisposable";
	public static final String USAGE_USER_DATA = "UserProfile";

	private String diskName;
	/**
	 * These field defaults apply only to the no-argument constructor; the string constructor
	 * overwrites every field, possibly with null or false.
	 */
	private String diskUsage = USAGE_USER_DATA;
	private String datastorePath;
	private String mountPoint = "*";
	private boolean useSparse = true;
	private int diskSize;

	public SVIPersistentDiskSpec() {
	}

	/**
	 * DiskSize must be present and numeric, since Integer.parseInt throws NumberFormatException
	 * otherwise. A missing UseSparse parses as false, not the true default. A missing DiskUsage or
	 * MountPoint leaves a null field that the getters report as "UserProfile" and "*".
	 */
	public SVIPersistentDiskSpec(String adamString) {
		HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
		setDiskName(nameValueMap.get(DISK_NAME));
		setDiskSize(Integer.parseInt(nameValueMap.get(DISK_SIZE)));
		setDiskUsage(nameValueMap.get(DISK_USAGE));
		setDatastorePath(nameValueMap.get(DATASTORE_PATH));
		setUseSparse(Boolean.parseBoolean(nameValueMap.get(USE_SPARSE)));
		setMountPoint(nameValueMap.get(MOUNT_POINT));
	}
	
	/**
	 * DiskName and DatastorePath are left out when null; DiskSize, DiskUsage and UseSparse are
	 * always written, and MountPoint is written as "*" when unset because its getter substitutes
	 * that value.
	 */
	public String getADAMStringRepresentation() {
		StringBuilder sb = new StringBuilder();
		if (getDiskName() != null) {
			appendNVP(sb, DISK_NAME, getDiskName());
		}
		appendNVP(sb, DISK_SIZE, getDiskSize());
		appendNVP(sb, DISK_USAGE, getDiskUsage());
		if (getDatastorePath() != null) {
			appendNVP(sb, DATASTORE_PATH, getDatastorePath());
		}
		appendNVP(sb, USE_SPARSE, isUseSparse());
		if (getMountPoint() != null) {
			appendNVP(sb, MOUNT_POINT, getMountPoint());
		}
		return sb.toString();
	}

	public String getDiskName() {
		return diskName;
	}

	public void setDiskName(String diskName) {
		this.diskName = diskName;
	}

	public String getDatastorePath() {
		return datastorePath;
	}

	public void setDatastorePath(String datastorePath) {
		this.datastorePath = datastorePath;
	}

	/**
	 * Null and empty both read as "*", while the field keeps its raw value for equals, hashCode
	 * and compareTo.
	 */
	public String getMountPoint() {
		if (mountPoint == null || mountPoint.length() == 0) {
			return "*";
		}
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public boolean isUseSparse() {
		return useSparse;
	}

	public void setUseSparse(boolean useSparse) {
		this.useSparse = useSparse;
	}

	public int getDiskSize() {
		return diskSize;
	}

	public void setDiskSize(int diskSize) {
		this.diskSize = diskSize;
	}

	public String getDiskUsage() {
		if (diskUsage == null || diskUsage.length() == 0) {
			return USAGE_USER_DATA;
		}
		return diskUsage;
	}

	public void setDiskUsage(String usage) {
		this.diskUsage = usage;
	}

	/**
	 * Mixes every field in a fixed order with the usual 31 multiplier; 1231 and 1237 are the hash
	 * values Boolean uses for true and false.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((diskUsage == null) ? 0 : diskUsage.hashCode());
		result = prime * result + ((datastorePath == null) ? 0 : datastorePath.hashCode());
		result = prime * result + ((diskName == null) ? 0 : diskName.hashCode());
		result = prime * result + diskSize;
		result = prime * result + ((mountPoint == null) ? 0 : mountPoint.hashCode());
		result = prime * result + ((useSparse) ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SVIPersistentDiskSpec other = (SVIPersistentDiskSpec) obj;
		// Compares raw fields, not getters, so a spec with a null diskUsage and one with
		// "UserProfile" are unequal although both getters return "UserProfile"; string matches are
		// case-sensitive.
		if (diskUsage == null ? other.diskUsage != null : !diskUsage.equals(other.diskUsage)) {
			return false;
		}
		if (datastorePath == null) {
			if (other.datastorePath != null) {
				return false;
			}
		} else if (!datastorePath.equals(other.datastorePath)) {
			return false;
		}
		if (diskName == null) {
			if (other.diskName != null) {
				return false;
			}
		} else if (!diskName.equals(other.diskName)) {
			return false;
		}
		if (diskSize != other.diskSize) {
			return false;
		}
		if (mountPoint == null) {
			if (other.mountPoint != null) {
				return false;
			}
		} else if (!mountPoint.equals(other.mountPoint)) {
			return false;
		}
		if (useSparse != other.useSparse) {
			return false;
		}
		return true;
	}

	/**
	 * Orders by usage, datastore path, disk name, size, mount point and then the sparse flag, with
	 * false before true. Strings compare ignoring case, so "Disk1" and "disk1" compare as 0 here
	 * while equals treats them as different.
	 */
	@Override
	public int compareTo(SVIPersistentDiskSpec obj) {
		if (this == obj) {
			return 0;
		}
		int result;
		result = compare(this.diskUsage, obj.diskUsage);
		if (result != 0) {
			return result;
		}
		result = compare(this.datastorePath, obj.datastorePath);
		if (result != 0) {
			return result;
		}
		result = compare(this.diskName, obj.diskName);
		if (result != 0) {
			return result;
		}
		if (this.diskSize > obj.diskSize) {
			return 1;
		}
		if (this.diskSize < obj.diskSize) {
			return -1;
		}
		result = compare(this.mountPoint, obj.mountPoint);
		if (result != 0) {
			return result;
		}
		result = Boolean.compare(this.useSparse, obj.useSparse);
		if (result != 0) {
			return result;
		}
		return 0;
	}

	/**
	 * Puts null before any non-null string and treats two nulls as equal; otherwise compares
	 * ignoring case.
	 */
	private int compare(String str1, String str2) {
		if (str1 != null && str2 != null) {
			return str1.compareToIgnoreCase(str2);
		} else {
			// String with null value is considered less than non null value.
			if (str1 == null) {
				if (str2 != null) {
					return -1;
				}
			} else {
				if (str2 == null) {
					return 1;
				}
			}
		}
		return 0;
	}
}
