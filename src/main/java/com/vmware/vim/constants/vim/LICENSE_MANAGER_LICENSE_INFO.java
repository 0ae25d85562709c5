/*
 * Builds property paths under a caller prefix for the vim25 LicenseManagerLicenseInfo type:
 * license and edition keys, name, totals, cost unit, and two arrays, properties and labels. Each
 * array gets its path, two length paths and a nested builder on the same base string.
 * LICENSE_MANAGER roots it at "licenses", and the license-assignment builder at its prefix plus
 * ".assignedLicense".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_MANAGER_LICENSE_INFO {
    public static final String NS_TYPE_ = "vim25:LicenseManagerLicenseInfo";
    public static final String TYPE_ = "LicenseManagerLicenseInfo";

    public final String DYNAMIC_TYPE;
    public final String LICENSE_KEY;
    public final String EDITION_KEY;
    public final String NAME;
    public final String TOTAL;
    public final String USED;
    public final String COST_UNIT;
    public final String PROPERTIES;
    public final String PROPERTIES_LENGTH_;
    public final String PROPERTIES_LENGTH_PC;
    public final KEY_ANY_VALUE PROPERTIES_;
    public final String LABELS;
    public final String LABELS_LENGTH_;
    public final String LABELS_LENGTH_PC;
    public final KEY_VALUE LABELS_;

    public LICENSE_MANAGER_LICENSE_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.LICENSE_KEY = (prefix + ".licenseKey");
        this.EDITION_KEY = (prefix + ".editionKey");
        this.NAME = (prefix + ".name");
        this.TOTAL = (prefix + ".total");
        this.USED = (prefix + ".used");
        this.COST_UNIT = (prefix + ".costUnit");
        this.PROPERTIES = (prefix + ".properties");
        this.PROPERTIES_LENGTH_ = (prefix + ".properties._length");
        this.PROPERTIES_LENGTH_PC = (prefix + ".properties.length");
        // properties entries are built with KEY_ANY_VALUE, while labels below use KEY_VALUE; each
        // receives its array path as prefix.
        this.PROPERTIES_ = new KEY_ANY_VALUE(prefix + ".properties");
        this.LABELS = (prefix + ".labels");
        this.LABELS_LENGTH_ = (prefix + ".labels._length");
        this.LABELS_LENGTH_PC = (prefix + ".labels.length");
        // From LICENSE_MANAGER's root, LABELS_ receives "licenses.labels" and LABELS_LENGTH_ is
        // "licenses.labels._length".
        this.LABELS_ = new KEY_VALUE(prefix + ".labels");
    }
}
