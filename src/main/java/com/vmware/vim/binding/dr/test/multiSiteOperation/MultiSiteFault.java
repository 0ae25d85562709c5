/*
 * Describes a fault that gathers failures from several sites into one object. Each nested
 * SiteFault pairs a site id string with the Exception raised for that site, and the outer fault
 * holds these in an optional array. Both classes are plain data holders: they are filled through
 * the all-properties constructors or the setters and read through the getters, and nothing checks
 * the values. The toString methods build a multi-line text dump, and the outer dump embeds each
 * SiteFault's own toString output, so changing the nested format also changes the outer text.
 */
package com.vmware.vim.binding.dr.test.multiSiteOperation;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and fullyQualifiedEvdatixName strings are the type's names outside Java, and
 * propertyOrder lists its single property; they are literals, so renaming the Java field leaves
 * them unchanged.
 */
@versionClass(value=version0.class)
@wsdlName("DrTestMultiSiteOperationMultiSiteFault")
@propertyOrder(value={
    "siteFaults",
})
@fullyQualifiedEvdatixName("dr.test.multiSiteOperation.MultiSiteFault")
public class MultiSiteFault
    extends
        DrFault
{
    private static final long serialVersionUID = 1L;

    // Leaves siteFaults null, which the @optional marking allows; toString then prints "siteFaults
    // = null".
    public MultiSiteFault() {
    }

    /**
     * Constructor using all properties
     * 
     */
    public MultiSiteFault(
        /* optional */
        SiteFault[] siteFaults)
    {
        // Stores the caller's array reference as given, so later writes into that array show
        // through getSiteFaults and toString.
        this.siteFaults = siteFaults;
    }

    // One entry of the outer array. It extends DynamicDataImpl, so besides siteId and fault it
    // carries the dynamicType and dynamicProperty values that its toString prints first.
    @versionClass(value=version0.class)
    @wsdlName("DrTestMultiSiteOperationMultiSiteFaultSiteFault")
    @data
    @propertyOrder(value={
        "siteId",
        "fault",
    })
    public static class SiteFault
        extends
            DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        public SiteFault() {
        }

        /**
         * Constructor using all properties
         * 
         */
        public SiteFault(
            String siteId,
            Exception fault)
        {

            this.siteId = siteId;
            this.fault = fault;
        }
        // Public field, so direct writes bypass setSiteId; the getter, the setter and the
        // constructor all share this one field.
        public String siteId;

        /**
         * The site id.
         * 
         */
        @versionClass(value=version0.class)
        public String getSiteId() {
            return this.siteId;
        }

        @versionClass(value=version0.class)
        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }
        // Declared as Exception, so any exception subtype fits here.
        public Exception fault;

        /**
         * The site specific fault of a participant.
         * 
         */
        @versionClass(value=version0.class)
        public Exception getFault() {
            return this.fault;
        }

        @versionClass(value=version0.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        // Builds a block that opens with the type name and lists dynamicType, dynamicProperty,
        // siteId and fault, each on its own line indented three spaces. The capacity of 160 is
        // only a starting size; the builder grows as needed.
        public String toString() {
            StringBuilder objString = new StringBuilder(160);

            objString.append("(dr.test.multiSiteOperation.SiteFault) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) ").append("[\n");
                // Each dynamic property goes on its own line, indented six spaces, and a comma
                // follows every element but the last; with two properties, only the first line
                // ends in ",".
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString
                        .append(
                            StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("siteId = ");
            // Appended without a check, because StringBuilder.append writes "null" for a null
            // String.
            objString.append(this.getSiteId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("fault = ");
            // Null is printed as "null"; otherwise the text comes from the exception's own
            // toString, through string concatenation.
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString
                    .append(
                        StringUtil.indent("" + this.getFault(), false));
            }

            objString.append("\n}");

            return objString.toString();
        }
    }
    // Optional list property. A null array prints "null", while an empty array prints the bracket
    // header followed at once by "   ]", so the two cases stay distinguishable in the dump.
    @list
    @optional
    @versionClass(value=version0.class)
    private SiteFault[] siteFaults;

    /**
     * Array of site specific faults.
     * 
     */
    @list
    @optional
    @versionClass(value=version0.class)
    public SiteFault[] getSiteFaults() {
        return this.siteFaults;
    }

    @list
    @optional
    @versionClass(value=version0.class)
    public void setSiteFaults(SiteFault[] siteFaults) {
        this.siteFaults = siteFaults;
    }

    // Prints the faultCause and faultMessage values inherited from the superclass before
    // siteFaults; unlike SiteFault.toString, it prints no dynamicType or dynamicProperty lines.
    public String toString() {
        StringBuilder objString = new StringBuilder(120);

        objString.append("(dr.test.multiSiteOperation.MultiSiteFault) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString
                .append(
                    StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) ").append("[\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString
                    .append(
                        StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("siteFaults = ");
        if (this.getSiteFaults() == null) {
            objString.append("null");
        } else {
            objString
                .append("(dr.test.multiSiteOperation.SiteFault) ")
                .append("[\n");
            // With two site faults, the output is the header line, then each SiteFault dump on its
            // own line indented six spaces with a comma after the first only, then "   ]" and the
            // closing "\n}".
            for (int i = 0; i < this.getSiteFaults().length; ++i) {
                objString.append("      ");
                objString
                    .append(
                        StringUtil
                            .indent("" + this.getSiteFaults()[i], true));
                if (i < this.getSiteFaults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append("\n}");

        return objString.toString();
    }
}
