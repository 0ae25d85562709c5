/*
 * Reads the lockout policy through the IDMExporter and copies its auto-unlock interval,
 * failed-attempt interval and maximum failed attempts into a migration LockoutPolicy entity,
 * returned in a one-element list. Unlike most exporters here, export does not pass failures on.
 * Any exception from getLockoutPolicy, including the wrapped SystemException, is printed to
 * standard error and an empty list is returned, so the caller gets no lockout policy and no error.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.LockoutPolicy;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.List;

/** Exporter for Lock out policy */
public final class LockoutPolicyExporter implements SSOExporter {
    private final IDMExporter exporter;

    /**
     * Creates instance of exported for Lock out policy exporter
     *
     * @param exporter IDMExporter for exporting Lock out policy exporter
     */
    public LockoutPolicyExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        // Starts as an empty list so that the catch path has something to return.
        List<Entity> lockoutPolicyInList = new ArrayList<Entity>(0);
        try {
            lockoutPolicyInList = getLockoutPolicy();
        } catch (Exception e) {
            System.err.println("LockoutPolicyExporter failed to export lockout policy: " + e.getMessage());
            e.printStackTrace();
       }

       return lockoutPolicyInList;
    }

    private List<Entity> getLockoutPolicy() throws ExportException {
        final LockoutPolicy lockoutPolicySSO2;

        try {
            lockoutPolicySSO2 = this.exporter.getLockoutPolicy();
        } catch (SystemException e) {
            throw new ExportException(e);
        }

        assert lockoutPolicySSO2 != null;
        final long autoUnlockIntervalSec
            = lockoutPolicySSO2.getAutoUnlockIntervalSec();
        final long failedAttemptIntervalSec
            = lockoutPolicySSO2.getFailedAttemptIntervalSec();
        final int maxFailedAttempts
            = lockoutPolicySSO2.getMaxFailedAttempts();

        // The constructor order differs from the read order: null first, then the failed-attempt
        // interval, the maximum attempts, and the auto-unlock interval last.
        final com.vmware.identity.migration.entities.LockoutPolicy lockoutPolicy
            = new com.vmware.identity.migration.entities.LockoutPolicy(
                null, failedAttemptIntervalSec, maxFailedAttempts, autoUnlockIntervalSec);

        final List<Entity> result = new ArrayList<Entity>(1);
        result.add(lockoutPolicy);
        System.out.println(lockoutPolicy + " exported.");
        return result;
    }
}
