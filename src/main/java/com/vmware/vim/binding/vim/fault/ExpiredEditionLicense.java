/*
 * A subclass of ExpiredFeatureLicense with no fields of its own. It passes feature, count and
 * expirationDate to the parent. toString lists them after faultCause and faultMessage, headed by
 * this class's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/** The license for an Edition is expired */
@versionClass(version2.class)
@wsdlName("ExpiredEditionLicense")
@fullyQualifiedEvdatixName("vim.fault.ExpiredEditionLicense")
public class ExpiredEditionLicense extends ExpiredFeatureLicense {
    private static final long serialVersionUID = 1L;

    /**
     * Relies on the parent's no-argument constructor for every inherited value.
     */
    public ExpiredEditionLicense() {
    }

    public ExpiredEditionLicense(
        String feature,
        int count,
        Calendar expirationDate) {
        // The values are forwarded as given; nothing here validates feature, count or the date.
        super(feature, count, expirationDate);
    }

    /** Returns a string containing a formatted list of the field names and values of this object. */
    public String toString() {
        // 200 is a starting size; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.ExpiredEditionLicense) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, indented six spaces, with a comma after all but
            // the last.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("feature = ");
        // A null feature appends the text null.
        objString.append(getFeature());
        objString.append(",\n");
        objString.append("   ").append("count = ");
        // Appears as a plain number, for example count = 3.
        objString.append(getCount());
        objString.append(",\n");
        objString.append("   ").append("expirationDate = ");
        // Uses Calendar's default toString, which lists its internal fields instead of a readable
        // date; a null value prints null.
        objString.append(getExpirationDate());
        // expirationDate is last, so no comma comes before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
