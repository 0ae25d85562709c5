/*
 * Declares a remote managed object that returns or clears the contents of a property store, each
 * through a Future-based and a direct overload that share one wire name. Contents come back as an
 * array of ObjectEntry, each naming a managed object by id and type and holding an optional list
 * of PropertyEntry records. Each PropertyEntry carries a property path, an access count, entry and
 * last-access times, a size and an optional value.
 */
package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.vim.version.h20;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@managed
@wsdlName("InternalPropertyStore")
@versionClass(h20.class)
public interface PropertyStore
   extends ManagedObject
{

   /**
    * The direct form returns the array itself; the h20 Future overload below delivers the same
    * array type through the Future and requires the System.Read privilege.
    */
   @wsdlName("RetrievePropertyStoreContents")
   ObjectEntry[] RetrieveContents();

   @versionClass(h20.class)
   @wsdlName("RetrievePropertyStoreContents")
   @privilege("System.Read")
   @list
   void RetrieveContents(@list Future<ObjectEntry[]> _future);

   /**
    * Unlike RetrieveContents, neither ClearContents overload declares a privilege annotation.
    */
   @wsdlName("ClearPropertyStore")
   void ClearContents();

   @versionClass(h20.class)
   @wsdlName("ClearPropertyStore")
   void ClearContents(Future<Void> _future);

   @data
   @versionClass(version1.class)
   @wsdlName("InternalPropertyStoreObjectEntry")
   @propertyOrder({
      "id",
      "moType",
      "properties"
   })
   public interface ObjectEntry
      extends DynamicData
   {
      @versionClass(version1.class)
      String getId();

      @versionClass(version1.class)
      void setId(
                 String id);

      @versionClass(version1.class)
      String getMoType();

      @versionClass(version1.class)
      void setMoType(
                     String moType);

      // Marked both list and optional, so an object's property array may be absent as well as
      // empty.
      @list
      @versionClass(version1.class)
      @optional
      PropertyEntry[] getProperties();

      @list
      @versionClass(version1.class)
      @optional
      void setProperties(
                         PropertyEntry[] properties);
   }

   @data
   @versionClass(version1.class)
   @wsdlName("InternalPropertyStorePropertyEntry")
   @propertyOrder({
      "path",
      "accessCount",
      "lastAccessTime",
      "entryTime",
      "size",
      "val"
   })
   public interface PropertyEntry
      extends DynamicData
   {
      @versionClass(version1.class)
      String getPath();

      @versionClass(version1.class)
      void setPath(
                   String path);

      // accessCount is a primitive int and size a primitive long, so unlike val they can never be
      // null.
      @versionClass(version1.class)
      int getAccessCount();

      @versionClass(version1.class)
      void setAccessCount(
                          int accessCount);

      // Both timestamps are java.util.Calendar values, and neither lastAccessTime nor entryTime is
      // marked optional.
      @versionClass(version1.class)
      Calendar getLastAccessTime();

      @versionClass(version1.class)
      void setLastAccessTime(
                             Calendar lastAccessTime);

      @versionClass(version1.class)
      Calendar getEntryTime();

      @versionClass(version1.class)
      void setEntryTime(
                        Calendar entryTime);

      @versionClass(version1.class)
      long getSize();

      @versionClass(version1.class)
      void setSize(
                   long size);

      // val is typed Object and marked optional, so this interface does not fix its type and it
      // may be absent.
      @versionClass(version1.class)
      @optional
      Object getVal();

      @versionClass(version1.class)
      @optional
      void setVal(
                  Object val);
   }

}
