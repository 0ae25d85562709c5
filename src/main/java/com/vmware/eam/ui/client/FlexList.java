package com.vmware.eam.ui.client;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.DockLayoutPanel;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Widget;
import com.vmware.eam.ui.client.widget.ScrollPanel;

/**
 * FlexList is a resizable grid of Widgets. Client code can add widgets to the
 * associated FlexTable to arbitrary rows and columns, and FlexList will ensure
 * that rows line up properly despite column resizings. FlexLists may have
 * ambiguous behavior under user-defined column widths.
 *
 * Note: add the client-side style classes "FlexList-Header"
 * and "FlexList-Data" to provide CSS styling for the header and data tables respectively
 */
public class FlexList extends DockLayoutPanel {
    // Header row for this list
    private Grid         _header;

    // data content in a scrollable panel
    private ScrollPanel  _body;

    // Contains the elements of this list
    private FlexTable    _data;

    // Number of columns this FlexList has
    private int          _numColumns;

    /**
     * Helper class to work around the fact that FlexTable.remove throws an
     * IndexOutOfBoundsException if the given Widget is not a child of the
     * target FlexTable.
     */
    private static class GuardedFlexTable extends FlexTable {
        /**
         * Throwable is caught here, so any failure inside remove, not only an index error, returns
         * false.
         */
        @Override
        public boolean remove(Widget widget) {
            try {
                return super.remove(widget);
            }
            catch (Throwable e) {
                return false;
            }
        }
    }


    /**
     * Constructs a FlexList.
     *
     * @param numColumns
     *            the number of columns in this FlexList
     */
    public FlexList(int numColumns) {
        super(Style.Unit.PX);

        _numColumns = numColumns;

        // we will append the default width of 10 pixels for the scrollbar
        _header = new Grid(1, numColumns + 1);
        // The header has numColumns + 1 cells. The last one, 10px wide, sits above the data
        // table's scrollbar so the header columns line up with the data columns. For example, 4
        // columns give a 1x5 Grid with the spacer at index 4.
        _header.setSize("100%", "100%");
        _header.getColumnFormatter().setWidth(numColumns, "10px");
        // Give the spacer cell content so that it renders at its width.
        _header.setText(0, _numColumns, " ");


        _body = new ScrollPanel();
        _data = new GuardedFlexTable();
        _body.add(_data);
        // Showing the scrollbar even when rows fit keeps the data width constant, which the fixed
        // 10px header spacer depends on.
        _body.setAlwaysShowVerticalScrollBar(true);

        _data.setSize("100%", "100%");
        // The header is 18px tall (pixel unit from the constructor). addNorth must come before
        // add(_body), because DockLayoutPanel needs the center widget added last.
        addNorth(_header, 18);
        add(_body);

        // add the presentation styles
        _header.setStyleName("FlexList-Header");
        _data.setStyleName("FlexList-Data");
    }


    /**
     * Sets the javascript id on the FlexList's underlying data elements. Uses
     * the "Header" and "Data" suffixes for uniqueness.
     *
     * @param listId
     *            the FlexList identifier (not null)
     */
    public void setId(String listId) {
        // For example, "LogPanel" gives the ids "LogPanelHeader" and "LogPanelData".
        DOM.setElementProperty(_header.getElement(), "id", listId + "Header");
        DOM.setElementProperty(_data.getElement(), "id", listId + "Data");
    }


    /**
     * Sets the text in the FlexList header for the given column.
     *
     * @param column
     *            index of the column
     * @param label
     *            the new header label (ignored if null)
     */
    public void setHeaderLabel(int column, String label) {
        // A null label leaves the existing text. The column is not range-checked here, so index
        // _numColumns would overwrite the spacer cell.
        if (label != null) {
            _header.setText(0, column, label);
        }
    }


    /**
     * Sets the widget in the FlexList header for the given column.
     *
     * @param column
     *            index of the column
     * @param widget
     *            the new header widget (ignored if null)
     */
    public void setHeaderWidget(int column, Widget widget) {
        if (widget != null) {
            _header.setWidget(0, column, widget);
        }
    }


    /**
     * Sets the text in the FlexList data segment at the specified location.
     *
     * @param row
     *            row of updated cell
     * @param column
     *            column of updated cell
     * @param text
     *            new text to fill the cell with (may be null)
     * @pre column >= 0 && column < _numColumns
     */
    public void setText(int row, int column, String text) {
        // Only the column is checked; FlexTable adds rows as needed for any row index.
        if (column < 0 || column >= _numColumns) {
            throw new IndexOutOfBoundsException("Invalid column index: " + column);
        }
        _data.setText(row, column, text);
    }


    /**
     * Sets the widget in the FlexList data segment at the specified location.
     *
     * @param row
     *            row of updated cell
     * @param column
     *            column of updated cell
     * @param widget
     *            new widget to place in the cell (ignored if null)
     * @pre column >= 0 && column < _numColumns
     */
    public void setWidget(int row, int column, Widget widget) {
        if (column < 0 || column >= _numColumns) {
            throw new IndexOutOfBoundsException("Invalid column index: " + column);
        }
        // A null widget leaves the cell's current content untouched.
        if (widget != null) {
            _data.setWidget(row, column, widget);
        }
    }


    /**
     * Sets the width of the specified column, by setting the width of both the
     * header and the underlying data.
     *
     * @param column
     *            index of the column to be resized
     * @param width
     *            width to set the column to (e.g. "200px")
     * @pre column >= 0 && column < _numColumns
     */
    public void setColumnWidth(int column, String width) {
        if (column < 0 || column >= _numColumns) {
            throw new IndexOutOfBoundsException("Invalid column index: " + column);
        }

        // Both tables get the same width so their columns stay aligned. Columns with no width
        // share the remaining space.
        _header.getColumnFormatter().setWidth(column, width);
        _data.getColumnFormatter().setWidth(column, width);
    }


    /**
     * Returns the number of columns in this FlexList.
     */
    public int getNumColumns() {
        return _numColumns;
    }

    
    @Override
    public void setWidth(String width)
    {
       super.setWidth(width);
    }
    

    /**
     * Removes all data from this FlexList.
     */
    public void clearData() {
        // clear(true) removes the widgets; removeAllRows then drops the rows themselves, so the
        // next updateView starts again from row 0 with no trailing empty rows.
        _data.clear(true);
        _data.removeAllRows();
    }
}
