/*
 * Holds only the nested AssetPropertyEntryImpl, a mutable record for one property of an asset: its
 * own id, the owning asset id, a property type and value, a creation timestamp, an active flag and
 * a deletion timestamp. The entry extends DynamicDataImpl. Its toString writes the inherited
 * dynamicType and dynamicProperty entries first and then every own field in declaration order, one
 * per indented line. Getters and setters read and write the fields directly with no checks, so any
 * value is accepted, including negative numbers and null strings.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.LicenseAssetPropertyManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseAssetPropertyManager_Impl {


    /**
     * Being static and nested, it can be created without any LicenseAssetPropertyManager_Impl
     * instance.
     */
    public static class AssetPropertyEntryImpl extends DynamicDataImpl implements LicenseAssetPropertyManager.AssetPropertyEntry {

        private static final long serialVersionUID = 1L;
        private long id;
        private long assetId;
        private String propertyType;
        private String value;
        private long createTimestamp;
        private boolean active;
        private long deleteTimestamp;

        /**
         * Fields keep Java defaults: both ids and both timestamps are 0, active is false, and
         * propertyType and value are null until set.
         */
        public AssetPropertyEntryImpl() {
        }

        // All args constructor
        public AssetPropertyEntryImpl(
                final long id,
                final long assetId,
                final String propertyType,
                final String value,
                final long createTimestamp,
                final boolean active,
                final long deleteTimestamp
        ) {
            // Arguments are assigned in the order they are declared, and no value is validated or
            // checked against another.
            this.id = id;
            this.assetId = assetId;
            this.propertyType = propertyType;
            this.value = value;
            this.createTimestamp = createTimestamp;
            this.active = active;
            this.deleteTimestamp = deleteTimestamp;
        }

        public long getId() {
            return this.id;
        }

        public void setId(final long id) {
            this.id = id;
        }

        public long getAssetId() {
            return this.assetId;
        }

        public void setAssetId(final long assetId) {
            this.assetId = assetId;
        }

        public String getPropertyType() {
            return this.propertyType;
        }

        public void setPropertyType(final String propertyType) {
            this.propertyType = propertyType;
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(final String value) {
            this.value = value;
        }

        public long getCreateTimestamp() {
            return this.createTimestamp;
        }

        public void setCreateTimestamp(final long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public boolean isActive() {
            return this.active;
        }

        public void setActive(final boolean active) {
            this.active = active;
        }

        public long getDeleteTimestamp() {
            return this.deleteTimestamp;
        }

        public void setDeleteTimestamp(final long deleteTimestamp) {
            this.deleteTimestamp = deleteTimestamp;
        }

        @Override
        public String toString() {
            // 360 is only an initial capacity; the builder grows past it when strings are long.
            final StringBuilder objString = new StringBuilder(360);

            objString.append("(license.AssetPropertyEntry) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with an empty string turns each element into its toString
                    // text, or into null for a null element, before StringUtil.indent is applied.
                    // Each element line starts with six spaces.
                    objString.append(StringUtil.indent(getDynamicProperty()[i] +
                    "", true));
                    // A comma follows every element except the last, so three properties give
                    // commas on the first two lines only.
                    if (i < getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("id = ");
            // The long and boolean fields are appended by value, so they always appear as numbers
            // or true/false; a default entry shows id = 0 and active = false.
            objString.append(getId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("assetId = ");
            objString.append(getAssetId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("propertyType = ");
            objString.append(getPropertyType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("value = ");
            // String fields are not null-checked, so a null value prints as null.
            objString.append(getValue());
            objString.append(",\n");
            objString.append("   ");
            objString.append("createTimestamp = ");
            objString.append(getCreateTimestamp());
            objString.append(",\n");
            objString.append("   ");
            objString.append("active = ");
            objString.append(isActive());
            objString.append(",\n");
            objString.append("   ");
            objString.append("deleteTimestamp = ");
            objString.append(getDeleteTimestamp());
            objString.append("\n}");
            return objString.toString();
        }
    }


}
