package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Expired product feature license.
 */
@versionClass(version2.class)
@wsdlName("ExpiredFeatureLicense")
@propertyOrder({"feature", "count", "expirationDate"})
public class ExpiredFeatureLicense extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String feature;

    // A primitive int, so the default constructor leaves count at 0. An unset count cannot be told
    // apart from an explicit zero.
    @versionClass(version2.class)
    private int count;

    @versionClass(version2.class)
    private Calendar expirationDate;

    /**
     * Default constructor for class ExpiredFeatureLicense
     */
    public ExpiredFeatureLicense() {
    }

    /**
     * Constructor for class ExpiredFeatureLicense
     * 
     * @param feature
     *            the feature
     * @param count
     *            the count
     * @param expirationDate
     *            the expirationDate
     */
    public ExpiredFeatureLicense(String feature, int count,
            Calendar expirationDate) {
        // The Calendar is stored by reference, not copied. Calendar is mutable, so changes the
        // caller makes after construction show up in this fault.
        this.feature = feature;
        this.count = count;
        this.expirationDate = expirationDate;
    }

    /**
     * @return the feature
     */
    @versionClass(version2.class)
    public String getFeature() {
        return feature;
    }

    /**
     * @param feature
     *            the new feature to assign
     */
    @versionClass(version2.class)
    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * @return the count
     */
    @versionClass(version2.class)
    public int getCount() {
        return count;
    }

    /**
     * @param count
     *            the new count to assign
     */
    @versionClass(version2.class)
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * @return the expirationDate
     */
    @versionClass(version2.class)
    public Calendar getExpirationDate() {
        return expirationDate;
    }

    /**
     * @param expirationDate
     *            the new expirationDate to assign
     */
    @versionClass(version2.class)
    public void setExpirationDate(Calendar expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 120 is only a starting capacity; longer output still fits because the builder grows.
        StringBuilder result = new StringBuilder(120);
        result.append(ExpiredFeatureLicense.class.getName());
        result.append(":\n");
        result.append("feature = ");
        result.append(this.feature);
        result.append(",\n");
        result.append("count = ");
        result.append(this.count);
        result.append(",\n");
        result.append("expirationDate = ");
        // Calendar's own toString output is a long field listing, not a formatted date; an unset
        // date prints "null".
        result.append(this.expirationDate);
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
