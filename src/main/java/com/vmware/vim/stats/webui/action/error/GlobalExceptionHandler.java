package com.vmware.vim.stats.webui.action.error;

import com.opensymphony.xwork2.ActionSupport;

import org.apache.log4j.Logger;

/**
 * An {@link Exception} handler that should be set in struts.xml file as global
 * exception handler. This means that all application exceptions that are not
 * caught by action's implementations will be handled here.
 */

public class GlobalExceptionHandler
   extends ActionSupport
{
   private static final long serialVersionUID = 1L;

// ===========================================================================
// Ininited Fields:
// ---------------------------------------------------------------------------
   private static Logger _logger =
         Logger.getLogger(GlobalExceptionHandler.class);

// ===========================================================================
// Fields:
// ---------------------------------------------------------------------------
   private Exception _exception;

// ===========================================================================
//  Public API:
// ---------------------------------------------------------------------------
   public Exception getException()
   {
      return _exception;
   }

   /**
    * Receives the exception that reached this global handler; execute logs whatever is set here,
    * including null.
    */
   public void setException(Exception exception)
   {
      this._exception = exception;
   }

   @Override
   public String execute()
      throws Exception
   {
      // The exception is logged with its stack trace, and the "error" result name must be mapped
      // to a view in struts.xml.
      _logger.error("Internal service error.", _exception);
      return "error";
   }
}
