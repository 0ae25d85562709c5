package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.dataset.DataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* Abstract representation of a chart.
*/
public abstract class AbstractChart<T extends DataSet> implements Chart<T> {
    /** Default chart width in screen units */
    public final static int DEFAULT_WIDTH = 500;
    /** Default chart height in screen units */
    public final static int DEFAULT_HEIGHT = 330;
    /** Default thumbnail width in screen units */
    public final static int DEFAULT_THUMBNAIL_WIDTH = 160;
    /** Default thumbnail height in screen units */
    public final static int DEFAULT_THUMBNAIL_HEIGHT = 100;

    /**
     * Setting isThumbnail never resizes the chart. Thumbnail sizes such as 160 by 100 must be set
     * explicitly.
     */
    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private boolean isThumbnail = false;
    /** Whether the page loads the image after the page itself (the chart servlet's loadLater). */
    private boolean loadLater = false;
    private String title = TextSource.MISSING;
    /**
     * The capacity of 5 only presizes the list and does not cap it. setDataSets can replace this
     * list.
     */
    private List<T> dataSeries = new ArrayList<T>(5);
    private String noDataAvailableMessage = TextSource.MISSING;


    /**
     * Copies size, thumbnail flag, title and no-data message. The source's data sets are not
     * copied, so the new chart starts with an empty list.
     */
    public AbstractChart(Chart<T> cart) {
        setWidth(cart.getWidth());
        setHeight(cart.getHeight());
        setIsThumbnail(cart.getIsThumbnail());
        setTitle(cart.getTitle());
        setNoDataAvailableMessage(cart.getNoDataAvailableMessage());
    }

    /**
    * Construct a AbstractChart
    */
    public AbstractChart() {
    }

    @Override
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean getIsThumbnail() {
        return isThumbnail;
    }

    public void setIsThumbnail(boolean isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    public boolean getLoadLater() {
        return loadLater;
    }

    public void setLoadLater(boolean loadLater) {
        this.loadLater = loadLater;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void addDataSet(T ds) {
        // Null data sets are dropped silently, so this path never adds a null entry.
        if (ds != null) {
            this.dataSeries.add(ds);
        }
    }

    @Override
    public List<T> getDataSets() {
        // A read-only view over the live list, so later addDataSet calls show through a view taken
        // earlier.
        return Collections.unmodifiableList(dataSeries);
    }

    /**
    * Set the list of data series.
    * 
    * @note This method will replace the list of data series without
    * copying the values from any previously set data series.
    */
    public void setDataSets(List<T> dss) {
        // The list is kept by reference, not copied. Later addDataSet calls add to the caller's
        // list, so it has to be non-null and modifiable for them to work.
        this.dataSeries = dss;
    }

    @Override
    public String getNoDataAvailableMessage() {
        return noDataAvailableMessage;
    }

    public void setNoDataAvailableMessage(String noDataAvailableMessage) {
        this.noDataAvailableMessage = noDataAvailableMessage;
    }
}
