/*
 * Immutable value for a local operating-system identity source, identified by its name and the OS
 * of the old system. Saving and importing are passed back to the given serializer's saveLocalOs or
 * importer's importLocalOs with this object, while equality and hashing use both fields.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;

public final class LocalOSIdentitySource extends AbstractEntity {

	private final String name;
	private final String oldSystemOS;

	public LocalOSIdentitySource(String name, String oldSystemOS) {
		// Both fields must be non-null because hashCode and equals dereference them, and these
		// asserts only run when assertions are enabled.
		assert name != null;
		assert oldSystemOS != null;

		this.name = name;
		this.oldSystemOS = oldSystemOS;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;

		return serializer.saveLocalOs(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;
		importer.importLocalOs(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines both fields with the usual multiplier 31. It hashes the same fields that equals
		// compares, so equal objects get equal hashes.
		result = prime * result + name.hashCode();
		result = prime * result + oldSystemOS.hashCode();

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}

		LocalOSIdentitySource other = (LocalOSIdentitySource) obj;
		return name.equals(other.name) && oldSystemOS.equals(other.oldSystemOS);
	}

	@Override
	public String toString() {
		return String.format("LocalOSIdentitySource[name=%s, oldSystemOS=%s]", name, oldSystemOS);
	}

	public String getName() {
		return name;
	}

	public String getOldSystemOS() {
		return oldSystemOS;
	}
}
