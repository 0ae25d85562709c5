package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * A user to migrate, carrying its password, salt size and hashing algorithm as strings along with
 * the names of its parent groups.
 */
public final class PersonUser extends GroupMember {

	private final String userName;
	private final String firstName;
	private final String lastName;
	private final String emailAddress;
	private final String description;
	private final String password;
	private final String saltSize;
	private final String hashingAlgorithm;
	private final String disabledStatus;

	/**
	 * userName, password, saltSize, hashingAlgorithm and disabled must be non-null; the name,
	 * email and description values may be null. saltSize and disabled are kept as the strings
	 * given.
	 */
	public PersonUser(String userName, String firstName, String lastName, String emailAddress, String description,
			String password, String saltSize, String hashingAlgorithm, Set<String> parentGroupNames, String disabled)
			throws NumberFormatException {
		super(parentGroupNames);

		assert userName != null;
		assert password != null;
		assert saltSize != null;
		assert hashingAlgorithm != null;
		assert disabled != null;

		this.userName = userName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.emailAddress = emailAddress;
		this.description = description;
		this.password = password;
		this.saltSize = saltSize;
		this.hashingAlgorithm = hashingAlgorithm;
		this.disabledStatus = disabled;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;

		return serializer.savePersonUser(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importPersonUser(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// saltSize is left out here and in equals, so users that differ only in salt size are
		// equal.
		int result = super.hashCode();
		result = prime * result + ((userName == null) ? 0 : userName.hashCode());
		result = prime * result + ObjectUtils.hashCode(description);
		result = prime * result + ObjectUtils.hashCode(emailAddress);
		result = prime * result + ObjectUtils.hashCode(firstName);
		result = prime * result + ObjectUtils.hashCode(lastName);
		// parentGroupNames may be null; ObjectUtils hashes null as 0.
		result = prime * result + ObjectUtils.hashCode(parentGroupNames);
		result = prime * result + hashingAlgorithm.hashCode();
		result = prime * result + password.hashCode();
		result = prime * result + disabledStatus.hashCode();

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

		PersonUser other = (PersonUser) obj;
		// Values that may be null go through ObjectUtils.equals; the rest are asserted non-null in
		// the constructor.
		return userName.equals(other.userName) &&
			ObjectUtils.equals(description, other.description) &&
			ObjectUtils.equals(emailAddress, other.emailAddress) &&
			ObjectUtils.equals(firstName, other.firstName) &&
			ObjectUtils.equals(lastName, other.lastName) &&
			hashingAlgorithm.equals(other.hashingAlgorithm) &&
			ObjectUtils.equals(parentGroupNames, other.parentGroupNames) &&
			password.equals(other.password) &&
			disabledStatus.equals(other.disabledStatus);
	}

	@Override
	public String toString() {
		// The password is never formatted; an empty string is printed in its place, so log output
		// of this object does not carry it.
		return String.format("PersonUser[userName=%s, firstName=%s, lastName=%s, emailAddress=%s, " +
			"description=%s, password=%s, saltSize=%s, hashingAlgorithm=%s, parentGroupNames=%s, " +
			"disabled=%s]", userName, firstName, lastName, emailAddress, description, "", saltSize,
			hashingAlgorithm, parentGroupNames, disabledStatus);
	}

	public String getUserName() {
		return userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getDescription() {
		return description;
	}

	public String getPassword() {
		return this.password;
	}

	public String getSaltSize() {
		return this.saltSize;
	}

	public String getHashingAlgorithm() {
		return this.hashingAlgorithm;
	}

	public String getDisabledStatus() {
		return this.disabledStatus;
	}
}
