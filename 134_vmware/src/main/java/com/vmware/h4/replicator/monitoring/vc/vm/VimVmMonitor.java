/*
 * Watches vCenter virtual machines for the generic polling monitor it extends and turns each VM
 * snapshot into handler callbacks. This class supplies the refresher and the scheduled executor
 * the base class works with. For each snapshot it first checks that every disk has a UUID, then
 * reports a first sighting or a diffed change. A VM that is no longer found is reported through a
 * separate missing callback.
 */
package com.vmware.h4.replicator.monitoring.vc.vm;

import com.vmware.h4.jobengine.ThreadConfigurer;
import com.vmware.h4.replicator.api.inventory.DiskInfo;
import com.vmware.h4.replicator.vc.monitoring.EntityInfo;
import com.vmware.h4.replicator.vc.monitoring.VimEntityRefresher;
import com.vmware.h4.replicator.vc.monitoring.VimMonitor;
import com.vmware.h4.replicator.vc.monitoring.VmEntityDiffService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class VimVmMonitor extends VimMonitor<VmEntityInfo, VimVmMonitor.VmUpdateHandler> {
	@Autowired
	protected VmRefresher vmRefresher;
	@Autowired
	protected ScheduledExecutorService vmMonitorPollScheduler;

	@Autowired
	protected VmEntityDiffService vmEntityDiffSvc;

	public VimVmMonitor(
			List<Class<? extends ThreadConfigurer<?>>> configurerClasses ) {

		super( configurerClasses );
	}

	@Override
	protected VmEntityInfo processUpdate(
			VmEntityInfo info, VmEntityInfo oldInfo, VmUpdateHandler handler,
			List<ThreadConfigurer<?>> threadConfigurers ) {

		// Runs before any handler call, so a VM with even one disk lacking a UUID makes the whole
		// update fail and no callback is sent.
		info.diskInfos.forEach( disk -> validateUuid( disk ) );

		// First time seeing machine
		if ( oldInfo == null ) {
			notifyHandler( h -> h.firstSeen( info.getKey().moref ), handler, threadConfigurers );
		} else {
			VmUpdateInfo vmUpdate = vmEntityDiffSvc.diff( info, oldInfo );
			// Returns null instead of the new info when the diff finds nothing, so the handler is
			// not called for an unchanged VM.
			if ( !vmUpdate.hasUpdate() )
				return null;

			notifyHandler( h -> h.changed( info.getKey().moref, vmUpdate ), handler, threadConfigurers );
		}

		return info;
	}

	private void validateUuid( DiskInfo disk ) {
		// Spring's isEmpty treats both null and an empty string as missing.
		if ( StringUtils.isEmpty( disk.uuid ) ) {
			throw new RuntimeException(
					"Disk " + disk.diskKey + " " + disk.diskName + " has no UUID assigned. Aborting update." );
		}
	}

	@Override
	protected void dealWithMissingEntity(
			EntityInfo.EntityKey key, VmUpdateHandler handler, List<ThreadConfigurer<?>> threadConfigurers ) {

		// Notifies only the handler, passing the managed object reference taken from the key.
		notifyHandler( h -> h.missing( key.moref ), handler, threadConfigurers );
	}

	@Override
	protected VimEntityRefresher<VmEntityInfo> getRefresher() {
		return vmRefresher;
	}

	@Override
	protected ScheduledExecutorService getScheduledExecutor() {
		return vmMonitorPollScheduler;
	}

	/**
	 * These are the callbacks the monitor sends for a VM, each keyed by its managed object
	 * reference: first seen, changed with the diff result, and missing.
	 */
	public interface VmUpdateHandler {
		void firstSeen( ManagedObjectReference moref );
		void changed( ManagedObjectReference moref, VmUpdateInfo update );
		void missing( ManagedObjectReference moref );
	}
}
