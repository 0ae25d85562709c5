/*
 * Fault type extending VcIntegrityFault that pairs a name string with an optional ManagedEntity.
 * The entity is transient, so Java serialization does not write it directly. Instead, writeObject
 * appends the entity's managed object reference after the default fields, and readObject turns
 * that reference back into an entity only when the input stream is a MoRefResolver. toString
 * prints the entity as its class name and hash rather than calling the entity's own toString.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@versionClass(version1.class)
@wsdlName("InvalidObjectName")
@propertyOrder({ "name", "entity" })
public class InvalidObjectName extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    // Unlike entity, this field is not marked optional in the binding metadata.
    @versionClass(version1.class)
    private String name;

    // Transient, so default serialization skips it; the custom stream methods below carry it as a
    // reference instead.
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional @versionClass(version1.class)
    private transient ManagedEntity entity;

    public InvalidObjectName() {
    }

    public InvalidObjectName(final String name, final ManagedEntity entity) {
        this.name = name;
        this.entity = entity;
    }

    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional @versionClass(version1.class)
    public ManagedEntity getEntity() {
        return this.entity;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional @versionClass(version1.class)
    public void setEntity(ManagedEntity entity) {
        this.entity = entity;
    }

    /**
     * Methods that handles serialization of the object
     * @param stream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException {
        stream.defaultWriteObject();
        // Written after the default fields, in the same order that readObject reads them. A null
        // entity is written as a null reference.
        stream.writeObject(this.entity == null ? null : this.entity._getRef());
    }

    /**
     * Methods that handles deserialization of the object
     * @param stream
     * @throws IOException
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // On any other stream type the reference is not read, and entity keeps its default of
        // null.
        if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference) stream.readObject();
            // A null reference maps back to a null entity, matching what writeObject writes when
            // the entity is missing.
            if (moRef == null) {
                this.entity = null;
            } else {
                this.entity = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.integrity.fault.InvalidObjectName");
        objString.append(":\n");
        objString.append("name = ");
        objString.append(this.name);
        objString.append(",\n");
        objString.append("entity = ");
        if (this.entity == null) {
            objString.append("null");
        } else {
            // For an entity whose hashCode is 255, this prints the entity's class name followed by
            // "@ff".
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
