/*
 * Defines a fault with two optional properties, a master UUID String and a boxed Boolean flag,
 * each with a getter and a setter. Its toString prints the inherited faultCause and faultMessage,
 * followed by both properties. The flag has two getters that return the same field:
 * isCmmdsMasterButNotStatsMaster, which is deprecated, and getCmmdsMasterButNotStatsMaster.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanNodeNotMaster")
@propertyOrder({"vsanMasterUuid", "cmmdsMasterButNotStatsMaster"})
public class VsanNodeNotMaster extends com.vmware.vim.binding.vim.fault.VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * UUID of the master
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    private String vsanMasterUuid;

    /**
     * Tells if cmmds master not stats master
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    private Boolean cmmdsMasterButNotStatsMaster;

    public VsanNodeNotMaster() {
    }

    // Stores both arguments as given, with no null checks. Because the flag is a boxed Boolean,
    // null is a third state besides true and false.
    public VsanNodeNotMaster(String vsanMasterUuid, Boolean cmmdsMasterButNotStatsMaster) {
        this.vsanMasterUuid = vsanMasterUuid;
        this.cmmdsMasterButNotStatsMaster = cmmdsMasterButNotStatsMaster;
    }

    /**
     * UUID of the master
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getVsanMasterUuid() {
        return this.vsanMasterUuid;
    }

    /**
     * UUID of the master
     *
     * @param vsanMasterUuid the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setVsanMasterUuid(String vsanMasterUuid) {
        this.vsanMasterUuid = vsanMasterUuid;
    }

    /**
     * Tells if cmmds master not stats master
     *
     * @return the value of the property
     *
     * @deprecated
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    @Deprecated
    public Boolean isCmmdsMasterButNotStatsMaster() {
        // Returns the same field as getCmmdsMasterButNotStatsMaster, so both getters always agree.
        return this.cmmdsMasterButNotStatsMaster;
    }

    /**
     * Tells if cmmds master not stats master
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public Boolean getCmmdsMasterButNotStatsMaster() {
        // Returns the boxed value, so a caller that unboxes it to a primitive boolean gets a
        // NullPointerException when the flag was never set.
        return this.cmmdsMasterButNotStatsMaster;
    }

    /**
     * Tells if cmmds master not stats master
     *
     * @param cmmdsMasterButNotStatsMaster the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setCmmdsMasterButNotStatsMaster(Boolean cmmdsMasterButNotStatsMaster) {
        this.cmmdsMasterButNotStatsMaster = cmmdsMasterButNotStatsMaster;
    }

    @Override
    public String toString() {
        // 160 is an initial capacity, larger than in the CnsFault types because there are two
        // properties to print. The builder still grows past it when needed.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.VsanNodeNotMaster) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows each message except the last: with one message, no comma is written.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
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
        objString.append("vsanMasterUuid = ");
        // A null UUID prints as null.
        objString.append(getVsanMasterUuid());
        objString.append(",\n");

        objString.append("   ");
        objString.append("cmmdsMasterButNotStatsMaster = ");
        // The flag is read through the deprecated getter, but both getters return the same field,
        // so the output is the same either way. A null flag prints as null.
        objString.append(isCmmdsMasterButNotStatsMaster());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
