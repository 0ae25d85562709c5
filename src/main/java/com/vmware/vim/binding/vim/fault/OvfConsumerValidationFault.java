package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * OVF validation fault raised from an OVF environment consumer extension.
 * 
 * The fault contains:
 *  - key: the key of the OVF environment consumer extension.
 *  - name: the readable name of the OVF environment consumer extension.
 *  - message: a detail message from the extension.
 * 
 * <dl>
 *  <dt>Version Info</dt>
 *  <dd>Available after version 7</dd>
 * </dl>
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerValidationFault")
@propertyOrder({
        "extensionKey",
        "extensionName",
        "message",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerValidationFault")
public class OvfConsumerValidationFault extends VmConfigFault {
    // Kept fixed because Java serialization compares this value when reading an instance back.
    private static final long serialVersionUID = 1L;


    public OvfConsumerValidationFault() {
    }

    // Stores only this class's three fields. The parent's no-argument constructor runs implicitly,
    // so inherited state is not set here. No argument is checked, and any may be null.
    public OvfConsumerValidationFault(
            String extensionKey,
            String extensionName,
            String message) {
        this.extensionKey = extensionKey;
        this.extensionName = extensionName;
        this.message = message;
    }

    @versionClass(version7.class)
    private String extensionKey;

    @versionClass(version7.class)
    private String extensionName;

    @versionClass(version7.class)
    private String message;

    /**
     * Get the key of the OVF environment consumer extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @versionClass(version7.class)
    public String getExtensionKey() {
        return this.extensionKey;
    }

    /**
     * Set the key of the OVF environment consumer extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @versionClass(version7.class)
    public void setExtensionKey(String extensionKey) {
        this.extensionKey = extensionKey;
    }

    /**
     * Get the readable name of the OVF environment consumer extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @versionClass(version7.class)
    public String getExtensionName() {
        return this.extensionName;
    }

    /**
     * Set the readable name of the OVF environment consumer extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @versionClass(version7.class)
    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    /**
     * Get the detail message from the extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @Override
    @versionClass(version7.class)
    public String getMessage() {
        // Overrides the inherited getMessage. Any caller asking this fault for its message gets
        // the extension's detail text as stored, or null when none was set.
        return this.message;
    }

    /**
     * Set the detail message from the extension.
     *
     * <dl>
     *  <dt>Version Info</dt>
     *  <dd>Available after version 7</dd>
     * </dl>
     */
    @versionClass(version7.class)
    public void setMessage(String message) {
        this.message = message;
    }

    // Prints faultCause and faultMessage first, then extensionKey, extensionName and message in
    // the same order as the property order above. A null string prints as the text null.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfConsumerValidationFault) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" +
                             getFaultCause(),
                             false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message but the last, so two messages give one comma, after
            // the first. An empty array prints just the brackets, while a null array prints null
            // with no brackets.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("extensionKey = ");
        objString.append(this.getExtensionKey());
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("extensionName = ");
        objString.append(this.getExtensionName());
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("message = ");
        // Goes through the overriding getMessage, so this shows the message field of this class.
        objString.append(this.getMessage());
        // This is the last entry, so it ends with a bare newline. Adding a field after it means
        // giving this line a comma.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
