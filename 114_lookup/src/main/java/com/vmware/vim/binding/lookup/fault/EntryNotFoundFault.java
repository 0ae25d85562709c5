/*
 * Fault that carries the name of a lookup entry that was not found, on top of ServiceFault's error
 * message. The two-argument constructor passes the message up and stores the name, and toString
 * chains through each superclass level.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version1.class)
@wsdlName("LookupFaultEntryNotFoundFault")
@propertyOrder("name")
public class EntryNotFoundFault extends ServiceFault {
    private static final long serialVersionUID = 1L;

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    private String name;

    public EntryNotFoundFault() {
    }

    /**
     * Hands errorMessage to ServiceFault before storing name; either argument may be null.
     */
    public EntryNotFoundFault(String errorMessage, String name) {
        super(errorMessage);
        this.name = name;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For name "svc" the text starts
        // "com.vmware.vim.binding.lookup.fault.EntryNotFoundFault:\nname = svc\ninherited from ",
        // then ServiceFault's text follows; a null name prints as "null".
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.lookup.fault.EntryNotFoundFault");
        objString.append(":\n");
        objString.append("name = ");
        objString.append(this.name);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
