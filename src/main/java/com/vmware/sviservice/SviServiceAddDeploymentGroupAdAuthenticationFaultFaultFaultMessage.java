package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS matches this exception to a fault detail element by this name and namespace, not by the
 * class name. Both must agree with the service description.
 */
@WebFault(name = "AdAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private AdAuthenticationFault adAuthenticationFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage() {
     // Leaves the detail bean null, as do the two constructors that follow.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo) {
     super(message);
     // Kept by reference as given, so later changes to that object show through getFaultInfo.
     this.adAuthenticationFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo, Throwable cause) {
     // The cause is handed to Exception, so it appears in getCause and in the stack trace.
     super(message, cause);
     this.adAuthenticationFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public AdAuthenticationFault getFaultInfo() {
     // JAX-WS reads the detail bean through this getter. It is null when none was passed in.
     return adAuthenticationFault;
 }

}
