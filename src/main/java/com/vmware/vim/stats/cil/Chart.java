package com.vmware.vim.stats.cil;

import com.vmware.vim.stats.cil.dataset.DataSet;

import java.util.List;

/**
 * T ties each chart to the one data set type it accepts, so PieChart takes only PieDataSet.
 * Implementations send draw back to the ChartImageLibrary overload that matches their own chart
 * type.
 */
public interface Chart<T extends DataSet> {
    /**
    * Draw the chart into a ChartImage with the specified ChartImage format.
    * This method invokes library.draw(this, format). Thus, it has the same
    * exceptions as ChartImageLibrary.draw().
    *
    * @param library the library used to render the chart
    * @param fmt the format in which the chart image will be rendered.
    * @throws ChartDrawingException thrown when the rendering of the chart to the
    *         specified format fails.
    * @return the rendered chart
    */
    ChartImage draw(ChartImageLibrary library, ChartImageFormat fmt) throws ChartDrawingException;

    /** Draws the chart as a PNG image. */
    default ChartImage draw(ChartImageLibrary library) throws ChartDrawingException {
        return draw(library, ChartImageFormat.PNG);
    }

    /**
    * Get the chart title (could be null)
    */
    String getTitle();

    /**
    * Get the chart width in screen units
    */
    int getWidth();

    /**
    * Get the chart height in screen units
    */
    int getHeight();

    /**
    * Get whether this is a thumbnail chart
    */
    boolean getIsThumbnail();

    /**
    * Add a data set to the chart
    */
    void addDataSet(T ds);

    /**
    * Return an unmodifiable list of data sets (may return empty list)
    */
    List<T> getDataSets();

    /**
    * Get the "no data" message
    */
    String getNoDataAvailableMessage();
}
