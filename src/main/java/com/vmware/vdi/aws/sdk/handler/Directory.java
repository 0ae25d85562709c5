/*
 * Package-private holder for a directory's id, alias and name.
 */
package com.vmware.vdi.aws.sdk.handler;

public class Directory {
    // Directory info
    String directoryId;
    String alias;
    String directoryName;
}
