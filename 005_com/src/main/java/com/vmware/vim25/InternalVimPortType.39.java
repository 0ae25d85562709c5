package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@javax.xml.bind.annotation.XmlSeeAlso({ ObjectFactory.class })
public interface InternalVimPortType {

    /**
     * Stops the message bus proxy service.
     */
    @RequestWrapper(localName = "StopMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopMessageBusProxyRequestType")
    @WebMethod(operationName = "StopMessageBusProxy", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "StopMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopMessageBusProxyResponse")
    public void stopMessageBusProxy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this)
            throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg;
    
    // This method mirrors stopMessageBusProxy: it takes only _this, returns nothing and declares
    // the same two faults. A MessageBusProxyFaultFaultMsg or RuntimeFaultFaultMsg is therefore the
    // only way a failed reload shows up to the caller. When a method is copied to make a new one,
    // as these two pairs of declarations invite, the operationName, both localName values and both
    // className values all have to change together. If one is left behind, two Java methods map to
    // the same wrapper element or the same wrapper bean, and requests for one operation are sent
    // in the shape of the other.
    @RequestWrapper(localName = "ReloadMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadMessageBusProxyRequestType")
    @WebMethod(operationName = "ReloadMessageBusProxy", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "ReloadMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadMessageBusProxyResponse")
    public void reloadMessageBusProxy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this)
            throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * This method may change the network configuration of the host. The effect of the change is
     * determined by changeMode. If the changeMode is "modify", the configuration can be any part of the
     * entire network configuration. Unspecified properties in the config are left unchanged. If the
     * changeMode is "replace",  the config should specify the entire configuration. Any unspecified
     * properties in the config are reset to their default value. The user should evaluate the
     * <code>HostNetworkConfigResult</code> after the call to determine whether the operation was
     * successful.
     *
     * 
     * @param changeMode
     * @param config
     * @return returns com.vmware.vim25.HostNetworkConfigResult
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateNetworkConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkConfigRequestType")
    @WebMethod(operationName = "UpdateNetworkConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateNetworkConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkConfigResponse")
    public com.vmware.vim25.HostNetworkConfigResult updateNetworkConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") HostNetworkConfig config,
            @WebParam(name = "changeMode", targetNamespace = "urn:lanvolor") String changeMode)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg,
            RuntimeFaultFaultMsg;

    /**
     * Update the DNS configuration of the host.
     *
     * 
     * @param config
     */
    @RequestWrapper(localName = "UpdateDnsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDnsConfigRequestType")
    @WebMethod(operationName = "UpdateDnsConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateDnsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDnsConfigResponse")
    public void updateDnsConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") HostDnsConfig config)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the IP route configuration of the host.
     *
     * 
     * @param config
     */
    @RequestWrapper(localName = "UpdateIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteConfigRequestType")
    @WebMethod(operationName = "UpdateIpRouteConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteConfigResponse")
    public void updateIpRouteConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") HostIpRouteConfig config)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    // This operation takes the same HostIpRouteConfig type, under the same parameter name, as
    // updateIpRouteConfig, yet it is a separate operation with its own wrapper elements and beans.
    // Because the signatures match apart from the method name, calling the wrong one still
    // compiles, and nothing in the types catches the mistake. The declared faults differ too.
    // Unlike updateIpRouteConfig, this method does not declare InvalidStateFaultMsg, so code
    // written for that method cannot catch it here and must rely on HostConfigFaultFaultMsg and
    // RuntimeFaultFaultMsg alone. If InvalidStateFaultMsg is added to this throws clause, every
    // caller that does not already catch or rethrow it stops compiling. Removing a declared fault
    // instead makes existing catch blocks for that checked type unreachable, which is also a
    // compile error for callers.
    @RequestWrapper(localName = "UpdateConsoleIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConsoleIpRouteConfigRequestType")
    @WebMethod(operationName = "UpdateConsoleIpRouteConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateConsoleIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConsoleIpRouteConfigResponse")
    public void updateConsoleIpRouteConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") HostIpRouteConfig config)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the configuration of the IP route table of the host.
     * 
     *
     * 
     * @param config
     */
    @RequestWrapper(localName = "UpdateIpRouteTableConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteTableConfigRequestType")
    @WebMethod(operationName = "UpdateIpRouteTableConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateIpRouteTableConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteTableConfigResponse")
    public void updateIpRouteTableConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") HostIpRouteTableConfig config)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Add a virtual switch.
     *
     * 
     * @param vswitchName
     * @param spec
     */
    @RequestWrapper(localName = "AddVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualSwitchRequestType")
    @WebMethod(operationName = "AddVirtualSwitch", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "AddVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualSwitchResponse")
    public void addVirtualSwitch(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor") String vswitchName,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") HostVirtualSwitchSpec spec)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Remove a virtual switch.
     *
     * 
     * @param vswitchName
     */
    @RequestWrapper(localName = "RemoveVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualSwitchRequestType")
    @WebMethod(operationName = "RemoveVirtualSwitch", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RemoveVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualSwitchResponse")
    public void removeVirtualSwitch(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor") String vswitchName)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the specification of a virtual switch.
     *
     * 
     * @param vswitchName
     * @param spec
     */
    @RequestWrapper(localName = "UpdateVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualSwitchRequestType")
    @WebMethod(operationName = "UpdateVirtualSwitch", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualSwitchResponse")
    public void updateVirtualSwitch(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor") String vswitchName,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") HostVirtualSwitchSpec spec)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Add a port group to the virtual switch indicated by the name of the switch specified in
     * <code>portgrp.vswitchName</code>.
     *
     * 
     * @param portgrp
     */
    @RequestWrapper(localName = "AddPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddPortGroupRequestType")
    @WebMethod(operationName = "AddPortGroup", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "AddPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddPortGroupResponse")
    public void addPortGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portgrp", targetNamespace = "urn:lanvolor") HostPortGroupSpec portgrp)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Remove a port group.
     *
     * 
     * @param pgName
     */
    @RequestWrapper(localName = "RemovePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePortGroupRequestType")
    @WebMethod(operationName = "RemovePortGroup", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RemovePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePortGroupResponse")
    public void removePortGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "pgName", targetNamespace = "urn:lanvolor") String pgName)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the parameters for the port group <code>pgName</code>. The name of the virtual switch on
     * which the port group is being configured is specified as <code>portgrp.vswitchName</code>.
     * 
     *
     * 
     * @param pgName
     * @param portgrp
     */
    @RequestWrapper(localName = "UpdatePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePortGroupRequestType")
    @WebMethod(operationName = "UpdatePortGroup", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdatePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePortGroupResponse")
    public void updatePortGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "pgName", targetNamespace = "urn:lanvolor") String pgName,
            @WebParam(name = "portgrp", targetNamespace = "urn:lanvolor") HostPortGroupSpec portgrp)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the link speed settings of a physical network adapter.
     *
     * 
     * @param device
     * @param linkSpeed
     */
    @RequestWrapper(localName = "UpdatePhysicalNicLinkSpeed", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePhysicalNicLinkSpeedRequestType")
    @WebMethod(operationName = "UpdatePhysicalNicLinkSpeed", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdatePhysicalNicLinkSpeedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePhysicalNicLinkSpeedResponse")
    public void updatePhysicalNicLinkSpeed(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device,
            @WebParam(name = "linkSpeed", targetNamespace = "urn:lanvolor") PhysicalNicLinkInfo linkSpeed)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Returns a list of network configuration hints for the given physical network adapters in
     * <code>device</code>.
     * 
     *
     * 
     * @param device
     * @return returns java.util.List<com.vmware.vim25.PhysicalNicHintInfo>
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetworkHint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkHintRequestType")
    @WebMethod(operationName = "QueryNetworkHint", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "QueryNetworkHintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkHintResponse")
    public List<PhysicalNicHintInfo> queryNetworkHint(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") List<String> device)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Add a virtual network adapter connected to the given port group.
     * 
     *
     * 
     * @param portgroup
     * @param nic
     * @return returns java.lang.String
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualNicRequestType")
    @WebMethod(operationName = "AddVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "AddVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualNicResponse")
    public java.lang.String addVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor") String portgroup,
            @WebParam(name = "nic", targetNamespace = "urn:lanvolor") HostVirtualNicSpec nic)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Remove a virtual network adapter.
     *
     * 
     * @param device
     */
    @RequestWrapper(localName = "RemoveVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualNicRequestType")
    @WebMethod(operationName = "RemoveVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RemoveVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualNicResponse")
    public void removeVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the configuration for the virtual network adapter.
     *
     * 
     * @param device
     * @param nic
     */
    @RequestWrapper(localName = "UpdateVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualNicRequestType")
    @WebMethod(operationName = "UpdateVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualNicResponse")
    public void updateVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device,
            @WebParam(name = "nic", targetNamespace = "urn:lanvolor") HostVirtualNicSpec nic)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Add a network service adapter connected to the given port group.
     * 
     *
     * 
     * @param portgroup
     * @param nic
     * @return returns java.lang.String
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddServiceConsoleVirtualNicRequestType")
    @WebMethod(operationName = "AddServiceConsoleVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "AddServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddServiceConsoleVirtualNicResponse")
    public java.lang.String addServiceConsoleVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor") String portgroup,
            @WebParam(name = "nic", targetNamespace = "urn:lanvolor") HostVirtualNicSpec nic)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Remove a network service adapter.
     *
     * 
     * @param device
     */
    @RequestWrapper(localName = "RemoveServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveServiceConsoleVirtualNicRequestType")
    @WebMethod(operationName = "RemoveServiceConsoleVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RemoveServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveServiceConsoleVirtualNicResponse")
    public void removeServiceConsoleVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Update the configuration for the virtual network service adapter.
     * 
     *
     * 
     * @param device
     * @param nic
     */
    @RequestWrapper(localName = "UpdateServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceConsoleVirtualNicRequestType")
    @WebMethod(operationName = "UpdateServiceConsoleVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceConsoleVirtualNicResponse")
    public void updateServiceConsoleVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device,
            @WebParam(name = "nic", targetNamespace = "urn:lanvolor") HostVirtualNicSpec nic)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Restart the virtual network service adapter.
     *
     * 
     * @param device
     */
    @RequestWrapper(localName = "RestartServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceConsoleVirtualNicRequestType")
    @WebMethod(operationName = "RestartServiceConsoleVirtualNic", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RestartServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceConsoleVirtualNicResponse")
    public void restartServiceConsoleVirtualNic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor") String device)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Refresh the network system information of the host.
     */
    @RequestWrapper(localName = "RefreshNetworkSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshNetworkSystemRequestType")
    @WebMethod(operationName = "RefreshNetworkSystem", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RefreshNetworkSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshNetworkSystemResponse")
    public void refreshNetworkSystem(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg;

    /**
     * Internal Use Only.
     * <p>
     * Invokes a method of the host network system within a network transaction.
     *
     * @param transactionId Transaction Id
     * @param timeout timeout in seconds
     * @param methodName the name of the method to invoke
     * @param param1 parameter to be passed to the method
     * @param param2 parameter to be passed to the method
     * @param param3 parameter to be passed to the method
     * @param param4 parameter to be passed to the method
     * @return returns java.lang.Object
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InvokeHostNetworkTransactionCall", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeHostNetworkTransactionCallRequestType")
    @WebMethod(operationName = "InvokeHostNetworkTransactionCall", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "InvokeHostNetworkTransactionCallResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeHostNetworkTransactionCallResponse")
    public java.lang.Object invokeHostNetworkTransactionCall(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "transactionId", targetNamespace = "urn:lanvolor") String transactionId,
            @WebParam(name = "timeout", targetNamespace = "urn:lanvolor") int timeout,
            @WebParam(name = "methodName", targetNamespace = "urn:lanvolor") String methodName,
            @WebParam(name = "param1", targetNamespace = "urn:lanvolor") java.lang.Object param1,
            @WebParam(name = "param2", targetNamespace = "urn:lanvolor") java.lang.Object param2,
            @WebParam(name = "param3", targetNamespace = "urn:lanvolor") java.lang.Object param3,
            @WebParam(name = "param4", targetNamespace = "urn:lanvolor") java.lang.Object param4)
            throws RuntimeFaultFaultMsg, VimFaultFaultMsg;
}
