/*
 * Wires the transfer service's object graph in one constructor: each dependency is a provider
 * built from a factory over the providers it needs, and each is wrapped in m6.CachingProvider
 * unless it already is one. Construction runs strictly in dependency order, so a provider can only
 * be passed on after it is assigned. Two cycles are broken by DelegateProvider placeholders that
 * are created first and filled once later in the constructor. One cycle runs through the transfer
 * listener, session factory and pack manager. The other runs through the status updater,
 * coordinator and pack manager.
 */
package app.transfer;

import android.content.Context;

import java.util.concurrent.Executor;

import y4.ContextFactory;
import y4.ContextStringFactory;
import y4.NineArgFactory;
import y4.ThreeArgFactory;

public final class ServiceGraph {

    /**
     * Kept for callers; the constructor only passes it into ContextProvider, the root that every
     * context-based factory below draws from.
     */
    public final ServiceModule module;

    public m6.Provider<Context> contextProvider;

    public m6.Provider<AppDetails> appDetailsProvider;

    public m6.Provider<PackStorage> storageProvider;

    public m6.Provider<StateRegistry> stateRegistryProvider;

    public m6.Provider<ServiceClient> serviceClientProvider;

    public m6.Provider<String> stringProvider;

    /**
     * Created empty as a DelegateProvider so earlier factories can capture it; its target is
     * assigned only after the session factory exists, because that chain itself depends on this
     * provider.
     */
    public m6.Provider<TransferListener> transferListenerProvider;

    public m6.Provider<Executor> executorProvider;

    public m6.Provider<SessionManager> sessionManagerProvider;

    /**
     * Also a DelegateProvider placeholder: the status updater needs it before the pack manager can
     * be built, since the pack manager depends on the coordinator and so on the status updater.
     */
    public m6.Provider<PackManager> packManagerProvider;

    public m6.Provider<StatusUpdater> statusUpdaterProvider;

    public m6.Provider<ChunkVerifier> chunkVerifierProvider;

    public m6.Provider<PackCleaner> packCleanerProvider;

    public m6.Provider<l6.Timer> timerProvider;

    public m6.Provider<PatchApplier> patchApplierProvider;

    public m6.Provider<MetadataWriter> metadataWriterProvider;

    public m6.Provider<ExtractionCoordinator> coordinatorProvider;

    public m6.Provider<TaskRegistry> taskRegistryProvider;

    /**
     * Separate from executorProvider: it comes from BackgroundExecutorSource and is consumed only
     * by the pack manager factory.
     */
    public m6.Provider<Executor> backgroundExecutorProvider;

    public m6.Provider<SessionFactory> sessionFactoryProvider;

    public m6.Provider<o6.UpdateNotifier> notifierProvider;

    public m6.Provider<PackFetcher> packFetcherProvider;

    public m6.Provider<PackLocator> packLocatorProvider;

    public ServiceGraph(ServiceModule module) {
        this.module = module;
        ContextProvider contextProvider = new ContextProvider(module);
        this.contextProvider = contextProvider;
        // The typed null picks one of several OneArgFactory constructor overloads; the same class
        // is built again below with other null types for other providers.
        m6.Provider appDetails = new OneArgFactory((m6.Provider) contextProvider, (char[]) null);
        // Every factory is wrapped this way unless it already is a CachingProvider, so no provider
        // is wrapped twice; the rest of the constructor repeats the check in one-line form.
        if (!(appDetails instanceof m6.CachingProvider)) {
            appDetails = new m6.CachingProvider<>(appDetails);
        }
        this.appDetailsProvider = appDetails;
        m6.Provider storage = new TwoArgFactory(this.contextProvider, appDetails, (short[]) null);
        this.storageProvider = !(storage instanceof m6.CachingProvider) ? new m6.CachingProvider<>(storage) : storage;
        m6.Provider stateRegistry = StateRegistrySource.INSTANCE;
        if (!(stateRegistry instanceof m6.CachingProvider)) {
            stateRegistry = new m6.CachingProvider<>(stateRegistry);
        }
        this.stateRegistryProvider = stateRegistry;
        m6.Provider serviceClient = new TwoArgFactory(this.contextProvider, stateRegistry, (char[]) null);
        this.serviceClientProvider = !(serviceClient instanceof m6.CachingProvider) ? new m6.CachingProvider<>(serviceClient) : serviceClient;
        m6.Provider string = new ContextStringFactory(this.contextProvider);
        this.stringProvider = !(string instanceof m6.CachingProvider) ? new m6.CachingProvider<>(string) : string;
        // Only the placeholder exists here; the session manager, status updater, patch applier,
        // metadata writer and others receive it before it is filled.
        this.transferListenerProvider = new m6.DelegateProvider<>();
        m6.Provider executor = ExecutorSource.INSTANCE;
        if (!(executor instanceof m6.CachingProvider)) {
            executor = new m6.CachingProvider<>(executor);
        }
        this.executorProvider = executor;
        // Takes the executor local rather than the field; both hold the same object after the
        // assignment just above.
        m6.Provider sessionManager = new FourArgFactory(this.storageProvider, this.transferListenerProvider, this.stateRegistryProvider, executor);
        this.sessionManagerProvider = !(sessionManager instanceof m6.CachingProvider) ? new m6.CachingProvider<>(sessionManager) : sessionManager;
        m6.DelegateProvider packManagerDelegate = new m6.DelegateProvider<>();
        this.packManagerProvider = packManagerDelegate;
        // Gets the pack manager placeholder, not a built provider, because the chain from pack
        // manager to coordinator to status updater rules out building the real one first.
        m6.Provider statusUpdater = new FourArgFactory(this.storageProvider, this.transferListenerProvider, (m6.Provider) packManagerDelegate, this.stateRegistryProvider, (byte[]) null);
        this.statusUpdaterProvider = !(statusUpdater instanceof m6.CachingProvider) ? new m6.CachingProvider<>(statusUpdater) : statusUpdater;
        m6.Provider chunkVerifier = new OneArgFactory(this.storageProvider, (short[]) null);
        this.chunkVerifierProvider = !(chunkVerifier instanceof m6.CachingProvider) ? new m6.CachingProvider<>(chunkVerifier) : chunkVerifier;
        m6.Provider packCleaner = new OneArgFactory(this.storageProvider);
        this.packCleanerProvider = !(packCleaner instanceof m6.CachingProvider) ? new m6.CachingProvider<>(packCleaner) : packCleaner;
        f4.SharedProvider timerSource = l6.TimerSource.INSTANCE;
        m6.Provider timer;
        if ((Object) timerSource instanceof m6.CachingProvider) {
            timer = timerSource;
        } else {
            timer = new m6.CachingProvider<>(timerSource);
        }
        this.timerProvider = timer;
        m6.Provider patchApplier = new SixArgFactory(this.storageProvider, this.transferListenerProvider, this.sessionManagerProvider, this.executorProvider, this.stateRegistryProvider, timer);
        this.patchApplierProvider = !(patchApplier instanceof m6.CachingProvider) ? new m6.CachingProvider<>(patchApplier) : patchApplier;
        m6.Provider metadataWriter = new TwoArgFactory(this.storageProvider, this.transferListenerProvider, (int[]) null);
        this.metadataWriterProvider = !(metadataWriter instanceof m6.CachingProvider) ? new m6.CachingProvider<>(metadataWriter) : metadataWriter;
        // The listener-based factory and the extraction step built from it stay in locals and
        // reach only the coordinator; no field exposes them.
        OneArgFactory listenerFactory = new OneArgFactory(this.transferListenerProvider, (byte[]) null);
        m6.Provider listenerDependency = (Object) listenerFactory instanceof m6.CachingProvider ? listenerFactory : new m6.CachingProvider<>(listenerFactory);
        FourArgFactory extractionStepFactory = new FourArgFactory(this.sessionManagerProvider, this.storageProvider, listenerDependency, this.timerProvider, (char[]) null);
        m6.Provider extractionStep = (Object) extractionStepFactory instanceof m6.CachingProvider ? extractionStepFactory : new m6.CachingProvider<>(extractionStepFactory);
        m6.Provider coordinator = new EightArgFactory(this.sessionManagerProvider, this.transferListenerProvider, this.statusUpdaterProvider, this.chunkVerifierProvider, this.packCleanerProvider, this.patchApplierProvider, this.metadataWriterProvider, extractionStep);
        this.coordinatorProvider = !(coordinator instanceof m6.CachingProvider) ? new m6.CachingProvider<>(coordinator) : coordinator;
        m6.Provider taskRegistry = TaskRegistrySource.INSTANCE;
        this.taskRegistryProvider = !(taskRegistry instanceof m6.CachingProvider) ? new m6.CachingProvider<>(taskRegistry) : taskRegistry;
        ExecutorProvider backgroundExecutorSource = BackgroundExecutorSource.INSTANCE;
        m6.Provider backgroundExecutor;
        if ((Object) backgroundExecutorSource instanceof m6.CachingProvider) {
            backgroundExecutor = backgroundExecutorSource;
        } else {
            backgroundExecutor = new m6.CachingProvider<>(backgroundExecutorSource);
        }
        this.backgroundExecutorProvider = backgroundExecutor;
        // Built after the coordinator and task registry because it takes both; the trailing null
        // selects an EightArgFactory constructor overload, which here receives nine arguments.
        m6.Provider packManager = new EightArgFactory(this.contextProvider, this.sessionManagerProvider, this.coordinatorProvider, this.transferListenerProvider, this.stateRegistryProvider, this.taskRegistryProvider, this.executorProvider, backgroundExecutor, null);
        if (!(packManager instanceof m6.CachingProvider)) {
            packManager = new m6.CachingProvider<>(packManager);
        }
        // A DelegateProvider may be filled only once; if its target were already set, this check
        // throws IllegalStateException instead of silently replacing it.
        if (packManagerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        packManagerDelegate.delegate = packManager;
        // Reads packManagerProvider, which by now points to the real pack manager assigned just
        // above.
        m6.Provider sessionFactory = new SixArgFactory(this.stringProvider, this.packManagerProvider, this.stateRegistryProvider, this.contextProvider, this.appDetailsProvider, this.executorProvider, null);
        if (!(sessionFactory instanceof m6.CachingProvider)) {
            sessionFactory = new m6.CachingProvider<>(sessionFactory);
        }
        this.sessionFactoryProvider = sessionFactory;
        // Closes the listener cycle: this factory needs the session factory, which needs the pack
        // manager, which already took transferListenerProvider.
        m6.Provider transferListener = new ThreeArgFactory(this.contextProvider, this.serviceClientProvider, sessionFactory);
        if (!(transferListener instanceof m6.CachingProvider)) {
            transferListener = new m6.CachingProvider<>(transferListener);
        }
        // The field is typed as a plain Provider, so it is cast back; the cast holds because the
        // field was assigned a DelegateProvider earlier and not reassigned.
        m6.DelegateProvider listenerDelegate = (m6.DelegateProvider) this.transferListenerProvider;
        if (listenerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        listenerDelegate.delegate = transferListener;
        ContextFactory notifierFactory = new ContextFactory(this.contextProvider);
        m6.Provider notifier;
        if ((Object) notifierFactory instanceof m6.CachingProvider) {
            notifier = notifierFactory;
        } else {
            notifier = new m6.CachingProvider<>(notifierFactory);
        }
        this.notifierProvider = notifier;
        // Built last among the main services since it draws on nine providers, including the
        // notifier and both filled placeholders.
        m6.Provider packFetcher = new NineArgFactory(this.storageProvider, this.transferListenerProvider, this.packManagerProvider, notifier, this.sessionManagerProvider, this.stateRegistryProvider, this.taskRegistryProvider, this.executorProvider, this.timerProvider);
        if (!(packFetcher instanceof m6.CachingProvider)) {
            packFetcher = new m6.CachingProvider<>(packFetcher);
        }
        this.packFetcherProvider = packFetcher;
        // built but never stored
        new TwoArgFactory(packFetcher, this.contextProvider);
        m6.Provider packLocator = new TwoArgFactory(this.contextProvider, this.storageProvider, (byte[]) null);
        this.packLocatorProvider = !(packLocator instanceof m6.CachingProvider) ? new m6.CachingProvider<>(packLocator) : packLocator;
    }
}
