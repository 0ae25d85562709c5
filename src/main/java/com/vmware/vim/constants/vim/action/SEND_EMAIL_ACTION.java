/*
 * Builds five dotted paths from one prefix. Each final field is set exactly once in the
 * constructor, so a new property needs both a field and an assignment there, or compilation fails.
 */
package com.vmware.vim.constants.vim.action;

public final class SEND_EMAIL_ACTION {
  public static final String NS_TYPE_ = "vim25:SendEmailAction";
  public static final String TYPE_ = "SendEmailAction";

  public final String DYNAMIC_TYPE;
  public final String TO_LIST;
  public final String CC_LIST;
  public final String SUBJECT;
  public final String BODY;

  public SEND_EMAIL_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TO_LIST = prefix + ".toList";
    CC_LIST = prefix + ".ccList";
    SUBJECT = prefix + ".subject";
    BODY = prefix + ".body";
  }

}
