/*
 * Groups the given registrations by service type and drops the types that occur only once. If any
 * types are left, it reports them all in one DuplicateService problem. For example, types A, A, B
 * give {A: [id1, id2]} and a list of one problem.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DuplicateServiceProblemScanner implements IProblemScanner {

	private List<String> scannerWarnings;
	
	public DuplicateServiceProblemScanner() {
		this.scannerWarnings = new ArrayList<String>();
	}
	
	public List<String> getScannerWarnings() {
		
		return scannerWarnings;
	}
	
	public List<Problem> detectProblems(List<ServiceRegistration.Info> services) {

		List<Problem> problems = new ArrayList<Problem>();

		Map<String, ArrayList<String>> serviceMap = new HashMap<String, ArrayList<String>>();

		// Ids are collected in input order. Two registrations with the same id are both listed.
		for (ServiceRegistration.Info info : services) {

			ArrayList<String> serviceIds = null;
			String serviceType = info.serviceType.type;

			if (!serviceMap.containsKey(serviceType)) {
				serviceIds = new ArrayList<String>();
				serviceMap.put(serviceType, serviceIds);
			} else {
				serviceIds = serviceMap.get(serviceType);
			}

			serviceIds.add(info.getServiceId());
		}

		Set<Map.Entry<String, ArrayList<String>>> entries = serviceMap.entrySet();
		Iterator<Map.Entry<String, ArrayList<String>>> iterator = entries.iterator();

		while (iterator.hasNext()) {

			Map.Entry<String, ArrayList<String>> entry = iterator.next();

			String serviceType = entry.getKey();
			ArrayList<String> serviceIds = entry.getValue();

			// Removing through the iterator is needed here. Calling serviceMap.remove during the
			// loop would throw ConcurrentModificationException.
			if (serviceIds.size() <= 1) {
				iterator.remove();
			}
		}

		// An empty input, or one where no type repeats, returns an empty list.
		if (!serviceMap.isEmpty()) {
			Problem p = new DuplicateService(serviceMap);
			problems.add(p);
		}

		return problems;
	}
}
