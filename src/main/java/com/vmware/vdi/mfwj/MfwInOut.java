/*
 * Three direction values: input, output, and both input and output.
 */
package com.vmware.vdi.mfwj;

public enum MfwInOut {
    IN,
    OUT,
    INOUT
}
