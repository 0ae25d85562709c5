/*
 * Checked exception that carries a MigrationFault bean, or any of its listed subclasses, next to
 * its message; catch it and call getFaultInfo, then check the runtime type for the specific
 * migration problem.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "MigrationFaultFault", targetNamespace = "urn:lanvolor")
public class MigrationFaultFaultMsg
    extends Exception
{

    private MigrationFault faultInfo;

    public MigrationFaultFaultMsg(String message, MigrationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MigrationFaultFaultMsg(String message, MigrationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.MigrationFault
     */
    public MigrationFault getFaultInfo() {
        return faultInfo;
    }

}
