/*
 * Base fault data object for the vslm service that extends MethodFault with one optional msg
 * string, set by the constructor or by setMsg. toString prints the inherited faultCause and
 * faultMessage followed by msg. SyncFault repeats the same layout and appends its id.
 */
package com.vmware.vim.binding.vslm.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VslmFault is a generic data object for operation id related errors.
 * 
 */
@versionClass(version14.class)
@wsdlName("VslmFault")
@propertyOrder("msg")
@fullyQualifiedEvdatixName("vslm.fault.VslmFault")
public class VslmFault extends MethodFault {
    private static final long                serialVersionUID = 1L;

    /**
     * Data object.
     * 
     */
    @optional
    @versionClass(version14.class)
    private String msg;


    public VslmFault() {
        super();
    }

    /**
     * msg is kept only in this class's field, because MethodFault is built with its no-argument
     * constructor.
     */
    public VslmFault(String msg) {
        super();
        this.msg = msg;
    }

    @optional
    @versionClass(version14.class)
    public String getMsg() {
        return this.msg;
    }

    @optional
    @versionClass(version14.class)
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Starts at 120 characters and grows as needed; the output ends with a closing brace and
        // has no trailing newline.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vslm.fault.VslmFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append(getFaultCause());
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null array prints as null, while an empty array prints only the opening and closing
        // bracket lines with no entries between them.
        if (getFaultMessage() == null) {
            objString.append(getFaultMessage());
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("msg = ");
        // A null msg is appended by StringBuilder as the text null.
        objString.append(getMsg());
        objString.append("\n}");
        return objString.toString();
    }
}
