package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * The detail element name and namespace decide which SOAP fault maps to this exception. The class
 * name does not.
 */
@WebFault(name = "CryptoFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage
 extends Exception
{

 /**
  * Java type that goes as soapenv:Fault detail element.
  *
  */
 private CryptoFault cryptoFault;

 /**
  * Constructor for SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.
  *
  */
 public SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage() {
     // The detail bean stays null here and in the two constructors after this one.
     super();
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  */
 public SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage(String message) {
     super(message);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage(String message, Throwable cause) {
     super(message, cause);
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  */
 public SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo) {
     super(message);
     // Stored as given, so later edits to the object show through getFaultInfo.
     this.cryptoFault = faultInfo;
 }

 /**
  * Constructor for SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.
  *
  * @param message
  *     the fault message
  * @param faultInfo
  *     Java type that goes as soapenv:Fault detail element.
  * @param cause
  *     the causing error or exception
  */
 public SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo, Throwable cause) {
     // Chains the cause into getCause and the stack trace.
     super(message, cause);
     this.cryptoFault = faultInfo;
 }

 /**
  * Gets the fault information wrapped by this exception
  *
  */
 public CryptoFault getFaultInfo() {
     // JAX-WS reads the detail bean here. It is null when none was given.
     return cryptoFault;
 }

}
