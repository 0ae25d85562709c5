/*
 * Reports a refused license downgrade by extending NotEnoughLicenses with the required edition,
 * the entity ID and a features array of key/value pairs. The three-argument constructor and the
 * setters store values as given. getFeatures hands back the stored array itself, so changes to its
 * elements are seen by this fault. toString prints faultCause and faultMessage, then the three
 * fields in propertyOrder order, and renders both arrays as bracketed, comma-separated lists.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a license downgrade is not allowed.
 */
@versionClass(version5.class)
@wsdlName("LicenseDowngradeDisallowed")
@propertyOrder({"edition", "entityId", "features"})
@fullyQualifiedEvdatixName("vim.fault.LicenseDowngradeDisallowed")
public class LicenseDowngradeDisallowed extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;
   /**
    * Required edition.
    */
    @versionClass(version5.class)
    private String          edition;
   /**
    * Required entity ID.
    */
    @versionClass(version5.class)
    private String          entityId;
   /**
    * Required features.
    */
    @map
    @versionClass(version5.class)
    private KeyAnyValue[] features;

    // All three fields start null, and toString prints each of them as null.
    public LicenseDowngradeDisallowed() {
    }

    // Keeps the passed features array by reference rather than copying it.
    public LicenseDowngradeDisallowed(
        String edition,
        String entityId,
        KeyAnyValue[] features
    ) {
        this.edition = edition;
        this.entityId = entityId;
        this.features = features;
    }

    /**
     * @return {@link #edition}
     */
    @versionClass(version5.class)
    public String getEdition() {
        return this.edition;
    }

    /**
     * @param edition
     */
    @versionClass(version5.class)
    public void setEdition(String edition) {
        this.edition = edition;
    }

    /**
     * @return {@link #entityId}
     */
    @versionClass(version5.class)
    public String getEntityId() {
        return this.entityId;
    }

    /**
     * @param entityId
     */
    @versionClass(version5.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * @return {@link #features}
     */
    @map
    @versionClass(version5.class)
    public KeyAnyValue[] getFeatures() {
        // Returns the field itself, not a copy; a caller that edits an element alters this fault's
        // state.
        return this.features;
    }

    /**
     * @param features
     */
    @map
    @versionClass(version5.class)
    public void setFeatures(KeyAnyValue[] features) {
        // Stores the caller's array directly, so later changes to that array show through
        // getFeatures and toString.
        this.features = features;
    }

    @Override
    public String toString() {
        // 200 is the initial capacity for five properties; arrays with many entries make it grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.LicenseDowngradeDisallowed) {\n");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("edition = ");
        // edition and entityId are appended directly, so null shows as null without a guard.
        objString.append(getEdition());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityId = ");
        objString.append(getEntityId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("features = ");
        // A null features array prints null; an empty one prints the header and the brackets with
        // no entries between them.
        if (getFeatures() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            // Uses the same list layout as faultMessage: two features f1 and f2 give
            // "(evdatix.KeyAnyValue) [\n      f1,\n      f2\n   ]", and each entry's text is first
            // passed through StringUtil.indent with true.
            for (int i = 0; i < getFeatures().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFeatures()[i], true));
                if (i < getFeatures().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // features is last, so this newline is not preceded by a comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
