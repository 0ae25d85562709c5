/*
 * Holds the data of a vVol volume on a host as plain mutable fields and renders it as indented,
 * multi-line text. The top-level class adds the scId string and three arrays to the type, name and
 * capacity kept by its superclass. The two nested classes do the same for a host's protocol
 * endpoint entry and for a volume specification. Each class has a no-argument constructor and one
 * taking every field, plus accessors that store and return the caller's references unchanged. Each
 * toString writes the inherited dynamic type and dynamic properties first, then its own fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VvolVolumeImpl extends VvolVolume
{

   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString then prints the word null instead of failing.
    */
   private   String scId;
   /**
    * One entry per host protocol endpoint, each of the nested HostProtocolEndpoint type; null and
    * an empty array print differently in toString.
    */
   private   HostProtocolEndpoint[] hostPE;
   private   VimVasaProviderInfo[] vasaProviderInfo;
   private   VasaStorageArray[] storageArray;

   /**
    * Leaves scId and the three arrays null until the setters fill them.
    */
   public VvolVolumeImpl() {
   }
   /**
    * type, name and capacity go to the superclass constructor. The other four arguments are
    * assigned as given, with no null checks and no array copies, so this object shares the
    * caller's arrays.
    */
   public VvolVolumeImpl(
      String type,
      String name,
      long capacity,
      String scId,
      HostProtocolEndpoint[] hostPE,
      VimVasaProviderInfo[] vasaProviderInfo,
      VasaStorageArray[] storageArray
   ) {
      super(type, name, capacity);
      this.scId = scId;
      this.hostPE = hostPE;
      this.vasaProviderInfo = vasaProviderInfo;
      this.storageArray = storageArray;
   }

   public String getScId() {
      return this.scId;
   }

   public void setScId(String scId) {
      this.scId = scId;
   }

   /**
    * Returns the stored array itself, not a copy, so writing to an element changes this object;
    * the other array getters behave the same way.
    */
   public HostProtocolEndpoint[] getHostPE() {
      return this.hostPE;
   }

   /**
    * Keeps the caller's reference, so later changes the caller makes to the array show up here and
    * in toString.
    */
   public void setHostPE(HostProtocolEndpoint[] hostPE) {
      this.hostPE = hostPE;
   }

   public VimVasaProviderInfo[] getVasaProviderInfo() {
      return this.vasaProviderInfo;
   }

   public void setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo) {
      this.vasaProviderInfo = vasaProviderInfo;
   }

   public VasaStorageArray[] getStorageArray() {
      return this.storageArray;
   }

   public void setStorageArray(VasaStorageArray[] storageArray) {
      this.storageArray = storageArray;
   }

   /**
    * Produces a "(vim.host.VvolVolume) { ... }" block with one "name = value" line per field,
    * three spaces deep. Array elements go six spaces deep, and nested objects are passed through
    * StringUtil.indent so their own lines nest under this block.
    */
   public String toString() {
      // 360 is only the starting capacity; the builder grows as needed for long arrays or nested
      // text.
      StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.host.VvolVolume) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening bracket line followed
      // by a closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma. With three elements, i = 0 and i =
         // 1 get commas, but i = 2 fails the check against length - 1 = 2 and gets none.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            // Concatenating with "" turns a null element into the text null rather than throwing,
            // before indent is applied.
            sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("type = ");
      sb.append(getType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("name = ");
      sb.append(getName());
      sb.append(",\n");

      sb.append("   ");
      sb.append("capacity = ");
      sb.append(getCapacity());
      sb.append(",\n");

      sb.append("   ");
      sb.append("scId = ");
      // A null scId is appended as the text null, since StringBuilder appends null strings that
      // way.
      sb.append(getScId());
      sb.append(",\n");

      sb.append("   ");
      sb.append("hostPE = ");
      if (getHostPE() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.HostProtocolEndpoint) [\n");
         for (int i = 0; i < getHostPE().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + getHostPE()[i], true));
            if (i < getHostPE().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("vasaProviderInfo = ");
      if (getVasaProviderInfo() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.VimVasaProviderInfo) [\n");
         for (int i = 0; i < getVasaProviderInfo().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + getVasaProviderInfo()[i], true));
            if (i < getVasaProviderInfo().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("storageArray = ");
      if (getStorageArray() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.VasaStorageArray) [\n");
         for (int i = 0; i < getStorageArray().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + getStorageArray()[i], true));
            if (i < getStorageArray().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // The last field ends with a bare newline and no comma, so the output matches the separator
      // pattern used between the earlier fields.
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }

   /**
    * Pairs a managed object reference key with an array of protocol endpoints. Its no-argument
    * constructor leaves both null, and its accessors pass references straight through, like those
    * of the outer class.
    */
   public static class HostProtocolEndpointImpl extends HostProtocolEndpoint
   {

      private static final long serialVersionUID = 1L;
      private   ManagedObjectReference key;
      private   ProtocolEndpoint[] protocolEndpoint;

      public HostProtocolEndpointImpl() {
      }
      /**
       * Both values are stored as given; the array is shared with the caller, not copied.
       */
      public HostProtocolEndpointImpl(
         ManagedObjectReference key,
         ProtocolEndpoint[] protocolEndpoint
      ) {
         super();
         this.key = key;
         this.protocolEndpoint = protocolEndpoint;
      }

      public ManagedObjectReference getKey() {
         return this.key;
      }

      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      public ProtocolEndpoint[] getProtocolEndpoint() {
         return this.protocolEndpoint;
      }

      public void setProtocolEndpoint(ProtocolEndpoint[] protocolEndpoint) {
         this.protocolEndpoint = protocolEndpoint;
      }

      /**
       * Uses the same layout as the outer toString with a smaller starting capacity of 160. Only
       * the protocolEndpoint array gets a bracketed list header.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.host.HostProtocolEndpoint) {\n");

         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("key = ");
         if (getKey() == null) {
            sb.append("null");
         } else {
            // The key is a single object, not an array, so it gets no type header, and indent is
            // called with false instead of true.
            sb.append(StringUtil.indent("" + getKey(), false));
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("protocolEndpoint = ");
         if (getProtocolEndpoint() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.ProtocolEndpoint) [\n");
            for (int i = 0; i < getProtocolEndpoint().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getProtocolEndpoint()[i], true));
               if (i < getProtocolEndpoint().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // protocolEndpoint is the last field, so its line ends without a comma.
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Carries the inputs for a volume: a size limit in megabytes, a name, the provider and storage
    * array lists, and a uuid string. All fields are mutable and unchecked.
    */
   public static class SpecificationImpl extends Specification
   {

      private static final long serialVersionUID = 1L;
      /**
       * A primitive long, so an object built with the no-argument constructor reports 0 here and
       * prints 0, never null.
       */
      private   long maxSizeInMB;
      private   String volumeName;
      private   VimVasaProviderInfo[] vasaProviderInfo;
      private   VasaStorageArray[] storageArray;
      private   String uuid;

      public SpecificationImpl() {
      }
      /**
       * Arguments are stored in the order given. No range check is made on maxSizeInMB, so
       * negative values are kept as they are.
       */
      public SpecificationImpl(
         long maxSizeInMB,
         String volumeName,
         VimVasaProviderInfo[] vasaProviderInfo,
         VasaStorageArray[] storageArray,
         String uuid
      ) {
         super();
         this.maxSizeInMB = maxSizeInMB;
         this.volumeName = volumeName;
         this.vasaProviderInfo = vasaProviderInfo;
         this.storageArray = storageArray;
         this.uuid = uuid;
      }

      public long getMaxSizeInMB() {
         return this.maxSizeInMB;
      }

      public void setMaxSizeInMB(long maxSizeInMB) {
         this.maxSizeInMB = maxSizeInMB;
      }

      public String getVolumeName() {
         return this.volumeName;
      }

      public void setVolumeName(String volumeName) {
         this.volumeName = volumeName;
      }

      public VimVasaProviderInfo[] getVasaProviderInfo() {
         return this.vasaProviderInfo;
      }

      public void setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo) {
         this.vasaProviderInfo = vasaProviderInfo;
      }

      public VasaStorageArray[] getStorageArray() {
         return this.storageArray;
      }

      public void setStorageArray(VasaStorageArray[] storageArray) {
         this.storageArray = storageArray;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Follows the same field-per-line format as the outer toString, starting with a capacity of
       * 280.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(280);
         sb.append("(vim.host.Specification) {\n");

         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("maxSizeInMB = ");
         // Appended as a number, so 1024 prints as maxSizeInMB = 1024.
         sb.append(getMaxSizeInMB());
         sb.append(",\n");

         sb.append("   ");
         sb.append("volumeName = ");
         sb.append(getVolumeName());
         sb.append(",\n");

         sb.append("   ");
         sb.append("vasaProviderInfo = ");
         if (getVasaProviderInfo() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0; i < getVasaProviderInfo().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getVasaProviderInfo()[i], true));
               if (i < getVasaProviderInfo().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("storageArray = ");
         // As with the other arrays, null prints null, while a zero-length array prints empty
         // brackets.
         if (getStorageArray() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.VasaStorageArray) [\n");
            for (int i = 0; i < getStorageArray().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getStorageArray()[i], true));
               if (i < getStorageArray().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("uuid = ");
         sb.append(getUuid());
         // uuid is the last field, so its line ends with a bare newline; a null uuid prints as
         // null.
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }
   }
}
