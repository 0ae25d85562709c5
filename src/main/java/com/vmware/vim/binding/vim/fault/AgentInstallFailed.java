/*
 * Carries the details of a failed agent installation as a HostConnectFault: an optional reason
 * string, an exit status and the installer's output. The constructor or setters fill the three
 * fields, and the getters return them unchanged. toString renders the inherited faultCause and
 * faultMessage, then the three fields, as an indented block. The nested Reason enum lists the
 * names the reason field is documented to hold, but the field itself is a plain String.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that agent installation failed.
 */
@versionClass(version1.class)
@wsdlName("AgentInstallFailed")
@propertyOrder(value={
    "reason", 
    "statusCode", 
    "installerOutput"})
@fullyQualifiedEvdatixName("vim.fault.AgentInstallFailed")
public class AgentInstallFailed extends HostConnectFault {

    private static final long serialVersionUID = 1L;

    /**
     * Reasons an agent installation can fail.
     */
    @versionClass(version5.class)
    @wsdlName("AgentInstallFailedReason")
    public enum Reason {
        /**
         * The constants have no fields or methods. To store one in reason, a caller passes its
         * name(). Reason.valueOf on the stored string throws IllegalArgumentException when the
         * string matches no constant.
         */
        NotEnoughSpaceOnDevice ,
        PrepareToUpgradeFailed ,
        AgentNotRunning ,
        AgentNotReachable ,
        InstallTimedout ,
        SignatureVerificationFailed ,
        AgentUploadFailed ,
        AgentUploadTimedout ,
        UnknownInstallerError 
    }


    /**
     * The reason of the failure, one of the {@link Reason} names.
     */
    @optional
    @versionClass(version5.class)
    private String reason;

    /**
     * The exit status reported for the agent.
     */
    @optional
    @versionClass(version5.class)
    private Integer statusCode;

    /**
     * The output from the installer.
     */
    @optional
    @versionClass(version5.class)
    private String installerOutput;

    /** Default constructor for <code>AgentInstallFailed</code>. */
    public AgentInstallFailed() {}

    /**
     * Convenience constructor for <code>AgentInstallFailed</code>.
     **/
    public AgentInstallFailed(String reason, Integer statusCode, String installerOutput) {
        // Each argument is stored as given, null included. Nothing here checks reason against the
        // Reason names.
        this.reason = reason;
        this.statusCode = statusCode;
        this.installerOutput = installerOutput;
    }

    @optional
    @versionClass(version5.class)
    public String getReason() {
        return this.reason;
    }

    @optional
    @versionClass(version5.class)
    public void setReason(String reason) { 
        this.reason = reason; 
    }

    @optional
    @versionClass(version5.class)
    public Integer getStatusCode() {
        // Returns null when no status was set, so assigning the result to an int unboxes it and
        // throws NullPointerException.
        return this.statusCode;
    }

    @optional
    @versionClass(version5.class)
    public void setStatusCode(Integer statusCode) { 
        this.statusCode = statusCode; 
    }

    @optional
    @versionClass(version5.class)
    public String getInstallerOutput() {
        return this.installerOutput;
    }

    @optional
    @versionClass(version5.class)
    public void setInstallerOutput(String installerOutput) { 
        this.installerOutput = installerOutput; 
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.AgentInstallFailed) {\n");
        // A null cause prints as the word null. Otherwise its toString output passes through
        // StringUtil.indent before being appended.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            // Each message goes on its own line after six spaces, with a comma after every element
            // but the last. For a two-element array the first line ends in a comma and the second
            // does not. An empty array prints the open bracket followed directly by the closing
            // one.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       // Appended after either branch, so a null message array still reads faultMessage = null,
       // followed by the next field.
       objString.append(",\n");
        // StringBuilder.append writes a null field as the text null, so unset optional fields
        // still appear.
        objString.append("   ").append("reason = ").append(getReason()).append(",\n");
        objString.append("   ").append("statusCode = ").append(getStatusCode()).append(",\n");
        // The last field ends in a bare newline rather than a comma before the closing brace.
        objString.append("   ").append("installerOutput = ").append(getInstallerOutput()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
