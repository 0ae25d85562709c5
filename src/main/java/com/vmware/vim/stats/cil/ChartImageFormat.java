/*
 * Lists the image formats a chart can be drawn in, each tied to the MIME type string that
 * getMimeType returns.
 */
package com.vmware.vim.stats.cil;

public enum ChartImageFormat {
   GIF("image/gif"), JPG("image/jpg"), PNG("image/png");
   
   private final String mimeType;
   
   ChartImageFormat(String mimeType) {
      this.mimeType = mimeType;
   }
   public String getMimeType() {
      return mimeType;
   }
}
