package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ResourceNotAvailable")
@propertyOrder({
    "containerType",
    "containerName",
    "type"
})
public class ResourceNotAvailable extends VimFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * The type of the container in which 
     * the requested resource does not exist
     */
    @optional
    @versionClass(version5.class)
    private TypeName containerType;
    
    /**
     * The name of the container in which 
     * the requested resource does not exist
     */
    @optional
    @versionClass(version5.class)
    private String containerName;
    
    /**
     * The type of the resource not found in the system
     */
    @optional
    @versionClass(version5.class)
    private TypeName type;
    
    public ResourceNotAvailable() {
    }
    
    // Parameters follow @propertyOrder: containerType, containerName, type. They are stored as
    // given without validation.
    public ResourceNotAvailable(
        TypeName containerType,
        String containerName,
        TypeName type
    ) {
        this.containerType = containerType;
        this.containerName = containerName;
        this.type = type;
    }
    
    /**
     * Gets the value for the following properties.
     * The type of the container in which 
     * the requested resource does not exist
     */
    @optional
    @versionClass(version5.class)
    public TypeName getContainerType() { return containerType; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version5.class)
    public void setContainerType(TypeName containerType) { this.containerType = containerType; }
    
    /**
     * Gets the value for the following properties.
     * The name of the container in which 
     * the requested resource does not exist
     */
    @optional
    @versionClass(version5.class)
    public String getContainerName() { return containerName; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version5.class)
    public void setContainerName(String containerName) { this.containerName = containerName; }
    
    /**
     * Gets the value for the following properties.
     * The type of the resource not found in the system
     */
    @optional
    @versionClass(version5.class)
    public TypeName getType() { return type; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version5.class)
    public void setType(TypeName type) { this.type = type; }
    
    // Prints containerType, containerName and type in @propertyOrder, then the superclass text.
    @Override
    public String toString() {
        // 120 is only an initial capacity, not a limit on the output length.
        StringBuilder buffer = new StringBuilder(120);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ResourceNotAvailable");
        buffer.append(":\n");
        
        buffer.append("containerType");
        buffer.append(" = ");
        // TypeName is appended through its own toString; null prints "null".
        buffer.append(containerType);
        buffer.append(",\n");
        
        buffer.append("containerName");
        buffer.append(" = ");
        buffer.append(containerName);
        buffer.append(",\n");
        
        buffer.append("type");
        buffer.append(" = ");
        // The last field takes no ",\n" separator; the inherited section starts with its own
        // newline.
        buffer.append(type);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
