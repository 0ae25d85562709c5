/*
 * Groups one host's identifier, its host type, the service registrations attributed to it and the
 * problems found for it. The host type starts as UNKNOWN until setHostType is called.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private Scan.HostType hostType = Scan.HostType.UNKNOWN;
    private String hostId;
    private List<ServiceRegistration.Info> services;
    private List<Problem> Issues_Detected;
    /**
     * Delegates with a fresh ArrayList so that addService can append, then starts an empty problem
     * list.
     */
    public Node(String hostId) {
        this(hostId, new ArrayList<ServiceRegistration.Info>());
        Issues_Detected = new ArrayList();
    }

    /**
     * Stores the caller's list itself, so addService appends into it, and a fixed-size or
     * unmodifiable list would make addService throw.
     */
    public Node(String hostId, List<ServiceRegistration.Info> services) {
        this.hostId = hostId;
        this.services = services;
    }

    public Scan.HostType getHostType(){
        return hostType;
    }

    public void setHostType(Scan.HostType hostType){
        this.hostType = hostType;
    }

    public void addService(ServiceRegistration.Info newService) {
        services.add(newService);
    }

    public List<ServiceRegistration.Info> getServices() {
        return services;
    }

    public void setProblems(List<Problem> problems){
        Issues_Detected = problems;
    }

    public String getHostId(){
        return this.hostId;
    }
}
