/*
 * Declares an empty interface with no members.
 */
package com.vmware.content.library;

public interface ItemPathTypes {
}
