package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.SendEmailAction;

/**
 *
 * <pre>
 *
 * Action to send information as an email message.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class SendEmailActionImpl extends SendEmailAction {

   private static final long serialVersionUID = 1L;

   private String toList;

   private String ccList;

   private String subject;

   private String body;

   public SendEmailActionImpl() {}

   /**
    * Arguments come in the order to, cc, subject, body. All four are Strings, so swapping two
    * still compiles. The lists stay single strings and are neither split nor checked here.
    */
   public SendEmailActionImpl(final String toList, final String ccList,
         final String subject, final String body) {
      this.toList = toList;
      this.ccList = ccList;
      this.subject = subject;
      this.body = body;
   }

   /**
    * <pre> The comma-delimited list of email addresses to send the email.
    * </pre>
    */
   @Override
   public String getToList() {
      return toList;
   }

   /**
    * <pre> The comma-delimited list of email addresses to send the email.
    * </pre>
    */
   @Override
   public void setToList(final String toList) {
      this.toList = toList;
   }

   /**
    * <pre> The comma-delimited list of email cc addresses
    * </pre>
    */
   @Override
   public String getCcList() {
      return ccList;
   }

   /**
    * <pre> The comma-delimited list of email cc addresses
    * </pre>
    */
   @Override
   public void setCcList(final String ccList) {
      this.ccList = ccList;
   }

   /**
    * <pre> The subject of the email.
    * </pre>
    */
   @Override
   public String getSubject() {
      return subject;
   }

   /**
    * <pre> The subject of the email.
    * </pre>
    */
   @Override
   public void setSubject(final String subject) {
      this.subject = subject;
   }

   /**
    * <pre> The body or message content of the email.
    * </pre>
    */
   @Override
   public String getBody() {
      return body;
   }

   /**
    * <pre> The body or message content of the email.
    * </pre>
    */
   @Override
   public void setBody(final String body) {
      this.body = body;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows for longer text.
      final StringBuilder buf = new StringBuilder(160);
      buf.append(SendEmailActionImpl.class.getName()).append(":\n");
      buf.append("toList = ").append(toList).append(",\n");
      buf.append("ccList = ").append(ccList).append(",\n");
      buf.append("subject = ").append(subject).append(",\n");
      // The full body is written out, with no truncation.
      buf.append("body = ").append(body);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
