/*
 * Describes one method as a data object by adding a MethodName key to the label and summary it
 * gets from Description. toString renders all five fields, including the inherited dynamic type
 * and dynamic properties, as an indented text block.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists only key, the single property this class declares itself.
 */
@data
@propertyOrder({"key",})
@wsdlName("MethodDescription")
@versionClass(version1.class)
public class MethodDescription extends Description {
    private static final long serialVersionUID = 1L;

    public MethodDescription() {
        super();
    }

    // Takes only the fields that Description holds: the form the Impl subclasses pass on.
    public MethodDescription(
            final String label,
            final String summary) {
        super(label, summary);
    }

    // Sets label and summary through the superclass first, then key; passing null for key leaves
    // the object in the same state as the two-argument constructor.
    public MethodDescription(
                             final String label,
                             final String summary,
                             final MethodName key)
    {
        super(label,
              summary);
        this.key = key;

    }

    // The field is public and also reached through getKey and setKey, so a direct write and a
    // setter call change the same state.
    public MethodName key;

    @versionClass(version1.class)
    public MethodName getKey() {
      return this.key;
    }

    @versionClass(version1.class)
    public void setKey(final MethodName key) {
      this.key = key;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Capacity 200 is only a starting size; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder( 200 );
        objString.append( "(vim.MethodDescription) {\n" );
        objString.append("   ");
        objString.append( "dynamicType = " );
        objString.append( getDynamicType() );
        objString.append( ",\n" );
        objString.append("   ");
        objString.append( "dynamicProperty = " );
        // A null array prints as the word null, but an empty array prints an opening bracket line
        // followed directly by the closing bracket, so the two cases stay distinguishable.
        if( getDynamicProperty() == null ) {
            objString.append( "null" );
        } else {
            objString.append( "(evdatix.DynamicProperty) [\n" );
            for( int i = 0; i < getDynamicProperty().length; ++i ) {
                objString.append( "      " );
                objString.append( StringUtil.indent(
                "" + getDynamicProperty()[ i ], true ) );
                // Every element but the last gets a comma; with three properties, indexes 0 and 1
                // get one and index 2 does not.
                if( i < getDynamicProperty().length - 1 ) {
                    objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( ",\n" );
        objString.append("   ");
        objString.append( "label = " );
        objString.append( getLabel() );
        objString.append( ",\n" );
        objString.append("   ");
        objString.append( "summary = " );
        objString.append( getSummary() );
        objString.append( ",\n" );
        objString.append("   ");
        objString.append( "key = " );
        // A null key is appended as the text null.
        objString.append( getKey() );
        objString.append( "\n}" );
        return objString.toString();
    }
}
