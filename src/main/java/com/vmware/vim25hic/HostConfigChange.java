package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostConfigChange complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigChange")
public class HostConfigChange extends DynamicData implements Serializable {
    
}
