/*
 * Declares a managed-object interface for a storage adapter with two read operations. Each
 * operation comes as a blocking call that returns its result and as a void overload that takes a
 * Future of the same result type instead. The nested Info class is the record returned by the info
 * operation. It has six public fields with matching getters and setters, and a toString that
 * prints them in the order the @propertyOrder annotation lists. Both overloads of an operation
 * carry the same @wsdlName, so renaming one means renaming its partner too.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SRM storage adapter managed object, which provides information about the SRM storage adapter.
 */
@managed
@fullyQualifiedEvdatixName("drextapi.StorageAdapter")
@wsdlName("SrmStorageAdapter")
@versionClass(version11.class)
public interface StorageAdapter extends ManagedObject {
   /**
    * Get the information about the storage adapter.
    */
   @wsdlName("FetchInfo")
   @optional
   public Info fetchInfo(
      );
   /**
    * Future form of fetchInfo: it returns nothing and takes a Future typed to Info in place of a
    * return value, and only this overload carries the version11 and System.View privilege
    * annotations.
    */
   @wsdlName("FetchInfo")
   @versionClass(version11.class)
   @privilege("System.View")
   void fetchInfo(@optional Future<Info> ret);
   /**
    * This method gets the adapter's connection spec.
    *
    * @return The AdapterConnectionSpec
    */
   @wsdlName("GetAdapterConnectionSpec")
   @optional
   public AdapterConnectionSpec[] getAdapterConnectionSpec(
      );
   @wsdlName("GetAdapterConnectionSpec")
   @versionClass(version11.class)
   @list
   @privilege("System.View")
   void getAdapterConnectionSpec(@list @optional Future<AdapterConnectionSpec[]> ret);
   /**
    * The information about the SRM storage adapter.
    * <p>
    * The information includes:
    * <ul>
    *   <li>Name of the SRM storage adapter.</li>
    *   <li>Vendor information.</li>
    *   <li>Help URL</li>
    *   <li>Installation path.</li>
    *   <li>Version string.</li>
    *   <li>UUID string.</li>
    * </ul>
    */
   @data
   @wsdlName("SrmStorageAdapterInfo")
   @versionClass(version11.class)
   @propertyOrder({"uuid", "installPath", "name", "version", "vendor", "helpUrl"})
   public static class Info extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String uuid;
      public String installPath;
      public LocalizableString name;
      public String version;
      public LocalizableString vendor;
      public String helpUrl;

      // Leaves all six fields null, to be filled through the setters or by assigning the public
      // fields directly.
      public Info() {
      }

      // Arguments follow the @propertyOrder sequence, so positional callers pass uuid first and
      // helpUrl last; nothing here checks them, so any of them may be null.
      public Info(
         String uuid,
         String installPath,
         LocalizableString name,
         String version,
         LocalizableString vendor,
         String helpUrl
      ) {
         this.uuid = uuid;
         this.installPath = installPath;
         this.name = name;
         this.version = version;
         this.vendor = vendor;
         this.helpUrl = helpUrl;
      }

      @versionClass(version11.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(version11.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @versionClass(version11.class)
      public String getInstallPath() {
         return this.installPath;
      }

      @versionClass(version11.class)
      public void setInstallPath(String installPath) {
         this.installPath = installPath;
      }

      @versionClass(version11.class)
      public LocalizableString getName() {
         return this.name;
      }

      @versionClass(version11.class)
      public void setName(LocalizableString name) {
         this.name = name;
      }

      @versionClass(version11.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version11.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @versionClass(version11.class)
      public LocalizableString getVendor() {
         return this.vendor;
      }

      @versionClass(version11.class)
      public void setVendor(LocalizableString vendor) {
         this.vendor = vendor;
      }

      // helpUrl is the only Info property whose accessors carry @optional; the accessors of the
      // other five carry only @versionClass.
      @optional
      @versionClass(version11.class)
      public String getHelpUrl() {
         return this.helpUrl;
      }

      @optional
      @versionClass(version11.class)
      public void setHelpUrl(String helpUrl) {
         this.helpUrl = helpUrl;
      }

      // Builds a multi-line dump: a type header, then one field per line indented three spaces,
      // each followed by a comma except helpUrl, the last, then a closing brace.
      @Override
      public String toString() {
         // 320 is only an initial capacity; StringBuilder grows past it when the values are
         // longer.
         final StringBuilder objString = new StringBuilder(320);

         objString.append("(drextapi.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints as the word null; otherwise each element is
         // indented and listed with a comma after every element but the last, so two elements a
         // and b print as "a," then "b" on separate lines before the bracket.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));

               if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Plain String fields need no null check, because StringBuilder.append of a null String
         // writes the text null.
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("installPath = ").append(this.getInstallPath()).append(",\n");
         objString.append("   ").append("name = ");
         // A null name prints as null; otherwise its string form goes through StringUtil.indent
         // with the false flag, unlike the true flag used for array elements above.
         if (this.getName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
         objString.append("   ").append("vendor = ");
         if (this.getVendor() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVendor(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("helpUrl = ").append(this.getHelpUrl()).append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

}
