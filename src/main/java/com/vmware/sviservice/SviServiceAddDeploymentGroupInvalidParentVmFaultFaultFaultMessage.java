package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * This name and namespace decide which fault detail element maps to this exception. Renaming the
 * class changes nothing, but editing either value breaks the match.
 */
@WebFault(name = "InvalidParentVmFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private InvalidParentVmFault invalidParentVmFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage() {
     // The detail bean remains null here and in the two following constructors.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo) {
     super(message);
     // Kept as passed, not copied, so later changes to it show through getFaultInfo.
     this.invalidParentVmFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo, Throwable cause) {
     // The cause is handed to Exception, so getCause and the stack trace carry it.
     super(message, cause);
     this.invalidParentVmFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public InvalidParentVmFault getFaultInfo() {
     // JAX-WS takes the detail bean from this getter. It is null when none was set.
     return invalidParentVmFault;
 }

}
