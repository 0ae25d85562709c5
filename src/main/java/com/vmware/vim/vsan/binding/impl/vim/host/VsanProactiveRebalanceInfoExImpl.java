/*
 * Holds the state of a proactive rebalance as plain mutable properties: a running flag, start and
 * stop Calendars, three thresholds, a host name and an Exception, on top of the dynamic type and
 * property data inherited from DynamicDataImpl. Either constructor fills the fields, and the
 * no-argument one leaves every field null. Setters replace fields one at a time without checks, so
 * callers may populate them in any order. toString reads everything back through the getters and
 * builds an indented multi-line dump, with the inherited dynamic properties first.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanProactiveRebalanceInfoEx;

import java.util.Calendar;

public class VsanProactiveRebalanceInfoExImpl extends DynamicDataImpl implements VsanProactiveRebalanceInfoEx {

    /**
     * Fixed serial version: Java serialization compares it between writer and reader, so changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed rather than primitive, so it may be null to mean unset; unboxing a null result into a
     * boolean throws NullPointerException.
     */
    private Boolean running;

    /**
     * Calendar is mutable and is held by reference, so later changes a caller makes to the object
     * it passed in show up here and in toString.
     */
    private Calendar startTs;

    private Calendar stopTs;

    private Float varianceThreshold;

    private Integer timeThreshold;

    private Integer rateThreshold;

    private String hostname;

    /**
     * Stored as a property value and never thrown; toString renders it through its own toString.
     */
    private Exception error;

    public VsanProactiveRebalanceInfoExImpl() {
    }

    /**
     * Assigns each argument to its field exactly as given, with no null or range checks; the
     * Calendar and Exception objects are kept rather than copied.
     */
    public VsanProactiveRebalanceInfoExImpl(Boolean running,
                                        Calendar startTs,
                                        Calendar stopTs,
                                        Float varianceThreshold,
                                        Integer timeThreshold,
                                        Integer rateThreshold,
                                        String hostname,
                                        Exception error) {
        this.running = running;
        this.startTs = startTs;
        this.stopTs = stopTs;
        this.varianceThreshold = varianceThreshold;
        this.timeThreshold = timeThreshold;
        this.rateThreshold = rateThreshold;
        this.hostname = hostname;
        this.error = error;
    }

    /**
     * Returns the same field as getRunning, so the two accessors can never disagree.
     */
    @Override
    public Boolean isRunning() {
        return this.running;
    }

    @Override
    public Boolean getRunning() {
        return this.running;
    }

    @Override
    public void setRunning(Boolean running) {
        this.running = running;
    }

    @Override
    public Calendar getStartTs() {
        return this.startTs;
    }

    @Override
    public void setStartTs(Calendar startTs) {
        this.startTs = startTs;
    }

    @Override
    public Calendar getStopTs() {
        return this.stopTs;
    }

    @Override
    public void setStopTs(Calendar stopTs) {
        this.stopTs = stopTs;
    }

    @Override
    public Float getVarianceThreshold() {
        return this.varianceThreshold;
    }

    @Override
    public void setVarianceThreshold(Float varianceThreshold) {
        this.varianceThreshold = varianceThreshold;
    }

    @Override
    public Integer getTimeThreshold() {
        return this.timeThreshold;
    }

    @Override
    public void setTimeThreshold(Integer timeThreshold) {
        this.timeThreshold = timeThreshold;
    }

    @Override
    public Integer getRateThreshold() {
        return this.rateThreshold;
    }

    @Override
    public void setRateThreshold(Integer rateThreshold) {
        this.rateThreshold = rateThreshold;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    @Override
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public Exception getError() {
        return this.error;
    }

    @Override
    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // 400 is only the initial capacity; the builder grows if the dump turns out longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.VsanProactiveRebalanceInfoEx) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints the word null; otherwise the elements are printed inside a
        // bracketed block.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Concatenating with an empty string turns a null element into the text null before it
            // reaches StringUtil.indent. A comma follows every element but the last: with three
            // elements, commas go after indices 0 and 1.
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(
                    ""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Values come through the getters rather than the fields, so a subclass that overrides a
        // getter changes the dump; null boxed values append as null.
        objString.append("   ").append("running = ").append(isRunning()).append(",\n");
        objString.append("   ").append("startTs = ").append(getStartTs()).append(",\n");
        objString.append("   ").append("stopTs = ").append(getStopTs()).append(",\n");
        objString.append("   ").append("varianceThreshold = ").append(getVarianceThreshold()).append(",\n");
        objString.append("   ").append("timeThreshold = ").append(getTimeThreshold()).append(",\n");
        objString.append("   ").append("rateThreshold = ").append(getRateThreshold()).append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        // The error needs an explicit null check because it goes through StringUtil.indent, unlike
        // the other fields, which StringBuilder appends directly. As the last field it gets no
        // trailing comma.
        objString.append("   ").append("error = ").append(getError() == null ? "null" : StringUtil.indent(""+getError(), false));
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
