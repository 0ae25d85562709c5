/*
 * Mirrors FcStoragePortImpl field for field as a StoragePortImpl subclass with portWwn and nodeWwn
 * strings. It differs only in implementing FcoeStoragePort and in the type tag at the head of
 * toString. Values come from the five-argument constructor, or from the setters after the
 * no-argument constructor, which leaves both strings null.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.sms.storage.FcoeStoragePort;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FcoeStoragePortImpl extends StoragePortImpl implements FcoeStoragePort {

   private static final long serialVersionUID = 1L;

   public FcoeStoragePortImpl() {
   }

   public FcoeStoragePortImpl(
      final String uuid,
      final String type,
      final String[] alternateName,
      final String portWwn,
      final String nodeWwn) {
      // uuid, type and alternateName go to the StoragePortImpl constructor; only the last two
      // arguments are kept in this class.
      super(uuid, type, alternateName);
      this.portWwn = portWwn;
      this.nodeWwn = nodeWwn;
   }

   // Property's fields

   private String portWwn;
   private String nodeWwn;

   // Property's getters

   public String getPortWwn() {
      return portWwn;
   }

   public String getNodeWwn() {
      return nodeWwn;
   }

   // Property's setters

   public void setPortWwn(final String portWwn) {
      this.portWwn = portWwn;
   }

   public void setNodeWwn(final String nodeWwn) {
      this.nodeWwn = nodeWwn;
   }

   @Override
   public String toString() {
      // 280 only sizes the starting buffer for this longer field list; it is not a limit on the
      // output.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.FcoeStoragePort) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      // uuid and type come from the inherited getters, so this output follows whatever
      // StoragePortImpl stores.
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alternateName = ");
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateName().length; ++i) {
            objString.append("      ");
            // Each name is appended directly, with a comma after every entry except the last.
            objString.append(getAlternateName()[i]);
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("portWwn = ");
      objString.append(getPortWwn());
      objString.append(",\n");

      objString.append("   ");
      objString.append("nodeWwn = ");
      objString.append(getNodeWwn());
      // As the final field, it gets no trailing comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
