/*
 * Checked exception for license usage DAO failures, carrying either a message or a wrapped
 * underlying cause.
 */
package com.vmware.vim.license.dao.usage.fault;

/**
 * Exception during LicenseUsageDao operation.
 */
public class LicenseUsageDaoException extends Exception {

   private static final long serialVersionUID = 1L;

   public LicenseUsageDaoException(String msg) {
      super(msg);
   }

   public LicenseUsageDaoException(Throwable t) {
      super(t);
   }
}
