package com.vmware.vim.binding.vpx.bench;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <b>BenchmarkManager</b> is a managed object fulfilled by the
 * server. It lists and executes server-side benchmarks through the
 * vSphere API.
 */
@managed
@versionClass(version1.class)
@wsdlName("VpxBenchBenchmarkManager")
public interface BenchmarkManager extends ManagedObject {

  /**
   * <b><i>Description</i></b>
   * Get a list of supported benchmarks.
   */
  @readonly @name("list")
  @privilege("Global.VCServer")
  @versionClass(version1.class) @map
  public void getList(Future<String[]> future);

  /**
   * <b><i>Description</i></b>
   * Execute a given nano benchmark.
   * @param benchmark The nano benchmark name.
   * @param args The user provided initialization data.
   * @param future Receives the benchmark result.
   */
  @versionClass(version1.class)
  @wsdlName("ExecuteNanoBenchmark")
  @privilege("Global.VCServer")
  public void execute(
    @name("benchmark")
    @versionClass(version1.class)
    String benchmark,
    @name("args")
    @versionClass(version1.class)
    @optional @map
    KeyValue[] args,
    Future<String> future
  );
}
