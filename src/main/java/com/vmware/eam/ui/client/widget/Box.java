/*
 * Builds a titled box as a two-column table inside a panel. Row 0 holds the title, spans both
 * columns and carries the "Box-Header" style, and the columns are split 30% and 70%. Each addRow
 * call appends a label and value row after the current last row, and clear removes every row
 * except that header.
 */
package com.vmware.eam.ui.client.widget;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.HTMLTable;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * A box with a title and label-value rows inside.
 */
public class Box extends Composite {

   private Label _title;
   private FlexTable _table;
   
   private HTMLTable.RowFormatter _rowFormatter;
   private FlexTable.FlexCellFormatter _cellFormatter;
   private HTMLTable.ColumnFormatter _columnFormatter;
   
   public Box(String string) {
      SimplePanel sp = new SimplePanel();
      
      _title = new Label(string);
      
      _table = new FlexTable();
      _table.setCellPadding(0);
      _table.setCellSpacing(0);
      _table.setStyleName("Box");
      _table.setWidget(0, 0, _title);
      
      _rowFormatter = _table.getRowFormatter();
      _rowFormatter.setStyleName(0, "Box-Header");
      
      _cellFormatter = _table.getFlexCellFormatter();
      // The title cell spans both columns so it sits above the label and value columns instead of
      // only over the label column.
      _cellFormatter.setColSpan(0, 0, 2);
      
      _columnFormatter = _table.getColumnFormatter();
      _columnFormatter.setWidth(0, "30%");
      _columnFormatter.setWidth(1, "70%");
      
      sp.add(_table);
      
      initWidget(sp);
   }
   
   public void addRow(String string, Widget widget) {
      // The row count is the index of the next free row, so with only the header present the first
      // added row lands at index 1.
      int rowNum = _table.getRowCount();
      _table.setText(rowNum, 0, string);
      _table.setWidget(rowNum, 1, widget);
   }

   public void addRow(String string1, String string2) {
      int rowNum = _table.getRowCount();
      _table.setText(rowNum, 0, string1);
      _table.setText(rowNum, 1, string2);
   }
   
   @Override
   public void setSize(String width, String height) {
      super.setSize(width, height);
      // The table gets the same width as the panel so the percentage column widths are measured
      // against the box's width.
      _table.setWidth(width);
   }
   
   /**
    * Clear all rows except for the first header row.
    */
   public void clear() {
      // Each removal shifts later rows up, so removing index 1 repeatedly empties the body; with
      // only the header left the loop does nothing.
      while (_table.getRowCount() > 1) {
         _table.removeRow(1);
      }
   }
}
