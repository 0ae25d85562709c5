package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a fault detail element with this name and namespace to this exception. Changing
 * either value breaks the match with the service description, while renaming the class does not.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private DbConnectionLostFault dbConnectionLostFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage() {
     // The detail bean stays null, as in the next two constructors.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
     super(message);
     // Kept by reference, not copied, so later changes to it show through getFaultInfo.
     this.dbConnectionLostFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
     // Passing the cause to Exception keeps it in getCause and the stack trace.
     super(message, cause);
     this.dbConnectionLostFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public DbConnectionLostFault getFaultInfo() {
     // JAX-WS takes the detail bean from this getter. It may be null.
     return dbConnectionLostFault;
 }

}
