/*
 * Holds a product's id and name as two strings and renders them, after the inherited dynamic type
 * and dynamic properties, as indented multi-line text. Both strings start null with the
 * no-argument constructor; the two-argument constructor takes id first, then name, and checks
 * neither.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class ReportProductImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.report.ReportProduct {

////////////////////////////////////////////
// Class ReportProductImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property id of class ReportProductImpl
//

   private String id;


////////////////////////////////////////////
// Property name of class ReportProductImpl
//

   private String name;


////////////////////////////////////////////
// Class ReportProductImpl constructors
//

   public ReportProductImpl() {
      super();
   }

   public ReportProductImpl(String _id, String _name) {
      super();

      this.id = _id;
      // Null or empty strings are stored unchanged.
      this.name = _name;
   }


////////////////////////////////////////////
// Property accessors of class ReportProductImpl
//

   public String getId() {
      return this.id;
   }

   public void setId(String _id) {
      this.id = _id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String _name) {
      this.name = _name;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.report.ReportProduct) {\n");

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
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Each element but the last is followed by a comma; with one element the test 0 < 0
            // fails and no comma is written.
            if (i < this.getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");
      // A null id or name is appended as the word null, with no quoting, so a missing id and a
      // string that reads null look the same in the output.
      objString.append(this.getId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      // name is the last field, so it ends with a bare newline instead of a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
