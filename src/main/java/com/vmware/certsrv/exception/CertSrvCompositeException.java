/*
 * Combines several CertSrvException instances into one exception. fromList returns a single
 * exception unchanged; otherwise it builds a composite whose message and cause come from the last
 * list entry, and the earlier entries become suppressed exceptions in list order. getMessage
 * renders every entry as a bracketed message with its cause, and getCauses returns the primary
 * cause followed by the suppressed exceptions.
 */
package com.vmware.certsrv.exception;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * A composite exception wraps 1 or more CertSrvExceptions into a single
 * CertSrvException.
 * The last CertSrvException is used as the "main" exception, whilst the others
 * are added as suppressed exceptions.
 */
public class CertSrvCompositeException extends CertSrvException {
    private static final long serialVersionUID = -6368814518628953793L;

    private CertSrvCompositeException(
            CertSrvException lastException, List<CertSrvException> otherExceptions) {

        // Only the message and cause of the last exception are copied, so its own type and stack
        // trace are not kept.
        super(lastException.getMessage(), lastException.getCause());

        // A null or empty list leaves the composite with no suppressed exceptions.
        if (CollectionUtils.isEmpty(otherExceptions)) {
            return;
        }

        for (int idx = 0; idx < otherExceptions.size(); idx++) {
            addSuppressed(otherExceptions.get(idx));
        }
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();

        String lastExMsg = super.getMessage();
        // When the main message is null its block is skipped, so no leading separator is written
        // before the first suppressed entry.
        if (lastExMsg != null) {

            sb.append("[");
            sb.append(lastExMsg);

            Throwable c = super.getCause();
            if (c != null) {
                sb.append("; cause=");
                sb.append(c);
            }

            sb.append("]");
        }

        // Example: for the list [A("a"), B("b", cause C)] the result is "[b; cause=C], [a]".
        Throwable[] suppressed = super.getSuppressed();
        for (int idx = 0; idx < suppressed.length; idx++) {
            Throwable t = suppressed[idx];

            if (sb.length() > 0) {
                sb.append(", ");
            }

            sb.append("[");
            sb.append(t.getMessage());

            Throwable c = t.getCause();
            if (c != null) {
                sb.append("; cause=");
                sb.append(c);
            }

            sb.append("]");
        }

        return sb.toString();
    }

    public List<Throwable> getCauses() {
        List<Throwable> causes = new ArrayList<>();
        // The first element is null when the last exception had no cause.
        causes.add(getCause());
        causes.addAll(Arrays.asList(getSuppressed()));
        return causes;
    }

    public static CertSrvException fromList(List<CertSrvException> exceptions) {
        int size = exceptions.size();
        if (size == 0) {
            throw new IllegalArgumentException("At least 1 CertSrvException is required");
        }

        CertSrvException lastEx = exceptions.get(size - 1);
        if (size == 1) {
            // A single exception is returned as is, not wrapped.
            return lastEx;
        }

        return new CertSrvCompositeException(lastEx, exceptions.subList(0, size - 1));
    }
}
