/*
 * Extends the entity resource check figures with an array of per-host results, so one object
 * carries a fault domain's own numbers plus those of its hosts. The eleven-argument constructor
 * hands the first ten values to the parent constructor and keeps the hosts array itself. The
 * getters and setters for hosts carry the list annotation besides the optional and version ones.
 * toString rebuilds the parent's listing line by line rather than calling super.toString, then
 * appends the hosts, each rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Represents resource check results for the fault domain along with results of
 * the hosts in the fault domain.
 */
@versionClass(version10.class)
@wsdlName("VsanFaultDomainResourceCheckResult")
@data
@propertyOrder({
    "hosts",
})
public class FaultDomainResourceCheckResult extends EntityResourceCheckDetails {
    private static final long serialVersionUID = 1L;
    // The array reference is stored and returned as is, so changing an element after setHosts or
    // getHosts also changes this object; null means no host list was given.
    public HostResourceCheckResult[] hosts;

    // Leaves hosts and every inherited field null.
    public FaultDomainResourceCheckResult() {
        // NOP
    }

    public FaultDomainResourceCheckResult(
        String                          name,
        String                          uuid,
        Boolean                         isNew,
        Long                            capacity,
        Long                            postOperationCapacity,
        Long                            usedCapacity,
        Long                            postOperationUsedCapacity,
        Long                            additionalRequiredCapacity,
        Long                            maxComponents,
        Long                            components,
        HostResourceCheckResult[]       hosts) {
        // Passes the arguments to the parent in its declared order. Seven adjacent parameters are
        // Long, so a swapped pair still compiles and mislabels the values.
        super(name,
            uuid,
            isNew,
            capacity,
            postOperationCapacity,
            usedCapacity,
            postOperationUsedCapacity,
            additionalRequiredCapacity,
            maxComponents,
            components);
        this.hosts                       = hosts;
    }

    @list
    @optional
    @versionClass(version10.class)
    public HostResourceCheckResult[] getHosts() {
        return this.hosts;
    }

    @list
    @optional
    @versionClass(version10.class)
    public void setHosts(HostResourceCheckResult[] hosts) {
        this.hosts = hosts;
    }


    // Repeats the parent's field lines instead of reusing them. A field added to the parent must
    // be added here too, or it will be missing from this output.
    @Override
    public String toString() {
        // A larger starting capacity than the parent's 480 leaves room for the hosts section; it
        // only sizes the initial buffer and does not limit the output.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.vsan.FaultDomainResourceCheckResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(this.getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isNew = ");
        // Uses the deprecated isIsNew, as the parent does; it reads the same field as getIsNew.
        objString.append(this.isIsNew());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        objString.append(this.getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationCapacity = ");
        objString.append(this.getPostOperationCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("usedCapacity = ");
        objString.append(this.getUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationUsedCapacity = ");
        objString.append(this.getPostOperationUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("additionalRequiredCapacity = ");
        objString.append(this.getAdditionalRequiredCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxComponents = ");
        objString.append(this.getMaxComponents());
        objString.append(",\n");
        objString.append("   ");
        objString.append("components = ");
        objString.append(this.getComponents());
        // Unlike in the parent, components is followed by a comma here because hosts comes after
        // it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("hosts = ");
        // Uses the same layout as dynamicProperty. A null array prints null; otherwise each host
        // gets six spaces of lead-in and a comma after all but the last, and the bracket closes at
        // three spaces.
        if (this.getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.HostResourceCheckResult) [\n");
            for (int i = 0; i < this.getHosts().length; ++i) {
                objString.append("      ");
                // Each host's text comes from its own toString through string concatenation, so a
                // null element prints null. Like the dynamic properties, that text is passed
                // through StringUtil.indent before it is appended.
                objString.append(StringUtil.indent("" + this.getHosts()[i], true));
                if (i < this.getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing newline and brace follow the same frame as the parent's output, so both
        // types end their listings the same way.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
