/*
 * Completable future whose producer supplies a result, no result, or a fault.
 */
package com.vmware.vim.vmomi.core;

public interface Future<ResultType> extends java.util.concurrent.Future<ResultType> {
   public void set(ResultType result);

   public void set();

   public void setException(Exception fault);
}
