package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Maps the ConflictingConfigurationFault element in namespace urn:lanvolor to this exception.
 * faultInfo carries the detail and is stored as given, including null.
 */
@WebFault(name = "ConflictingConfigurationFault", targetNamespace = "urn:lanvolor")
public class ConflictingConfigurationFaultMsg
  extends Exception
{
  private ConflictingConfiguration faultInfo;
  
  public ConflictingConfigurationFaultMsg(String message, ConflictingConfiguration faultInfo)
  {
    super(message);
    this.faultInfo = faultInfo;
  }
  
  public ConflictingConfigurationFaultMsg(String message, ConflictingConfiguration faultInfo, Throwable cause)
  {
    super(message, cause);
    this.faultInfo = faultInfo;
  }
  
  public ConflictingConfiguration getFaultInfo()
  {
    return this.faultInfo;
  }
}
