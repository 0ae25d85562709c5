/*
 * Declares no members for the restore service.
 */
package com.vmware.contentinternal;

public abstract interface RestoreTypes {
}
