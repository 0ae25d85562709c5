/*
 * A NoPermission subtype that adds no fields: the object reference and privilegeId are stored by
 * NoPermission. This class only overrides toString, printing faultCause, faultMessage, object and
 * privilegeId in that order under its own header.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NotAuthenticated</code> fault is thrown if the operation can not be
 * called because the caller hasn't successfully authenticated yet
 */
@wsdlName("ImagebuilderFaultNotAuthenticated")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("imagebuilder.fault.NotAuthenticated")
public class NotAuthenticated extends NoPermission {
    public NotAuthenticated() {
        super();
    }
    
    public NotAuthenticated(ManagedObjectReference object,
            String privilegeId) {
        super(object, privilegeId);
    }

    /**
     * Fixed serialization version of its own, separate from NoPermission's.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 160 is only a starting capacity; longer output grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(imagebuilder.fault.NotAuthenticated) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("object = ");
        // A null object prints null; otherwise its string form goes through StringUtil.indent with
        // false, as faultCause does.
        if (getObject() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getObject() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("privilegeId = ");
        // Appended with no null check, so a missing privilegeId shows as null; as the last field,
        // it gets no trailing comma.
        objString.append(getPrivilegeId());
        objString.append("\n}");
        return objString.toString();
    }
}
