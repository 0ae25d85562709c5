package com.vmware.opsmgmt.client.extension.alarms.expressions;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.configuration.AlarmConfiguration;
import com.vmware.opsmgmt.client.extension.alarms.configuration.AlarmConfigurator;
import com.vmware.opsmgmt.client.extension.alarms.configuration.Trigger;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vise.util.ValidationUtil;

/**
 * Base for expression wrappers. Every constructor parses the alarm configuration, and subclass
 * constructors rely on alarmConfig being ready through the implicit no-argument super call.
 */
public class ExpressionWrapper {
	public AlarmConfiguration alarmConfig;

	protected AlarmDefinitionInfo _info;

	/**
	 * Initializes Expression Wrapper with the parsed alarm configuration.
	 */
	public ExpressionWrapper() {
		this.alarmConfig = new AlarmConfigurator().parseConfig();
	}

	/**
	 * Initializes Expression Wrapper according to the passed expression.
	 * @param expression
	 */
	public ExpressionWrapper(AlarmExpression expression) {
		// The expression is only checked for null; it is not stored.
		ValidationUtil.paramsNotNull(expression);
		this.alarmConfig = new AlarmConfigurator().parseConfig();
	}
	
	/**
	 * Returns corresponding Trigger for currently wrapped expression.
	 * @return
	 * @throws RuntimeException if the method is not properly overridden within inherited classes
	 */
	public Trigger getTrigger() {
		// Subclasses that are asked for their trigger must override this; calling the base version
		// always throws.
		throw new RuntimeException("not implemented");
	}

	/** The trigger's display name; subclasses that show one override this. */
	public String getName() {
		throw new RuntimeException("not implemented");
	}

	/** The trigger's condition text; subclasses that show one override this. */
	public String getCondition() {
		throw new RuntimeException("not implemented");
	}

	/** The warning value text; subclasses that show one override this. */
	public String warningValue() {
		throw new RuntimeException("not implemented");
	}

	/** The critical value text; subclasses that show one override this. */
	public String criticalValue() {
		throw new RuntimeException("not implemented");
	}
}
