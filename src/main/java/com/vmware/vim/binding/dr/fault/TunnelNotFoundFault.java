package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault that indicates a tunnel was not found.
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultTunnelNotFoundFault")
@propertyOrder(value = { "tunnelPath" })
@fullyQualifiedEvdatixName(value = "dr.fault.TunnelNotFoundFault")
public class TunnelNotFoundFault extends ConnectionError
{
    // Kept at 1L. Changing it breaks deserialization of instances written with this value.
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public TunnelNotFoundFault()
    {
    }

    /**
     * Creates a fault with the specified address, port, errorDescription and tunnelPath.
     * The cause and messages are left empty.
     * 
     * @param address service address
     * @param port service port
     * @param errorDescription failure details
     * @param tunnelPath the tunnel path
     */
    public TunnelNotFoundFault(
        String address,
        String port,
        String errorDescription,
        String tunnelPath)
    {
        // address, port and errorDescription are stored by ConnectionError, and this class only
        // adds tunnelPath. None of the four values is checked, so nulls are kept.
        super(address, port, errorDescription);
        this.tunnelPath = tunnelPath;
    }

    /**
     * Returns the tunnel path.
     * 
     * @return the tunnel path
     */
    @versionClass(value = version0.class)
    public String getTunnelPath()
    {
        return this.tunnelPath;
    }

    /**
     * Sets the tunnel path.
     * 
     * @param tunnelPath the tunnel path
     */
    @versionClass(value = version0.class)
    public void setTunnelPath(String tunnelPath)
    {
        this.tunnelPath = tunnelPath;
    }

    public String toString() 
    {
       // 240 is only an initial capacity, sized for the three inherited connection fields plus
       // tunnelPath.
       StringBuilder objString = new StringBuilder(240);
       objString.append("(dr.fault.TunnelNotFoundFault) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // Messages print one per line after six spaces, with commas between entries and none
          // after the last.
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             if(i < getFaultMessage().length - 1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // The inherited connection fields come before tunnelPath, and each is read through its
       // getter. A null value prints as the text null.
       objString.append(",\n");
       objString.append("   ");
       objString.append("address = ");
       objString.append(getAddress());
       objString.append(",\n");
       objString.append("   ");
       // port is a String, so it prints exactly as stored, with no numeric check or formatting.
       objString.append("port = ");
       objString.append(getPort());
       objString.append(",\n");
       objString.append("   ");
       objString.append("errorDescription = ");
       objString.append(getErrorDescription());
       objString.append(",\n");
       objString.append("   ");
       objString.append("tunnelPath = ");
       objString.append(getTunnelPath());
       objString.append("\n}");
       return objString.toString();
    }

    // @propertyOrder lists only tunnelPath, because the other printed values belong to
    // ConnectionError. A rename must change the annotation too.
    @versionClass(value = version0.class)
    private String tunnelPath;
}
