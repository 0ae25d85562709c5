package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Impl class for vim.host.Ruleset
 */
@SuppressWarnings("all")
public class RulesetImpl extends Ruleset {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * The strings start null. The two booleans are primitives that default to false, so an unset
   * flag cannot be told apart from false.
   */
  private String key;
  private String label;
  private boolean required;
  /**
   * The rule array is kept by reference, as passed to the constructor or setter.
   */
  private Rule[] rule;
  private String service;
  private boolean enabled;
  private IpList allowedHosts;

  public RulesetImpl() {
  }

  public RulesetImpl(
      String key,
      String label,
      boolean required,
      Rule[] rule,
      String service,
      boolean enabled,
      IpList allowedHosts) {
    this.key = key;
    this.label = label;
    this.required = required;
    this.rule = rule;
    this.service = service;
    this.enabled = enabled;
    this.allowedHosts = allowedHosts;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public Rule[] getRule() {
    return rule;
  }

  public void setRule(Rule[] rule) {
    this.rule = rule;
  }

  public String getService() {
    return service;
  }

  public void setService(String service) {
    this.service = service;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public IpList getAllowedHosts() {
    return allowedHosts;
  }

  public void setAllowedHosts(IpList allowedHosts) {
    this.allowedHosts = allowedHosts;
  }

  /**
   * Returns a string representation of this object; useful for testing and debugging.
   *
   * @return string representation of this object.
   */
  @Override
  public String toString() {
    // 280 is an initial capacity, not a limit. Longer field values make the builder grow.
    StringBuilder builder = new StringBuilder(280);
    builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RulesetImpl");
    builder.append(":\n");
    builder.append("key");
    builder.append(" = ");
    builder.append(this.key);
    builder.append(",\n");
    builder.append("label");
    builder.append(" = ");
    builder.append(this.label);
    builder.append(",\n");
    builder.append("required");
    builder.append(" = ");
    builder.append(this.required);
    builder.append(",\n");
    builder.append("rule");
    builder.append(" = ");
    // An array appended this way prints its type and identity hash, not the individual rules.
    builder.append(this.rule);
    builder.append(",\n");
    builder.append("service");
    builder.append(" = ");
    builder.append(this.service);
    builder.append(",\n");
    builder.append("enabled");
    builder.append(" = ");
    builder.append(this.enabled);
    builder.append(",\n");
    builder.append("allowedHosts");
    builder.append(" = ");
    // The host list is printed as class name and hex hash, so its addresses do not appear here.
    // IpListImpl.toString prints its own fields when called directly.
    if (this.allowedHosts == null) {
      builder.append("null");
    } else {
      builder.append(this.allowedHosts.getClass().getName());
      builder.append("@");
      builder.append(Integer.toHexString(this.allowedHosts.hashCode()));
    }
    builder.append("\n");
    builder.append("inherited from ");
    builder.append(super.toString());
    return builder.toString();
  }

  /**
   * Impl class for vim.host.Ruleset.IpList
   */
  @SuppressWarnings("all")
  public static class IpListImpl extends IpList {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both arrays start null and are held by reference. allIp is a primitive that defaults to
     * false.
     */
    private String[] ipAddress;
    private IpNetwork[] ipNetwork;
    private boolean allIp;

    public IpListImpl() {
    }

    public IpListImpl(
        String[] ipAddress,
        IpNetwork[] ipNetwork,
        boolean allIp) {
      this.ipAddress = ipAddress;
      this.ipNetwork = ipNetwork;
      this.allIp = allIp;
    }

    public String[] getIpAddress() {
      return ipAddress;
    }

    public void setIpAddress(String[] ipAddress) {
      this.ipAddress = ipAddress;
    }

    public IpNetwork[] getIpNetwork() {
      return ipNetwork;
    }

    public void setIpNetwork(IpNetwork[] ipNetwork) {
      this.ipNetwork = ipNetwork;
    }

    public boolean isAllIp() {
      return allIp;
    }

    public void setAllIp(boolean allIp) {
      this.allIp = allIp;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RulesetImpl.IpListImpl");
      builder.append(":\n");
      builder.append("ipAddress");
      builder.append(" = ");
      // Both arrays print as type and identity hash, so neither the addresses nor the networks
      // appear in the output.
      builder.append(this.ipAddress);
      builder.append(",\n");
      builder.append("ipNetwork");
      builder.append(" = ");
      builder.append(this.ipNetwork);
      builder.append(",\n");
      builder.append("allIp");
      builder.append(" = ");
      builder.append(this.allIp);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
    }
  }

  /**
   * Impl class for vim.host.Ruleset.IpNetwork
   */
  @SuppressWarnings("all")
  public static class IpNetworkImpl extends IpNetwork {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * network starts null. prefixLength is a primitive int, so it reads 0 until it is set.
     */
    private String network;
    private int prefixLength;

    public IpNetworkImpl() {
    }

    public IpNetworkImpl(
        String network,
        int prefixLength) {
      this.network = network;
      this.prefixLength = prefixLength;
    }

    public String getNetwork() {
      return network;
    }

    public void setNetwork(String network) {
      this.network = network;
    }

    public int getPrefixLength() {
      return prefixLength;
    }

    public void setPrefixLength(int prefixLength) {
      this.prefixLength = prefixLength;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RulesetImpl.IpNetworkImpl");
      builder.append(":\n");
      builder.append("network");
      builder.append(" = ");
      builder.append(this.network);
      builder.append(",\n");
      builder.append("prefixLength");
      builder.append(" = ");
      builder.append(this.prefixLength);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
    }
  }

  /**
   * Impl class for vim.host.Ruleset.Rule
   */
  @SuppressWarnings("all")
  public static class RuleImpl extends Rule {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * port is a primitive that defaults to 0. endPort is an Integer and can be null, which is the
     * only way to leave the end of the range unset.
     */
    private int port;
    private Integer endPort;
    private Rule.Direction direction;
    private Rule.PortType portType;
    private String protocol;

    public RuleImpl() {
    }

    public RuleImpl(
        int port,
        Integer endPort,
        Rule.Direction direction,
        Rule.PortType portType,
        String protocol) {
      this.port = port;
      this.endPort = endPort;
      this.direction = direction;
      this.portType = portType;
      this.protocol = protocol;
    }

    public int getPort() {
      return port;
    }

    public void setPort(int port) {
      this.port = port;
    }

    public Integer getEndPort() {
      return endPort;
    }

    public void setEndPort(Integer endPort) {
      this.endPort = endPort;
    }

    public Rule.Direction getDirection() {
      return direction;
    }

    public void setDirection(Rule.Direction direction) {
      this.direction = direction;
    }

    public Rule.PortType getPortType() {
      return portType;
    }

    public void setPortType(Rule.PortType portType) {
      this.portType = portType;
    }

    public String getProtocol() {
      return protocol;
    }

    public void setProtocol(String protocol) {
      this.protocol = protocol;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RulesetImpl.RuleImpl");
      builder.append(":\n");
      builder.append("port");
      builder.append(" = ");
      builder.append(this.port);
      builder.append(",\n");
      builder.append("endPort");
      builder.append(" = ");
      // A null endPort prints as "null". Otherwise the number prints as its decimal value.
      builder.append(this.endPort);
      builder.append(",\n");
      builder.append("direction");
      builder.append(" = ");
      // direction and portType are appended through their own toString, and null prints "null".
      // This differs from the object fields elsewhere in this file, which are shown as class name
      // and hash.
      builder.append(this.direction);
      builder.append(",\n");
      builder.append("portType");
      builder.append(" = ");
      builder.append(this.portType);
      builder.append(",\n");
      builder.append("protocol");
      builder.append(" = ");
      builder.append(this.protocol);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
    }
  }

  /**
   * Impl class for vim.host.Ruleset.RulesetSpec
   */
  @SuppressWarnings("all")
  public static class RulesetSpecImpl extends RulesetSpec {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is the only field. It starts null until it is set.
     */
    private IpList allowedHosts;

    public RulesetSpecImpl() {
    }

    public RulesetSpecImpl(
        IpList allowedHosts) {
      this.allowedHosts = allowedHosts;
    }

    public IpList getAllowedHosts() {
      return allowedHosts;
    }

    public void setAllowedHosts(IpList allowedHosts) {
      this.allowedHosts = allowedHosts;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RulesetImpl.RulesetSpecImpl");
      builder.append(":\n");
      builder.append("allowedHosts");
      builder.append(" = ");
      // This follows the same pattern as RulesetImpl: null prints "null", and anything else prints
      // as class name and hex hash code.
      if (this.allowedHosts == null) {
        builder.append("null");
      } else {
        builder.append(this.allowedHosts.getClass().getName());
        builder.append("@");
        builder.append(Integer.toHexString(this.allowedHosts.hashCode()));
      }
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
    }
  }
}
