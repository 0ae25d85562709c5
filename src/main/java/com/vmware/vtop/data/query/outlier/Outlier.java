/*
 * Records one flagged reading: the counter identity parsed from a type;name;counter id, plus its
 * timestamp and value. With fewer than three parts the three name fields stay null.
 */
package com.vmware.vtop.data.query.outlier;

public class Outlier {
	
	private String _counterName;
	private String _objectType;
	private String _objectName;
	private final long _timestamp;
	private final double _value;
	
	public Outlier(String uniqueId, long timestamp, double value)
	{
		String[] tokens = uniqueId.split(";");
		if(tokens.length >2)
		{
			_objectType =tokens[0];
			_objectName =tokens[1];
			_counterName =tokens[2];
		}
		
		_timestamp = timestamp;
		_value = value;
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
	public long getTimestamp()
	{
		return _timestamp;
	}
	
	public double getValue()
	{
		return _value;
	}
	
	

}
