package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is used to enable/disable DPM as an individual host, and command DPM to
 * automate the operation on a host.
 * <p>
 * If ArrayUpdateSpec.operation is edit or add, DpmHostConfigSpec.info must
 * be set.
 * </p>
 */
@versionClass(version2.class)
@wsdlName("ClusterDpmHostConfigSpec")
@data
@propertyOrder("info")
public class DpmHostConfigSpec extends ArrayUpdateSpec {
    private static final long serialVersionUID = 1L;
    /**
     * This property is optional on the wire. The class rule still requires it when the operation
     * is add or edit, but no code here checks that.
     */
    public DpmHostConfigInfo info;

    public DpmHostConfigSpec() {
    }

    // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
    public DpmHostConfigSpec(
            ArrayUpdateSpec.Operation operation,
            Object removeKey) {
        super(operation, removeKey);
    }

    public DpmHostConfigSpec(ArrayUpdateSpec.Operation operation,
                             Object removeKey,
                             DpmHostConfigInfo info) {
        // Java requires the superclass call first. Operation and removeKey are held by
        // ArrayUpdateSpec, not by this class.
        super(operation, removeKey);
        this.info = info;
    }

    /**
     * Set the DPM settings for a host.
     * @return Settings of the specified host in the cluster. The operation
     * specifies an array operation to be performed on the DPM settings of the
     * cluster.
     */
    @optional
    @versionClass(version2.class)
    public DpmHostConfigInfo getInfo() {
        return this.info;
    }

    /**
     * Set the DPM settings for a host.
     * @param info Settings of the specified host in the cluster. The
     * operation specifies an array operation to be performed on the DPM
     * settings of the cluster.
     */
    @optional
    @versionClass(version2.class)
    public void setInfo(DpmHostConfigInfo info) {
        // Null is accepted for any operation. Pairing info with the operation is up to the caller.
        this.info = info;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec");
        objString.append(":\n");
        objString.append("info = ");
        // Only the class name and hex hash of info are printed. Its host, enabled and behavior
        // values appear only through info.toString().
        if (this.info == null) {
            objString.append("null");
        } else {
            objString.append(this.info.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.info.hashCode()));
        }
        // super.toString() adds the ArrayUpdateSpec part after this marker.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
