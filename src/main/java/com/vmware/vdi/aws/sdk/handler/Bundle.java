/*
 * Package-private holder for a bundle's id, name and description.
 */
package com.vmware.vdi.aws.sdk.handler;

public class Bundle {
    String bundleId;
    String name;
    String description;
}
