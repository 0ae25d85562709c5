/*
 * Holds a retention policy as an optional array of tiers, where each nested Tier carries two plain
 * ints, granularityMinutes and numSlots. Both classes extend DynamicDataImpl, which supplies the
 * dynamicType and dynamicProperty values that each toString prints first. The annotations give the
 * WSDL names, the order of properties and the version each member belongs to. Values pass straight
 * through the constructors and setters, and nothing is validated or copied. The outer toString
 * embeds each tier's own toString, so a policy prints as one nested multi-line block.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Replication protection retention policy.
 */
@versionClass(version5.class)
@wsdlName("HbrRetentionPolicy")
@data
@propertyOrder({
    "tiers",
})
public class RetentionPolicy extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Replication protection retention policy tier.
     */
    @versionClass(version5.class)
    @wsdlName("HbrRetentionPolicyTier")
    @data
    @propertyOrder({
        "granularityMinutes",
        "numSlots",
    })
    public static class Tier extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Any int is accepted here, including zero or negative values. An instance built with the
        // no-arg constructor leaves it at 0.
        public int granularityMinutes;

        // Unchecked like granularityMinutes, and 0 unless it is set.
        public int numSlots;

        /** No-arg constructor */
        public Tier() {
        }

        /** All-arg constructor */
        public Tier(
            final int granularityMinutes,
            final int numSlots
        ) {
            // The arguments are stored as given, with no range or consistency check between the
            // two values.
            this.granularityMinutes = granularityMinutes;

            this.numSlots = numSlots;

        }

        @versionClass(version5.class)
        public int getGranularityMinutes() {
            return this.granularityMinutes;
        }

        @versionClass(version5.class)
        public void setGranularityMinutes(final int granularityMinutes) {
            this.granularityMinutes = granularityMinutes;
        }

        @versionClass(version5.class)
        public int getNumSlots() {
            return this.numSlots;
        }

        @versionClass(version5.class)
        public void setNumSlots(final int numSlots) {
            this.numSlots = numSlots;
        }

        @Override
        public String toString() {
            // The value 160 only sizes the builder's first buffer; the builder grows if the text
            // runs longer.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(hbr.replica.Tier) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");

            // A null array prints as the word null, while an empty array prints as an empty
            // bracket pair.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The element is turned into text by concatenation with an empty string, so a
                    // null element prints as "null" instead of throwing.
                    objString.append(StringUtil.indent("" +
                                                       this.getDynamicProperty()[i],
                                                        true));

                    // A comma goes after every element except the last. With three elements,
                    // commas follow indexes 0 and 1 only.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }

            objString.append(",\n");
            objString.append("   ");
            objString.append("granularityMinutes = ");
            objString.append(this.getGranularityMinutes());
            objString.append(",\n");
            objString.append("   ");
            objString.append("numSlots = ");
            objString.append(this.getNumSlots());
            objString.append("\n}");
            return objString.toString();
        }

    };

    // The array may be null, as the optional getter and setter allow. It is held by reference, so
    // changes the caller makes to the array afterward show through this object.
    public Tier[] tiers;

    /** No-arg constructor */
    public RetentionPolicy() {
    }

    /** All-arg constructor */
    public RetentionPolicy(
        final Tier[] tiers
    ) {
        // The caller's array itself is kept, not a copy.
        this.tiers = tiers;

    }

    @list
    @optional
    @versionClass(version5.class)
    public Tier[] getTiers() {
        // The internal array itself is returned, so writing into it changes this policy.
        return this.tiers;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setTiers(final Tier[] tiers) {
        this.tiers = tiers;
    }

    @Override
    public String toString() {
        // This is only the starting capacity of the buffer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(hbr.replica.RetentionPolicy) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                                                   this.getDynamicProperty()[i],
                                                    true));

                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("tiers = ");

        // A null tiers array prints as null. An empty array prints the "(hbr.replica.Tier) ["
        // header followed by a closing bracket with nothing between them.
        if (this.getTiers() == null) {
            objString.append("null");
        } else {
            objString.append("(hbr.replica.Tier) [\n");

            for (int i = 0; i < this.getTiers().length; i++) {
                objString.append("      ");
                // Each tier is printed through its own toString, so its full block appears nested
                // here. A null entry prints as "null".
                objString.append(StringUtil.indent("" +
                                                   this.getTiers()[i],
                                                    true));

                if (i < this.getTiers().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }

        // Unlike the fields above it, the last field gets no trailing comma, and the closing brace
        // goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

}
