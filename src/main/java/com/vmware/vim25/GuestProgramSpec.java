package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestProgramSpec", propOrder = {
    "programPath",
    "arguments",
    "workingDirectory",
    "envVariables"
})
public class GuestProgramSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String programPath;
    @XmlElement(required = true)
    protected String arguments;
    protected String workingDirectory;
    protected List<String> envVariables;

    public String getProgramPath() {
        return programPath;
    }

    public void setProgramPath(String value) {
        this.programPath = value;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String value) {
        this.arguments = value;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public void setWorkingDirectory(String value) {
        this.workingDirectory = value;
    }

    public List<String> getEnvVariables() {
        if (envVariables == null) {
            envVariables = new ArrayList<String>();
        }
        return this.envVariables;
    }

}
