package com.vmware.sps.qs;

import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;

/**
 * Each implementation turns one Query Service response stream into a typed value. Parse failures
 * surface as QsQueryException.
 */
public interface QsQueryResultCallback<T> {
   /**
    * Converts the query result stream into a typed result.
    * @param inputStream The stream of data provided by Query Service
    * @return Casted query execution result stored as typed object
    * @throws QsQueryException if the query result can not be resolved
    */
   T resolveQueryResult(InputStream inputStream) throws QsQueryException;
}
