/*
 * Serves as the shared parent for pairing faults, holding a name and a uuid on top of
 * RuntimeFault. AlreadyPairedFault, SelfPairFault and WrongDrServerFault extend it and pass name
 * and uuid through its two-argument constructor. The no-argument constructor leaves both values
 * null, and the setters replace them with no validation. toString prints the cause, the messages,
 * the name and the uuid, in that order.
 */
package com.vmware.vim.binding.drextapi.site.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmSiteFaultSitePairingFault")
@propertyOrder({
    "name",
    "uuid"
})
@fullyQualifiedEvdatixName("drextapi.site.fault.SitePairingFault")
public class SitePairingFault extends com.vmware.vim.binding.evdatix.RuntimeFault {
    private static final long serialVersionUID = 1L;

    // Private, so subclasses reach name and uuid only through the constructor or the getters and
    // setters below.
    @versionClass(version11.class)
    private String name;
    @versionClass(version11.class)
    private String uuid;

    public SitePairingFault() {}

    public SitePairingFault(
        java.lang.String name,
        java.lang.String uuid
    ) {
        this.name = name;
        this.uuid = uuid;
    }

    @versionClass(version11.class)
    public java.lang.String getName() { return this.name; }
    @versionClass(version11.class)
    public void setName(java.lang.String name) { this.name = name; }

    @versionClass(version11.class)
    public java.lang.String getUuid() { return this.uuid; }
    @versionClass(version11.class)
    public void setUuid(java.lang.String uuid) { this.uuid = uuid; }

    @Override
    public java.lang.String toString() {
        // The capacity of 160 is only a starting size; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.site.fault.SitePairingFault) {\n");
        objString.append("   ");objString.append("faultCause = ");objString.append((getFaultCause() == null) ? "null" : StringUtil.indent("" + getFaultCause(), false));objString.append(",\n");
        objString.append("   ");objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");objString.append(
                StringUtil.indent("" + getFaultMessage()[i], true));objString.append((i < getFaultMessage().length - 1) ? "," : "");objString.append("\n");
            }
            objString.append("   ");objString.append("]");
        }
        objString.append(",\n");
        // A null name or uuid is appended as the text null, because that is how
        // StringBuilder.append handles a null string. Unlike faultCause, these fields need no
        // explicit check.
        objString.append("   ");objString.append("name = ");objString.append(getName());objString.append(",\n");
        // uuid is last, so its line ends without a comma.
        objString.append("   ");objString.append("uuid = ");objString.append(getUuid());objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
