/*
 * A fault subtype that adds no fields: it reuses the datastore reference and name held by its
 * superclass. The property constructor just forwards both values, and toString prints the two
 * fault fields, then the datastore and the name.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.NotSuitablePlaceholderDatastore;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * With no fields declared there is no propertyOrder list here; the annotations only give this
 * subtype its own names.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultReplicatedDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ReplicatedDatastoreNotAvailableForPdm")
public class ReplicatedDatastoreNotAvailableForPdm
    extends NotSuitablePlaceholderDatastore
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ReplicatedDatastoreNotAvailableForPdm() {
    }

    /**
     * Required property constructor.
     *
     * @param datastore
     *     Set the <code>datastore</code>
     *     property of this object.
     * @param name
     *     Set the <code>name</code>
     *     property of this object.
     */
    public ReplicatedDatastoreNotAvailableForPdm(
            final ManagedObjectReference datastore,
            final String name)
    {
        // Both arguments go straight to the superclass constructor; null for either is passed on
        // unchecked.
        super(
            datastore,
            name
        );
    }

    @Override
    public String toString() {
        final StringBuilder objString =
                new StringBuilder(2 * 80 /* assume about 2 lines on the log */);
        // The header names this subtype, so the printed text tells it apart from other faults that
        // share the same fields.
        objString.append(
            "(dr.storageProvider.fault.ReplicatedDatastoreNotAvailableForPdm) {\n"
        );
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
                // Messages use indent flag true, unlike the false given for the cause and the
                // datastore.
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
        objString.append("datastore = ");
        // A null datastore reference prints null; otherwise its string form is passed through
        // StringUtil.indent like the fault cause.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDatastore() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // If getName returns a null String, StringBuilder writes the word null, so no branch is
        // needed.
        objString.append(this.getName());
        objString.append("\n}");
        return objString.toString();
    }
}
