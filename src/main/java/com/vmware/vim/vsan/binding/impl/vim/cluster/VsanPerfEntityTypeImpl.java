/*
 * Describes one entity type as a mutable bean over DynamicDataImpl: a name, an id and a
 * description, together with the array of graphs it offers. The graphs array is stored and
 * returned by reference, so it is shared with whoever supplied or fetched it. toString renders the
 * fields in declaration order and prints each graph through that graph's own toString. For
 * VsanPerfGraphImpl elements, this nests the graph's full block, metrics included, inside this
 * one's text.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityType;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph;

public class VsanPerfEntityTypeImpl extends DynamicDataImpl implements VsanPerfEntityType {
   private static final long serialVersionUID = 1L;
   private String name;
   private String id;
   private VsanPerfGraph[] graphs;
   private String description;

   public VsanPerfEntityTypeImpl() { }

   /**
    * The argument order is name, id, graphs, description; the first two are both Strings, so
    * swapping them still compiles.
    */
   public VsanPerfEntityTypeImpl(String name, String id, VsanPerfGraph[] graphs,
                                 String description) {
      this.name = name;
      this.id = id;
      this.graphs = graphs;
      this.description = description;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * The set of performance graphs for this entity.
    */
   public VsanPerfGraph[] getGraphs() {
      return graphs;
   }

   public void setGraphs(VsanPerfGraph[] graphs) {
      this.graphs = graphs;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity; nested graph text can push the builder well past it, and
      // it grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfEntityType) {\n");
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("graphs = ");
      // A null graphs array prints null and an empty array prints just the bracket lines.
      // Otherwise each graph goes on its own line, with commas after all but the last; for
      // example, three graphs get commas after indexes 0 and 1.
      if (getGraphs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfGraph) [\n");
         for (int i = 0; i < getGraphs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getGraphs()[i], true));
            if (i < getGraphs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
