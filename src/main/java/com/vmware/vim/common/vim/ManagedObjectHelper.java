package com.vmware.vim.common.vim;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;

/**
 * The {@code ManagedObjectHelper} class provides helper methods for managedObjects and their managedEntityProperties.
 */
public class ManagedObjectHelper {

	/**
	 * Return the string reference of the managedObject via {@code ManagedObject}'s {@code _getRef()} method.
	 * 
	 * @param managedObject
	 *          The managedObject to get its string reference.
	 * @return A string representation of the reference.
	 */
	public static String getMoRef(ManagedObject managedObject) {
		ManagedObjectReference mor = managedObject._getRef();
		// The result has the form "type:value". For example, type VirtualMachine and value vm-42
		// give "VirtualMachine:vm-42".
		return mor.getType() + ':' + mor.getValue();
	}

	/**
	 * Return a {@code String} that the moRef is consisted of by calling {@code ManagedEntityProperties}'s {@code getMoRef()} method.
	 * 
	 * @param managedEntityProperties
	 *          The specified {@code ManagedEntityProperties} object to get its entity reference value.
	 * @return A string representation of the managedEntityProperties's moRef.
	 */
	public static String getMoRef(ManagedEntityProperties managedEntityProperties) {
		return managedEntityProperties.getMoRef();
	}
	
	/**
	 * Get a string value of the specified managedObjectReference using type and value.
	 * 
	 * @param mor
	 *          ManagedObjectArgument to get a string representation with its type/value.
	 * @return A string representation a managedObjectReference.
	 */
	public static String getMoRef(ManagedObjectReference mor) {
		return mor.getType() + ':' + mor.getValue();
	}

	/**
	 * Get the managedObject's name via it's {@code ManagedEntityProperties}.
	 * 
	 * @param managedEntityProperties
	 *          {@code ManagedEntityProperties} object to get its name.
	 * @return A string representation of the managedEntityProperties name.
	 */
	public static String getManagedObjectName(ManagedEntityProperties managedEntityProperties) {
		String name = managedEntityProperties.getName();
		if (name == null) { // when the managedObject is invalid - we may still have its managed reference
			// The raw reference value is returned as it is, without the unescaping applied to
			// names.
			return managedEntityProperties.getManagedObjectReference().getValue();
		}
		return getManagedObjectName(name);
	}

	/**
	 * Get a managedEntity name using the {@code ManagedEntity}'s {@code getName()} function.
	 * 
	 * @param managedEntity
	 *          {@code ManagedEntity} to retrieve using method {@code getName()}.
	 * @return A string representation of the name.
	 */
	public static String getManagedObjectName(ManagedEntity managedEntity) {
		String rawName;
		try {
			// Any exception thrown by getName() gives a null name instead of propagating.
			rawName = managedEntity.getName();
		}
		catch (Exception ignored) {
			return null;
		}
		return getManagedObjectName(rawName);
	}

	/**
	 * Get the formatted name of a managed object.
	 */
	public static String getManagedObjectName(String name) {
		// Decodes the escaped slash, backslash and percent in an entity name. A null name passes
		// through as null.
		if (name == null)
			return null;
		// handle / and \
		String valueStr = name.replaceAll("%2f", "/");
		valueStr = valueStr.replaceAll("%2F", "/");
		// In a replaceAll replacement string, "\\\\" stands for one literal backslash. A lone
		// backslash there is an illegal replacement.
		valueStr = valueStr.replaceAll("%5c", "\\\\");
		valueStr = valueStr.replaceAll("%5C", "\\\\");
		// order (!) matters. handle the % last since %25 should be replaced last.
		valueStr = valueStr.replaceAll("%25", "%");
		// Because %25 is decoded last, "a%252fb" becomes "a%2fb" rather than "a/b".
		return valueStr;
	}

}
