/*
 * Defines read-only views of request timing: one overall interval for a request, plus a record for
 * each sub-request giving its target, an outcome, phase intervals and raw timestamps.
 */
package com.vmware.vdi.lmv.natter.natter;

import java.util.List;

public class Telemetry {

	public interface NatterRequestTelemetry {
		long getTotalInterval() ;
		List<SubRequestTelemetry> getSubRequestTelemetries() ;
	}
	
	public interface SubRequestTelemetry {
		String getTarget() ;
		Outcome getOutcome() ;
		long getTotalInterval() ;
		long getConnectionInterval() ;
		long getSendInterval() ;
		long getServerProcessingInterval() ;
		
		long getStartTime() ;
		long getConnectedTime() ;
		long getSentTime() ;
		long getCompletedTime() ;
		
		public enum Outcome {
			InProgress, 
			Failed, 
			Completed
		}
	}
}
