package com.vmware.vdi.aws.sdk.model;

import java.util.List;

/**
 * A Workspace create spec includes the details that are required before a workspace
 * is created
 */
public class AwsWorkspaceCreateSpec {

    public String directoryId;

    public String bundleId;

    public String poolName;

    public List<String> userNames;

    public List<String> workspaceNames;

    /**
     * runningMode is kept as a plain string. No mode values are checked in this class.
     */
    public String runningMode;

    // Shutdown delay in minutes
    public int autoStopDuration;
}
