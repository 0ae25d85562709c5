package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Property paths of the VirtualMachineQuestionInfo data object.
 */
public final class QUESTION_INFO {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineQuestionInfo";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineQuestionInfo";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public QUESTION_INFO(String path) {
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.ID = path+".id";
		this.TEXT = path+".text";
		this.CHOICE = path+".choice";
		// choice gets a nested object but no length paths, unlike message.
		this.CHOICE_ = new CHOICE_OPTION(path+".choice");
		this.MESSAGE = path+".message";
		this.MESSAGE_LENGTH_ = path+".message._length";
		this.MESSAGE_LENGTH_PC = path+".message.length";
		// new MESSAGE(...) names the class, because a creation expression takes a type, even
		// though a String field is also named MESSAGE. A bare MESSAGE in any other expression
		// here, such as MESSAGE.TYPE_, resolves to that field and fails to compile.
		this.MESSAGE_ = new MESSAGE(path+".message");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the id property.
	 */
	public final String ID;

	/**
	 * Path of the text property.
	 */
	public final String TEXT;

	/**
	 * Path of the choice property.
	 */
	public final String CHOICE;

	/**
	 * Nested property paths of the choice property.
	 */
	public final CHOICE_OPTION CHOICE_;

	/**
	 * Path of the message property.
	 */
	public final String MESSAGE;

	/**
	 * Length of unbounded property {@link #MESSAGE} 
	 */
	public final String MESSAGE_LENGTH_;

	/**
	 * Length of unbounded property {@link #MESSAGE} 
	 */
	public final String MESSAGE_LENGTH_PC;

	/**
	 * Nested property paths of the message property.
	 */
	public final MESSAGE MESSAGE_;
}
