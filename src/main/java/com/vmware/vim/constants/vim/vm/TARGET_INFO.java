package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for VirtualMachineTargetInfo. It has only a name and an array of string tags, and no
 * nested holder.
 */
public final class TARGET_INFO 
{

    public static final String TYPE_ = "VirtualMachineTargetInfo";
    public static final String NS_TYPE_ = "vim25:VirtualMachineTargetInfo";

    /**
     * For example, prefix "t" gives "t.configurationTag._length".
     */
    public TARGET_INFO( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        NAME = PREFIX + ".name";
        CONFIGURATION_TAG = PREFIX + ".configurationTag";
        // The tag elements are plain strings, so the array path and its two length paths are the
        // only paths for this array.
        CONFIGURATION_TAG_LENGTH_ = PREFIX + ".configurationTag._length";
        CONFIGURATION_TAG_LENGTH_PC = PREFIX + ".configurationTag.length";
    }

/*
<p>
 The <code>VirtualMachineTargetInfo<code> data object type contains information
 about a configuration target.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "name": type <code>java.lang.String</code>
/*
<p>
 Name of the target
</p>
*/
    public final String NAME; // Name of the target
    // String reference for all the properties of "configurationTag": type <code>java.lang.String</code>
/*
<p>
 Tags to indicate the configuration family to which this target
 belongs. Components in the virtual machine family are mutually
 consistent with each other.
</p>
*/
    public final String CONFIGURATION_TAG; // Tags to indicate the configuration family to which this target belongs
    /**
     * These length paths end in "._length" and ".length" and must stay distinct.
     */
    public final String CONFIGURATION_TAG_LENGTH_; // The internal length property for array "configurationTag"
    public final String CONFIGURATION_TAG_LENGTH_PC; // The external length property for collection "configurationTag"
}


// -------- END OF FILE --------
