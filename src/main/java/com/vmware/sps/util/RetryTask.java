/*
 * A unit of work that returns a T and may throw anything.
 */
package com.vmware.sps.util;

public interface RetryTask<T> {
   T execute() throws Exception;
}
