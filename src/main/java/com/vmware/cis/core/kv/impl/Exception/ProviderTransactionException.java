/*
 * Checked exception with no fields and only the implicit default constructor.
 */
package com.vmware.cis.core.kv.impl.Exception;

public class ProviderTransactionException extends Exception {

}
