package com.vmware.vim.vasa.data.policy.capability.types.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscreteSet", propOrder = {"values"})
public class DiscreteSet extends com.vmware.vim.vasa.AdbBean {

    protected List<Object> values;

    public List<Object> getValues() {
        if (values == null) {
            values = new ArrayList<Object>();
        }
        return this.values;
    }

    public void setValues(Object[] values) {
        this.values = values == null ? null : new ArrayList<Object>(java.util.Arrays.asList(values));
    }

    public static class Factory {
        public static DiscreteSet parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DiscreteSet.class);
        }
    }
}
