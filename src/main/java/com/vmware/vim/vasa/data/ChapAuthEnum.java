package com.vmware.vim.vasa.data;

// Enumeration representing the different options for iscsi Chap settings
public enum ChapAuthEnum {
   /**
    * Reordering these constants changes their ordinal() and compareTo() results.
    */
   Disabled,
   Unidirectional,
   Bidirectional
}
