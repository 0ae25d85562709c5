/*
 * Supplies the CIM details for resetting a host's numeric sensors: the CIM_NumericSensor class,
 * the Reset method, a description for messages, a logger and the RESET_SENSORS host operation.
 * Each override returns a constant, so the task keeps no state of its own beyond what the
 * constructor passes to its parent.
 */
package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.vc.host.Host;

import javax.cim.CIMArgument;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This task handles sensor reset using WBEM Reset method.
 * This class encapsulates all the CIM specific method details.
 *
 */

public class ResetSensorsTask extends CimMonitorHostMethodTask {
   public static final String SENSOR_CIM_CLASS = "CIM_NumericSensor";
   public static final String RESET_METHOD = "Reset";
   public static final String METHOD_DESCRIPTION = "CIM_NumericSensor::Reset()";
   private static final Log _log               = LogFactory.getLog( ResetSensorsTask.class.getName());

   public ResetSensorsTask(CimMonitorImpl monitor, Host host) {
      super(monitor, host);
   }

   public CimMonitorService.HostOp getHostOp() {
      return CimMonitorService.HostOp.RESET_SENSORS;
   }

   protected Log getLog() {
      return _log;
   }

   protected String getMethodDescription() {
      return METHOD_DESCRIPTION;
   }

   /**
    * Reset is called with no input arguments, so null is returned rather than an argument array.
    */
   protected CIMArgument[] getArgs() {
      return null;
   }

   /**
    * No output arguments are requested from the Reset call.
    */
   protected CIMArgument[] getOutArgs() {
      return null;
   }

   protected String getCimClassName() {
      return SENSOR_CIM_CLASS;
   }

   protected String getCimMethodName() {
      return RESET_METHOD;
   }

}
