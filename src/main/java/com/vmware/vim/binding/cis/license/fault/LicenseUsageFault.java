/*
 * Defines a MethodFault subclass for failed license usage that adds one reason string to the
 * inherited fault cause and fault messages. The one-argument constructor or setReason sets the
 * reason, and getReason reads it. toString also calls getReason, so a subclass that overrides
 * getReason changes the printed text. ReasonType lists dataTampered and other as the documented
 * reasons, yet the field accepts any string.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown to indicate LicenseUsage information is invalid or has been tampered.
 * <p>
 */

@versionClass(version1.class)
@wsdlName("CisLicenseFaultLicenseUsageFault")
@propertyOrder("reason")
public class LicenseUsageFault extends MethodFault {

    private static final long  serialVersionUID = 1L;

    /**
     * reason for the LicenseUsage failure.
     *
     * <ul>
     * <li><code>dataTampered</code>: data could be tampered.
     * <li><code>other</code>: for any other reason.
     * </ul>
     */

    @versionClass(version1.class)
    @wsdlName("CisLicenseFaultLicenseUsageFaultReasonType")
    public enum ReasonType {
        dataTampered,
        other,
    }

    /**
     * Reason of LicenseUsage failure.
     */

    @versionClass(version1.class)
    private String             reason;

    //
    // Constructors.
    //

    public LicenseUsageFault() {

    }

    /**
     * Keeps reason exactly as passed; null is allowed and later shows up as null in toString.
     */
    public LicenseUsageFault( final String reason ) {

        this.reason = reason;
    }

    //
    // Accessors.
    //

    @versionClass(version1.class)
    public String getReason() {
        return reason;
    }

    @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    //
    // General.
    //

    @Override
    public String toString() {

        StringBuilder objString = new StringBuilder(120);

        objString.append("(cis.license.fault.LicenseUsageFault) {\n");

        objString.append("   ").append("faultCause = ");

        // The cause is printed inline when present and as the word null when absent, so toString
        // never dereferences a missing cause.
        if ( getFaultCause() == null ) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }

        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");

        if ( getFaultMessage() == null ) {

            objString.append("null");

        } else {

            objString.append("(evdatix.LocalizableMessage) [\n");

            // Each message gets a six-space prefix and is converted by string concatenation, so a
            // null element prints as null; with three messages only indexes 0 and 1 are followed
            // by a comma.
            for ( int i = 0; i < getFaultMessage().length; i++ ) {

                objString.append("      ");

                objString.append(
                    StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true ));

                if ( i < getFaultMessage().length - 1 ) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append(",\n");

        objString.append("   ").append("reason = ");

        objString.append(getReason());

        objString.append("\n}");

        return objString.toString();
    }
}
