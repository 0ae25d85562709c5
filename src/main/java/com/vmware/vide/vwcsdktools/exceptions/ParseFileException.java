/*
 * Checked exception whose message joins a file path, a line number and a message with colons, such
 * as rules.txt:12:Missing parameter; the File form uses the absolute path.
 */
package com.vmware.vide.vwcsdktools.exceptions;

import java.io.File;

public class ParseFileException extends Exception {
   private static final long serialVersionUID = 1L;

   public ParseFileException(String msg, String file, int line) {
      super(new StringBuilder(String.valueOf(file)).append(':').append(line).append(':').append(msg).toString());
   }

   public ParseFileException(String msg, File file, int line) {
      this(msg, file.getAbsolutePath(), line);
   }
}
