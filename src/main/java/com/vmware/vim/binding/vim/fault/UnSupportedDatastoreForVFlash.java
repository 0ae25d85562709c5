/*
 * Fault extending UnsupportedDatastore that adds two string fields, datastoreName and type, on top
 * of the inherited datastore reference. Values come in through the three-argument constructor,
 * which hands the reference to the parent, or through the setters. toString prints all five
 * fields: the two fault fields, the datastore, then the two strings.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder annotation lists datastoreName before type, the same order in which the fields
 * are declared and printed.
 */
@versionClass(version9.class)
@wsdlName("UnSupportedDatastoreForVFlash")
@propertyOrder({"datastoreName", "type"})
@fullyQualifiedEvdatixName("vim.fault.UnSupportedDatastoreForVFlash")
public class UnSupportedDatastoreForVFlash
    extends UnsupportedDatastore
{
    // @parent fault.UnsupportedDatastore
    private static final long serialVersionUID = 1L;

    /** Name of the datastore */
    @versionClass(version9.class)
    private String datastoreName;
    /** Type of the datastore */
    @versionClass(version9.class)
    private String type;

    /**
     * Default constructor.
     */
    public UnSupportedDatastoreForVFlash() {
    }

    // The datastore reference goes to the parent constructor first, as Java requires, and the two
    // strings are stored as given, nulls included.
    public UnSupportedDatastoreForVFlash(
        ManagedObjectReference datastore,
        String datastoreName,
        String type)
    {
        super(
            datastore);
        this.datastoreName = datastoreName;
        this.type = type;
    }

    /**
     * @return Name of the datastore
     */
    @versionClass(version9.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * @param datastoreName Name of the datastore
     */
    @versionClass(version9.class)
    public void setDatastoreName(String datastoreName) {
        // There is no validation: any string, null included, replaces the stored name.
        this.datastoreName = datastoreName;
    }

    /**
     * @return Type of the datastore
     */
    @versionClass(version9.class)
    public String getType() {
        return this.type;
    }

    /**
     * @param type Type of the datastore
     */
    @versionClass(version9.class)
    public void setType(String type) {
        // Like the name setter, this overwrites the stored type with whatever is passed, null
        // included.
        this.type = type;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity, and the builder grows past it when needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.UnSupportedDatastoreForVFlash) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      // The comma after the message list is required here because three more fields follow it.
      objString.append(",\n");
objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getDatastore()+"", false));
      objString.append(",\n");
    // The two strings are appended without a null check or indentation, since StringBuilder.append
    // writes null as the text null. For example, datastoreName "ds1" and type null print as
    // datastoreName = ds1 and type = null.
    objString.append("   ").append("datastoreName = ").append(this.getDatastoreName());
      objString.append(",\n");
    objString.append("   ").append("type = ").append(this.getType());
        objString.append("\n}");
        return objString.toString();
    }
}
