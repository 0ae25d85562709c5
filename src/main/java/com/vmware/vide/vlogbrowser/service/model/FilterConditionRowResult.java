package com.vmware.vide.vlogbrowser.service.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a filter's conditions.
 */
public class FilterConditionRowResult {
   private List<FilterConditionResult> row = new ArrayList<FilterConditionResult>();

   public List<FilterConditionResult> getRow() {
      return row;
   }

   public void setRow(List<FilterConditionResult> row) {
      this.row = row;
   }
}
