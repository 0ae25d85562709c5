package com.vmware.vim.sms.fault;

/**
 * An exception to wrap actual client side exception caused while invoking VASA API.
 */
public class VasaClientInvocationException extends RuntimeException {
  private static final long serialVersionUID = -2643147733149265191L;

  /**
   * Both constructors require a cause; there is no message-only form.
   */
  public VasaClientInvocationException(String msg, Throwable t) {
    super(msg, t);
  }

  public VasaClientInvocationException(Throwable t) {
    super(t);
  }
}
