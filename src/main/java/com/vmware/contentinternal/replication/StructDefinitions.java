/*
 * Empty class that declares no struct definitions for this package.
 */
package com.vmware.contentinternal.replication;

public class StructDefinitions {

}
