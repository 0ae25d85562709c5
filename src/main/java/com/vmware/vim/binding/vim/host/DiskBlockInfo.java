/*
 * Plain data holders describe a disk's block layout. DiskBlockInfo carries its sizes, an optional
 * window given by mapStart and mapLength, and an array of Mapping objects. Each Mapping names an
 * element and lists Extent records, and each Extent ties a logical start to a physical start with
 * a length and two optional flags. ScsiMapping and VmfsMapping extend Mapping without adding
 * state. Values pass straight through constructors and setters with no checks or derived results,
 * and every toString renders the dynamic type, any dynamic properties and then the fields in
 * declared order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names the seven fields in the same order they are declared and taken by
 * the full constructor. Keep all three in step when adding or reordering a property.
 */
@internal
@versionClass(version1.class)
@wsdlName(value="HostDiskBlockInfo")
@data
@propertyOrder(value={"size", "granularity", "minBlockSize", "provisionBlockSize", "mapStart", "mapLength", "map"})
public class DiskBlockInfo extends DynamicDataImpl {
   // Declared explicitly so the serialization identity is this fixed value rather than a hash Java
   // would otherwise compute from the class shape.
   private static final long serialVersionUID = 1L;
   // With the no-argument constructor these three primitives start at 0, so an unset value cannot
   // be told apart from a real zero. The boxed fields below use null for absent instead.
   public long size;
   public long granularity;
   public int minBlockSize;
   // provisionBlockSize, mapStart and mapLength are boxed so they can be null, matching the
   // optional marks on their accessors. Unboxing one of them into an int or long while it is null
   // throws NullPointerException.
   public Integer provisionBlockSize;
   public Long mapStart;
   public Long mapLength;
   // May hold plain Mapping objects or the ScsiMapping and VmfsMapping subclasses, and may be null
   // or empty. toString prints those last two cases differently.
   public Mapping[] map;
   
   /**
    * Default constructor.
    */
   public DiskBlockInfo() {
   }

   // Stores each argument as given, including the map array reference, so later writes to the
   // caller's array show up in this object. null is accepted for every reference argument.
   public DiskBlockInfo(
      long size,
      long granularity,
      int minBlockSize,
      Integer provisionBlockSize,
      Long mapStart,
      Long mapLength,
      Mapping[] map
   ) {
      super();
      this.size = size;
      this.granularity = granularity;
      this.minBlockSize = minBlockSize;
      this.provisionBlockSize = provisionBlockSize;
      this.mapStart = mapStart;
      this.mapLength = mapLength;
      this.map = map;
   }

   // Describes one range by its logical start, physical start and length. Nothing checks that
   // length is positive, or that extents in one Mapping avoid overlapping.
   @internal
   @versionClass(version1.class)
   @wsdlName(value="HostDiskBlockInfoExtent")
   @data
   @propertyOrder(value={"logicalStart", "physicalStart", "length", "readOnly", "lazyZero"})
   public static class Extent extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public long logicalStart;
      public long physicalStart;
      public long length;
      // readOnly and lazyZero are tri-state: null means unset, which is distinct from false.
      public Boolean readOnly;
      public Boolean lazyZero;
      
      /**
       * Default constructor.
       */
      public Extent() {
      }

      public Extent(
         long logicalStart,
         long physicalStart,
         long length,
         Boolean readOnly,
         Boolean lazyZero
      ) {
         super();
         this.logicalStart = logicalStart;
         this.physicalStart = physicalStart;
         this.length = length;
         this.readOnly = readOnly;
         this.lazyZero = lazyZero;
      }

      @versionClass(version1.class)
      public long getLogicalStart() {
         return this.logicalStart;
      }
      
      /**
       * @param logicalStart <code>long</code> value to set to 
       *                     {@link #logicalStart}. See
       *                     {@link #getLogicalStart}.
       */
      @versionClass(version1.class)
      public void setLogicalStart(long logicalStart) {
         this.logicalStart = logicalStart;
      }

      @versionClass(version1.class)
      public long getPhysicalStart() {
         return this.physicalStart;
      }
      
      /**
       * @param physicalStart <code>long</code> value to set to 
       *                      {@link #physicalStart}. See
       *                      {@link #getPhysicalStart}.
       */
      @versionClass(version1.class)
      public void setPhysicalStart(long physicalStart) {
         this.physicalStart = physicalStart;
      }

      @versionClass(version1.class)
      public long getLength() {
         return this.length;
      }
      
      /**
       * @param length <code>long</code> value to set to 
       *               {@link #length}. See
       *               {@link #getLength}.
       */
      @versionClass(version1.class)
      public void setLength(long length) {
         this.length = length;
      }

      // Returns the same field as getReadOnly. toString reads the flag through this deprecated
      // form, so removing it means changing toString too.
      @optional
      @versionClass(version1.class)
      @java.lang.Deprecated
      public Boolean isReadOnly() {
         return this.readOnly;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getReadOnly() {
         return this.readOnly;
      }
      
      /**
       * @param readOnly <code>Boolean</code> value to set to 
       *                 {@link #readOnly}. See
       *                 {@link #getReadOnly}.
       */
      @optional
      @versionClass(version1.class)
      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }

      // Reads the same field as getLazyZero. toString uses this deprecated form rather than the
      // getter.
      @optional
      @versionClass(version1.class)
      @java.lang.Deprecated
      public Boolean isLazyZero() {
         return this.lazyZero;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getLazyZero() {
         return this.lazyZero;
      }
      
      /**
       * @param lazyZero <code>Boolean</code> value to set to 
       *                 {@link #lazyZero}. See
       *                 {@link #getLazyZero}.
       */
      @optional
      @versionClass(version1.class)
      public void setLazyZero(Boolean lazyZero) {
         this.lazyZero = lazyZero;
      }

      // Builds a brace-wrapped block holding the dynamic type, the dynamic properties as a
      // bracketed list or the word null, and then the five fields, one per line. Every line but
      // the last gets a comma. A null readOnly or lazyZero prints as null, because
      // StringBuilder.append of a null object reference writes that word.
      @Override
      public String toString() {
         // 280 is only the builder's starting capacity. The builder grows as needed, so longer
         // output is never cut off.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.Extent) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma test puts separators only between items. With three properties, indexes 0
            // and 1 get a comma and index 2 does not. An empty array prints an opening and a
            // closing bracket with nothing between them, unlike null.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null entry into the text null instead
               // of throwing. A non-null entry has its toString called before StringUtil.indent
               // receives the result.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("logicalStart = ").append(getLogicalStart()).append(",\n");
         objString.append("   ").append("physicalStart = ").append(getPhysicalStart()).append(",\n");
         objString.append("   ").append("length = ").append(getLength()).append(",\n");
         objString.append("   ").append("readOnly = ").append(isReadOnly()).append(",\n");
         // The last field ends with a newline and no comma, so the closing brace follows on its
         // own line.
         objString.append("   ").append("lazyZero = ").append(isLazyZero()).append("\n");
         objString.append("}");
         return objString.toString();      
      }
   }

   // Groups the Extent records of one named element. Both element and extent may be null, and the
   // two subclasses reuse these fields unchanged.
   @internal
   @versionClass(version1.class)
   @wsdlName(value="HostDiskBlockInfoMapping")
   @data
   @propertyOrder(value={"element", "extent"})
   public static class Mapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String element;
      public Extent[] extent;
      
      /**
       * Default constructor.
       */
      public Mapping() {
      }

      public Mapping(
         String element,
         Extent[] extent
      ) {
         super();
         this.element = element;
         // The array is kept by reference, not copied, and getExtent and setExtent below pass it
         // through the same way.
         this.extent = extent;
      }

      @versionClass(version1.class)
      public String getElement() {
         return this.element;
      }
      
      /**
       * @param element <code>String</code> value to set to 
       *                {@link #element}. See
       *                {@link #getElement}.
       */
      @versionClass(version1.class)
      public void setElement(String element) {
         this.element = element;
      }

      @list
      @versionClass(version1.class)
      public Extent[] getExtent() {
         return this.extent;
      }
      
      /**
       * @param extent <code>Extent[]</code> value to set to 
       *               {@link #extent}. See
       *               {@link #getExtent}.
       */
      @list
      @versionClass(version1.class)
      public void setExtent(Extent[] extent) {
         this.extent = extent;
      }

      // Uses the same layout as Extent.toString, but prints the extent array as a nested bracketed
      // list whose items are each Extent's own multi-line text. The closing newline and brace go
      // in one append because the extent branch ends without a newline.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Mapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("element = ").append(getElement()).append(",\n");
         objString.append("   ").append("extent = ");
         if (getExtent() == null) {
            objString.append("null");
         } else {
            // The list header always reads vim.host.Extent. Entries are formatted the same way as
            // the dynamic properties above, so null entries print as null.
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getExtent()[i], true));
               if (i < getExtent().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();      
      }
   }

   // Adds no fields and no checks. Being a separate annotated type is what lets callers tell it
   // apart from VmfsMapping or a plain Mapping by class.
   @internal
   @versionClass(version1.class)
   @wsdlName(value="HostDiskBlockInfoScsiMapping")
   @data
   public static class ScsiMapping extends Mapping {
      private static final long serialVersionUID = 1L;
      
      /**
       * Default constructor.
       */
      public ScsiMapping() {
      }

      public ScsiMapping(
         String element,
         Extent[] extent
      ) {
         // Delegates to Mapping, so element and extent are stored exactly as the parent stores
         // them.
         super(
            element,
            extent
         );
      }

      /**
       * Repeats Mapping.toString line for line except for the type label at the top. A layout
       * change to any one of the three mapping formatters must be copied to the other two.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.ScsiMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("element = ").append(getElement()).append(",\n");
         objString.append("   ").append("extent = ");
         if (getExtent() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getExtent()[i], true));
               if (i < getExtent().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();      
      }
   }

   // Shaped like ScsiMapping: no extra state, only a distinct annotated type with its own label in
   // toString.
   @internal
   @versionClass(version1.class)
   @wsdlName(value="HostDiskBlockInfoVmfsMapping")
   @data
   public static class VmfsMapping extends Mapping {
      private static final long serialVersionUID = 1L;
      
      /**
       * Default constructor.
       */
      public VmfsMapping() {
      }

      public VmfsMapping(
         String element,
         Extent[] extent
      ) {
         super(
            element,
            extent
         );
      }

      /**
       * Differs from Mapping.toString only in the type label on the first line.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VmfsMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("element = ").append(getElement()).append(",\n");
         objString.append("   ").append("extent = ");
         if (getExtent() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getExtent()[i], true));
               if (i < getExtent().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();      
      }
   }

   @versionClass(version1.class)
   public long getSize() {
      return this.size;
   }

   /**
    * @param size <code>long</code> value to set to {@link #size}.
    *             See {@link #getSize}.
    */
   @versionClass(version1.class)
   public void setSize(long size) {
      this.size = size;
   }

   @versionClass(version1.class)
   public long getGranularity() {
      return this.granularity;
   }

   /**
    * @param granularity
    *        <code>long</code> value to set to
    *        {@link #granularity}.
    * See {@link #getGranularity}.
    */
   @versionClass(version1.class)
   public void setGranularity(long granularity) {
      this.granularity = granularity;
   }

   @versionClass(version1.class)
   public int getMinBlockSize() {
      return this.minBlockSize;
   }

   /**
    * @param minBlockSize
    *        <code>int</code> value to set to
    *        {@link #minBlockSize}.
    * See {@link #getMinBlockSize}.
    */
   @versionClass(version1.class)
   public void setMinBlockSize(int minBlockSize) {
      this.minBlockSize = minBlockSize;
   }

   // Returns null when the value was never set. Callers that need a number must check for null
   // before unboxing.
   @optional
   @versionClass(version1.class)
   public Integer getProvisionBlockSize() {
      return this.provisionBlockSize;
   }

   /**
    * @param provisionBlockSize
    *        <code>Integer</code> value to set to
    *        {@link #provisionBlockSize}.
    * See {@link #getProvisionBlockSize}.
    */
   @optional
   @versionClass(version1.class)
   public void setProvisionBlockSize(Integer provisionBlockSize) {
      this.provisionBlockSize = provisionBlockSize;
   }

   @optional
   @versionClass(version1.class)
   public Long getMapStart() {
      return this.mapStart;
   }

   /**
    * @param mapStart <code>Long</code> value to set to 
    *                 {@link #mapStart}. See
    *                 {@link #getMapStart}.
    */
   @optional
   @versionClass(version1.class)
   public void setMapStart(Long mapStart) {
      this.mapStart = mapStart;
   }

   @optional
   @versionClass(version1.class)
   public Long getMapLength() {
      return this.mapLength;
   }

   /**
    * @param mapLength <code>Long</code> value to set to 
    *                  {@link #mapLength}. See
    *                  {@link #getMapLength}.
    */
   @optional
   @versionClass(version1.class)
   public void setMapLength(Long mapLength) {
      this.mapLength = mapLength;
   }

   // Returns the stored array itself, so edits made through the result change this object.
   @list
   @versionClass(version1.class)
   public Mapping[] getMap() {
      return this.map;
   }

   /**
    * @param map <code>Mapping[]</code> value to set to 
    *            {@link #map}. See
    *            {@link #getMap}.
    */
   @list
   @versionClass(version1.class)
   public void setMap(Mapping[] map) {
      this.map = map;
   }

   // Prints every field, and the three optional boxed ones show as null when unset. The map is
   // then printed as a nested list. Each entry uses its own class's toString, so an entry inside
   // can be labelled vim.host.ScsiMapping or vim.host.VmfsMapping while the list header always
   // reads vim.host.Mapping.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.DiskBlockInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("size = ").append(getSize()).append(",\n");
      objString.append("   ").append("granularity = ").append(getGranularity()).append(",\n");
      objString.append("   ").append("minBlockSize = ").append(getMinBlockSize()).append(",\n");
      // append resolves to the Object overload for these boxed values, so an unset value prints
      // null rather than throwing.
      objString.append("   ").append("provisionBlockSize = ").append(getProvisionBlockSize()).append(",\n");
      objString.append("   ").append("mapStart = ").append(getMapStart()).append(",\n");
      objString.append("   ").append("mapLength = ").append(getMapLength()).append(",\n");
      objString.append("   ").append("map = ");
      if (getMap() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Mapping) [\n");
         for (int i = 0; i < getMap().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMap()[i], true));
            if (i < getMap().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The map branch ends right after a closing bracket or the word null, so the newline is
      // written here, before the final brace.
      objString.append("\n}");
      return objString.toString();      
   }
   
}
