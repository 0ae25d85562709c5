/*
 * Data object carrying one ServiceInstanceContent reference, plus the dynamic type and dynamic
 * properties it inherits from DynamicDataImpl. The reference comes from the one-argument
 * constructor or from setSic, and getSic returns it as stored; the no-argument constructor leaves
 * it null. toString prints the inherited fields first and then sic, as a braced block with each
 * entry on its own indented line.
 */
package com.vmware.vim.binding.impl.vpx.cnxmgr;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vpx.cnxmgr.ConnectionState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ConnectionState data object holds the service instance content of a
 * connection.
 *
 */
public class ConnectionStateImpl extends DynamicDataImpl
      implements ConnectionState {
   private static final long serialVersionUID = 1L;
   /**
    * May be null, in which case toString prints the word null instead of calling
    * StringUtil.indent.
    */
   private ServiceInstanceContent sic;

   public ConnectionStateImpl() {
   }

   /**
    * Creates a ConnectionState obj with the specified ServiceInstanceContent
    *    obj.
    * @param sic - ServiceInstanceContent obj
    */
   public ConnectionStateImpl(ServiceInstanceContent sic) {
      this.sic = sic;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.cnxmgr.ConnectionState#getSic()
    */
      public ServiceInstanceContent getSic() {
      return sic;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.cnxmgr.ConnectionState#setSic()
    */
    public void setSic(ServiceInstanceContent sic) {
      this.sic = sic;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The 120 is only a starting capacity; the builder grows when the property list or the sic
      // text is longer.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vpx.cnxmgr.ConnectionState) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element but the last gets a trailing comma: with three properties, commas follow
         // indices 0 and 1. An empty array prints the header line and then a closing bracket with
         // nothing between them.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns the element into text through
            // String.valueOf, so a null element prints as null rather than throwing.
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sic = ");
      if (this.getSic() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSic(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
