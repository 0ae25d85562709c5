package com.vmware.sps.profile;

/**
 * The storage policy service's compliance manager, handed to the storage profiles and the disk
 * task tracker's workers. They call none of its members: its checks (the compliance engine of
 * sps.pbm.compliance) are not in the build.
 */
public class ComplianceManager {
}
