package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.common.CPLogger;

import org.apache.commons.lang3.StringUtils;

public class PersistentDiskMetadataParser {

	private final static CPLogger log = new CPLogger(PersistentDiskMetadataParser.class);
	private static final String COMMA_SEPERATOR = ",";
	private static final String SEMI_COLON_SEPERATOR = ";";
	/**
	 * Removes the disk entries from the persistent disk metadata with the given
	 * disk unit number.
	 * 
	 * Disk entries are separated by comma, the fields of an entry by semicolon.
	 * The third field holds the location, whose value after '=' carries the unit
	 * number as its second ':'-separated part.
	 * 
	 * @param metadata
	 * @param diskUnitNumber
	 * @return new persistentDiskMetadata, or null if the metadata is empty
	 */

	public static String removeDiskForUnitNumber(String metadata, int diskUnitNumber) {

		// Empty or null metadata yields null rather than an empty string.
		if (StringUtils.isEmpty(metadata)) {
			log.debug("Metadata for disk with unit number {} is empty", diskUnitNumber);
			return null;
		}
		StringBuilder newPDMetadata = new StringBuilder();

		String[] disksEntries = getDisksFromMetadata(metadata);

		for (String disks : disksEntries) {
			// Entries without "loc=" are left out of the result, whatever their unit number.
			if (disks.contains("loc=")) {
				String[] diskFormatDetails = disks.split(SEMI_COLON_SEPERATOR);
				// A kept entry needs at least three fields; for "a;b;loc=c:3" the location is
				// "c:3" and the unit number 3.
				String loc = diskFormatDetails[2].substring(diskFormatDetails[2].indexOf("=") + 1);
				String[] locString = loc.split(":");
				// A non-numeric unit number throws NumberFormatException.
				int unitNumberOfTheDisk = Integer.parseInt(locString[1]);
				if (unitNumberOfTheDisk != diskUnitNumber) {
					newPDMetadata.append(disks).append(COMMA_SEPERATOR);
				}
			}
		}

		// Remove comma at last.
		if (newPDMetadata.length() > 0) {
			newPDMetadata = newPDMetadata.deleteCharAt(newPDMetadata.length() - 1);
		}

		// Returns an empty string when every entry was removed.
		return newPDMetadata.toString();
	}

	/**
	 * Get Disk Entires from the persistent disk metadata
	 * 
	 * @param metadata persistent disk metadata
	 * @return array of disk entries
	 */
	private static String[] getDisksFromMetadata(String metadata) {

		if (StringUtils.isEmpty(metadata)) {
			log.debug("PD Metadata for disks is empty");
			return null;
		}
		String[] disksEntries = metadata.split(COMMA_SEPERATOR);
		return disksEntries;
	}
}
