/*
 * Builds and holds the app's shared services: databases, executors, preferences, the HTTP stack
 * and the background-worker factories. Each service sits behind a Provider field that wraps a
 * SwitchingProvider with a fixed numeric id, and nothing is built until that field's get is first
 * called. DoubleCheck wrappers cache one instance behind a lock. SingleCheck wrappers cache too,
 * but may run the builder more than once if threads race. Builders read other fields of the owning
 * component when they run, so repositories pull their databases and the chat databases pull the IO
 * executor; initialize must therefore finish before any get call.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import net.melsara.ai.GptWorker;
import net.melsara.ai.GptWorker_AssistedFactory;
import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;
import net.melsara.ai.data.common.di.CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory;
import net.melsara.ai.data.common.di.CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory;
import net.melsara.ai.data.database.aiquestion.AiChatDatabase;
import net.melsara.ai.data.database.di.DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory;
import net.melsara.ai.data.database.di.DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory;
import net.melsara.ai.data.database.di.DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory;
import net.melsara.ai.data.database.di.DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory;
import net.melsara.ai.data.database.di.DatabaseModule_ProvideAiChatDatabaseFactory;
import net.melsara.ai.data.database.di.DatabaseModule_ProvidesUserAiQuestionDatabaseFactory;
import net.melsara.ai.data.database.user.UserAiQuestionDatabase;
import net.melsara.ai.data.di.AiRepositoryModule_ProvideDatabaseRepositoryFactory;
import net.melsara.ai.data.di.AiRepositoryModule_ProvideSystemRepositoryFactory;
import net.melsara.ai.data.network.GptApi;
import net.melsara.ai.data.network.di.NetworkModule_ProvideGptInterfaceFactory;
import net.melsara.ai.data.network.di.NetworkModule_ProvideGsonFactory;
import net.melsara.ai.data.network.di.NetworkModule_ProvideOkHttpClientFactory;
import net.melsara.ai.data.system.di.SystemDataSourceModule_ProvideSystemDataSourceModuleFactory;
import net.melsara.ai.data.system.di.SystemModule;
import net.melsara.ai.data.system.di.SystemModule_ProvideSharedPreferenceFactory;
import net.melsara.fr.MelsaraApp;
import net.melsara.hilt.RoomModule;
import net.melsara.room.AffirmationDB;
import net.melsara.room.AffirmationUserDB;
import net.melsara.util.MyContentWorker;
import net.melsara.util.MyContentWorker_AssistedFactory;
import net.melsara.util.SubmitWorker;
import net.melsara.util.SubmitWorker_AssistedFactory;

import lib.page.core.gallery.GalleryQuery;

import okhttp3.OkHttpClient;

public final class MelsaraAppComponent extends ComponentBase {
  /**
   * Alias of this that is handed to every SwitchingProvider and child builder, which only read the
   * component's fields when their own methods run.
   */
  public final MelsaraAppComponent self = this;

  /**
   * Source of the application Context for every builder that needs one, and for systemRepository.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Supplies the migration objects used when the AffirmationUserDB database is built in case 3.
   */
  public final RoomModule roomModule;

  public final RepositoryModule repositoryModule;

  /**
   * A single IO executor shared by both AI chat databases and by GptApi, because DoubleCheck
   * caches the first result.
   */
  public Provider<Executor> ioExecutor;

  public Provider<AiChatDatabase> aiChatDatabase;

  public Provider<AffirmationUserDB> affirmationUserDatabase;

  public Provider<UserAiQuestionDatabase> userAiQuestionDatabase;

  public Provider<SharedPreferences> sharedPreferences;

  public Provider<GptWorker_AssistedFactory> gptWorkerFactory;

  /**
   * Both the MyContentWorker and SubmitWorker factories read this field, so both kinds of worker
   * share one repository and one database.
   */
  public Provider<AffirmationUserRepository> affirmationUserRepository;

  public Provider<MyContentWorker_AssistedFactory> myContentWorkerFactory;

  public Provider<SubmitWorker_AssistedFactory> submitWorkerFactory;

  public Provider<AffirmationDB> affirmationDatabase;

  public Provider<AffirmationRepository> affirmationRepository;

  public Provider<Executor> defaultExecutor;

  /**
   * GptApi receives this only as a Lazy, so building GptApi does not by itself build the client.
   */
  public Provider<OkHttpClient> okHttpClient;

  public Provider<Gson> gson;

  public Provider<GptApi> gptApi;

  public Provider<GalleryQuery> galleryRepository;

  /**
   * Stores the modules before initialize runs, because builders read these fields later, whenever
   * a provider is first resolved.
   */
  public MelsaraAppComponent(
      ApplicationContextModule contextModuleParam,
      RepositoryModule repositoryModuleParam,
      RoomModule roomModuleParam) {

    this.contextModule = contextModuleParam;
    this.roomModule = roomModuleParam;
    this.repositoryModule = repositoryModuleParam;
    initialize(contextModuleParam, repositoryModuleParam, roomModuleParam);

  }

  /**
   * Returns a new SystemRepository on every call; only the SharedPreferences underneath are
   * shared. The preferences go in as a Lazy over the cached provider, so they are loaded on first
   * read rather than here. The clipboard manager is fetched from the application context each
   * time. checkNotNull throws NullPointerException if the context module yields null.
   */
  public static SystemRepository systemRepository(MelsaraAppComponent component) {
    Lazy<SharedPreferences> preferences = DoubleCheck.lazy(component.sharedPreferences);
    SystemModule module = SystemModule.INSTANCE;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
    Preconditions.checkNotNull(context);
    return AiRepositoryModule_ProvideSystemRepositoryFactory.provideSystemRepository(SystemDataSourceModule_ProvideSystemDataSourceModuleFactory.provideSystemDataSourceModule(preferences, module.provideClipboardManager(context)));
  }

  /**
   * Returns a new DatabaseRepository on every call, built from four data sources over three cached
   * databases. Both aiChatDatabase.get() calls return the same instance. Calling this method opens
   * all three databases if they are not open yet.
   */
  public static DatabaseRepository databaseRepository(MelsaraAppComponent component) {
    return AiRepositoryModule_ProvideDatabaseRepositoryFactory.provideDatabaseRepository(DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory.provideAiQuestionDataSource(component.aiChatDatabase.get()), DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory.provideAiStyleDataSource(component.aiChatDatabase.get()), DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory.provideAffirmationUserDataSource(component.affirmationUserDatabase.get()), DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory.provideQuestionUserContentDataSource(component.userAiQuestionDatabase.get()));
  }

  /**
   * Only wires providers and calls no get, so the order of these assignments does not matter. The
   * ids follow the switch cases, not the field order: ioExecutor is assigned first but uses id 2.
   */
  private void initialize(final ApplicationContextModule contextModuleParam,
      final RepositoryModule repositoryModuleParam, final RoomModule roomModuleParam) {
    this.ioExecutor = DoubleCheck.provider(new SwitchingProvider<Executor>(self, 2));
    this.aiChatDatabase = DoubleCheck.provider(new SwitchingProvider<AiChatDatabase>(self, 1));
    this.affirmationUserDatabase = DoubleCheck.provider(new SwitchingProvider<AffirmationUserDB>(self, 3));
    this.userAiQuestionDatabase = DoubleCheck.provider(new SwitchingProvider<UserAiQuestionDatabase>(self, 4));
    this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(self, 5));
    // Worker factories hold no state of their own beyond the owner reference, so the rare
    // duplicate that SingleCheck may build under contention does no harm.
    this.gptWorkerFactory = SingleCheck.provider(new SwitchingProvider<GptWorker_AssistedFactory>(self, 0));
    this.affirmationUserRepository = DoubleCheck.provider(new SwitchingProvider<AffirmationUserRepository>(self, 7));
    this.myContentWorkerFactory = SingleCheck.provider(new SwitchingProvider<MyContentWorker_AssistedFactory>(self, 6));
    this.submitWorkerFactory = SingleCheck.provider(new SwitchingProvider<SubmitWorker_AssistedFactory>(self, 8));
    this.affirmationDatabase = DoubleCheck.provider(new SwitchingProvider<AffirmationDB>(self, 10));
    this.affirmationRepository = DoubleCheck.provider(new SwitchingProvider<AffirmationRepository>(self, 9));
    this.defaultExecutor = DoubleCheck.provider(new SwitchingProvider<Executor>(self, 11));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 13));
    this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 14));
    this.gptApi = DoubleCheck.provider(new SwitchingProvider<GptApi>(self, 12));
    this.galleryRepository = DoubleCheck.provider(new SwitchingProvider<GalleryQuery>(self, 15));
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder tied to this component.
    return new ServiceComponentBuilder(self);
  }

  @Override
  public final ImmutableSet getDisableFragmentGetContextFix() {
    // An empty set, so no fragment is exempted.
    return ImmutableSet.of();
  }

  /**
   * Providers rather than factories go into the map, so each worker factory is built only on its
   * first lookup. The keys are plain class-name strings, so renaming or moving a worker class
   * means editing these strings too.
   */
  @Override
  public final void injectMelsaraApp(MelsaraApp melsaraApp) {
    // Worker class names mapped to their assisted factories
    melsaraApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("net.melsara.ai.GptWorker", gptWorkerFactory, "net.melsara.util.MyContentWorker", myContentWorkerFactory, "net.melsara.util.SubmitWorker", submitWorkerFactory));
  }

  @Override
  public final ViewModelComponentBuilder viewModelComponentBuilder() {
    return new ViewModelComponentBuilder(self);
  }

  /**
   * A single Provider class serves every binding, and id picks which object get builds. The
   * unchecked cast in get holds only if each field is created with the id whose case returns its
   * type. With a wrong id the cast is deferred, so the mismatch surfaces as a ClassCastException
   * where the value is used, not here.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final MelsaraAppComponent owner;

    public final int id;

    public SwitchingProvider(MelsaraAppComponent owner, int id) {
      this.owner = owner;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        case 0: // net.melsara.ai.GptWorker_AssistedFactory 
        // Each create call builds fresh DatabaseRepository and SystemRepository objects; the
        // databases and preferences beneath them stay shared.
        return (T) new GptWorker_AssistedFactory() {
          @Override
          public final GptWorker create(Context context, WorkerParameters workerParams) {
            return new GptWorker(MelsaraAppComponent.databaseRepository(owner), MelsaraAppComponent.systemRepository(owner), context, workerParams);
          }
        };

        case 1: { // net.melsara.ai.data.database.aiquestion.AiChatDatabase 
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextModule);
          Preconditions.checkNotNull(context);
          // Resolving this database also resolves the IO executor (id 2) if that has not happened
          // yet.
          return (T) DatabaseModule_ProvideAiChatDatabaseFactory.provideAiChatDatabase(context, owner.ioExecutor.get());
        }

        case 2: // IO dispatcher java.util.concurrent.Executor 
        return (T) CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory.providesIoDispatcherExecutor();

        case 3: { // net.melsara.room.AffirmationUserDB 
          RoomModule module = owner.roomModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextModule);
          Preconditions.checkNotNull(context);
          // Built inline with four migrations from roomModule. Because no destructive fallback is
          // set, Room fails when it opens a file whose upgrade path these migrations do not cover.
          // The query callback gets its own single-thread executor, and DoubleCheck keeps that to
          // one executor for the life of the process.
          RoomDatabase database = Room.databaseBuilder(context, AffirmationUserDB.class, "affirmation_user.db")
              .addMigrations(module.firstMigration, module.secondMigration, module.thirdMigration, module.fourthMigration)
              .setQueryCallback(new DatabaseQueryCallback(12), Executors.newSingleThreadExecutor()).build();
          return (T) database;
        }

        case 4: { // net.melsara.ai.data.database.user.UserAiQuestionDatabase 
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextModule);
          Preconditions.checkNotNull(context);
          return (T) DatabaseModule_ProvidesUserAiQuestionDatabaseFactory.providesUserAiQuestionDatabase(context, owner.ioExecutor.get());
        }

        case 5: { // android.content.SharedPreferences 
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextModule);
          Preconditions.checkNotNull(context);
          return (T) SystemModule_ProvideSharedPreferenceFactory.provideSharedPreference(context);
        }

        case 6: // net.melsara.util.MyContentWorker_AssistedFactory 
        return (T) new MyContentWorker_AssistedFactory() {
          @Override
          public final MyContentWorker create(Context context, WorkerParameters workerParams) {
            // The repository is fetched at each create call, but because it is cached every worker
            // gets the same instance.
            return new MyContentWorker(owner.affirmationUserRepository.get(), context, workerParams);
          }
        };

        case 7: // AffirmationUserRepository 
        // Resolving the repository forces the AffirmationUserDB database (id 3) to be built.
        return (T) new AffirmationUserRepository(owner.affirmationUserDatabase.get());

        case 8: // net.melsara.util.SubmitWorker_AssistedFactory 
        return (T) new SubmitWorker_AssistedFactory() {
          @Override
          public final SubmitWorker create(Context context, WorkerParameters workerParams) {
            return new SubmitWorker(owner.affirmationUserRepository.get(), context, workerParams);
          }
        };

        case 9: // AffirmationRepository 
        // Resolving this repository builds AffirmationDB (id 10) first.
        return (T) new AffirmationRepository(owner.affirmationDatabase.get());

        case 10: { // net.melsara.room.AffirmationDB 
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextModule);
          Preconditions.checkNotNull(context);
          // Prepopulated from the bundled asset; schema changes wipe the data
          RoomDatabase database = Room.databaseBuilder(context, AffirmationDB.class, "affirmation.db")
              .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build();
          return (T) database;
        }

        case 11: // default dispatcher java.util.concurrent.Executor 
        return (T) CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory.providesDefaultDispatcherExecutor();

        case 12: // net.melsara.ai.data.network.GptApi 
        // The client stays lazy, while Gson and the IO executor are resolved at once, so building
        // GptApi builds those two but not the client.
        return (T) NetworkModule_ProvideGptInterfaceFactory.provideGptInterface(DoubleCheck.lazy(owner.okHttpClient), owner.gson.get(), owner.ioExecutor.get());

        case 13: // okhttp3.OkHttpClient 
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

        case 14: // com.google.gson.Gson 
        return (T) NetworkModule_ProvideGsonFactory.provideGson();

        case 15: // lib.page.core.gallery.GalleryQuery 
        // Has no dependencies, and DoubleCheck keeps one instance for the life of the process.
        return (T) new GalleryQuery();

        // Only ids 0 to 15 are wired, and initialize uses every one of them once. Any other id
        // throws AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
