package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Argument that pairs the name kept by EntityEventArgumentImpl with a managed object reference.
 */
public class ManagedEntityEventArgumentImpl extends ManagedEntityEventArgument {
    private static final long serialVersionUID = 1L;

    public ManagedEntityEventArgumentImpl() {
        super();
    }

    /**
     * name goes to the superclass; entity is kept here and may be null.
     */
    public ManagedEntityEventArgumentImpl(java.lang.String name, ManagedObjectReference entity) {
        super(name, entity);
        this.entity = entity;
    }

    /** 
     * Returns property entity
     */
    public ManagedObjectReference getEntity() {
        return this.entity;
    }

    /** 
     * Sets property entity
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(40);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ManagedEntityEventArgumentImpl").append(":\n");
        buildResult.append("entity = "); //$NON-NLS-1$
        if (this.entity == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Shows only the reference's class and hex hash, not its contents; the name appears in
            // the inherited part.
            buildResult.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode())); //$NON-NLS-1$
        }
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private ManagedObjectReference entity;
}
