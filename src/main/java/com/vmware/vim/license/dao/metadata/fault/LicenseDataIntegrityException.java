package com.vmware.vim.license.dao.metadata.fault;

/**
 * Base class for all levels of license data integrity errors.
 *
 */
public abstract class LicenseDataIntegrityException extends Exception {

  private static final long serialVersionUID = 1L;

  public LicenseDataIntegrityException(String msg) {
    super(msg);
  }
  
  /**
   * Wraps a cause. The message then becomes the cause's toString.
   */
  public LicenseDataIntegrityException(Throwable t) {
    super(t);
  }
}
