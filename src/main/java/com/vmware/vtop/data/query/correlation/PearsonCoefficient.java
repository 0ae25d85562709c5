/*
 * Holds one counter id, split into object type, name and counter when it has at least three
 * ";"-separated parts, together with the Pearson correlation of two series set by
 * setPearsonCorrelationCoefficient. The numerator sums (x-mean)(y-mean) over paired entries. The
 * denominator multiplies the square roots of each series' summed squared deviations.
 */
package com.vmware.vtop.data.query.correlation;

public class PearsonCoefficient {

	private String _counterName;
	private String _objectType;
	private String _objectName;
	private final String _uniqueId;
	
	private double _coefficientValue;
	
	
	public PearsonCoefficient(String uniqueId)
	{
		_uniqueId = uniqueId;
		String[] tokens = uniqueId.split(";");
		if(tokens.length >2)
		{
			_objectType =tokens[0];
			_objectName =tokens[1];
			_counterName =tokens[2];
		}
	}
	
	public void setPearsonCorrelationCoefficient(double[] X, double[]Y)
	{
		_coefficientValue =0;
		double numerator = getPearsonNumerator(X, Y);
		double denominator = getPearsonDenominator(X,Y);
		// For X={1,2,3} and Y={2,4,6} the means are 2 and 4, the numerator is 4 and the
		// denominator is sqrt(2)*sqrt(8)=4, giving 1.
		_coefficientValue = numerator/denominator;
	
	}
	
	private double getArithmeticMean(double[] input)
	{
		double mean =0;
		double sum = 0;
		for(double instance: input )
		{
			sum = sum + instance;
		}
		mean = sum/ input.length;
		
		return mean;
	}
	
	private double getPearsonNumerator(double[] X, double[] Y)
	{
		double numerator = 0;
		double Xmean = getArithmeticMean(X);
		double Ymean = getArithmeticMean(Y);
		// Iterates over X's length, so Y must have at least as many entries.
		for (int i =0; i< X.length ; i++)
		{
			double Xi = X[i];
			double Yi = Y[i];
			numerator = numerator + (Xi -Xmean)*(Yi -Ymean);
		}
		return numerator;
	}
	
	private double getPearsonDenominator(double[] X, double[] Y)
	{
		double denominator = 0;
		double Xmean = getArithmeticMean(X);
		double Ymean = getArithmeticMean(Y);
		double lhs = 0;
		for(double Xi : X)
			lhs = lhs + (Xi - Xmean)*(Xi -Xmean);
		
		lhs = Math.sqrt(lhs);
		
		double rhs=0;
		for(double Yi :Y)
			rhs = rhs + (Yi-Ymean)*(Yi-Ymean);
		
		rhs = Math.sqrt(rhs);
		
		denominator =lhs * rhs;
		
		return denominator;
	}
	
	public String getUniqueId()
	{
		return _uniqueId;
		
	}
	public String getObjectType()
	{
		return _objectType;
		
	}
	public String getObjectName()
	{
		return _objectName;
		
	}
	public String getCounterName()
	{
		return _counterName;
		
	}
	
	public double getPearsonCorrelationCoefficient()
	{
		return _coefficientValue;
	}

}
