package com.vmware.computer.common.profiling;

// Simple interface to be implemented to support profiling.
public interface Profileable {
	// Should return a ProfileEntry that should be used for profiling.
	abstract ProfileEntry getProfileEntry();
}
