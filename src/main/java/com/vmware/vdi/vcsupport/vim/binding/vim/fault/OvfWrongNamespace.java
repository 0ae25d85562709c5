package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when certain sections do not have one (or more) elements
 * belonging to a required namespace.
 */
@versionClass(version5.class)
@wsdlName("OvfWrongNamespace")
@propertyOrder("namespaceName")
public class OvfWrongNamespace extends OvfInvalidPackage {
    private static final long serialVersionUID = 1L;

    /**
     * The namespace URI that has a problem.
     */
    @versionClass(version5.class)
    private String namespaceName;

    /**
     * namespaceName stays null until setNamespaceName is called.
     */
    public OvfWrongNamespace() {
    }

    public OvfWrongNamespace(final int line, final String namespaceName) {
        super(line);
        this.namespaceName = namespaceName;
    }

    @versionClass(version5.class)
    public String getNamespaceName() {
        return this.namespaceName;
    }

    @versionClass(version5.class)
    public void setNamespaceName(final String namespaceName) {
        this.namespaceName = namespaceName;
    }

    @Override
    public String toString() {
        // For example, with namespaceName "urn:x" the output starts
        // "...OvfWrongNamespace:\nnamespaceName = urn:x\ninherited from " and then the superclass
        // text.
        final StringBuilder buffer = new StringBuilder(40);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfWrongNamespace");
        buffer.append(":\n");
        buffer.append("namespaceName");
        buffer.append(" = ");
        // A null namespace prints as "null".
        buffer.append(this.namespaceName);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
