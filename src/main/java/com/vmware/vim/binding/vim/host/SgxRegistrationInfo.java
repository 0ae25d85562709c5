/*
 * Carries a host's SGX registration details as a data object. The status and type are plain
 * strings meant to match the names of the nested RegistrationStatus and RegistrationType enums,
 * alongside an optional BIOS error code, the registration URL, the ppid and the last registration
 * time. Every getter and setter is marked optional, so any field may stay null. toString lists the
 * inherited dynamic values first, then the six fields in property order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Host's SGX Registration info.
**/
@versionClass(v8_0_0_1.class)
@wsdlName("HostSgxRegistrationInfo")
@data
@propertyOrder({"status", "biosError", "registrationUrl", "type", "ppid", "lastRegisteredTime"})
public class SgxRegistrationInfo
    extends DynamicDataImpl
{


    /**
     * Host's SGX Registration status of platform.
    **/
    @versionClass(v8_0_0_1.class)
    @wsdlName("HostSgxRegistrationInfoRegistrationStatus")
    public enum RegistrationStatus {

        /**
         * Registration status is not applicable. It could mean that SGX is not
         * supported by hardware or that {@code MSR_IA32_FEATURE_CONTROL} lock is not set.
        **/
        notApplicable,     

        /**
         * Platform is not registered.
        **/
        incomplete,     

        /**
         * Platform is manually registered.
        **/
        complete,     

    }

    /**
     * Host's SGX Registration type.
    **/
    @versionClass(v8_0_0_1.class)
    @wsdlName("HostSgxRegistrationInfoRegistrationType")
    public enum RegistrationType {

        /**
         * Registration type is manifest.
        **/
        manifest,     

        /**
         * Registration type is addPackage.
        **/
        addPackage,     

    }
    /**
     * Hosts SGX {@code status}.
     * {@code status} is a <code>String</code> corresponding to one of the defined values of {<code>RegistrationStatus</code>}
    **/
    public String status;

    /**
     * Host's SGX Registration BIOS Error.
    **/
    public Integer biosError;

    /**
     * Host's SGX {@code registrationUrl}.
    **/
    public String registrationUrl;

    /**
     * Host's SGX {@code type}.
     * {@code type} is a <code>String</code> corresponding to one of the defined values of {<code>RegistrationType</code>}
    **/
    public String type;

    /**
     * Host's SGX {@code ppid}.
    **/
    public String ppid;

    /**
     * Time of last registration.
    **/
    public Calendar lastRegisteredTime;

    // Leaves every field null, to be filled through the setters.
    public SgxRegistrationInfo() {
    }

    // Arguments follow the property order; biosError is an Integer rather than an int, so null can
    // be passed to leave it unset.
    public SgxRegistrationInfo(
        String status,
        Integer biosError,
        String registrationUrl,
        String type,
        String ppid,
        Calendar lastRegisteredTime
    ) {
        this.status = status;
        this.biosError = biosError;
        this.registrationUrl = registrationUrl;
        this.type = type;
        this.ppid = ppid;
        // The Calendar is stored by reference, so later changes to the caller's Calendar are
        // visible here.
        this.lastRegisteredTime = lastRegisteredTime;
    }

    // Returns the raw string; RegistrationStatus.valueOf turns it into an enum but throws
    // IllegalArgumentException for a string that names no constant and NullPointerException for
    // null.
    @optional
    @versionClass(v8_0_0_1.class)
    public String getStatus() {
        return this.status;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Integer getBiosError() {
        // Null means no error code was set; unboxing it into an int would throw
        // NullPointerException.
        return this.biosError;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public String getRegistrationUrl() {
        return this.registrationUrl;
    }

    // Holds a RegistrationType name as a string, with the same valueOf caveats as the status.
    @optional
    @versionClass(v8_0_0_1.class)
    public String getType() {
        return this.type;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public String getPpid() {
        return this.ppid;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Calendar getLastRegisteredTime() {
        return this.lastRegisteredTime;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setStatus(final String status) {
        // No check is made that the value names a RegistrationStatus constant; the string is
        // stored as given.
        this.status = status;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setBiosError(final Integer biosError) {
        this.biosError = biosError;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setRegistrationUrl(final String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setType(final String type) {
        this.type = type;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setPpid(final String ppid) {
        this.ppid = ppid;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setLastRegisteredTime(final Calendar lastRegisteredTime) {
        this.lastRegisteredTime = lastRegisteredTime;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The 320 is only the builder's starting capacity; it grows if the text is longer.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.host.SgxRegistrationInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        // When dynamicProperty is null the line reads "dynamicProperty = null" with no brackets;
        // otherwise each entry goes on its own indented line.
        objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if(this.getDynamicProperty() != null) for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
        }
        if(this.getDynamicProperty() != null) objString.append("   ").append("]");
        objString.append(",\n");
        objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
        // Null fields print as the word null, since StringBuilder.append of a null reference
        // writes that text.
        objString.append("   ").append("biosError = ").append(this.getBiosError()).append(",\n");
        objString.append("   ").append("registrationUrl = ").append(this.getRegistrationUrl()).append(",\n");
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        objString.append("   ").append("ppid = ").append(this.getPpid()).append(",\n");
        // Calendar's own toString is used, so the time appears in that verbose form rather than as
        // a formatted date; this last field ends with a newline instead of a comma.
        objString.append("   ").append("lastRegisteredTime = ").append(this.getLastRegisteredTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
