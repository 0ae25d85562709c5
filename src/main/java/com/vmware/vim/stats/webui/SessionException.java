/*
 * Unchecked exception for session failures, built from a message, a cause, or both.
 */
package com.vmware.vim.stats.webui;

public class SessionException extends RuntimeException {
  private static final long serialVersionUID = -4670566672640504573L;

  public SessionException(String message) {
    super(message);
  }

  public SessionException(Throwable t) {
    super(t);
  }

  public SessionException(String message, Throwable t) {
    super(message, t);
  }
}
