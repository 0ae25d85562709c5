package com.vmware.vim.license.xml.util;

/**
 * XML text helpers (written for the build: the member that the health report calls).
 */
public class XMLUtil {

   private XMLUtil() {
   }

   /** The text with the five XML special characters replaced by their entities. */
   public static String escapeXml(String text) {
      if (text == null) {
         return null;
      }
      StringBuilder out = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         switch (c) {
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '&': out.append("&amp;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&apos;"); break;
            default: out.append(c);
         }
      }
      return out.toString();
   }
}
