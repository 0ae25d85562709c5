/*
 * Declares a fault type that carries no fields beyond what ComplianceCheckFailed stores, so both
 * constructors only hand values to the superclass. The annotations give its WSDL name and fully
 * qualified name under version0. toString is the one method with logic: it prints every inherited
 * value, in a set order, as a brace-delimited block beginning with this type's name.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Compliance check fault reporting a missing storage profile mapping.
 *
 * @namespace dr.spAbrProvider.fault
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultStorageProfileMappingMissing")
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.StorageProfileMappingMissing")
public class StorageProfileMappingMissing extends ComplianceCheckFailed {

	/**
	 * The <code>serialVersionUID</code> field.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor with no arguments.
	 */
	public StorageProfileMappingMissing() {
	}

	/**
	 * A constructor with attributes initialized.
	 *
	 * @param datastore
	 *            datastore (array of ManagedObjectReference to Datastore)
	 * @param protectedUrl
	 *            matching protected datastore's URL
	 * @param datastoreName
	 *            datastore's name
	 * @param storageProfileIds
	 *            datastore's storage profile ids
	 * @param storageProfileNames
	 *            datastore's storage profile names
	 * @param protectedStorageProfileIds
	 *            protected datastore's storage profile ids
	 * @param protectedStorageProfileNames
	 *            protected datastore's storage profile names
	 */
	public StorageProfileMappingMissing(ManagedObjectReference[] datastore, String protectedUrl,
			String datastoreName, String[] storageProfileIds, String storageProfileNames,
			String[] protectedStorageProfileIds, String protectedStorageProfileNames) {
		// Seven values are forwarded unchanged and in parameter order. Of the four storage profile
		// parameters, the two id parameters are arrays and the two name parameters are single
		// strings.
		super(datastore, protectedUrl, datastoreName, storageProfileIds, storageProfileNames,
				protectedStorageProfileIds, protectedStorageProfileNames);
	}

	/**
	 * Retrieves the string representation of the object.
	 *
	 * @return the string representation of the object.
	 */
	@Override
	public String toString() {
		// 360 sets the builder's starting size only; the builder enlarges itself as appends exceed
		// it.
		StringBuilder objString = new StringBuilder(360);
		objString.append("(dr.spAbrProvider.fault.StorageProfileMappingMissing) {\n");
		objString.append("   ");
		objString.append("faultCause = ");
		// With no cause the text is null; otherwise the cause's string form is passed to
		// StringUtil.indent with false before being appended.
		if (this.getFaultCause() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + this.getFaultCause(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("faultMessage = ");
		if (this.getFaultMessage() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.LocalizableMessage) [\n");
			// Messages print one per line, each prefixed by six spaces and passed through
			// StringUtil.indent with true.
			for (int i = 0; i < this.getFaultMessage().length; i++) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
				// A comma follows every element but the last, so for messages m1 and m2 the lines
				// end "m1," and "m2".
				if ((i < this.getFaultMessage().length - 1)) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("datastore = ");
		if (this.getDatastore() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.Datastore) [\n");
			// The datastore list mirrors the message list; an empty array still prints its opening
			// header and a closing bracket indented three spaces.
			for (int i = 0; i < this.getDatastore().length; i++) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + this.getDatastore()[i], true));
				if ((i < this.getDatastore().length - 1)) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("protectedUrl = ");
		// No null check is needed here: appending a null String to a StringBuilder writes the four
		// characters null.
		objString.append(this.getProtectedUrl());
		objString.append(",\n");
		objString.append("   ");
		objString.append("datastoreName = ");
		objString.append(this.getDatastoreName());
		objString.append(",\n");
		objString.append("   ");
		objString.append("storageProfileIds = ");
		if (this.getStorageProfileIds() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for (int i = 0; i < this.getStorageProfileIds().length; i++) {
				objString.append("      ");
				// Ids go in without StringUtil.indent, unlike the object arrays above, because
				// they are plain strings.
				objString.append(this.getStorageProfileIds()[i]);
				if ((i < this.getStorageProfileIds().length - 1)) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("storageProfileNames = ");
		// The names value is one string, so it never gets brackets or per-element lines.
		objString.append(this.getStorageProfileNames());
		objString.append(",\n");
		objString.append("   ");
		objString.append("protectedStorageProfileIds = ");
		if (this.getProtectedStorageProfileIds() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			// Protected ids are laid out just like storageProfileIds; a null array prints null and
			// a zero-length one prints only the header and the closing bracket.
			for (int i = 0; i < this.getProtectedStorageProfileIds().length; i++) {
				objString.append("      ");
				objString.append(this.getProtectedStorageProfileIds()[i]);
				if ((i < this.getProtectedStorageProfileIds().length - 1)) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("protectedStorageProfileNames = ");
		objString.append(this.getProtectedStorageProfileNames());
		// The final field is closed by a newline and a brace rather than a comma. This ordering
		// marks where the rendered block ends, so it must stay last if fields are reordered.
		objString.append("\n}");
		return objString.toString();
	}
}
