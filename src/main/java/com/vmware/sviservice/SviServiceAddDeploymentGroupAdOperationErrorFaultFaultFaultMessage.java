package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS binds this exception to the detail element with this name and namespace. Renaming the
 * class does not change the match, but changing either value here does.
 */
@WebFault(name = "AdOperationErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private AdOperationErrorFault adOperationErrorFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage() {
     // The detail bean stays null here and in the next two constructors.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo) {
     super(message);
     // The same object is kept, not a copy, so later edits to it are seen by getFaultInfo.
     this.adOperationErrorFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo, Throwable cause) {
     // Handing the cause to Exception keeps it in getCause and the stack trace.
     super(message, cause);
     this.adOperationErrorFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public AdOperationErrorFault getFaultInfo() {
     // The detail bean JAX-WS uses for this fault. It is null when the exception was built without
     // one.
     return adOperationErrorFault;
 }

}
