/*
 * Process-wide holder of ad services, kept in the static INSTANCE. The constructor creates every
 * service at once, picks the device info implementation by API level, takes the shared
 * DefaultSettingsStore singleton for settings, and stores each service in a final field. The
 * static getters read through INSTANCE.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.LinkedList;

public final class ServiceLocator {
    /**
     * INSTANCE is created during class initialization and is not final, so code that reads
     * services through it sees whatever object the field holds at that moment.
     */
    public static ServiceLocator INSTANCE = new ServiceLocator();
    public final AdEventBus eventBus;
    public final SessionStore sessionStore;
    public final AdRequestQueue requestQueue;
    public final FileCache fileCache;
    /**
     * Cookie handling also reads this provider to get a CookieManager, so the API-level choice
     * below decides how that manager is obtained.
     */
    public final DeviceInfoProvider deviceInfoProvider;
    public final AdThreadPool threadPool;
    public final AdHttpClient httpClient;
    public final TimestampCache timestampCache;
    public final ConnectivityMonitor connectivityMonitor;
    /**
     * Its now() gives the start time used for signal timing when broadcasting.
     */
    public final SettingsStore settingsStore;
    public final TaskScheduler scheduler;
    public final PreferenceStore preferenceStore;
    public final AttributionStore attributionStore;
    public final NetworkMonitor networkMonitor;
    public final AnalyticsTracker analyticsTracker;
    public final SessionManager sessionManager;
    public final FingerprintProvider fingerprintProvider;
    public final SignalCollector signalCollector;
    public final TokenGenerator tokenGenerator;
    public final UserIdProvider userIdProvider;
    public final AdLoadManager adLoader;
    public final MediaCache mediaCache;
    public final AssetLoader assetLoader;
    public final LocaleResolver localeResolver;
    public final ConsentStore consentStore;
    public final StaticConfig staticConfig;
    public final DiskFlusher diskFlusher;

    public ServiceLocator() {
        AdEventBus newEventBus = new AdEventBus();
        SessionStore newSessionStore = new SessionStore();
        AdRequestQueue newRequestQueue = new AdRequestQueue();
        FileCache newFileCache = new FileCache();
        // Pick the device info implementation matching the running API level.
        DeviceInfoProvider newDeviceInfoProvider = Build.VERSION.SDK_INT >= 28 ? new PieDeviceInfoProvider() : Build.VERSION.SDK_INT >= 26 ? new OreoDeviceInfoProvider() : Build.VERSION.SDK_INT >= 24 ? new NougatDeviceInfoProvider() : new LegacyDeviceInfoProvider();
        AdThreadPool newThreadPool = new AdThreadPool();
        AdHttpClient newHttpClient = new AdHttpClient();
        TimestampCache newTimestampCache = new TimestampCache();
        ConnectivityMonitor newConnectivityMonitor = new ConnectivityMonitor();
        // Settings come from the shared DefaultSettingsStore.INSTANCE rather than from a new
        // object.
        DefaultSettingsStore defaultSettingsStore = DefaultSettingsStore.INSTANCE;
        TaskScheduler newScheduler = new TaskScheduler();
        PreferenceStore newPreferenceStore = new PreferenceStore();
        AttributionStore newAttributionStore = new AttributionStore();
        NetworkMonitor newNetworkMonitor = new NetworkMonitor();
        AnalyticsTracker newAnalyticsTracker = new AnalyticsTracker();
        SessionManager newSessionManager = new SessionManager();
        FingerprintProvider newFingerprintProvider = new FingerprintProvider();
        // SignalCollector is constructed with all five arguments null.
        SignalCollector newSignalCollector = new SignalCollector(null, null, null, null, null);
        TokenGenerator newTokenGenerator = new TokenGenerator();
        UserIdProvider newUserIdProvider = new UserIdProvider();
        AdLoadManager newAdLoader = new AdLoadManager();
        MediaCache newMediaCache = new MediaCache();
        AssetLoader newAssetLoader = new AssetLoader();
        LocaleResolver newLocaleResolver = new LocaleResolver();
        ConsentStore newConsentStore = new ConsentStore();
        StaticConfig newStaticConfig = new StaticConfig();
        DiskFlusher newDiskFlusher = new DiskFlusher();
        // Every service is first built into a local and assigned afterwards, so each final field
        // is set exactly once before the constructor returns.
        this.eventBus = newEventBus;
        this.sessionStore = newSessionStore;
        this.requestQueue = newRequestQueue;
        this.fileCache = newFileCache;
        this.deviceInfoProvider = newDeviceInfoProvider;
        this.threadPool = newThreadPool;
        this.httpClient = newHttpClient;
        this.timestampCache = newTimestampCache;
        this.connectivityMonitor = newConnectivityMonitor;
        this.settingsStore = defaultSettingsStore;
        this.scheduler = newScheduler;
        this.preferenceStore = newPreferenceStore;
        this.attributionStore = newAttributionStore;
        this.networkMonitor = newNetworkMonitor;
        this.analyticsTracker = newAnalyticsTracker;
        this.sessionManager = newSessionManager;
        this.fingerprintProvider = newFingerprintProvider;
        this.signalCollector = newSignalCollector;
        this.tokenGenerator = newTokenGenerator;
        this.userIdProvider = newUserIdProvider;
        this.adLoader = newAdLoader;
        this.mediaCache = newMediaCache;
        this.assetLoader = newAssetLoader;
        this.localeResolver = newLocaleResolver;
        this.consentStore = newConsentStore;
        this.staticConfig = newStaticConfig;
        this.diskFlusher = newDiskFlusher;
        // These two collections are created and then dropped without being stored.
        new HashMap();
        new LinkedList();
    }

    /**
     * Each getter reads INSTANCE on every call, so it returns the service of the current instance.
     */
    public static AdHttpClient getHttpClient() {
        return INSTANCE.httpClient;
    }

    public static SettingsStore getSettingsStore() {
        return INSTANCE.settingsStore;
    }

    public static AnalyticsTracker getAnalyticsTracker() {
        return INSTANCE.analyticsTracker;
    }
}
