/*
 * Wires a graph of providers that yields the objects used to load app open ads. The constructor
 * builds every binding from the root component qd0 and the module arguments, and stores each one
 * in a final field. Each binding takes only fields assigned before it, so the order of assignments
 * follows the dependencies. After construction, d() reads values from these providers and also
 * builds most request signals and listener groups directly from them, then hands them to aj0.a.
 * a(), b(), g() and zza() each return a single value or wrapper drawn from the same fields.
 */
package ads.appopen.wiring;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzexf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wires the bindings that build and load app open ads.
 */
public final class AppOpenAdComponent extends hg0 {
  /**
   * Root component whose fields (qd.h, qd.Y, qd.r, qd.i and others) supply most shared bindings.
   * getAppContext() and d() also read values straight from its b field.
   */
  public final qd0 rootComponent;

  /**
   * Constructor argument a. Each nk0.c(clockHolder) call in d() and zza() yields a bg1
   * configuration, and d() also reads its l field as the Bundle given to ya1.
   */
  public final jk0 clockHolder;

  /**
   * Not used while building the graph; d() passes it unchanged to aj0.a.
   */
  public final xf1 signalSource;

  /**
   * Held in two forms: f22.c wraps it as requestInfo for the provider graph, and d() uses the
   * instance directly to build the nb1 signal.
   */
  public final ye1 timeSource;

  /**
   * Like timeSource, it is wrapped by f22.c into sessionFactory for the graph and used directly by
   * d() for the m91 signal.
   */
  public final ge1 adConfig;

  /**
   * Module argument e, which feeds many set bindings below. g() returns its n field, and d() adds
   * its m field to the ad listener set.
   */
  public final xn0 adsSettings;

  /**
   * Built from module x_ and qd.h; the Context binding that most providers below take as input.
   */
  public final l22<Context> contextProvider;

  public final l22<v50> executorProvider;

  public final l22<og1> executorHolder;

  public final l22<bp0<wk0>> adListenerProvider;

  public final l22<String> clientProvider;

  public final l22<String> flagProvider;

  public final l22<gg> requestHelper;

  public final l22<ye1> requestInfo;

  public final l22<rw0> requestFactory;

  public final l22<bp0<wk0>> loaderProvider;

  public final l22<ix0> networkProvider;

  public final l22<fx0> storageProvider;

  public final l22<si1> connectionProvider;

  public final l22<m11> sessionProvider;

  public final l22<bp0<wk0>> tokenProvider;

  public final l22<vx0> tokenSource;

  public final l22<Set<bp0<wk0>>> pingerProvider;

  public final l22<Set<bp0<wk0>>> noopProvider;

  public final l22<bg1> versionProvider;

  public final l22<py0> scheduleProvider;

  public final l22<bp0<wk0>> cacheProvider;

  public final l22<ax0> signalsProvider;

  public final l22<ax0> rendererProvider;

  public final l22<Map<zzexf, ax0>> rendererMap;

  public final l22<bx0> rendererFactory;

  public final l22<Set<bp0<oi1>>> interceptorsProvider;

  /**
   * Raw-typed set binding holding only gx0.a, with no set bindings. It feeds wu0 to build
   * pipelineProvider.
   */
  public final l22 interceptorList;

  public final l22<lx0> pipelineProvider;

  /**
   * Raw-typed set binding holding only p11.a. pj0 combines it with connectionProvider to build
   * hookProvider.
   */
  public final l22 hookList;

  public final l22<r11> hookProvider;

  public final l22<bp0<oi1>> hookPipeline;

  public final l22<Set<bp0<oi1>>> eventProvider;

  public final l22<x11> eventSource;

  public final l22<z11> eventHolder;

  public final l22<bp0<oi1>> eventPipeline;

  public final l22<Set<bp0<oi1>>> listenerList;

  /**
   * pi1 built over listenerList. su0 takes it as input to build schedulerProvider.
   */
  public final l22 listenerSource;

  /**
   * Its value is read three separate times in d(): as the aj0.a scheduler, as the r51 scheduler
   * and as the fk0 scheduler.
   */
  public final l22<ni1> schedulerProvider;

  public final l22<Context> contextSource;

  public final l22<ApplicationInfo> appInfoProvider;

  public final l22<PackageInfo> packageInfoProvider;

  public final l22<op1<String>> keyProvider;

  public final l22<f4.f1_2> measurementProvider;

  public final l22<n50> pipelineHolder;

  public final l22<ej0> accessProvider;

  public final l22<String> sessionHolder;

  public final l22<d91> requestBuilder;

  public final l22<m81> tagProvider;

  public final l22<h81> adFormatHolder;

  public final l22<Set<String>> initializerSet;

  public final l22<sa1> adUnitProvider;

  public final l22<r81> adRequestSource;

  public final l22<w91> loadParamsProvider;

  /**
   * ap0 built over initializerSet. It is the seventh of the 29 entries collected in queryBindings.
   */
  public final l22 nfProvider;

  public final l22<Bundle> bundleProvider;

  public final l22<ya1> bundleHolder;

  public final l22<u91> dataProvider;

  public final l22<wa1> chainHolder;

  public final l22<nb1> clockProvider;

  public final l22<w81> appStateProvider;

  public final l22<f91> configSource;

  public final l22<op1<String>> stringProvider;

  public final l22<l81> adapterTwo;

  public final l22<kb1> cacheHolder;

  public final l22<zb1> reporterProvider;

  public final l22<ha1> pingProvider;

  public final l22<hb1> pingHolder;

  public final l22<z91> loaderHolder;

  public final l22<ka1> keyHolder;

  public final l22<b91> settingsHolder;

  public final l22<g71> strategyProvider;

  public final l22<db1> strategyHolder;

  public final l22<f91> appOpenLoaderProvider;

  public final l22<ge1> sessionFactory;

  public final l22<m91> appProvider;

  public final l22<String> appHolder;

  public final l22<za1> tokenHolder;

  public final l22<q91> tagHolder;

  public final l22<ea1> queryProvider;

  /**
   * Set binding over the 29 signal-source bindings gathered in the constructor, with no set
   * bindings. serviceList wraps it.
   */
  public final l22<Set<sb1<? extends rb1<Bundle>>>> queryHolder;

  public final l22<r60> serviceList;

  public final l22<fk0> serviceProvider;

  public final l22<s11> adRequestProvider;

  public final l22<xy> idProvider;

  public final l22<d21> idHolder;

  public final l22<w11> adLoaderProvider;

  public final l22<bp0<wk0>> adLoaderHolder;

  public final l22<Set<bp0<wk0>>> adLoaderSet;

  /**
   * b() returns the value of this binding, and d() reads the same binding when it builds the r51
   * loader.
   */
  public final l22<vk0> signalListProvider;

  public final l22<ne0> signalProvider;

  public final l22<hm1> signalHolder;

  public final l22<b31> infoProvider;

  public final l22<n51> infoHolder;

  public final l22<yf1> requestHolder;

  public final l22<ej1> storeProvider;

  /**
   * Provider over this component itself; i31 receives it when schedulerHolder is built.
   */
  public final l22<hg0> storeHolder;

  public final l22<lp> selfProvider;

  public final l22<pm0> threadProvider;

  public final l22<zv0> threadHolder;

  public final l22<h31> schedulerHolder;

  /**
   * Maps the renderer name string to its i31 binding. rendererHolder wraps it, and d() passes the
   * result to r51.
   */
  public final l22<Map<String, w21<kg0>>> adFormatHolderMap;

  public final l22<gi0<kg0>> rendererHolder;

  public final l22<bp0<tn0>> rendererSetHolder;

  public final l22<bp0<tn0>> appOpenListener;

  public final l22<Set<bp0<tn0>>> secondListener;

  public final l22<qn0> listenerSet;

  public final l22<e11> observerHolder;

  public final l22<b01> loggerFactory;

  public final l22<gz0> loggerHolder;

  public final l22<wz0> timerHolder;

  public final l22<bp0<sm0>> taskHolder;

  public final l22<vj0> workerProvider;

  public final l22<bp0<sm0>> configProvider;

  public final l22<bp0<sm0>> alarmProvider;

  /**
   * Raw-typed j01 built from the context and qd.F. vb0 wraps it into cacheHolder2, which d() adds
   * to the ad listener set.
   */
  public final l22 retryProvider;

  public final l22<bp0<sm0>> cacheHolder2;

  public final l22<Set<bp0<il0>>> cacheFactory;

  public final l22<Set<bp0<il0>>> bridgeSetProvider;

  public final l22<bp0<uk0>> bridgeSetHolder;

  public final l22<Set<bp0<uk0>>> bridgeProvider;

  public final l22<Set<bp0<uk0>>> bridgeListProvider;

  public final l22<bp0<gl0>> bridgeSetTwo;

  public final l22<bp0<gl0>> hostProvider;

  public final l22<Set<bp0<gl0>>> hostHolder;

  public final l22<Set<bp0<gl0>>> hostSetProvider;

  public final l22<Set<bp0<nm0>>> modulesProvider;

  public final l22<bp0<mj>> dispatcherProvider;

  public final l22<bp0<mj>> dispatcherHolder;

  public final l22<Set<bp0<mj>>> dispatcherSetProvider;

  public final l22<Set<bp0<mj>>> dispatcherSetHolder;

  public final l22<Set<bp0<gp0>>> extraSetProvider;

  public final l22<bp0<vl0>> deviceProvider;

  public final l22<bp0<vl0>> deviceHolder;

  public final l22<bp0<vl0>> deviceFactory;

  public final l22<Set<bp0<vl0>>> deviceSetProvider;

  public final l22<Set<bp0<vl0>>> deviceSetHolder;

  public final l22<Set<bp0<vl0>>> deviceListProvider;

  public final l22<bp0<vl0>> deviceCacheProvider;

  public final l22<Set<bp0<o6_2>>> sinkSetProvider;

  public final l22<Set<bp0<o6_2>>> sinkSetHolder;

  public final l22<Set<bp0<o6_2>>> sinkListProvider;

  public final l22<mn0> sinkProvider;

  public final l22<Set<bp0<e4.p_2>>> sinkMapProvider;

  public final l22<Set<bp0<y3.n_2.a_2>>> sinkHolder;

  public final l22<Set<bp0<dl0>>> outputSetProvider;

  public final l22<Set<bp0<xk1>>> outputSetHolder;

  public final l22<Set<bp0<xk1>>> outputListProvider;

  public final l22<am0> outputProvider;

  public final l22<Set<bp0<ee>>> inputSetProvider;

  public final l22<Set<bp0<hn0>>> inputSetHolder;

  /**
   * Parameters a to e are stored directly or wrapped, x_ supplies the context and executor
   * bindings, h0_ feeds several token-based set bindings, and e_ pairs with accessProvider. hx and
   * xj each build one binding.
   */
  public AppOpenAdComponent(
      qd0 qd,
      a6.e_2 e_,
      hx hx,
      xj0 xj,
      f4.h0_2 h0_,
      xn0 e,
      jk0 a,
      e4.x_2 x_,
      xf1 b,
      ye1 c,
      ge1 d) {
    // The five constructor arguments must be stored first, because bindings further down read them
    // through the fields as well as through the parameters.
    super();
    this.rootComponent = qd;
    this.clockHolder = a;
    this.signalSource = b;
    this.timeSource = c;
    this.adConfig = d;
    this.adsSettings = e;
    // Every later binding that needs a Context takes this field or contextSource, so both must be
    // assigned before their first use below.
    this.contextProvider = new qg1(x_, qd.h);
    this.executorProvider = new rg1(x_, qd.Y);
    // Each scoped binding is wrapped once so that it yields a single shared instance.
    l22 binding = new yr0(this.contextProvider, this.executorProvider, 2);
    Object sentinel = d22.c;
    // A binding that is already a d22 is kept as it is; otherwise it is wrapped. The result is
    // assigned to the typed field through the raw l22 local.
    this.executorHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // The double cast through raw l22 gives the wb0 binding the bp0<wk0> element type that
    // adLoaderSet expects for its individual bindings.
    this.adListenerProvider = (l22<bp0<wk0>>) (l22) new wb0(hx, this.executorHolder);
    this.clientProvider = new pz0(this.contextProvider);
    binding = rz0.a;
    this.flagProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding =
        new mw0(
            qd.h,
            this.clientProvider,
            qd.i,
            (l22) ig0.a,
            this.flagProvider);
    this.requestHelper = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // f22.c turns the plain ye1 argument into a provider, so yr0 can take it like any other
    // binding.
    this.requestInfo = f22.c(c);
    binding = new yr0(this.requestHelper, this.requestInfo, 1);
    this.requestFactory = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // A single shared binding instance passed into many providers below, in both the request
    // signal and the listener bindings.
    cg0 commonBinding = xh1.a;
    binding = new wi0(this.requestFactory, commonBinding, 3);
    this.loaderProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new wi0(qd.y, this.executorProvider, 4);
    this.networkProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new kj0(this.networkProvider, qd.y, 1);
    this.storageProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new bo0(this.flagProvider);
    this.connectionProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new mp(this.connectionProvider, qd.o, this.executorProvider, 3);
    this.sessionProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new ov0(this.storageProvider, commonBinding, this.sessionProvider, 1);
    this.tokenProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new jj0(qd.Z, qd.N, 1);
    this.tokenSource = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Built from h0_, tokenSource and commonBinding. Like eventProvider and the other h0_ bindings
    // below, it contributes a whole set rather than one element.
    this.pingerProvider =
        new tx0(h0_, this.tokenSource, commonBinding);
    this.noopProvider = new ao0(e);
    this.versionProvider =
        new nk0(a);
    binding = new ij0(qd.L, this.versionProvider, 1);
    this.scheduleProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.cacheProvider =
        (l22<bp0<wk0>>) (l22) new hj0(this.scheduleProvider, commonBinding, 2);
    binding = pw0.a;
    this.signalsProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = qw0.a;
    this.rendererProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    int mapMarker = h22.b;
    // LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER in the map that h22
    // receives.
    LinkedHashMap map =
        new LinkedHashMap<>(k1.a_2.j(2));
    zzexf signalsKey = zzexf.SIGNALS;
    // requireNonNull throws NullPointerException with the message "key" if the enum constant were
    // null; it guards each map key.
    Objects.requireNonNull(signalsKey, "key");
    map.put(signalsKey, this.signalsProvider);
    zzexf rendererKey = zzexf.RENDERER;
    Objects.requireNonNull(rendererKey, "key");
    map.put(rendererKey, this.rendererProvider);
    this.rendererMap = new h22<>(map);
    // cx0 receives the whole renderer map plus requestHelper. rj0 then combines it with
    // commonBinding into a set binding.
    this.rendererFactory =
        new cx0(this.requestHelper, this.rendererMap);
    binding = new rj0(commonBinding, this.rendererFactory, 2);
    this.interceptorsProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    int setMarker = i22.c;
    // i22 takes two lists: individual bindings first, then bindings that each supply a whole set.
    // Here there is one individual binding and no set bindings.
    ArrayList interceptorBindings = new ArrayList<>(1);
    List noInterceptorSets = Collections.emptyList();
    interceptorBindings.add(gx0.a);
    this.interceptorList = new i22<>(interceptorBindings, noInterceptorSets);
    binding =
        new wu0(
            this.networkProvider,
            this.interceptorList,
            qd.r,
            1);
    this.pipelineProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    ArrayList hookBindings = new ArrayList<>(1);
    List noHookSets = Collections.emptyList();
    hookBindings.add(p11.a);
    this.hookList = new i22<>(hookBindings, noHookSets);
    binding = new pj0(this.hookList, this.connectionProvider, 2);
    this.hookProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding =
        new h40(
            this.pipelineProvider, commonBinding, this.hookProvider, 1);
    this.hookPipeline = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.eventProvider =
        (l22<Set<bp0<oi1>>>) (l22) new mu0(h0_, this.tokenSource, commonBinding);
    binding = y11.a;
    this.eventSource = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.eventHolder = new a21(this.eventSource);
    binding = new rj0(this.eventHolder, commonBinding, 3);
    this.eventPipeline = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Adds are interleaved, but each list keeps its own order. The result is bindings
    // [hookPipeline, eventPipeline] and sets [interceptorsProvider, eventProvider].
    ArrayList listenerBindings = new ArrayList<>(2);
    ArrayList listenerSets = new ArrayList<>(2);
    listenerSets.add(this.interceptorsProvider);
    listenerBindings.add(this.hookPipeline);
    listenerSets.add(this.eventProvider);
    listenerBindings.add(this.eventPipeline);
    this.listenerList = new i22<>(listenerBindings, listenerSets);
    // Wrapping the combined list in pi1 gives su0 one binding to depend on instead of four.
    this.listenerSource = new pi1(this.listenerList);
    binding =
        new su0(
            commonBinding, qd.n, this.listenerSource, 2);
    this.schedulerProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new xf0(a, this.contextProvider);
    this.contextSource = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.appInfoProvider = new mz0(this.contextSource);
    binding = new gf0(this.contextSource, this.appInfoProvider, 1);
    this.packageInfoProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new bj0(this.schedulerProvider, this.contextSource);
    this.keyProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Built from module x_ and qd.Y, the same inputs as executorProvider but through pg1.
    // idHolder, adLoaderProvider, signalProvider and workerProvider all read it.
    this.measurementProvider = new pg1(x_, qd.Y);
    // The ordinal 0 passed here differs from the 1 used for cacheHolder and the 2 or 3 used by
    // other dj0 bindings. Each of these bindings is built with its own fixed trailing number.
    binding = new dj0(qd.r, this.executorProvider, this.versionProvider, 0);
    this.pipelineHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new fj0(qd.r, this.pipelineHolder, 0);
    this.accessProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Reads accessProvider through module a. requestBuilder and storeProvider both reuse it, so it
    // is built before either of them.
    this.sessionHolder =
        new lk0(a, this.accessProvider);
    this.requestBuilder =
        new e91(
            this.sessionHolder,
            qd.x,
            this.accessProvider,
            this.executorHolder,
            this.versionProvider);
    this.tagProvider =
        new o81(
            qd.c0,
            this.versionProvider,
            this.contextProvider,
            qd.Y);
    this.adFormatHolder =
        (l22<h81>) (l22) new ij0(qd.r, this.versionProvider, 2);
    // A single-element set over jg0.a. The same jg0.a instance is also passed directly, cast to
    // l22, into fb1 and s91 below.
    ArrayList initializerBindings = new ArrayList<>(1);
    List noInitializerSets = Collections.emptyList();
    fe0 initializer = jg0.a;
    initializerBindings.add(initializer);
    this.initializerSet = new i22<>(initializerBindings, noInitializerSets);
    // The double cast through raw l22 fixes the declared element type. The kf0 binding takes the
    // context, initializerSet and the trailing number 1.
    this.adUnitProvider =
        (l22<sa1>) (l22) new kf0(qd.a0, this.contextProvider, this.initializerSet, 1);
    this.adRequestSource =
        (l22<r81>) (l22) new uh0(qd.a0, qd.t, qd.E, qd.d0, 2);
    this.loadParamsProvider =
        (l22<w91>) (l22) new hj0(this.contextSource, commonBinding, 3);
    this.nfProvider =
        new ap0(this.initializerSet, 1);
    this.bundleProvider =
        new kk0(a);
    this.bundleHolder =
        (l22<ya1>) (l22) new ms0(commonBinding, this.bundleProvider, 2);
    this.dataProvider =
        (l22<u91>) (l22) new y40(this.contextProvider, commonBinding, 1);
    this.chainHolder =
        (l22<wa1>) (l22) new ij0(this.appInfoProvider, this.packageInfoProvider, 3);
    this.clockProvider =
        (l22<nb1>) (l22) new oe0(this.requestInfo, 3);
    this.appStateProvider =
        new y81((l22) commonBinding, this.versionProvider, qd.i, this.executorProvider);
    this.configSource =
        (l22<f91>) (l22) new lj0(commonBinding, this.contextProvider, 4);
    binding = new sj0(qd.O, this.contextProvider, commonBinding, 1);
    this.stringProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.adapterTwo =
        (l22<l81>) (l22) new lj0(this.stringProvider, commonBinding, 3);
    this.cacheHolder =
        (l22<kb1>) (l22) new dj0(commonBinding, this.contextProvider, qd.i, 1);
    this.reporterProvider =
        (l22<zb1>) (l22) new nw0(commonBinding, this.contextProvider, 1);
    this.pingProvider =
        (l22<ha1>) (l22) new wd0(commonBinding, 1);
    this.pingHolder =
        (l22<hb1>) (l22) new uj0(qd.F, commonBinding, this.contextProvider, 2);
    this.loaderHolder =
        (l22<z91>) (l22) new ck0(commonBinding, 2);
    this.keyHolder =
        (l22<ka1>) (l22) new qx0(commonBinding, qd.g0, 2);
    this.settingsHolder =
        (l22<b91>) (l22) new fj0(commonBinding, qd.Y, 1);
    // qd.t feeds h71. Because the result is wrapped in d22 here, both fb1 and d() read the g71
    // strategy through this same field.
    binding = new h71(qd.t);
    this.strategyProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.strategyHolder =
        new fb1(
            (l22) commonBinding,
            qd.n,
            (l22) initializer,
            qd.v,
            this.contextSource,
            this.versionProvider,
            this.strategyProvider);
    this.appOpenLoaderProvider =
        (l22<f91>) (l22) new kj0(commonBinding, this.contextProvider, 2);
    // Wraps adConfig the same way requestInfo wraps timeSource, so yy0 can depend on it.
    this.sessionFactory =
        f22.c(d);
    this.appProvider =
        (l22<m91>) (l22) new yy0(this.sessionFactory, 1);
    binding = oz0.a;
    this.appHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.tokenHolder =
        (l22<za1>) (l22) new wi0(this.flagProvider, this.appHolder, 6);
    this.tagHolder =
        new s91(
            (l22) commonBinding, qd.G, this.versionProvider, (l22) initializer);
    this.queryProvider =
        (l22<ea1>) (l22) new nj0(qd.a0, qd.L, 4);
    // The 29 entries follow a fixed order; d() builds its own 29 signal sources with d91, m81,
    // h81, sa1, r81 and w91 first, matching the first six entries here.
    List queryBindings = new ArrayList<>(29);
    List noQuerySets = Collections.emptyList();
    queryBindings.add(this.requestBuilder);
    queryBindings.add(this.tagProvider);
    queryBindings.add(this.adFormatHolder);
    queryBindings.add(this.adUnitProvider);
    queryBindings.add(this.adRequestSource);
    queryBindings.add(this.loadParamsProvider);
    queryBindings.add(this.nfProvider);
    queryBindings.add(this.bundleHolder);
    queryBindings.add(this.dataProvider);
    queryBindings.add(this.chainHolder);
    queryBindings.add(this.clockProvider);
    queryBindings.add(this.appStateProvider);
    queryBindings.add(this.configSource);
    queryBindings.add(this.adapterTwo);
    queryBindings.add(this.cacheHolder);
    // qd.c0 and qd.f0 enter the list as root bindings, unwrapped, in the same positions where d()
    // places their values.
    queryBindings.add(qd.c0);
    queryBindings.add(this.reporterProvider);
    queryBindings.add(qd.f0);
    queryBindings.add(this.pingProvider);
    queryBindings.add(this.pingHolder);
    queryBindings.add(this.loaderHolder);
    queryBindings.add(this.keyHolder);
    queryBindings.add(this.settingsHolder);
    queryBindings.add(this.strategyHolder);
    queryBindings.add(this.appOpenLoaderProvider);
    queryBindings.add(this.appProvider);
    queryBindings.add(this.tokenHolder);
    queryBindings.add(this.tagHolder);
    queryBindings.add(this.queryProvider);
    this.queryHolder = new i22<>(queryBindings, noQuerySets);
    this.serviceList =
        new ub1<>((l22) commonBinding, this.queryHolder);
    // gk0 assembles request inputs from the scheduler, app and package info, keys, measurement,
    // flag and the 29-source serviceList. d() builds an fk0 from similar values without going
    // through this field.
    this.serviceProvider =
        new gk0(
            this.schedulerProvider,
            qd.i,
            this.appInfoProvider,
            this.clientProvider,
            (l22) nz0.a,
            this.packageInfoProvider,
            this.keyProvider,
            this.measurementProvider,
            this.flagProvider,
            this.serviceList);
    // adRequestProvider and idProvider are chained, and idHolder then combines idProvider with
    // serviceProvider, eventSource and the measurement binding.
    this.adRequestProvider = new t11(this.contextProvider);
    this.idProvider =
        new v11(this.adRequestProvider, qd.q);
    this.idHolder =
        new e21(
            this.contextProvider, this.serviceProvider, this.eventSource, this.idProvider, this.measurementProvider);
    binding = new ct0(this.idHolder, this.measurementProvider, 1);
    this.adLoaderProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new qj0(this.adLoaderProvider, commonBinding, 1);
    this.adLoaderHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Five individual bp0<wk0> bindings and two set bindings (pingerProvider, noopProvider) are
    // combined. pj0 then pairs the result with module e to form signalListProvider.
    ArrayList signalBindings = new ArrayList<>(5);
    ArrayList signalSets = new ArrayList<>(2);
    signalBindings.add(this.adListenerProvider);
    signalBindings.add(this.loaderProvider);
    signalBindings.add(this.tokenProvider);
    signalSets.add(this.pingerProvider);
    signalSets.add(this.noopProvider);
    signalBindings.add(this.cacheProvider);
    signalBindings.add(this.adLoaderHolder);
    this.adLoaderSet = new i22<>(signalBindings, signalSets);
    binding = new pj0(e, this.adLoaderSet);
    this.signalListProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new oe0(this.measurementProvider, 0);
    this.signalProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // o51 draws only on root bindings (qd.h0, qd.s, qd.S, qd.o). io0 combines it with module e,
    // qd.r and infoProvider.
    this.signalHolder =
        new o51(
            qd.h0, qd.s, qd.S, qd.o);
    binding = c31.a;
    this.infoProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new io0(e, qd.r, this.signalHolder, this.infoProvider);
    this.infoHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.requestHolder = new mk0(a);
    // fj1 needs infoHolder, sessionHolder and requestHolder, so these three are assigned above it.
    // d() reads the result as the store passed to r51.
    binding =
        new fj1(
            this.infoHolder,
            qd.i,
            this.sessionHolder,
            qd.x,
            this.contextSource,
            this.requestHolder,
            qd.r,
            qd.O);
    this.storeProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // The component passes itself as a provider while later fields are still unassigned. Every
    // field assigned below this line is null at this moment.
    this.storeHolder =
        new f22<>(this);
    binding = new mp(this.contextProvider, qd.n, qd.i0, 0);
    this.selfProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.threadProvider =
        new ck0(qd.q0, 0);
    binding =
        new bw0(
            ae0.a,
            this.contextSource,
            qd.O,
            this.selfProvider,
            qd.i,
            qd.P,
            this.requestHelper,
            this.threadProvider);
    this.threadHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // i31 receives storeHolder, so it can reach this component, along with the thread, version and
    // root bindings. It is the only renderer entry registered below.
    this.schedulerHolder =
        new i31(
            this.storeHolder,
            this.contextSource,
            qd.p,
            this.threadHolder,
            this.versionProvider,
            qd.i,
            eu.a);
    // The map holds one entry, keyed by the renderer name. oe0 wraps the map to build
    // rendererHolder.
    LinkedHashMap rendererEntries = new LinkedHashMap<>(k1.a_2.j(1));
    rendererEntries.put("FirstPartyRendererAppOpenInterstitial", this.schedulerHolder);
    this.adFormatHolderMap = new h22<>(rendererEntries);
    binding = new oe0(this.adFormatHolderMap, 1);
    this.rendererHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.rendererSetHolder =
        new cj0(e_, this.accessProvider);
    binding = new nj0(this.requestFactory, commonBinding, 1);
    this.appOpenListener = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Two individual listener bindings with no sets. sn0 turns them into the qn0 that d() passes
    // to aj0.a.
    ArrayList adListenerBindings = new ArrayList<>(2);
    List noAdListenerSets = Collections.emptyList();
    adListenerBindings.add(this.rendererSetHolder);
    adListenerBindings.add(this.appOpenListener);
    this.secondListener = new i22<>(adListenerBindings, noAdListenerSets);
    binding = new sn0(this.secondListener, 0);
    this.listenerSet = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // Built only from root bindings and static instances. loggerHolder uses it directly, while d()
    // passes it to y0.q through d22.c instead of reading a value.
    this.observerHolder =
        new f11(
            qd.h,
            qd.p,
            kc0.a,
            qd.k0,
            qd.l0,
            qd.m0,
            hc0.a);
    this.loggerFactory =
        new qz0(this.contextSource);
    this.loggerHolder =
        new hz0(
            (l22) zh1.a,
            (l22) commonBinding,
            this.loggerFactory,
            this.observerHolder);
    // xz0 combines version, logger, commonBinding, qd.n and eventSource. d() registers this
    // binding under the name "Network".
    this.timerHolder =
        new xz0(
            this.versionProvider,
            this.loggerHolder,
            commonBinding,
            qd.n,
            this.eventSource,
            0);
    binding = new pj0(this.requestFactory, commonBinding, 1);
    this.taskHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding =
        new wj0(
            this.contextProvider,
            this.versionProvider,
            qd.i,
            this.measurementProvider,
            qd.E);
    this.workerProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new cc0(xj, this.workerProvider);
    this.configProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding =
        new rf0(
            this.storageProvider, commonBinding, this.sessionProvider, 2);
    this.alarmProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.retryProvider =
        new j01(this.contextProvider, qd.F);
    binding = new vb0(this.retryProvider, commonBinding, 2);
    this.cacheHolder2 = !(binding instanceof d22) ? new d22<>(binding) : binding;
    // This and the following bindings come in pairs: one set built from h0_ with tokenSource, and
    // one built from module e.
    this.cacheFactory =
        (l22<Set<bp0<il0>>>) (l22) new dj0(h0_, this.tokenSource, commonBinding);
    this.bridgeSetProvider =
        (l22<Set<bp0<il0>>>) (l22) new xd0(e);
    this.bridgeSetHolder =
        (l22<bp0<uk0>>) (l22) new vb0(e_, this.accessProvider);
    this.bridgeProvider =
        new sx0(h0_, this.tokenSource, (l22) commonBinding);
    this.bridgeListProvider =
        (l22<Set<bp0<uk0>>>) (l22) new zb0(e);
    this.bridgeSetTwo =
        (l22<bp0<gl0>>) (l22) new wb0(e_, this.accessProvider);
    binding = new nw0(this.requestFactory, commonBinding, 0);
    this.hostProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.hostHolder =
        (l22<Set<bp0<gl0>>>) (l22) new lu0(h0_, this.tokenSource, commonBinding);
    this.hostSetProvider =
        (l22<Set<bp0<gl0>>>) (l22) new ke0(e);
    this.modulesProvider =
        new do0(e);
    this.dispatcherProvider =
        new bj0(e_, this.accessProvider);
    binding = new vi0(this.requestFactory, commonBinding, 3);
    this.dispatcherHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.dispatcherSetProvider =
        (l22<Set<bp0<mj>>>) (l22) new mf0(h0_, this.tokenSource, commonBinding);
    this.dispatcherSetHolder =
        (l22<Set<bp0<mj>>>) (l22) new ub0(e);
    this.extraSetProvider =
        (l22<Set<bp0<gp0>>>) (l22) new sd0(e);
    binding = new xb0(e_, this.accessProvider);
    this.deviceProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding = new oj0(this.requestFactory, commonBinding, 1);
    this.deviceHolder = !(binding instanceof d22) ? new d22<>(binding) : binding;
    binding =
        new f40(
            this.storageProvider, commonBinding, this.sessionProvider, 2);
    this.deviceFactory = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.deviceSetProvider =
        new ux0(h0_, this.tokenSource, (l22) commonBinding);
    this.deviceSetHolder =
        (l22<Set<bp0<vl0>>>) (l22) new ac0(e);
    this.deviceListProvider =
        new yn0(e);
    binding = new zd0(this.adLoaderProvider, commonBinding, 1);
    this.deviceCacheProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.sinkSetProvider =
        (l22<Set<bp0<o6_2>>>) (l22) new kf0(h0_, this.tokenSource, commonBinding);
    this.sinkSetHolder =
        (l22<Set<bp0<o6_2>>>) (l22) new of0(e);
    // No individual bindings, only the two set bindings above. ck0 then wraps the combined set
    // into sinkProvider.
    List noSinkBindings = Collections.emptyList();
    ArrayList sinkSets = new ArrayList<>(2);
    sinkSets.add(this.sinkSetProvider);
    sinkSets.add(this.sinkSetHolder);
    this.sinkListProvider = new i22<>(noSinkBindings, sinkSets);
    binding = new ck0(this.sinkListProvider, 1);
    this.sinkProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.sinkMapProvider =
        new zn0(e);
    this.sinkHolder =
        new jo0(e);
    this.outputSetProvider =
        (l22<Set<bp0<dl0>>>) (l22) new vq0(e);
    this.outputSetHolder =
        (l22<Set<bp0<xk1>>>) (l22) new oe0(e);
    // Again no individual bindings and a single set binding, outputSetHolder. cm0 builds
    // outputProvider from it.
    List noOutputBindings = Collections.emptyList();
    ArrayList outputSets = new ArrayList<>(1);
    outputSets.add(this.outputSetHolder);
    this.outputListProvider = new i22<>(noOutputBindings, outputSets);
    binding = new cm0(this.outputListProvider, 0);
    this.outputProvider = !(binding instanceof d22) ? new d22<>(binding) : binding;
    this.inputSetProvider =
        new fo0(e);
    this.inputSetHolder =
        (l22<Set<bp0<hn0>>>) (l22) new rb0(e);
  }

  /**
   * Reads the Context held in the root component's b field and casts it without a type check.
   * Because the message mirrors a provider's contract, a null here fails fast with
   * NullPointerException. d() calls this method several times, once per signal that needs a
   * context.
   */
  public final Context getAppContext() {
    Context context = (Context) rootComponent.b.b;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  /**
   * Assembles the app open ad loader in one pass. It first builds the requester, handlers and r51
   * loader. It then builds the 29 request signals with their collector, and finally the ad
   * listener group, all passed together to aj0.a. Values come partly from stored bindings via b()
   * and partly from objects built here with the shared executor l60.a.
   */
  @Override
  public final zi0<kg0> d() {
    qd0 qd = rootComponent;
    Context context = getAppContext();
    // qd.b.a is cast to f60 and null-checked. The same read is repeated below for fk0, w81 and kb1
    // rather than reusing this local.
    f60 clientInfo = (f60) qd.b.a;
    Objects.requireNonNull(clientInfo, "Cannot return null from a non-@Nullable @Provides method");
    // Calls nk0.c on clockHolder; the same call is repeated for each consumer below:
    // adConfiguration, d91, m81, h81, w81, db1 and q91.
    bg1 requestConfig = nk0.c(this.clockHolder);
    pp1 executor = l60.a;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The string "app_open_ad" tags the requester, and the same literal is passed to wo1, db1 and
    // q91 below.
    tc0 adRequester = new tc0(qd, context, clientInfo, requestConfig, executor, "app_open_ad");
    bg1 adConfiguration = nk0.c(this.clockHolder);
    ni1 scheduler = this.schedulerProvider.b();
    androidx.appcompat.widget.x_2 measurementHelper = qd0.B(qd);
    // A single-entry handler map for "setAppMeasurementNPA". It is built separately from the
    // builder that follows and later paired with it.
    com.google.android.gms.internal.ads.p0_2 measurementHandlers =
        com.google.android.gms.internal.ads.p0_2.a("setAppMeasurementNPA", new ve0(measurementHelper));
    // The argument 8 equals the number of named handlers added to the builder below, from
    // "setCookie" to "setPolicyViolations".
    do1 handlerBuilder = com.google.android.gms.internal.ads.p0_2.b(8);
    Context cookieContext = this.contextSource.b();
    handlerBuilder.a("setCookie", new we0(cookieContext));
    nf1 browserSettings = qd.g0.b();
    handlerBuilder.a("setRenderInBrowser", new te0(browserSettings));
    // The signalProvider value is cast to le0 and registered directly. The other handlers are each
    // wrapped in a new object around a context, setting or target.
    handlerBuilder.a("contentUrlOptedOutSetting", (le0) this.signalProvider.b());
    f4.f1_2 verticalSettings = qd.Y.b().f();
    handlerBuilder.a("contentVerticalOptedOutSetting", new pe0(verticalSettings));
    Context consentContext = getAppContext();
    handlerBuilder.a("setAppMeasurementConsentConfig", new se0(consentContext));
    // qd.L.b() is read three times, once per handler: inspector gesture, test mode and policy
    // violations.
    wy0 inspectorTarget = qd.L.b();
    handlerBuilder.a("setInspectorGesture", new qe0(inspectorTarget));
    wy0 testModeTarget = qd.L.b();
    handlerBuilder.a("setTestMode", new xe0(testModeTarget));
    wy0 policyTarget = qd.L.b();
    handlerBuilder.a("setPolicyViolations", new re0(policyTarget));
    com.google.android.gms.internal.ads.p0_2 namedHandlers = handlerBuilder.b();
    // Pairs the single-entry map with the eight-entry map as one handler argument for aj0.a.
    k3.h_2 handlers = new k3.h_2<>(measurementHandlers, namedHandlers);
    ni1 loaderScheduler = this.schedulerProvider.b();
    n51 infoSource = this.infoHolder.b();
    vk0 signals = this.signalListProvider.b();
    ej1 store = this.storeProvider.b();
    gj1 storeConfig = qd.R.b();
    hi0 renderers = this.rendererHolder.b();
    ScheduledExecutorService scheduledExecutor = qd.n.b();
    b31 info = this.infoProvider.b();
    // Its inputs come from the scheduler, info source, signal list, store and config, and the
    // renderer map. They also include l60.a, qd.n's scheduled executor and the b31 info.
    r51 loader =
        new r51<>(
            loaderScheduler, infoSource, signals, store, storeConfig, renderers, executor, scheduledExecutor, info);
    qn0 listeners = this.listenerSet.b();
    xf1 signalSourceValue = this.signalSource;
    Context rootContext = (Context) qd.b.b;
    Objects.requireNonNull(rootContext, "Cannot return null from a non-@Nullable @Provides method");
    h01 cacheHelper = new h01(rootContext);
    a22 lazyObserver = d22.c(this.observerHolder);
    // y0.q gets the shared executor, an h01 built from the root context, and the observer binding
    // wrapper rather than an f11 value.
    y0.q queue = new y0.q(executor, cacheHelper, lazyObserver);
    ni1 requestScheduler = this.schedulerProvider.b();
    f60 requestClientInfo = (f60) qd.b.a;
    Objects.requireNonNull(requestClientInfo, "Cannot return null from a non-@Nullable @Provides method");
    ApplicationInfo applicationInfo = this.contextSource.b().getApplicationInfo();
    Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
    String packageName = getAppContext().getPackageName();
    Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
    List<String> experimentIds = ro.b();
    PackageInfo packageInfo = this.packageInfoProvider.b();
    a22 lazyKeys = d22.c(this.keyProvider);
    qd.Y.b().f();
    String flag = this.flagProvider.b();
    // The session id is read through the nested k.e field of the access value and must not be
    // null. accessProvider is then read again for the d91 constructor.
    String sessionId = this.accessProvider.b().k.e;
    Objects.requireNonNull(sessionId, "Cannot return null from a non-@Nullable @Provides method");
    String clientId = qd.x.b();
    ej0 access = this.accessProvider.b();
    og1 executorInfo = this.executorHolder.b();
    bg1 requestSignalConfig = nk0.c(this.clockHolder);
    d91 requestSignal = new d91(sessionId, clientId, access, executorInfo, requestSignalConfig);
    o91<vb1> signalCache = qd.c0.b();
    bg1 tagSignalConfig = nk0.c(this.clockHolder);
    Context tagContext = getAppContext();
    s50 tagSettings = qd.Y.b();
    m81 tagSignal = new m81(signalCache, tagSignalConfig, tagContext, tagSettings);
    u4.a_2 clock = qd.r.b();
    bg1 formatSignalConfig = nk0.c(this.clockHolder);
    h81 formatSignal = new h81(clock, formatSignalConfig);
    pp1 adUnitExecutor = qd.a0.b();
    Context adUnitContext = getAppContext();
    int listMarker = com.google.android.gms.internal.ads.s0_2.l;
    wo1 adUnitFormat = new wo1<>("app_open_ad");
    sa1 adUnitSignal = new sa1(adUnitExecutor, adUnitContext, adUnitFormat);
    pp1 requestSourceExecutor = qd.a0.b();
    jw0 requestSourceConfig = qd.t.b();
    ky0 requestSourceSettings = qd.E.b();
    t81 requestSourceStore = qd.d0.b();
    r81 requestSource =
        new r81(requestSourceExecutor, requestSourceConfig, requestSourceSettings, requestSourceStore);
    Context loadParamsContext = this.contextSource.b();
    w91 loadParams = new w91(loadParamsContext, executor);
    // 23 slots plus the six signals passed separately to s0_2.m make 29 sources, the same count as
    // queryBindings. Each index below is filled exactly once before the array is used.
    sb1[] signalSources = new sb1[23];
    wo1 formatName = new wo1<>("app_open_ad");
    signalSources[0] = new q81(formatName);
    // The extras Bundle comes from clockHolder's l field through an unchecked cast. A value of
    // another type there would throw ClassCastException.
    Bundle extras = (Bundle) this.clockHolder.l;
    signalSources[1] = new ya1(executor, extras);
    Context dataContext = getAppContext();
    signalSources[2] = new u91(dataContext, executor);
    ApplicationInfo chainAppInfo = this.contextSource.b().getApplicationInfo();
    Objects.requireNonNull(chainAppInfo, "Cannot return null from a non-@Nullable @Provides method");
    PackageInfo chainPackageInfo = this.packageInfoProvider.b();
    signalSources[3] = new wa1(chainAppInfo, chainPackageInfo);
    ye1 time = this.timeSource;
    signalSources[4] = new nb1(time);
    bg1 appStateConfig = nk0.c(this.clockHolder);
    f60 appStateClientInfo = (f60) qd.b.a;
    Objects.requireNonNull(appStateClientInfo, "Cannot return null from a non-@Nullable @Provides method");
    v50 appStateSettings = qd.Y.b().c;
    signalSources[5] = new w81(executor, appStateConfig, appStateClientInfo, appStateSettings);
    Context configContext = getAppContext();
    signalSources[6] = new f91(executor, configContext, 0);
    op1<String> stringFuture = this.stringProvider.b();
    signalSources[7] = new l81(stringFuture, executor);
    Context cacheContext = getAppContext();
    f60 cacheClientInfo = (f60) qd.b.a;
    Objects.requireNonNull(cacheClientInfo, "Cannot return null from a non-@Nullable @Provides method");
    signalSources[8] = new kb1(executor, cacheContext, cacheClientInfo);
    // Slots 9 and 11 take values straight from qd.c0 and qd.f0, matching where queryBindings
    // places those root bindings.
    signalSources[9] = qd.c0.b();
    Context reporterContext = getAppContext();
    signalSources[10] = new zb1(executor, reporterContext);
    signalSources[11] = qd.f0.b();
    signalSources[12] = new ha1(executor);
    r40 pingSettings = qd.F.b();
    Context pingContext = getAppContext();
    signalSources[13] = new hb1(pingSettings, executor, pingContext);
    signalSources[14] = new z91(executor);
    nf1 keySettings = qd.g0.b();
    signalSources[15] = new ka1(executor, keySettings);
    s50 settings = qd.Y.b();
    signalSources[16] = new b91(executor, settings);
    ScheduledExecutorService strategyExecutor = qd.n.b();
    j71 strategyConfig = qd.v.b();
    Context strategyContext = this.contextSource.b();
    bg1 strategyRequestConfig = nk0.c(this.clockHolder);
    g71 strategy = this.strategyProvider.b();
    signalSources[17] =
        new db1(executor, strategyExecutor, "app_open_ad", strategyConfig, strategyContext, strategyRequestConfig, strategy);
    // Unlike its neighbours, this slot comes from the static kj0.a rather than a constructor call.
    signalSources[18] = kj0.a(executor, getAppContext());
    ge1 config = this.adConfig;
    signalSources[19] = new m91(config);
    String tokenFlag = this.flagProvider.b();
    String tokenValue = this.appHolder.b();
    signalSources[20] = new za1(tokenFlag, tokenValue);
    kw0 tagConfig = qd.G.b();
    bg1 tagRequestConfig = nk0.c(this.clockHolder);
    signalSources[21] = new q91(executor, tagConfig, tagRequestConfig, "app_open_ad");
    pp1 queryExecutor = qd.a0.b();
    wy0 queryTarget = qd.L.b();
    signalSources[22] = new ea1(queryExecutor, queryTarget);
    // The six named signals come first, followed by the 23 array slots in index order.
    com.google.android.gms.internal.ads.s0_2 signalList =
        com.google.android.gms.internal.ads.s0_2.m(
            requestSignal, tagSignal, formatSignal, adUnitSignal, requestSource, loadParams, signalSources);
    // Pairs the shared executor with the 29-source list. serviceList plays this role in the stored
    // graph.
    r60 signalCollector = new r60<>(executor, signalList);
    // Nine inputs: scheduler, client info, application info, package name, the experiment id list
    // from ro.b(), package info, the key wrapper, the flag and the signal collector.
    fk0 adRequestFactory =
        new fk0(
            requestScheduler,
            requestClientInfo,
            applicationInfo,
            packageName,
            experimentIds,
            packageInfo,
            lazyKeys,
            flag,
            signalCollector);
    // Single entry: the name "Network" mapped to the timerHolder binding itself, not a value read
    // from it.
    com.google.android.gms.internal.ads.p0_2 networkLoaders =
        com.google.android.gms.internal.ads.p0_2.a("Network", this.timerHolder);
    com.google.android.gms.internal.ads.r0_2 listenerBuilder = new com.google.android.gms.internal.ads.r0_2<>(8);
    // f adds one bp0 element; g, used below for tokenListeners and adsSettings.m, adds a whole
    // set. The access value is wrapped through a6.e_2.d before it is added.
    listenerBuilder.f(a6.e_2.d(this.accessProvider.b()));
    listenerBuilder.f((bp0<sm0>) this.taskHolder.b());
    listenerBuilder.f((bp0<sm0>) this.configProvider.b());
    listenerBuilder.f((bp0<sm0>) this.alarmProvider.b());
    // The token set comes from f4.h0_2.a with the shared executor. A null result throws
    // NullPointerException before the builder sees it.
    Set tokenListeners = f4.h0_2.a((vx0) this.tokenSource.b(), executor);
    Objects.requireNonNull(tokenListeners, "Cannot return null from a non-@Nullable @Provides method");
    listenerBuilder.g(tokenListeners);
    listenerBuilder.g(this.adsSettings.m);
    py0 schedule = this.scheduleProvider.b();
    // The schedule value is wrapped here in a new bp0 with the shared executor. The other elements
    // arrive already wrapped from their bindings.
    listenerBuilder.f(new bp0<>(schedule, executor));
    listenerBuilder.f((bp0<sm0>) this.cacheHolder2.b());
    com.google.android.gms.internal.ads.s0_2 adListeners = listenerBuilder.h();
    rm0 adListenerGroup = new rm0(adListeners);
    // Argument order matters: aj0.a takes twelve positional values, ending with a k01 built from
    // the "Network" map, the executor and the listener group, and a fresh read of infoProvider.
    return aj0.a(
        adRequester,
        adConfiguration,
        scheduler,
        handlers,
        loader,
        listeners,
        signalSourceValue,
        queue,
        adRequestFactory,
        executor,
        new k01(networkLoaders, executor, adListenerGroup),
        this.infoProvider.b());
  }

  /**
   * Returns the n field of the module stored as adsSettings, without using any binding.
   */
  @Override
  public final re1 g() {
    return adsSettings.n;
  }

  /**
   * Each call builds a new uc0 that receives this component, so it can draw on the bindings
   * assigned in the constructor along with the given request, controller and settings.
   */
  @Override
  public final fg0 a(oi0 adRequest, k3.h_2 displayAdController, gg0 settings) {
    return new uc0(this, adRequest, displayAdController, settings);
  }

  /**
   * Reads the same binding d() uses for the r51 signals, so callers see the value that binding
   * produces on each b() call.
   */
  @Override
  public final vk0 b() {
    return signalListProvider.b();
  }

  /**
   * Same nk0.c call d() repeats for each of its configuration inputs.
   */
  @Override
  public final bg1 zza() {
    return nk0.c(clockHolder);
  }
}
