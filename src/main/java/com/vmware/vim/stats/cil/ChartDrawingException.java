/*
 * Checked exception for a chart that cannot be rendered in a format, or whose rendered image or
 * image map cannot be written out.
 */
package com.vmware.vim.stats.cil;

public class ChartDrawingException extends Exception {
   private static final long serialVersionUID = -4360356918753551981L;
   
   public ChartDrawingException(String message, Throwable cause) {
      super(message, cause);
   }
}
