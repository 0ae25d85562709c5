package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * The element name here is AdHostUnavailableFault, singular, unlike the class name. The annotation
 * alone decides which fault maps to this exception.
 */
@WebFault(name = "AdHostUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private AdHostUnavailableFault adHostUnavailableFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage() {
     // Leaves the detail bean null, as do the two constructors that follow.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo) {
     super(message);
     // Stored as given, not copied, so changes to the passed object show through getFaultInfo.
     this.adHostUnavailableFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo, Throwable cause) {
     // Passing the cause to Exception chains it into getCause and the printed stack trace.
     super(message, cause);
     this.adHostUnavailableFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public AdHostUnavailableFault getFaultInfo() {
     // JAX-WS takes the detail bean from this getter. It may be null.
     return adHostUnavailableFault;
 }

}
