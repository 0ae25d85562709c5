/*
 * Contract for scanners that turn a list of service registration records into Problem reports and
 * expose the warnings they gathered.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.List;

public interface IProblemScanner {

    public abstract List<String> getScannerWarnings();

    public abstract List<Problem> detectProblems(List<ServiceRegistration.Info> services);

}
