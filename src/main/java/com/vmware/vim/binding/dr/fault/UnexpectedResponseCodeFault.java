/*
 * Declares a connection fault for an unrecognized response code. It adds a code string to the
 * address, port and errorDescription that ConnectionError holds. The four-argument constructor
 * passes the first three to the parent and keeps only code here. toString lists the two DrFault
 * fields, then the three ConnectionError fields, and code last.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnexpectedResponseCodeFault represents an unrecognized error code.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnexpectedResponseCodeFault")
@propertyOrder("code")
@fullyQualifiedEvdatixName("dr.fault.UnexpectedResponseCodeFault")
public class UnexpectedResponseCodeFault
    extends ConnectionError
{
    private static final long serialVersionUID = 1L;

    /**
     * The unrecognized error code.
     */
    @versionClass(version0.class)
    private String code;

    public UnexpectedResponseCodeFault() {
    }

    /**
     * The port arrives as a String, not a number, and it is forwarded unchanged with address and
     * errorDescription to ConnectionError.
     */
    public UnexpectedResponseCodeFault(
            String address,
            String port,
            String errorDescription,
            String code)
    {
        super(
            address,
            port,
            errorDescription);
        // Only code is stored in this class, and it is assigned after the parent constructor has
        // set the connection fields.
        this.code = code;
    }


    @versionClass(version0.class)
    public
    String getCode() {
        return this.code;
    }
    @versionClass(version0.class)
    public
    void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // 240 is the starting capacity, larger because six fields are printed; it is not a limit.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.fault.UnexpectedResponseCodeFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                // Each message is indented on its own line, and a comma separates it from the next
                // one, so the last has none.
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
        objString.append("address = ");
        // The inherited connection fields and code are appended without null checks; any null
        // value prints as the text null.
        objString.append(getAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("port = ");
        objString.append(getPort());
        objString.append(",\n");
        objString.append("   ");
        objString.append("errorDescription = ");
        objString.append(getErrorDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("code = ");
        objString.append(getCode());
        objString.append("\n}");
        return objString.toString();
    }
}
