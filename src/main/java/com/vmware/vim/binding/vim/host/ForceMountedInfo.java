/*
 * Holds a volume's force-mount state as two independent flags, whether the force mount persists
 * and whether the volume is mounted, in a data object annotated with a WSDL name and property
 * order. The fields are public and also reached through getters and setters that neither validate
 * nor depend on each other. toString lists both flags and then the superclass text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Force mount state of a volume.
 */
@versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
@wsdlName(value = "HostForceMountedInfo")
@data
@propertyOrder(value = {"persist", "mounted"})
public class ForceMountedInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Whether the force mount is persistent.
     */
    public boolean persist; // @see setPersist
    /**
     * Whether the volume is currently mounted.
     */
    public boolean mounted; // @see setMounted

    // Leaves both flags false, the Java default for boolean fields, so callers set them afterwards
    // if they need other values.
    public ForceMountedInfo() {
    }

    // Argument order follows the declared property order: persist first, then mounted.
    public ForceMountedInfo(
        boolean persist,
        boolean mounted
    ) {
        this.persist = persist;
        this.mounted = mounted;
    }

    /**
     * Whether the force mount is persistent.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public boolean isPersist() {
        return this.persist;
    }

    /**
     * Whether the force mount is persistent.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public void setPersist(boolean persist) {
        this.persist = persist;
    }

    /**
     * Whether the volume is currently mounted.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public boolean isMounted() {
        return this.mounted;
    }

    /**
     * Whether the volume is currently mounted.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public void setMounted(boolean mounted) {
        this.mounted = mounted;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows if the superclass text makes the
        // result longer.
        final StringBuilder objString = new StringBuilder(80);
  
        objString.append(
          "com.vmware.vim.binding.vim.host.ForceMountedInfo");
  
        objString.append(':');
        objString.append('\n');
  
        objString.append("persist");
        objString.append(" = ");
        objString.append(this.persist);
        objString.append(',');
        objString.append('\n');
  
        objString.append("mounted");
        objString.append(" = ");
        objString.append(this.mounted);
        // No comma here because mounted is the last field of this class.
        objString.append('\n');
  
        objString.append("inherited from ");
  
        // Inherited state comes last, after the label.
        objString.append(super.toString());
  
        return objString.toString();
    }

}
