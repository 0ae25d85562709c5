package com.vmware.sps.pbm.compliance;

/**
 * A compliance check of a set of entities, run on a thread of its own; it writes its results and
 * faults to the {@link ComplianceCheckContext} it was made with.
 */
public abstract class BaseComplianceTask implements Runnable {
}
