package com.vmware.vim.srs.query;

import com.vmware.vim.srs.ReportException;

import java.util.Date;

/**
 * Defines an implementation of the {@link HistoricReportQuery} by
 * specifing {@link #getStartTime()} and {@link #getEndTime()} to appropriate
 * {@code java.util.Date} instances when instance is constructed.
 * Property is reflexive as a bean and it is designed
 * for concrete instances to set related properties by calling their setter methods.
 */
public class HistoricReportQueryBean extends ReportQueryBean implements HistoricReportQuery {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, which still fits in an int.
     */
    private static final int MILLISECONDS_IN_DAY = 24 * 60 * 60 * 1000;
    private Date startTime;
    private Date endTime;
    private Date referentialTime;
    private int topN;


    public HistoricReportQueryBean() {
        super();
        // The clock is read once, so end and referential time are identical and start is exactly
        // one day before them.
        long currentTimeInMillis = System.currentTimeMillis();
        startTime = new Date(currentTimeInMillis - MILLISECONDS_IN_DAY);
        endTime = new Date(currentTimeInMillis);
        referentialTime = new Date(currentTimeInMillis);
        // This field is separate from the one in ReportQueryBean. getTopN and setTopN here
        // override the base pair, so only this field is read through this class.
        topN = NOT_A_TOP_N;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getReferentialTime() {
        return referentialTime;
    }

    public int getTopN() {
        return topN;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setReferentialTime(Date referentialTime) {
        this.referentialTime = referentialTime;
    }

    public void setTopN(int topN) {
        this.topN = topN;
    }

    public void accept(ReportQueryVisitor visitor) throws ReportException {
        visitor.visit(this);
    }
}
