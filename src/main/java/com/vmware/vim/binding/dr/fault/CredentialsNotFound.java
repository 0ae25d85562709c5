/*
 * Defines a fault subtype that adds a single user string to the inherited cause and messages. It
 * is tagged with version15, unlike the version0 connection faults. The value is set through the
 * one-argument constructor or setUser and read through getUser, which is how toString prints it
 * last.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there are no credentials to be used to login onto a host.
 */
@versionClass(version15.class)
@wsdlName("DrFaultCredentialsNotFound")
@propertyOrder({"user"})
@fullyQualifiedEvdatixName("dr.fault.CredentialsNotFound")
public class CredentialsNotFound extends DrRuntimeFault
{
    public CredentialsNotFound()
    {
        super();
    }

    // Calls the parent's no-argument constructor, then stores the user name as given. A null or
    // empty name is accepted.
    public CredentialsNotFound(String user)
    {
        super();
        this.user = user;
    }

    /**
     * Accessor to user.
     */
    @versionClass(version15.class)
    public String getUser()
    {
        // Returns null when the no-argument constructor was used and setUser has not been called.
        return this.user;
    }

    /**
     * Setter for user.
     *
     * @param user Login user.
     */
    @versionClass(version15.class)
    public void setUser(String user)
    {
        // The user is overwritten without validation, so the last call wins.
        this.user = user;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The capacity of 120 covers one extra field; the builder grows if the content is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.CredentialsNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array is printed as null. An empty array prints the bracket lines with no
        // entries.
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i=0; i<getFaultMessage().length; ++i) {
              // Commas separate the elements: with three messages, indexes 0 and 1 get one and
              // index 2 does not.
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null user appends the text null, so the output still shows the field.
        objString.append("   ").append("user = ").append(getUser());
        objString.append("\n}");
        return objString.toString();
    }

    // Uses the same version annotation as the class, so the field and its accessors share
    // version15.
    @versionClass(version15.class)
    private String user;
    private static final long serialVersionUID = 1L;
}
