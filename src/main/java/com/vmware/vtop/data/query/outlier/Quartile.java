/*
 * Computes the lower and upper quartiles and their spread for a copied, sorted series. It takes
 * the medians of the halves below and above the median position (n+1)/2; for odd n the median
 * element belongs to neither half.
 */
package com.vmware.vtop.data.query.outlier;

import java.util.Arrays;

public class Quartile {
	
	double[] _dataSeries;
	double _Q1;
	double _Q3;
	double _IQR;
	int _Q1Position;
	int _Q3Position;
	
	float _medianPosition;
	
	public Quartile(double[] input)
	{
		_dataSeries = new double[input.length];
		int index =0;
		for(double value : input)
			this._dataSeries[index++] = value;
		
		sortArray();
		calculateMedianPosition();
		
		double[] firstHalf = getLowerArray (_dataSeries );
		double[] secondHalf = getUpperArray (_dataSeries );
		

		_Q1= getMedian(firstHalf);
		_Q3= getMedian(secondHalf);
		_IQR = _Q3 - _Q1;
		
	}
	
	public double[] getDataSeries()
	{
		return _dataSeries;
	}
	
	private void calculateMedianPosition()
	{
		// For n=5 the position is 3.0 and for n=4 it is 2.5; the halves compare 1-based indexes
		// against it.
		_medianPosition = (_dataSeries.length +1)/2f;
	}
	
	public double getMedian(double[] input)
	{
		double median=0d;
		
		double[] output = Arrays.copyOf(input, input.length);
		Arrays.sort(output);

		
		// An empty array yields 0; both halves are empty when n is 0 or 1, giving Q1=Q3=IQR=0.
		if(output.length > 0)
		{
			if(output.length%2 == 1)
				median = output[output.length/2];
			else
			{
				double valueOne = output[output.length/2 -1];
				double valueTwo = output[output.length/2];
				median = (valueOne + valueTwo)/2;
			}
		}
		
		return median;
	}
	
	/**
	 * Public, but it reads _medianPosition from the constructor's series, so any array passed in
	 * is split at that series' median position.
	 */
	public double[] getLowerArray(double[] sortedInput)
	{
		int arraySize =0;
		int index =0;
		for(double valueElement: sortedInput)
		{
			index++;
			// For {1,2,3,4,5} this keeps {1,2} and the upper split keeps {4,5}, so Q1=1.5, Q3=4.5
			// and IQR=3.
			if(index < _medianPosition)
				arraySize++;
		}
		
		double[] sortedSpecificArray = new double[arraySize];
		index=0;
		int sortedArrayIndex=0;
		for(double valueElement: sortedInput)
		{
			index++;
			if(index < _medianPosition)
				sortedSpecificArray[sortedArrayIndex++]= valueElement;
		}
		
		return sortedSpecificArray;
	}
	
	private double[] getUpperArray(double[] sortedInput)
	{
		int arraySize =0;
		int index =0;
		for(double valueElement: sortedInput)
		{
			index++;
			if(index > _medianPosition)
				arraySize++;
		}
		
		double[] sortedSpecificArray = new double[arraySize];
		index=0;
		int sortedArrayIndex=0;
		for(double valueElement: sortedInput)
		{
			index++;
			if(index > _medianPosition)
				sortedSpecificArray[sortedArrayIndex++]= valueElement;
		}
		
		return sortedSpecificArray;
	}
	
	private void sortArray()
	{
		Arrays.sort(_dataSeries);
	}
	
	public double getLowerQuartile()
	{
		return _Q1;
	}
	
	public double getUpperQuartile()
	{
		return _Q3;
	}
	public double getIQR()
	{
		return _IQR;
	}

}
