/*
 * Signals vSAN Health service failures. Instances come only from the static from and fromEx
 * factories, which build the message with String.format or fall back to the default text when the
 * message is null.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.vmware.vim.storage.common.exceptions.CommonException;

public final class VsanHealthException
  extends CommonException
{
  private static final long serialVersionUID = 1L;
  private static final String DEFAULT_MESSAGE = "vSAN Health service error";
  
  private VsanHealthException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  private VsanHealthException(String message)
  {
    super(message);
  }
  
  public static VsanHealthException from(String message, Object... messageArgs)
  {
    return new VsanHealthException(message == null ? "vSAN Health service error" : 
      String.format(message, messageArgs));
  }
  
  /**
   * Runs the throwable through the inherited getCause first. If the result is already a
   * VsanHealthException it is returned unchanged rather than nested; otherwise that result becomes
   * the cause.
   */
  public static VsanHealthException fromEx(Throwable throwable, String message, Object... messageArgs)
  {
    Throwable th = getCause(throwable);
    if ((th instanceof VsanHealthException)) {
      return (VsanHealthException)th;
    }
    return new VsanHealthException(message == null ? "vSAN Health service error" : 
      String.format(message, messageArgs), th);
  }
}
