package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ClockSkewEvent event records that the local clock is not in sync with
 * a timeserver, and the offset of the local clock from that timeserver.
 */
@versionClass(version0.class)
@wsdlName("DrEventExClockSkewEvent")
@data
@propertyOrder({"clockSkew", "serverAddress"})
public class ClockSkewEvent extends LocalSiteStatusEvent
{
    // Kept at 1L for serialization compatibility between builds.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ClockSkewEvent ()
    {
        /**
         * Does nothing.
         */
    }

    /**
     * Constructs a new ClockSkewEvent object.
     * <p>
     * @param clockSkew clock offset from the timeserver
     * @param serverAddress address of the timeserver from which the clock is
     *        out of sync.
     */
    public ClockSkewEvent(
        int clockSkew,
        String serverAddress)
    {

        // Both values are stored exactly as given. The class fixes no unit or sign for clockSkew,
        // so a negative offset is kept as is, and serverAddress may be null.
        super();

        this.clockSkew = clockSkew;
        this.serverAddress = serverAddress;
    }

    /**
     * clock offset from the timeserver
     *
     * @return the value of the clockSkew property.
     */
    @versionClass(version0.class)
    public int getClockSkew()
    {
        // clockSkew is a primitive int. An object made with the default constructor reports 0,
        // which cannot be told apart from a real zero offset.
        return this.clockSkew;
    }

    /**
     * clock offset from the timeserver <p>
     * @param clockSkew is set on this data object
     */
    @versionClass(version0.class)
    public void setClockSkew(int clockSkew)
    {
        this.clockSkew = clockSkew;
    }

    /**
     * address of the timeserver from which the clock is out of sync.
     *
     * @return the value of the serverAddress property.
     */
    @versionClass(version0.class)
    public String getServerAddress()
    {
        return this.serverAddress;
    }

    /**
     * address of the timeserver from which the clock is out of sync. <p>
     * @param serverAddress is set on this data object
     */
    @versionClass(version0.class)
    public void setServerAddress(String serverAddress)
    {
        this.serverAddress = serverAddress;
    }

    /***************************************************************
     * Instance variables.
     ***************************************************************/

    public int clockSkew;
    // Both fields are public, so they can be set without going through the setters, and neither is
    // checked.
    public String serverAddress;

    // Properties print in the declared propertyOrder, clockSkew then serverAddress. A null
    // serverAddress prints as "null".
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.eventEx.ClockSkewEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("clockSkew = ").append(this.getClockSkew()).append(",\n");
        // serverAddress is the last property and has no trailing comma. A new property after it
        // must add ",\n" first.
        objString.append("   ").append("serverAddress = ").append(this.getServerAddress());
        objString.append("\n}");
        return objString.toString();
    }

}
