/*
 * Guard helpers that throw CPAssertException when a check fails and otherwise return with no
 * effect; the fail methods throw every time.
 */
package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.common.CPAssertException;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class Assert {

   public static void that(final boolean assertion, final String message, final Object... msgArgs) {
      if (!assertion) {
         // With no arguments the message is used verbatim, so a '%' in it is not read as a format;
         // with arguments, that(false, "n=%d", 3) throws with "n=3".
         if (msgArgs.length == 0) {
            throw new CPAssertException(message);
         }
         throw new CPAssertException(String.format(message, msgArgs));
      }
   }

   public static void that(final boolean assertion) {
      if (!assertion) {
         throw new CPAssertException();
      }
   }

   public static void notNull(final Object obj, final String message) {
      if (obj == null) {
         throw new CPAssertException(message);
      }
   }

   public static void notNullOrEmpty(final String str, final String message) {
      // StringUtils.isEmpty is true only for null and "", so a blank string such as " " passes.
      if (StringUtils.isEmpty(str)) {
         throw new CPAssertException(message);
      }
   }
   
   public static <T> void notNullOrEmpty(final T[] t, final String message) {
      if (t == null || t.length == 0) {
         throw new CPAssertException(message);
      }
   }
   
   public static <T> void notNullOrEmpty(final Collection<T> t, final String message) {
      if (t == null || t.size() == 0) {
         throw new CPAssertException(message);
      }
   }

   public static void fail(final String message) {
          throw new CPAssertException(message);
    }

   public static void fail(final String message, final Throwable t) {
      throw new CPAssertException(message, t);
   }

/**
 * Returns the exception instead of throwing it, so nothing happens unless the caller throws the
 * result.
 */
public static CPAssertException notYetImplemented() {
	   return new CPAssertException("Not Yet Implemented!!!");
}
}
