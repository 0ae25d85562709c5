/*
 * Reads the password policy from the IDMExporter and converts it, field by field, into a migration
 * PasswordPolicy entity returned in a one-element list. export does the lookup and the error
 * wrapping, then hands the fetched policy to createPasswordPolicy for the mapping. A
 * SystemException from the lookup is rethrown as ExportException, so no list is returned on
 * failure.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.PasswordPolicy;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.List;

/** Exporter for Password Policy */
public final class PasswordPolicyExporter implements SSOExporter {
    private final IDMExporter exporter;

    /**
     * Creates instance of exported for Password Policy
     *
     * @param exporter IDMExporter for exporting Password Policy
     */
    public PasswordPolicyExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        final List<Entity> result = new ArrayList<Entity>();

        final PasswordPolicy passwordPolicyFrom;
        try {
            passwordPolicyFrom = this.exporter.getPasswordPolicy();
        } catch (SystemException e) {
            throw new ExportException(e);
        }

        // The fetched policy is checked for null only by the assert inside createPasswordPolicy.
        final com.vmware.identity.migration.entities.PasswordPolicy passwordPolicyTo = createPasswordPolicy(passwordPolicyFrom);
        result.add(passwordPolicyTo);
        System.out.println(passwordPolicyTo + " exported.");
        return result;
    }

    private com.vmware.identity.migration.entities.PasswordPolicy createPasswordPolicy(final PasswordPolicy passwordPolicyFrom) {
        assert passwordPolicyFrom != null;

        final int maxConsecutiveIdenticalChars = passwordPolicyFrom.getMaximumAdjacentIdenticalCharacterCount();
        final int minSpecialChars = passwordPolicyFrom.getMinimumSpecialCharacterCount();
        final int minRequiredNumeric = passwordPolicyFrom.getMinimumNumericCount();
        final int minRequiredLowerCase = passwordPolicyFrom.getMinimumLowercaseCount();
        final int minRequiredUpperCase = passwordPolicyFrom.getMinimumUppercaseCount();
        final int minRequiredAlpha = passwordPolicyFrom.getMinimumAlphabetCount();
        final int maxLength = passwordPolicyFrom.getMaximumLength();
        final int minLength = passwordPolicyFrom.getMinimumLength();
        final int historySize = passwordPolicyFrom.getProhibitedPreviousPasswordsCount();
        final int maxLifetimeDays = passwordPolicyFrom.getPasswordLifetimeDays();

        // Argument order matters because every argument after the leading null is an int. The
        // order is: history size, minimum and maximum length, the alpha, upper-case, lower-case,
        // numeric and special-character minimums, the maximum number of identical adjacent
        // characters, and the lifetime in days. Swapping two of these would still compile but
        // would map the policy wrongly.
        return new com.vmware.identity.migration.entities.PasswordPolicy(null, historySize, minLength, maxLength,
                minRequiredAlpha, minRequiredUpperCase, minRequiredLowerCase,
                minRequiredNumeric, minSpecialChars, maxConsecutiveIdenticalChars, maxLifetimeDays);
    }
}
