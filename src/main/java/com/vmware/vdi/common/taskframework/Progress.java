package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Objects of this type hold the various task phases (see the PHASE_* constants) and an overall
 * percentage of completion.  The phase names and the associated phase value interpretations
 * are not handled by the Task APIs -- this merely acts as a container for this information to
 * be used by each task to maintain consistent user-visible messaging and progress reports during
 * task execution.
 *
 *
 */
public class Progress {
	public Progress() {
	}
	
	/**
	 * The percentage and each phase entry go into this object's own map, so later addPhase calls
	 * on either copy leave the other unchanged.
	 */
	public Progress (Progress prog) {
		pecentageComplete = prog.getPercentageComplete();
		Map<String, String> phasesToCopy = prog.getPhases();
		Set<String> phaseNames = phasesToCopy.keySet();
		Iterator<String> iter = phaseNames.iterator();
		while(iter.hasNext()) {
			String phaseName = iter.next();
			String phaseValue = phasesToCopy.get(phaseName);
			this.addPhase(phaseName, phaseValue);
		}
	}
	
	/** Getter for the percentage completion used in reporting progress percentages for tasks.
	 * 
	 * @return A percentage completion value between 0 and 100, or -1 if not set.
	 */
	public int getPercentageComplete() {
		return pecentageComplete;
	}
	
	/** Getter for the Map of phase names and associated phase values.
	 * 
	 * @return the phase map
	 */
	public Map<String, String> getPhases() {
		// This is the live map, not a copy. Changes made through it alter this Progress.
		return phases;
	}
	
	
	/** Setter for the percentage completion used in reporting progress percentages for tasks.
	 * 
	 * @param percentageComplete -1 for this to be ignored in measuring progress, otherwise, a percentage value between 0 and 100.
	 * @throws InvalidTaskStateException if the value is outside -1..100
	 */
	public void setPercentageComplete(int percentageComplete) throws InvalidTaskStateException {
		// The valid range is -1..100, where -1 means "not set". For example, 101 or -2 throws and
		// the stored value is kept.
		if (percentageComplete > 100 || percentageComplete < -1) {
			throw new InvalidTaskStateException(percentageComplete + " is not a valid percentage state for a task");
		}
		this.pecentageComplete = percentageComplete;
	}
	
	/** Allows a task to keep track of various phases of completion of an operation.
	 * @param phaseName
	 * @param phaseValue
	 */
	public void addPhase(String phaseName, String phaseValue) {
		// Adding a phase name that already exists replaces its value.
		phases.put(phaseName, phaseValue);
	}
	
	
	/** Defines the pending phase of a task, presumably before RUNNING.
	 * 
	 */
	public static final String PHASE_PENDING = "PENDING";
	
	/**
	 * A value to indicate the phase has reached an unrecoverable error condition.
	 */
	public static final String PHASE_ERROR = "ERROR";
	
	/** A value to indicate the phase is running.
	 * 
	 */
	public static final String PHASE_RUNNING = "RUNNING";
	
	/** A value to indicate this phase and task has reached a point where it is safe to be marked complete.
	 * 
	 */
	public static final String PHASE_COMPLETE = "COMPLETE";
	
	/** A value to indicate a phase was cancelled by a request, NOT that a phase completed.
	 * 
	 */
	public static final String PHASE_CANCELLED = "CANCELLED";
	
	
	private int pecentageComplete = -1; // -1 until a percentage has been set
	private Map<String, String> phases = new HashMap<String, String>();
}
