/*
 * Checked LicenseDataIntegrityException subtype for invalid history records; it carries only a
 * message.
 */
package com.vmware.vim.license.dao.metadata.fault;

/**
 * Invalid history record error.
 */
public class InvalidHistoryRecordException extends LicenseDataIntegrityException {

  private static final long serialVersionUID = 1L;

  public InvalidHistoryRecordException(String msg) {
    super(msg);
  }

}
