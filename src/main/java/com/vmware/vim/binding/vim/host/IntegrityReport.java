/*
 * Holds an integrity report as plain data: a quote block, an optional array of TPM event log
 * entries and an optional flag saying whether that log can be relied on. The nested QuoteData type
 * groups the pcrValues array, a QuoteInfo block and a signature object. QuoteInfo carries four
 * version bytes, a fixed string and two raw byte arrays. None of the three types validates or
 * converts anything: constructors and setters store what they are given, and getters hand back the
 * same references. Annotations give each type its WSDL name, property order and version tag, and
 * mark optional and list members; the toString methods print fields in that same order as nested,
 * indented text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fields are public and also have getters and setters, and both routes reach the same storage. The
 * propertyOrder list, the constructor parameters and toString all follow one field order, so a new
 * property has to be added to all three or it will be missing from the printed text.
 */
@internal
@versionClass(version5.class)
@wsdlName("HostIntegrityReport")
@data
@propertyOrder({
    "quoteData",
    "tpmEvents",
    "tpmLogReliable",
})
public class IntegrityReport extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Used internally. The actual quote data that gets returned from the TPM.
     */
    public QuoteData quoteData;

    /**
     * Used internally (optional).
     */
    public TpmEventLogEntry[] tpmEvents;

    /**
     * Used internally (optional). Whether or not the TPM log up to this point
     * can be trusted.
     */
    public Boolean tpmLogReliable;

    // Leaves quoteData, tpmEvents and tpmLogReliable null. The quoteData accessors carry no
    // @optional mark, unlike the other two properties, so a report built this way lacks a
    // non-optional value until setQuoteData is called.
    public IntegrityReport() {
    }

    // Stores all three arguments as given, with no null checks. The tpmEvents array is kept by
    // reference, so later writes the caller makes into that array also show up in this report.
    public IntegrityReport(
            final QuoteData quoteData,
            final TpmEventLogEntry[] tpmEvents,
            final Boolean tpmLogReliable)
    {
            this.quoteData = quoteData;
            this.tpmEvents = tpmEvents;
            this.tpmLogReliable = tpmLogReliable;
    }

    /**
     * @return Used internally. The actual quote data that gets returned from the TPM.
     */
    @versionClass(version5.class)
    public QuoteData getQuoteData() {
        // Returns the held QuoteData object itself, so changes made through the returned object
        // alter this report as well.
        return this.quoteData;
    }

    /**
     * @param quoteData Used internally. The actual quote data that gets returned from the TPM.
     */
    @versionClass(version5.class)
    public void setQuoteData(final QuoteData quoteData) {
            // Replaces the reference without any check; passing null clears the quote data, and
            // toString then prints quoteData = null.
            this.quoteData = quoteData;
    }

    /**
     * @return Used internally (optional).
     */
    @optional
    @versionClass(version8.class)
    @list
    public TpmEventLogEntry[] getTpmEvents() {
        // Returns the stored array itself, or null when none was set. Null and an empty array
        // differ in toString output: null prints the word null, while an empty array prints the
        // type label followed by an empty bracket pair.
        return this.tpmEvents;
    }

    /**
     * @param tpmEvents Used internally (optional).
     */
    @optional
    @versionClass(version8.class)
    @list
    public void setTpmEvents(final TpmEventLogEntry[] tpmEvents) {
            // These accessors are tagged version8 while quoteData is tagged version5, so the
            // version tags differ between properties of the same class.
            this.tpmEvents = tpmEvents;
    }

    /**
     * @return Used internally (optional). Whether or not the TPM log up to this point
     * can be trusted.
     */
    @Deprecated
    @optional
    @versionClass(version8.class)
    public Boolean isTpmLogReliable() {
        // Returns the Boolean object as is, so a caller that unboxes it into a primitive boolean
        // gets a NullPointerException when the flag was never set. toString reads the flag through
        // this deprecated method.
        return this.tpmLogReliable;
    }

    /**
     * @return Used internally (optional). Whether or not the TPM log up to this point
     * can be trusted.
     */
    @optional
    @versionClass(version8.class)
    public Boolean getTpmLogReliable() {
        // Reads the same field as the deprecated isTpmLogReliable, so the two methods always
        // return the same value.
        return this.tpmLogReliable;
    }

    /**
     * @param tpmLogReliable Used internally (optional). Whether or not the TPM log up to this point
     * can be trusted.
     */
    @optional
    @versionClass(version8.class)
    public void setTpmLogReliable(final Boolean tpmLogReliable) {
            // Null is accepted and means the flag is absent, which is distinct from false.
            this.tpmLogReliable = tpmLogReliable;
    }

    // The nested quote block has its own wsdlName and version5 tag. Like the outer class, it
    // exposes public fields alongside accessors, and the toString below prints its fields in
    // propertyOrder.
    @internal
    @versionClass(version5.class)
    @wsdlName("HostIntegrityReportQuoteData")
    @data
    @propertyOrder({
        "pcrValues",
        "quoteInfo",
        "tpmSignature",
    })
    public static class QuoteData extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // pcrValues array, marked @list on its accessors; both null and empty arrays are accepted,
        // and toString prints them differently.
        public TpmDigestInfo[] pcrValues;

        // Points to the QuoteInfo block defined below; may be null, which toString prints as the
        // word null.
        public QuoteInfo quoteInfo;

        // Signature object kept by reference; nothing in these types compares it with quoteInfo or
        // pcrValues.
        public SignatureInfo tpmSignature;

        // Leaves pcrValues, quoteInfo and tpmSignature null.
        public QuoteData() {
        }

        // Stores the arguments as given; the pcrValues array is shared with the caller, not
        // copied.
        public QuoteData(
                final TpmDigestInfo[] pcrValues,
                final QuoteInfo quoteInfo,
                final SignatureInfo tpmSignature)
        {
                this.pcrValues = pcrValues;
                this.quoteInfo = quoteInfo;
                this.tpmSignature = tpmSignature;
        }

        @versionClass(version5.class)
        @list
        public TpmDigestInfo[] getPcrValues() {
            return this.pcrValues;
        }

        @versionClass(version5.class)
        @list
        public void setPcrValues(final TpmDigestInfo[] pcrValues) {
                this.pcrValues = pcrValues;
        }

        @versionClass(version5.class)
        public QuoteInfo getQuoteInfo() {
            return this.quoteInfo;
        }

        @versionClass(version5.class)
        public void setQuoteInfo(final QuoteInfo quoteInfo) {
                this.quoteInfo = quoteInfo;
        }

        @versionClass(version5.class)
        public SignatureInfo getTpmSignature() {
            return this.tpmSignature;
        }

        @versionClass(version5.class)
        public void setTpmSignature(final SignatureInfo tpmSignature) {
                this.tpmSignature = tpmSignature;
        }

        /**
         * Prints out the fields of the data object in a pretty format.
         */
        @Override
        public String toString() {
            // Builds a brace-enclosed block: dynamicType first, then dynamicProperty and pcrValues
            // as bracketed lists, then quoteInfo and tpmSignature. List elements pass through
            // StringUtil.indent with true as the second argument, and the single nested objects
            // with false.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.QuoteData) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null list prints the literal null and skips the brackets. An empty array still
            // prints its label and an empty bracket pair, because the loop body never runs.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                    // A comma goes only between elements. For an array of length 3, i = 0 and i =
                    // 1 get one and i = 2 does not, so the last entry never ends in a comma.
                    if (i < getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("pcrValues = ");
            if (getPcrValues() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.host.TpmDigestInfo) [\n");
                for (int i = 0; i < getPcrValues().length; i++) {
                    objString.append("      ").append(StringUtil.indent(getPcrValues()[i] + "", true));
                    if (i < getPcrValues().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("quoteInfo = ").append(getQuoteInfo() == null ? "null" : StringUtil.indent(getQuoteInfo()+"",false)).append(",\n");
            // tpmSignature is last in propertyOrder, so its line ends in a bare newline rather
            // than a comma before the closing brace.
            objString.append("   ").append("tpmSignature = ").append(getTpmSignature() == null ? "null" : StringUtil.indent(getTpmSignature()+"",false)).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    // With the no-arg constructor the four version bytes start at 0, and fixed, digestValue and
    // externalData start at null.
    @internal
    @versionClass(version5.class)
    @wsdlName("HostIntegrityReportQuoteInfo")
    @data
    @propertyOrder({
        "versionMajor",
        "versionMinor",
        "versionRevMajor",
        "versionRevMinor",
        "fixed",
        "digestValue",
        "externalData",
    })
    public static class QuoteInfo extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // Java byte is signed, so a stored value above 127 reads back negative; for example, a
        // byte with all bits set is held and printed as -1.
        public byte versionMajor;

        public byte versionMinor;

        public byte versionRevMajor;

        public byte versionRevMinor;

        // Plain String; toString appends it directly, so a null value prints the text null.
        public String fixed;

        // Raw bytes kept by reference; toString lists them one per line as signed decimal numbers.
        public byte[] digestValue;

        // Same handling as digestValue: stored by reference and printed as a bracketed list of
        // signed decimals.
        public byte[] externalData;

        public QuoteInfo() {
        }

        // An int literal above 127 needs a cast to byte for the version arguments, and the cast
        // wraps it; for example, (byte) 200 becomes 200 - 256 = -56.
        public QuoteInfo(
                final byte versionMajor,
                final byte versionMinor,
                final byte versionRevMajor,
                final byte versionRevMinor,
                final String fixed,
                final byte[] digestValue,
                final byte[] externalData)
        {
                this.versionMajor = versionMajor;
                this.versionMinor = versionMinor;
                this.versionRevMajor = versionRevMajor;
                this.versionRevMinor = versionRevMinor;
                this.fixed = fixed;
                this.digestValue = digestValue;
                this.externalData = externalData;
        }

        @versionClass(version5.class)
        public byte getVersionMajor() {
            return this.versionMajor;
        }

        @versionClass(version5.class)
        public void setVersionMajor(final byte versionMajor) {
                this.versionMajor = versionMajor;
        }

        @versionClass(version5.class)
        public byte getVersionMinor() {
            return this.versionMinor;
        }

        @versionClass(version5.class)
        public void setVersionMinor(final byte versionMinor) {
                this.versionMinor = versionMinor;
        }

        @versionClass(version5.class)
        public byte getVersionRevMajor() {
            return this.versionRevMajor;
        }

        @versionClass(version5.class)
        public void setVersionRevMajor(final byte versionRevMajor) {
                this.versionRevMajor = versionRevMajor;
        }

        @versionClass(version5.class)
        public byte getVersionRevMinor() {
            return this.versionRevMinor;
        }

        @versionClass(version5.class)
        public void setVersionRevMinor(final byte versionRevMinor) {
                this.versionRevMinor = versionRevMinor;
        }

        @versionClass(version5.class)
        public String getFixed() {
            return this.fixed;
        }

        @versionClass(version5.class)
        public void setFixed(final String fixed) {
                this.fixed = fixed;
        }

        @versionClass(version5.class)
        @list
        public byte[] getDigestValue() {
            return this.digestValue;
        }

        @versionClass(version5.class)
        @list
        public void setDigestValue(final byte[] digestValue) {
                this.digestValue = digestValue;
        }

        @versionClass(version5.class)
        @list
        public byte[] getExternalData() {
            return this.externalData;
        }

        @versionClass(version5.class)
        @list
        public void setExternalData(final byte[] externalData) {
                this.externalData = externalData;
        }

        /**
         * Prints out the fields of the data object in a pretty format.
         */
        @Override
        public String toString() {
            // Prints the four version bytes and fixed directly, then each byte array as a (BYTE)
            // bracketed list. Unlike the element loops elsewhere in this file, these elements are
            // appended without StringUtil.indent.
            StringBuilder objString = new StringBuilder(360);
            objString.append("(vim.host.QuoteInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("versionMajor = ").append(getVersionMajor()).append(",\n");
            objString.append("   ").append("versionMinor = ").append(getVersionMinor()).append(",\n");
            objString.append("   ").append("versionRevMajor = ").append(getVersionRevMajor()).append(",\n");
            objString.append("   ").append("versionRevMinor = ").append(getVersionRevMinor()).append(",\n");
            objString.append("   ").append("fixed = ").append(getFixed()).append(",\n");
            objString.append("   ").append("digestValue = ");
            if (getDigestValue() == null) {
                objString.append("null");
            } else {
                objString.append("(BYTE) [\n");
                for (int i = 0; i < getDigestValue().length; i++) {
                    // append receives the byte widened to int, so each element is written as a
                    // signed decimal such as -56, not as hex.
                    objString.append("      ").append(getDigestValue()[i]);
                    if (i < getDigestValue().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("externalData = ");
            if (getExternalData() == null) {
                objString.append("null");
            } else {
                objString.append("(BYTE) [\n");
                for (int i = 0; i < getExternalData().length; i++) {
                    objString.append("      ").append(getExternalData()[i]);
                    if (i < getExternalData().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // externalData is the last property, so its line ends in a plain newline with no
            // trailing comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }


    /**
     * Prints out the fields of the data object in a pretty format.
     */
    @Override
    public String toString() {
        // Prints dynamicType, dynamicProperty, quoteData, tpmEvents and tpmLogReliable in
        // propertyOrder. quoteData's own multi-line text passes through StringUtil.indent with
        // false, and tpmEvents elements pass through it with true.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.IntegrityReport) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("quoteData = ").append(getQuoteData() == null ? "null" : StringUtil.indent(getQuoteData()+"",false)).append(",\n");
        objString.append("   ").append("tpmEvents = ");
        if (getTpmEvents() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.TpmEventLogEntry) [\n");
            for (int i = 0; i < getTpmEvents().length; i++) {
                objString.append("      ").append(StringUtil.indent(getTpmEvents()[i] + "", true));
                if (i < getTpmEvents().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // append(Object) writes true, false or null, so an unset flag prints as null rather than
        // false.
        objString.append("   ").append("tpmLogReliable = ").append(isTpmLogReliable()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
