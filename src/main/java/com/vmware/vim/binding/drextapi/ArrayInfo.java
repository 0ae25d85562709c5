/*
 * Describes an array as a plain data object: a key, an optional name and an optional list of peer
 * arrays. Each peer is a nested data object that holds only its own key. Both types expose their
 * fields through getter and setter pairs that wrap public fields. Each type builds a multi-line
 * text form in toString, starting with the inherited dynamic type and dynamic properties. The
 * outer toString prints each peer by calling the peer's own toString and indenting the result, so
 * peers appear as nested blocks inside the outer block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmArrayInfo")
@data
@propertyOrder({ "key", "name", "peerArray" })
public class ArrayInfo extends DynamicDataImpl
{
   private static final long serialVersionUID = 1;

   public String key;
   public String name;
   public PeerArrayInfo[] peerArray;

   // Nested data type whose only field is a peer's key. Because the class is static, it needs no
   // enclosing ArrayInfo instance and can be built on its own.
   @versionClass(version11.class)
   @wsdlName("SrmArrayInfoPeerArrayInfo")
   @data
   @propertyOrder({ "key" })
   public static class PeerArrayInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1;

      public String key;

      // Leaves key null until it is set.
      public PeerArrayInfo() { }

      public PeerArrayInfo(
            String key
      )
      {
         this.key = key;
      }

      @versionClass(version11.class)
      public String getKey()
      {
         return key;
      }

      @versionClass(version11.class)
      public void setKey(String key)
      {
         this.key = key;
      }

      @Override
      public String toString()
      {
         // 120 is only the builder's starting capacity. It is smaller than the outer class's 200
         // because this type prints a single field.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(drextapi.PeerArrayInfo) {\n");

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
         // Key is the last field, so no comma follows it before the closing line. A null key
         // prints as null.
         objString.append(getKey());

         objString.append("\n}");
         return objString.toString();
      }
   }

   // Leaves key, name and peerArray null.
   public ArrayInfo() { }

   // Keeps the passed array itself rather than a copy, so edits to the caller's array show through
   // peerArray.
   public ArrayInfo(
         String key,
         String name,
         PeerArrayInfo[] peerArray
   )
   {
      this.key = key;
      this.name = name;
      this.peerArray = peerArray;
   }

   // Key's accessors carry no optional marking, while the accessors for name and peerArray are
   // marked optional.
   @versionClass(version11.class)
   public String getKey()
   {
      return key;
   }

   @versionClass(version11.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   @optional
   @versionClass(version11.class)
   public String getName()
   {
      return name;
   }

   @optional
   @versionClass(version11.class)
   public void setName(String name)
   {
      this.name = name;
   }

   // The peer list getter is marked map as well as optional, the same markings its setter carries.
   @map
   @optional
   @versionClass(version11.class)
   public PeerArrayInfo[] getPeerArray()
   {
      return peerArray;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setPeerArray(PeerArrayInfo[] peerArray)
   {
      this.peerArray = peerArray;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.ArrayInfo) {\n");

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
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerArray = ");
      // A null list prints null. A non-null list prints one indented block per peer with commas
      // between them, so two peers give a comma after the first only.
      if (getPeerArray() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.PeerArrayInfo) [\n");
         for (int i = 0; i < getPeerArray().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPeerArray()[i], true));
            if (i < getPeerArray().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
