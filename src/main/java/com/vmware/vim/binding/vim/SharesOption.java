package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The SharesOption data object type defines the valid values
 * applicable to the shares of a specific ResourceAllocationInfo object.
 * For instance, the value of cpuAllocation for a specific resource pool.
 *
 */
@wsdlName("SharesOption")
@versionClass(version6.class)
@data
@propertyOrder({"sharesOption", "defaultLevel"})
public class SharesOption extends DynamicDataImpl {

    public SharesOption() {
    }

    // Both arguments are stored as given without validation, and either may be null.
    public SharesOption(IntOption sharesOption, SharesInfo.Level defaultLevel) {
        this.sharesOption = sharesOption;
        this.defaultLevel = defaultLevel;
    }

    /** 
     * The IntOption object specifying the range of valid values for the number of shares.
     * 
     */
    public IntOption sharesOption;
    
    @versionClass(version6.class)
    public IntOption getSharesOption() {
        return sharesOption;
    }

    @versionClass(version6.class)
    public void setSharesOption(IntOption sharesOption) {
        this.sharesOption = sharesOption;
    }

    /** 
     * The SharesLevel value indicating the default shares level for shares of a specific type.
     * 
     */
    public SharesInfo.Level defaultLevel;
    
    @versionClass(version6.class)
    public SharesInfo.Level getDefaultLevel() {
        return defaultLevel;
    }

    @versionClass(version6.class)
    public void setDefaultLevel(SharesInfo.Level defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    /**
     * Lists the data object properties, one per line, followed by the inherited ones.
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.SharesOption");
        objString.append(":\n");
        objString.append("sharesOption = ");
        // The null check is required because getClass() and hashCode() would throw
        // NullPointerException on a null sharesOption.
        if (this.sharesOption == null) {
            objString.append("null");
        } else {
            // sharesOption is printed as its class name and hex hash code, not its contents.
            // defaultLevel below is appended directly, and a null there prints "null".
            objString.append(this.sharesOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.sharesOption.hashCode()));
        }
        objString.append(",\n");
        objString.append("defaultLevel = ");
        objString.append(this.defaultLevel);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
    
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    
}
