package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type with no root element, so it is only marshalled as the content of an enclosing
 * element. propOrder fixes the child order in the XML. Its entries name fields, so renaming a
 * field means editing this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTaskWithEntityNameRequestType", propOrder = {
    "_this",
    "obj",
    "objName",
    "taskTypeId",
    "initiatedBy",
    "cancelable",
    "parentTaskKey",
    "activationId"
})
public class CreateTaskWithEntityNameRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword; getThis and setThis expose it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Nothing in this class enforces required, and every setter here accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference obj;
    @XmlElement(required = true)
    protected String objName;
    @XmlElement(required = true)
    protected String taskTypeId;
    // Optional fields: a null value is left out of the XML.
    protected String initiatedBy;
    // This is a primitive boolean, so it cannot be absent. It defaults to false and is always
    // written, unlike the nullable Boolean used for optional flags elsewhere.
    protected boolean cancelable;
    protected String parentTaskKey;
    protected String activationId;

    /**
     * Obtiene el valor de la propiedad this.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Define el valor de la propiedad this.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Obtiene el valor de la propiedad obj.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getObj() {
        return obj;
    }

    /**
     * Define el valor de la propiedad obj.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setObj(ManagedObjectReference value) {
        this.obj = value;
    }

    /**
     * Obtiene el valor de la propiedad objName.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjName() {
        return objName;
    }

    /**
     * Define el valor de la propiedad objName.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjName(String value) {
        this.objName = value;
    }

    /**
     * Obtiene el valor de la propiedad taskTypeId.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskTypeId() {
        return taskTypeId;
    }

    /**
     * Define el valor de la propiedad taskTypeId.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskTypeId(String value) {
        this.taskTypeId = value;
    }

    /**
     * Obtiene el valor de la propiedad initiatedBy.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInitiatedBy() {
        return initiatedBy;
    }

    /**
     * Define el valor de la propiedad initiatedBy.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInitiatedBy(String value) {
        this.initiatedBy = value;
    }

    /**
     * Obtiene el valor de la propiedad cancelable.
     *
     */
    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Define el valor de la propiedad cancelable.
     *
     */
    public void setCancelable(boolean value) {
        this.cancelable = value;
    }

    /**
     * Obtiene el valor de la propiedad parentTaskKey.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentTaskKey() {
        return parentTaskKey;
    }

    /**
     * Define el valor de la propiedad parentTaskKey.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentTaskKey(String value) {
        this.parentTaskKey = value;
    }

    /**
     * Obtiene el valor de la propiedad activationId.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getActivationId() {
        return activationId;
    }

    /**
     * Define el valor de la propiedad activationId.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setActivationId(String value) {
        this.activationId = value;
    }

}
