package com.vmware.vim.sso.client;

/** The subject of a token as its NameID element states it: the value and its format. */
public final class SubjectNameId {
   private final String _value;
   private final String _format;

   public SubjectNameId(String value, String format) {
      _value = value;
      _format = format;
   }

   public String getValue() {
      return _value;
   }

   public String getFormat() {
      return _format;
   }
}
