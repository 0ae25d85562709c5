/*
 * Extends NasConfigFault with a userName string, so an instance carries the cause and message
 * list, the name held by the superclass, and this user name. The two-argument constructor hands
 * name to the superclass constructor and keeps userName here. toString prints the inherited
 * fields, then name through the inherited getter, then userName.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("InvalidNasCredentials")
@propertyOrder("userName")
@fullyQualifiedEvdatixName("vim.fault.InvalidNasCredentials")
public class InvalidNasCredentials extends NasConfigFault {

    /**
     * Constant serialization ID so stored forms of this class stay readable.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version4.class)
    private String userName;

    public InvalidNasCredentials() {
    }

    /**
     * Parameter order is name then userName; both are Strings, so swapped arguments compile and
     * store each value in the other field.
     */
    public InvalidNasCredentials(String name, String userName) {
        // Java requires the superclass constructor call first, so name is set before userName.
        super(name);
        this.userName = userName;
    }

    /**
    * @return Value of userName field.
    */
    @versionClass(version4.class)
    public String getUserName() {
        return userName;
    }

    /**
    * @param userName New value of userName property.
    */
    @versionClass(version4.class)
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.InvalidNasCredentials) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // Name is not declared in this class; getName comes from the superclass and its result is
        // appended unchecked, printing null when it returns null.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        // With name n and user u, the output ends with name = n, then userName = u, then the
        // closing brace.
        objString.append(getUserName());
        objString.append("\n}");
        return objString.toString();
    }

}
