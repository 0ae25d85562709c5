/*
 * Declares the remote interface for listing the VMkernel modules on a host and for reading or
 * changing the option string a module is loaded with, plus the data types those calls return. Each
 * operation appears twice under one wsdlName: a void form that delivers its result or NotFound
 * fault through a Future, and a blocking form that returns the result or throws directly.
 * queryModules yields ModuleInfo records, each holding five SectionInfo references (read-only,
 * writable, text, data, bss) that carry an address and an optional length. Both data classes are
 * mutable holders with public fields, matching getters and setters, and a multi-line toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manages the VMkernel modules on a host.
 */
@managed
@versionClass(version3.class)
@wsdlName("HostKernelModuleSystem")
public interface KernelModuleSystem extends ManagedObject {
   /**
    * Retrieve information about the VMkernel modules.
    */
   @versionClass(version5.class)
   @wsdlName("QueryModules")
   @privilege("Host.Config.Settings")
   @list
   void queryModules(@optional @list Future<KernelModuleSystem.ModuleInfo[]> _completion);

   @wsdlName("QueryModules")
   public @optional KernelModuleSystem.ModuleInfo[] queryModules();

   /**
    * Update the module options string used the next time that
    * <i>name</i> module is loaded.
    @param name module name
     @param options_ options string
     @throws NotFound no such module loaded
    */
   @versionClass(version3.class)
   @wsdlName("UpdateModuleOptionString")
   @privilege("Host.Config.Settings")
   @faults("NotFound")
   void updateModuleOptionString(@name("name")
   @versionClass(version3.class) String name,
        @name("options")
   @versionClass(version3.class) String options_, Future<Void> _completion);

   /**
    * Blocking form of updateModuleOptionString: a NotFound fault arrives here as a thrown checked
    * exception, where the Future form hands it to the completion instead.
    */
   @wsdlName("UpdateModuleOptionString")
   public void updateModuleOptionString(String name, String options_)
       throws NotFound;

   /**
    * Retrieve the module options string used the next time
    * <i>name</i> module is loaded.
    @param name module name
     @return options string
     @throws NotFound no such module loaded
    */
   @versionClass(version3.class)
   @wsdlName("QueryConfiguredModuleOptionString")
   @privilege("Host.Config.Settings")
   @faults("NotFound")
   void queryConfiguredModuleOptionString(@name("name")
   @versionClass(version3.class) String name, Future<String> _completion);

   /**
    * Blocking form of queryConfiguredModuleOptionString; it returns the string directly and throws
    * NotFound rather than completing a Future.
    */
   @wsdlName("QueryConfiguredModuleOptionString")
   public String queryConfiguredModuleOptionString(String name)
       throws NotFound;

   /**
    * Module information
    */
   @versionClass(version5.class)
   @wsdlName("KernelModuleInfo")
   @data
   @propertyOrder({"id","name","version","filename","optionString","loaded","enabled","useCount","readOnlySection","writableSection","textSection","dataSection","bssSection"})
   public static class ModuleInfo extends DynamicDataImpl {
      // Fixed at 1; serialized instances stay readable only while this value is left unchanged.
      private static final long serialVersionUID = 1L;

      // Leaves id and useCount at 0, loaded and enabled false, and every String and section
      // reference null, so a caller can build an empty record and fill it through the setters.
      public ModuleInfo() {
      }

      // Parameters follow the @propertyOrder sequence. Each value is stored as given, with no null
      // check, range check or copy, so any section argument may be null.
      public ModuleInfo(int id,
                        String name,
                        String version,
                        String filename,
                        String optionString,
                        boolean loaded,
                        boolean enabled,
                        int useCount,
                        KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection,
                        KernelModuleSystem.ModuleInfo.SectionInfo writableSection,
                        KernelModuleSystem.ModuleInfo.SectionInfo textSection,
                        KernelModuleSystem.ModuleInfo.SectionInfo dataSection,
                        KernelModuleSystem.ModuleInfo.SectionInfo bssSection) {
         this.id = id;
         this.name = name;
         this.version = version;
         this.filename = filename;
         this.optionString = optionString;
         this.loaded = loaded;
         this.enabled = enabled;
         this.useCount = useCount;
         this.readOnlySection = readOnlySection;
         this.writableSection = writableSection;
         this.textSection = textSection;
         this.dataSection = dataSection;
         this.bssSection = bssSection;
      }

      // The fields are public, so direct writes bypass the setters; each getter and setter only
      // reads or writes the same field, so both routes always see one value.
      public int id;
      public String name;
      public String version;
      public String filename;
      public String optionString;
      public boolean loaded;
      public boolean enabled;
      public int useCount;
      public KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection;
      public KernelModuleSystem.ModuleInfo.SectionInfo writableSection;
      public KernelModuleSystem.ModuleInfo.SectionInfo textSection;
      public KernelModuleSystem.ModuleInfo.SectionInfo dataSection;
      public KernelModuleSystem.ModuleInfo.SectionInfo bssSection;

      @versionClass(version5.class)
      public int getId() {
         return id;
      }

      @versionClass(version5.class)
      public void setId(int id) {
         this.id = id;
      }

      @versionClass(version5.class)
      public String getName() {
         return name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version5.class)
      public String getVersion() {
         return version;
      }

      @versionClass(version5.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @versionClass(version5.class)
      public String getFilename() {
         return filename;
      }

      @versionClass(version5.class)
      public void setFilename(String filename) {
         this.filename = filename;
      }

      @versionClass(version5.class)
      public String getOptionString() {
         return optionString;
      }

      @versionClass(version5.class)
      public void setOptionString(String optionString) {
         this.optionString = optionString;
      }

      @versionClass(version5.class)
      public boolean isLoaded() {
         return loaded;
      }

      @versionClass(version5.class)
      public void setLoaded(boolean loaded) {
         this.loaded = loaded;
      }

      @versionClass(version5.class)
      public boolean isEnabled() {
         return enabled;
      }

      @versionClass(version5.class)
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      @versionClass(version5.class)
      public int getUseCount() {
         return useCount;
      }

      @versionClass(version5.class)
      public void setUseCount(int useCount) {
         this.useCount = useCount;
      }

      @versionClass(version5.class)
      public KernelModuleSystem.ModuleInfo.SectionInfo getReadOnlySection() {
         return readOnlySection;
      }

      @versionClass(version5.class)
      public void setReadOnlySection(
            KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection) {
         this.readOnlySection = readOnlySection;
      }

      @versionClass(version5.class)
      public KernelModuleSystem.ModuleInfo.SectionInfo getWritableSection() {
         return writableSection;
      }

      @versionClass(version5.class)
      public void setWritableSection(
            KernelModuleSystem.ModuleInfo.SectionInfo writableSection) {
         this.writableSection = writableSection;
      }

      @versionClass(version5.class)
      public KernelModuleSystem.ModuleInfo.SectionInfo getTextSection() {
         return textSection;
      }

      @versionClass(version5.class)
      public void setTextSection(
            KernelModuleSystem.ModuleInfo.SectionInfo textSection) {
         this.textSection = textSection;
      }

      @versionClass(version5.class)
      public KernelModuleSystem.ModuleInfo.SectionInfo getDataSection() {
         return dataSection;
      }

      @versionClass(version5.class)
      public void setDataSection(
            KernelModuleSystem.ModuleInfo.SectionInfo dataSection) {
         this.dataSection = dataSection;
      }

      @versionClass(version5.class)
      public KernelModuleSystem.ModuleInfo.SectionInfo getBssSection() {
         return bssSection;
      }

      @versionClass(version5.class)
      public void setBssSection(
            KernelModuleSystem.ModuleInfo.SectionInfo bssSection) {
         this.bssSection = bssSection;
      }

      // Writes one "name = value" line per field, separated by ",\n", and then the superclass text
      // after "inherited from". The capacity of 20 * 26 = 520 characters is only a starting size,
      // and the builder grows when the text is longer.
      public String toString() {
         StringBuilder temp_sb = new StringBuilder(20 * 26);
         temp_sb.append(
               "com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo");
         temp_sb.append(":\n");
         temp_sb.append("id = ");
         temp_sb.append(this.id);
         temp_sb.append(",\n");
         temp_sb.append("name = ");
         // A null String goes through StringBuilder.append as the literal text "null", so an unset
         // name and the name "null" print the same.
         temp_sb.append(this.name);
         temp_sb.append(",\n");
         temp_sb.append("version = ");
         temp_sb.append(this.version);
         temp_sb.append(",\n");
         temp_sb.append("filename = ");
         temp_sb.append(this.filename);
         temp_sb.append(",\n");
         temp_sb.append("optionString = ");
         temp_sb.append(this.optionString);
         temp_sb.append(",\n");
         temp_sb.append("loaded = ");
         temp_sb.append(this.loaded);
         temp_sb.append(",\n");
         temp_sb.append("enabled = ");
         temp_sb.append(this.enabled);
         temp_sb.append(",\n");
         temp_sb.append("useCount = ");
         temp_sb.append(this.useCount);
         temp_sb.append(",\n");
         // Section fields print only their class name and hashCode in hex, not their address and
         // length. A section whose hashCode is 255 shows as the class name followed by "@ff". Call
         // that section's own toString to see its contents.
         temp_sb.append("readOnlySection = ");
         // Checking for null first is required, because getClass() on a null section would throw
         // NullPointerException.
         if (this.readOnlySection == null) {
             temp_sb.append("null");
         } else {
             temp_sb.append(this.readOnlySection.getClass().getName());
             temp_sb.append("@");
             temp_sb.append(Integer.toHexString(this.readOnlySection.hashCode()));
         }
         temp_sb.append(",\n");
         temp_sb.append("writableSection = ");
         if (this.writableSection == null) {
             temp_sb.append("null");
         } else {
             temp_sb.append(this.writableSection.getClass().getName());
             temp_sb.append("@");
             temp_sb.append(Integer.toHexString(this.writableSection.hashCode()));
         }
         temp_sb.append(",\n");
         temp_sb.append("textSection = ");
         if (this.textSection == null) {
             temp_sb.append("null");
         } else {
             temp_sb.append(this.textSection.getClass().getName());
             temp_sb.append("@");
             temp_sb.append(Integer.toHexString(this.textSection.hashCode()));
         }
         temp_sb.append(",\n");
         temp_sb.append("dataSection = ");
         if (this.dataSection == null) {
             temp_sb.append("null");
         } else {
             temp_sb.append(this.dataSection.getClass().getName());
             temp_sb.append("@");
             temp_sb.append(Integer.toHexString(this.dataSection.hashCode()));
         }
         temp_sb.append(",\n");
         temp_sb.append("bssSection = ");
         if (this.bssSection == null) {
             temp_sb.append("null");
         } else {
             temp_sb.append(this.bssSection.getClass().getName());
             temp_sb.append("@");
             temp_sb.append(Integer.toHexString(this.bssSection.hashCode()));
         }
         // bssSection is the last field and gets no trailing ",\n"; the inherited text follows
         // directly.
         temp_sb.append("\ninherited from ");
         temp_sb.append(super.toString());
         return temp_sb.toString();
      }

      /**
       * Section information
       */
      @versionClass(version5.class)
      @wsdlName("KernelModuleSectionInfo")
      @data
      @propertyOrder({"address","length"})
      public static class SectionInfo extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public SectionInfo() {
         }

         // address is a primitive long, so it is always present and defaults to 0. length is an
         // Integer and may be null, which matches the @optional marks on its getter and setter.
         public SectionInfo(long address, Integer length) {
            this.address = address;
            this.length = length;
         }

         public long address;
         public Integer length;

         @versionClass(version5.class)
         public long getAddress() {
            return address;
         }

         @versionClass(version5.class)
         public void setAddress(long address) {
            this.address = address;
         }

         // Returns null when no length was set; unboxing that result into an int would throw
         // NullPointerException.
         public @optional @versionClass(version5.class)
         Integer getLength() {
            return length;
         }

         public @optional @versionClass(version5.class)
         void setLength(Integer length) {
            this.length = length;
         }

         // A null length prints as "null", while address always prints a number. The initial
         // capacity of 80 characters grows as needed.
         public String toString() {
            StringBuilder temp_sb = new StringBuilder(20 * 4);
            temp_sb.append(
                  "com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo");
            temp_sb.append(":\n");
            temp_sb.append("address = ");
            temp_sb.append(this.address);
            temp_sb.append(",\n");
            temp_sb.append("length = ");
            temp_sb.append(this.length);
            temp_sb.append("\ninherited from ");
            temp_sb.append(super.toString());
            return temp_sb.toString();
         }

      };
   };

};
