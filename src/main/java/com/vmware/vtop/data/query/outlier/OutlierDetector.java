/*
 * Flags values outside Tukey's fences, below Q1 - 1.5*IQR or above Q3 + 1.5*IQR, using Quartile.
 * getOutliers sets the quartile fields that isOutlier reads, so isOutlier depends on getOutliers
 * having run first. searchForAnyOutlier maps each value of a timestamp-to-value series back to the
 * timestamps where it occurred and returns one Outlier per flagged reading.
 */
package com.vmware.vtop.data.query.outlier;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeMap;

public class OutlierDetector {
	
	
	private double _Q1;
	private double _Q3;
	private double _IQR;
	
	private boolean isOutlier(double value)
	{
		// With Q1=2 and Q3=4 the IQR is 2, so values below -1 or above 7 are flagged.
		if (value < _Q1 - 1.5*_IQR || value > _Q3+ 1.5*_IQR)
			return true;
		
		return false;
	}
	public double[] getOutliers(double[] input)
	{
		// Because this is a set, a repeated outlier value is returned only once, and the order is
		// unspecified.
		HashSet<Double> outliersHash = new HashSet<Double>();
		Quartile quartile = new Quartile(input);
		_Q1 = quartile.getLowerQuartile();
		_Q3 = quartile.getUpperQuartile();
		_IQR = quartile.getIQR();
		int size =0;
		for (double value: input )
			if(isOutlier(value))
				size++;
		
		for (double value: input )
		{
			if(isOutlier(value))
				outliersHash.add(value);
		
		}
		
		double[] outliers = new double[outliersHash.size()];
		int index =0;
		for(double outlier : outliersHash)
			outliers[index++] = outlier;
		
		return outliers;
		
	}
	
	public LinkedHashSet<Outlier> searchForAnyOutlier(String counterId, TreeMap<Long, Double> counterValueMap)
	{
		LinkedHashSet<Outlier> outlierSet = new LinkedHashSet<Outlier>();
		
		String inputString="";
		// maps each value to the comma-separated timestamps it occurred at
		TreeMap <Double, String> timestampMap = new TreeMap<Double, String>();
		for(long timestamp : counterValueMap.keySet())
		{
			double value = counterValueMap.get(timestamp);
			// Double's string form parses back to the same double, so the flagged values later
			// match the timestampMap keys exactly.
			inputString = inputString+value + ",";
			if (timestampMap.containsKey(value))
			{
				String existingValue = timestampMap.get(value);
				String newValue = existingValue+","+timestamp;
				timestampMap.put(value, newValue);
			}
			else
				timestampMap.put(value, String.valueOf(timestamp));
		}
		
		// For an empty map the split yields one empty token, which Double.parseDouble rejects with
		// NumberFormatException.
		String[] tokens = inputString.split(",");
		double[] input = new double[tokens.length];
		int index =0;
		for(String token : tokens)
			input[index++]= Double.parseDouble(token.trim());
		
		double[] outliers = getOutliers(input);
		
		for(double outlierValue : outliers)
		{
			// Expands each distinct outlier value into every timestamp where it occurred.
			String[] timeTokens = timestampMap.get(outlierValue).split(",");
			for (String outlierTimestamp : timeTokens)
			{
				Outlier outlier = new Outlier(counterId, Long.parseLong(outlierTimestamp), outlierValue);
				outlierSet.add(outlier);
			}
		}
		
		return outlierSet;
	}
	
	public void printOutlierDetails(LinkedHashSet<Outlier> outlierResults)
	{
		for(Outlier outlier : outlierResults)
			System.out.println("Object Type: " + outlier.getObjectType()+ "\t Object Name: " + outlier.getObjectName()+   
								"\t CounterName: " + outlier.getCounterName() + "\t Timestamp: "+ outlier.getTimestamp()+ 
								"\t Outlier Value: "  + outlier.getValue() );
	}

}
