package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.model.FilterItem;
import com.vmware.vide.vlogbrowser.core.model.LogItem;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Matches a log entry whose columns or extra lines hold a keyword: plain text, found ignoring case,
 * or a regular expression; negated, it matches the entries where none does.
 */
public class LogItemMatcher {
   private final String keyword;
   private final Pattern regex;
   private final boolean negate;
   private final LogFormat format;

   public LogItemMatcher(String keyword, LogFormat format) {
      this(keyword, false, false, format);
   }

   public LogItemMatcher(FilterItem item, LogFormat format) {
      this(item.getKeyword(), item.isRegexFlag(), item.isNegateFlag(), format);
   }

   private LogItemMatcher(String keyword, boolean isRegex, boolean negate,
         LogFormat format) {
      this.keyword = keyword.toLowerCase(Locale.ROOT);
      this.regex = isRegex ? Pattern.compile(keyword) : null;
      this.negate = negate;
      this.format = format;
   }

   public boolean matchesSomeField(LogItem item) {
      boolean found = false;
      try {
         int cols = format.getColumnNames().length;
         for (int c = 0; c < cols && !found; c++) {
            found = matches(String.valueOf(item.getLogField(c, format)));
         }
         if (!found) {
            found = matches(item.getLogExtra(format));
         }
      } catch (IOException e) {
         return false;
      }
      return found != negate;
   }

   private boolean matches(String value) {
      if (regex != null) {
         return regex.matcher(value).find();
      }
      return value.toLowerCase(Locale.ROOT).contains(keyword);
   }
}
