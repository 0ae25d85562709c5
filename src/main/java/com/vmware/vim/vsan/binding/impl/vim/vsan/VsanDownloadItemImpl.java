package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;

/**
 * Object descriptor of a file to be downloaded
 *
 */
public class VsanDownloadItemImpl extends DynamicDataImpl implements VsanDownloadItem {
   /**
    * The class checks nothing: each of the four strings may be null, and the no-argument
    * constructor leaves all of them null.
    */
   private static final long serialVersionUID = 1L;

   private String url;
   private String sha1sum;
   private String formatType;
   private String itemId;

   public VsanDownloadItemImpl() {
   }

   /**
    * Arguments are stored exactly as passed, with no validation or trimming. Keep the order in
    * mind, since all four are Strings and swapped arguments still compile.
    */
   public VsanDownloadItemImpl(String url, String sha1sum, String formatType, String itemId) {
      this.url = url;
      this.sha1sum = sha1sum;
      this.formatType = formatType;
      this.itemId = itemId;
   }

   /**
    * Download URL
    * 
    * @return value of field
    */
   public String getUrl() {
      return this.url;
   }

   /**
    * Download URL
    * 
    * @param url - new value
    */
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * SHA1 checksum
    * 
    * @return value of field
    */
   public String getSha1sum() {
      return this.sha1sum;
   }

   /**
    * SHA1 checksum
    * 
    * @param sha1sum - new value
    */
   public void setSha1sum(String sha1sum) {
      this.sha1sum = sha1sum;
   }

   /**
    * Format type
    * 
    * @return value of field
    */
   public String getFormatType() {
      return this.formatType;
   }

   /**
    * Format type
    * 
    * @param formatType - new value
    */
   public void setFormatType(String formatType) {
      this.formatType = formatType;
   }

   /**
    * Id of the file this item represents
    * 
    * @return value of field
    */
   public String getItemId() {
      return this.itemId;
   }

   /**
    * Id of the file this item represents
    * 
    * @param itemId - new value
    */
   public void setItemId(String itemId) {
      this.itemId = itemId;
   }

   public String toString() {
      // 240 is only the starting capacity. StringBuilder grows past it, so long URLs or checksums
      // still print in full.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanDownloadItem) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null dynamic property array prints as the word null. An empty array prints an opening
      // and a closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            // The comma is added after every element but the last, so three elements give two
            // commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("url = ");
      // Appending a null String writes "null", so unset fields print as null instead of throwing.
      objString.append(getUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sha1sum = ");
      objString.append(getSha1sum());
      objString.append(",\n");

      objString.append("   ");
      objString.append("formatType = ");
      objString.append(getFormatType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("itemId = ");
      objString.append(getItemId());
      objString.append("\n}");

      return objString.toString();
   }
}
