package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public final class LockoutPolicy extends AbstractEntity {

	private final String description;
	private final long failedAttemptIntervalSec;
	private final int failedAttempts;
	private final long autoUnlockIntervalSec;

	/**
	 * Intervals are in seconds and counts are non-negative; description is the only value that may
	 * be null.
	 */
	public LockoutPolicy(String description, long failedAttemptIntervalSec, int failedAttempts,
			long autoUnlockIntervalSec) {
		assert failedAttemptIntervalSec >= 0;
		assert failedAttempts >= 0;
		assert autoUnlockIntervalSec >= 0;

		this.description = description;
		this.failedAttemptIntervalSec = failedAttemptIntervalSec;
		this.failedAttempts = failedAttempts;
		this.autoUnlockIntervalSec = autoUnlockIntervalSec;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;

		return serializer.saveLockoutPolicy(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importLockoutPolicy(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit value into an int the same way Long.hashCode does; for 1800 the high
		// half is zero, so it contributes 1800.
		result = prime * result + (int) (autoUnlockIntervalSec ^ (autoUnlockIntervalSec >>> 32));
		// ObjectUtils gives 0 for a null description, which matches ObjectUtils.equals treating
		// two nulls as equal.
		result = prime * result + ObjectUtils.hashCode(description);
		result = prime * result + (int) (failedAttemptIntervalSec ^ (failedAttemptIntervalSec >>> 32));
		result = prime * result + failedAttempts;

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

		LockoutPolicy other = (LockoutPolicy) obj;
		// Every field takes part in equality, as in hashCode; a field added to one must be added
		// to the other.
		return (autoUnlockIntervalSec == other.autoUnlockIntervalSec) &&
			ObjectUtils.equals(description, other.description) &&
			(failedAttemptIntervalSec == other.failedAttemptIntervalSec) &&
			(failedAttempts == other.failedAttempts);
	}

	@Override
	public String toString() {
		return String.format("LockoutPolicy[description=%s, failedAttemptIntervalSec=%d, failedAttempts=%d, " +
			"autoUnlockIntervalSec=%d]", description, failedAttemptIntervalSec, failedAttempts,
			autoUnlockIntervalSec);
	}

	public String getDescription() {
		return description;
	}

	public long getFailedAttemptIntervalSec() {
		return failedAttemptIntervalSec;
	}

	public int getFailedAttempts() {
		return failedAttempts;
	}

	public long getAutoUnlockIntervalSec() {
		return autoUnlockIntervalSec;
	}
}
