package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Fault for a feature license that has already expired.
 */
@versionClass(version2.class)
@wsdlName("ExpiredFeatureLicense")
@propertyOrder({"feature", "count", "expirationDate"})
@fullyQualifiedEvdatixName("vim.fault.ExpiredFeatureLicense")
public class ExpiredFeatureLicense extends NotEnoughLicenses {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // Name of the feature
    @versionClass(version2.class)
    private String feature;

    // Number of licenses
    @versionClass(version2.class)
    private int count;

    // Expiration date and time of the License
    @versionClass(version2.class)
    private Calendar expirationDate;

    // Leaves feature and expirationDate null and count 0 until the setters run.
    public ExpiredFeatureLicense() {
    }

    // Values are stored as given, with no checks. The Calendar is not copied, so later changes to
    // the caller's object show up in this fault.
    public ExpiredFeatureLicense(
        String feature,
        int count,
        Calendar expirationDate
    ) {
        this.feature = feature;
        this.count = count;
        this.expirationDate = expirationDate;
    }

    /**
     * Get the value of the feature property.
     *
     * Name of the feature.
     */
    @versionClass(version2.class)
    public String getFeature() {
        return this.feature;
    }

    /**
     * Set the value of the feature property.
     *
     * This method accepts a value of type
     * java.lang.String. See getFeature() for a
     * description of the property value range.
     */
    @versionClass(version2.class)
    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * Get the value of the count property.
     *
     * Number of licenses.
     */
    @versionClass(version2.class)
    public int getCount() {
        return this.count;
    }

    /**
     * Set the value of the count property.
     *
     * This method accepts a value of type int.
     * See getCount() for a description of the property
     * value range.
     */
    @versionClass(version2.class)
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Get the value of the expirationDate property.
     *
     * Expiration date and time of the License.
     */
    @versionClass(version2.class)
    public Calendar getExpirationDate() {
        return this.expirationDate;
    }

    /**
     * Set the value of the expirationDate property.
     *
     * This method accepts a value of type
     * java.util.Calendar. See getExpirationDate() for
     * a description of the property value range.
     */
    @versionClass(version2.class)
    public void setExpirationDate(Calendar expirationDate) {
        this.expirationDate = expirationDate;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then the fields in @propertyOrder
        // order. The 200 is only a starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.ExpiredFeatureLicense) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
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
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message but the last, so messages a and b print as "a," then
            // "b". An empty array prints only the header and the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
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
        objString.append("feature = ");
        // A null feature prints as "null", because StringBuilder writes that for a null String.
        objString.append(this.getFeature());
        objString.append(",\n");

        objString.append("   ");
        objString.append("count = ");
        objString.append(this.getCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("expirationDate = ");
        // This is the last field, so it ends with "\n}" rather than ",\n". A null Calendar prints
        // "null".
        objString.append(this.getExpirationDate());
        objString.append("\n}");
        return objString.toString();
    }
}
