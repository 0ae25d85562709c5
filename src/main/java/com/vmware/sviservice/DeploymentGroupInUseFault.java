package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentGroupInUseFault")
public class DeploymentGroupInUseFault extends SviFault {


}
