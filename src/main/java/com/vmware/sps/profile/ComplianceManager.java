package com.vmware.sps.profile;

/**
 * The storage policy service's compliance manager, handed to the storage profiles and the disk
 * task tracker's workers. They call none of its members, and nothing hands its checks to the
 * compliance engine of sps.pbm.compliance.
 */
public class ComplianceManager {
}
