/*
 * Declares an empty holder class with no structure definitions.
 */
package com.vmware.contentinternal.diagnostics;

public class StructDefinitions {
}
