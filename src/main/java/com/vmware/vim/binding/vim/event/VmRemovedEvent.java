/*
 * Defines an event data type that extends VmEvent directly and adds no fields of its own. Its two
 * constructors either rely on VmEvent's no-argument constructor or forward all fourteen inherited
 * values unchanged. toString renders those inherited values as an indented, comma-separated text
 * block headed by the type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VmRemovedEvent")
@data
public class VmRemovedEvent extends VmEvent {
    
    /**
     * Serialization version. Changing it stops instances written under the current value from
     * being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This constructor has to be written out: once the fourteen-argument constructor is declared,
     * Java no longer supplies a no-argument one.
     */
    public VmRemovedEvent() {
    }
    
    public VmRemovedEvent(
            int key, 
            int chainId, 
            java.util.Calendar createdTime, 
            String userName, 
            DatacenterEventArgument datacenter, 
            ComputeResourceEventArgument computeResource, 
            HostEventArgument host, 
            VmEventArgument vm, 
            DatastoreEventArgument ds, 
            NetworkEventArgument net, 
            DvsEventArgument dvs, 
            String fullFormattedMessage, 
            String changeTag,
            boolean template
    ) {
        // Hands the arguments on in the same order they arrive. The three String arguments and the
        // two int arguments can be swapped by mistake without a compile error.
        super(
                key, 
                chainId, 
                createdTime, 
                userName, 
                datacenter, 
                computeResource, 
                host, 
                vm, 
                ds, 
                net, 
                dvs, 
                fullFormattedMessage, 
                changeTag, 
                template
        );
    }
    
    @Override
    public String toString() {
        // 640 is a sizing hint for the builder, not a limit on the length of the output.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmRemovedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. A present but empty array prints an empty bracket pair
        // under the type header.
        if(this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // With one property, i is 0 and length - 1 is also 0, so no comma is written.
                if(i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // The null branch writes null directly. Non-null arguments are turned into text by
        // concatenation and then passed to StringUtil.indent.
        if(this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if(this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if(this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if(this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if(this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if(this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if(this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        // template is the final line, so it ends with the closing brace instead of a comma.
        objString.append("   ").append("template = ").append(this.isTemplate()).append("\n}");
        return objString.toString();
    }
}
