package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The device spec has a property which is not allowed to be changed for a
 * disk with its current disk mode.
 */
@versionClass(version1.class)
@wsdlName("DisallowedDiskModeChange")
public class DisallowedDiskModeChange extends InvalidDeviceSpec
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new DisallowedDiskModeChange object.
     */
    public DisallowedDiskModeChange() {}


    /**
     * Create a new DisallowedDiskModeChange object.
     *
     * @param property Invalid property.
     * @param deviceIndex Faulty device index.
     */
    public DisallowedDiskModeChange(
    	 String property,
    	 int deviceIndex
    ) {
        // Both values are kept by the superclass; this type adds no fields of its own.
        super(
            property,
            deviceIndex
        );
    }

    /**
     * Prints this class name, then a blank line because there are no own fields, then the
     * superclass output after "inherited from ", so each level of the hierarchy appears in turn.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.DisallowedDiskModeChange").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
