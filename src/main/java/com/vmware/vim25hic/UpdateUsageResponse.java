package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Called by the external stats provider to report current usage and capacity
 * for a specific set of {@link Datastore} entities.
 * 
 *       		Allows a remote provider to populate the local {@link vim.Datastore Datastore}
 *       		with vsphere-managed objects it considers in use.
 *       		This information is used by the local host to either update
 *       		or backfill the local {@link vim.Datastore Datastore}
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
@XmlRootElement(name = "UpdateUsageResponse")
public class UpdateUsageResponse
    implements Serializable
{

}
