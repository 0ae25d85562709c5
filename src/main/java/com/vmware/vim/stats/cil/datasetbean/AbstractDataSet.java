package com.vmware.vim.stats.cil.datasetbean;

import com.vmware.vim.stats.cil.dataset.DataSet;

/**
 * The name (legend label) and color (RGB) that every data set bean carries.
 */
public abstract class AbstractDataSet implements DataSet {

   private String name;
   private int color;

   @Override
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public int getColor() {
      return color;
   }

   public void setColor(int color) {
      this.color = color;
   }
}
