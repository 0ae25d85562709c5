package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a SOAP fault whose detail element is HostPowerOpFailedFault to this exception. The
 * detail bean is carried in faultInfo.
 */
@WebFault(name = "HostPowerOpFailedFault", targetNamespace = "urn:lanvolor")
public class HostPowerOpFailedFaultMsg
    extends Exception
{

	/**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private HostPowerOpFailed faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public HostPowerOpFailedFaultMsg(String message, HostPowerOpFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public HostPowerOpFailedFaultMsg(String message, HostPowerOpFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.HostPowerOpFailed
     */
    public HostPowerOpFailed getFaultInfo() {
        // Returns whatever bean was passed to the constructor, which may be null.
        return faultInfo;
    }

}
