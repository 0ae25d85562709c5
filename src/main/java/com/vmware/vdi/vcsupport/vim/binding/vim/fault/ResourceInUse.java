package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ResourceInUse")
@propertyOrder({
    "type",
    "name"
})
public class ResourceInUse extends VimFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * The type of the resource in this container type 
     * being requested to be used
     */
    @optional
    @versionClass(version2.class)
    private TypeName type;
    
    /**
     * The name of the resource in this container type 
     * being requested to be used
     */
    @optional
    @versionClass(version2.class)
    private String name;
    
    public ResourceInUse() {
    }
    
    // Parameters follow @propertyOrder, type then name; values are stored without checks.
    public ResourceInUse(
        TypeName type,
        String name
    ) {
        this.type = type;
        this.name = name;
    }
    
    /**
     * Gets the value for the following properties.
     * The type of the resource in this container type 
     * being requested to be used
     */
    @optional
    @versionClass(version2.class)
    public TypeName getType() { return type; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version2.class)
    public void setType(TypeName type) { this.type = type; }
    
    /**
     * Gets the value for the following properties.
     * The name of the resource in this container type 
     * being requested to be used
     */
    @optional
    @versionClass(version2.class)
    public String getName() { return name; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version2.class)
    public void setName(String name) { this.name = name; }
    
    // Lists type and name, then the superclass text. The last field has no trailing ",\n" because
    // the inherited line supplies its own leading newline.
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ResourceInUse");
        buffer.append(":\n");
        
        buffer.append("type");
        buffer.append(" = ");
        // TypeName goes through StringBuilder.append(Object), so its own toString is used, and a
        // null prints "null".
        buffer.append(type);
        buffer.append(",\n");
        
        buffer.append("name");
        buffer.append(" = ");
        buffer.append(name);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
