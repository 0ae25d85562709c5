package com.vmware.vim.query.server.store.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the logger used for query performance messages.
 *
 * @exclude
 */
public abstract class QueryPerfLogger {

   private static final Log _log = LogFactory.getLog(QueryPerfLogger.class);

   public static Log getLog() { return _log; }
}
