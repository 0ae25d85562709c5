/*
 * Checked exception carrying no message, cause or extra state; its type alone is the signal.
 */
package com.vmware.vdi.linkedmode.data;

public class EntitledGEsDisabledException extends Exception {
}
