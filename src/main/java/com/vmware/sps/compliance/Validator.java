package com.vmware.sps.compliance;

import com.vmware.vim.vmomi.core.Future;

/**
 * Callers rely on a false result having already failed the future, and do not set the future again
 * themselves.
 */
public interface Validator<T>
{
   /**
    * Method to validate the parameter
    * The method should return true for a valid param.
    * For an invalid parameter the method should call future.setError and return false.
    * @param param
    * @param future
    * @return true if the parameter is valid
    */
   boolean isValidParam(final T param, Future future);

}
