/*
 * Holds a request record of three values: a ManagedObjectReference to a datastore, a starting
 * VClockInfo and a fullSync flag. Each is reachable as a public field and through a getter/setter
 * pair that reads or writes that same field without checks. toString renders the inherited dynamic
 * type and dynamic properties, then the three values, as indented text.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version14.class)
@wsdlName("vslmCatalogChangeSpec")
@data
@propertyOrder(value={"datastore","startVClockTime","fullSync"})
public class CatalogChangeSpec extends DynamicDataImpl {
    /**
     * Instantiates a new CatalogChangeSpec.
     */
    public CatalogChangeSpec () {}

    /**
     * Instantiates a new CatalogChangeSpec with all required properties.
     */
    public CatalogChangeSpec (

        final ManagedObjectReference    datastore,
            final VClockInfo    startVClockTime,
            final boolean    fullSync) {
        
        // The constructor stores each reference exactly as passed and does not reject null.
        this.datastore = datastore;
        this.startVClockTime = startVClockTime;
        this.fullSync = fullSync;
    }

    private static final long serialVersionUID = 1L;

    public  ManagedObjectReference    datastore;
    public  VClockInfo    startVClockTime;
    // Primitive, so it is false after the no-arg constructor and can never be absent.
    public  boolean    fullSync;

    // @managedObjectType names the expected target type, but the getter and setter work with a
    // plain ManagedObjectReference and do not inspect what it refers to.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version14.class)
    public ManagedObjectReference getDatastore(){
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version14.class)
    
    public void setDatastore(final ManagedObjectReference    datastore) {
        this.datastore = datastore;
    }

    @versionClass(version14.class)
    public VClockInfo getStartVClockTime(){
        return startVClockTime;
    }

    @versionClass(version14.class)
    
    public void setStartVClockTime(final VClockInfo    startVClockTime) {
        this.startVClockTime = startVClockTime;
    }

    @versionClass(version14.class)
    public boolean isFullSync(){
        return fullSync;
    }

    @versionClass(version14.class)
    
    public void setFullSync(final boolean    fullSync) {
        this.fullSync = fullSync;
    }

    // Layout matches the other toString methods in this package: datastore and startVClockTime
    // pass through StringUtil.indent with false when non-null and print null otherwise, and
    // fullSync prints true or false. The last property has no trailing comma before the closing
    // brace.
    @Override
    public String toString(){
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vslm.CatalogChangeSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));;
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));;
        }
        objString.append(",\n");
        objString.append("   ").append("startVClockTime = ");
        if (getStartVClockTime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getStartVClockTime(), false));;
        }
        objString.append(",\n");
        objString.append("   ").append("fullSync = ").append(isFullSync());
        objString.append("\n}");
        return objString.toString();
    }
}
