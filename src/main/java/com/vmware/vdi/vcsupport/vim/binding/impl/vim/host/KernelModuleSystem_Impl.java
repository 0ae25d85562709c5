/*
 * Kernel module details are held as plain data beans. ModuleInfoImpl keeps a module's identity,
 * its state and five section references, and SectionInfoImpl supplies a section's address and
 * optional length. Values go in through the constructors or setters and come out through the
 * getters or toString. Instances share no state, and the methods can be called in any order.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holder only: it has no state of its own, and the nested classes are independent mutable beans.
 */
public class KernelModuleSystem_Impl {

   /**
    * The int and boolean fields have no unset state. A no-arg instance reads as id 0, useCount 0,
    * not loaded and not enabled, and cannot be told apart from one built with exactly those
    * values.
    */
   public static class ModuleInfoImpl extends com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo {
      /**
       * The id stays 1L whatever fields are added or removed, so Java serialization does not
       * reject older streams over a version mismatch, and fields absent from a stream keep their
       * defaults.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves every String and section reference null and the numbers and flags at zero and
       * false, so the setters can then fill the fields one at a time.
       */
      public ModuleInfoImpl() {
      }

      /**
       * Five of the parameters share the SectionInfo type, so swapping two still compiles. The
       * order is readOnly, writable, text, data, bss.
       */
      public ModuleInfoImpl(int id, String name, String version, String filename, String optionString, boolean loaded, boolean enabled, int useCount, com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection, com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo writableSection, com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo textSection, com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo dataSection, com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo bssSection) {
         // All thirteen arguments are stored without checks. Section objects are kept by
         // reference, so a SectionInfo the caller changes later also changes what this object
         // reports.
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
   
      /**
       * A plain int with no range check. Negative and zero ids are both accepted, and zero is also
       * the value of an instance whose id was never set.
       */
      private int id;
      public int getId() {
         return id;
      }
   
      public void setId(int id) {
         this.id = id;
      }

      /**
       * This and the other String fields take null or empty text as given. Name, version and
       * filename are not checked against one another.
       */
      private String name;
      public String getName() {
         return name;
      }
   
      public void setName(String name) {
         this.name = name;
      }

      private String version;
      public String getVersion() {
         return version;
      }
   
      public void setVersion(String version) {
         this.version = version;
      }

      private String filename;
      public String getFilename() {
         return filename;
      }
   
      public void setFilename(String filename) {
         this.filename = filename;
      }

      private String optionString;
      public String getOptionString() {
         return optionString;
      }
   
      public void setOptionString(String optionString) {
         this.optionString = optionString;
      }

      /**
       * The loaded and enabled flags are set separately and are not tied together, so enabled true
       * with loaded false can be stored.
       */
      private boolean loaded;
      public boolean isLoaded() {
         return loaded;
      }
   
      public void setLoaded(boolean loaded) {
         this.loaded = loaded;
      }

      private boolean enabled;
      public boolean isEnabled() {
         return enabled;
      }
   
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * No bounds are enforced, so the setter also accepts a negative count.
       */
      private int useCount;
      public int getUseCount() {
         return useCount;
      }
   
      public void setUseCount(int useCount) {
         this.useCount = useCount;
      }

      /**
       * The getter returns the stored reference itself, so a change made through the returned
       * section object is seen by this module info and by anyone else holding it.
       */
      private com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection;
      public com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo getReadOnlySection() {
         return readOnlySection;
      }
   
      public void setReadOnlySection(com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo readOnlySection) {
         this.readOnlySection = readOnlySection;
      }

      private com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo writableSection;
      public com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo getWritableSection() {
         return writableSection;
      }
   
      public void setWritableSection(com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo writableSection) {
         this.writableSection = writableSection;
      }

      private com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo textSection;
      public com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo getTextSection() {
         return textSection;
      }
   
      public void setTextSection(com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo textSection) {
         this.textSection = textSection;
      }

      private com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo dataSection;
      public com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo getDataSection() {
         return dataSection;
      }
   
      public void setDataSection(com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo dataSection) {
         this.dataSection = dataSection;
      }

      private com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo bssSection;
      public com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo getBssSection() {
         return bssSection;
      }
   
      public void setBssSection(com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo bssSection) {
         this.bssSection = bssSection;
      }

      
      /**
       * Writes thirteen "name = value" lines in declaration order, followed by the base class
       * text. Strings appear raw, so a name containing a newline or a comma breaks up the layout.
       */
      public String toString() {
         // A starting capacity only. Long strings simply make the builder grow.
         final StringBuilder str = new StringBuilder(520);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.KernelModuleSystem_Impl.ModuleInfoImpl");
         str.append(":\n");
         str.append("id = ");
         // Primitive fields print as decimal numbers or true/false and never as "null".
         str.append(this.id);
         str.append(",\n");
         str.append("name = ");
         str.append(this.name);
         str.append(",\n");
         str.append("version = ");
         str.append(this.version);
         str.append(",\n");
         str.append("filename = ");
         str.append(this.filename);
         str.append(",\n");
         str.append("optionString = ");
         str.append(this.optionString);
         str.append(",\n");
         str.append("loaded = ");
         str.append(this.loaded);
         str.append(",\n");
         str.append("enabled = ");
         str.append(this.enabled);
         str.append(",\n");
         str.append("useCount = ");
         str.append(this.useCount);
         str.append(",\n");
         str.append("readOnlySection = ");
         // Each section is printed as class name and hex hash only. Its address and length do not
         // appear in this text.
         if (this.readOnlySection == null) {
            str.append("null");
         } else {
            // The class name is followed by the hash in lowercase hex, so a hash code of 255
            // prints as "@ff".
            str.append(this.readOnlySection.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.readOnlySection.hashCode()));
         }
         str.append(",\n");
         str.append("writableSection = ");
         if (this.writableSection == null) {
            str.append("null");
         } else {
            str.append(this.writableSection.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.writableSection.hashCode()));
         }
         str.append(",\n");
         str.append("textSection = ");
         if (this.textSection == null) {
            str.append("null");
         } else {
            str.append(this.textSection.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.textSection.hashCode()));
         }
         str.append(",\n");
         str.append("dataSection = ");
         if (this.dataSection == null) {
            str.append("null");
         } else {
            str.append(this.dataSection.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.dataSection.hashCode()));
         }
         str.append(",\n");
         str.append("bssSection = ");
         if (this.bssSection == null) {
            str.append("null");
         } else {
            str.append(this.bssSection.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.bssSection.hashCode()));
         }
         // The last field ends with a bare newline, not a comma, before the base class text.
         str.append("\n");
         str.append("inherited from ");
         // The base class text comes last, after the "inherited from" label, so anything it prints
         // follows this class's fields.
         str.append(super.toString());
         return str.toString();
      }

      /**
       * Address is a primitive long and always has a value, 0 when never set. Length is an Integer
       * and may stay null, which marks it as unset.
       */
      public static class SectionInfoImpl extends com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo.SectionInfo {
         /**
          * Fixed at 1L, the same as the outer module class, so it stays the same when the class is
          * rebuilt.
          */
         private static final long serialVersionUID = 1L;
   
         public SectionInfoImpl() {
         }
   
         /**
          * Passing null for length leaves it unset, while address always takes the given value.
          */
         public SectionInfoImpl(long address, Integer length) {
            // Any long is stored, negative values included, and nothing checks it against the
            // length.
            this.address = address;
            this.length = length;
         }
      
         private long address;
         public long getAddress() {
            return address;
         }
      
         /**
          * Address has no unset state, so setting it to 0 looks the same as never setting it.
          */
         public void setAddress(long address) {
            this.address = address;
         }
   
         private Integer length;
         /**
          * May return null. Unboxing the result straight into an int throws NullPointerException
          * when no length was set.
          */
         public Integer getLength() {
            return length;
         }
      
         /**
          * Passing null returns the length to its unset state. Passing any Integer, 0 included,
          * marks it as set.
          */
         public void setLength(Integer length) {
            this.length = length;
         }
   
         
         /**
          * Gives two field lines, address as a signed decimal and length as its number or "null",
          * then the base class text.
          */
         public String toString() {
            final StringBuilder str = new StringBuilder(80);
            str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.KernelModuleSystem_Impl.ModuleInfoImpl.SectionInfoImpl");
            str.append(":\n");
            str.append("address = ");
            str.append(this.address);
            str.append(",\n");
            str.append("length = ");
            // A null length prints as "null". For example, address 4096 with no length gives
            // "address = 4096,\nlength = null".
            str.append(this.length);
            str.append("\n");
            str.append("inherited from ");
            str.append(super.toString());
            return str.toString();
         }
      }

   }

}
