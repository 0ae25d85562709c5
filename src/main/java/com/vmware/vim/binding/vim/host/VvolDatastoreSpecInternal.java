/*
 * VvolDatastoreSpecInternal is an internal data object that holds one VvolVolume.Specification in
 * the public field vvol. It has a no-argument constructor and a one-argument constructor, a getter
 * and setter that share that field, and a toString that renders it.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version10.class)
@wsdlName("VvolDatastoreSpec")
@data
@propertyOrder("vvol")
public class VvolDatastoreSpecInternal
    extends DynamicDataImpl

{

    /**
     * This fixed serialization id keeps Java from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;


    /**
     * VVol volume specification
     */
    public VvolVolume.Specification vvol;


    public VvolDatastoreSpecInternal() {
        // Default constructor
    }

    /**
     * The specification is stored as given, with no copy and no null check.
     */
    public VvolDatastoreSpecInternal(
        VvolVolume.Specification vvol
            ) {
        this.vvol = vvol;
    }

    @versionClass(version10.class)
    public VvolVolume.Specification getVvol() {
        return this.vvol;
    }

    @versionClass(version10.class)
    public void setVvol(VvolVolume.Specification val) {
        this.vvol = val;
    }

    // Return string representation of this object
    @Override
    public String toString() {
         // The starting capacity is smaller here because only dynamic data and one field are
         // printed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.VvolDatastoreSpecInternal) {\n");
                  objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("dynamicProperty = ");
         // This uses the same layout as the dynamicProperty block in VvolDatastoreInfo: null
         // prints as null, and otherwise the elements are comma-separated except after the last.
         if (getDynamicProperty() == null) {
             objString.append("null");             
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length-1) {                     
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");             
         }
         objString.append(",\n");
                  objString.append("   ");
         objString.append("vvol = ");
         // A null vvol prints as "null"; otherwise the specification's own text is indented in.
         if (getVvol() == null) {
             objString.append("null");             
         } else {
             objString.append(StringUtil.indent(""+getVvol(), false));
         }
         objString.append("\n}");
         return objString.toString();
    }
}
