/*
 * Lists the kinds of policy link targets, each with a one-bit flag, an RDN attribute name and a
 * base DN. The base DNs are filled in once, when the class loads, from a context that is fetched
 * from a factory and released afterwards. buildDn turns an id into a full DN under the kind's base
 * DN. parseType goes the other way, picking a kind by matching the end of a DN and using a flag
 * mask where two kinds share a base DN.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;

public enum PolicyLinkItemType {

    // Types are told apart by their base dn, so avoid giving two types the
    // same base dn. Users and groups currently share one.

    DESKTOP("Desktop", 0x01, "CN"),
    /**
     * Each flag is a distinct single bit, so callers can OR several together into the mask that
     * parseType reads.
     */
    DESKTOP_POOL("Desktop Pool", 0x02, "CN"),
    VM("VM", 0x04, "CN"),
    USER("User", 0x08, "CN"),
    GROUP("Group", 0x10, "CN"),
    ENDPOINT("Endpoint", 0x20, "CN"),
    TEMPLATE("TEMPLATE", 0x40, "CN"),
    UNKNOWN("Unknown", 0x80, "CN"),

    /**
     * Folder kinds use OU instead of CN, so buildDn yields "OU=id,..." for them.
     */
    FOLDER("FOLDER", 0x100, "OU"),
    TEMPLATE_FOLDER("TEMPLATE_FOLDER", 0x200, "OU"), ;

    static {
        // Enum constants are built before this block runs, so every baseDn is null until here; the
        // finally releases the context even if one of the getters throws.
        VDIContext adamContext = null;
        try {
            adamContext = VDIContextFactory.defaultVDIContextUnchecked();
            DESKTOP.baseDn = adamContext.getDesktopBaseDN();
            VM.baseDn = adamContext.getVMBaseDN();
            USER.baseDn = adamContext.getPrincipalBaseDN();
            // GROUP shares USER's base DN and parseType tests USER first, so parseType never
            // returns GROUP.
            GROUP.baseDn = adamContext.getPrincipalBaseDN();
            DESKTOP_POOL.baseDn = adamContext.getDesktopPoolBaseDN();
            ENDPOINT.baseDn = adamContext.getEndpointBaseDN();
            UNKNOWN.baseDn = adamContext.getBaseDN();
            // TEMPLATE and TEMPLATE_FOLDER reuse other kinds' base DNs, which is why parseType
            // needs typeBit to tell them apart.
            TEMPLATE.baseDn = DESKTOP.baseDn;
            FOLDER.baseDn = adamContext.getGroupBaseDN();
            TEMPLATE_FOLDER.baseDn = FOLDER.baseDn;
            policyBaseDn = adamContext.getPolicyBaseDN();
        } finally {
            VDIContext.release(adamContext);
            adamContext = null;
        }
    }

    private String    baseDn;
    private String    name;
    private int       typeBit;

    private String RDNAttributeName;

    /**
     * Has no initializer, so the value set in the static block above survives; adding one here
     * would run after that block and overwrite it.
     */
    private static String policyBaseDn;

    private PolicyLinkItemType(final String name, final int typeBit, String RDNAttributeName) {
        this.name = name;
        this.typeBit = typeBit;
        this.RDNAttributeName = RDNAttributeName;
    }

    public String getBaseDn() {
        return baseDn;
    }

    public String getName() {
        return name;
    }

    public int getTypeBit() {
        return typeBit;
    }

    public String getRDNAttributeName() {
        return RDNAttributeName;
    }

    // Guesses the type from the container the DN lies in; typeBit tells
    // desktops from templates and folders from template folders.
    public static PolicyLinkItemType parseType(final String dn, int typeBit) {
        // Any DN that matches none of the suffixes below, or a null DN, comes back as UNKNOWN.
        PolicyLinkItemType result = UNKNOWN;
        if (dn != null) {
            if (dn.endsWith(USER.baseDn)) {
                result = USER;
            } else if (dn.endsWith(DESKTOP_POOL.baseDn)) {
                result =  DESKTOP_POOL;
            } else if (dn.endsWith(ENDPOINT.baseDn)) {
                result =  ENDPOINT;
            } else if (dn.endsWith(DESKTOP.baseDn)) {
                // if typeBit includes DESKTOP flag, then we return DESKTOP, otherwise TEMPLATE if its flag is set
                if ((typeBit & DESKTOP.getTypeBit()) == DESKTOP.getTypeBit()) {
                    result = DESKTOP;
                } else if ((typeBit & TEMPLATE.getTypeBit()) == TEMPLATE.getTypeBit()) {
                    result = TEMPLATE;
                } else {
                    assert(false);
                }
            }
            // Also reached when the desktop branch found neither flag, so such a DN still goes
            // through the VM and folder checks.
            if (result == UNKNOWN) {
                if (dn.endsWith(VM.baseDn)) {
                    result = VM;
                } else if (dn.endsWith(FOLDER.baseDn)) {
                    // if typeBit includes FOLDER flag, we return FOLDER, otherwise
                    // TEMPLATE_FOLDER if its flag is set
                    if ((typeBit & FOLDER.getTypeBit()) == FOLDER.getTypeBit()) {
                        result = FOLDER;
                    } else if ((typeBit & TEMPLATE_FOLDER.getTypeBit()) == TEMPLATE_FOLDER.getTypeBit()) {
                        result = TEMPLATE_FOLDER;
                    }
                }
            }
        }
        return result;
    }

    public static String getPolicyBaseDn() {
        return policyBaseDn;
    }

    public String buildDn(String id) {
        // For FOLDER and id "x" this gives "OU=x," followed by the folder base DN.
        return new StringBuilder().append(RDNAttributeName).append("=").append(id).append(",").append(getBaseDn()).toString();
    }
}
