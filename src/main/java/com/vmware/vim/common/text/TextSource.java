package com.vmware.vim.common.text;

/**
 * Defines constants for labels that should be passed for translation to a
 * remote text provider.
 */
public final class TextSource {

   /**
    * Not instantiable. MISSING uses new String, so it is a separate instance from the literal.
    */
   private TextSource() {}

   /**
    * A missing text in the text source.
    */
   public static String MISSING = new String("");
}
