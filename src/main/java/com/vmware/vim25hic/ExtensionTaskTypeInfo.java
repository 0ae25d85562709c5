package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This data object represents the contents of an extension supplied
 *             TaskType schema fragment.
 *           <pre>
 *           &lt;!DOCTYPE xs:schema PUBLIC &quot;-//W3C//DTD XMLSchema 200102//EN&quot; &quot;http://www.w3.org/2001/XMLSchema.dtd&quot; &gt;

 *            &lt;xs:schema attributeFormDefault="unqualified" elementFormDefault="unqualified" xmlns:vim25="urn:vim25" xmlns:xs="http://www.w3.org/2001/XMLSchema"&gt;

 *              &lt;!-- Ideally, all tasks would be in  Task.TaskName format.  Unfortunately, existing task class names don't
 *                   follow this convention, so we special case these. --&gt;

 *              &lt;xs:element name="Test.TestOK" type="vim25:Test.TestOK" substitutionGroup="vim25:Task" /&gt;

 *              &lt;xs:element name="Test.TestFail" type="vim25:Test.TestFail" substitutionGroup="vim25:Task" /&gt;

 *              &lt;xs:alias mustReplace="true"&gt;&lt;xs:element name="RegisterVMExTask" substitutionGroup="vim25:Task" /&gt;&lt;/xs:alias&gt;

 *              &lt;xs:element name="ExampleTask.ExampleTaskTask" type="vim25:ExampleTask.ExampleTaskTask" substitutionGroup="vim25:Task" /&gt;

 *              &lt;xs:element name="CustomizationTask.CustomizationTaskTask" type="vim25:CustomizationTask.CustomizationTaskTask" substitutionGroup="vim25:Task" /&gt;

 *            &lt;/xs:schema&gt;
 *           </pre>
 *         
 * 
 * <p>Java class for ExtensionTaskTypeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionTaskTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="taskID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionTaskTypeInfo", propOrder = {
    "taskID"
})
public class ExtensionTaskTypeInfo
    extends DynamicData
    implements Serializable
{

    // Only taskID is bound in this class. The schema text in the class comment is not kept in any
    // field. The value is required in the schema, yet the setter stores null as given.
    @XmlElement(required = true)
    protected String taskID;

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        // Null when the element was missing on unmarshal, because nothing here validates presence.
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        // No check of format, emptiness or uniqueness is made on set.
        this.taskID = value;
    }

}
