/*
 * Handles exceptions from stats report actions by running the standard Struts handling, logging
 * the exception with its stack trace and then always sending the user to the error forward.
 */
package com.vmware.vim.stats.webui.action;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;

public class DefaultStatsReportExceptionHandler extends ExceptionHandler {
   private static Logger logger = Logger.getLogger(DefaultStatsReportExceptionHandler.class);
   
   @Override
   public ActionForward execute(Exception ex,
                                ExceptionConfig config,
                                ActionMapping mapping,
                                ActionForm formInstance,
                                HttpServletRequest request,
                                HttpServletResponse response)
         throws ServletException {
       // The base handler still runs for its effects on the request, but the forward it returns is
       // discarded in favour of the error forward.
       super.execute(ex, config, mapping, formInstance, request, response);
       logger.error("STATs Report service internal error.", ex);
       return mapping.findForward("error");
   }

}
