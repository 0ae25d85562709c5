/*
 * Checked LicenseDataIntegrityException subtype for deleted history records; it carries only a
 * message.
 */
package com.vmware.vim.license.dao.metadata.fault;

/**
 * Deleted history record error.
 */
public class DeletedHistoryRecordException extends LicenseDataIntegrityException {

  private static final long serialVersionUID = 1L;

  public DeletedHistoryRecordException(String msg) {
    super(msg);
  }

}
