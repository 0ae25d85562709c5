/*
 * Holds the settings for one connection as a plain data object: a key prompt, address prompts, a
 * username, a password and opaque prompts. Each field is read and written through a getter and
 * setter pair that wraps a public field, so code using the field directly and code using the
 * accessors share the same storage. The class annotations fix the property order as key, address,
 * username, password, opaque. toString prints the inherited dynamic type and dynamic properties
 * first, then these fields in that same order.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmAdapterConnectionSpec")
@data
@propertyOrder({ "key", "address", "username", "password", "opaque" })
public class AdapterConnectionSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1;

   // Among the five fields, only key has accessors with no optional marking; the accessors of the
   // other four are all marked optional.
   public DataPrompt key;
   public DataPrompt[] address;
   public String username;
   public String password;
   public OpaquePrompt[] opaque;

   // Leaves every field null, to be filled in later through the setters or the public fields.
   public AdapterConnectionSpec() { }

   // Stores each argument as given and does not copy the arrays, so later changes to a caller's
   // array are visible through this object.
   public AdapterConnectionSpec(
         DataPrompt key,
         DataPrompt[] address,
         String username,
         String password,
         OpaquePrompt[] opaque
   )
   {
      this.key = key;
      this.address = address;
      this.username = username;
      this.password = password;
      this.opaque = opaque;
   }

   @versionClass(version11.class)
   public DataPrompt getKey()
   {
      return key;
   }

   @versionClass(version11.class)
   public void setKey(DataPrompt key)
   {
      this.key = key;
   }

   @map
   @optional
   @versionClass(version11.class)
   public DataPrompt[] getAddress()
   {
      return address;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setAddress(DataPrompt[] address)
   {
      this.address = address;
   }

   @optional
   @versionClass(version11.class)
   public String getUsername()
   {
      return username;
   }

   @optional
   @versionClass(version11.class)
   public void setUsername(String username)
   {
      this.username = username;
   }

   @optional
   @versionClass(version11.class)
   public String getPassword()
   {
      return password;
   }

   @optional
   @versionClass(version11.class)
   public void setPassword(String password)
   {
      this.password = password;
   }

   @list
   @optional
   @versionClass(version11.class)
   public OpaquePrompt[] getOpaque()
   {
      return opaque;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setOpaque(OpaquePrompt[] opaque)
   {
      this.opaque = opaque;
   }

   @Override
   public String toString()
   {
      // 280 is only the builder's starting capacity; longer output simply grows it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.AdapterConnectionSpec) {\n");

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
         // Each element gets a trailing comma unless it is the last one. With three entries,
         // indexes 0 and 1 get commas and index 2 does not. An empty array prints the opening
         // bracket line followed directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      // A null key prints the literal null. Otherwise the nested object's text goes through
      // StringUtil.indent with false, whereas array elements pass true.
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("address = ");
      if (getAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.DataPrompt) [\n");
         for (int i = 0; i < getAddress().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getAddress()[i], true));
            if (i < getAddress().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("username = ");
      // Username is appended directly, so a null value prints as null without a separate check.
      objString.append(getUsername());
      objString.append(",\n");

      objString.append("   ");
      objString.append("password = ");
      // The password itself is never written. A non-null password prints as the fixed placeholder
      // and a null one prints as null, so the output shows only whether a password is set.
      objString.append(getPassword() == null ? null : "(not shown)");
      objString.append(",\n");

      objString.append("   ");
      objString.append("opaque = ");
      if (getOpaque() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.OpaquePrompt) [\n");
         for (int i = 0; i < getOpaque().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getOpaque()[i], true));
            if (i < getOpaque().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // Opaque is the last field, so it gets no trailing comma and the closing brace follows on
      // its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
