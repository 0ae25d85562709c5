/*
 * Defines a MethodFault subclass that carries one extra property, a free-form reason string,
 * beside the inherited fault cause and fault messages. Callers set reason through the one-argument
 * constructor or setReason. toString renders cause, messages and reason as an indented block in
 * that fixed order. The nested ReasonType enum names the documented reason values, but the field
 * is a String, so nothing here ties it to those names.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown to indicate Asset/Product license properties are missing or corrupted.
 * <p>
 */

@versionClass(version1.class)
@wsdlName("CisLicenseFaultLicenseAssetPropertyFault")
@propertyOrder("reason")
public class LicenseAssetPropertyFault extends MethodFault {

    private static final long  serialVersionUID = 1L;

    /**
     * Reason why the Asset/Product license properties are missing or corrupted.
     *
     * <ul>
     * <li><code>dataTampered</code>: data could be tampered.
     * <li><code>other</code>: for any other reason.
     * </ul>
     */

    @versionClass(version1.class)
    @wsdlName("CisLicenseFaultLicenseAssetPropertyFaultReasonType")
    public enum ReasonType {
        dataTampered,
        other,
    }

    /**
     * Reason why the license properties are missing or corrupted.
     */

    @versionClass(version1.class)
    private String             reason;

    //
    // Constructors.
    //

    public LicenseAssetPropertyFault() {

    }

    /**
     * Stores reason as given, null included; the no-argument constructor leaves it null, which
     * toString prints as the text null.
     */
    public LicenseAssetPropertyFault( final String reason ) {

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

        objString.append("(cis.license.fault.LicenseAssetPropertyFault) {\n");

        objString.append("   ").append("faultCause = ");

        // A null cause prints as null; otherwise its string form, made by concatenation with an
        // empty string, goes through StringUtil.indent before it is appended.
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

            for ( int i = 0; i < getFaultMessage().length; i++ ) {

                objString.append("      ");

                objString.append(
                    StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true ));

                // The comma goes after every message but the last: with two messages, index 0 gets
                // a comma and index 1 does not; an empty array prints only the opening and closing
                // brackets.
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
