package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * A connection to one management server, the name under which the later actions take the VC
 * subsystem: the same calls as {@link IVcSubsystem}, which {@link VcSubsystem25} implements.
 */
public interface IVcConnection extends IVcSubsystem {
}
