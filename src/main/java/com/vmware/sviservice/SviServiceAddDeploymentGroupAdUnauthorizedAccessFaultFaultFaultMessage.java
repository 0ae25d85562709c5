package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS picks this exception for a detail element with exactly this name and namespace. The class
 * name has no part in the match, so both values must agree with the service description.
 */
@WebFault(name = "AdUnauthorizedAccessFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private AdUnauthorizedAccessFault adUnauthorizedAccessFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage() {
     // No detail bean is set here or in the next two constructors, so getFaultInfo returns null.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo) {
     super(message);
     // Kept by reference, so changes to the passed object show through getFaultInfo.
     this.adUnauthorizedAccessFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo, Throwable cause) {
     // The cause is given to Exception, so getCause and the stack trace include it.
     super(message, cause);
     this.adUnauthorizedAccessFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public AdUnauthorizedAccessFault getFaultInfo() {
     // JAX-WS reads the detail bean through this getter. It may be null.
     return adUnauthorizedAccessFault;
 }

}
