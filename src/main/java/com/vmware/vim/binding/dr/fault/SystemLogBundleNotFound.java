package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.SystemLogBundleNotFound" (DrFaultSystemLogBundleNotFound) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultSystemLogBundleNotFound")
@propertyOrder(value = { "key" })
@fullyQualifiedEvdatixName(value = "dr.fault.SystemLogBundleNotFound")
public class SystemLogBundleNotFound extends NotFound
{
    // Kept at 1L so serialized instances written with this value still deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public SystemLogBundleNotFound()
    {
    }

    /**
     * Creates a fault with the specified key. The cause and messages are left empty.
     * 
     * @param key system log bundle key
     */
    public SystemLogBundleNotFound(String key)
    {
        // The key is stored unchecked and may be null or empty. The no-argument constructor leaves
        // it null.
        this.key = key;
    }

    /**
     * Returns the system log bundle key with which this exception is associated.
     * 
     * @return system log bundle key
     */
    @versionClass(value = version0.class)
    public String getKey()
    {
        return this.key;
    }

    /**
     * Sets the system log bundle key with which this exception is associated.
     * 
     * @param key system log bundle key
     */
    @versionClass(value = version0.class)
    public void setKey(String key)
    {
        this.key = key;
    }

    public String toString() 
    {
       // 120 is only an initial capacity, not a limit on the output length.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(dr.fault.SystemLogBundleNotFound) {\n");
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
          // Messages print one per line after six spaces, with a comma after each except the last.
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
       // The key comes after the inherited cause and messages. A null key is appended as the text
       // null by StringBuilder.
       objString.append(",\n");
       objString.append("   ");
       objString.append("key = ");
       objString.append(getKey());
       objString.append("\n}");
       return objString.toString();
    }

    // This name is listed in @propertyOrder, so a rename must change the annotation as well.
    @versionClass(value = version0.class)
    private String key;
}
