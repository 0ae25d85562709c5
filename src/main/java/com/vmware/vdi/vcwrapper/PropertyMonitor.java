package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.ObjectUpdateKind;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.UpdateSet;

import java.util.Arrays;
import java.util.List;

/**
 * Utility class that handles waiting for properties to change.
 */
public class PropertyMonitor {

	private Connection4 connection = null;

	/**
	 * Instantiates an instance of the PropertyMonitor utility class.
	 * 
	 * @param connection the connection to use when accessing VC
	 */
	public PropertyMonitor(Connection4 connection) {
		this.connection = connection;
	}

	/**
	 * Waits for properties to change value.
	 * 
	 * @param objectMoRef managed object reference to object whose properties we're interested in.
	 * @param filterProps properties whose change we're interested in.
	 * @param endWaitProps list of properties onto which to wait for a constant value for object.
	 * @param expectedValues list of expected values.
	 * @return Object[] array of property values corresponding to filterProps.
	 * @throws VCServerException 
	 */
	public Object[] waitForValues(ManagedObjectReference objectMoRef,
			String[] filterProps, String[] endWaitProps,
			Object[][] expectedValues) throws VCServerException {

		// One object and one property spec, both for the single watched object; skip=false makes
		// the object itself report its properties.
		PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getObjectSet().add(new ObjectSpec());
		spec.getObjectSet().get(0).setObj(objectMoRef);
		spec.getPropSet().add(new PropertySpec());
		spec.getPropSet().get(0).getPathSet().addAll(Arrays.asList(filterProps));
		spec.getPropSet().get(0).setType(objectMoRef.getType());
		spec.getObjectSet().get(0).setSkip(new Boolean(false));
		
		ManagedObjectReference propCollector = connection.getServiceContent().getPropertyCollector();
		ManagedObjectReference filterSpecRef = connection.createFilter(propCollector, spec, true);
		try {
		// An empty version asks for a full initial update. Each later call passes the previous
		// set's version, so only newer changes come back.
		String version = "";
		Object[] endVals = new Object[endWaitProps.length];
		Object[] filterVals = new Object[filterProps.length];
		
		boolean finished = false;
		// There is no timeout; the loop ends only when an expected value is seen or a call throws.
		while (!finished) {
			UpdateSet updateset = connection.waitForUpdates(propCollector, version);

			if (updateset == null || updateset.getFilterSet() == null) {
				continue;
			}		
			version = updateset.getVersion();

			List<PropertyFilterUpdate> filterUpdates = updateset.getFilterSet();
			for (PropertyFilterUpdate filterUpdate : filterUpdates) {

				// The collector may carry other filters, so updates from them are ignored.
				if (filterUpdate.getFilter().equals(filterSpecRef)) {
					ObjectUpdate[] objSet = filterUpdate.getObjectSet().toArray(new ObjectUpdate[0]);
					for (int j = 0; j < objSet.length; j++) {
						ObjectUpdate objUpdate = objSet[j];
						if (objUpdate.getKind() == ObjectUpdateKind.MODIFY
								|| objUpdate.getKind() == ObjectUpdateKind.ENTER
								|| objUpdate.getKind() == ObjectUpdateKind.LEAVE) {
							List<PropertyChange> changes = objUpdate.getChangeSet();
							for (PropertyChange propChange: changes) {
								updateValues(endWaitProps, endVals, propChange);
								updateValues(filterProps, filterVals, propChange);
							}
						}
					}
				}
			}

			// Check if the expected values have been reached and exit the loop if done.
			for (int changeIndex = 0; changeIndex < endVals.length && !finished; ++changeIndex) {
				// Stops as soon as any endWaitProps entry equals any of its expected values.
				// expectedValues needs at least endWaitProps.length rows, and a null expected
				// value throws.
				for (int valueIndex = 0; valueIndex < expectedValues[changeIndex].length && !finished; ++valueIndex) {
					finished = expectedValues[changeIndex][valueIndex].equals(endVals[changeIndex]) || finished;
				}
			}

		}
		// Holds the last values seen; a property never reported stays null.
		return filterVals;
		} finally {
			// Perform clean-up prior to exiting method
			connection.destroyFilter(filterSpecRef);
		}
	}
	
	/**
	* Update values in an Object.
	*
	* @param props Following properties to check in loop
	* @param vals Current values of properties.
	* @param propchg Object updates.
	*/
	public void updateValues(String[] props, Object[] vals, PropertyChange propchg) {
		for (int propIndex = 0; propIndex < props.length; ++propIndex) {
			// This is a substring match. A change named "runtime.powerState" updates a
			// "powerState" entry, and one change can update several entries. A removed property is
			// recorded as "".
			if (propchg.getName().lastIndexOf(props[propIndex]) >= 0) {
				if (propchg.getOp() == PropertyChangeOp.REMOVE) {
					vals[propIndex] = "";
				} else {
					vals[propIndex] = propchg.getVal();
				}
			}
		}
	}	

}
