package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS binds this exception to the detail element with this name and namespace. The class name
 * plays no part, so both values must match the service description.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private InvalidParameterFault invalidParameterFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage() {
     // The detail bean stays null here and in the next two constructors.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
     super(message);
     // Stored by reference, so later edits to the passed object show through getFaultInfo.
     this.invalidParameterFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
     // Chaining the cause through Exception keeps it in getCause and the stack trace.
     super(message, cause);
     this.invalidParameterFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public InvalidParameterFault getFaultInfo() {
     // The detail bean JAX-WS uses for this fault. It may be null.
     return invalidParameterFault;
 }

}
