/*
 * Holds one segment between two neighbouring points of a time series. It stores the segment's
 * times, values and slope, the series mean used to normalize them, and an object type, name and
 * counter name parsed from a semicolon-separated id. The constructor sets the times and values
 * first because setWindowSize and setSlope compute from them.
 */
package com.vmware.vtop.data.query.step;

public class Window {
    private long _beginTime;
    private long _endTime;
    private int _windowSize;

    private double _beginValue;
    private double _endValue;
    private double _slope;
    private double _mean;

    private String _objectType;
    private String _objectName;
    private String _counterName;

    public Window(long beginTime, long endTime, double beginValue, double endValue, double mean, String counterId) {
        setBeginTime(beginTime);
        setEndTime(endTime);
        setBeginValue(beginValue);
        setEndValue(endValue);
        setWindowSize();
        setSlope();
        setMean(mean);
        setCounterDetails(counterId);
    }

    private void setMean(double mean) {
        this._mean = mean;
    }

    /**
     * Splits the id on semicolons and takes the first three fields; for "vm;host;cpu" the type is
     * vm, the name host and the counter cpu. With fewer than three fields, all three stay null,
     * and any fields past the third are ignored.
     */
    private void setCounterDetails(String counterId) {
        String[] tokens = new String[3];
        String tokenSeparator = ";";
        tokens = counterId.split(tokenSeparator);

        if (tokens.length > 2) {
            _objectType = tokens[0];
            _objectName = tokens[1];
            _counterName = tokens[2];
        }
    }

    public void setBeginTime(long beginTime) {
        this._beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this._endTime = endTime;
    }

    /**
     * Must run after both times are set; the long difference is cast to int.
     */
    public void setWindowSize() {
        this._windowSize = (int) (this._endTime - this._beginTime);
    }

    public void setBeginValue(double beginValue) {
        this._beginValue = beginValue;
    }

    public void setEndValue(double endValue) {
        this._endValue = endValue;
    }

    /**
     * The slope is the value change per time unit: values 4 to 10 over times 20 to 40 give 6 / 20
     * = 0.3.
     */
    public void setSlope() {
        this._slope = (this._endValue - this._beginValue) / (this._endTime - this._beginTime);
    }

    public long getBeginTime() {
        return this._beginTime;
    }

    public long getEndTime() {
        return this._endTime;
    }

    public int getWindowSize() {
        return this._windowSize;
    }

    public double getBeginValue() {
        return this._beginValue;
    }

    public double getEndValue() {
        return this._endValue;
    }

    public double getSlope() {
        return this._slope;
    }

    public String getObjectName() {
        return this._objectName;
    }

    public String getObjectType() {
        return this._objectType;
    }

    public String getCounterName() {
        return this._counterName;
    }

    /**
     * Values are divided by the series mean, so a value equal to the mean normalizes to 1.
     */
    public double getNormalizedBeginValue() {
        return this._beginValue / this._mean;
    }

    public double getNormalizedEndValue() {
        return this._endValue / this._mean;
    }

    // Since the mean is same in numerator and denominator, simple return
    // normalized slope by dividing slope with mean instead of calculating
    // each value
    public double getNormalizedSlope() {
        return this._slope / this._mean;
    }
}
