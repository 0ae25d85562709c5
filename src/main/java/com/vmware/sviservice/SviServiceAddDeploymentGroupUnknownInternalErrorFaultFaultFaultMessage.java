package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS matches a fault detail element to this exception by this name and namespace only. The
 * class name has no part in it, so both values must agree with the service description.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private UnknownInternalErrorFault unknownInternalErrorFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage() {
     // No detail bean is set here or in the next two constructors, so getFaultInfo returns null.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
     super(message);
     // Kept by reference, so later changes to the passed object show through getFaultInfo.
     this.unknownInternalErrorFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
     // The cause goes to Exception, so it shows in getCause and the stack trace.
     super(message, cause);
     this.unknownInternalErrorFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public UnknownInternalErrorFault getFaultInfo() {
     // JAX-WS reads the detail bean through this getter. It may be null.
     return unknownInternalErrorFault;
 }

}
