/*
 * A fault subtype that adds no properties of its own: both constructors only reach the superclass,
 * one with no arguments and one passing the volume uuid and label. toString prints the inherited
 * fault cause and message and then the uuid and label, each on an indented line inside braces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No propertyOrder annotation appears here because the class declares no properties to order.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureUnresolvable")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureUnresolvable")
public class RecoveryVmfsVolumeResignatureUnresolvable
    extends RecoveryVmfsVolumeResignatureIssue
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public RecoveryVmfsVolumeResignatureUnresolvable() {
    }

    /**
     * Required property constructor.
     *
     * @param protectedVmfsVolumeUuid
     *     Set the <code>protectedVmfsVolumeUuid</code>
     *     property of this object.
     * @param protectedVmfsVolumeLabel
     *     Set the <code>protectedVmfsVolumeLabel</code>
     *     property of this object.
     */
    public RecoveryVmfsVolumeResignatureUnresolvable(
            final String protectedVmfsVolumeUuid,
            final String protectedVmfsVolumeLabel)
    {
        super(
            protectedVmfsVolumeUuid,
            protectedVmfsVolumeLabel
        );
    }

    @Override
    public String toString() {
        // The 160-character start size is a guess for two lines; longer output just makes the
        // builder grow.
        final StringBuilder objString =
                new StringBuilder(2 * 80 /* assume about 2 lines on the log */);
        objString.append(
            "(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureUnresolvable) {\n"
        );
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // Adding "" turns the cause into its string form before StringUtil.indent handles it.
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // Each message gets six spaces before it and the closing bracket three, matching
                // the nesting under faultMessage.
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                // Comparing against length-1 keeps the comma off the last message.
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeUuid = ");
        objString.append(this.getProtectedVmfsVolumeUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeLabel = ");
        objString.append(this.getProtectedVmfsVolumeLabel());
        // The last property gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
