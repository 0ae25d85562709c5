/*
 * Defines CIM property names and health states, and maps a health state's string form to a display
 * color. HealthState values print as their numeric codes, so the color table and getAlarmState are
 * keyed by strings like "5", not by enum names.
 */
package com.vmware.vim.cimmonitor.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants used by the CIM data.
 */
public class CimConstants {
	//CIM properties used in the UI.
	public static final String HEALTH_STATE_PROPERTY = "HealthState";
	public static final String SENSOR_NAME_PROPERTY = "ElementName";
	public static final String CURRENT_READING_PROPERTY = "CurrentReading";
	public static final String CURRENT_STATE_PROPERTY = "CurrentState";
	public static final String OUTPUT_POWER_PROPERTY = "TotalOutputPower";
	public static final String BATTERY_STATUS_PROPERTY = "BatteryStatus";
	public static final String CLOCK_SPEED_PROPERTY = "CurrentClockSpeed";
	public static final String RAW_VALUE = " (raw value).";
	
	/**
	 * Valid health states for host and sensors/services.
	 */
	public enum HealthState {
		UNKNOWN {public int toInt(){return 0;}},
		NORMAL {public int toInt(){return 5;}},
		WARNING {public int toInt(){return 10;}},
		MINOR_FAILURE {public int toInt(){return 15;}},
		MAJOR_FAILURE {public int toInt(){return 20;}},
		CRITICAL_FAILURE {public int toInt(){return 25;}},
		FATAL_FAILURE {public int toInt(){return 30;}};
		public abstract int toInt();
		/**
		 * Returns the numeric code as text, e.g. NORMAL gives "5"; CimData stores this string as
		 * its default host health.
		 */
		public String toString(){
			return String.valueOf(toInt());
		}
	}

	private static final Map<String,String> _state2Color;
	static{
		_state2Color = new HashMap<String,String>();
		
		_state2Color.put(HealthState.UNKNOWN.toString(), "gray");
		_state2Color.put(HealthState.NORMAL.toString(), "green");
		_state2Color.put(HealthState.WARNING.toString(), "yellow");
		// Every failure level from MINOR_FAILURE up shares red, so the color can't tell them
		// apart.
		_state2Color.put(HealthState.MINOR_FAILURE.toString(), "red");
		_state2Color.put(HealthState.MAJOR_FAILURE.toString(), "red");
		_state2Color.put(HealthState.CRITICAL_FAILURE.toString(), "red");
		_state2Color.put(HealthState.FATAL_FAILURE.toString(), "red");
	}
	
	/**
	 * Return the colors that represent the alarm state of a host.
	 * @param healthState
	 */
	public static synchronized String getAlarmState(String healthState){
		String state = _state2Color.get(healthState);
		// Any string not in the table, including null or an unmapped number such as "7", falls
		// back to gray.
		if (null == state){
			state = "gray";
		}
		return state;
	}
}
