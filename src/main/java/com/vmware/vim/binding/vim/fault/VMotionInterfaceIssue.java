/*
 * Describes a network configuration problem during migration by adding three fields to
 * MigrationFault. The fields are a flag for which side failed, a host name string, and a reference
 * to the host. They are set through the constructor or the setters, with no checks. toString
 * prints the inherited cause and message list, then the three fields in the order given by the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Something went wrong with a network configuration that prevents
 * VMotion from working properly.
 */
@versionClass(version1.class)
@wsdlName("VMotionInterfaceIssue")
@propertyOrder({ "atSourceHost", "failedHost", "failedHostEntity" })
@fullyQualifiedEvdatixName("vim.fault.VMotionInterfaceIssue")
public class VMotionInterfaceIssue extends MigrationFault {

    private static final long serialVersionUID = 1L;

    // Leaves atSourceHost false and both object fields null until the setters are called.
    public VMotionInterfaceIssue() {}

    public VMotionInterfaceIssue(final boolean atSourceHost, final String failedHost, final ManagedObjectReference failedHostEntity) {
        // Values are stored as passed, and a null failedHostEntity is allowed, as its @optional
        // annotation indicates.
        this.atSourceHost = atSourceHost;
        this.failedHost = failedHost;
        this.failedHostEntity = failedHostEntity;
    }

    // A primitive, so it always has a value and defaults to false; toString never prints null for
    // it.
    @versionClass(version1.class)
    private boolean atSourceHost;
    // A plain host name string, kept separate from the failedHostEntity reference, so the two can
    // be set independently and need not agree.
    @versionClass(version1.class)
    private String  failedHost;

    // This field carries version2, while the other fields use version1, and only this field is
    // marked @optional and typed to HostSystem. Any change to it should keep its getter and setter
    // annotations identical.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    private ManagedObjectReference failedHostEntity;

    @versionClass(version1.class)
    public boolean isAtSourceHost() {
        return this.atSourceHost;
    }

    @versionClass(version1.class)
    public void setAtSourceHost(final boolean atSourceHost) {
        this.atSourceHost = atSourceHost;
    }

    @versionClass(version1.class)
    public String getFailedHost() {
        return this.failedHost;
    }

    @versionClass(version1.class)
    public void setFailedHost(final String failedHost) {
        this.failedHost = failedHost;
    }

    // The getter and setter repeat the field's three annotations, so all three places must stay in
    // step.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getFailedHostEntity() {
        return this.failedHostEntity;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public void setFailedHostEntity(final ManagedObjectReference failedHostEntity) {
        this.failedHostEntity = failedHostEntity;
    }

    @Override
    public String toString() {
        // 200 only sets the builder's initial buffer and never limits the result.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VMotionInterfaceIssue) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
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
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <boolean>
        objString.append("   ");
        objString.append("atSourceHost = ");
        objString.append(isAtSourceHost());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("failedHost = ");
        objString.append(getFailedHost());
        objString.append(",\n");

        // managed, vim.HostSystem
        objString.append("   ");
        objString.append("failedHostEntity = ");
        // When failedHostEntity is null, the word null is printed. Otherwise its + "" text goes
        // through StringUtil.indent, the same as faultCause.
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFailedHostEntity() + "", false));
        }
        // As the final field, failedHostEntity closes the block with a newline and brace instead
        // of ",\n".
        objString.append("\n}");

        return objString.toString();
    }
}
