package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * A mail to send.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminMailContent")
@data
@propertyOrder({ "from", "to", "subject", "content" })
public class MailContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String from;
   public String to;
   public String subject;
   public String content;

   public MailContent() {
   }

   public MailContent(String from, String to, String subject, String content) {
      this.from = from;
      this.to = to;
      this.subject = subject;
      this.content = content;
   }

   @versionClass(version1.class)
   public String getFrom() {
      return from;
   }

   @versionClass(version1.class)
   public void setFrom(String from) {
      this.from = from;
   }

   @versionClass(version1.class)
   public String getTo() {
      return to;
   }

   @versionClass(version1.class)
   public void setTo(String to) {
      this.to = to;
   }

   @versionClass(version1.class)
   public String getSubject() {
      return subject;
   }

   @versionClass(version1.class)
   public void setSubject(String subject) {
      this.subject = subject;
   }

   @versionClass(version1.class)
   public String getContent() {
      return content;
   }

   @versionClass(version1.class)
   public void setContent(String content) {
      this.content = content;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.MailContent) {");
      s.append("\n   from = ").append(from);
      s.append(",\n   to = ").append(to);
      s.append(",\n   subject = ").append(subject);
      s.append(",\n   content = ").append(content);
      return s.append("\n}").toString();
   }
}
