package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.ad.CPAdConnectionException;
import com.vmware.daas.cloneprep.ad.CPAdsException;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.CertificateFault;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidProgressListenerFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.EntityNotFound;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.UnexpectedFault;
import com.vmware.daas.cloneprep.service.VcFault;

/**
 * Static helpers that map internal exceptions to the fault types returned by the service.
 */
public class FaultUtil {

    /**
     * Convert a Throwable to a {@link ClonePrepFault}
     * 
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link ClonePrepFault}
     */
    public static ClonePrepFault toCPFault(final String message, final Throwable t) {
        // If it is already a ClonePrepFault just return
        if (t instanceof ClonePrepFault) {
            // An existing ClonePrepFault is returned as is, not wrapped a second time.
            return (ClonePrepFault) t;
        }

        else if (t instanceof CPInvalidParameterException) {
            // Parameter-type faults carry only t's message. The message argument and the cause are
            // dropped.
            return new ClonePrepInvalidParamFault(t.getMessage());
        } else if ((t instanceof CPAssertException)
                || (t instanceof CPInternalErrorException)) {
            // Unexpected faults keep the message argument and chain t as the cause.
            return new UnexpectedFault(message, t);
        } else if (t instanceof CPRuntimeException) {
            return new UnexpectedFault(message, t);
        } else if ((t instanceof CPAdsException)
                || (t instanceof CPAdConnectionException)) {
            return new AdFault(message, t);
        } else if (t instanceof CPConfigurationException) {
            return new ClonePrepInvalidParamFault(t.getMessage());
        } else if (t instanceof CPContextAlreadyInitializedException) {
            // Built from the message argument only; t is not chained.
            return new InitializationFault(message);

        } else if (t instanceof CPEntityNotFoundException) {
            // Uses t's own message, not the message argument, and keeps t as the cause.
            return new EntityNotFound(t.getMessage(), t);
        } else if ((t instanceof CPInvalidCloneUuidException)
                || (t instanceof CPInvalidDatastoreException)
                || (t instanceof CPInvalidParentVmException)) {
            return new ClonePrepInvalidParamFault(t.getMessage());
        } else if (t instanceof CPInvalidProgressListenerException) {
            return new ClonePrepInvalidProgressListenerFault(t.getMessage());
        } else if ((t instanceof CPVcConfigurationException)
                || (t instanceof CPVcVersionException)) {
            return new ClonePrepInvalidParamFault(t.getMessage());
        } else if (t instanceof CPVcInvalidCertificateException) {
            return new CertificateFault(message, t);
        } else if ((t instanceof CPVcConnectionException)
                || (t instanceof CPVcUnexpectedResultException)) {
            return new VcFault(message, t);
        } else if (t instanceof CPVcTaskTimedOutException) {
            // Timeouts keep only t's message and no cause.
            return new ClonePrepProgressTimeoutFault(t.getMessage());
        } else if (t instanceof CPVcException ) {
            return new VcFault(message, t);
        } else if (t instanceof CPVcSubsystemException) {
            // CPCbrcWarningException and other subclasses of CPVcSubsystemException reach a
            // VcFault branch, not a type of their own.
            return new VcFault(message, t);
        } else if (t instanceof CPVirtualDiskException) {
            return new UnexpectedFault(message, t);
        }

        // Fallback for every other Throwable. A null t also ends up here, giving
        // UnexpectedFault(message, null).
        return new UnexpectedFault(message, t);
    }


    /**
     * Convert a Throwable to a {@link ClonePrepFault}
     *
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link ClonePrepFault}
     */
    public static ClonePrepFault toCPFault(final Throwable t) {
        // t must be non-null; t.getMessage() is called before any type check.
        return toCPFault(t.getMessage(), t);
    }


    /**
     * Convert a Throwable to a {@link AdFault}
     *
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link AdFault}
     */
    public static AdFault toAdFault(final String message, final Throwable t) {
        // If it is already a AdFault just return
        if (t instanceof AdFault) {
            // An existing AdFault is returned unchanged, keeping its original message.
            return (AdFault) t;
        }

        // Create an AdFault from the Throwable object
        return new AdFault(message, t);
    }

    /**
     * Convert a Throwable to a {@link AdFault}
     *
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link AdFault}
     */
    public static AdFault toAdFault(final Throwable t) {
        // t must be non-null because its message is read first.
        return toAdFault(t.getMessage(), t);
    }

    /**
     * Convert a Throwable to a {@link InitializationFault}
     * 
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link InitializationFault}
     */
    public static InitializationFault toInitializationFault(
            final String message, final Throwable t) {
        // If it is already an InitializationFault just return
        if (t instanceof InitializationFault) {
            // An existing InitializationFault is returned unchanged, and the message argument is
            // ignored.
            return (InitializationFault) t;
        }

        // Create an InitializationFault from the Throwable object
        return new InitializationFault(message, t);
    }

    /**
     * Convert a Throwable to a {@link InitializationFault}
     * 
     * @param t
     *            the Throwable being converted
     * @return the corresponding {@link InitializationFault}
     */
    public static InitializationFault toInitializationFault(final Throwable t) {
        // t must be non-null because its message is read first.
        return toInitializationFault(t.getMessage(), t);
    }

}
