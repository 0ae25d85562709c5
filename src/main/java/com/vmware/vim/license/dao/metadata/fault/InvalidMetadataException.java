/*
 * Checked integrity error; readMetadata throws it when no metadata row exists.
 */
package com.vmware.vim.license.dao.metadata.fault;

public class InvalidMetadataException extends LicenseDataIntegrityException {

  private static final long serialVersionUID = 1L;

  public InvalidMetadataException(String msg) {
    super(msg);
  }

}
