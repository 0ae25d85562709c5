package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Called by the external stats provider to upload stat data
 * for a specific set of {@link VirtualMachine} {@link HostSystem}
 * and {@link vim.ClusterComputeResource ClusterComputeResource}
 * entities.
 * 
 *       		Allows a remote provider to populate the local {@link vim.Datastore Datastore}
 *       		with stats data collected from periodic sampling of entities
 *       		being monitored.
 *       	
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateStatsResponse")
public class UpdateStatsResponse
    implements Serializable
{

}
