package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.StringArgumentTooLong" (DrFaultStringArgumentTooLong) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultStringArgumentTooLong")
@propertyOrder(value = { "invalidProperty", "maxSize" })
@fullyQualifiedEvdatixName(value = "dr.fault.StringArgumentTooLong")
public class StringArgumentTooLong extends DrRuntimeFault
{
    // Kept at 1L so previously serialized faults still deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public StringArgumentTooLong()
    {
    }

    /**
     * Creates a fault with the specified invalidProperty and maxSize. The cause and
     * messages are left empty.
     * 
     * @param invalidProperty name of the invalid property
     * @param maxSize maximum allowed length of the property
     */
    public StringArgumentTooLong(
        String invalidProperty,
        int maxSize)
    {
        // Neither value is checked, so an empty or null name and a zero or negative size are
        // stored as given. The no-argument constructor leaves the name null and the size 0.
        this.invalidProperty = invalidProperty;
        this.maxSize = maxSize;
    }

    /**
     * Returns the name of the invalid property.
     * 
     * @return name of the invalid property.
     */
    @versionClass(value = version0.class)
    public String getInvalidProperty()
    {
        return this.invalidProperty;
    }

    /**
     * Sets the name of the invalid property.
     * 
     * @param invalidProperty name of the invalid property.
     */
    @versionClass(value = version0.class)
    public void setInvalidProperty(String invalidProperty)
    {
        this.invalidProperty = invalidProperty;
    }

    /**
     * Returns the maximum allowed length of the property.
     * 
     * @return property's max allowed length
     */
    @versionClass(value = version0.class)
    public int getMaxSize()
    {
        return this.maxSize;
    }

    /**
     * Sets the maximum allowed length of the property.
     * 
     * @param maxSize property's max allowed length
     */
    @versionClass(value = version0.class)
    public void setMaxSize(int maxSize)
    {
        this.maxSize = maxSize;
    }

    public String toString() 
    {
       // 160 is only the starting capacity. The builder grows if the property name or messages run
       // longer.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(dr.fault.StringArgumentTooLong) {\n");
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
       // The subclass fields follow the inherited cause and messages, in the same order as
       // @propertyOrder. A null invalidProperty is appended as the text null.
       objString.append(",\n");
       objString.append("   ");
       objString.append("invalidProperty = ");
       objString.append(getInvalidProperty());
       objString.append(",\n");
       objString.append("   ");
       objString.append("maxSize = ");
       objString.append(getMaxSize());
       objString.append("\n}");
       return objString.toString();
    }

    // Both field names appear in @propertyOrder, which lists invalidProperty before maxSize. A
    // rename must change the annotation too.
    @versionClass(value = version0.class)
    private String invalidProperty;

    @versionClass(value = version0.class)
    private int maxSize;
}
