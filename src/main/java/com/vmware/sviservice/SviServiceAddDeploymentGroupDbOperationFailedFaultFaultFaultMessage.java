package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * This name and namespace, not the class name, tie this exception to its fault detail element.
 * Both must agree with the service description.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private DbOperationFailedFault dbOperationFailedFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage() {
     // Leaves the detail bean null, as do the two constructors that follow.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
     super(message);
     // The same object is kept, so changes made to it later show through getFaultInfo.
     this.dbOperationFailedFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
     // The cause goes to Exception, so it shows in getCause and the stack trace.
     super(message, cause);
     this.dbOperationFailedFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public DbOperationFailedFault getFaultInfo() {
     // JAX-WS reads the detail bean through this getter. It is null when none was passed.
     return dbOperationFailedFault;
 }

}
