/*
 * Package-private holder for a workspace's ids, user name and state text.
 */
package com.vmware.vdi.aws.sdk.handler;

public class Instance {
    // Workspace info
    String workspaceId;
    String directoryId;
    String bundleId;

    String userName;
    String state;
}
