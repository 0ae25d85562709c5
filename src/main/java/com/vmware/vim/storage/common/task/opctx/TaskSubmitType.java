package com.vmware.vim.storage.common.task.opctx;

import com.vmware.vim.storage.common.util.OperationIdUtil;

import java.util.Map;

/**
 * Each constant holds one shared manager instance, so every task of that type uses the same
 * strategy object.
 */
public enum TaskSubmitType {
	/**
	 * A scheduled task; the operation id is formatted from the operation name
	 * on each run.
	 */
	SCHEDULED(new OpIdFromOpNameStrategy(true)),
	/**
	 * A task submitted from the task poller; the operation id is formatted
	 * from the operation name once, when the context is created.
	 */
	POLLER(new OpIdFromOpNameStrategy(false)),
	/**
	 * A task submitted from a running task. The operation id of the submitting
	 * thread is captured when the context is created, not when the task
	 * actually runs.
	 */
	CHILD(new OpIdFromParentTaskStrategy());

	private OpContextManager<OpContext> opCtxManager;

	private TaskSubmitType(OpContextManager<OpContext> opCtxManager) {
		this.opCtxManager = opCtxManager;
	}

	public OpContextManager<OpContext> getOpCtxManager() {
		return opCtxManager;
	}

	public OpContext fetchOpContext(Map<String, Object> preContext) {
		return opCtxManager.createOpContext(preContext);
	}

	/**
	 * Default strategy: a fresh operation id per context, set on the thread for the run and
	 * cleared afterwards.
	 */
	private static class BasicStrategy implements OpContextManager<OpContext> {
		@Override
		public OpContext createOpContext(Map<String, Object> preContext) {
			return new OpContext(OperationIdUtil.getNewOperationId());
		}

		@Override
		public void setOpContext(OpContext opCtx) {
			String operationId = opCtx.getOperationId();
			OperationIdUtil.setOperationId(operationId);
		}

		@Override
		public void resetOpContext(OpContext opCtx) {
			// Clears unconditionally; the context argument is not consulted.
			OperationIdUtil.clearOperationId();
		}
	}

	/**
	 * This strategy will use operationName instead of operation ID passed
	 * through. An opName string is a more realistic representation of the Task
	 * "type". As the name is the same for each instance of this task type, so
	 * is the ID.<br>
	 * <br>
	 */
	private static class OpIdFromOpNameStrategy extends BasicStrategy {

		/**
		 * true for SCHEDULED, where the context keeps the raw name and setOpContext formats it on
		 * every run; false for POLLER, where createOpContext formats it once.
		 */
		final boolean newOpIdForEachRun;

		public OpIdFromOpNameStrategy(boolean recurring) {
			newOpIdForEachRun = recurring;
		}

		@Override
		public OpContext createOpContext(Map<String, Object> preContext) {
			// Stays null when no pre-context is given.
			String operationId = null;
			if (preContext != null) {
				if (newOpIdForEachRun) {
					// Use whatever "operationName" the caller put in the
					// pre-context.
					operationId = (String) preContext.get(OP_NAME);
				} else {
					// Format the OpId from the operation name once, here.
					operationId = OperationIdUtil
							.getFormattedOpId((String) preContext.get(OP_NAME));
				}
			}

			return new OpContext(operationId);
		}

		@Override
		public void setOpContext(OpContext opCtx) {
			String operationId;
			if (newOpIdForEachRun) {
				operationId = OperationIdUtil.getFormattedOpId(opCtx
						.getOperationId());
			} else {
				operationId = opCtx.getOperationId();
			}
			OperationIdUtil.setOperationId(operationId);
		}
	}

	private static class OpIdFromParentTaskStrategy extends BasicStrategy {
		private OpIdFromParentTaskStrategy() {
		}

		@Override
		public OpContext createOpContext(Map<String, Object> preContext) {
			// Reads the submitting thread's id now, at creation, so the child keeps it even if the
			// parent's id changes before the child runs.
			return new OpContext(OperationIdUtil.getOperationId());
		}

		@Override
		public void setOpContext(OpContext opCtx) {
			super.setOpContext(opCtx);
		}

		@Override
		public void resetOpContext(OpContext opCtx) {
			super.resetOpContext(opCtx);
		}

	}
}
