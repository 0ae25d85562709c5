package com.vmware.vdi.lmv.natter.aggregation;

/**
 * Interface for completing an aggregation task. A passed in implementation indicates that the aggregation task has
 * been completed. The id of the aggregation sub task being completed is passed. Properties, such as the result data (as
 * appropriate per call), completion status, etc. must all be recorded once available on completion. But it is not the
 * responsibility of this aggregation callback to do that.
 *
 *
 */
public interface AggregationTaskCallback {

	/**
	 * Inform a callback that an aggregated task has completed. The Id of the task must be one of the ids known to the
	 * aggregation.
	 *
	 * Note that the Id identifies the request in the aggregation. The identifier structure is to allow invoking code to
	 * identify the request and process the completion, once the aggregation as a whole completes.
	 *
	 * Any error details must be recorded in the request.
	 *
	 * @param id the id of the completed request
	 */
	public void completed(String id);
}
