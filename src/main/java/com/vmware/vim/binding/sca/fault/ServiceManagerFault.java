/*
 * ServiceManagerFault is a fault type built on MethodFault that carries an integer error code and
 * two optional strings: a description of the code and an error message. The annotations tie the
 * class and each of its members to the version1 marker and give it a WSDL name, a fully qualified
 * name and a property order. toString prints the inherited faultCause and faultMessage and then
 * the three own fields as one indented, brace-delimited text block.
 */
package com.vmware.vim.binding.sca.fault;

import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ScaFaultServiceManagerFault")
@propertyOrder({"errorCode", "errorCodeDescription", "errorMessage"})
@fullyQualifiedEvdatixName("sca.fault.ServiceManagerFault")
public class ServiceManagerFault extends MethodFault {

    // Fixed value, so Java serialization accepts saved instances as long as the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;

    // A primitive without @optional, so it always has a value; it is 0 when the no-arg constructor
    // is used and no setter is called.
    @versionClass(version1.class)
    private int errorCode;
    // Marked optional, so it may be null; toString then prints the word null.
    @optional
    @versionClass(version1.class)
    private String errorCodeDescription;
    @optional
    @versionClass(version1.class)
    private String errorMessage;

    // Leaves errorCode at 0 and both strings null; callers fill the fields through the setters.
    public ServiceManagerFault() {
    }

    // Stores the arguments as given; null strings are accepted because both are optional.
    public ServiceManagerFault(int errorCode, String errorCodeDescription, String errorMessage) {
        this.errorCode = errorCode;
        this.errorCodeDescription = errorCodeDescription;
        this.errorMessage = errorMessage;
    }

    @versionClass(version1.class)
    public int getErrorCode() {
        return errorCode;
    }

    @versionClass(version1.class)
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @optional
    @versionClass(version1.class)
    public String getErrorCodeDescription() {
        return errorCodeDescription;
    }

    @optional
    @versionClass(version1.class)
    public void setErrorCodeDescription(String errorCodeDescription) {
        this.errorCodeDescription = errorCodeDescription;
    }

    @optional
    @versionClass(version1.class)
    public String getErrorMessage() {
        return errorMessage;
    }

    @optional
    @versionClass(version1.class)
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The 200 is only a starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(sca.fault.ServiceManagerFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is printed as the word null; otherwise its string form is passed through
        // StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            // faultMessage is an array, and each element gets its own line inside brackets.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // A comma goes after every element but the last, so two messages print as "m0,"
                // then "m1" before the closing bracket.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("errorCode = ");
        // The int is appended as is, so an unset code shows 0.
        objString.append(this.getErrorCode());
        objString.append(",\n");
        objString.append("   ");
        objString.append("errorCodeDescription = ");
        // StringBuilder appends a null String as "null", so no null check is needed here.
        objString.append(this.getErrorCodeDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("errorMessage = ");
        objString.append(this.getErrorMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
