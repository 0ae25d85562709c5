package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * Immutable set of password rules; all values come in through the constructor, and equality covers
 * every field.
 */
public final class PasswordPolicy extends AbstractEntity {

	private final String description;
	private final int prohibitedPreviousPasswordCount;
	private final int minLength;
	private final int maxLength;
	private final int minAlphabeticCount;
	private final int minUppercaseCount;
	private final int minLowercaseCount;
	private final int minNumericCount;
	private final int minSpecialCharCount;
	private final int maxIdenticalAdjacentCharacters;
	private final int passwordLifetimeDays;

	/**
	 * Eleven arguments, ten of them int, so a swapped pair still compiles; callers must follow the
	 * declared order, which toString also follows.
	 */
	public PasswordPolicy(String description, int prohibitedPreviousPasswordCount, int minLength, int maxLength,
			int minAlphabeticCount, int minUppercaseCount, int minLowercaseCount, int minNumericCount,
			int minSpecialCharCount, int maxIdenticalAdjacentCharacters, int passwordLifetimeDays) {
		// Counts and lengths may be zero, but maxIdenticalAdjacentCharacters and
		// passwordLifetimeDays must be at least 1.
		assert prohibitedPreviousPasswordCount >= 0;
		assert minLength >= 0;
		assert maxLength >= 0;
		assert minAlphabeticCount >= 0;
		assert minUppercaseCount >= 0;
		assert minLowercaseCount >= 0;
		assert minNumericCount >= 0;
		assert minSpecialCharCount >= 0;
		assert maxIdenticalAdjacentCharacters > 0;
		assert passwordLifetimeDays > 0;

		// description is the only value that may be null.
		this.description = description;
		this.prohibitedPreviousPasswordCount = prohibitedPreviousPasswordCount;
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.minAlphabeticCount = minAlphabeticCount;
		this.minUppercaseCount = minUppercaseCount;
		this.minLowercaseCount = minLowercaseCount;
		this.minNumericCount = minNumericCount;
		this.minSpecialCharCount = minSpecialCharCount;
		this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
		this.passwordLifetimeDays = passwordLifetimeDays;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;

		return serializer.savePasswordPolicy(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importPasswordPolicy(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null description hashes to 0 through ObjectUtils; the int fields are added directly,
		// in the same name order that equals compares them.
		result = prime * result + ObjectUtils.hashCode(description);
		result = prime * result + maxIdenticalAdjacentCharacters;
		result = prime * result + maxLength;
		result = prime * result + minAlphabeticCount;
		result = prime * result + minLength;
		result = prime * result + minLowercaseCount;
		result = prime * result + minNumericCount;
		result = prime * result + minSpecialCharCount;
		result = prime * result + minUppercaseCount;
		result = prime * result + passwordLifetimeDays;
		result = prime * result + prohibitedPreviousPasswordCount;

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

		PasswordPolicy other = (PasswordPolicy) obj;
		// A field compared here but left out of hashCode keeps the contract; a field hashed but
		// not compared would let equal policies hash differently.
		return ObjectUtils.equals(description, other.description) &&
			(maxIdenticalAdjacentCharacters == other.maxIdenticalAdjacentCharacters) &&
			(maxLength == other.maxLength) &&
			(minAlphabeticCount == other.minAlphabeticCount) &&
			(minLength == other.minLength) &&
			(minLowercaseCount == other.minLowercaseCount) &&
			(minNumericCount == other.minNumericCount) &&
			(minSpecialCharCount == other.minSpecialCharCount) &&
			(minUppercaseCount == other.minUppercaseCount) &&
			(passwordLifetimeDays == other.passwordLifetimeDays) &&
			(prohibitedPreviousPasswordCount == other.prohibitedPreviousPasswordCount);
	}

	@Override
	public String toString() {
		// Fields are listed in constructor order, not the name order used by hashCode and equals.
		return String.format("PasswordPolicy[description=%s, prohibitedPreviousPasswordCount=%d, minLength=%d, " +
			"maxLength=%d, minAlphabeticCount=%d, minUppercaseCount=%d, minLowercaseCount=%d, minNumericCount=%d, " +
			"minSpecialCharCount=%d, maxIdenticalAdjacentCharacters=%d, passwordLifetimeDays=%d]", description,
			prohibitedPreviousPasswordCount, minLength, maxLength, minAlphabeticCount, minUppercaseCount,
			minLowercaseCount, minNumericCount, minSpecialCharCount, maxIdenticalAdjacentCharacters,
			passwordLifetimeDays);
	}

	public String getDescription() {
		return description;
	}

	public int getProhibitedPreviousPasswordCount() {
		return prohibitedPreviousPasswordCount;
	}

	public int getMinLength() {
		return minLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public int getMinAlphabeticCount() {
		return minAlphabeticCount;
	}

	public int getMinUppercaseCount() {
		return minUppercaseCount;
	}

	public int getMinLowercaseCount() {
		return minLowercaseCount;
	}

	public int getMinNumericCount() {
		return minNumericCount;
	}

	public int getMinSpecialCharCount() {
		return minSpecialCharCount;
	}

	public int getMaxIdenticalAdjacentCharacters() {
		return maxIdenticalAdjacentCharacters;
	}

	public int getPasswordLifetimeDays() {
		return passwordLifetimeDays;
	}
}
