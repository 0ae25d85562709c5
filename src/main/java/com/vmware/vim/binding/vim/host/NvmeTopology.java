/*
 * Describes NVMe topology as an array of Interface entries, each of which records a key, an
 * adapter reference and the NVMe controllers connected through it. The outer class holds only that
 * array; the nested Interface class carries the per-adapter data. Both classes print themselves
 * through toString, and the outer toString calls each Interface's toString in turn, so the output
 * nests one level of indentation per level of data.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0.class)
@wsdlName("HostNvmeTopology")
@data
@propertyOrder("adapter")
public class NvmeTopology extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * One entry of the topology; the key and adapter are required, while the connected controllers
    * are optional.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostNvmeTopologyInterface")
   @data
   @propertyOrder({"key", "adapter", "connectedController"})
   public static class Interface extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;
      // Stored as a String, not an object; the link annotations on its accessors mark it as a
      // reference to a HostBusAdapter.
      public String adapter;
      // Null when no controllers are given; the array is stored as passed, without copying.
      public NvmeController[] connectedController;

      public Interface() {
      }

      public Interface(
            String key,
            String adapter,
            NvmeController[] connectedController) {
         this.key = key;
         this.adapter = adapter;
         this.connectedController = connectedController;
      }

      @versionClass(v7_0.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(v7_0.class)
      public void setKey(String key) {
         this.key = key;
      }

      // The link type names HostBusAdapter, so the value is treated as a reference to that type
      // rather than as free text.
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(v7_0.class)
      public String getAdapter() {
         return this.adapter;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(v7_0.class)
      public void setAdapter(String adapter) {
         this.adapter = adapter;
      }

      // Marked map and optional, like the outer adapter array, so the array may be absent.
      @map
      @optional
      @versionClass(v7_0.class)
      public NvmeController[] getConnectedController() {
         return this.connectedController;
      }

      @map
      @optional
      @versionClass(v7_0.class)
      public void setConnectedController(NvmeController[] connectedController) {
         this.connectedController = connectedController;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         // The header text reads vim.host.Interface, without the outer class name.
         objString.append("(vim.host.Interface) {\n");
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
            for(int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // key is appended directly, so a null key prints as null without a separate branch.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("adapter = ");
         // The adapter reference is passed through StringUtil.indent with false, the same
         // treatment NvmeSpec gives its nested parameters object.
         if (getAdapter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAdapter(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("connectedController = ");
         if (getConnectedController() == null) {
            objString.append("null");
         } else {
            // Each controller is printed through its own toString and indented, with commas
            // between entries but not after the last.
            objString.append("(vim.host.NvmeController) [\n");
            for(int i = 0; i < getConnectedController().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getConnectedController()[i], true));
                if (i < getConnectedController().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Shares the name adapter with Interface.adapter but holds the array of Interface entries, not
    * a single adapter reference.
    */
   public Interface[] adapter;

   public NvmeTopology() {
   }

   public NvmeTopology(
         Interface[] adapter) {
      this.adapter = adapter;
   }

   /**
    * Optional, so a topology may carry no entries at all; toString then prints null for this
    * field.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public Interface[] getAdapter() {
      return this.adapter;
   }

   @map
   @optional
   @versionClass(v7_0.class)
   public void setAdapter(Interface[] adapter) {
      this.adapter = adapter;
   }

   @Override
   public String toString() {
      // A smaller starting capacity than Interface uses, since the outer object has one field of
      // its own.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.NvmeTopology) {\n");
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
         for(int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("adapter = ");
      if (getAdapter() == null) {
         objString.append("null");
      } else {
         // Each Interface is rendered by its own toString and indented one level, so its nested
         // controller list ends up indented one level further.
         objString.append("(vim.host.Interface) [\n");
         for(int i = 0; i < getAdapter().length; ++i) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getAdapter()[i], true));
             if (i < getAdapter().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
