package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchMissingDependencies", propOrder = {
    "prerequisitePatch",
    "prerequisiteLib"
})
public class PatchMissingDependencies
    extends PatchNotApplicable
{

    protected List<String> prerequisitePatch;
    protected List<String> prerequisiteLib;

    public List<String> getPrerequisitePatch() {
        if (prerequisitePatch == null) {
            prerequisitePatch = new ArrayList<String>();
        }
        return this.prerequisitePatch;
    }

    public List<String> getPrerequisiteLib() {
        if (prerequisiteLib == null) {
            prerequisiteLib = new ArrayList<String>();
        }
        return this.prerequisiteLib;
    }

}
