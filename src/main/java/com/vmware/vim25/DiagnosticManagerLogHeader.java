package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiagnosticManagerLogHeader", propOrder = {
    "lineStart",
    "lineEnd",
    "lineText"
})
public class DiagnosticManagerLogHeader
    extends DynamicData
{

    protected int lineStart;
    protected int lineEnd;
    protected List<String> lineText;

    public int getLineStart() {
        return lineStart;
    }

    public void setLineStart(int value) {
        this.lineStart = value;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public void setLineEnd(int value) {
        this.lineEnd = value;
    }

    public List<String> getLineText() {
        if (lineText == null) {
            lineText = new ArrayList<String>();
        }
        return this.lineText;
    }

}
