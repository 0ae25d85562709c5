/*
 * Static helpers for the KV implementation: building an Entry from a raw key and value, turning a
 * SearchClause into a key-matching regex, and creating exceptions that are logged at error level
 * before being handed back to the caller.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.Value;
import com.vmware.vim.binding.impl.cis.kvlocal.EntryImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.ValueImpl;

import java.sql.SQLException;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;

public class KVUtil {

   /**
    * A null value gives an entry whose Value is null, and the generation is then dropped.
    * Otherwise the Value carries both the content and the generation.
    */
   public static Entry createEntry(String key, String value, long generation)
   {
      Entry e = new EntryImpl();
      e.setKey(key);

      Value v = null;
      if (value != null) {
         v = new ValueImpl();
         v.setContent(value);
         v.setGeneration(generation);
      }
      e.setValue(v);

      return e;
   }

   /**
    * Uses only the key prefix, and Pattern.quote makes it literal. For example, prefix a.b becomes
    * ^\Qa.b\E.*, which matches a.bc but not axbc. With no prefix the builder stays empty, so the
    * method returns null rather than a match-all pattern.
    */
   public static Pattern createPatternFromSearchClause(SearchClause searchClause) {
      StringBuilder sb = new StringBuilder();
      if (searchClause.getKeyPrefix() != null) {
         String prefixLiteral = Pattern.quote(searchClause.getKeyPrefix());
         sb.append("^");
         sb.append(prefixLiteral);
         sb.append(".*");
      }

      String regexString = sb.toString();
      if (regexString.isEmpty()) {
         return null;
      }
      return Pattern.compile(regexString);
   }

   /**
    * Creates (and logs) a KV configuration exception.
    *
    * @param log      The given log.
    * @param message  The error message.
    * @param cause    The original exception.
    * @return         A new KV configuration exception.
    */
   public static KVConfigurationException createAndLogConfigurationException(Log log,
                                                                             String message,
                                                                             Throwable cause)
   {
      // Logs only when error logging is on. The exception is returned, not thrown, so the caller
      // has to throw it.
      if (log.isErrorEnabled()) {
         log.error(message, cause);
      }
      return new KVConfigurationException(message, cause);
   }

   public static KVConfigurationException createAndLogConfigurationException(Log log,
                                                                             SQLStatementNotFoundException cause)
   {
      // This overload and the SQLException one below use fixed message text, so the details are
      // carried only by the cause.
      String message = "SQLStatement not found:";
      if (log.isErrorEnabled()) {
         log.error(message, cause);
      }
      return new KVConfigurationException(message, cause);
   }

   /**
    * Creates (and logs) a KV execution exception.
    *
    * @param log      The given log.
    * @param message  The error message.
    * @param cause    The original exception.
    * @return         A new KV execution exception.
    */
   public static KVExecutionException createAndLogExecutionException(Log log,
                                                                     String message,
                                                                     Throwable cause)
   {
      if (log.isErrorEnabled()) {
         log.error(message, cause);
      }
      return new KVExecutionException(message, cause);
   }

   public static KVExecutionException createAndLogExecutionException(Log log,
                                                                     SQLException cause)
   {
      String message = "SQL Error:";
      if (log.isErrorEnabled()) {
         log.error(message, cause);
      }
      return new KVExecutionException(message, cause);
   }

}
