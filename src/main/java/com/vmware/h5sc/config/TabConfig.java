package com.vmware.h5sc.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The content of tabConfig.xml: {@code <tabConfig><tab><uid/><name/>...</tab>...</tabConfig>}.
 */
@XmlRootElement(name = "tabConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class TabConfig {
   @XmlElement(name = "tab")
   public List<TabSpec> tabs = new ArrayList<TabSpec>();
}
