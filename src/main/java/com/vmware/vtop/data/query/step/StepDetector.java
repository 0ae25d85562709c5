/*
 * Finds abrupt changes in a time series of timestamped doubles. getSteps copies the input into
 * parallel timestamp and value arrays held in fields, computes the series mean, and builds one
 * Window per pair of neighbouring points. It then keeps each window whose mean-normalized slope
 * exceeds a threshold while the bufferSize windows on at least one side stay at or below it. The
 * fields are overwritten on each getSteps call and are shared by every call on the instance.
 */
package com.vmware.vtop.data.query.step;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

public class StepDetector {

    private LinkedHashMap<Long, Double> _sortedTimeSeriesInput;
    /**
     * Parallel arrays filled by getSteps in ascending timestamp order; getAllWindows reads them,
     * so they must be filled before it runs.
     */
    private long[] _timestamps;
    private double[] _values;

    public StepDetector() {
        _sortedTimeSeriesInput = new LinkedHashMap<Long, Double>();
    }

    /**
     * Returns a LinkedHashMap that iterates its keys, the timestamps, in ascending order; the
     * values play no part in the ordering.
     */
    public LinkedHashMap<Long, Double> sortHashMapByValuesD(TreeMap<Long, Double> passedMap) {
        List<Long> mapKeys = new ArrayList<Long>(passedMap.keySet());
        Collections.sort(mapKeys);

        LinkedHashMap<Long, Double> sortedMap = new LinkedHashMap<Long, Double>();

        for (long timestamp : mapKeys) {
            sortedMap.put(timestamp, passedMap.get(timestamp));
        }
        return sortedMap;
    }

    /**
     * Sums only the non-NaN values but divides by the count of all entries, so for values 2, NaN
     * and 4 the result is 6 / 3 = 2.
     */
    private double getMean(HashMap<Long, Double> timeSeriesInput) {
        double mean = 0.0;
        double total = 0.0;
        double value = 0.0;
        long timeStamp = 0;

        for (long timeStampLoop : timeSeriesInput.keySet()) {
            timeStamp = timeStampLoop;
            value = timeSeriesInput.get(timeStamp);
            if (!Double.isNaN(value)) {
                total += value;
            }
        }
        mean = total / timeSeriesInput.size();
        return mean;
    }

    /**
     * Builds n - 1 windows from n points, with window i spanning points i and i + 1; timestamps
     * 10, 20, 30 give windows [10, 20] and [20, 30]. Every window gets the same mean and counter
     * id.
     */
    private Window[] getAllWindows(double mean, String counterId) {
        Window[] windows;
        windows = new Window[_timestamps.length - 1];
        long beginTime = 0;
        long endTime = 0;
        double beginValue = 0;
        double endValue = 0;

        for (int i = 0; i < _timestamps.length - 1; i++) {
            beginTime = _timestamps[i];
            endTime = _timestamps[i + 1];
            beginValue = _values[i];
            endValue = _values[i + 1];
            windows[i] = new Window(beginTime, endTime, beginValue, endValue, mean, counterId);
        }

        return windows;
    }

    /**
     * A window is a step when its normalized slope magnitude exceeds the threshold and either all
     * bufferSize windows on its left or all on its right stay at or below it. With bufferSize 2
     * and index 5, the left side checks windows 4 and 3 and the right side checks windows 6 and 7.
     */
    private boolean IsStep(Window[] windows, int index, int bufferSize, double slopeThreshold) {
        boolean isStep = false;

        if (Math.abs(windows[index].getNormalizedSlope()) > slopeThreshold) {
            if (isLeftOkay(windows, index, bufferSize, slopeThreshold) || isRightOkay(windows, index, bufferSize, slopeThreshold)) {
                isStep = true;
            }
        }
        return isStep;
    }

    private boolean isRightOkay(Window[] windows, int index, int bufferSize, double slopeThreshold) {
        boolean isRightOkay = true;
        // With bufferSize 0 this loop does not run and the side counts as okay, so every window
        // steeper than the threshold is reported.
        for (int i = 1; i <= bufferSize; i++) {
            if (Math.abs(windows[index + i].getNormalizedSlope()) > slopeThreshold) {
                isRightOkay = false;
                break;
            }
        }
        return isRightOkay;
    }

    private boolean isLeftOkay(Window[] windows, int index, int bufferSize, double slopeThreshold) {
        boolean isLeftOkay = true;
        for (int i = 1; i <= bufferSize; i++) {
            if (Math.abs(windows[index - i].getNormalizedSlope()) > slopeThreshold) {
                isLeftOkay = false;
                break;
            }
        }
        return isLeftOkay;
    }

    public LinkedHashSet<Window> getSteps(TreeMap<Long, Double> inputTimeSeries, int bufferSize, double slopeThreshold, String uniqueId) {
        int index;

        // Filling both arrays in one pass over the map keeps index i of _timestamps and _values on
        // the same point.
        _sortedTimeSeriesInput = sortHashMapByValuesD(inputTimeSeries);
        _timestamps = new long[_sortedTimeSeriesInput.size()];
        _values = new double[_sortedTimeSeriesInput.size()];

        index = 0;
        for (long timeStamp : _sortedTimeSeriesInput.keySet()) {
            _timestamps[index] = timeStamp;
            _values[index++] = _sortedTimeSeriesInput.get(timeStamp);
        }

        // LinkedHashSet keeps the windows in detection order, which is ascending time.
        LinkedHashSet<Window> stepOutputs = new LinkedHashSet<Window>();

        // The mean must exist before the windows are built, since each Window stores it to
        // normalize its slope.
        double mean = getMean(_sortedTimeSeriesInput);
        Window[] windows = getAllWindows(mean, uniqueId);

        // The bounds keep both neighbour scans in range. With 10 windows and bufferSize 2, i runs
        // from 2 to 7. The right scan then reaches index 9.
        for (int i = bufferSize; i < windows.length - bufferSize; i++) {
            if (IsStep(windows, i, bufferSize, slopeThreshold)) {
                stepOutputs.add(windows[i]);
            }
        }

        return stepOutputs;
    }

    /**
     * Prints one tab-separated line per window; the fields Window could not parse from the counter
     * id print as null.
     */
    public void printStepWindowDetails(LinkedHashSet<Window> windows) {
        for (Window window : windows) {
            System.out.println("Object Type: " + window.getObjectType() + "\t Object Name: " + window.getObjectName() + "\t CounterName: " + window.getCounterName() + "\t Window Start Time: " + window.getBeginTime() + "\t Window End Time: " + window.getEndTime() + "\t Window Begin Value: " + window.getBeginValue() + "\t Window End Value: " + window.getEndValue());
        }
    }
}
