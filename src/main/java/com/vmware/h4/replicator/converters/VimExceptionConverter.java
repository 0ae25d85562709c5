/*
 * Builds a fixed table that maps vSphere SDK faults and the VC login exception to this
 * application's own exceptions. Each entry pairs a source exception class with a function that
 * builds the replacement. Most entries drop the source details. The power-state and resource
 * entries copy fields into the new exception.
 */
package com.vmware.h4.replicator.converters;

import static com.vmware.h4.common.error.converters.ExceptionConverter.converter;

import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.common.error.converters.ExceptionConverter;
import com.vmware.h4.exceptions.common.NotFoundException;
import com.vmware.h4.replicator.api.exceptions.DatastoreFault;
import com.vmware.h4.replicator.api.exceptions.InvalidVcAuthenticationException;
import com.vmware.h4.replicator.api.exceptions.vim.InvalidVmPowerStateFault;
import com.vmware.h4.replicator.api.exceptions.vim.ResourceUnavailableException;
import com.vmware.h4.replicator.api.exceptions.vim.TaskInProgressFault;
import com.vmware.h4.replicator.api.exceptions.vim.VimTaskCancelledFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vlsi.client.exception.InvalidVcLoginException;

import java.util.Arrays;
import java.util.List;

public class VimExceptionConverter {
	/**
	 * Arrays.asList makes a fixed-size list, so entries cannot be added or removed at runtime. The
	 * lambdas receive the exception untyped, which is why some entries cast it.
	 */
	public static final List<ExceptionConverter> VIM_CONVERTERS =
			Arrays.asList(
					converter( TaskInProgress.class, e -> new TaskInProgressFault() ),
					converter( InvalidPowerState.class, e -> convert( (InvalidPowerState) e) ),
					converter( InvalidDatastore.class, e -> new DatastoreFault() ),
					converter( ManagedObjectNotFound.class, e -> new NotFoundException() ),
					converter( RequestCanceled.class, e -> new VimTaskCancelledFault() ),
					converter( InvalidVcLoginException.class, e -> new InvalidVcAuthenticationException() ),
					converter(
							ResourceNotAvailable.class,
							e -> {
								// The type and container type are passed on by name, together with
								// the container name.
								ResourceNotAvailable r = (ResourceNotAvailable) e;
								return new ResourceUnavailableException(
										r.getType().getName(),
										r.getContainerType().getName(),
										r.getContainerName());
							})
				);

	/**
	 * Keeps both the VM's existing and its requested power state, as strings, in the resulting
	 * fault.
	 */
	private static GenericServerException convert( InvalidPowerState e ) {
		return new InvalidVmPowerStateFault(
				e.getExistingState().toString(), e.getRequestedState().toString() );
	}
}
