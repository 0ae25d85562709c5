/*
 * Pairs a reference to a compute resource with the name passed to its superclass, for use as one
 * argument of an event. It is built empty or with both values, and the reference can be replaced
 * later. toString prints the inherited dynamic properties, the name and the reference in an
 * indented block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName(value="ComputeResourceEventArgument")
@data
@propertyOrder({"computeResource"})
public class ComputeResourceEventArgument extends EntityEventArgument
{
	private static final long serialVersionUID = 1L;

	// Public and unchecked; it may be null, which toString prints as null.
	public ManagedObjectReference computeResource;

    public ComputeResourceEventArgument()
	{
    }

    public ComputeResourceEventArgument(
		String name,
		ManagedObjectReference computeResource)
	{
        // The name is handed to the superclass; only the reference is kept in this class.
        super(name);
		this.computeResource = computeResource;
    }

	/**
	 * Argument identifying a  ComputeResource as it existed during the
	 * event generation.
	 */
	@managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")
	@versionClass(version1.class)
	public ManagedObjectReference getComputeResource()
	{
		return this.computeResource;
	}

	// The managedObjectType annotation on both accessors names the type the reference is meant to
	// point to. The setter itself does not check it.
	@managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")
	@versionClass(version1.class)
	public void setComputeResource(ManagedObjectReference computeResource)
	{
		this.computeResource = computeResource;
	}

    /**
     * String representation of the object.
     */
    @Override
    public String toString() {
        // The starting capacity is smaller than in the event classes because only four properties
        // are printed; the builder grows if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.event.ComputeResourceEventArgument) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        // A null reference prints as null. Otherwise the reference's own text goes through
        // StringUtil.indent with false. Being the last property, it closes with "\n}" rather than
        // a comma.
        if(getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getComputeResource(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
