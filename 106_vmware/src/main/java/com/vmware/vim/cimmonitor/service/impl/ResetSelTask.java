/*
 * Supplies the CIM details for clearing a host's record log: the CIM_RecordLog class, the ClearLog
 * method, a description for messages, a logger and the RESET_SEL host operation. Every override
 * returns a constant, so the task holds no state of its own beyond what the constructor passes to
 * its parent.
 */
package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.vc.host.Host;

import javax.cim.CIMArgument;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This task handles sel reset using WBEM ClearLog method.
 * This class encapsulates all the CIM specific method details.
 */

public class ResetSelTask extends CimMonitorHostMethodTask {
   public static final String SEL_CIM_CLASS = "CIM_RecordLog";
   public static final String CLEAR_LOG_METHOD = "ClearLog";
   public static final String METHOD_DESCRIPTION = "CIM_RecordLog::ClearLog()";
   private static final Log _log                       = LogFactory.getLog(ResetSelTask.class.getName());

   public ResetSelTask(CimMonitorImpl monitor, Host host) {
      super(monitor, host);
   }

   protected Log getLog() {
      return _log;
   }

   public CimMonitorService.HostOp getHostOp() {
      return CimMonitorService.HostOp.RESET_SEL;
   }

   protected String getMethodDescription() {
      return METHOD_DESCRIPTION;
   }

   protected String getCimClassName() {
      return SEL_CIM_CLASS;
   }

   protected String getCimMethodName() {
      return CLEAR_LOG_METHOD;
   }

   /**
    * ClearLog is called with no input arguments, so null is returned rather than an argument
    * array.
    */
   protected CIMArgument[] getArgs() {
      return null;
   }

   /**
    * No output arguments are requested from the ClearLog call either.
    */
   protected CIMArgument[] getOutArgs() {
      return null;
   }
}
