/*
 * Defines a deprecated fault that carries one EntityReference as its only ordered property. Both
 * constructors call MethodFault's no-argument constructor; the second also stores the entity,
 * which setEntity can later replace. toString reports the entity by identity rather than by
 * content.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "EntityNotFound")
@Deprecated
@propertyOrder(value = {
   "entity"
})
public class EntityNotFound extends MethodFault {

    public EntityNotFound() {
        super();
    }

    public EntityNotFound(final EntityReference entity) {
        super();
        this.entity = entity;
    }

    private static final long serialVersionUID = 1L;

    @versionClass( version1.class)
    private EntityReference entity;

    @versionClass( version1.class)
    public EntityReference getEntity() {
        return this.entity;
    }

    @versionClass( version1.class)
    public void setEntity(final EntityReference entity) {
         this.entity = entity;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.EntityNotFound");
        objString.append(":\n");
        objString.append("entity = ");
        // A set entity is shown as its runtime class name, an at sign and its hash code in hex,
        // such as a class name followed by @1b6d3586, never through its own toString; null prints
        // as the text null, so nothing is dereferenced.
        if (this.entity == null) {
            objString.append("null");
        } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
