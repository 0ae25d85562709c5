package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * A mail: sender, recipient, subject and text.
 */
public final class MailContent {
   private final String _from;
   private final String _to;
   private final String _subject;
   private final String _content;

   public MailContent(String from, String to, String subject, String content) {
      _from = from;
      _to = to;
      _subject = subject;
      _content = content;
   }

   public String getFrom() {
      return _from;
   }

   public String getTo() {
      return _to;
   }

   public String getSubject() {
      return _subject;
   }

   public String getContent() {
      return _content;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      MailContent o = (MailContent) obj;
      return Objects.equals(_from, o._from) && Objects.equals(_to, o._to) && Objects.equals(_subject, o._subject) && Objects.equals(_content, o._content);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_from, _to, _subject, _content);
   }

   @Override
   public String toString() {
      return "MailContent [" + "from=" + _from + ", " + "to=" + _to + ", " + "subject=" + _subject + ", " + "content=" + _content + "]";
   }
}
