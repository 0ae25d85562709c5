package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Derives directly from DrFault and adds arrayPair as its only property.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultReplicatedArrayPairNotFound")
@propertyOrder({
    "arrayPair",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ReplicatedArrayPairNotFound")
public class ReplicatedArrayPairNotFound
    extends DrFault
{
    // Fixed at 1L. Changing it breaks reading earlier serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The replicated array pair for which the paired coordinator does not
     * know the storage provider of
     *
     */
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    private ManagedObjectReference arrayPair;

    /**
     * Default constructor.
     */
    public ReplicatedArrayPairNotFound() {
    }

    /**
     * Required property constructor.
     *
     * @param arrayPair
     *     Set the <code>arrayPair</code>
     *     property of this object.
     */
    public ReplicatedArrayPairNotFound(
            final ManagedObjectReference arrayPair)
    {
        // There is no explicit super call, so DrFault's no-argument constructor runs first.
        // faultCause and faultMessage are not set here.
        this.arrayPair = arrayPair;
    }

    /**
     * The replicated array pair for which the paired coordinator does not
     * know the storage provider of
     *
     */
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public ManagedObjectReference getArrayPair() {
        return this.arrayPair;
    }

    /**
     * The replicated array pair for which the paired coordinator does not
     * know the storage provider of
     *
     * @param arrayPair
     * 		Assigns a new value to the
     *          <code>arrayPair</code>
     *          property of this object.
     */
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public void setArrayPair(final ManagedObjectReference arrayPair) {
        // The annotation records that this should reference a ReplicatedArrayPair. The setter
        // stores any reference as given, including null.
        this.arrayPair = arrayPair;
    }

    @Override
    public String toString() {
        // 2 * 60 gives 120 characters to start. The builder grows past that when the cause or
        // messages are long.
        final StringBuilder objString =
                new StringBuilder(2 * 60 /* assume about 2 lines on the log */);
        objString.append("(dr.storageProvider.fault.ReplicatedArrayPairNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("arrayPair = ");
        // A null reference prints "null". Otherwise it is indented so multi-line output stays
        // under the field.
        if (this.getArrayPair() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getArrayPair() + "", false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
