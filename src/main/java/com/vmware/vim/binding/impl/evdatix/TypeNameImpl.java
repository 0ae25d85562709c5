/*
 * Identifies a type by its WSDL name. The resolved type metadata is kept transient and looked up
 * again from the global type map after deserialization. Equality and hash code depend only on the
 * exact class and the name, so the metadata never affects matching.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.io.IOException;
import java.io.ObjectInputStream;

@versionClass(version0.class)
public class TypeNameImpl implements TypeName {
   private static final long          serialVersionUID = 1L;

   private transient EvdatixType        _type;
   private String                     _wsdlName;

   public TypeNameImpl(String typeName) {
      this._wsdlName = typeName;
   }

   /**
    * Reads the name from type immediately, so a null argument throws NullPointerException.
    */
   public TypeNameImpl(EvdatixType type) {
      this._type = type;
      this._wsdlName = this._type.getWsdlName();
   }

   public String getWsdlName() {
      return _wsdlName;
   }

   public Class getTypeClass() {
      if (_type == null) {
         return null;
      }
      return _type.getTypeClass();
   }

   public String toString() {
      return getWsdlName();
   }

   private void readObject(ObjectInputStream stream) throws IOException,
                                                    ClassNotFoundException {
      stream.defaultReadObject();

      this._type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(_wsdlName);
   }

   /**
    * Returns the Java class name of the resolved type, or null when no type is attached or the
    * type has no class; the string constructor alone leaves it null.
    */
   @Override
   public String getName() {
      if (_type == null || _type.getTypeClass() == null) {
         return null;
      }
      else {
         return _type.getTypeClass().getName();
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || !(obj.getClass() == this.getClass())) {
         return false;
      }

      TypeNameImpl dataObj = (TypeNameImpl) obj;
      if (this._wsdlName != dataObj._wsdlName) {
         if (this._wsdlName == null
                  || !this._wsdlName.equals(dataObj._wsdlName)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Mixes in the class hash, which stays consistent with equals requiring the exact same class.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = this.getClass().hashCode();
      result = prime * result + (this._wsdlName == null ? 0 : this._wsdlName.hashCode());
      return result;
   }
}
