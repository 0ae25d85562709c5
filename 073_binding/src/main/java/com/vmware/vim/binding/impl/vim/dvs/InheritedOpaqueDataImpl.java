/*
 * Adds one boolean, inherited, to what OpaqueDataImpl keeps. The three-argument constructor hands
 * key and opaqueData to the parent and stores only the flag here.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.vim.dvs.InheritedOpaqueData;
import com.vmware.vim.binding.evdatix.Binary;

public class InheritedOpaqueDataImpl extends OpaqueDataImpl implements InheritedOpaqueData {
    private static final long serialVersionUID = 1L;

    private boolean inherited;

    public boolean isInherited() {
        return this.inherited;
    }

    public void setInherited(boolean inherited) {
        this.inherited = inherited;
    }

    /**
     * Leaves inherited at false until setInherited is called.
     */
    public InheritedOpaqueDataImpl() {
    }

    public InheritedOpaqueDataImpl(String key, Binary opaqueData, boolean inherited) {
        super(key, opaqueData);
        this.inherited = inherited;
    }

    /**
     * Prints the flag as true or false, then the parent's text after "inherited from".
     */
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.dvs.InheritedOpaqueDataImpl");
        objString.append(":\n");
        objString.append("inherited = ");
        objString.append(this.inherited);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
