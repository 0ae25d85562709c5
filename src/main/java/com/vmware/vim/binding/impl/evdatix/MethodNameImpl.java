/*
 * Identifies a managed method by its WSDL name, optionally backed by the resolved method metadata.
 * Only the name is serialized, and readObject looks the method up again through the global type
 * map. Equality and hashing use the exact class and the name alone, so an instance built from a
 * name and one built from metadata match when their names agree.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.io.IOException;
import java.io.ObjectInputStream;

@versionClass(version0.class)
public class MethodNameImpl implements MethodName {
   private static final long serialVersionUID=1L;

   /**
    * Transient, so readObject rebuilds it after deserialization; an instance built from a name
    * alone has null here until it is deserialized.
    */
   private transient ManagedMethod _method;
   
   private String _wsdlName;
   
   public MethodNameImpl(String wsdlName) {
      this._wsdlName = wsdlName;
   }
   
   /**
    * Dereferences method at once, so a null argument throws NullPointerException.
    */
   public MethodNameImpl(ManagedMethod method) {
      this._method = method;
      this._wsdlName = this._method.getWsdlName();
   }
   
   public String getWsdlName() {
      return _wsdlName;
   }
   
   public ManagedMethod getMethod() {
      return _method;
   }
   
   public String toString() {
      return getWsdlName();
   }
   
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      this._method = EvdatixTypeMap.Factory.getTypeMap().getManagedMethod(_wsdlName);
   }
   
   /**
    * Returns null when no method is attached, as after the string constructor.
    */
   @Override
   public String getName() {
      if (_method == null)
         return null;
      else
         return _method.getName();
   }

   /**
    * Maps the method's managed object type class back through the type map to get that type's
    * name; returns null when no metadata is attached.
    */
   @Override
   public TypeName getTypeName() {
      if ( _method == null ) {
         return null;
      }
      else {
         return EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(_method.getManagedObjectType().getTypeClass()).getTypeName();
      }
   }
   
   public boolean equals(Object obj) {
      if (this == obj ) {
         return true;
      }
      
      if (obj == null || !(obj.getClass() == this.getClass())) {
         return false;
      }
      
      MethodNameImpl methodName = (MethodNameImpl) obj;
      if (this._wsdlName != methodName._wsdlName) {
         if (this._wsdlName == null || !this._wsdlName.equals(methodName._wsdlName))
            return false;
      }
      
      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = this.getClass().hashCode();
      result = prime * result + (this._wsdlName == null ? 0 : this._wsdlName.hashCode());
      return result;
   }
}
